/*
 * Scroll listener for the testimonial carousel. On each scroll state change it takes the first
 * visible item from the LinearLayoutManager and has HomeFragment redraw the testimonial dots from
 * the response given at construction.
 */
package com.talnoto.home.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.home.model.response.GetTestimonialRes

import retrofit2.Response

class HomeTestimonialScrollListener(
    private val homeFragment: HomeFragment,
    private val response: Response<GetTestimonialRes>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val pos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        homeFragment.addBottomDots(pos, response.body()?.data!!)
    }

}
