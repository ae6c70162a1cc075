package com.talnoto.home.activity

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.talnoto.R
import com.talnoto.home.model.response.GetWishListResponse
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isInitialLoading picks which indicator to dismiss: the full-screen dialog on the first page, the
 * inline progress bar on later pages.
 */
class WishListResponseCallback(private val isInitialLoading: Boolean, private val activity: WishListActivity) :
    Callback<GetWishListResponse> {
    override fun onResponse(
        call: Call<GetWishListResponse>,
        response: Response<GetWishListResponse>,
    ) {
        // The indicator is dismissed before any status check, so it closes on every outcome.
        if (isInitialLoading)
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        else
            activity.wishListBinding.progressBar.visibility = View.GONE
        if (response.code() == 200) {
            if (response.isSuccessful) {
                // Status 0 means a page of items arrived; -1 means no more pages.
                if (response.body()!!.status == 0) {
                    // Items are appended, not replaced, so each page extends the list already
                    // shown.
                    activity.wishList.addAll(response.body()!!.data as ArrayList<GetWishListResponse.Data>)
                    activity.wishListAdapter.notifyDataSetChanged()

                    activity.itemCount = activity.wishList.size
                    activity.wishListBinding.dataLayout.visibility = View.VISIBLE
                    activity.wishListBinding.relNoData.visibility = View.GONE
                    // A new scroll listener is added on every successful page, so listeners pile
                    // up; each one runs the same checks against shared activity state.
                    activity.wishListBinding.mRecyclerViewWishList.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val mLayoutManager =
                                recyclerView.layoutManager as StaggeredGridLayoutManager?
                            val pastVisibleItems: Int =
                                mLayoutManager!!.findLastCompletelyVisibleItemPositions(null)[0]
                            // Loads the next page only when at least one full page is held, the
                            // last fully visible position changed since the previous request, and
                            // the last page has not been reached.
                            if (activity.wishList.size
                                > (activity.fetchItemize - 1)
                                && activity.lastScrollposition != pastVisibleItems
                                && !activity.mIsLastPage
                            ) {
                                if (MyUtils.isNetworkAvailable(activity)) {
                                    // The page index and scroll position are updated before the
                                    // request so further scroll events at the same position do not
                                    // send it again.
                                    activity.mPageIndex++
                                    activity.lastScrollposition = pastVisibleItems
                                    activity.wishListBinding.progressBar.visibility = View.VISIBLE
                                    activity.getWishList(
                                        activity.fetchItemize.toString(),
                                        false
                                    )
                                } else {
                                    MyUtils.showToast(
                                        activity,
                                        activity.getResources()
                                            .getString(R.string.no_internet_connection)
                                    )
                                }

                            }
                        }
                    })
                } else if (response.body()!!.status == -1) {
                    // Once set, the scroll listener stops requesting pages.
                    activity.mIsLastPage = true
                    // The empty view is shown only when no item was ever loaded; an end-of-list
                    // reply after earlier pages keeps the list visible.
                    if (activity.wishList.size == 0) {
                        activity.wishListBinding.relNoData.visibility = View.VISIBLE
                        activity.wishListBinding.dataLayout.visibility = View.GONE
                    }
                }
            }
        } else {
            // Any HTTP code other than 200 shows a generic error; the list stays as it was.
            MyUtils.showToast(
                activity,
                activity.getResources().getString(R.string.unable_to_process)
            )
        }

    }

    /**
     * Only the loading indicator is cleared; no message is shown and page state is left unchanged.
     */
    override fun onFailure(call: Call<GetWishListResponse>, t: Throwable) {
        t.stackTrace
        if (isInitialLoading)
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        else
            activity.wishListBinding.progressBar.visibility = View.GONE
    }
}
