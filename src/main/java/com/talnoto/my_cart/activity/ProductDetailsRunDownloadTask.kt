/*
 * ProductDetailsActivity extension that runs the given image download task by calling its execute.
 */
package com.talnoto.my_cart.activity

suspend fun ProductDetailsActivity.runProductDetailsTask(mDownloadImageCoroutineTask: ProductDetailsActivity.DownloadImageCoroutineTask) {
    mDownloadImageCoroutineTask.execute()
}
