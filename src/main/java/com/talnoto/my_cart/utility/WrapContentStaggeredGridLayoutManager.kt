package com.talnoto.my_cart.utility

import android.util.Log

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A staggered grid that survives a list changed under it between notifications: the layout pass
 * that finds the adapter out of step is logged and skipped instead of ending the app.
 */
class WrapContentStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentStaggered", "${e.localizedMessage}")
        }
    }
}
