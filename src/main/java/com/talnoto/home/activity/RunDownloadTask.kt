package com.talnoto.home.activity

/**
 * Suspends only as long as execute() itself does.
 */
private suspend fun runDownloadTask(myCoroutineTask: WishListActivity.DownloadImageCoroutineTask) {
    myCoroutineTask.execute()
}
