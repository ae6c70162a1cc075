/*
 * Calls execute on the given DownloadImageCoroutineTask from within a suspend function.
 */
package com.talnoto.my_orders.activity

internal suspend fun runDownloadTask(task: OrderDetailsAvtivity.DownloadImageCoroutineTask) {
    task.execute()
}
