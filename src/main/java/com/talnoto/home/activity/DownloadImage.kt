package com.talnoto.home.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decoding runs on the IO dispatcher so the network read never blocks the caller's thread; the
 * result is null when the stream cannot be decoded.
 */
private suspend fun downloadImage(url: URL): Bitmap? {
    return withContext(Dispatchers.IO) {
        BitmapFactory.decodeStream(url.openConnection().getInputStream())
    }
}
