/*
 * Scroll listener for the wedding carousel. It marks the last completely visible item and writes
 * it into HomeFragment.currentScrollPosition so auto-scroll carries on from there, then marks item
 * 0 if that item is fully visible. The data comes from bucketListResponse at scroll time.
 */
package com.talnoto.home.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeWeddingCollectionsScrollListener(private val homeFragment: HomeFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        var pos =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        homeFragment.addBottomDotsForWeddingCollections(
            pos,
            homeFragment.bucketListResponse?.data!!
        )
        homeFragment.currentScrollPosition = pos
        pos = (recyclerView.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        if (pos == 0) {
            homeFragment.addBottomDotsForWeddingCollections(
                pos,
                homeFragment.bucketListResponse?.data!!
            )
        }
    }
}
