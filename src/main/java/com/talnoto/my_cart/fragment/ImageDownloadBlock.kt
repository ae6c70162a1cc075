package com.talnoto.my_cart.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.URL

internal class ImageDownloadBlock(private val url: URL) {
    /**
     * Blocking network read; returns null when the stream cannot be decoded as a bitmap.
     */
    suspend operator fun invoke(): Bitmap? {
        val conn = url.openConnection()
        return BitmapFactory.decodeStream(conn.getInputStream())
    }
}
