/*
 * Slides and fades pages in a ViewPager2 as they move off-centre.
 */
package com.talnoto.my_cart.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        // Pages beyond the neighbours are treated as the outermost position
        val clampedPosition = when {
            position < -1 -> -1f
            position > 1 -> 1f
            else -> position
        }
        // A page at position 0.5 shifts left by a quarter of its width and shows at 50% alpha.
        page.translationX = -clampedPosition * pageWidth / 2
        page.alpha = (1 - abs(clampedPosition))
    }
}
