/*
 * Downloads an image from a URL and decodes it into a Bitmap.
 */
package com.talnoto.my_cart.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

suspend fun downloadProductImage(url: URL): Bitmap? {
    // Switching to Dispatchers.IO keeps the blocking network read off the caller's thread.
    return withContext(Dispatchers.IO) {
        val inputStream = url.openConnection().getInputStream()
        BitmapFactory.decodeStream(inputStream)
    }
}
