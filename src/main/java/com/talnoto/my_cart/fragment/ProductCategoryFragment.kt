package com.talnoto.my_cart.fragment

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.talnoto.R
import com.talnoto.databinding.BottomsheetSortingBinding
import com.talnoto.databinding.FragmentProductCategoryBinding
import com.talnoto.my_cart.adapter.NoOfQuantityAdapter
import com.talnoto.my_cart.adapter.ProductCategoryAdapter
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.my_cart.utility.WrapContentLinearLayoutManager
import com.talnoto.my_cart.utility.WrapContentStaggeredGridLayoutManager
import com.talnoto.utility.SessionManager

class ProductCategoryFragment : Fragment(), View.OnClickListener {
    /**
     * Every lateinit property below throws UninitializedPropertyAccessException if it is read
     * before being assigned, so reads must come after setup.
     */
    lateinit var mContext: Context
    lateinit var colorArrayList:ArrayList<GetProductColorsRes.ProductColorsDatum>
    lateinit var categoryBinding: FragmentProductCategoryBinding
    lateinit var bottomsheetSortingBinding: BottomsheetSortingBinding
    lateinit var ivNext : ImageView
    lateinit var ViewPagerImages : ViewPager
    lateinit var ivPrevious : ImageView
    lateinit var ivDownload : ImageView
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager
    lateinit var mStaggeredGridManager: WrapContentStaggeredGridLayoutManager
    var isGridView = true
    /**
     * Page numbering starts at 1 rather than 0, with 12 items per page.
     */
    var mPageNumber = 1
    var testResponse = ""
    var mPageSize = 12
    var totalProductCount = 0
    var lastScrollposition = 0
    var tapOnPrice = 0
    var currentPostition = 0
    private var currentImageIndex = 0
    var sortBy = ""
    var bucketId = ""
    /**
     * Flags like this one and inOutOfStocks are strings, so a test must compare against "0", not
     * against a Boolean.
     */
    var isSalesCorner = "0"
    var categoryId = ""
    var tempCategoryId = ""
    var filterId = ""
    var searchKeywords = ""
    var min_value = ""
    var max_value = ""
    var discount_value = ""
    var allFilterValues = ""
    var inOutOfStocks = "0"
    var min_stock = ""
    var max_stock = ""
    var vendorCode = ""
    var whichSortByOptionSelected = ""
    var isCommingFromFilter = false
    var isLogedIn = false
    var isApiCalled = false

    /**
     * Both are plain vars, not constants, so their values can change at runtime; keep the two
     * values distinct from each other.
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
     * Three drawables, so a valid index into this list runs from 0 to 2.
     */
    private var imageResources = listOf(R.drawable.category_more, R.drawable.category_single_item, R.drawable.category_gridview)

    /**
     * Unlike colorArrayList, this list starts empty, so it can be read or iterated before any
     * colors are loaded.
     */
    private var colorList: ArrayList<GetProductColorsRes.ProductColorsDatum> = arrayListOf()
    /**
     * Null until assigned, so every use needs a null check or safe call.
     */
    var sessionManager: SessionManager? = null
    private var jsonString = ""
    var imageURL = ""
    var mIsLastPage = false

    lateinit var tvSelectQty: TextView
}
