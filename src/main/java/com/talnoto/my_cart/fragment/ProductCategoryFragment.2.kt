package com.talnoto.my_cart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.databinding.BottomsheetSortingBinding
import com.talnoto.databinding.FragmentProductCategoryBinding
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import java.util.ArrayList

class ProductCategoryFragment : Fragment(), View.OnClickListener {

    private var mIsLastPage: Boolean = false
    private var mPageNumber = 1
    private var mPageSize = 12
    private var bucketId = ""
    private var isSalesCorner="0"
    private var categoryId = ""
    private var tempCategoryId = ""
    private var filterId = ""
    private var searchKeywords = ""
    private var inOutOfStocks = "0"

    lateinit var ivCancel : ImageView
    lateinit var ivDownload : ImageView

    lateinit var  linearLayout :LinearLayout
    lateinit var  linFooter :LinearLayout
    lateinit var  linDiscountValue :LinearLayout
    lateinit var  txtBottomProductId :TextView
    lateinit var  txtDiscount :TextView
    lateinit var  txtBottomProductPrice :TextView
    lateinit var  txtActualPrice :TextView
    lateinit var  tvSelectQty :TextView
    lateinit var  layout_addcart :LinearLayout

    lateinit var ivPrevious: ImageView
    lateinit var ivNext: ImageView
    lateinit var ViewPagerImages: ViewPager
    private var lastScrollposition = 0

    var jsonString = ""

    lateinit var colorArrayList: ArrayList<GetProductColorsRes.ProductColorsDatum>
    var colorList:ArrayList<GetProductColorsRes.ProductColorsDatum> = ArrayList<GetProductColorsRes.ProductColorsDatum>()
    private var isLogedIn: Boolean = false
    private var sessionManager: SessionManager?=null

    lateinit var  categoryBinding : FragmentProductCategoryBinding

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        categoryBinding = FragmentProductCategoryBinding.inflate(inflater, container, false)
        val view = categoryBinding.root
        mContext = requireContext()
        sessionManager = SessionManager(mContext)
        setupOnClickListener()
        initEditQuantityViews()
        isLogedIn =sessionManager!!.getBooleanValue("IsLoggedIn")
        sortDialog =  BottomSheetDialog(mContext,R.style.AppBottomSheetDialogTheme)
        bottomsheetSortingBinding = BottomsheetSortingBinding.inflate(layoutInflater)
        sortDialog!!.setContentView(bottomsheetSortingBinding.root)
        // Price sorting is offered only to logged-in users; the row is removed from the layout for
        // guests.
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

        // The list must exist before the grid is set up and before the first page is requested,
        // since both use it.
        productCategoryList = ArrayList()
        /*---------------------- Read the model passed by the opening screen -----------------------*/
        val commingFrom = arguments?.getString(mContext.resources.getString(R.string.bundle_comming_from))
        if (commingFrom == mContext.resources.getString(R.string.bundle_subt_category)) {
            // The cast is to a non-null type, so opening from a sub-category without this model in
            // the arguments throws instead of continuing.
            val mSubCateogyData = arguments?.getSerializable(mContext.getString(R.string.bundle_sub_category_model)) as GetSubProductCategoryRes.SubProductCategoryDatum
            // A null categoryID turns into the text "null" through toString(); removing it leaves
            // an empty id rather than the word.
            tempCategoryId = mSubCateogyData.categoryID.toString().replace("null", "")
            categoryId = tempCategoryId
            filterId = mSubCateogyData.filterID!!.toString().replace("null", "")
        } else if (commingFrom == mContext.resources.getString(R.string.bundle_cta_section)) {
            val cTASectionData = arguments?.getSerializable(mContext.getString(R.string.bundle_sub_cta_section_model)) as GetCTASectionItemsRes.CTASectionDatum
            val type = cTASectionData.linkType!!.toString()
            when (type) {
                "collection" -> filterId = cTASectionData.filterID!!.toString().replace("0", "")

                "bucket" -> bucketId = cTASectionData.bucketID.toString().replace("0", "")

                "Sales Corner"->{
                    bucketId = cTASectionData.bucketID.toString()
                    // No earlier branch has set categoryId on this path, so tempCategoryId takes
                    // whatever categoryId holds now, "" on a new instance.
                    tempCategoryId = categoryId
                    // The flag is kept as the string "1"/"0" like the other request values, not as
                    // a Boolean.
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
                    tempCategoryId = cTASectionData.categoryID.toString().replace("0", "")
                    categoryId = tempCategoryId
                    filterId = cTASectionData.filterID!!.toString().replace("0", "")
                }
            }
        }else
        {
            val mWeddingCollectionData = arguments?.getSerializable(mContext.getString(R.string.bundle_weddcollection_model)) as GetCTASectionItemsRes.CTASectionDatum
            bucketId = mWeddingCollectionData.bucketID!!.toString()
        }

        // The stock preference is read only for this one keyword; every other case keeps the
        // default "0".
        if (searchKeywords == "9180") {
            inOutOfStocks = MyUtils.getPref(mContext, resources.getString(R.string.bundle_category_filter_incluc_out_of_stock), "").toString()
        }
        setStaggerdGridView()
        /*---------------------- Check Connectivity Status -----------------------*/
        if (MyUtils.isNetworkAvailable(mContext)) {
            categoryBinding.relvNoInternet.visibility = View.GONE
            categoryBinding.relvContent.visibility = View.VISIBLE
            categoryBinding.relvNoDataDetail.visibility = View.GONE
            // Only non-search listings ask for a heading; a search titles the screen with its own
            // keywords.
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
            // The first request asks for one page of mPageSize items, 12 by default.
            callingGetProductCategory(mPageSize.toString(), true)
        } else {
            categoryBinding.relvNoInternet.visibility = View.VISIBLE
            categoryBinding.relvContent.visibility = View.GONE
            categoryBinding.relvNoDataDetail.visibility = View.GONE
        }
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
     * Returns paging to its starting state and empties the list, so the next load starts again
     * from page 1 with 12 items per page.
     */
    fun resetAllData() {
        mIsLastPage = false
        mPageNumber = 1
        lastScrollposition = 0
        mPageSize = 12
        productCategoryList.clear()
    }

}
