/*
 * Scroll listener for the top picks grid. It marks the last completely visible item, or item 0
 * when the first item is fully visible, through HomeFragment.addBottomDotsPickupForYou and the
 * response given at construction. A position of -1 means no item is completely visible and is
 * skipped.
 */
package com.talnoto.home.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.home.model.response.GetCTASectionItemsRes

import retrofit2.Response

class HomeTopPickupsScrollListener(
    private val homeFragment: HomeFragment,
    private val response: Response<GetCTASectionItemsRes>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        var pos =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (pos != -1) {
            homeFragment.addBottomDotsPickupForYou(pos, response.body()?.data!!)
        }
        pos = (recyclerView.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        if (pos == 0) {
            homeFragment.addBottomDotsPickupForYou(pos, response.body()?.data!!)
        }
    }
}
