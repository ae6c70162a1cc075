/*
 * Shows a paged product listing chosen by the fragment arguments and lets the user sort, filter,
 * switch layout, toggle wishlist entries and set cart quantities for each colour. onCreateView
 * turns the arguments into shared filter fields, then requests the heading, the price range and
 * the first page; every later sort, filter result or scroll reuses those fields together with the
 * page counters mPageNumber, lastScrollposition and mIsLastPage. CallingGetProductCategoryCallback
 * appends each page to productCategoryList, which every ProductCategoryAdapter variant renders. A
 * long press loads colours into colorArrayList and opens a bottom sheet whose pager, quantity grid
 * and arrows move together through currentPostition and write to the cart through the
 * insert/update or delete calls.
 */
package com.talnoto.my_cart.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.talnoto.Application
import com.talnoto.Application.Companion.isFromSearch
import com.talnoto.R
import com.talnoto.databinding.BottomsheetSortingBinding
import com.talnoto.databinding.FragmentProductCategoryBinding
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.activity.ColorSelectionActivity
import com.talnoto.my_cart.activity.DynamicCateFilter
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.adapter.ImagePagerAdapter
import com.talnoto.my_cart.adapter.NoOfQuantityAdapter
import com.talnoto.my_cart.adapter.ProductCategoryAdapter
import com.talnoto.my_cart.model.responce.GEtMinxMaxPriceRes
import com.talnoto.my_cart.model.responce.GetListingHeadingRes
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes
import com.talnoto.my_cart.model.responce.InsUpdateCartItemRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.my_cart.utility.WrapContentLinearLayoutManager
import com.talnoto.my_cart.utility.WrapContentStaggeredGridLayoutManager
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.MyUtils.Companion.getCurrencyID
import com.talnoto.utility.MyUtils.Companion.getPref
import com.talnoto.utility.MyUtils.Companion.isNetworkAvailable
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.io.File
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Implements View.OnClickListener itself, so the toolbar buttons, the retry button and the rows of
 * the sort sheet all arrive in onClick, which picks the action by view id.
 */
class ProductCategoryFragment : Fragment(), View.OnClickListener {
    lateinit var mContext: Context
    /**
     * Colours of the product open in the quantity sheet, with PREVIEW entries removed once loaded.
     * It is indexed by currentPostition and updated in place after cart calls, so going back to a
     * page shows the stored cart quantity.
     */
    lateinit var colorArrayList:ArrayList<GetProductColorsRes.ProductColorsDatum>
    lateinit var categoryBinding: FragmentProductCategoryBinding
    lateinit var bottomsheetSortingBinding: BottomsheetSortingBinding
    lateinit var ivNext : ImageView
    lateinit var ViewPagerImages : ViewPager
    lateinit var ivPrevious : ImageView
    lateinit var ivDownload : ImageView
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager
    lateinit var mStaggeredGridManager: WrapContentStaggeredGridLayoutManager
    /**
     * True only in the two-column staggered layout. The scroll listener uses it to choose the
     * layout manager cast and the paging threshold.
     */
    var isGridView = true
    /**
     * Value sent as PageNumber. Starts at 1, goes up by one before each scroll-triggered request
     * and back down when that request fails; resetAllData puts it back to 1.
     */
    var mPageNumber = 1
    /**
     * Written by the listing callback after every successful page with the JSON of the whole
     * loaded list.
     */
    var testResponse = ""
    /**
     * Sent as PageSize and also sets how many items must be loaded before the scroll listener may
     * ask for another page: with 12, more than 10 in the grid and more than 11 in the list
     * layouts.
     */
    var mPageSize = 12
    var totalProductCount = 0
    /**
     * Position that last triggered a page request. The listener will not request again from the
     * same position, so one scroll settling on the trigger item fires a single load; it is reset
     * to 0 on failure and by resetAllData.
     */
    var lastScrollposition = 0
    /**
     * Counts taps on the price sort row: 1 means sortBy 3, 2 means sortBy 4, and a third tap
     * clears sorting and returns it to 0. The other sort rows reset it to 0.
     */
    var tapOnPrice = 0
    /**
     * Index into colorArrayList. It is kept in step with the page shown in ViewPagerImages.
     */
    var currentPostition = 0
    /**
     * Index into imageResources for the layout toggle: 0 grid, 1 list, 2 single item, wrapping
     * round on each tap.
     */
    private var currentImageIndex = 0
    /**
     * SortBy value sent with the listing: empty for none, 1 new arrivals, 2 best selling, 3 and 4
     * the two price orders.
     */
    var sortBy = ""
    var bucketId = ""
    /**
     * Set to 1 only for the Sales Corner CTA link. It is sent as IsSalesCorner, and in the heading
     * request it replaces categoryId with a fixed id.
     */
    var isSalesCorner = "0"
    var categoryId = ""
    /**
     * Category id handed to the filter screen; it is kept equal to categoryId except in the Sales
     * Corner branch.
     */
    var tempCategoryId = ""
    var filterId = ""
    var searchKeywords = ""
    var min_value = ""
    var max_value = ""
    var discount_value = ""
    /**
     * Filter value ids returned by the filter screen; sent as FilterValueIDs only once
     * isCommingFromFilter is set.
     */
    var allFilterValues = ""
    /**
     * IncludeOutStock value used after a filter result, and at start when searchKeywords is 9180;
     * otherwise the requests read the stored preference directly.
     */
    var inOutOfStocks = "0"
    var min_stock = ""
    var max_stock = ""
    var vendorCode = ""
    var whichSortByOptionSelected = ""
    /**
     * Becomes true after any OK result from the filter screen; from then on the price range and
     * listing requests send the filter fields instead of blanks. Nothing in this class sets it
     * back to false.
     */
    var isCommingFromFilter = false
    var isLogedIn = false
    /**
     * Set true after a cart insert/update or delete gets HTTP 200, and false when the sheet is
     * shown or a colour response arrives.
     */
    var isApiCalled = false

    /**
     * Request codes matched in onActivityResult: 102 for the filter screen, and 103 below for the
     * product details screen, which reports wishlist changes.
     */
    var CATEGORY_RESULT_ = 102
    var WISH_CLICK_RESULT_ = 103

    lateinit var rvNoOfQuantity: RecyclerView
    lateinit var quantityArrayList:ArrayList<NoOfQunatity>
    lateinit var qantityAddAdapter: NoOfQuantityAdapter
    lateinit var addQuantityDialog: Dialog
    lateinit var txtBottomProductId: TextView
    lateinit var linearLayout: LinearLayout
    lateinit var etQuntity: EditText
    lateinit var bottomAddToQuantity: TextView
    lateinit var productCategoryList:ArrayList<GetProductCategoryRes.CategoryDatum>
    lateinit var subCategoryAdapter: ProductCategoryAdapter
    lateinit var linearLayoutSingleImageManager : LinearLayoutManager
    lateinit var mStaggeredGridMana : StaggeredGridLayoutManager
    lateinit var sortDialog: Dialog
    lateinit var txtColorName: TextView
    lateinit var txtDiscount: TextView
    lateinit var txtActualPrice: TextView
    lateinit var txtBottomProductPrice: TextView
    lateinit var linDiscountValue: LinearLayout
    lateinit var linear: LinearLayout
    lateinit var linearOutOfStock: LinearLayout
    lateinit var linFooter: LinearLayout
    lateinit var layout_addcart: LinearLayout
    lateinit var ivCancel:ImageView

    /**
     * Toggle button icons in the order the layouts cycle; its size of 3 is the modulus used in
     * onClick.
     */
    private var imageResources = listOf(R.drawable.category_more, R.drawable.category_single_item, R.drawable.category_gridview)

    /**
     * Non-PREVIEW colours backing the ImagePagerAdapter. After a colour load it holds the same
     * entries as colorArrayList, so both index the same pages.
     */
    private var colorList: ArrayList<GetProductColorsRes.ProductColorsDatum> = arrayListOf()
    var sessionManager: SessionManager? = null
    private var jsonString = ""
    /**
     * Image link of the colour currently shown in the sheet; DownloadImageCoroutineTask reads it
     * when the download icon is tapped.
     */
    var imageURL = ""
    /**
     * Set when a listing response has status -1; it stops scroll paging until resetAllData clears
     * it.
     */
    var mIsLastPage = false

    lateinit var tvSelectQty: TextView

    private var catName: String = ""
    private var bannerUrl: String? = null
    private var masterCatName: String? = ""
    private var filterApiName: String? = ""
    private var productListLayout: Int = 0
    private var isGoldCharm: String = "0"
    private var isManually: Boolean = false
    private var isPremiumCollection: String = "0"
    private var repoId: String = ""
    private var isFromSignup: String = "0"

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        categoryBinding = FragmentProductCategoryBinding.inflate(inflater, container, false)
        val view = categoryBinding.root
        // Set here and used by every request and callback; onDetach checks whether it was
        // initialised to know if the view was ever built.
        mContext = requireContext()
        sessionManager = SessionManager(mContext)
        // Listeners go onto the binding inflated just above. initEditQuantityViews then builds the
        // quantity sheet, which must exist before any long press can fill it.
        setupOnClickListener()
        initEditQuantityViews()
        // Read once here. The adapters built later get this value, and the sort sheet hides price
        // sorting from logged-out users.
        isLogedIn =sessionManager!!.getBooleanValue("IsLoggedIn")
        // One sorting sheet lives for the whole view, so its tick marks keep showing the current
        // sort between openings.
        sortDialog =  BottomSheetDialog(mContext,R.style.AppBottomSheetDialogTheme)
        bottomsheetSortingBinding = BottomsheetSortingBinding.inflate(layoutInflater)
        sortDialog!!.setContentView(bottomsheetSortingBinding.root)
        if (isLogedIn)
        {
            bottomsheetSortingBinding.relvPrice.visibility = View.VISIBLE
        }
        else
        {
            bottomsheetSortingBinding.relvPrice.visibility = View.GONE
        }

        bottomsheetSortingBinding.relvPrice.setOnClickListener(this)
        bottomsheetSortingBinding.relvNewArriavls.setOnClickListener(this)
        bottomsheetSortingBinding.relvBestSelling.setOnClickListener(this)

        // Must exist before setStaggerdGridView, which hands this same list to the adapter; later
        // pages are appended to it rather than replacing it.
        productCategoryList = ArrayList()
        /*---------------------- Read the model passed by the opening screen -----------------------*/
        val commingFrom = arguments?.getString(mContext.resources.getString(R.string.bundle_comming_from))
        // Three sources: a sub-category, a CTA section, or otherwise the wedding collection model.
        // toString on a null id gives the text null, which the replace calls turn into an empty
        // string.
        if (commingFrom == mContext.resources.getString(R.string.bundle_subt_category)) {
            val mSubCateogyData = arguments?.getSerializable(mContext.getString(R.string.bundle_sub_category_model)) as GetSubProductCategoryRes.SubProductCategoryDatum
            tempCategoryId = mSubCateogyData.categoryID.toString().replace("null", "")
            categoryId = tempCategoryId
            filterId = mSubCateogyData.filterID!!.toString().replace("null", "")
        } else if (commingFrom == mContext.resources.getString(R.string.bundle_cta_section)) {
            val cTASectionData = arguments?.getSerializable(mContext.getString(R.string.bundle_sub_cta_section_model)) as GetCTASectionItemsRes.CTASectionDatum
            // Only these link types set fields; any other value leaves every filter field at its
            // initial value.
            val type = cTASectionData.linkType!!.toString()
            when (type) {
                "collection" -> filterId = cTASectionData.filterID!!.toString().replace("null", "")

                "bucket" -> bucketId = cTASectionData.bucketID.toString().replace("null", "")

                "Sales Corner"->{
                    // Sales Corner keeps bucketID without the null replacement and sets
                    // isSalesCorner, which later switches the heading request to a fixed category
                    // id.
                    bucketId = cTASectionData.bucketID.toString()
                    tempCategoryId = categoryId
                    isSalesCorner = "1"
                }
                "search" -> {
                    searchKeywords = if (cTASectionData.searchKeywords!!.toString().isNotEmpty()) {
                        cTASectionData.searchKeywords!!.toString()
                    } else {
                        cTASectionData.searchKeywords!!.toString().replace("0", "")
                    }
                }

                "category/subcategory" -> {
                    tempCategoryId = cTASectionData.categoryID.toString().replace("null", "")
                    categoryId = tempCategoryId
                    filterId = cTASectionData.filterID!!.toString().replace("null", "")
                }
            }
        }else
        {
            // Any other source must carry a wedding collection model; the cast to a non-null type
            // throws if that argument is missing.
            val mWeddingCollectionData = arguments?.getSerializable(mContext.getString(R.string.bundle_weddcollection_model)) as GetCTASectionItemsRes.CTASectionDatum
            bucketId = mWeddingCollectionData.bucketID!!.toString()
        }

        // Only for this exact keyword is the stored out-of-stock preference copied into
        // inOutOfStocks; the same value also decides the flag onDetach passes when clearing the
        // filter session.
        if (searchKeywords == "9180") {
            inOutOfStocks = MyUtils.getPref(mContext, resources.getString(R.string.bundle_category_filter_incluc_out_of_stock), "").toString()
        }
        // Grid is the starting layout, matching currentImageIndex 0.
        setStaggerdGridView()
        /*---------------------- Check Connectivity Status -----------------------*/
        if (MyUtils.isNetworkAvailable(mContext)) {
            categoryBinding.relvNoInternet.visibility = View.GONE
            categoryBinding.relvContent.visibility = View.VISIBLE
            categoryBinding.relvNoDataDetail.visibility = View.GONE
            // A keyword search shows a fixed title instead of requesting the heading; the price
            // range and the first page are requested either way.
            if(searchKeywords.isEmpty())
            {
                callingGetListingHeading()
            }
            else
            {
                categoryBinding.tvTitle.text = "Search results for '" + searchKeywords + "'"
                categoryBinding.ivCategoryName.text = "Search results for '" + searchKeywords + "'"
            }
            callingGetMinMaxPriceExplore()
            // Passing true clears productCategoryList and shows the blocking loader; the callback
            // then fills the list.
            callingGetProductCategory(mPageSize.toString(), true)
        } else {
            // Offline, only the retry panel is shown; btnRetry repeats these same requests.
            categoryBinding.relvNoInternet.visibility = View.VISIBLE
            categoryBinding.relvContent.visibility = View.GONE
            categoryBinding.relvNoDataDetail.visibility = View.GONE
        }
        // The scroll listener is attached even offline, so paging works once a retry has loaded
        // the first page.
        setupScrollListner()
        return view
    }
    private fun setupOnClickListener() {
        categoryBinding.btnRetry.setOnClickListener(this)
        categoryBinding.ivToggleList.setOnClickListener(this)
        categoryBinding.linSortBy.setOnClickListener(this)
        categoryBinding.linFilterBy.setOnClickListener(this)
    }

    /**
     * Prepares for a fresh first page after a sort or filter change: page 1, last-page flag off,
     * no trigger position, page size 12 and an empty list. The adapter is not notified here; the
     * following initial-load request notifies it when data arrives.
     */
    fun resetAllData() {
        mIsLastPage = false
        mPageNumber = 1
        lastScrollposition = 0
        mPageSize = 12
        productCategoryList.clear()
    }

    /**
     * Builds a two-column staggered grid with a new adapter over productCategoryList and binds its
     * callbacks. Only this layout checks login and stock before a long press opens the quantity
     * sheet; the list layouts go straight to the colour request.
     */
    fun setStaggerdGridView() {

        mStaggeredGridManager =
            WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        categoryBinding.rvSubCategory.layoutManager = mStaggeredGridManager
        subCategoryAdapter =
            ProductCategoryAdapter(mContext, productCategoryList, isLogedIn, "GridView")
        categoryBinding.rvSubCategory.adapter = subCategoryAdapter
        // Buy now passes the tapped item to the colour selection screen under the wedding
        // collection model key.
        subCategoryAdapter.onBuyNowClick = {
            val intent = Intent(mContext, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), it)
            startActivity(intent)
        }

        subCategoryAdapter.onNotifyClick = {
            if (MyUtils.isNetworkAvailable(mContext)) {
                CallingNotifyAPI(it)
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }

        // The position travels with the intent so the details screen can send it back with the
        // wishlist state; onActivityResult uses it under WISH_CLICK_RESULT_.
        subCategoryAdapter.onImageCLick = { model, position ->

            val intent = Intent(mContext, ProductDetailsActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.wish_click_track), position)
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), model)
            startActivityForResult(intent, WISH_CLICK_RESULT_)
        }

        // Items without an SKU are ignored; the call toggles the wishlist entry and redraws this
        // position from the response.
        subCategoryAdapter.onWishCLick = { model, position ->
            val sku = model.sku
            if (sku != null) {
                deleteNAddWishlist(sku, position)
            }
        }

        subCategoryAdapter.onLongPress = { model, position ->

            if (isLogedIn) {
                // With the in-stock order type (preference 1), a stock of 0 only shows a toast;
                // any other order type opens the sheet whatever the stock.
                if (MyUtils.getPref(mContext, mContext.resources.getString(R.string.shp_is_in_stock), "1") == "1") {

                    // stock?.toInt() is null for a missing stock, and null is not equal to 0, so
                    // such items also open the sheet.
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

    /**
     * Same as the grid setup but with a vertical linear manager and the ListView item style. The
     * counter is reset to 1 of totalProductCount because the layout is rebuilt.
     */
    fun setListView() {
        linearLayoutManager = WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        categoryBinding.rvSubCategory.layoutManager = linearLayoutManager
        subCategoryAdapter =
            ProductCategoryAdapter(mContext, productCategoryList, isLogedIn, "ListView")
        categoryBinding.rvSubCategory.adapter = subCategoryAdapter

        categoryBinding.ivAllCount.text = "1" + "/" + totalProductCount
        subCategoryAdapter.onBuyNowClick = {
            val intent = Intent(mContext, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), it)
            startActivity(intent)
        }

        subCategoryAdapter.onNotifyClick = {
            if (MyUtils.isNetworkAvailable(mContext)) {
                CallingNotifyAPI(it)
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }

        subCategoryAdapter.onWishCLick = { model, position ->
            val sku = model.sku
            if (sku != null) {
                deleteNAddWishlist(sku, position)
            }
        }

        subCategoryAdapter.onImageCLick = { model, position ->

            val intent = Intent(mContext, ProductDetailsActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.wish_click_track), position)
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), model)
            startActivityForResult(intent, WISH_CLICK_RESULT_)
        }

        // No login or stock check here, unlike the grid layout.
        subCategoryAdapter.onLongPress = { model, position ->

            val sku = model.sku
            if (sku != null) {
                callingGetProductColors(sku,model.mrp.toString(),model.isDiscounted,model.skuDiscount,model.basePrice)
            }
        }
    }

    /**
     * One item per row with a plain LinearLayoutManager; the callbacks match those of setListView,
     * and the counter is reset the same way.
     */
    fun setSingleItemListView() {
        linearLayoutSingleImageManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        categoryBinding.rvSubCategory.layoutManager = linearLayoutSingleImageManager
        subCategoryAdapter =
            ProductCategoryAdapter(mContext, productCategoryList, isLogedIn, "SingleItemListView")
        categoryBinding.rvSubCategory.adapter = subCategoryAdapter
        categoryBinding.ivAllCount.text = "1" + "/" + totalProductCount
        subCategoryAdapter.onBuyNowClick = {
            val intent = Intent(mContext, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), it)
            startActivity(intent)
        }

        subCategoryAdapter.onNotifyClick = {
            if (MyUtils.isNetworkAvailable(mContext)) {
                CallingNotifyAPI(it)
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }

        subCategoryAdapter.onWishCLick = { model, position ->
            val sku = model.sku
            if (sku != null) {
                deleteNAddWishlist(sku, position)
            }
        }

        subCategoryAdapter.onImageCLick = { model, position ->

            val intent = Intent(mContext, ProductDetailsActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(resources.getString(R.string.wish_click_track), position)
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), model)
            startActivityForResult(intent, WISH_CLICK_RESULT_)
        }

        subCategoryAdapter.onLongPress = { model, position ->

            val sku = model.sku
            if (sku != null) {
                callingGetProductColors(sku,model.mrp.toString(),model.isDiscounted,model.skuDiscount,model.basePrice)
            }

        }
    }

    /**
     * Runs cleanup only for a fragment that built its view. The stored filter session is cleared,
     * with the flag false only for the 9180 keyword, and the global search flag is reset so later
     * listings no longer send IncludeOutStock 2.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mContext.isInitialized) {
            MyUtils.ClearFilterSession(mContext, searchKeywords != "9180")
            Application.isFromSearch = false
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ivToggleList -> {
                // Cycles 0, 1, 2, 0. Example: from index 2 a tap gives (2 + 1) % 3 = 0, which
                // brings back the grid.
                currentImageIndex = (currentImageIndex + 1) % imageResources.size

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

            // The filter screen gets the current ids and returns its choices with RESULT_OK under
            // CATEGORY_RESULT_, which onActivityResult handles.
            R.id.linFilterBy -> {
                val intent = Intent(mContext, DynamicCateFilter::class.java)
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
                startActivityForResult(intent, CATEGORY_RESULT_)

            }

            // Repeats the start-up requests. The page counters are not reset here, so the listing
            // asks for the current mPageNumber.
            R.id.btnRetry -> {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    categoryBinding.relvNoInternet.visibility = View.GONE
                    categoryBinding.relvContent.visibility = View.VISIBLE
                    categoryBinding.relvNoDataDetail.visibility = View.GONE
                    if (!searchKeywords.isNullOrEmpty()) {
                        val title = "Search - Search results for" + " '" + searchKeywords + "'"
                        categoryBinding.tvTitle.text = title
                        categoryBinding.ivCategoryName.text = title
                    } else {
                        callingGetListingHeading()
                    }
                    callingGetMinMaxPriceExplore()
                    callingGetProductCategory(mPageSize.toString(),true)
                } else {
                    categoryBinding.relvNoInternet.visibility = View.VISIBLE
                    categoryBinding.relvContent.visibility = View.GONE
                    categoryBinding.relvNoDataDetail.visibility = View.GONE
                }
            }

            // Price sorting hides the other two tick marks but keeps its own arrow, rotated to
            // show which order is active.
            R.id.relvPrice -> {
                whichSortByOptionSelected = "price"
                bottomsheetSortingBinding.ivBestSelling.visibility = View.GONE
                bottomsheetSortingBinding.ivNewArriaval.visibility = View.GONE
                sortDialog.dismiss()
                // Example: the first tap makes tapOnPrice 1 and sortBy 3 with the arrow at 180
                // degrees; the second makes 2 and sortBy 4 at 0 degrees; the third falls to else,
                // hiding the arrow and clearing both.
                tapOnPrice += 1

                // Repeated taps cycle through the two price orders and then back to no sorting
                when (tapOnPrice) {
                    1 -> {
                        sortBy = "3"
                        bottomsheetSortingBinding.ivPrice.visibility = View.VISIBLE

                        bottomsheetSortingBinding.ivPrice.rotation = 180f
                    }

                    2 -> {
                        sortBy = "4"
                        bottomsheetSortingBinding.ivPrice.visibility = View.VISIBLE

                        bottomsheetSortingBinding.ivPrice.rotation = 0f
                    }

                    else -> {
                        bottomsheetSortingBinding.ivPrice.visibility = View.GONE
                        tapOnPrice = 0
                        sortBy = ""
                    }
                }
                // Every sort change restarts from page 1 with an empty list.
                resetAllData()
                callingGetProductCategory(mPageSize.toString(),true)

            }

            R.id.relvNewArriavls -> {
                sortDialog.dismiss()
                whichSortByOptionSelected = "new_arrival"
                tapOnPrice = 0
                // Tapping the row that is already ticked turns sorting off; otherwise sortBy
                // becomes 1 and only this row is ticked. Resetting tapOnPrice makes the next price
                // tap start again at order 3.
                if (bottomsheetSortingBinding.ivNewArriaval.visibility == View.VISIBLE) {
                    sortBy = ""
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
                // Same toggle as new arrivals, with sortBy 2 for best selling.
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

    /**
     * Rotates the view about its centre over 200 ms with deceleration; fillAfter keeps the end
     * angle once the animation finishes. Exceptions are caught and ignored.
     */
    fun rotateAnimationOnArrow(fromDegree: Float, toDegree: Float, imageview: ImageView) {
        try {
            val rotate = RotateAnimation(
                fromDegree, toDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.interpolator = DecelerateInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 200
            rotate.fillAfter = true
            imageview.startAnimation(rotate)

        } catch (e: Exception) {
            e.stackTrace

        }
    }

    /**
     * Clears all three tick marks; the new-arrival and best-selling rows then show only their own.
     */
    fun gonetickmark() {
        bottomsheetSortingBinding.ivPrice.visibility = View.GONE
        bottomsheetSortingBinding.ivNewArriaval.visibility = View.GONE
        bottomsheetSortingBinding.ivBestSelling.visibility = View.GONE
    }

    /**
     * Registers a stock notification for the item. Body status 0 shows the server message; any
     * other status or a non-200 code shows the generic error, and a failure only closes the
     * loader.
     */
    private fun CallingNotifyAPI(data: GetProductCategoryRes.CategoryDatum) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        // SKU and Color entries stay in the list as null when the product has no value
        val list = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            data.color?.let { RegisterUserReq.Paramlist("Color", it) },
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        req.apiname = "InsertStockNotificationLead"
        req.paramlist = list
        ApiService.buildService(mContext).InsertStockNotificationLead(req).enqueue(object : Callback<RegisterUserRes> {
            override fun onResponse(call: Call<RegisterUserRes>, response: Response<RegisterUserRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status != 0) {
                            MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data!!.message)
                        }
                    }

                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<RegisterUserRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Fetches the listing title and writes it to both title views. With isSalesCorner 1 the fixed
     * category id 200 is sent instead of categoryId. A non-zero status shows the error toast;
     * non-200 responses and failures only close the loader and leave the title as it was.
     */
    @SuppressLint("SetTextI18n")
    fun callingGetListingHeading() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        var cateId: String = ""

        if (isSalesCorner == "1") {
            cateId = "200"
        } else {
            cateId = categoryId
        }

        val apiList = listOf(
            RegisterUserReq.Paramlist("CategoryID", cateId),
            RegisterUserReq.Paramlist("FilterID", filterId),
            RegisterUserReq.Paramlist("BucketID", bucketId),
            RegisterUserReq.Paramlist("IsSalesCorner", isSalesCorner),
        )
        val req = RegisterUserReq()
        req.apiname = "GetListingHeading"
        req.paramlist = apiList

        ApiService.buildService(mContext).GetListingHeading(req).enqueue(object : Callback<GetListingHeadingRes> {
            override fun onResponse(call: Call<GetListingHeadingRes>, response: Response<GetListingHeadingRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status != 0) {
                            MyUtils.showToast(mContext, mContext.resources.getString(R.string.unable_to_process))

                        } else {
                            val headerResponce = response.body()!!.data?.heading
                            categoryBinding.tvTitle.text = headerResponce.toString()
                            categoryBinding.ivCategoryName.text = headerResponce.toString()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetListingHeadingRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Sends a single toggle request for the SKU; the response says whether it was added or
     * removed. position is the adapter position from the tap, so productCategoryList must not
     * change before the response arrives.
     */
    private fun deleteNAddWishlist(productSKU: String, position: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val apiList = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("SKU", productSKU),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )
        val req = RegisterUserReq()
        req.apiname = "InsDelWishlist"
        req.paramlist = apiList

        ApiService.buildService(mContext).deleteWishList(req).enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Only status -1 shows a toast; other non-zero statuses change nothing.
                        if (response.body()!!.status != 0) {
                            if (response.body()!!.status == -1) {
                                MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                            }
                        } else {
                            // data.status 1 marks the item as wishlisted (wishlistID 1), any other
                            // value as not, and only that row is redrawn.
                            if (response.body()!!.data!!.status != 1) {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                productCategoryList[position].wishlistID = 0
                                subCategoryAdapter.notifyItemChanged(position)
                            } else {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                productCategoryList[position].wishlistID = 1
                                subCategoryAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Requests the total product count for the current filters and shows it in the subtitle and
     * the 1/total counter. Currency id 0 is sent as 1. Without a filter result the filter values
     * and amounts are blank and IncludeOutStock comes from the stored preference; while
     * Application.isFromSearch is set it is sent as 2.
     */
    @SuppressLint("SetTextI18n")
    fun callingGetMinMaxPriceExplore() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        var currencyId = MyUtils.getCurrencyID(mContext)
        if (currencyId == 0)
            currencyId = 1
        val selectedOderBy = MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        var listResult: List<RegisterUserReq.Paramlist>

        if (isCommingFromFilter) {

            listResult = listOf(
                RegisterUserReq.Paramlist("CategoryID", categoryId),
                RegisterUserReq.Paramlist("FilterIDs", filterId),
                RegisterUserReq.Paramlist("FilterValueIDs", allFilterValues),
                RegisterUserReq.Paramlist("BucketID", bucketId),
                RegisterUserReq.Paramlist("IncludeOutStock", if (Application.isFromSearch) "2" else inOutOfStocks),
                RegisterUserReq.Paramlist("Keywords", searchKeywords),
                RegisterUserReq.Paramlist("MinAmount", min_value),
                RegisterUserReq.Paramlist("MaxAmount", max_value),
                RegisterUserReq.Paramlist("CurrencyID", currencyId.toString()),
                RegisterUserReq.Paramlist("OrderType", selectedOderBy.toString()),
                RegisterUserReq.Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode")),
                RegisterUserReq.Paramlist("MinStock", min_stock),
                RegisterUserReq.Paramlist("MaxStock", max_stock),
                RegisterUserReq.Paramlist("IsSalesCorner", isSalesCorner),
                RegisterUserReq.Paramlist("DiscountValue", discount_value)
            )
        } else {
            listResult = listOf(
                RegisterUserReq.Paramlist("CategoryID", categoryId),
                RegisterUserReq.Paramlist("FilterIDs", filterId),
                RegisterUserReq.Paramlist("FilterValueIDs", ""),
                RegisterUserReq.Paramlist("BucketID", bucketId),
                RegisterUserReq.Paramlist("IncludeOutStock", if (Application.isFromSearch) "2" else MyUtils.getPref(mContext, resources.getString(R.string.bundle_category_filter_incluc_out_of_stock), "0")!!),
                RegisterUserReq.Paramlist("Keywords", searchKeywords),
                RegisterUserReq.Paramlist("MinAmount", ""),
                RegisterUserReq.Paramlist("MaxAmount", ""),
                RegisterUserReq.Paramlist("CurrencyID", currencyId.toString()),
                RegisterUserReq.Paramlist("OrderType", selectedOderBy.toString()),
                RegisterUserReq.Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode")),
                RegisterUserReq.Paramlist("MinStock", min_stock),
                RegisterUserReq.Paramlist("MaxStock", max_stock),
                RegisterUserReq.Paramlist("IsSalesCorner", isSalesCorner),
                RegisterUserReq.Paramlist("DiscountValue", discount_value)
            )
        }

        val req = RegisterUserReq()
        req.apiname = "GetMinMaxPrice"
        req.paramlist = listResult

        ApiService.buildService(mContext).GetMinMaxPrice(req).enqueue(object : Callback<GEtMinxMaxPriceRes> {
            override fun onResponse(call: Call<GEtMinxMaxPriceRes>, response: Response<GEtMinxMaxPriceRes>) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status != 0) {
                            MyUtils.showToast(mContext, mContext.resources.getString(R.string.unable_to_process))
                        } else {
                            // A null count throws at the !! before anything is assigned, leaving
                            // the subtitle and totalProductCount as they were, and the catch sets
                            // 1/1. A count of 0 also shows 1/1.
                            try {
                                categoryBinding.tvSubTitle.text = "Explore over " + response.body()!!.data?.totalProductCount!! + " products"

                                totalProductCount = response.body()!!.data?.totalProductCount!!

                                if (totalProductCount == 0)
                                    categoryBinding.ivAllCount.text = "1/1"

                                else
                                    categoryBinding.ivAllCount.text = "1/" + totalProductCount
                            } catch (e: Exception) {
                                e.toString()
                                categoryBinding.ivAllCount.text = "1/1"
                            }

                        }
                    }
                }
            }

            override fun onFailure(call: Call<GEtMinxMaxPriceRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Requests page mPageNumber of the listing with the current filter and sort fields. Initial
     * loads empty productCategoryList first, so the first page replaces what was shown; later
     * pages only add. The callback is told which kind of load it is so it hides the matching
     * loader.
     */
    fun callingGetProductCategory(pageSize: String, isInitialLoading: Boolean) {

        if (isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
            productCategoryList.clear()
        }
        var currencyID = getCurrencyID(mContext)

        if (currencyID == 0) {
            currencyID = 1
        }

        // OrderType is the stored in-stock preference, default 1; the same preference picks
        // in-stock or bulk behaviour in the quantity sheet.
        val orderBy = getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        val paramsList: List<Paramlist>

        if (isCommingFromFilter) {
            paramsList = listOf(
                Paramlist("CategoryID", categoryId),
                Paramlist("FilterIDs", filterId),
                Paramlist("FilterValueIDs", allFilterValues),
                Paramlist("BucketID", bucketId),
                Paramlist("IncludeOutStock", if (isFromSearch) "2" else inOutOfStocks),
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
            paramsList = listOf(
                Paramlist("CategoryID", categoryId),
                Paramlist("FilterIDs", filterId),
                Paramlist("FilterValueIDs", ""),
                Paramlist("BucketID", bucketId),
                Paramlist(
                    "IncludeOutStock", if (isFromSearch) "2" else getPref(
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

        // The callback holds the fragment directly and updates its binding and list when the
        // response arrives.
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
                // Runs when scrolling starts, settles or stops: updates the position counter, may
                // request the next page, and shows the counter card only while the list moves.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    var lastvisibleitemposition = 0

                    // Grid reads the last fully visible position in the first span only; list
                    // layouts read the last fully visible item. A cast failure leaves 0, which
                    // skips the counter update below.
                    if (isGridView) {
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

                    // 0 and -1 (nothing fully visible) leave the counter as it is.
                    if (lastvisibleitemposition != 0 && lastvisibleitemposition != -1) {
                        if (isGridView) {

                            var calculateCountPos = lastvisibleitemposition

                            // Near the end the counter jumps to the loaded size, and position 2 is
                            // shown as 1. Example: 24 loaded, 60 in total, last visible 22 gives
                            // 24/60; last visible 15 gives 15/60.
                            if (lastvisibleitemposition == productCategoryList.size - 2 || lastvisibleitemposition == productCategoryList.size - 1) {
                                calculateCountPos = productCategoryList.size
                            } else if (lastvisibleitemposition == 2) {
                                calculateCountPos = 1
                            }

                            // If more are loaded than the reported total, say 30 loaded with a
                            // total of 28, the counter shows 30/30 instead of a count above the
                            // total.
                            if (calculateCountPos > totalProductCount) {
                                categoryBinding.ivAllCount.text =
                                    "" + calculateCountPos + "/" + calculateCountPos
                            } else {
                                categoryBinding.ivAllCount.text =
                                    "" + calculateCountPos + "/" + totalProductCount
                            }

                        } else {
                            var calculateCountPos = lastvisibleitemposition

                            // List layouts jump to the loaded size only at the very last index,
                            // since each row holds one item.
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

                    if (isGridView) {
                        // Grid paging fires when the second-to-last item is the last fully visible
                        // one in the first span, at least mPageSize - 1 items are loaded, this
                        // position has not already triggered and no last page has been seen.
                        // Example with page size 12: 12 loaded and position 10 visible requests
                        // page 2.
                        if (productCategoryList.size > mPageSize - 2 &&
                            lastvisibleitemposition == productCategoryList.size - 2 &&
                            lastScrollposition != lastvisibleitemposition && !mIsLastPage
                        ) {

                            // The page number is raised before the request so the callback's
                            // failure path can lower it again. Offline, only a toast is shown and
                            // nothing changes, so the next settle tries again.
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
                    } else {
                        // List paging needs more than mPageSize - 1 items and the very last item
                        // fully visible. Example: 12 loaded, position 11 visible requests page 2.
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

                    // The counter card is visible while dragging or settling and hidden when idle.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> categoryBinding.cvPaging.visibility =
                            View.INVISIBLE
                        RecyclerView.SCROLL_STATE_DRAGGING -> categoryBinding.cvPaging.visibility =
                            View.VISIBLE
                        RecyclerView.SCROLL_STATE_SETTLING -> categoryBinding.cvPaging.visibility =
                            View.VISIBLE
                    }

                }

                // Points the arrow by scroll direction: 0 degrees moving down, 180 moving up. When
                // moving up near the top, with the read position under 4, it animates back to 0.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (dy > 0) { // down

                        categoryBinding.ivArrow.rotation = 0F
                        println("Scrolled Downwards")

                    } else if (dy < 0) { // up

                        categoryBinding.ivArrow.rotation = 180F

                        println("Scrolled Upwards")

                        var lastvisibleitemposition = 0

                        // Grid reads the last fully visible position of the first span, list
                        // layouts the first visible one; both are compared with 4 below.
                        if (isGridView) {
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
                                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition() /*Getting first visible item on the screen*/
                            } catch (e: ClassCastException) {
                                e.toString()
                            }
                        }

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
     * Handles results from the filter screen and the product details screen. Any result other than
     * RESULT_OK is ignored for both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CATEGORY_RESULT_) {
            if (resultCode == Activity.RESULT_OK) {
                // From here on the price range and listing requests send these filter fields.
                isCommingFromFilter = true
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

                // The filter screen can change the category, so both id fields take its value.
                categoryId =
                    data?.getStringExtra(resources.getString(R.string.bundle_category_value))
                        .toString()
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

                // Filtered results restart at page 1; the three requests below mirror the start-up
                // sequence.
                resetAllData()

                if (searchKeywords?.isNotEmpty() == true) {

                    val strngTitle = "Search results for '" + searchKeywords + "'"

                    categoryBinding.tvTitle.text = strngTitle.toString()
                    categoryBinding.ivCategoryName.text = strngTitle.toString()

                } else {
                    callingGetListingHeading()
                }

                callingGetMinMaxPriceExplore()
                callingGetProductCategory(mPageSize.toString(), true)

            }
        } else if (requestCode == WISH_CLICK_RESULT_) {

            if (resultCode == Activity.RESULT_OK) {

                try {
                    // A null data intent throws at the !! and is swallowed by the empty catch, as
                    // is a failed cast when the host is not HomeActivity.
                    val ifHomeSelected = data?.getBooleanExtra(
                        resources.getString(R.string.home_click_track),
                        false
                    )!!

                    // When the details screen did not ask to go home, the returned position and
                    // wishlist flag update that row; -1 means no position came back.
                    if (!ifHomeSelected) {

                        val innerPosition = data.getIntExtra(
                            resources.getString(R.string.wish_click_track), -1
                        )
                        val isWishLiseEnable = data.getBooleanExtra(
                            resources.getString(R.string.isWishSelected), false
                        )

                        if (innerPosition != -1) {

                            if (isWishLiseEnable) {
                                productCategoryList[innerPosition].wishlistID = 1
                            } else {
                                productCategoryList[innerPosition].wishlistID = 0
                            }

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

    /**
     * Builds the quantity bottom sheet once per view creation and keeps its views in fields; every
     * later long press reuses it. It must run before callingGetProductColors fills it, which
     * onCreateView ensures through initEditQuantityViews.
     */
    private fun setupEditQuantityDialog() {
        val view: View =
            layoutInflater.inflate(R.layout.botttomsheet_add_quantity, null)
        addQuantityDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        addQuantityDialog!!.setContentView(view)
        addQuantityDialog!!.setOnDismissListener {
            isApiCalled
        }
        // Each time it is shown the sheet opens fully expanded and isApiCalled is cleared.
        addQuantityDialog!!.setOnShowListener { dialogInterface: DialogInterface ->
            isApiCalled = false
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet!!);
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, newState: Int) {
                }

                override fun onSlide(sheet: View, slideOffset: Float) {
                }
            })
        }

        txtColorName = addQuantityDialog!!.findViewById<TextView>(R.id.txtColorName)
        bottomAddToQuantity = addQuantityDialog!!.findViewById(R.id.bottomAddToQuantity)
        etQuntity = addQuantityDialog!!.findViewById(R.id.etQuntity)
        tvSelectQty = addQuantityDialog!!.findViewById(R.id.txtSelectQunatity)
        rvNoOfQuantity = addQuantityDialog!!.findViewById(R.id.rvNoOfQuantity)
        linearOutOfStock = addQuantityDialog!!.findViewById(R.id.linearOutOfStock)
        // linear and linearLayout both bind R.id.linear, so they refer to the same view.
        linear = addQuantityDialog!!.findViewById(R.id.linear)
        ViewPagerImages = addQuantityDialog!!.findViewById(R.id.ViewPagerImages)
        layout_addcart = addQuantityDialog!!.findViewById(R.id.layout_addcart)
        linearLayout = addQuantityDialog!!.findViewById(R.id.linear)
        txtBottomProductId = addQuantityDialog!!.findViewById(R.id.txtBottomProductId)
        txtBottomProductPrice = addQuantityDialog!!.findViewById(R.id.txtBottomProductPrice)
        ivDownload = addQuantityDialog!!.findViewById(R.id.ivDownload)
        ivPrevious = addQuantityDialog!!.findViewById(R.id.ivPrevious)
        ivNext = addQuantityDialog!!.findViewById(R.id.ivNext)
        ivCancel = addQuantityDialog!!.findViewById(R.id.ivCancel)
        linDiscountValue = addQuantityDialog!!.findViewById(R.id.linDiscountValue)
        txtDiscount = addQuantityDialog!!.findViewById(R.id.txtDiscount)
        txtActualPrice = addQuantityDialog!!.findViewById(R.id.txtActualPrice)

        ivCancel!!.setOnClickListener {
            addQuantityDialog!!.dismiss()
        }

        // Downloads the image of the current page. The task runs in the fragment's lifecycleScope,
        // so it is cancelled once that lifecycle is destroyed.
        ivDownload!!.setOnClickListener {
            val downloadTask = DownloadImageCoroutineTask(this@ProductCategoryFragment)
            lifecycleScope.launch {
                EditQuantityDialogTaskLambda(downloadTask)()
            }
        }

        ivNext!!.setOnClickListener {
            forNextArrowClickLogic()
        }

        ivPrevious!!.setOnClickListener {
            forPrevArrowClickLogic()
        }

        // The typed quantity decides the call. In-stock mode: 0 sets the local quantity to 0 and
        // deletes the cart row; 3 inserts or updates with 3. Bulk mode sends anything up to 1000
        // and above that only shows a toast. An empty field deletes the row when the colour has a
        // cart quantity, else shows the error.
        bottomAddToQuantity!!.setOnClickListener {
            if (etQuntity!!.text.isNotEmpty()) {
                if (etQuntity!!.text.toString() == "0" || etQuntity!!.text.isNullOrEmpty()) {
                    colorArrayList.get(currentPostition).isSlected = false
                    if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                        colorArrayList.get(currentPostition).cartInStockQuantity = 0
                    } else {
                        colorArrayList.get(currentPostition).cartBulkQuantity = 0
                    }
                    callingDeleteCart(colorArrayList.get(currentPostition))
                } else if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                    CallingInsUpdCartItemAPI(colorArrayList.get(currentPostition))
                } else if (etQuntity!!.text.toString().toInt() <= 1000) {
                    CallingInsUpdCartItemAPI(colorArrayList.get(currentPostition))
                } else {
                    MyUtils.showToast(mContext, getString(R.string.val_maximum_qty_should_be_1000))
                }
            } else if (colorArrayList.get(currentPostition).cartInStockQuantity == 0 && colorArrayList.get(currentPostition).cartBulkQuantity == 0) {
                MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
            } else {
                callingDeleteCart(colorArrayList.get(currentPostition))
            }
        }

        // Six columns, so each grid row holds six quantities; the height rules for the grid are
        // based on this.
        mStaggeredGridMana = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
        rvNoOfQuantity.layoutManager = mStaggeredGridMana

        qantityAddAdapter = NoOfQuantityAdapter(mContext, quantityArrayList)
        rvNoOfQuantity.adapter = qantityAddAdapter

        // position is the tapped cell index and stands for quantity position + 1. Example: with 5
        // available, tapping the seventh cell (position 6) asks for 7, which is more than 5, so a
        // toast shows 5 and the field is cleared.
        qantityAddAdapter.isSelectClick = { modelData, position, isSelect ->
            clearColoQuantityList()
            if (isSelect) {
                if (colorArrayList.get(currentPostition).quantity!! >= position + 1) {
                    etQuntity.setText("${position + 1}")
                    quantityArrayList[position].isSelected = true
                } else {
                    clearColoQuantityList()
                    MyUtils.showToast(
                        mContext,
                        "Available quantity is ${colorArrayList.get(currentPostition).quantity!!}"
                    )
                    etQuntity.setText("")
                }
            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        }
        // Fires on swipes and on setCurrentItem from the arrows, and keeps currentPostition in
        // step with the visible page.
        ViewPagerImages!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPostition = position
                if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                    hideAndShowBottomViewInStock(position)

                    // Size the quantity grid by how many rows of 6 the available quantity needs
                    if (colorArrayList.get(currentPostition)!!.quantity!! > 12) {
                        val layoutParams: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        layoutParams.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                        rvNoOfQuantity.setLayoutParams(layoutParams)
                    } else if (colorArrayList.get(currentPostition)!!.quantity!! <= 6) {
                        val layoutParams: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        layoutParams.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                        rvNoOfQuantity.setLayoutParams(layoutParams)
                    } else {
                        val layoutParams: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        layoutParams.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                        rvNoOfQuantity.setLayoutParams(layoutParams)
                    }
                    // The quantity list must be rebuilt before preselection, which indexes it by
                    // the cart quantity minus one.
                    setNoOfQuantityArrayList(colorList.get(currentPostition).quantity!!)
                    forPreselectedColorNo(colorList.get(currentPostition).quantity!!)
                } else {
                    (if (colorList.get(currentPostition).cartBulkQuantity!! != 0) {
                        etQuntity.setText(
                            colorList.get(
                                currentPostition
                            ).cartBulkQuantity.toString()
                        )
                    } else {
                        etQuntity.setText("")
                    })
                }
                // Shows the colour name capitalised, so RED or red becomes Red. An empty name
                // throws in substring.
                var tempColorName = colorList.get(position).color!!
                tempColorName = tempColorName.substring(0, 1).uppercase(Locale.getDefault()) +
                        tempColorName.substring(1).lowercase(Locale.getDefault())
                txtColorName.text = tempColorName
                imageURL = colorList.get(position).imageLink.toString()
                hideNShowPrevNextArrow(currentPostition)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    // Fills the quantity list with 1..position, none selected
    fun setNoOfQuantityArrayList(position: Int) {
        // Example: 4 gives entries 1, 2, 3 and 4; 0 leaves the list empty. The adapter is not
        // notified here; callers follow with a preselect method that notifies it.
        quantityArrayList.clear()
        var listSize = position
        val mNumbers = IntArray(listSize)
        for (i in 0 until listSize) {
            mNumbers[i] = i + 1
        }
        for (i in mNumbers.indices) {
            val qty = NoOfQunatity(mNumbers[i], false)
            quantityArrayList.add(qty)
        }
    }

    /**
     * Marks the grid cell matching the cart quantity of the colour at position and puts that
     * quantity in the field. Example with 6 available: 4 in the cart selects cell index 3 and
     * shows 4; 9 in the cart selects no cell and shows 9; 0 clears the field. A null cart quantity
     * throws at !! and is caught, leaving no cell selected.
     */
    private fun forPreSelectedColorNoWhenClickOnCard(position: Int, sizeOfList: Int) {
        clearColoQuantityList()
        try {

            if (colorArrayList.get(position).cartInStockQuantity!! > sizeOfList) {
                etQuntity.setText("${colorArrayList[position].cartInStockQuantity}")
            } else if (colorArrayList.get(position).cartInStockQuantity!! != 0) {
                quantityArrayList[colorArrayList.get(position).cartInStockQuantity!!.minus(1)].isSelected =
                    true
                etQuntity.setText("${colorArrayList[position].cartInStockQuantity}")
            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Moves the sheet back one page and does nothing on the first page. It applies the same
     * updates as onPageSelected, which setCurrentItem also triggers, so both paths end in the same
     * state.
     */
    private fun forPrevArrowClickLogic() {
        if (currentPostition > 0) {
            currentPostition--
            ViewPagerImages!!.setCurrentItem(currentPostition, true)

            if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {

                // The list is rebuilt before preselection because the preselection indexes it.
                setNoOfQuantityArrayList(colorArrayList[currentPostition].quantity!!)

                forPreselectedColorNo(colorArrayList[currentPostition].quantity!!)
                if (colorArrayList[currentPostition].quantity!! > 12) {
                    // height = 112sdp
                    val layoutParams =
                        rvNoOfQuantity!!.layoutParams
                    layoutParams.height =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else if (colorArrayList[currentPostition].quantity!! <= 6) {
                    // height = 50sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else {
                    // height = 95sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                }
            } else {
                if (colorArrayList[currentPostition].cartBulkQuantity!! != 0) {
                    etQuntity!!.setText("${colorArrayList[currentPostition].cartBulkQuantity}")
                } else {
                    etQuntity!!.setText("")
                }
            }

            // Colour name capitalised the same way as in onPageSelected.
            txtColorName!!.text =
                colorArrayList[currentPostition].color!!.substring(0, 1).uppercase(Locale.getDefault()) + colorArrayList[currentPostition].color!!.substring(
                    1
                ).lowercase(Locale.getDefault())

            imageURL = "${colorArrayList[currentPostition].imageLink}"

            hideNShowPrevNextArrow(currentPostition)
        }

    }

    /**
     * Unselects every quantity cell without notifying the adapter; callers notify after setting
     * the new selection.
     */
    private fun clearColoQuantityList() {
        for (noOfQuantity in quantityArrayList!!) {
            noOfQuantity.isSelected = false

        }

    }

    /**
     * Example with 3 colours: position 0 shows only next, 2 only previous and 1 both; a single
     * colour hides both arrows.
     */
    fun hideNShowPrevNextArrow(currentPosition: Int) {

        if (colorArrayList.size == 1) {
            ivPrevious!!.visibility = View.GONE
            ivNext!!.visibility = View.GONE

        } else if (currentPosition == 0) {
            ivPrevious!!.visibility = View.GONE
            ivNext!!.visibility = View.VISIBLE

        } else if (currentPosition == colorArrayList.size - 1) {
            ivPrevious!!.visibility = View.VISIBLE
            ivNext!!.visibility = View.GONE
        } else {
            ivPrevious!!.visibility = View.VISIBLE
            ivNext!!.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of the previous-arrow logic: does nothing on the last page, otherwise moves forward
     * one page and refreshes the grid, field, name and image link.
     */
    fun forNextArrowClickLogic() {

        if (currentPostition < colorArrayList.size - 1) {
            currentPostition++
            ViewPagerImages!!.setCurrentItem(currentPostition, true)

            if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {

                setNoOfQuantityArrayList(colorArrayList[currentPostition].quantity!!)

                forPreselectedColorNo(colorArrayList[currentPostition].quantity!!)
                if (colorArrayList[currentPostition].quantity!! > 12) {
                    // height = 112sdp
                    val layoutParams =
                        rvNoOfQuantity!!.layoutParams
                    layoutParams.height =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else if (colorArrayList[currentPostition].quantity!! <= 6) {
                    // height = 50sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else {
                    // height = 95sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                }
            } else {
                if (colorArrayList[currentPostition].cartBulkQuantity!! != 0) {
                    etQuntity!!.setText("${colorArrayList[currentPostition].cartBulkQuantity}")
                } else {
                    etQuntity!!.setText("")
                }
            }

            txtColorName!!.text =
                colorArrayList[currentPostition].color!!.substring(0, 1).uppercase(Locale.getDefault()) + colorArrayList[currentPostition].color!!.substring(
                    1
                ).lowercase(Locale.getDefault())

            imageURL = "${colorArrayList[currentPostition].imageLink}"

            hideNShowPrevNextArrow(currentPostition)
        }

    }

    ////////////////////////////// Delete Cart API CAll/////////////////////////

    private fun callingDeleteCart(data: GetProductColorsRes.ProductColorsDatum) {

        // Deletes the cart row for this SKU and colour. With body status 0, data.status 1 only
        // shows the server message; any other data.status unselects the colour and zeroes the
        // quantity for the current order type. These updates go to colorArrayList at
        // currentPostition.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        var list =
            listOf(
                sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                data.color?.let { RegisterUserReq.Paramlist("Color", it) }
            )

        var regReq = RegisterUserReq().apply {
            apiname = "DeleteCartItem"
            paramlist = list
        }
        ApiService.buildService(mContext)
            .deleteCart(regReq)
            .enqueue(object : Callback<VerifyOTPRes> {

                override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                    // isApiCalled is set for any HTTP 200, whatever the body status says.
                    if (response.code() == 200) {
                        isApiCalled = true

                        if (response.body()!!.status == 0) {
                            if (response.body()!!.data!!.status == 1) {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                            } else {
                                colorArrayList[currentPostition].isSlected = false
                                if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                                    colorArrayList[currentPostition].cartInStockQuantity = 0
                                } else {
                                    colorArrayList[currentPostition].cartBulkQuantity = 0
                                }

                            }

                        } else if (response.body()!!.status == -1) {
                            MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                        }
                    } else {

                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))

                    }
                }

                override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                }
            })

    }

    //////////////// Call InsUpdCartItem API /////////////////

    private fun CallingInsUpdCartItemAPI(data: GetProductColorsRes.ProductColorsDatum) {

        // Sends the typed quantity for this SKU and colour, with OrderType taken from the in-stock
        // preference; both branches build the same list. Entries for a null session, SKU or colour
        // stay in the list as null.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val regReq = RegisterUserReq()

        var list = listOf<RegisterUserReq.Paramlist?>()

        if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {

            list =
                listOf(
                    sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                    data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                    MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.shp_is_in_stock),
                        "1"
                    )?.let { RegisterUserReq.Paramlist("OrderType", it) },

                    data.color?.let { RegisterUserReq.Paramlist("Color", it) },
                    RegisterUserReq.Paramlist("Quantity", etQuntity!!.text.toString())
                )

        } else {

            list =
                listOf(
                    sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                    data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                    MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.shp_is_in_stock),
                        "1"
                    )?.let { RegisterUserReq.Paramlist("OrderType", it) },

                    data.color?.let { RegisterUserReq.Paramlist("Color", it) },
                    RegisterUserReq.Paramlist("Quantity", etQuntity!!.text.toString())
                )
        }

        regReq.apply {
            apiname = "InsUpdCartItem"
            paramlist = list
        }
        ApiService.buildService(mContext)
            .InsUpdCartItem(regReq)
            .enqueue(object : Callback<InsUpdateCartItemRes> {

                override fun onResponse(call: Call<InsUpdateCartItemRes>, response: Response<InsUpdateCartItemRes>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                    // isApiCalled is set for any HTTP 200, whatever the body status says.
                    if (response.code() == 200) {
                        isApiCalled = true

                        if (response.isSuccessful) {

                            // On status 0 the colour is marked selected and the entered number is
                            // stored as the in-stock or bulk cart quantity, whichever the
                            // preference selects.
                            if (response.body()!!.status == 0) {

                                MyUtils.showToast(
                                    mContext,
                                    response.body()!!.data!!.message
                                )

                                colorArrayList[currentPostition].isSlected = true
                                if (MyUtils.getPref(
                                        mContext,
                                        resources.getString(R.string.shp_is_in_stock),
                                        "1"
                                    ) == "1"
                                ) {
                                    colorArrayList[currentPostition].cartInStockQuantity =
                                        etQuntity!!.text.toString().toInt()
                                } else {
                                    colorArrayList[currentPostition].cartBulkQuantity =
                                        etQuntity!!.text.toString().toInt()
                                }

                            } else {
                                MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))

                            }

                        }

                    } else {

                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))

                    }
                }

                override fun onFailure(call: Call<InsUpdateCartItemRes>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                }
            })

    }

    /**
     * Loads the colours of a SKU and, on status 0, fills the sheet and opens it through
     * showQuantityChangeDialog with the price data from the long-pressed item. Currency id 0 is
     * sent as 1.
     */
    private fun callingGetProductColors(
        sku: String,
        price: String,
        isDiscounted: Int,
        skuDiscount: Int,
        basePrice: Double
    ) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        var currencyID = MyUtils.getCurrencyID(mContext)
        if (currencyID == 0) {
            currencyID = 1
        }
        var isFromOutOfStockPage = "0"

        val shp_is_in_stock =
            MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        // Any non-empty preference other than 1 counts as the out-of-stock order type and is sent
        // as 1.
        if (!shp_is_in_stock.isNullOrEmpty() && shp_is_in_stock != "1") {
            isFromOutOfStockPage = "1"
        }

        val registerUserReq = RegisterUserReq()
        registerUserReq.paramlist = listOf(
            RegisterUserReq.Paramlist("SKU", sku),
            sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
            MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
                ?.let { RegisterUserReq.Paramlist("OrderType", it) },
            MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
                ?.let {
                    // Only the last expression in this block becomes the list entry:
                    // IncludeOutStock 1 while Application.isFromSearch is set, otherwise
                    // isFromOutOfStockPage. The OrderType entry and the preference read above it
                    // produce no entry.
                    RegisterUserReq.Paramlist("OrderType", it)
                    MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                        "0"
                    )!!
                    if (Application.isFromSearch) {
                        RegisterUserReq.Paramlist("IncludeOutStock", "1")
                    } else {
                        RegisterUserReq.Paramlist("IncludeOutStock", isFromOutOfStockPage)
                    }
                },
            currencyID.toString().let { RegisterUserReq.Paramlist("CurrencyID", it) }
        )
        registerUserReq.apiname = "GetProductColors"
        ApiService.buildService(mContext).GetProductColors(registerUserReq)
            .enqueue(object : Callback<GetProductColorsRes> {
                override fun onResponse(
                    call: Call<GetProductColorsRes>,
                    response: Response<GetProductColorsRes>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    isApiCalled = false
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body()!!.status != null) {
                            when (response.body()!!.status?.toInt()) {
                                // Other statuses and non-200 responses only close the loader and
                                // leave the sheet closed.
                                0 -> {
                                    colorArrayList.clear()
                                    colorArrayList.addAll(response.body()?.data as List<GetProductColorsRes.ProductColorsDatum>)
                                    colorList.clear()
                                    // Colours named "PREVIEW" are kept out of the image pager
                                    for (i in colorArrayList) {
                                        if (!i.color.equals("PREVIEW")) {
                                            colorList.add(i)
                                        }
                                    }

                                    // Pager pages come from colorList, so PREVIEW colours take no
                                    // page. colorArrayList is narrowed to the same entries.
                                    colorArrayList.clear()
                                    colorArrayList.addAll(colorList)
                                    // A new pager adapter is built for each product, so the page
                                    // count matches this product's colours.
                                    ViewPagerImages.adapter = ImagePagerAdapter(mContext, colorList)

                                    qantityAddAdapter.notifyDataSetChanged()
                                    showQuantityChangeDialog(sku, price,isDiscounted,skuDiscount,basePrice)
                                }

                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GetProductColorsRes>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Fills the sheet for the loaded product and shows it, starting at page 0. It reads
     * colorArrayList[0] directly, so it needs at least one non-PREVIEW colour.
     */
    @SuppressLint("SetTextI18n")
    private fun showQuantityChangeDialog(
        sku: String,
        price: String,
        isDiscounted: Int,
        skuDiscount: Int,
        basePrice: Double
    ) {
        txtBottomProductId.text = "SKU $sku"

        var currency = MyUtils.getCurrencySymbol(mContext)

        // Uses the symbol first, with HTML entities decoded (for example &amp; becomes &); with no
        // symbol it falls back to the currency code, and if that is still empty to a fixed symbol.
        if (currency.isEmpty()) {
            currency = MyUtils.getCurrencyCode(mContext) ?: ""
        } else {
            currency = Html.fromHtml(currency).toString()
        }
        if (currency == null || currency.isEmpty()) {
            currency = "\u20B9"
        }

        // Discounted items show the base price struck through, the discount value and a shake
        // animation; others hide both but keep their space with INVISIBLE.
        if (isDiscounted == 1) {
            txtActualPrice.text = "$currency " + MyUtils.roundPrice(basePrice)
            txtActualPrice.paintFlags = txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            txtDiscount.text = String.format(getString(R.string.discount_value), skuDiscount.toString())
            txtActualPrice.visibility = View.VISIBLE
            linDiscountValue.visibility = View.VISIBLE

            val shake = AnimationUtils.loadAnimation(this.context, R.anim.anim_shake)
            linDiscountValue.startAnimation(shake)

        } else {
            txtDiscount.text = ""
            txtActualPrice.visibility = View.INVISIBLE
            linDiscountValue.visibility = View.INVISIBLE
            linDiscountValue.clearAnimation()
        }

        // price is the item's mrp passed from the long press, rounded by MyUtils.roundPrice before
        // display.
        val price = MyUtils.roundPrice(price.toDouble())
        txtBottomProductPrice.text = "" + (if (currency.isNotEmpty()) currency else "\u20B9") + " "+ price
        txtBottomProductPrice.setTypeface(Typeface.DEFAULT_BOLD)
        // The sheet always reopens on the first colour, whatever page was shown last time.
        currentPostition = 0
        // In-stock mode shows the tappable grid sized by quantity; other modes hide it and prefill
        // the typed field with the bulk cart quantity.
        if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
            rvNoOfQuantity.visibility = View.VISIBLE
            tvSelectQty.text = getString(R.string.select_quantity)

            hideAndShowBottomViewInStock(currentPostition)

            setNoOfQuantityArrayList(colorArrayList[0].quantity!!)
            forPreSelectedColorNoWhenClickOnCard(
                0,
                colorArrayList[0].quantity!!
            )

            if (colorArrayList[currentPostition].quantity!! > 12) {
                val params = rvNoOfQuantity.layoutParams
                params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)//my custom height

                rvNoOfQuantity.layoutParams = params
            } else if (colorArrayList[currentPostition].quantity!! <= 6) {
                val params = rvNoOfQuantity.layoutParams
                params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)//my custom height

                rvNoOfQuantity.layoutParams = params
            } else {
                val params = rvNoOfQuantity.layoutParams
                params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)//my custom height

                rvNoOfQuantity.layoutParams = params
            }
        } else {
            rvNoOfQuantity.visibility = View.GONE
            tvSelectQty.text = "Enter Quantity"

            hideAndShowBottomViewMakeToOrder()
            if (colorArrayList[0].cartBulkQuantity!! != 0) {
                etQuntity.setText(colorArrayList[0].cartBulkQuantity.toString())
            } else {
                etQuntity.setText("")
            }
        }

        // The colour name, image link and arrows are set directly below rather than left to
        // onPageSelected.
        ViewPagerImages.setCurrentItem(currentPostition, true)
        hideNShowPrevNextArrow(currentPostition)
        var string = colorArrayList[currentPostition].color!!
        string =
            string.substring(0, 1).uppercase() + string.substring(1).lowercase()
        txtColorName.text = string
        imageURL = colorArrayList[currentPostition].imageLink.toString()
        addQuantityDialog.show()
    }

    /**
     * Same preselection as forPreSelectedColorNoWhenClickOnCard, for currentPostition. sizeOfList
     * is the available quantity, so a cart quantity above it selects no cell and only fills the
     * field.
     */
    fun forPreselectedColorNo(sizeOfList: Int) {
        clearColoQuantityList()
        try {
            if (colorArrayList[currentPostition].cartInStockQuantity!! > sizeOfList) {
                etQuntity.setText(colorArrayList[currentPostition].cartInStockQuantity.toString())
            } else if (colorArrayList[currentPostition].cartInStockQuantity!! != 0) {
                quantityArrayList[colorArrayList[currentPostition].cartInStockQuantity!! - 1].isSelected =
                    true
                etQuntity.setText(colorArrayList[currentPostition].cartInStockQuantity.toString())
            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Creates both lists before the sheet is built, since setupEditQuantityDialog hands
     * quantityArrayList to its adapter.
     */
    private fun initEditQuantityViews() {
        colorArrayList = ArrayList<GetProductColorsRes.ProductColorsDatum>()
        quantityArrayList = ArrayList<NoOfQunatity>()

        setupEditQuantityDialog()

    }

    /**
     * A null quantity counts as available; only an explicit 0 swaps the add controls for the
     * out-of-stock panel.
     */
    private fun hideAndShowBottomViewInStock(position: Int) {
        if (colorArrayList.get(position).quantity == null || colorArrayList.get(position).quantity!! != 0) {
            layout_addcart.visibility = View.VISIBLE
            tvSelectQty.visibility = View.VISIBLE
            linear.visibility = View.VISIBLE
            rvNoOfQuantity.visibility = View.VISIBLE
            linearOutOfStock.visibility = View.GONE
        } else {
            layout_addcart.visibility = View.GONE
            tvSelectQty.visibility = View.GONE
            linear.visibility = View.GONE
            rvNoOfQuantity.visibility = View.GONE
            linearOutOfStock.visibility = View.VISIBLE

        }
    }

    /**
     * Bulk orders show the add controls and the typed field but neither the grid nor the
     * out-of-stock panel, whatever the stock.
     */
    private fun hideAndShowBottomViewMakeToOrder() {
        layout_addcart.visibility = View.VISIBLE
        tvSelectQty.visibility = View.VISIBLE
        rvNoOfQuantity.visibility = View.GONE
        linear.visibility = View.VISIBLE
        linearOutOfStock.visibility = View.GONE
    }

    /**
     * Downloads imageURL and saves it to the gallery, showing a loader and a result toast. The
     * fragment is held weakly, so once it has been collected execute returns without doing
     * anything.
     */
    class DownloadImageCoroutineTask(context: ProductCategoryFragment) {

        private val activityReference: WeakReference<ProductCategoryFragment> =
            WeakReference<ProductCategoryFragment>(context)
        var absoluteExcelFilePath: String = ""

        suspend fun execute() {
            val activity = activityReference.get() ?: return
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)

            try {
                val imageUrl = activity.imageURL
                // The file name is the last path segment of the URL; for a URL ending in
                // /images/ring.png it is ring.png.
                val imageName = imageUrl.split("/".toRegex()).last()
                val url = URL(imageUrl)
                // Only the network read and decode run on the IO dispatcher. A stream that cannot
                // be decoded gives a null bitmap, which throws at the !! and ends in the catch.
                val bitmap = withContext(Dispatchers.IO) {
                    BitmapFactory.decodeStream(url.openConnection().getInputStream())
                }
                val imageFile: File? = saveImageToGallery(activity.mContext, bitmap!!, imageName)
                imageFile?.let {
                    absoluteExcelFilePath = it.absolutePath
                }
            } catch (e: Exception) {
                try {
                    Log.e("error", e.localizedMessage)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } finally {
                // Dismiss the progress dialog
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // The path is only set when saving returned a file, so an empty path means failure
                // and shows the generic error.
                if (absoluteExcelFilePath.isNotEmpty()) {
                    MyUtils.showToast(activity.mContext, "Images saved successfully to $absoluteExcelFilePath")
                } else {
                    MyUtils.showToast(activity.mContext, activity.mContext.getString(R.string.unable_to_process))
                }
            }
        }

        /**
         * Inserts a pending MediaStore image row under Pictures, writes the bitmap as PNG at
         * quality 100, then clears IS_PENDING so the image becomes visible. Returns null when the
         * insert gives no uri or writing throws.
         */
        private fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String): File? {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also { uri ->
                var outputStream: OutputStream? = null
                try {
                    // The returned File is built from the app's external Pictures folder and the
                    // name; the pixels go to the MediaStore uri, and this path is used only for
                    // the toast text.
                    val imageFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
                    outputStream = context.contentResolver.openOutputStream(uri)
                    outputStream?.let {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }

                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                    return imageFile
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    outputStream?.close()
                }
            }

            return null
        }
    }

    /**
     * Applies one listing response to the fragment. isInitialLoading decides which loader it
     * hides: the blocking dialog for a first page, the bottom progress bar for a later page.
     */
    internal class CallingGetProductCategoryCallback
        (
        private val isInitialLoading: Boolean,
        private val fragment: ProductCategoryFragment
    ) : Callback<GetProductCategoryRes> {
        override fun onResponse(
            call: Call<GetProductCategoryRes>,
            response: Response<GetProductCategoryRes>
        ) {
            if (this.isInitialLoading) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
            if (response.code() == 200 && response.isSuccessful) {
                val status = response.body()!!
                    .status
                // 0 means data was returned, -1 means there is nothing (more) to load
                if (status == 0) {
                    fragment.categoryBinding!!.relvNoInternet.setVisibility(View.GONE)
                    fragment.categoryBinding!!.relvContent.setVisibility(View.VISIBLE)
                    fragment.categoryBinding!!.relvNoDataDetail.setVisibility(View.GONE)
                    // Pages are appended; an initial load emptied the list beforehand, so only
                    // later pages accumulate.
                    fragment.productCategoryList.addAll(response.body()!!.data!!)
                    // Both lines serialise the full loaded list, not just the new page.
                    Log.d("Resonce", Gson().toJson(fragment.productCategoryList))
                    fragment.testResponse = Gson().toJson(fragment.productCategoryList)
                    if (this.isInitialLoading) {
                        fragment.subCategoryAdapter!!.notifyDataSetChanged()
                    } else {
                        fragment.subCategoryAdapter!!.notifyDataSetChanged()
                        fragment.categoryBinding!!.progressBar.setVisibility(View.GONE)
                    }
                } else if (status == -1) {
                    // Status -1 stops further paging. Only on a first load does it replace the
                    // content with the no-data panel, so an empty later page keeps what is already
                    // shown.
                    fragment.categoryBinding!!.progressBar.setVisibility(View.GONE)
                    fragment.mIsLastPage = true
                    if (this.isInitialLoading) {
                        fragment.categoryBinding!!.relvNoInternet.setVisibility(View.GONE)
                        fragment.categoryBinding!!.relvContent.setVisibility(View.GONE)
                        fragment.categoryBinding!!.relvNoDataDetail.setVisibility(View.VISIBLE)
                    }
                }
            }
        }

        override fun onFailure(call: Call<GetProductCategoryRes>, t: Throwable) {
            t.stackTrace
            // Hide whichever loader this request showed; the views are otherwise left unchanged. A
            // failed later page is handed back, so the next scroll asks for it again.
            if (this.isInitialLoading) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            } else {
                fragment.categoryBinding!!.progressBar.setVisibility(View.GONE)
                fragment.mPageNumber--
                fragment.lastScrollposition = 0
            }
        }
    }

    /**
     * Bottom sheet callback with empty handlers; the sheet's show listener uses its own anonymous
     * callback with the same empty handlers.
     */
    internal class EditQuantityBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Wraps the download task so it can be called like a function inside lifecycleScope.launch;
     * invoking it runs execute.
     */
    internal class EditQuantityDialogTaskLambda(private val task: ProductCategoryFragment.DownloadImageCoroutineTask) {
        suspend operator fun invoke() {
            task.execute()
        }
    }

    /**
     * Opens the URL and decodes the stream on whatever dispatcher calls it, with no switch to IO;
     * decodeStream returns null when the stream is not an image.
     */
    internal class ImageDownloadBlock(private val url: URL) {
        suspend operator fun invoke(): Bitmap? {
            val conn = url.openConnection()
            return BitmapFactory.decodeStream(conn.getInputStream())
        }
    }
}
