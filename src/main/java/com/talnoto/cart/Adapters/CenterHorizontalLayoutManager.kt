/*
 * Lays items out in one horizontal row and, after each layout pass with at least one item, adds up
 * the widths of the attached children. When they are narrower than the RecyclerView, it splits the
 * spare width into equal left and right padding so the row sits centred. Padding is changed only
 * when there is spare width.
 */
package com.talnoto.cart.Adapters

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterHorizontalLayoutManager(context: Context, private val recyclerView: RecyclerView) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (state != null && state.itemCount > 0) {
            calculateAndAdjustPadding()
        }
    }

    private fun calculateAndAdjustPadding() {
        if (childCount == 0) return

        val widthOfChildren = getWidthOfChildren()
        val paddingNeeded = recyclerView.width - widthOfChildren
        if (paddingNeeded > 0) {
            // Integer halving drops an odd pixel: 101 spare pixels give 50 on each side.
            val paddingPerSide = paddingNeeded / 2
            recyclerView.setPadding(paddingPerSide, 0, paddingPerSide, 0)
        }
    }

    private fun getWidthOfChildren(): Int {
        var width = 0
        for (i in 0 until childCount) {
            // Only currently attached children are counted, so off-screen items add nothing.
            width += getChildAt(i)?.width ?: 0
        }
        return width
    }

    override fun canScrollHorizontally(): Boolean = true
}
