package com.talnoto.my_cart.fragment

internal class EditQuantityDialogTaskLambda(private val task: ProductCategoryFragment.DownloadImageCoroutineTask) {
    suspend operator fun invoke() {
        // Runs the download task inside the caller's coroutine.
        task.execute()
    }
}
