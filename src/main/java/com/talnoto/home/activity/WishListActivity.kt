/*
 * Shows the signed-in user's wish list in a two-column staggered grid that loads page by page from
 * the server. From the grid the user can delete one item, clear the list, open product details or
 * start a purchase on another screen. A long press loads the product's colours and opens a bottom
 * sheet. In it a pager steps through the colours and a quantity is picked from a number grid or
 * typed, then added to or removed from the cart. The shp_is_in_stock preference, read with default
 * "1", switches the sheet and its requests between an in-stock mode (number grid,
 * cartInStockQuantity) and a bulk mode (typed quantity, cartBulkQuantity). The dialog handlers,
 * the Retrofit callbacks and WishListResponseCallback all share activity fields such as
 * currentPostition, colorArrayList and the page counters.
 */
package com.talnoto.home.activity

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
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
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.databinding.ActivityWishListBinding
import com.talnoto.home.adapter.WishListAdapter
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.home.model.response.GetWishListResponse
import com.talnoto.my_cart.activity.ColorSelectionActivity
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.adapter.ImagePagerAdapter
import com.talnoto.my_cart.adapter.NoOfQuantityAdapter
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.InsUpdateCartItemRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Locale

/**
 * Holds the views, lists and paging counters that the dialog listeners, the Retrofit callbacks and
 * WishListResponseCallback all read and write. Those callbacks and listeners run on the main
 * thread, so the fields are changed from one thread.
 */
class WishListActivity : AppCompatActivity() {

    lateinit var wishListBinding: ActivityWishListBinding
    lateinit var sessionManager: SessionManager
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Backing list for WishListAdapter. Callbacks change it in place with addAll, removeAt and
     * clear, then notify wishListAdapter. Row positions passed to deleteDialoge index into this
     * list.
     */
    lateinit var wishList: ArrayList<GetWishListResponse.Data>
    lateinit var wishListAdapter: WishListAdapter

    /**
     * Holds the numbers 1..quantity shown in the quantity grid for the current colour.
     * setNoOfQuantityArrayList rebuilds it, and at most one entry has isSelected set after a tap
     * or a preselect.
     */
    lateinit var quantityArrayList:ArrayList<NoOfQunatity>
    /**
     * Colours of the long-pressed product, with the PREVIEW entry left out, in the same order as
     * colorList. currentPostition indexes into it, and cart results are written back into its
     * entries.
     */
    lateinit var colorArrayList: ArrayList<GetProductColorsRes.ProductColorsDatum>
    lateinit var qantityAddAdapter: NoOfQuantityAdapter

    lateinit var txtColorName: TextView
    lateinit var bottomAddToQuantity: TextView

    lateinit var etQuntity: EditText
    lateinit var tvSelectQty: TextView
    lateinit var rvNoOfQuantity: RecyclerView
    lateinit var linearLayout: LinearLayout
    lateinit var ViewPagerImages: ViewPager
    lateinit var layout_addcart: LinearLayout
    lateinit var linDiscountValue: LinearLayout
    lateinit var linFooter: LinearLayout
    
    lateinit var txtBotomProductId: TextView
    lateinit var txtBottomProductPrice: TextView
    /**
     * Index of the colour shown in the sheet. The pager listener and the arrow buttons change it,
     * and showQuantityChangeDialog resets it to 0. The cart calls and their responses use it to
     * pick which colour entry to send and update.
     */
    var currentPostition=0
    lateinit var ivPrevious: ImageView
    lateinit var ivNext: ImageView
    lateinit var ivCancel: ImageView
    lateinit var ivDownload: ImageView
    lateinit var txtDiscount: TextView
    lateinit var txtActualPrice: TextView
    lateinit var mStaggeredGridMana: StaggeredGridLayoutManager
    lateinit var mStaggeredGridManager: StaggeredGridLayoutManager
    lateinit var addQuantityDialog: Dialog
    private lateinit var mContext: Context

    /**
     * Set to true when a cart insert, update or delete answers HTTP 200. Set back to false when
     * the sheet is shown and when colours are loaded.
     */
    var isApiCalled = false

    /**
     * Set once a page answers with status -1. After that the scroll listener stops asking for more
     * pages.
     */
    var mIsLastPage = false

    /**
     * Last fully visible grid position that started a page request. Scrolling that ends on the
     * same position does not start another request.
     */
    var lastScrollposition = 0
    /**
     * 1-based page number sent as PageNumber. It is raised before each later-page request and
     * lowered again when that request fails.
     */
    var mPageIndex = 1
    /**
     * Page size sent as PageSize. With 10, the scroll listener starts loading more only once the
     * list holds at least 10 items, because the check is size > 9.
     */
    var fetchItemize = 10
    /**
     * Image link of the colour shown in the sheet. DownloadImageCoroutineTask reads it when the
     * download icon is tapped, so each colour change updates it.
     */
    var imageURL = ""
    /**
     * Colours without the PREVIEW entry. This is the list given to ImagePagerAdapter, so pager
     * page n shows colorList[n].
     */
    var colorList = ArrayList<GetProductColorsRes.ProductColorsDatum>()
    var jsonString = ""

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. When ProductDetailsActivity returns RESULT_OK, this screen
     * returns RESULT_OK with the home_click_track flag set to true and closes, passing the result
     * on to its own caller.
     */
    private val productDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = Intent()

                resultIntent.putExtra(resources.getString(R.string.home_click_track), true)

                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

        }
    /**
     * Both sheets are built anew each time they open. clearWishlist runs only from clearDialoge's
     * button, so clearDialog is set by the time its response dismisses it.
     */
    lateinit var deleteDialog: Dialog
    lateinit var clearDialog: Dialog

    /**
     * The order matters. init builds the quantity sheet and the views its listeners use, and
     * setAdapter creates wishList and wishListAdapter. Only then does getWishList start the first
     * page, because its callback writes into both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wishListBinding=ActivityWishListBinding.inflate(layoutInflater)
        setContentView(wishListBinding.root)
        init()
        setAdapter()
        getWishList(fetchItemize.toString(),true)
    }

    /**
     * Stores the context used by later requests and dialogs, builds the quantity sheet, and wires
     * the back and Clear all buttons.
     */
    private fun init() {
        mContext=this
        sessionManager= SessionManager(mContext)

        initEditQuantityViews()
        wishListBinding.toolbarBack.setOnClickListener {
            finish()
        }

        wishListBinding.btnClearAll.setOnClickListener {
            // With an empty list a Clear all tap does nothing. Otherwise a confirmation sheet
            // appears, and no request is sent until its button is pressed.
            if (wishList.size == 0) {

            } else {
                clearDialoge()
            }

        }
    }

    /**
     * Creates both colour and quantity lists before setupEditQuantityDialog, because that method
     * hands quantityArrayList to a NoOfQuantityAdapter. It then sets the grid manager, adapter and
     * listeners on the views found there. The handlers set here are the ones in effect after init
     * returns.
     */
    private fun initEditQuantityViews() {
        colorArrayList = ArrayList()
        quantityArrayList = ArrayList()

        setupEditQuantityDialog()
        
        // Six spans per row: quantities 1..6 fill one row, 7..12 fill two rows, and more fill
        // three or more. These match the three height steps chosen when the page changes.
        mStaggeredGridMana = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)

        rvNoOfQuantity.setLayoutManager(mStaggeredGridMana)

        qantityAddAdapter = NoOfQuantityAdapter(this@WishListActivity, quantityArrayList)
        rvNoOfQuantity.setAdapter(qantityAddAdapter)

        // Tapping cell i (0-based) selects quantity i+1 if the current colour holds at least that
        // many. For example, i=4 with quantity 3 shows "Available quantity is 3" and empties the
        // field. All flags are cleared first, so at most one cell stays marked. A deselect tap
        // just empties the field.
        qantityAddAdapter.isSelectClick = { modelData, i, isSelected ->
            clearColoQuantityList()

            if (isSelected) {
                val position=i+1
                if (colorArrayList.get(currentPostition).quantity!!>=position) {
                    etQuntity.setText(position.toString())
                    quantityArrayList.get(i).isSelected = true
                }else{
                    clearColoQuantityList()
                    MyUtils.showToast(mContext
                        , "Available quantity is ${colorArrayList.get(currentPostition).quantity!!}")
                    etQuntity.setText("")
                }

            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()

        }
        ViewPagerImages.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            // Keeps the sheet in step with a swipe. In in-stock mode it resizes and rebuilds the
            // number grid and preselects the saved cart quantity. In bulk mode it fills the field
            // with the saved bulk quantity, or leaves it empty when that is 0.
            override fun onPageSelected(position: Int) {
                currentPostition=position
                if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock),"1")
                    .equals("1")){
                    // Grid height by quantity: more than 12 gets _112sdp, 6 or fewer gets _50sdp,
                    // and 7..12 gets _95sdp. For example, quantity 9 needs two rows of six and
                    // gets _95sdp.
                    if (colorArrayList.get(currentPostition).quantity!! > 12) {
                        val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                        rvNoOfQuantity.setLayoutParams(params)
                    }else {
                        if (colorArrayList.get(currentPostition).quantity!! <= 6){
                            val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                            params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                            rvNoOfQuantity.setLayoutParams(params)
                        }else {
                            val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                            params.height =
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                            rvNoOfQuantity.setLayoutParams(params)
                        }
                    }
                    // The grid is rebuilt before forPreselectedColorNo, because that method marks
                    // quantityArrayList at cart quantity minus one and needs the new list in
                    // place.
                    setNoOfQuantityArrayList(colorList.get(currentPostition).quantity!!)
                    forPreselectedColorNo(colorList.get(currentPostition).quantity!!)
                }else {
                    if (colorList.get(currentPostition).cartBulkQuantity!!!=0){
                        etQuntity.setText("${colorList.get(currentPostition).cartBulkQuantity}")
                    }else {
                        etQuntity.setText("")
                    }

                }

                // Upper-cases the first letter and lower-cases the rest, so "RED" and "red" both
                // show as "Red". color must be non-null and non-empty: null fails at !! and an
                // empty string fails at substring(0,1).
                val ColorStaic=colorList.get(position).color!!
                val nameSet=ColorStaic.substring(0,1).uppercase()+ColorStaic.substring(1)
                    .lowercase()
                txtColorName.setText(nameSet)
                // Updated on every page change so the download icon saves the colour now on
                // screen.
                imageURL ="${colorList.get(position).imageLink}"
                hideNShowPrevNextArrow(currentPostition)

            }

        })
    }
    /**
     * Inflates a new confirmation sheet on each call. Only its Delete button sends ClearWishlist;
     * cancelling or dismissing the sheet sends nothing.
     */
    fun clearDialoge(){
        val bottomSheetView = layoutInflater.inflate(R.layout.dialoge_clear_wishlist, null)
        clearDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        clearDialog.setContentView(bottomSheetView)
        clearDialog.setCancelable(true)
        clearDialog.show()

        val btnDelete=bottomSheetView.findViewById<Button>(R.id.btnDelete)

        btnDelete.setOnClickListener {
            clearWishlist()
            clearDialog.dismiss()
        }

    }
    /**
     * modelData is the item's SKU and position is its index in wishList at the time the sheet
     * opens. Both are captured by the button listener and passed to deleteWishlist, whose response
     * removes that index.
     */
    fun deleteDialoge(modelData: String,
                      position: Int){
        val bottomSheetView = layoutInflater.inflate(R.layout.dialoge_delete_wishlist_item, null)
        deleteDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(bottomSheetView)
        deleteDialog.setCancelable(true)
        deleteDialog.show()

        val btnDelete=bottomSheetView.findViewById<Button>(R.id.btnDelete)

        btnDelete.setOnClickListener {
            deleteWishlist(modelData, position)
            deleteDialog.dismiss()
        }
    }

    /**
     * Creates wishList, attaches it to a two-column staggered grid through WishListAdapter, and
     * wires the adapter's callbacks for delete, buy, open and long press.
     */
    private fun setAdapter() {
        wishList= ArrayList()
        val staggeredGridManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        wishListBinding.mRecyclerViewWishList.setLayoutManager(staggeredGridManager)

        wishListAdapter= WishListAdapter(mContext,wishList)
        wishListBinding.mRecyclerViewWishList.setAdapter(wishListAdapter)

        // onItemClick acts as the delete action. The SKU is forced with !!, so a row without a SKU
        // fails here before any sheet opens.
        wishListAdapter.onItemClick = { modelData, i ->
            val sku=modelData.sku

            deleteDialoge(sku!!,i)
        }

        // Buy opens ColorSelectionActivity with a CTASectionDatum that carries only the SKU,
        // tagged as coming from "CTASection".
        wishListAdapter.onItemBuyClick = { modelData, i ->
            val intent = Intent(this, ColorSelectionActivity::class.java)
            val datum = GetCTASectionItemsRes.CTASectionDatum().apply {
                this.sku = modelData.sku
            }
            intent.putExtra(resources.getString(R.string.bundle_comming_from),
                "CTASection")
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model),
                datum as Serializable)
            startActivity(intent)
        }

        // A product tap passes the wish-list row itself as the model. It goes through
        // productDetailsLauncher, so an OK result there also closes this screen.
        wishListAdapter.onProductClick = { modelData ->
            val intent = Intent(this , ProductDetailsActivity::class.java)
            intent.putExtra(resources.getString(R.string.bundle_comming_from),
                "CTASection")
            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model),
                modelData as Serializable)
            productDetailsLauncher.launch(intent)
        }

        wishListAdapter.onNotifyClick = { modelData ->
        }
        // A long press opens the quantity sheet only when the SKU, discount flag and discount are
        // all present; otherwise it does nothing. The mrp travels as text and is turned back into
        // a Double in showQuantityChangeDialog.
        wishListAdapter.onLongPress = { modelData, i->
            val sku=modelData.sku

            if (!sku.equals(null)
                && modelData.isDiscounted != null
                && modelData.skuDiscount != null) {

                callingGetProductColors(sku!!,
                    "${modelData.mrp}",
                    modelData.isDiscounted!!.toInt(),
                    modelData.skuDiscount!!.toInt() ,
                    modelData.basePrice)
            }
        }

    }

    /**
     * Sends a GetUserWishlist request for page mPageIndex of pageSize items and leaves the
     * response to WishListResponseCallback. isInitialLoading picks the loader: the blocking
     * progress dialog for the first page, or the inline progressBar that the scroll listener
     * showed for later pages. The callback hides whichever one was used.
     */
    fun getWishList(pageSize : String,isInitialLoading : Boolean) {
        if (isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        }

        var currencyid =MyUtils.getCurrencyID(this)
        // A stored currency id of 0 is sent as 1.
        if (currencyid==0){
            currencyid = 1
        }
        // OrderType carries the raw shp_is_in_stock value, "1" when nothing is stored, so the
        // server returns items for the mode currently chosen.
        val orderType = MyUtils.getPref(
            this,
            resources.getString(R.string.shp_is_in_stock),
            "1"
        )
        val paramlist: MutableList<RegisterUserReq.Paramlist> = java.util.ArrayList()
        paramlist.add(Paramlist("UserID", sessionManager.getStringValue("user_id")))
        paramlist.add(Paramlist("OrderType",
            "$orderType"
        ))
        paramlist.add(Paramlist("CurrencyID", "$currencyid"))
        paramlist.add(Paramlist("PageNumber", "$mPageIndex"))
        paramlist.add(Paramlist("PageSize", pageSize))

        val req = RegisterUserReq()
        req.apiname = "GetUserWishlist"
        req.paramlist = paramlist

        val apiService = ApiService.buildService(this)
        val call = apiService.getWishlist(req)

        call.enqueue(WishListResponseCallback(isInitialLoading, this))
    }


    /**
     * Sends InsDelWishlist for one SKU. The row leaves wishList only when the body status is 0. If
     * the list becomes empty, the no-data view replaces the grid.
     */
    private fun deleteWishlist(productSKU: String,
                               position: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        val paramlist: MutableList<RegisterUserReq.Paramlist> = java.util.ArrayList()
        paramlist.add(Paramlist("UserID", sessionManager.getStringValue("user_id")))
        paramlist.add(Paramlist("SKU", productSKU))
        paramlist.add(Paramlist("Source", MyUtils.getSource()))
        val req = RegisterUserReq()
        req.apiname = "InsDelWishlist"
        req.paramlist = paramlist

        val apiService = ApiService.buildService(this)
        val call = apiService.deleteWishList(req)

        call.enqueue(object : Callback<VerifyOTPRes> {

            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                // Non-200 codes and status -1 both show the same generic toast. Any other status
                // leaves the list unchanged.
                val statusCode = response.code()
                if (statusCode == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            // Removes by the index captured when the sheet opened, then refreshes
                            // the adapter and the count text.
                            wishList.removeAt(position)
                            wishListAdapter.notifyDataSetChanged()
                            setItemCount(wishList.size)

                            if (wishList.size == 0){
                                wishListBinding.relNoData.setVisibility(View.VISIBLE)
                                wishListBinding.dataLayout.setVisibility(View.GONE)
                            }
                        } else if (response.body()!!.status == -1) {
                            MyUtils.showToast(this@WishListActivity,
                                resources.getString(R.string.unable_to_process))
                        }
                    }
                } else {
                    MyUtils.showToast(this@WishListActivity,
                        resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Sends ClearWishlist for the user. Status 0 empties the local list to match, and the other
     * outcomes mirror deleteWishlist.
     */
    private fun clearWishlist() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        val paramlist: MutableList<RegisterUserReq.Paramlist> = java.util.ArrayList()
        paramlist.add(Paramlist("UserID", sessionManager.getStringValue("user_id")))
        val req = RegisterUserReq()
        req.apiname = "ClearWishlist"
        req.paramlist = paramlist

        val apiService = ApiService.buildService(this)
        val call = apiService.clearWishList(req)

        call.enqueue(object : Callback<VerifyOTPRes> {

            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                val statusCode = response.code()
                if (statusCode == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            // After a clear, the count reads "0 item" and the no-data view takes
                            // the grid's place.
                            wishList.clear()
                            wishListAdapter.notifyDataSetChanged()
                            setItemCount(wishList.size)
                            wishListBinding.dataLayout.setVisibility(View.GONE)
                            wishListBinding.relNoData.setVisibility(View.VISIBLE)

                            clearDialog.dismiss()
                        } else if (response.body()!!.status == -1) {
                            MyUtils.showToast(this@WishListActivity,
                                resources.getString(R.string.unable_to_process))
                        }
                    }
                } else {
                    MyUtils.showToast(this@WishListActivity,
                        resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }
    /**
     * 0 and 1 use the singular word, so 0 shows "0 item", 1 shows "1 item" and 5 shows "5 items".
     */
    fun setItemCount(count: Int) {
        if (count == 0 || count == 1) {
            wishListBinding.txtItemCount.setText("$count item")
        }else {
            wishListBinding.txtItemCount.setText("$count items")
        }
    }
    /**
     * Inflates the quantity sheet once and stores its views in the lateinit fields. Later opens
     * call show() on this same dialog and refill it rather than rebuild it.
     */
    private fun setupEditQuantityDialog() {
        val bottomSheetView = layoutInflater.inflate(R.layout.botttomsheet_add_quantity, null)
        addQuantityDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        addQuantityDialog.setContentView(bottomSheetView)

        addQuantityDialog.setOnDismissListener { dialog ->
            if (isApiCalled) {
            }
        }

        // Each time the sheet opens, isApiCalled is reset and the sheet is set to fully expanded
        // instead of starting half open.
        addQuantityDialog.setOnShowListener { dialog ->
            isApiCalled = false
            val d = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content.
            // BottomSheetBehavior.from needs that view to reach the sheet's state.
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }


        txtColorName = addQuantityDialog.findViewById<TextView>(R.id.txtColorName)!!
        bottomAddToQuantity = addQuantityDialog.findViewById<TextView>(R.id.bottomAddToQuantity)!!
        etQuntity = addQuantityDialog.findViewById<EditText>(R.id.etQuntity)!!
        tvSelectQty = addQuantityDialog.findViewById<TextView>(R.id.txtSelectQunatity)!!
        rvNoOfQuantity = addQuantityDialog.findViewById<RecyclerView>(R.id.rvNoOfQuantity)!!
        ViewPagerImages = addQuantityDialog.findViewById<ViewPager>(R.id.ViewPagerImages)!!
        layout_addcart = addQuantityDialog.findViewById<LinearLayout>(R.id.layout_addcart)!!
        linearLayout = addQuantityDialog.findViewById<LinearLayout>(R.id.linear)!!
        txtBotomProductId = addQuantityDialog.findViewById<TextView>(R.id.txtBottomProductId)!!
        txtBottomProductPrice = addQuantityDialog.findViewById<TextView>(R.id.txtBottomProductPrice)!!
        ivPrevious = addQuantityDialog.findViewById<ImageView>(R.id.ivPrevious)!!
        ivNext = addQuantityDialog.findViewById<ImageView>(R.id.ivNext)!!
        ivCancel = addQuantityDialog.findViewById<ImageView>(R.id.ivCancel)!!
        ivDownload = addQuantityDialog.findViewById<ImageView>(R.id.ivDownload)!!
        linDiscountValue = addQuantityDialog.findViewById<LinearLayout>(R.id.linDiscountValue)!!

        txtDiscount = addQuantityDialog.findViewById<TextView>(R.id.txtDiscount)!!
        txtActualPrice = addQuantityDialog.findViewById<TextView>(R.id.txtActualPrice)!!

        ivCancel.setOnClickListener(View.OnClickListener {
            addQuantityDialog.dismiss()
        })

        // The download runs in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        ivDownload.setOnClickListener {
            val async = DownloadImageCoroutineTask(this@WishListActivity)
            lifecycleScope.launch {
                async.execute()
            }
        }

        ivNext.setOnClickListener {
            forNextArrowClickLogic()
        }

        ivPrevious.setOnClickListener {
            forPrevArrowClickLogic()
        }


        // Save button. A field holding "0" clears the current colour's cart quantity for the
        // active mode and sends DeleteCartItem. Any other number goes to InsUpdCartItem. An empty
        // field deletes the cart line if either saved cart quantity is non-zero, and otherwise
        // shows the generic toast.
        bottomAddToQuantity.setOnClickListener {
            if (etQuntity.getText().length > 0 === true) {
                if ((etQuntity.text.toString().equals("0")) || (etQuntity.text.isNullOrEmpty())) {

                    colorArrayList.get(currentPostition).isSlected = false
                    if (MyUtils.getPref(this,resources.getString(R.string.shp_is_in_stock),"1")
                        .equals("1")) {
                        colorArrayList.get(currentPostition).cartInStockQuantity = 0
                    }else {
                        colorArrayList.get(currentPostition).cartBulkQuantity = 0
                    }
                    callingDeleteCart(colorArrayList.get(currentPostition))
                } else {
                    if (MyUtils.getPref(mContext,resources.getString(R.string.shp_is_in_stock),"1").equals("1")) {
                        CallingInsUpdCartItemAPI(colorArrayList.get(currentPostition))
                    }else {
                        // Bulk limit: 1000 is sent and 1001 is refused with a toast, with no
                        // request.
                        if (etQuntity.text.toString().toInt()<=1000){
                            CallingInsUpdCartItemAPI(colorArrayList.get(currentPostition))
                        }else {
                            MyUtils.showToast(mContext,
                                getString(R.string.val_maximum_qty_should_be_1000)
                            )
                        }
                    }
                }
            } else {
                // Example: both saved quantities 0 and an empty field means nothing is in the cart
                // to remove, so only a toast is shown.
                if ((colorArrayList.get(currentPostition).cartInStockQuantity == 0)
                    && (colorArrayList.get(currentPostition).cartBulkQuantity == 0)) {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                } else {
                    callingDeleteCart(colorArrayList.get(currentPostition))
                }
            }
        }
        // Sets the six-span grid and the quantity adapter on the views just found. These stay in
        // effect until initEditQuantityViews sets its own.
        mStaggeredGridMana = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
        rvNoOfQuantity.setLayoutManager(mStaggeredGridMana)

        qantityAddAdapter = NoOfQuantityAdapter(this, quantityArrayList)
        rvNoOfQuantity.setAdapter(qantityAddAdapter)

        // Same selection rule as the grid listener set in initEditQuantityViews: cell i means
        // quantity i+1, capped by the colour's stock.
        qantityAddAdapter.isSelectClick = { modelData, i, isSelected ->
            clearColoQuantityList()
            if (isSelected) {
                val position=i+1
                if (colorArrayList.get(currentPostition).quantity!!>=position) {
                    etQuntity.setText(position.toString())
                    quantityArrayList.get(i).isSelected = true
                }else{
                    clearColoQuantityList()
                    MyUtils.showToast(this@WishListActivity
                        , "Available quantity is ${colorArrayList.get(currentPostition).quantity!!}")
                    etQuntity.setText("")
                }

            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()

        }
        ViewPagerImages.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            // Same refresh as the swipe handler in initEditQuantityViews, but it reads the
            // preference through applicationContext and lower- and upper-cases the name with the
            // default locale.
            override fun onPageSelected(position: Int) {
                currentPostition=position
                if (MyUtils.getPref(applicationContext,resources
                        .getString(R.string.shp_is_in_stock),"1").equals("1")){
                    if (colorArrayList.get(currentPostition).quantity!! > 12) {
                        val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                        rvNoOfQuantity.setLayoutParams(params)
                    }else {
                        if (colorArrayList.get(currentPostition).quantity!! <= 6){
                            val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                            params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                            rvNoOfQuantity.setLayoutParams(params)
                        }else {
                            val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                            params.height =
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                            rvNoOfQuantity.setLayoutParams(params)
                        }
                    }

                    setNoOfQuantityArrayList(colorList.get(currentPostition).quantity!!)
                    forPreselectedColorNo(colorList.get(currentPostition).quantity!!)
                }else {
                    if (colorList.get(currentPostition).cartBulkQuantity!!!=0){
                        etQuntity.setText("${colorList.get(currentPostition).cartBulkQuantity}")
                    }else {
                        etQuntity.setText("")
                    }

                }



                val ColorStaic=colorList.get(position).color!!
                val nameSet=ColorStaic.substring(0,1).uppercase(Locale.getDefault())+ColorStaic.substring(1).lowercase(Locale.getDefault())
                txtColorName.setText(nameSet)
                imageURL ="${colorList.get(position).imageLink}"
                hideNShowPrevNextArrow(currentPostition)

            }

        })
    }

    /**
     * Saves the image of the colour shown in the sheet into the shared Pictures collection. The
     * activity is held through a WeakReference so a pending download does not keep a finished
     * activity in memory.
     */
    class DownloadImageCoroutineTask(context: WishListActivity) {
        private val activityReference: WeakReference<WishListActivity> = WeakReference(context)


        // Function to execute the background task
        suspend fun execute() {
            // If the activity has already been collected, the task returns without showing a
            // loader or doing any work.
            val activity = activityReference.get() ?: return

            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)

            try {
                // filename is the text after the last "/" of the link, so ".../img/p12.png" gives
                // "p12.png". It becomes the gallery display name.
                val imageUrl = "${activity.imageURL}"
                val filename = imageUrl.split("/").last()

                val imageUrl1 = URL(imageUrl)

                // The network read and the decode run on the IO dispatcher, while the loader and
                // toasts stay on the launching scope's thread. If decodeStream returns null, the
                // !! below throws and the catch shows the generic toast.
                val downloadedBitmap = withContext(Dispatchers.IO) {
                    imageUrl1.openStream().use { BitmapFactory.decodeStream(it) }
                }

                val imagegallery = saveImageToGallery(activity.mContext, downloadedBitmap!!, "$filename")
                if (imagegallery!=null) {
                    // The path only builds the toast text. For "p12.png" it reads
                    // "Pictures/p12.png".
                    absoluteExcelFilePath=Environment.DIRECTORY_PICTURES + "/" + filename
                    MyUtils.showToast(activity.mContext,
                        "Images saved successfully to " + absoluteExcelFilePath)
                } else {
                    MyUtils.showToast(activity.mContext,
                        activity.resources.getString(R.string.unable_to_process))
                }

            } catch (e: Exception) {
                Log.e("error", "${e.localizedMessage}")
                MyUtils.showToast(activity.mContext,
                    activity.resources.getString(R.string.unable_to_process))
            }finally {
                
                // Runs on success, on failure and after the catch, so the loader shown above is
                // closed in every case.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }

        }
        var absoluteExcelFilePath:String=""
        /**
         * Inserts a pending MediaStore image row under Pictures, writes the bitmap into it as PNG,
         * then clears IS_PENDING so the gallery can list it. It returns null when insert gives no
         * Uri or when writing throws. The caller checks only whether the result is null.
         */
        private fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String): File? {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                )
                // While IS_PENDING is 1, other apps do not see the row, so a half-written image is
                // not shown.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }


            val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageUri?.let {
                var outputStream: OutputStream? = null
                try {
                    val pathway = File(
                        context.getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), "$filename" + ""
                    )

                    // PNG is lossless, so the quality value 100 does not change the output.
                    outputStream = context.contentResolver.openOutputStream(it)
                    outputStream?.let { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }

                    // Update the MediaStore to notify the gallery that a new image has been added
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(it, contentValues, null, null)
                    return pathway
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closes the stream after success or after an exception. A stream that was
                    // never opened is skipped by the safe call.
                    outputStream?.close()
                }
            }

            return null
        }

    }

    /**
     * Fills the grid list with the numbers 1..position, all unselected; for example, 4 gives 1, 2,
     * 3, 4. Zero leaves the list empty, and a negative value throws when the IntArray is created.
     */
    fun setNoOfQuantityArrayList(position: Int) {
        quantityArrayList.clear()
        var a=IntArray(position)
        for (i in 0 until position){
            a.set(i, i + 1)
        }

        for (i in 0 until position){
            quantityArrayList.add(NoOfQunatity(a.get(i),false))
        }
    }

    /**
     * Shows the saved in-stock cart quantity for the colour at position. If it exceeds sizeOfList
     * there is no cell for it, so it is only typed into the field. Otherwise cell quantity-1 is
     * marked, so 3 marks index 2. Zero empties the field. Any exception, such as a null cart
     * quantity, is caught and the cleared flags remain.
     */
    private fun forPreSelectedColorNoWhenClickOnCard(position: Int,sizeOfList: Int) {
        clearColoQuantityList()
        try {
            if (colorArrayList.get(position).cartInStockQuantity!!
                >sizeOfList) {
                etQuntity.setText("${colorArrayList.get(position).cartInStockQuantity}")
            }else {
                if (!colorArrayList.get(position).cartInStockQuantity!!.equals(0)) {
                    quantityArrayList.get(colorArrayList.get(position).cartInStockQuantity!! - 1)
                        .isSelected = true
                    etQuntity.setText("${colorArrayList.get(position).cartInStockQuantity}")
                } else {
                    etQuntity.setText("")
                }
            }


            qantityAddAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Steps back one colour and refreshes the grid, field, name, image link and arrows. On the
     * first colour it does nothing. setCurrentItem also raises onPageSelected for the new page,
     * which applies the same refresh there.
     */
    private fun forPrevArrowClickLogic() {
        if (currentPostition>0){
            currentPostition-=1
            ViewPagerImages.setCurrentItem(currentPostition, true)
            if (MyUtils.getPref(this,resources.getString(R.string.shp_is_in_stock),"1").equals("1")){
                setNoOfQuantityArrayList(colorArrayList.get(currentPostition).quantity!!)
                forPreselectedColorNo(colorArrayList.get(currentPostition).quantity!!)
                if (colorArrayList.get(currentPostition).quantity!! > 12) {
                    val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                    params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                    rvNoOfQuantity.setLayoutParams(params)
                }else {
                    if (colorArrayList.get(currentPostition).quantity!! <= 6){
                        val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                        rvNoOfQuantity.setLayoutParams(params)
                    }else {
                        val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        params.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                        rvNoOfQuantity.setLayoutParams(params)
                    }
                }
            }else {
                if (colorArrayList.get(currentPostition).cartBulkQuantity!!!=0){
                    etQuntity.setText("${colorArrayList.get(currentPostition).cartBulkQuantity}")
                }else {
                    etQuntity.setText("")
                }

            }
            val ColorStaic=colorArrayList.get(currentPostition).color!!
            val nameSet=ColorStaic.substring(0,1).uppercase(Locale.getDefault())+ColorStaic.substring(1).lowercase(Locale.getDefault())
            txtColorName.setText(nameSet)
            imageURL ="${colorArrayList.get(currentPostition).imageLink}"
            hideNShowPrevNextArrow(currentPostition)
        }
    }

    /**
     * Unselects every number without notifying the adapter. Callers notify after setting the new
     * selection, so one redraw shows both changes.
     */
    private fun clearColoQuantityList() {
        for (oppItem in quantityArrayList) {
            oppItem.isSelected = false
        }
    }
    /**
     * One colour hides both arrows. The first colour hides Previous, the last hides Next, and any
     * middle colour shows both. For example, with 3 colours, index 2 shows only Previous.
     */
    fun hideNShowPrevNextArrow(currentPosition: Int) {
        if (colorArrayList.size==1) {
            ivPrevious.setVisibility(View.GONE)
            ivNext.setVisibility(View.GONE)
        }else {
            if (currentPosition==0) {
                ivPrevious.setVisibility(View.GONE)
                ivNext.setVisibility(View.VISIBLE)
            } else {
                if (currentPosition==colorArrayList.size-1) {
                    ivPrevious.setVisibility(View.VISIBLE)
                    ivNext.setVisibility(View.GONE)
                }else {
                    ivPrevious.setVisibility(View.VISIBLE)
                    ivNext.setVisibility(View.VISIBLE)
                }
            }
        }

    }
    /**
     * Forward counterpart of forPrevArrowClickLogic. It stops at size-1, so with 3 colours a tap
     * at index 2 does nothing.
     */
    fun forNextArrowClickLogic() {
        if (currentPostition<colorArrayList.size-1){
            currentPostition+=1
            ViewPagerImages.setCurrentItem(currentPostition, true)
            if (MyUtils.getPref(this,resources
                    .getString(R.string.shp_is_in_stock),"1").equals("1")){
                setNoOfQuantityArrayList(colorArrayList.get(currentPostition).quantity!!)
                forPreselectedColorNo(colorArrayList.get(currentPostition).quantity!!)
                if (colorArrayList.get(currentPostition).quantity!! > 12) {
                    val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                    params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                    rvNoOfQuantity.setLayoutParams(params)
                }else {
                    if (colorArrayList.get(currentPostition).quantity!! <= 6){
                        val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                        rvNoOfQuantity.setLayoutParams(params)
                    }else {
                        val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        params.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                        rvNoOfQuantity.setLayoutParams(params)
                    }
                }
            }else {
                if (colorArrayList.get(currentPostition).cartBulkQuantity!!!=0){
                    etQuntity.setText("${colorArrayList.get(currentPostition).cartBulkQuantity}")
                }else {
                    etQuntity.setText("")
                }

            }
            val ColorStaic=colorArrayList.get(currentPostition).color!!
            val nameSet=ColorStaic.substring(0,1).uppercase(Locale.getDefault())+ColorStaic.substring(1).lowercase(Locale.getDefault())
            txtColorName.setText(nameSet)

            imageURL ="${colorArrayList.get(currentPostition).imageLink}"
            hideNShowPrevNextArrow(currentPostition)
        }
    }

    /**
     * Sends DeleteCartItem with UserID and, when present, SKU and Color; a null sku or color
     * becomes a null element of the list. The response updates the colour at currentPostition when
     * it arrives, not the data argument.
     */
    private fun callingDeleteCart(data: GetProductColorsRes.ProductColorsDatum) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)


        val params = listOf(
            Paramlist("UserID", sessionManager.getStringValue("user_id")),
            data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            data.color?.let { RegisterUserReq.Paramlist("Color", it) }
        )

        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "DeleteCartItem"
        registerUserReq.paramlist = params

        val apiService = ApiService.buildService(mContext)
        val call: Call<VerifyOTPRes> = apiService.deleteCart(registerUserReq)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                val statusCode = response.code()
                if (statusCode == 200) {
                    isApiCalled = true
                    if (response.body()!!.status == 0) {
                        // An inner status of 1 shows the server's message and leaves the local
                        // quantities unchanged. Any other inner status is taken as removed: the
                        // colour is unmarked and the active mode's cart quantity is set to 0.
                        if (response.body()!!.data!!.status == 1) {
                            MyUtils.showToast(mContext,
                                response.body()!!.data!!.message)
                        }else {
                            colorArrayList.get(currentPostition).isSlected = false
                            if (MyUtils.getPref(applicationContext,resources
                                    .getString(R.string.shp_is_in_stock),"1").equals("1")){
                                colorArrayList.get(currentPostition).cartInStockQuantity = 0
                            }else {
                                colorArrayList.get(currentPostition).cartBulkQuantity = 0
                            }
                        }
                    } else if (response.body()!!.status == -1) {
                        MyUtils.showToast(mContext,
                            resources.getString(R.string.unable_to_process))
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
     * Sends InsUpdCartItem with the typed quantity, the raw order-type preference and the colour's
     * SKU and Color. Both parameter lists are built from the same fields, and ItemOrbulk picks
     * which one is sent.
     */
    private fun CallingInsUpdCartItemAPI(data: GetProductColorsRes.ProductColorsDatum) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        val params = listOf(
            Paramlist("UserID", sessionManager.getStringValue("user_id")),
            data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            MyUtils.getPref(applicationContext
                ,resources.getString(R.string.shp_is_in_stock),"1")
                ?.let { Paramlist("OrderType", it) },
            data.color?.let { RegisterUserReq.Paramlist("Color", it) },
            Paramlist("Quantity", etQuntity.getText().toString())
        )
        val paramsBulk = listOf(
            Paramlist("UserID", sessionManager.getStringValue("user_id")),
            data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            MyUtils.getPref(applicationContext
                ,resources.getString(R.string.shp_is_in_stock),"1")
                ?.let { Paramlist("OrderType", it) },
            data.color?.let { RegisterUserReq.Paramlist("Color", it) },
            Paramlist("Quantity", etQuntity.getText().toString())

        )

        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "InsUpdCartItem"

        val paramList : List<RegisterUserReq.Paramlist?>


        val ItemOrbulk=MyUtils.getPref(applicationContext
            ,resources.getString(R.string.shp_is_in_stock),"1").equals("1")
        if (ItemOrbulk){
            paramList=params
        }else {
            paramList=paramsBulk
        }

        registerUserReq.paramlist = paramList

        val apiService = ApiService.buildService(mContext)
        val call: Call<InsUpdateCartItemRes> = apiService.InsUpdCartItem(registerUserReq)
        call.enqueue(object : Callback<InsUpdateCartItemRes> {
            override fun onResponse(call: Call<InsUpdateCartItemRes>,
                                    response: Response<InsUpdateCartItemRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                val statusCode = response.code()
                if (statusCode == 200) {
                    isApiCalled = true
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            MyUtils.showToast(mContext, response.body()!!.data!!.message)

                            // On status 0, the colour is marked as in the cart and the typed
                            // number is stored as its in-stock or bulk cart quantity. Swiping back
                            // to that colour then preselects it.
                            colorArrayList.get(currentPostition).isSlected = true
                            if (MyUtils.getPref(applicationContext
                                    ,resources.getString(R.string.shp_is_in_stock),"1")
                                    .equals("1")){
                                colorArrayList.get(currentPostition)
                                    .cartInStockQuantity = etQuntity.getText().toString().toInt()

                            }else {
                                colorArrayList.get(currentPostition)
                                    .cartBulkQuantity = etQuntity.getText().toString().toInt()
                            }



                        } else {
                            MyUtils.showToast(mContext,
                                resources.getString(R.string.unable_to_process))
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
     * Fetches the product's colours in the current currency and, on status 0, loads them into the
     * pager and opens the sheet. Other statuses and failures only close the loader, so no sheet
     * appears.
     */
    private fun callingGetProductColors(sku: String,
                                        price: String,
                                        isDiscounted: Int,
                                        skuDiscount: Int,
                                        basePrice: Double) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        var currencyid =MyUtils.getCurrencyID(applicationContext)
        if (currencyid==0){
            currencyid = 1
        }
        // Out-of-stock colours are included only for bulk orders
        var ItemOrbulk=MyUtils.getPref(applicationContext
            ,resources.getString(R.string.shp_is_in_stock),"1")
        // Example: preference "1" (in stock) sends IncludeOutStock "0", "0" or any other value
        // sends "1", and an empty or null value sends "0".
        if (ItemOrbulk.isNullOrEmpty()){
            ItemOrbulk="0"
        }else {
            if (ItemOrbulk.equals("1")) {
                ItemOrbulk = "0"
            } else {
                ItemOrbulk = "1"
            }
        }
        val params = listOf(
            RegisterUserReq.Paramlist("SKU", sku),
            Paramlist("UserID", sessionManager.getStringValue("user_id")),
            MyUtils.getPref(applicationContext
                ,resources.getString(R.string.shp_is_in_stock),"1")
                ?.let {
                    Paramlist("OrderType",
                        it
                    )
                },
                    Paramlist("IncludeOutStock",
                        ItemOrbulk
                    ),
            Paramlist("CurrencyID", "$currencyid"),
        )

        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetProductColors"
        registerUserReq.paramlist = params

        val apiService = ApiService.buildService(mContext)
        val call: Call<GetProductColorsRes> = apiService.GetProductColors(registerUserReq)
        call.enqueue(object : Callback<GetProductColorsRes> {
            override fun onResponse(call: Call<GetProductColorsRes>,
                                    response: Response<GetProductColorsRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Cleared before the sheet opens so a cart call from an earlier sheet does not
                // carry over.
                isApiCalled = false
                val statusCode = response.code()
                if (statusCode == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            // colorList leaves out the "PREVIEW" entry and is the list the image
                            // pager shows. colorArrayList is then refilled from it so both lists
                            // hold the same colours at the same index.
                            colorArrayList.clear()
                            // The whole response goes into colorArrayList only so it can be
                            // filtered into colorList, which then refills it in the same order.
                            colorArrayList.addAll(response.body()?.data as List<GetProductColorsRes.ProductColorsDatum>)

                            colorList.clear()
                            for (i in colorArrayList){
                                if (!i.color.equals("PREVIEW")) {
                                    colorList.add(i)
                                }
                            }
                            colorArrayList.clear()
                            colorArrayList.addAll(colorList)


                            // Pager pages follow colorList, which now matches colorArrayList index
                            // for index, so currentPostition addresses both.
                            val adapter = ImagePagerAdapter(mContext, colorList)
                            ViewPagerImages.setAdapter(adapter)

                            qantityAddAdapter.notifyDataSetChanged()

                            showQuantityChangeDialog(sku,
                                price,
                                isDiscounted,
                                skuDiscount,
                            basePrice)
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
     * Shows the sheet and fills it for the first colour: SKU, price in the current currency, an
     * optional struck-through base price with a shaking discount badge, and the input for the
     * active mode. colorArrayList must hold at least one colour, because index 0 is read without a
     * check.
     */
    private fun showQuantityChangeDialog(sku: String,
                                         price: String,
                                         isDiscounted: Int,
                                         skuDiscount: Int,
                                         basePrice: Double) {
        addQuantityDialog.show()

        txtBotomProductId.setText("SKU "+sku)

        val roundoff=MyUtils.roundPrice(price.toDouble())

        var curencySymbol = MyUtils.getCurrencySymbol(mContext)
        var curenceCode=""

        // A stored symbol is decoded with Html.fromHtml and used. With no symbol, the currency
        // code is used instead, and if that is also empty the rupee sign U+20B9 is the fallback.
        if (curencySymbol.length==0) {
            curenceCode = MyUtils.getCurrencyCode(mContext)
        }else {
            curencySymbol=Html.fromHtml(curencySymbol).toString()
            curenceCode = curencySymbol
        }

        val INDIA_CURRENCY_SYMBOL="\u20B9"

        if (curenceCode.length==0) {
            curenceCode=INDIA_CURRENCY_SYMBOL
        }

        // When the discount flag is 1, the base price is shown struck through next to the discount
        // text and the badge shakes once. Otherwise both are hidden and any earlier animation on
        // the badge is cleared.
        if (isDiscounted == 1) {

            val roundoffActualPrice=MyUtils.roundPrice(basePrice)

            txtActualPrice.setText(curenceCode+" "+roundoffActualPrice)
            txtActualPrice.setPaintFlags(txtActualPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

            txtDiscount.setText(String.format(getString(R.string.discount_value),
                "$skuDiscount"))

            txtActualPrice.setVisibility(View.VISIBLE)

            val shake = AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
            linDiscountValue.startAnimation(shake)
        } else {
            txtDiscount.setText("")
            txtActualPrice.setVisibility(View.INVISIBLE)

            linDiscountValue.clearAnimation()
        }

        txtBottomProductPrice.setText(curenceCode+" "+roundoff)

        txtBottomProductPrice.setTypeface(Typeface.DEFAULT_BOLD)

        // Reset so the sheet opens on the first colour, whatever colour was shown the last time it
        // closed.
        currentPostition=0
        if (MyUtils.getPref(applicationContext
                ,resources.getString(R.string.shp_is_in_stock),"1").equals("1")){
            rvNoOfQuantity.visibility=View.VISIBLE
            tvSelectQty.text=getString(R.string.select_quantity)
            // The grid for colour 0 is built before the preselect, which marks index
            // cartInStockQuantity-1 in this new list.
            setNoOfQuantityArrayList(colorArrayList.get(0).quantity!!)
            forPreSelectedColorNoWhenClickOnCard(0, colorArrayList.get(0).quantity!!)
            if (colorArrayList.get(currentPostition).quantity!! > 12) {
                val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                rvNoOfQuantity.setLayoutParams(params)
            }else {
                if (colorArrayList.get(currentPostition).quantity!! <= 6){
                    val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                    params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                    rvNoOfQuantity.setLayoutParams(params)
                }else {
                    val params: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                    params.height =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                    rvNoOfQuantity.setLayoutParams(params)
                }
            }
        }else {
            // Bulk mode hides the number grid, so the quantity can only be typed.
            rvNoOfQuantity.visibility=View.GONE
            tvSelectQty.text=mContext.getString(R.string.enter_quantity)

            if (colorArrayList.get(0).cartBulkQuantity!!!=0){
                etQuntity.setText("${colorArrayList.get(0).cartBulkQuantity}")
            }else {
                etQuntity.setText("")
            }

        }

        // Moves the pager back to page 0 to match currentPostition.
        ViewPagerImages.setCurrentItem(currentPostition,true)
        hideNShowPrevNextArrow(currentPostition)

        val ColorStaic=colorArrayList.get(currentPostition).color!!

        val nameSet=ColorStaic.substring(0,1).uppercase(Locale.getDefault())+ColorStaic.substring(1).lowercase(Locale.getDefault())
        txtColorName.setText(nameSet)
        imageURL ="${colorArrayList.get(currentPostition).imageLink}"

    }

    /**
     * Same preselect as forPreSelectedColorNoWhenClickOnCard, but for the colour at
     * currentPostition. Callers pass the colour's stock quantity, which is also the size of the
     * grid they just built.
     */
    fun forPreselectedColorNo(sizeOfList: Int) {
        clearColoQuantityList()
        try {
            if (colorArrayList.get(currentPostition).cartInStockQuantity!!
                >sizeOfList) {
                etQuntity.setText("${colorArrayList.get(currentPostition).cartInStockQuantity}")
            }else {
                if (!colorArrayList.get(currentPostition).cartInStockQuantity!!.equals(0)) {
                    quantityArrayList.get(colorArrayList.get(currentPostition).cartInStockQuantity!! - 1)
                        .isSelected = true
                    etQuntity.setText("${colorArrayList.get(currentPostition).cartInStockQuantity}")
                } else {
                    etQuntity.setText("")
                }
            }


            qantityAddAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.toString()
        }
    }
}

/**
 * Finishes one wish-list page request for the activity. It hides the loader that matches
 * isInitialLoading, appends the page on status 0 and installs the scroll listener that asks for
 * the next page. Status -1 marks the end of the list.
 */
class WishListResponseCallback(private val isInitialLoading: Boolean, private val activity: WishListActivity) :
    Callback<GetWishListResponse> {
    override fun onResponse(
        call: Call<GetWishListResponse>,
        response: Response<GetWishListResponse>,
    ) {
        if (isInitialLoading)
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        else
            activity.wishListBinding.progressBar.visibility = View.GONE
        if (response.code() == 200) {
            if (response.isSuccessful) {
                if (response.body()!!.status == 0) {
                    // Pages are appended, not replaced, so page 2's items follow page 1's in grid
                    // order.
                    activity.wishList.addAll(response.body()!!.data as ArrayList<GetWishListResponse.Data>)
                    activity.wishListAdapter.notifyDataSetChanged()

                    activity.setItemCount(activity.wishList.size)
                    activity.wishListBinding.dataLayout.visibility = View.VISIBLE
                    activity.wishListBinding.relNoData.visibility = View.GONE
                    activity.wishListBinding.mRecyclerViewWishList.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // [0] is the last fully visible position in the first column. It is -1
                            // when no item in that column is fully visible.
                            val mLayoutManager =
                                recyclerView.layoutManager as StaggeredGridLayoutManager?
                            val pastVisibleItems: Int =
                                mLayoutManager!!.findLastCompletelyVisibleItemPositions(null)[0]
                            // Loads the next page only when at least one full page is held, the
                            // last fully visible position changed since the previous request, no
                            // page request is still in progress, and the last page has not been
                            // reached.
                            if (activity.wishList.size
                                > (activity.fetchItemize - 1)
                                && activity.lastScrollposition != pastVisibleItems
                                && !activity.mIsLastPage
                                && activity.wishListBinding.progressBar.visibility != View.VISIBLE
                            ) {
                                if (MyUtils.isNetworkAvailable(activity)) {
                                    // mPageIndex moves before the request so getWishList sends the
                                    // next number. The visible progressBar stops further scroll
                                    // events from sending another request until the callback hides
                                    // it.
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
                    // On page 1, status -1 means an empty list and shows the no-data view. On a
                    // later page it only stops further paging and keeps the loaded items.
                    activity.mIsLastPage = true
                    activity.setItemCount(activity.wishList.size)
                    if (activity.wishList.size == 0) {
                        activity.wishListBinding.relNoData.visibility = View.VISIBLE
                        activity.wishListBinding.dataLayout.visibility = View.GONE
                    }
                }
            }
        } else {
            // A non-200 answer shows a toast but leaves mPageIndex as it was.
            MyUtils.showToast(
                activity,
                activity.getResources().getString(R.string.unable_to_process)
            )
        }

    }

    /**
     * The loading indicator is cleared and no message is shown. A failed later page is handed
     * back, so the next scroll asks for it again.
     */
    override fun onFailure(call: Call<GetWishListResponse>, t: Throwable) {
        t.stackTrace
        if (isInitialLoading)
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        else {
            activity.wishListBinding.progressBar.visibility = View.GONE
            // For example, a failed page 3 sets mPageIndex back to 2, and clearing
            // lastScrollposition lets a scroll to the same spot start page 3 again.
            activity.mPageIndex--
            activity.lastScrollposition = 0
        }
    }
}

/**
 * Opens url and decodes its stream into a Bitmap on the IO dispatcher. decodeStream returns null
 * when the data is not an image.
 */
private suspend fun downloadImage(url: URL): Bitmap? {
    return withContext(Dispatchers.IO) {
        BitmapFactory.decodeStream(url.openConnection().getInputStream())
    }
}

/**
 * Runs the task's execute inside the caller's coroutine and suspends until it finishes.
 */
private suspend fun runDownloadTask(myCoroutineTask: WishListActivity.DownloadImageCoroutineTask) {
    myCoroutineTask.execute()
}

/**
 * A BottomSheetCallback whose state-change and slide handlers do nothing.
 */
class EditQuantityBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
