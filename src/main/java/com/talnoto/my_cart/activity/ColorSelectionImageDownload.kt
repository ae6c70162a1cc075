package com.talnoto.my_cart.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Runs on the IO dispatcher so the network read stays off the caller's thread; returns null if the
 * stream cannot be decoded.
 */
suspend fun downloadColorImage(url: URL): Bitmap? {
    return withContext(Dispatchers.IO) {
        val inputStream = url.openConnection().getInputStream()
        BitmapFactory.decodeStream(inputStream)
    }
}
