package com.talnoto.my_cart.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.my_cart.activity.ColorSelectionActivity
import com.talnoto.my_cart.activity.DynamicCateFilter
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.adapter.ProductCategoryAdapter
import com.talnoto.my_cart.utility.WrapContentLinearLayoutManager
import com.talnoto.my_cart.utility.WrapContentStaggeredGridLayoutManager
import com.talnoto.utility.MyUtils

class ProductCategoryFragment : Fragment(), View.OnClickListener {

    lateinit var mContext: Context

    private var sortBy = ""
    private var bucketId = ""
    /**
     * The sales-corner state is kept as a string and passed on to the filter screen as it stands.
     */
    private var isSalesCorner: String = "0"
    private var tempCategoryId = ""
    private var isLogedIn = false
    private var filterId = ""
    private var CATEGORY_RESULT_: Int = 102
    private var WISH_CLICK_RESULT_: Int = 103
    private var searchKeywords: String = ""
    private var discount_value: String = ""
    private var mPageSize: Int = 12
    private var isGridView = true
    private var tapOnPrice = 0
    private var whichSortByOptionSelected = ""
    private var totalProductCount = 0


    /**
     * The index starts at 0, which matches the default grid layout (isGridView = true).
     */
    private var currentImageIndex = 0
    private var imageResources = listOf(
        R.drawable.category_more,
        R.drawable.category_single_item, R.drawable.category_gridview
    )


    fun setStaggerdGridView() {

        // Each layout setter builds a new adapter on the same list. Because of that, every click
        // handler has to be registered again here.
        mStaggeredGridManager =
            WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        categoryBinding.rvSubCategory.layoutManager = mStaggeredGridManager
        subCategoryAdapter =
            ProductCategoryAdapter(mContext, productCategoryList, isLogedIn, "GridView")
        categoryBinding.rvSubCategory.adapter = subCategoryAdapter
        subCategoryAdapter.setOnBuyNowClick {
            val intent = Intent(mContext, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), it)
            startActivity(intent)
        }

        subCategoryAdapter.setOnNotifyClick {
            if (MyUtils.isNetworkAvailable(mContext)) {
                CallingNotifyAPI(it)
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }

        subCategoryAdapter.setOnImageCLick { model, position ->

            val intent = Intent(mContext, ProductDetailsActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.wish_click_track), position)
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), model)
            // The row position is sent under wish_click_track, with request code 103
            // (WISH_CLICK_RESULT_).
            startActivityForResult(intent, WISH_CLICK_RESULT_)
        }

        subCategoryAdapter.setOnWishCLick { model, position ->
            val sku = model.sku
            // Wishlist taps on a product without a sku are ignored.
            if (sku != null) {
                deleteNAddWishlist(sku, position)
            }
        }

        // In the grid layout, a long press needs a logged-in user. The list layouts below fetch
        // colours without checking login or stock.
        subCategoryAdapter.setOnLongPress { model, position ->

            if (isLogedIn) {
                // The preference defaults to "1" when unset, which means out-of-stock items are
                // refused. With any other value, colours are fetched whatever the stock.
                if (MyUtils.getPref(mContext, mContext.resources.getString(R.string.shp_is_in_stock), "1") == "1") {

                    // A null stock still passes this check, because null != 0. Only an explicit
                    // zero is reported as out of stock.
                    if (model.stock?.toInt()!=0){
                        val sku = model.sku
                        if (sku != null) {
                            callingGetProductColors(sku,model.mrp.toString(),model.isDiscounted,model.skuDiscount,model.basePrice)
                        }
                    }else{
                        MyUtils.showToast(mContext, mContext.getString(R.string.product_is_out_of_stock))
                    }
                }
                else{
                    val sku = model.sku
                    if (sku != null) {
                        callingGetProductColors(sku,model.mrp.toString(),model.isDiscounted,model.skuDiscount,model.basePrice)
                    }
                }
            } else {
                MyUtils.showToast(
                    mContext,
                    mContext.resources.getString(R.string.please_login_to_add_product_into_my_cart)
                )
            }

        }
    }


    fun setListView() {
        linearLayoutManager = WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        categoryBinding.rvSubCategory.layoutManager = linearLayoutManager
        subCategoryAdapter =
            ProductCategoryAdapter(mContext, productCategoryList, isLogedIn, "ListView")
        categoryBinding.rvSubCategory.adapter = subCategoryAdapter

        // The list layouts reset the position counter to "1/total". The grid layout leaves it
        // unchanged.
        categoryBinding.ivAllCount.text = "1" + "/" + totalProductCount
        subCategoryAdapter.setOnBuyNowClick {
            val intent = Intent(mContext, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), it)
            startActivity(intent)
        }

        subCategoryAdapter.setOnNotifyClick {
            if (MyUtils.isNetworkAvailable(mContext)) {
                CallingNotifyAPI(it)
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }


        subCategoryAdapter.setOnWishCLick { model, position ->
            val sku = model.sku
            if (sku != null) {
                deleteNAddWishlist(sku, position)
            }
        }

        subCategoryAdapter.setOnImageCLick { model, position ->

            val intent = Intent(mContext, ProductDetailsActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.wish_click_track), position)
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), model)
            startActivityForResult(intent, WISH_CLICK_RESULT_)
        }

        subCategoryAdapter.setOnLongPress { model, position ->

            val sku = model.sku
            if (sku != null) {
                callingGetProductColors(sku,model.mrp.toString(),model.isDiscounted,model.skuDiscount,model.basePrice)
            }
        }
    }

    fun setSingleItemListView() {
        linearLayoutSingleImageManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        categoryBinding.rvSubCategory.layoutManager = linearLayoutSingleImageManager
        subCategoryAdapter =
            ProductCategoryAdapter(mContext, productCategoryList, isLogedIn, "SingleItemListView")
        categoryBinding.rvSubCategory.adapter = subCategoryAdapter
        categoryBinding.ivAllCount.text = "1" + "/" + totalProductCount
        subCategoryAdapter.setOnBuyNowClick {
            val intent = Intent(mContext, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), it)
            startActivity(intent)
        }

        subCategoryAdapter.setOnNotifyClick {
            if (MyUtils.isNetworkAvailable(mContext)) {
                CallingNotifyAPI(it)
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }


        subCategoryAdapter.setOnWishCLick { model, position ->
            val sku = model.sku
            if (sku != null) {
                deleteNAddWishlist(sku, position)
            }
        }

        subCategoryAdapter.setOnImageCLick { model, position ->

            val intent = Intent(mContext, ProductDetailsActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.wish_click_track), position)
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), model)
            startActivityForResult(intent, WISH_CLICK_RESULT_)
        }

        subCategoryAdapter.setOnLongPress { model, position ->

            val sku = model.sku
            if (sku != null) {
                callingGetProductColors(sku,model.mrp.toString(),model.isDiscounted,model.skuDiscount,model.basePrice)
            }

        }
    }

    override fun onDetach() {
        super.onDetach()
        // onDetach can run before mContext was assigned. Without this check, reading the lateinit
        // field would throw.
        if (::mContext.isInitialized) {
            // The second argument is false only when searchKeywords equals that exact literal.
            MyUtils.ClearFilterSession(mContext, searchKeywords != "9180")
            Application.setFromSearch(false)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {


            R.id.ivToggleList -> {
                // The index cycles 0, 1, 2, 0. For example, (2 + 1) % 3 gives 0, which returns to
                // the grid. The order of imageResources must match the when branches below.
                currentImageIndex = (currentImageIndex + 1) % imageResources.size

                // The toggle icon and the layout are picked from the same index, so reordering
                // imageResources changes both.
                categoryBinding.ivToggleList.setImageResource(imageResources[currentImageIndex])

                when (currentImageIndex) {
                    0 -> {
                        isGridView = true
                        setStaggerdGridView()
                    }

                    1 -> {
                        isGridView = false
                        setListView()
                    }

                    2 -> {
                        isGridView = false
                        setSingleItemListView()
                    }
                }

            }

            R.id.linSortBy -> {
                sortDialog.show()
            }

            R.id.linFilterBy -> {
                val intent = Intent(mContext, DynamicCateFilter::class.java)
                // The filter screen receives the current category, filter, bucket, search,
                // discount and sales-corner values, so it opens on the same selection.
                intent.putExtra(
                    resources.getString(R.string.bundle_category_id),
                    tempCategoryId
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_filter_id),
                    filterId
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_bucket_id),
                    bucketId
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_search_keywords),
                    searchKeywords
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_discount_value),
                    discount_value
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_is_from_sales_corner),
                    isSalesCorner
                )
                // Request code 102 keeps filter results apart from product-detail results, which
                // use 103.
                startActivityForResult(intent, CATEGORY_RESULT_)

            }

            R.id.btnRetry -> {
                // Retry shows the content again only when the network is back. Otherwise the
                // no-internet view stays visible.
                if (MyUtils.isNetworkAvailable(mContext)) {
                    categoryBinding.relvNoInternet.visibility = View.GONE
                    categoryBinding.relvContent.visibility = View.VISIBLE
                    categoryBinding.relvNoDataDetail.visibility = View.GONE
                    // With search keywords, the title is built locally. Otherwise it comes from
                    // callingGetListingHeading.
                    if (!searchKeywords.isNullOrEmpty()) {
                        val title = "Search - Search results for" + " '" + searchKeywords + "'"
                        categoryBinding.tvTitle.text = title
                        categoryBinding.ivCategoryName.text = title
                    } else {
                        callingGetListingHeading()
                    }
                    callingGetMinMaxPriceExplore()
                    // The page size is sent as a string, "12" by default.
                    callingGetProductCategory(mPageSize.toString(),true)
                } else {
                    categoryBinding.relvNoInternet.visibility = View.VISIBLE
                    categoryBinding.relvContent.visibility = View.GONE
                    categoryBinding.relvNoDataDetail.visibility = View.GONE
                }
            }

            R.id.relvPrice -> {
                whichSortByOptionSelected = "price"
                bottomsheetSortingBinding.ivBestSelling.visibility = View.GONE
                bottomsheetSortingBinding.ivNewArriaval.visibility = View.GONE
                sortDialog.dismiss()
                tapOnPrice += 1

                // Repeated taps cycle through the two price orders and then back to no sorting
                when (tapOnPrice) {
                    1 -> {
                        sortBy = "3"
                        bottomsheetSortingBinding.ivPrice.visibility = View.VISIBLE

                        // A rotation of 180 marks the first price order ("3") and 0 marks the
                        // second ("4"). Only the arrow's angle tells them apart.
                        bottomsheetSortingBinding.ivPrice.rotation = 180f
                    }

                    2 -> {
                        sortBy = "4"
                        bottomsheetSortingBinding.ivPrice.visibility = View.VISIBLE

                        bottomsheetSortingBinding.ivPrice.rotation = 0f
                    }

                    else -> {
                        bottomsheetSortingBinding.ivPrice.visibility = View.GONE
                        // Resetting to 0 makes the next tap start again at the first price order.
                        tapOnPrice = 0
                        sortBy = ""
                    }
                }
                // Every sort change reloads the listing with the new sortBy, including a change
                // back to no sorting.
                resetAllData()
                callingGetProductCategory(mPageSize.toString(),true)

            }

            R.id.relvNewArriavls -> {
                sortDialog.dismiss()
                whichSortByOptionSelected = "new_arrival"
                // Picking another sort option clears the price tap count, so a later price tap
                // starts at "3".
                tapOnPrice = 0
                // The tick's visibility holds the toggle state. Tapping the option that is already
                // ticked clears sortBy.
                if (bottomsheetSortingBinding.ivNewArriaval.visibility == View.VISIBLE) {
                    sortBy = ""
                    // All ticks are hidden first, so at most one sort option shows as selected.
                    gonetickmark()
                } else {
                    sortBy = "1"
                    gonetickmark()
                    bottomsheetSortingBinding.ivNewArriaval.visibility = View.VISIBLE
                }
                resetAllData()
                callingGetProductCategory(mPageSize.toString(),true)

            }

            R.id.relvBestSelling -> {
                whichSortByOptionSelected = "best_selling"
                sortDialog.dismiss()
                tapOnPrice = 0
                if (bottomsheetSortingBinding.ivBestSelling.visibility == View.VISIBLE) {
                    sortBy = ""
                    gonetickmark()
                } else {
                    sortBy = "2"
                    gonetickmark()
                    bottomsheetSortingBinding.ivBestSelling.visibility = View.VISIBLE
                }
                resetAllData()
                callingGetProductCategory(mPageSize.toString(),true)
            }
        }
    }

    fun rotateAnimationOnArrow(fromDegree: Float, toDegree: Float, imageview: ImageView) {
        try {
            // The pivot is the view's centre, at half its width and height.
            val rotate = RotateAnimation(
                fromDegree, toDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.interpolator = DecelerateInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 200
            // fillAfter keeps the arrow at toDegree after the 200 ms animation ends.
            rotate.fillAfter = true
            imageview.startAnimation(rotate)

        } catch (e: Exception) {
            e.stackTrace

        }
    }

    /**
     * This hides the price, new-arrival and best-selling ticks together.
     */
    fun gonetickmark() {
        bottomsheetSortingBinding.ivPrice.visibility = View.GONE
        bottomsheetSortingBinding.ivNewArriaval.visibility = View.GONE
        bottomsheetSortingBinding.ivBestSelling.visibility = View.GONE
    }
}
