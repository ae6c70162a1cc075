package com.talnoto.my_cart.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talnoto.Application.Companion.isFromSearch
import com.talnoto.R
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.utility.MyUtils.Companion.getCurrencyID
import com.talnoto.utility.MyUtils.Companion.getPref
import com.talnoto.utility.MyUtils.Companion.isNetworkAvailable
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

/**
 * Lists products for a category or search, loaded page by page. Filter choices come back through
 * onActivityResult and force a fresh first-page load.
 */
class ProductCategoryFragment : Fragment(), View.OnClickListener {


    private var isCommingFromFilter = false
    private var sessionManager: SessionManager? = null
    private var isGridView = true

    var mPageNumber = 1
    var mPageSize = 12
    private var sortBy = ""
    private var bucketId = ""
    private var isSalesCorner = "0"
    private var categoryId = ""
    private var tempCategoryId = ""
    private var filterId = ""
    private var searchKeywords = ""
    private var min_value = ""
    private var max_value = ""
    private var discount_value = ""
    private var allFilterValues = ""
    private var inOutOfStocks = "0"
    private var min_stock = ""
    private var max_stock = ""
    private var vendorCode = ""

    /**
     * Request codes that onActivityResult matches to tell a filter result from a wishlist result.
     */
    private var CATEGORY_RESULT_ = 102
    private var WISH_CLICK_RESULT_ = 103

    /**
     * pageSize is sent as given, and PageNumber is read from mPageNumber, so callers must set
     * mPageNumber first. Only an initial load shows the loader and clears the current list; paged
     * loads append.
     */
    fun callingGetProductCategory(pageSize: String, isInitialLoading: Boolean) {

        if (isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
            productCategoryList.clear()
        }
        var currencyID = getCurrencyID(mContext)

        // A currency ID of 0 is treated as unset and replaced with 1.
        if (currencyID == 0) {
            currencyID = 1
        }

        // The in-stock preference, default "1", is sent as OrderType.
        val orderBy = getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        val paramsList: List<Paramlist>

        // After a filter result, the price, filter-value and stock values from the filter screen
        // are sent. In either branch, a search sends IncludeOutStock "2" regardless of the stored
        // setting.
        if (isCommingFromFilter) {
            paramsList = listOf(
                Paramlist("CategoryID", categoryId),
                Paramlist("FilterIDs", filterId),
                Paramlist("FilterValueIDs", allFilterValues),
                Paramlist("BucketID", bucketId),
                Paramlist("IncludeOutStock", if (isFromSearch()) "2" else inOutOfStocks),
                Paramlist("Keywords", searchKeywords),
                Paramlist("MinAmount", min_value),
                Paramlist("MaxAmount", max_value),
                Paramlist("SortBy", sortBy),
                Paramlist("OrderType", orderBy.toString()),
                Paramlist("CurrencyID", currencyID.toString()),
                Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
                Paramlist("PageNumber", mPageNumber.toString()),
                Paramlist("PageSize", pageSize),
                Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode")),
                Paramlist("MinStock", min_stock),
                Paramlist("MaxStock", max_stock),
                Paramlist("IsSalesCorner", isSalesCorner),
                Paramlist("DiscountValue", discount_value)
            )
        } else {
            // Without a filter result, filter values and amounts are sent empty, and
            // IncludeOutStock comes from the saved preference, default "0".
            paramsList = listOf(
                Paramlist("CategoryID", categoryId),
                Paramlist("FilterIDs", filterId),
                Paramlist("FilterValueIDs", ""),
                Paramlist("BucketID", bucketId),
                Paramlist(
                    "IncludeOutStock", if (isFromSearch()) "2" else getPref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                        "0"
                    )!!
                ),
                Paramlist("Keywords", searchKeywords),
                Paramlist("MinAmount", ""),
                Paramlist("MaxAmount", ""),
                Paramlist("SortBy", sortBy),
                Paramlist("OrderType", orderBy.toString()),
                Paramlist("CurrencyID", currencyID.toString()),
                Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
                Paramlist("PageNumber", mPageNumber.toString()),
                Paramlist("PageSize", pageSize),
                Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode")),
                Paramlist("MinStock", min_stock),
                Paramlist("MaxStock", max_stock),
                Paramlist("IsSalesCorner", isSalesCorner),
                Paramlist("DiscountValue", discount_value)
            )
        }

        val req = RegisterUserReq()
        req.apiname = "GetProductListings"
        req.paramlist = paramsList

        ApiService.buildService(mContext)
            .getProductCategory(req)
            .enqueue(
                CallingGetProductCategoryCallback(
                    isInitialLoading,
                    this
                )
            )

    }

    /**************** Item counter and paging while scrolling ****************/
    fun setupScrollListner() {
        try {
            categoryBinding.rvSubCategory.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    var lastvisibleitemposition = 0

                    // A failed cast leaves the position at 0, which the count update below skips.
                    if (isGridView()) {
                        try {
                            lastvisibleitemposition =
                                (recyclerView.layoutManager as StaggeredGridLayoutManager?)!!
                                    .findLastCompletelyVisibleItemPositions(null)[0] /*Getting last visible item on the screen*/
                        } catch (e: ClassCastException) {
                            e.toString()
                        }
                    } else {
                        try {
                            lastvisibleitemposition =
                                (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition() /*Getting last visible item on the screen*/
                        } catch (e: ClassCastException) {
                            e.toString()
                        }
                    }

                    // -1 means no item is completely visible, and 0 is also the fallback after a
                    // failed cast; neither updates the counter.
                    if (lastvisibleitemposition != 0 && lastvisibleitemposition != -1) {
                        if (isGridView()) {

                            var calculateCountPos = lastvisibleitemposition

                            // The grid reads only the first span's last item, so either of the
                            // last two positions counts as the whole list. With 24 loaded items,
                            // position 22 shows 24/total. Position 2 is shown as 1 so the first
                            // row reads as the start.
                            if (lastvisibleitemposition == productCategoryList.size - 2 || lastvisibleitemposition == productCategoryList.size - 1) {
                                calculateCountPos = productCategoryList.size
                            } else if (lastvisibleitemposition == 2) {
                                calculateCountPos = 1
                            }

                            // Keeps the shown count from exceeding the total: 26 items against a
                            // total of 20 shows 26/26.
                            if (calculateCountPos > totalProductCount) {
                                categoryBinding.ivAllCount.text =
                                    "" + calculateCountPos + "/" + calculateCountPos
                            } else {
                                categoryBinding.ivAllCount.text =
                                    "" + calculateCountPos + "/" + totalProductCount
                            }

                        } else {
                            var calculateCountPos = lastvisibleitemposition

                            if (lastvisibleitemposition == productCategoryList.size - 1) {
                                calculateCountPos = productCategoryList.size
                            } else if (lastvisibleitemposition == 2) {
                                calculateCountPos = 1
                            }


                            if (calculateCountPos > totalProductCount) {
                                categoryBinding.ivAllCount.text =
                                    "" + calculateCountPos + "/" + calculateCountPos
                            } else {
                                categoryBinding.ivAllCount.text =
                                    "" + calculateCountPos + "/" + totalProductCount
                            }
                        }

                    }

                    // In the grid, the next page loads when the first span reaches size-2. For
                    // example, with mPageSize 12 and 12 items, position 10 requests page 2.
                    // lastScrollposition stops repeat requests from the same position, and
                    // mIsLastPage stops requests after the end.
                    if (isGridView()) {
                        if (productCategoryList.size > mPageSize - 2 &&
                            lastvisibleitemposition == productCategoryList.size - 2 &&
                            lastScrollposition != lastvisibleitemposition && !mIsLastPage
                        ) {

                            if (isNetworkAvailable(mContext)) {
                                // The page is advanced before the call because
                                // callingGetProductCategory sends mPageNumber as PageNumber.
                                mPageNumber++
                                lastScrollposition = lastvisibleitemposition
                                categoryBinding.progressBar.visibility = View.VISIBLE
                                callingGetProductCategory(mPageSize.toString(), false)
                            } else {
                                showToast(
                                    mContext,
                                    mContext.resources.getString(R.string.no_internet_connection)
                                )
                            }

                        }
                    } else {
                        // A linear list has one item per row, so the trigger is the very last
                        // position instead of size-2.
                        if (productCategoryList.size > mPageSize - 1 &&
                            lastvisibleitemposition == productCategoryList.size - 1 &&
                            lastScrollposition != lastvisibleitemposition && !mIsLastPage
                        ) {

                            if (isNetworkAvailable(mContext)) {
                                mPageNumber++
                                lastScrollposition = lastvisibleitemposition
                                categoryBinding.progressBar.visibility = View.VISIBLE
                                callingGetProductCategory(mPageSize.toString(), false)
                            } else {
                                showToast(
                                    mContext,
                                    mContext.resources.getString(R.string.no_internet_connection)
                                )
                            }

                        }
                    }


                    // The paging counter card shows only while the list is being dragged or is
                    // settling.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> categoryBinding.cvPaging.visibility =
                            View.INVISIBLE
                        RecyclerView.SCROLL_STATE_DRAGGING -> categoryBinding.cvPaging.visibility =
                            View.VISIBLE
                        RecyclerView.SCROLL_STATE_SETTLING -> categoryBinding.cvPaging.visibility =
                            View.VISIBLE
                    }

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The arrow points down while scrolling down and flips to 180 degrees while
                    // scrolling up.
                    if (dy > 0) { // down

                        categoryBinding.ivArrow.rotation = 0F
                        println("Scrolled Downwards")


                    } else if (dy < 0) { // up

                        categoryBinding.ivArrow.rotation = 180F

                        println("Scrolled Upwards")

                        var lastvisibleitemposition = 0

                        if (isGridView()) {
                            try {
                                lastvisibleitemposition =
                                    (recyclerView.layoutManager as StaggeredGridLayoutManager?)!!
                                        .findLastCompletelyVisibleItemPositions(null)[0] /*Getting last visible item on the screen*/
                            } catch (e: ClassCastException) {
                                e.toString()
                            }
                        } else {
                            try {
                                // In list mode the first visible item is used, so the arrow resets
                                // once the top of the list is near.
                                lastvisibleitemposition =
                                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition() /*Getting first visible item on the screen*/
                            } catch (e: ClassCastException) {
                                e.toString()
                            }
                        }


                        // Within the first four positions the arrow animates back to 0 degrees.
                        if (lastvisibleitemposition < 4) {
                            categoryBinding.ivArrow.animate().rotation(0f).start()
                        }


                    } else {
                        println("No Vertical Scrolled")
                    }

                }

            })
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Handles results from the filter screen and from an item screen that may change wishlist
     * state or ask for Home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CATEGORY_RESULT_) {
            if (resultCode == Activity.RESULT_OK) {
                isCommingFromFilter = true
                // getStringExtra gives null for a missing extra or null data, and toString() turns
                // that into the text "null", not an empty string.
                min_value = data?.getStringExtra(resources.getString(R.string.bundle_min_value))
                    .toString()
                max_value = data?.getStringExtra(resources.getString(R.string.bundle_max_value))
                    .toString()

                discount_value =
                    data?.getStringExtra(resources.getString(R.string.bundle_discount_value))
                        .toString()

                inOutOfStocks =
                    data?.getStringExtra(resources.getString(R.string.bundle_include_out_stock))
                        .toString()

                allFilterValues =
                    data?.getStringExtra(resources.getString(R.string.bundle_search_filters_value))
                        .toString()

                categoryId =
                    data?.getStringExtra(resources.getString(R.string.bundle_category_value))
                        .toString()
                // Keeps a copy of the category chosen on the filter screen apart from categoryId.
                tempCategoryId = categoryId

                min_stock =
                    data?.getStringExtra(resources.getString(R.string.bundle_vendor_min_value))
                        .toString()
                max_stock =
                    data?.getStringExtra(resources.getString(R.string.bundle_vendor_max_value))
                        .toString()
                vendorCode =
                    data?.getStringExtra(resources.getString(R.string.bundle_vendor_code_value))
                        .toString()

                data?.getStringExtra(resources.getString(R.string.bundle_action)).toString()

                resetAllData()


                // With search keywords, the title is built locally; otherwise the heading is
                // fetched.
                if (searchKeywords?.isNotEmpty() == true) {

                    val strngTitle = "Search results for '" + searchKeywords + "'"

                    categoryBinding.tvTitle.text = strngTitle.toString()
                    categoryBinding.ivCategoryName.text = strngTitle.toString()

                } else {
                    callingGetListingHeading()
                }

                callingGetMinMaxPriceExplore()
                // Passing true clears the old list and shows the loader, so results under the new
                // filters start from an empty list.
                callingGetProductCategory(mPageSize.toString(), true)

            }
        } else if (requestCode == WISH_CLICK_RESULT_) {

            if (resultCode == Activity.RESULT_OK) {

                try {
                    // If data is null, the !! throws, and the empty catch below swallows it, so
                    // nothing changes.
                    val ifHomeSelected = data?.getBooleanExtra(
                        resources.getString(R.string.home_click_track),
                        false
                    )!!

                    if (!ifHomeSelected) {

                        val innerPosition = data.getIntExtra(
                            resources.getString(R.string.wish_click_track), -1
                        )
                        val isWishLiseEnable = data.getBooleanExtra(
                            resources.getString(R.string.isWishSelected), false
                        )

                        // -1 is the default when the position extra is absent; in that case no row
                        // is touched.
                        if (innerPosition != -1) {

                            if (isWishLiseEnable) {
                                // wishlistID is set to 1 or 0 to match the state returned for that
                                // row.
                                productCategoryList[innerPosition].wishlistID = 1
                            } else {
                                productCategoryList[innerPosition].wishlistID = 0
                            }

                            // Only the changed row is rebound, not the whole list.
                            subCategoryAdapter.notifyItemChanged(innerPosition)

                        }


                    } else {
                        (activity as HomeActivity).clickOnHomeIcon()
                    }

                } catch (ex: java.lang.Exception) {

                }
            }
        }

    }


}
