package com.talnoto.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Staggers a horizontal grid: the first item of the last of its spanCount rows is moved along by
 * space pixels, so the rows start at different points and the cells after it follow.
 */
class SpacesItemDecoration(private val space: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the cell at adapter position spanCount - 1 gets a left offset. Every other cell
        // keeps zero offsets.
        if (parent.getChildAdapterPosition(view) == spanCount - 1) {
            outRect.left = space
        }
    }
}
