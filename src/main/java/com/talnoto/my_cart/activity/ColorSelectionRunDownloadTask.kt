package com.talnoto.my_cart.activity

/**
 * Suspends the caller until the given task finishes executing.
 */
suspend fun ColorSelectionActivity.runColorDownloadTask(mDownloadImageCoroutineTask: ColorSelectionActivity.DownloadImageCoroutineTask) {
    mDownloadImageCoroutineTask.execute()
}
