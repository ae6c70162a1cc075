package com.talnoto.my_cart.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Fetches one image from a URL and returns it as a Bitmap.
 */
suspend fun downloadProductMultiImage(url: URL): Bitmap? {
    return withContext(Dispatchers.IO) {
        val inputStream = url.openConnection().getInputStream()
        // Connection errors propagate as exceptions. Data that cannot be decoded yields null
        // instead.
        BitmapFactory.decodeStream(inputStream)
    }
}
