/*
 * ProductDetailsActivity extension that starts the given multi-image download task by calling its
 * execute.
 */
package com.talnoto.my_cart.activity

suspend fun ProductDetailsActivity.runProductShareTask(mDownloadMultiImageCoroutineTask: ProductDetailsActivity.DownloadMultiImageCoroutineTask) {
    mDownloadMultiImageCoroutineTask.execute()
}
