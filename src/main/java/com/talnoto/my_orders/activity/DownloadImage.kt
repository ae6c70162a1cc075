/*
 * Decodes a bitmap from the input stream of a connection opened on the given URL; returns null
 * when the data cannot be decoded.
 */
package com.talnoto.my_orders.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.URL

internal suspend fun downloadImage(url: URL): Bitmap? =
    BitmapFactory.decodeStream(url.openConnection().getInputStream())
