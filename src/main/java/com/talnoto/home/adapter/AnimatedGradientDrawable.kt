/*
 * Fills its bounds with an orange, red, orange horizontal gradient that can slide sideways in a
 * loop. animateGradient runs an endless ValueAnimator whose updates store an offset in position
 * and invalidate the drawable. Each draw rebuilds the shader from that offset and the current
 * bounds, and setVisible pauses or resumes the animator.
 */
package com.talnoto.home.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.talnoto.R

class AnimatedGradientDrawable(private val context: Context) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG) // Allocate once
    private var gradient: LinearGradient? = null
    private val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.btn_orange),
        ContextCompat.getColor(context, R.color.radient_red),
        ContextCompat.getColor(context, R.color.btn_orange)
    )
    private var position = 0f
    private var animator: ValueAnimator? = null

    init {
        // Initial gradient setup
        updateGradient()
    }

    private fun updateGradient() {
        // The gradient spans twice the width starting at position, and MIRROR tiling reflects it
        // beyond that span; for width 100 and position 40 it runs from x=40 to x=240, with red at
        // x=140.
        val gradientWidth = (bounds.width() * 2).toFloat()
        gradient = LinearGradient(
            position, 0f, position + gradientWidth, 0f,
            gradientColors, null, Shader.TileMode.MIRROR
        ).also { paint.shader = it }
    }

    override fun draw(canvas: Canvas) {
        // Rebuilt on every frame so the latest position and bounds are used.
        updateGradient()
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    // Slides the gradient across the bounds in an endless loop
    fun animateGradient() {
        animator?.cancel()
        // The range is read from the bounds at call time, so a zero width gives no movement until
        // this is called again once bounds are set.
        val animator = ValueAnimator.ofFloat(0f, bounds.width().toFloat()).apply {
            duration = 700
            // Runs while the drawable is visible, until animateGradient replaces it.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Update the position and redraw
                position = it.animatedValue as Float
                invalidateSelf()
            }
        }
        this.animator = animator
        animator.start()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (visible) {
            // A cancelled animator is kept, so showing the drawable again restarts it, while one
            // that has already started is left alone.
            animator?.let { if (!it.isStarted) it.start() }
        } else {
            animator?.cancel()
        }
        return changed
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
