/*
 * Shows one product's colour variants in a two-column grid and lets the user set a cart quantity
 * per colour from a bottom sheet that holds an image pager, previous and next arrows, a quantity
 * picker, a notify button and an image download. onCreate reads the SKU from the launching intent
 * and requests the product details and the colour list. The colour response fills colorArrayList
 * for the grid and colorList, which drops PREVIEW entries, for the pager; currentPostition always
 * indexes colorList, while grid callbacks pass colorArrayList positions. The shp_is_in_stock
 * preference picks the mode on every step: "1" uses a grid of quantities capped by stock, and any
 * other value uses a typed make-to-order quantity. Cart insert and delete calls change the local
 * quantities and set isApiCalled, and dismissing the sheet then reloads the colours.
 */
package com.talnoto.my_cart.activity

import android.animation.AnimatorSet
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.cart.activity.CartActivity
import com.talnoto.databinding.ActivityColorSelectionBinding
import com.talnoto.databinding.BotttomsheetAddQuantityBinding
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.adapter.ColorSelectionAdapter
import com.talnoto.my_cart.adapter.ImagePagerAdapter
import com.talnoto.my_cart.adapter.NoOfQuantityAdapter
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes.ProductColorsDatum
import com.talnoto.my_cart.model.responce.GetProductDetailsResponce
import com.talnoto.my_cart.model.responce.GetSimilarNRecommandedProductRes
import com.talnoto.my_cart.model.responce.InsUpdateCartItemRes
import com.talnoto.my_cart.model.responce.InsertStockNotificationLeadRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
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
import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayList
import java.util.Locale

/**
 * The lateinit fields below are assigned in onCreate before any click or network callback can read
 * them; callbacks that use bsAddQuantityBinding are registered before it is inflated, but they run
 * only later, on user input.
 */
class ColorSelectionActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var colorSelectionBinding: ActivityColorSelectionBinding
    lateinit var mContext: Context
    /**
     * Full colour list from GetProductColors, in server order and including PREVIEW entries; it
     * backs the grid, and the grid and notify callbacks index it. It is refilled in place with
     * clear and addAll, so the instance handed to ColorSelectionAdapter is the one that changes.
     */
    lateinit var colorArrayList: ArrayList<ProductColorsDatum>
    lateinit var bsAddQuantityBinding: BotttomsheetAddQuantityBinding
    lateinit var addQuantityDialog: Dialog
    /**
     * Assigned only when the showcase flag is false; the cardGotIt click that dismisses it exists
     * only inside that dialog's view.
     */
    lateinit var showCaseDialog: Dialog
    var sessionManager: SessionManager? = null
    /**
     * Set true when a cart insert or delete gets HTTP 200, and reset when the sheet opens and when
     * the colours reload; the sheet's dismiss listener reloads colours only while it is true.
     */
    var isApiCalled: Boolean = false
    /**
     * Read once in onCreate; it goes to the grid adapter and decides in bindDataToView whether
     * prices and footers are shown.
     */
    var isLogedIn: Boolean = false
    /**
     * Two-column layout for the colour grid.
     */
    lateinit var mStaggeredGridManager: StaggeredGridLayoutManager
    /**
     * Six-column layout for the quantity cells in the sheet, which is why the height rule below
     * switches at 6 and 12 cells.
     */
    lateinit var mStaggeredGridMana: StaggeredGridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var colorAdapter: ColorSelectionAdapter
    lateinit var qantityAddAdapter: NoOfQuantityAdapter
    /**
     * Filled from the launch model in onCreate and sent as SKU by both the details and the colours
     * requests.
     */
    var sku: String = ""
    /**
     * Set from the details response.
     */
    var categoryId: String = ""
    var subCategoryName: String = ""
    /**
     * Set in bindDataToView to the text "SKU " followed by the product's SKU.
     */
    var productId: String = ""
    /**
     * Image link of the colour shown in the sheet; updated on every tap, swipe and arrow move, and
     * read by DownloadImageCoroutineTask when a download starts.
     */
    var imageURL: String = ""
    /**
     * Index into colorList, not colorArrayList; the pager, the arrows, the add button and the cart
     * responses all read and write colorList at this index.
     */
    var currentPostition: Int = 0
    /**
     * Pager list: colorArrayList without its PREVIEW entries, rebuilt on each colour reload.
     */
    var colorList: ArrayList<ProductColorsDatum> = ArrayList<ProductColorsDatum>()
    /**
     * Cells 1..N for the colour in the sheet, where N is its available quantity; rebuilt by
     * setNoOfQuntityArrayList and shared with NoOfQuantityAdapter.
     */
    lateinit var quantityArrayList: ArrayList<NoOfQunatity>
    /**
     * Intent extra naming the launching screen; a missing extra becomes the text "null", which
     * falls into the last branch of the model lookup.
     */
    var commingFrom: String = ""
    /**
     * 1 marks a discounted product; copied from the details response and used when a grid card
     * opens the sheet.
     */
    var isDiscountedFlag: Int = 0
    /**
     * Prefixed to every price text; resolved once by loadCurrencySymbol before any price is shown.
     */
    var currencySymbol: String = ""

    /**
     * Builds the screen, the grid and the sheet, wires every listener, reads the SKU and then
     * starts the requests, which need the SKU and the wired views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        colorSelectionBinding = ActivityColorSelectionBinding.inflate(layoutInflater)
        setContentView(colorSelectionBinding.root)
        mContext = this
        // The session gives the login flag now and the user_id for every request.
        sessionManager = SessionManager(mContext)
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")
        colorArrayList = ArrayList()
        quantityArrayList = ArrayList()

        // Runs before the requests start, so each price written by a response already has its
        // symbol.
        loadCurrencySymbol()

        mStaggeredGridManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        colorSelectionBinding.rvColors.layoutManager = mStaggeredGridManager
        // The grid gets the same colorArrayList instance that the colour response later refills.
        colorAdapter = ColorSelectionAdapter(mContext, colorArrayList, isLogedIn)
        colorSelectionBinding.rvColors.adapter = colorAdapter
        // Grid tap: position indexes colorArrayList, so the colour's place in the pager list is
        // found with indexOf on colorList before the sheet is filled.
        colorAdapter.onImageCLick = { modelData, position ->
            currentPostition = colorList.indexOf(modelData)
            addQuantityDialog.show()
            bindProductDiscount(isDiscountedFlag.equals(1), bsAddQuantityBinding.linDiscountValue)

            if (MyUtils.getPref(
                    mContext,
                    mContext.getResources().getString(R.string.shp_is_in_stock),
                    "1"
                ).equals(
                    "1"
                )
            ) {
                // In-stock mode: the cells are built from this colour's available quantity and the
                // one matching its cart quantity is preselected.
                bsAddQuantityBinding.txtSelectQunatity.setText("Select Quantity")
                hideAndShowBottomViewInStock(currentPostition)
                // Both values come from the tapped grid entry, which is the same object found in
                // colorList at currentPostition.
                var quantity: Int = colorArrayList[position].quantity!!
                setNoOfQuntityArrayList(quantity)
                var sizeOfList: Int = colorArrayList[position].cartInStockQuantity!!
                forPreselectedColorNoWhenClickOnCard(position, sizeOfList)

                // With no stock the sheet shows the notify button, styled as Notified and disabled
                // once a notification was applied, or as Notify and enabled otherwise.
                if(colorList[currentPostition].quantity==0){
                    if(colorList[currentPostition].isStockNotificationApplied == true){
                        bsAddQuantityBinding.tvNotify.text = "Notified"
                        bsAddQuantityBinding.linNotify.isEnabled = false
                        bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.tick_green));
                        bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)

                    }else{
                        bsAddQuantityBinding.tvNotify.text = "Notify"
                        bsAddQuantityBinding.linNotify.isEnabled = true
                        bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.colorNotify));
                        bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape)

                    }

                }else{
                    // The cell grid height follows the number of cells at six per row: more than
                    // 12 cells gets 112sdp, up to 6 gets 50sdp, and 7 to 12 gets 95sdp; for
                    // example a quantity of 8 gives two rows at 95sdp.
                    bsAddQuantityBinding.rvNoOfQuantity.visibility=View.VISIBLE
                    if(colorList[currentPostition].quantity!!>12){


                        val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                        val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp) // Get the height value from the dimens.xml

                        layoutParams.height = newHeightDimen

                        bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams

                    }else{
                        if(colorList[currentPostition].quantity!!<=6){


                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp) // Get the height value from the dimens.xml

                            layoutParams.height = newHeightDimen

                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                        }else{

                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp) // Get the height value from the dimens.xml

                            layoutParams.height = newHeightDimen

                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                        }
                    }
                }
            } else {
                // Make-to-order mode has no cells; the field shows the cart bulk quantity, or
                // stays blank when it is 0.
                hideAndShowBottomViewMakeToOrder()
                bsAddQuantityBinding.rvNoOfQuantity.visibility=View.GONE
                bsAddQuantityBinding.txtSelectQunatity.setText("Enter Quantity")

                // A stored bulk quantity of 0 counts as nothing in the cart, so the field is
                // cleared instead of showing "0".
                if (colorArrayList[position].cartBulkQuantity!! != 0) {
                    bsAddQuantityBinding.etQuntity.setText(colorArrayList[position].cartBulkQuantity.toString())
                } else {
                    bsAddQuantityBinding.etQuntity.setText("")
                }
            }

            bsAddQuantityBinding.ViewPagerImages.setCurrentItem(currentPostition, true)

            hideNShowPrevNextArrow(currentPostition)

            var colorName: String = colorList[currentPostition].color!!
            bsAddQuantityBinding.txtColorName.text =
                colorName.substring(0, 1).uppercase(Locale.ROOT) + colorName.substring(1)
                    .lowercase(Locale.ROOT)

            imageURL = colorList[currentPostition].imageLink.toString()
        }

        // Notify from a grid card; i is a colorArrayList index and true tells the response to mark
        // the entry rather than restyle the sheet.
        colorAdapter.onNotifyClick = { modelData, i ->
            onNotifyButtonClick(i, true)
        }


        // Opens ViewProductPicActivity with the tapped colour model in the extras.
        colorAdapter.onZoomClick = { modelData ->
            val i = Intent(mContext, ViewProductPicActivity::class.java)
            i.putExtra(resources.getString(R.string.bundle_image_model), modelData)
            startActivity(i)
        }


        // The sheet is inflated once and reused for every colour; each opening only rewrites its
        // views.
        bsAddQuantityBinding = BotttomsheetAddQuantityBinding.inflate(layoutInflater)
        addQuantityDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        addQuantityDialog.setContentView(bsAddQuantityBinding.root)


        // Closing the sheet reloads colours only after a cart call got HTTP 200, so the grid and
        // the total pick up the server's state.
        addQuantityDialog.setOnDismissListener { dialogInterface ->
            if (isApiCalled) {
                callingGetProductColors()
            }

        }


        // Each opening clears isApiCalled and forces the sheet fully expanded; the state callback
        // added here does nothing.
        addQuantityDialog.setOnShowListener { dialog ->
            isApiCalled = false;
            val sheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet: View =
                sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheet as FrameLayout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, newState: Int) {
                }

                override fun onSlide(sheet: View, slideOffset: Float) {
                }
            })

        }


        // Routed to onClick, which dismisses the sheet and so triggers the dismiss listener.
        bsAddQuantityBinding.ivCancel.setOnClickListener(this)

        // The arrows move currentPostition within colorList and refill the sheet for the new
        // colour.
        bsAddQuantityBinding.ivNext.setOnClickListener {
            forNextArrowClickLogic()
        }

        bsAddQuantityBinding.ivPrevious.setOnClickListener {
            forPrevArrowClickLogic()
        }


        // A new task is created per click, so its saved-path field starts empty each time; it
        // reads imageURL when it runs.
        bsAddQuantityBinding.ivDownload.setOnClickListener {
            val downloadImageTask = DownloadImageCoroutineTask(this)
            // lifecycleScope cancels the download coroutine when the activity is destroyed.
            // The coroutine suspends until the task finishes executing.
            lifecycleScope.launch {
                downloadImageTask.execute()
            }
        }

        // The sheet shows a colorList entry, but the notify calls index colorArrayList, so the
        // entry's place there is looked up first.
        bsAddQuantityBinding.linNotify.setOnClickListener{
            onNotifyButtonClick(colorArrayList.indexOf(colorList[currentPostition]), false)
        }


        // Add button: a blank field deletes the colour from the cart unless nothing is in it, "0"
        // zeroes the local quantity and deletes, and any other value inserts or updates through
        // InsUpdCartItem.
        bsAddQuantityBinding.bottomAddToQuantity.setOnClickListener {
            if (bsAddQuantityBinding.etQuntity.text.isNotEmpty()) {
                if (!(bsAddQuantityBinding.etQuntity.text.toString().equals("0")) && bsAddQuantityBinding.etQuntity.text != null && bsAddQuantityBinding.etQuntity.text.length != 0) {


                    if (MyUtils.getPref(
                            mContext,
                            mContext.getResources().getString(R.string.shp_is_in_stock),
                            "1"
                        ).equals(
                            "1"
                        )
                    ) {
                        // In-stock quantities need no limit check here, since the cells only go up
                        // to the available quantity.
                        CallingInsUpdCartItemAPI(colorList[currentPostition])

                    } else {
                        // Make-to-order quantities above 1000, or not a whole number in Int range,
                        // are refused locally with a toast and send no request.
                        if ((bsAddQuantityBinding.etQuntity.text.toString().toIntOrNull() ?: Int.MAX_VALUE) <= 1000) {
                            CallingInsUpdCartItemAPI(colorList[currentPostition])
                        } else {
                            MyUtils.showToast(
                                mContext,
                                getString(R.string.val_maximum_qty_should_be_1000)
                            )
                        }
                    }
                } else {
                    // For "0" the local selection and the quantity of the current mode are cleared
                    // before the delete request is sent.
                    colorList[currentPostition].isSlected = false
                    if (MyUtils.getPref(
                            mContext,
                            mContext.getResources().getString(R.string.shp_is_in_stock),
                            "1"
                        ).equals(
                            "1"
                        )
                    ) {
                        colorList[currentPostition].cartInStockQuantity = 0
                    } else {
                        colorList[currentPostition].cartBulkQuantity = 0
                    }
                    callingDeleteCart(colorList[currentPostition])
                }
            } else {
                // A blank field with both cart quantities at 0 means nothing to remove, so no
                // request is made.
                if (colorList[currentPostition].cartInStockQuantity == 0 && colorList[currentPostition].cartBulkQuantity == 0) {
                    return@setOnClickListener

                } else {
                    // A blank field with a quantity still in the cart removes this colour from the
                    // cart.
                    callingDeleteCart(colorList[currentPostition])
                }
            }

        }

        // Six cells per row; the height rule in the sheet callbacks depends on this span count.
        mStaggeredGridMana = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
        bsAddQuantityBinding.rvNoOfQuantity.layoutManager = mStaggeredGridMana
        qantityAddAdapter = NoOfQuantityAdapter(mContext, quantityArrayList)
        bsAddQuantityBinding.rvNoOfQuantity.adapter = qantityAddAdapter
        // Cell tap: i is the cell index, so the quantity is i + 1; for example the third cell sets
        // "3" when at least 3 are available. Every cell is cleared first, so at most one stays
        // selected.
        qantityAddAdapter.isSelectClick = { modelData, i, isChecked ->
            clearColoQuantityList()
            if (isChecked) {


                var selectedQuantity: Int = i.plus(1)
                // A cell above the available quantity clears the field and shows the available
                // count instead.
                if (colorList[currentPostition].quantity!! >= selectedQuantity) {
                    bsAddQuantityBinding.etQuntity.setText(selectedQuantity.toString())
                    quantityArrayList[i].isSelected = true
                } else {
                    clearColoQuantityList()
                    MyUtils.showToast(
                        mContext,
                        "Available quantity is ${colorList[currentPostition].quantity!!}"
                    )
                    bsAddQuantityBinding.etQuntity.setText("")
                }


            } else {
                // Unchecking a cell clears the field, so the add button then treats it as a blank
                // entry.
                bsAddQuantityBinding.etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        }

        // Runs on every page change, including those made by setCurrentItem from a grid tap or an
        // arrow, and refills the sheet for the page's colour.
        bsAddQuantityBinding.ViewPagerImages.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The pager adapter is built over colorList, so the page position is a colorList
                // index.
                currentPostition = position

                if (MyUtils.getPref(
                        mContext,
                        mContext.getResources().getString(R.string.shp_is_in_stock),
                        "1"
                    ).equals(
                        "1"
                    )
                ) {
                    // Same in-stock sequence as the grid tap: the panel, the notify button or the
                    // cell height, then the cells and their preselection.
                    hideAndShowBottomViewInStock(position)

                    if(colorList[currentPostition].quantity==0){
                        if(colorList[position].isStockNotificationApplied == true){
                            bsAddQuantityBinding.tvNotify.text = "Notified"
                            bsAddQuantityBinding.linNotify.isEnabled = false
                            bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.tick_green));
                            bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)

                        }else{
                            bsAddQuantityBinding.tvNotify.text = "Notify"
                            bsAddQuantityBinding.linNotify.isEnabled = true
                            bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.colorNotify));
                            bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape)

                        }

                    }else{
                        // Same height rule as the grid tap: more than 12 cells 112sdp, up to 6
                        // cells 50sdp, otherwise 95sdp.
                        if(colorList[currentPostition].quantity!!>12){


                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp) // Get the height value from the dimens.xml

                            // Update the LayoutParams
                            layoutParams.height = newHeightDimen

                            // Set the updated LayoutParams back to the view
                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams

                        }else{
                            if(colorList[currentPostition].quantity!!<=6){


                                val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                                val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp) // Get the height value from the dimens.xml

                                // Update the LayoutParams
                                layoutParams.height = newHeightDimen

                                // Set the updated LayoutParams back to the view
                                bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                            }else{

                                val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                                val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp) // Get the height value from the dimens.xml

                                // Update the LayoutParams
                                layoutParams.height = newHeightDimen

                                // Set the updated LayoutParams back to the view
                                bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                            }
                        }
                    }
                    // Quantities here are read from colorList, the pager's list.
                    setNoOfQuntityArrayList(colorList[currentPostition].quantity!!)

                    // The cell list was rebuilt just above, so the preselection checks against the
                    // new cell count.
                    forPreselectedColorNo(colorList[currentPostition].cartInStockQuantity!!.toInt())
                } else {
                    // Make-to-order pages only refresh the panels and the typed bulk quantity.
                    hideAndShowBottomViewMakeToOrder()

                    if (colorList[currentPostition].cartBulkQuantity!! != 0) {
                        bsAddQuantityBinding.etQuntity.setText(colorList[currentPostition].cartBulkQuantity.toString())
                    } else {
                        bsAddQuantityBinding.etQuntity.setText("")
                    }
                }

                // The name is shown with only its first letter upper-cased, so "RED" or "red"
                // appears as "Red".
                var colorName: String = colorList[position].color!!
                bsAddQuantityBinding.txtColorName.text =
                    colorName.substring(0, 1).uppercase() + colorName.substring(1).lowercase(Locale.getDefault())

                imageURL = colorList[position].imageLink.toString()
                hideNShowPrevNextArrow(currentPostition)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Retry, back and go-to-cart all go through onClick.
        colorSelectionBinding.btnRetry.setOnClickListener(this)
        colorSelectionBinding.toolbarBack.setOnClickListener(this)
        colorSelectionBinding.txtGoToCart.setOnClickListener(this)

        // The launching screen decides which serializable model type sits under the
        // bundle_weddcollection_model key.
        commingFrom =
            intent.getStringExtra(resources.getString(R.string.bundle_comming_from)).toString()


        // Each source passes its own model type, and only its sku is read; a source name not
        // matched here is treated as a similar or recommended product.
        if (commingFrom.equals("ProductCategoryFragment")) {
            var model: GetProductCategoryRes.CategoryDatum =
                intent.getSerializableExtra(resources.getString(R.string.bundle_weddcollection_model)) as GetProductCategoryRes.CategoryDatum
            sku = model.sku.toString()

        } else if (commingFrom.equals("CTASection")) {
            var model: GetCTASectionItemsRes.CTASectionDatum =
                intent.getSerializableExtra(resources.getString(R.string.bundle_weddcollection_model)) as GetCTASectionItemsRes.CTASectionDatum
            sku = model.sku.toString()

        } else {
            var model: GetSimilarNRecommandedProductRes.ProductDatum =
                intent.getSerializableExtra(resources.getString(R.string.bundle_weddcollection_model)) as GetSimilarNRecommandedProductRes.ProductDatum
            sku = model.sku.toString()
        }





        // Offline, the content is hidden and no request is sent; the retry button repeats this
        // same check and the two requests.
        if (MyUtils.isNetworkAvailable(mContext)) {
            colorSelectionBinding.relvNoInternet.visibility = View.GONE
            colorSelectionBinding.relvContent.visibility = View.VISIBLE

            // The two requests run side by side, each opening and closing the shared progress
            // loader itself, and may finish in either order.
            callingGetProductDetails()
            callingGetProductColors()


        } else {
            colorSelectionBinding.relvNoInternet.visibility = View.VISIBLE
            colorSelectionBinding.relvContent.visibility = View.GONE
        }

        // The showcase sheet appears until the user taps Got it, which saves this flag as true.
        var showCaseShown =
            MyUtils.getBooleanPref(
                mContext,
                resources.getString(R.string.shp_isshow_case_shown),
                false
            )

        if (showCaseShown == false) {
            val mView: View = layoutInflater.inflate(
                R.layout.botttomsheet_showcase_color_selection,
                null
            )
            showCaseDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
            showCaseDialog.setContentView(mView)

            val window: Window? = showCaseDialog.window
            // A dim amount of 0 leaves the screen behind the showcase undarkened.
            window?.setDimAmount(0.0f)

            mView.findViewById<CardView>(R.id.cardGotIt).setOnClickListener(this)
            showCaseDialog.show()
        }


    }

    /**
     * In-stock panels: a colour with quantity 0 shows only the out-of-stock panel; otherwise the
     * cart controls and the cell grid show and that panel hides.
     */
    private fun hideAndShowBottomViewInStock(position: Int) {
        if (colorList[position].quantity == 0) {
            bsAddQuantityBinding.layoutAddcart.visibility = View.GONE
            bsAddQuantityBinding.txtSelectQunatity.visibility = View.GONE
            bsAddQuantityBinding.linear.visibility = View.GONE
            bsAddQuantityBinding.rvNoOfQuantity.visibility = View.GONE
            bsAddQuantityBinding.linearOutOfStock.visibility = View.VISIBLE
        } else {
            bsAddQuantityBinding.layoutAddcart.visibility = View.VISIBLE
            bsAddQuantityBinding.txtSelectQunatity.visibility = View.VISIBLE
            bsAddQuantityBinding.linear.visibility = View.VISIBLE
            bsAddQuantityBinding.rvNoOfQuantity.visibility = View.VISIBLE
            bsAddQuantityBinding.linearOutOfStock.visibility = View.GONE
        }

    }

    /**
     * Make-to-order panels: the cart controls and the field show, while the cell grid and the
     * out-of-stock panel stay hidden whatever the stock.
     */
    private fun hideAndShowBottomViewMakeToOrder() {
        bsAddQuantityBinding.layoutAddcart.visibility = View.VISIBLE
        bsAddQuantityBinding.txtSelectQunatity.visibility = View.VISIBLE
        bsAddQuantityBinding.rvNoOfQuantity.visibility = View.GONE
        bsAddQuantityBinding.linear.visibility = View.VISIBLE
        bsAddQuantityBinding.linearOutOfStock.visibility = View.GONE
    }

    /**
     * Moves one colour back only when not on the first; the pager is moved first, and then the
     * sheet is refilled as it is for the next arrow.
     */
    private fun forPrevArrowClickLogic() {
        if (currentPostition > 0) {
            currentPostition -= 1
            bsAddQuantityBinding.ViewPagerImages.setCurrentItem(currentPostition, true)
            if (MyUtils.getPref(
                    mContext,
                    mContext.getResources().getString(R.string.shp_is_in_stock),
                    "1"
                ).equals(
                    "1"
                )
            ) {

                // Out of stock: notify button state from isStockNotificationApplied; in stock: the
                // cell grid height by cell count.
                if(colorList[currentPostition].quantity==0){
                    if(colorList[currentPostition].isStockNotificationApplied == true){
                        bsAddQuantityBinding.tvNotify.text = "Notified"
                        bsAddQuantityBinding.linNotify.isEnabled = false
                        bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.tick_green));
                        bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)

                    }else{
                        bsAddQuantityBinding.tvNotify.text = "Notify"
                        bsAddQuantityBinding.linNotify.isEnabled = true
                        bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.colorNotify));
                        bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape)

                    }

                }else{
                    if(colorList[currentPostition].quantity!!>12){


                        val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                        val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp) // Get the height value from the dimens.xml

                        // Update the LayoutParams
                        layoutParams.height = newHeightDimen

                        // Set the updated LayoutParams back to the view
                        bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams

                    }else{
                        if(colorList[currentPostition].quantity!!<=6){


                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp) // Get the height value from the dimens.xml

                            // Update the LayoutParams
                            layoutParams.height = newHeightDimen

                            // Set the updated LayoutParams back to the view
                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                        }else{

                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp) // Get the height value from the dimens.xml

                            // Update the LayoutParams
                            layoutParams.height = newHeightDimen

                            // Set the updated LayoutParams back to the view
                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                        }
                    }
                }

                // The cells are rebuilt for the new colour before its cart quantity is
                // preselected.
                var quantity: Int = colorList[currentPostition].quantity!!
                setNoOfQuntityArrayList(quantity)
                var sizeOfList: Int = colorList[currentPostition].cartInStockQuantity!!
                forPreselectedColorNo(sizeOfList)

            } else {
                if (colorList[currentPostition].cartBulkQuantity!! != 0) {
                    bsAddQuantityBinding.etQuntity.setText(colorList[currentPostition].cartBulkQuantity.toString())
                } else {
                    bsAddQuantityBinding.etQuntity.setText("")
                }

            }
            var colorName: String = colorList[currentPostition].color!!
            bsAddQuantityBinding.txtColorName.text =
                colorName.substring(0, 1).uppercase(Locale.getDefault()) + colorName.substring(1).lowercase(Locale.getDefault())

            imageURL = colorList[currentPostition].imageLink.toString()
            hideNShowPrevNextArrow(currentPostition)

        }

    }

    /**
     * Only moves forward while not on the last item of colorList. With an empty list the
     * condition is false and nothing happens.
     */
    fun forNextArrowClickLogic() {
        // For example, with 3 colours a press at index 2 does nothing, and a press at index 1
        // moves to 2.
        if (currentPostition < colorList.size - 1) {
            currentPostition += 1
            bsAddQuantityBinding.ViewPagerImages.setCurrentItem(currentPostition, true)

            if (MyUtils.getPref(
                    mContext,
                    mContext.getResources().getString(R.string.shp_is_in_stock),
                    "1"
                ).equals(
                    "1"
                )
            ) {


                if(colorList[currentPostition].quantity==0){
                    if(colorList[currentPostition].isStockNotificationApplied == true){
                        bsAddQuantityBinding.tvNotify.text = "Notified"
                        bsAddQuantityBinding.linNotify.isEnabled = false
                        bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.tick_green));
                        bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)

                    }else{
                        bsAddQuantityBinding.tvNotify.text = "Notify"
                        bsAddQuantityBinding.linNotify.isEnabled = true
                        bsAddQuantityBinding.tvNotify.setTextColor(ContextCompat.getColor(mContext, R.color.colorNotify));
                        bsAddQuantityBinding.linNotify.setBackgroundResource(R.drawable.round_rect_shape)

                    }

                }else{
                    // Same height thresholds as the other callers: 12 and 6 cells.
                    if(colorList[currentPostition].quantity!!>12){


                        val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                        val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp) // Get the height value from the dimens.xml

                        // Update the LayoutParams
                        layoutParams.height = newHeightDimen

                        // Set the updated LayoutParams back to the view
                        bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams

                    }else{
                        if(colorList[currentPostition].quantity!!<=6){


                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp) // Get the height value from the dimens.xml

                            // Update the LayoutParams
                            layoutParams.height = newHeightDimen

                            // Set the updated LayoutParams back to the view
                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                        }else{

                            val layoutParams = bsAddQuantityBinding.rvNoOfQuantity.layoutParams

                            val newHeightDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp) // Get the height value from the dimens.xml

                            // Update the LayoutParams
                            layoutParams.height = newHeightDimen

                            // Set the updated LayoutParams back to the view
                            bsAddQuantityBinding.rvNoOfQuantity.layoutParams = layoutParams
                        }
                    }
                }
                // The cell list is rebuilt, then the cart quantity is marked in it.
                var quantity: Int = colorList[currentPostition].quantity!!
                setNoOfQuntityArrayList(quantity)
                var sizeOfList: Int = colorList[currentPostition].cartInStockQuantity!!
                forPreselectedColorNo(sizeOfList)

            } else {
                // Make-to-order: the field shows the bulk quantity, or stays blank for 0.
                if (colorList[currentPostition].cartBulkQuantity!! != 0) {
                    bsAddQuantityBinding.etQuntity.setText(colorList[currentPostition].cartBulkQuantity.toString())
                } else {
                    bsAddQuantityBinding.etQuntity.setText("")
                }

            }
            var colorName: String = colorList[currentPostition].color!!
            bsAddQuantityBinding.txtColorName.text =
                colorName.substring(0, 1).uppercase(Locale.getDefault()) + colorName.substring(1).lowercase(Locale.getDefault())

            imageURL = colorList[currentPostition].imageLink.toString()
            hideNShowPrevNextArrow(currentPostition)

        }

    }


    /**
     * Fallback order: the stored symbol with any HTML entities turned into characters by
     * Html.fromHtml, else the stored currency code, else a fixed symbol literal; an empty value
     * counts as missing at each step.
     */
    fun loadCurrencySymbol() {
        var symbol: String? = MyUtils.getCurrencySymbol(mContext)
        if (symbol == null || symbol.length == 0) {
            symbol = MyUtils.getCurrencyCode(mContext)
        } else {
            symbol = Html.fromHtml(symbol).toString()
        }
        if (symbol == null || symbol.length == 0) {
            symbol = "\u20b9"
        }
        currencySymbol = symbol
    }


    /**
     * Arrow visibility by position: a single colour hides both, the first hides previous, the last
     * hides next, and any other shows both; for example 4 colours at index 3 show only previous.
     */
    fun hideNShowPrevNextArrow(currentPosition: Int) {
        if (colorList.size == 1) {
            bsAddQuantityBinding.ivPrevious.visibility = View.GONE
            bsAddQuantityBinding.ivNext.visibility = View.GONE
        } else {
            if (currentPosition == 0) {
                bsAddQuantityBinding.ivPrevious.visibility = View.GONE
                bsAddQuantityBinding.ivNext.visibility = View.VISIBLE
            } else if (currentPosition == colorList.size - 1) {
                bsAddQuantityBinding.ivPrevious.visibility = View.VISIBLE
                bsAddQuantityBinding.ivNext.visibility = View.GONE
            } else {
                bsAddQuantityBinding.ivPrevious.visibility = View.VISIBLE
                bsAddQuantityBinding.ivNext.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Marks the cell for the in-stock cart quantity. A cart quantity of 3 selects index 2 and puts
     * "3" in the field, and 0 leaves the field blank. A cart quantity past the grid is put in the
     * field with no cell selected.
     */
    fun forPreselectedColorNo(sizeOfList: Int) {
        // Clearing first keeps at most one cell selected after the update.
        clearColoQuantityList()

        // Any exception here, such as a null cart quantity, is caught and discarded, and then the
        // adapter is not notified.
        try {
            if (colorList[currentPostition].cartInStockQuantity!! > quantityArrayList.size) {
                bsAddQuantityBinding.etQuntity.setText(colorList[currentPostition].cartInStockQuantity.toString())
            } else {
                if (colorList[currentPostition].cartInStockQuantity!! != 0) {
                    quantityArrayList[colorList[currentPostition].cartInStockQuantity!! - 1].isSelected =
                        true
                    bsAddQuantityBinding.etQuntity.setText(colorList[currentPostition].cartInStockQuantity.toString())
                } else {
                    bsAddQuantityBinding.etQuntity.setText("")
                }

            }
            qantityAddAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Same selection rule as forPreselectedColorNo, but read from colorArrayList at the grid
     * position, since a grid tap gives a colorArrayList index.
     */
    fun forPreselectedColorNoWhenClickOnCard(position: Int, sizeOfList: Int) {
        clearColoQuantityList()

        try {
            // A cart quantity past the cell count is only written to the field; for example 15 in
            // the cart with 10 cells selects nothing and shows "15".
            if (colorArrayList[position].cartInStockQuantity!! > quantityArrayList.size) {
                bsAddQuantityBinding.etQuntity.setText(colorArrayList[position].cartInStockQuantity.toString())
            } else {
                if (colorArrayList[position].cartInStockQuantity!! != 0) {
                    quantityArrayList[colorArrayList[position].cartInStockQuantity!! - 1].isSelected =
                        true
                    bsAddQuantityBinding.etQuntity.setText(colorArrayList[position].cartInStockQuantity.toString())
                } else {
                    bsAddQuantityBinding.etQuntity.setText("")
                }

            }
            qantityAddAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Sums quantity times mrp over every entry of colorArrayList, using the in-stock or the bulk
     * quantity according to the mode; for example 2 at 150.0 and 1 at 100.0 give 400.0.
     */
    fun calculateAllColorPrice(): Double {
        var totalPrice: Double = 0.00
        try {
            for (i in colorArrayList) {
                if (MyUtils.getPref(
                        mContext,
                        mContext.getResources().getString(R.string.shp_is_in_stock),
                        "1"
                    ).equals(
                        "1"
                    )
                ) {
                    // Zero quantities are skipped, so their mrp is never read.
                    if (i.cartInStockQuantity != 0) {
                        totalPrice += i.cartInStockQuantity!!.toDouble() * i.mrp!!
                    }
                } else {
                    if (i.cartBulkQuantity != 0) {
                        totalPrice += i.cartBulkQuantity?.toDouble()!! * i.mrp!!

                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }

        return totalPrice
    }

    /**
     * Only resets the selection flags; callers must notify the adapter to redraw.
     */
    fun clearColoQuantityList() {

        for (i in quantityArrayList) {
            i.isSelected = false
        }
    }

    /**
     * The argument is a count: 4 gives cells 1, 2, 3 and 4, all unselected, and 0 leaves the list
     * empty. A negative count makes IntArray throw.
     */
    fun setNoOfQuntityArrayList(position: Int) {
        quantityArrayList.clear()

        val array = IntArray(position) { it + 1 }

        for (i in 0 until position) {
            quantityArrayList.add(NoOfQunatity(array[i], false))
        }
    }

    /**
     * Loads the colours for sku and rebuilds both lists, the total, the pager and the grid; called
     * from onCreate, retry and the sheet's dismiss.
     */
    private fun callingGetProductColors() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        // A currency ID of 0 is replaced by 1 before it is sent.
        var currencyId: Int = 0
        currencyId = MyUtils.getCurrencyID(mContext)
        if (currencyId == 0) {
            currencyId = 1
        }


        // Every request takes the same form: an apiname plus a list of name and value pairs, where
        // a null entry stands in for a pair that was not built.
        val request = RegisterUserReq()
        request.apiname = "GetProductColors"
        var param =
            listOf<RegisterUserReq.Paramlist?>(

                RegisterUserReq.Paramlist("SKU", sku),

                RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),

                MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
                    ?.let {
                    // OrderType carries the mode preference, "1" by default; the same value is
                    // sent by the details and cart requests.
                    RegisterUserReq.Paramlist(
                        "OrderType",
                        it.toString()
                    )
                },

                if (MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                        "0"
                    ) != null
                )
                    RegisterUserReq.Paramlist(
                        "IncludeOutStock",
                        "1"
                    )
                else null,
                RegisterUserReq.Paramlist("CurrencyID", currencyId.toString())
            )


        // IncludeOutStock is sent as "1" whenever getPref returns non-null for its key, with a
        // default of "0"; otherwise that entry is null.
        request.paramlist = param

        ApiService.buildService(mContext).GetProductColors(request).enqueue(object :
            Callback<GetProductColorsRes?> {
            override fun onResponse(
                call: Call<GetProductColorsRes?>,
                response: Response<GetProductColorsRes?>
            ) {
                // The loader closes and isApiCalled clears on any response, before the HTTP code
                // is checked.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                isApiCalled = false
                if (response.code() == 200) {
                    val pojo = response.body()
                    if (response.isSuccessful) {
                        // Server status 0 means success; any other status leaves the lists and
                        // views unchanged.
                        if (pojo!!.status == 0) {
                            colorArrayList.clear()
                            colorArrayList.addAll(response.body()?.data!!)

                            val totalprice = calculateAllColorPrice()

                            // A zero total is shown as the integer 0, while any other total uses
                            // the Double form, so 400.0 shows as the symbol followed by "400.0".
                            if (totalprice == 0.00) {
                                colorSelectionBinding.txtPrice.text = currencySymbol + " " + 0
                            } else {

                                colorSelectionBinding.txtPrice.text =
                                    currencySymbol + " " + totalprice
                            }

                            // colorList is colorArrayList without the entries whose color is
                            // exactly "PREVIEW". The grid shows colorArrayList, while the image
                            // pager, the arrows and the sheet index colorList; a grid tap finds its
                            // colour's place in colorList.
                            colorList.clear()
                            // The filter is case-sensitive, so only the exact text PREVIEW is
                            // dropped.
                            for (i in colorArrayList) {
                                if (!(i.color.equals("PREVIEW", false))) {
                                    colorList.add(i)
                                }
                            }

                            // A new ImagePagerAdapter over the rebuilt colorList is set on every
                            // reload.
                            var imagePagerAdapter =
                                ImagePagerAdapter(
                                    mContext,
                                    colorList
                                )
                            bsAddQuantityBinding.ViewPagerImages.adapter = imagePagerAdapter
                            colorAdapter.notifyDataSetChanged()
                            // The cells are not rebuilt here; they are only redrawn with their
                            // current contents.
                            qantityAddAdapter.notifyDataSetChanged()


                        }
                    }
                }
            }

            // A network failure only closes the loader, leaving the lists and isApiCalled as they
            // were.
            override fun onFailure(call: Call<GetProductColorsRes?>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Adds or updates the current colour in the cart with the field's text as Quantity, then on
     * success updates that colour's local quantity and the footer total.
     */
    private fun CallingInsUpdCartItemAPI(productColorsDatum: ProductColorsDatum) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        val request = RegisterUserReq()
        request.apiname = "InsUpdCartItem"

        val param: List<RegisterUserReq.Paramlist?>

        // Both branches send UserID, SKU, OrderType, Color and Quantity; a null sku or color gives
        // a null entry in place of that pair.
        if (MyUtils.getPref(
                mContext,
                resources.getString(R.string.shp_is_in_stock),
                "1"
            ).equals("1")
        ) {
            param =
                listOf<RegisterUserReq.Paramlist?>(
                    RegisterUserReq.Paramlist(
                        "UserID",
                        sessionManager!!.getStringValue("user_id")
                    ),

                    productColorsDatum.sku?.let { RegisterUserReq.Paramlist("SKU", it) },

                    MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
                        ?.let {
                        RegisterUserReq.Paramlist(
                            "OrderType",
                            it.toString()
                        )
                    },
                    productColorsDatum.color?.let { RegisterUserReq.Paramlist("Color", it) },

                    RegisterUserReq.Paramlist("Quantity", bsAddQuantityBinding.etQuntity.text.toString())
                )
        }
        else{
            param =
                listOf<RegisterUserReq.Paramlist?>(
                    RegisterUserReq.Paramlist(
                        "UserID",
                        sessionManager!!.getStringValue("user_id")
                    ),

                    productColorsDatum.sku?.let { RegisterUserReq.Paramlist("SKU", it) },

                    MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
                        ?.let {
                            RegisterUserReq.Paramlist(
                                "OrderType",
                                it.toString()
                            )
                        },
                    productColorsDatum.color?.let { RegisterUserReq.Paramlist("Color", it) },

                    RegisterUserReq.Paramlist("Quantity", bsAddQuantityBinding.etQuntity.text.toString())
                )
        }
        // Quantity goes as the raw field text; the add button has already excluded blank and "0".
        request.paramlist = param
        ApiService.buildService(mContext).InsUpdCartItem(request).enqueue(object :
            Callback<InsUpdateCartItemRes?> {

            override fun onResponse(
                call: Call<InsUpdateCartItemRes?>,
                response: Response<InsUpdateCartItemRes?>
            ) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    // Set on any HTTP 200, even when the server status is an error, so closing the
                    // sheet always reloads after such a reply.
                    isApiCalled = true

                    if (response.isSuccessful) {

                        if (response.body()!!.status == 0) {

                            MyUtils.showToast(mContext, response.body()!!.data!!.message)
                            // The update goes to colorList at currentPostition as it stands when
                            // the response arrives.
                            colorList[currentPostition].isSlected = true

                            if (MyUtils.getPref(
                                    mContext,
                                    resources.getString(R.string.shp_is_in_stock),
                                    "1"
                                ).equals(
                                    "1"
                                )
                            ) {
                                // In-stock: unparsable text keeps the previous cart quantity.
                                colorList[currentPostition].cartInStockQuantity =
                                    bsAddQuantityBinding.etQuntity.text.toString().toIntOrNull() ?: colorList[currentPostition].cartInStockQuantity
                            } else {
                                // Make-to-order: the add button sent this request only after the
                                // text parsed as a whole number of at most 1000.
                                colorList[currentPostition].cartBulkQuantity =
                                    Integer.parseInt(bsAddQuantityBinding.etQuntity.text.toString())
                            }
                            // The footer total follows at once; the colours reload only when the sheet closes.
                            colorSelectionBinding.txtPrice.text = currencySymbol + " " + calculateAllColorPrice()

                        } else {
                            MyUtils.showToast(
                                mContext,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }

                } else {
                    // A non-200 reply shows a generic error, while a transport failure below only
                    // closes the loader.
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<InsUpdateCartItemRes?>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Loads the name, SKU, price and discount for sku and binds them to the screen and the sheet.
     */
    private fun callingGetProductDetails() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        // A currency ID of 0 is sent as 1, as in the colour request.
        var currencyId: Int = 0
        currencyId = MyUtils.getCurrencyID(mContext)
        if (currencyId == 0) {
            currencyId = 1
        }


        val request = RegisterUserReq()
        request.apiname = "GetProductDetail"
        val param = listOf<RegisterUserReq.Paramlist?>(
            RegisterUserReq.Paramlist("SKU", sku),

            MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")?.let {
                RegisterUserReq.Paramlist(
                    "OrderType",
                    it.toString()
                )
            },
            RegisterUserReq.Paramlist("CurrencyID", currencyId.toString()),
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        )

        request.paramlist = param


        ApiService.buildService(mContext).GetProductDetail(request).enqueue(object :
            Callback<GetProductDetailsResponce?> {
            override fun onResponse(
                call: Call<GetProductDetailsResponce?>,
                response: Response<GetProductDetailsResponce?>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    val pojo = response.body()
                    if (response.isSuccessful) {
                        // Only status 0 fills categoryId, subCategoryName and the views.
                        if (pojo!!.status == 0) {


                            categoryId = response.body()?.data?.categoryID!!.toString()
                            subCategoryName = response.body()?.data?.filterName!!.toString()
                            if (response.body()?.data != null) {
                                bindDataToView(response.body()?.data!!)
                            }


                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetProductDetailsResponce?>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Copies the details to the header and the sheet; login state decides whether any price is
     * shown, and isDiscounted decides the strike-through price and the discount badge.
     */
    private fun bindDataToView(data: GetProductDetailsResponce.ProductDetailsData) {
        isDiscountedFlag = data.isDiscounted!!
        colorSelectionBinding.txtProductName.text = data.itemName
        colorSelectionBinding.txtProductId.text = "SKU " + data.sku
        bsAddQuantityBinding.txtBottomProductId.text = "SKU " + data.sku

        productId = ("SKU " + data.sku).toString()
        // Logged in: the mrp is rounded by MyUtils.roundPrice and shown with the currency symbol
        // in the header and the sheet, and both footers are shown.
        if (isLogedIn) {
            var price: String? = data.mrp?.let { MyUtils.roundPrice(it.toDouble()) }
            price = currencySymbol + " " + price
            colorSelectionBinding.txtTitlePrice.text = price
            colorSelectionBinding.txtTitlePrice.visibility = View.VISIBLE
            colorSelectionBinding.linFooter.visibility = View.VISIBLE
            colorSelectionBinding.linFotterWithPrice.visibility = View.VISIBLE
            bsAddQuantityBinding.txtBottomProductPrice.text = price


        } else {
            colorSelectionBinding.txtTitlePrice.text = "Login"
            bsAddQuantityBinding.txtBottomProductPrice.text = ""
            colorSelectionBinding.txtTitlePrice.visibility = View.GONE
            colorSelectionBinding.txtPriceHeader.visibility = View.GONE
            colorSelectionBinding.linFooter.visibility = View.GONE
            colorSelectionBinding.linFotterWithPrice.visibility = View.GONE


        }

        // Discounted: the base price is struck through in the sheet and both discount texts are
        // filled from the skuDiscount value.
        if (data.isDiscounted!! == (1)) {
            bsAddQuantityBinding.txtActualPrice.text =
                currencySymbol + " " + MyUtils.roundPrice(data.basePrice!!)
            bsAddQuantityBinding.txtActualPrice.paintFlags =
                bsAddQuantityBinding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            colorSelectionBinding.txtDiscount.text =
                String.format(getString(R.string.discount_value), data.skuDiscount.toString())
            bsAddQuantityBinding.txtDiscount.text =
                String.format(getString(R.string.discount_value), data.skuDiscount.toString())
            bsAddQuantityBinding.txtActualPrice.visibility = View.VISIBLE
        } else {
            bsAddQuantityBinding.txtDiscount.text = ""
            colorSelectionBinding.txtDiscount.text = ""
            bsAddQuantityBinding.txtActualPrice.visibility = View.INVISIBLE
        }
        bindProductDiscount(
            isDiscounted = data.isDiscounted!! == 1,
            colorSelectionBinding.linDiscountValue
        )

    }


    private var currentAnimation: AnimatorSet? = null

    /**
     * Shows the given badge with the anim_shake animation when discounted, or hides it and stops
     * its animation; it runs for the header here and for the sheet badge on each grid tap.
     */
    private fun bindProductDiscount(isDiscounted: Boolean, view: LinearLayout) {
        currentAnimation?.cancel()
        if (isDiscounted) {
            view.visibility = View.VISIBLE


            val hyperspaceJumpAnimation: Animation =
                AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
            view.startAnimation(hyperspaceJumpAnimation)

        } else {
            view.visibility = View.GONE
            view.clearAnimation()
        }
    }

    /**
     * One handler for retry, back, Got it, go-to-cart and sheet cancel, told apart by view id.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.toolbarBack) {
            finish()
        } else if (id == R.id.btnRetry) {
            // Retry repeats onCreate's network check and both requests.
            if (MyUtils.isNetworkAvailable(mContext)) {
                colorSelectionBinding.relvNoInternet.visibility = View.GONE
                colorSelectionBinding.relvContent.visibility = View.VISIBLE

                callingGetProductDetails()
                callingGetProductColors()


            } else {
                colorSelectionBinding.relvNoInternet.visibility = View.VISIBLE
                colorSelectionBinding.relvContent.visibility = View.GONE
            }
        } else if (id == R.id.cardGotIt) {
            // Saving the flag first means the showcase is not built again on the next launch.
            MyUtils.saveBooleanPref(
                mContext,
                resources.getString(R.string.shp_isshow_case_shown),
                true
            )
            showCaseDialog.dismiss()
        } else if (id == R.id.txt_go_to_cart) {
            var i = Intent(mContext, CartActivity::class.java)
            startActivity(i)
        } else if (id == R.id.ivCancel) {
            // Dismissing runs the sheet's dismiss listener, which may reload the colours.
            addQuantityDialog.dismiss()
        }

    }



    /**
     * Removes one colour of the product from the cart with UserID, SKU and Color only; the mode is
     * not sent.
     */
    private fun callingDeleteCart(productColorsDatum: ProductColorsDatum) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)


        val param: List<RegisterUserReq.Paramlist?> =
            listOf<RegisterUserReq.Paramlist?>(
                RegisterUserReq.Paramlist(
                    "UserID",
                    sessionManager!!.getStringValue("user_id")
                ),

                productColorsDatum.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                productColorsDatum.color?.let {
                    RegisterUserReq.Paramlist("Color", it)
                }
            )

        val request = RegisterUserReq()
        request.apiname = "DeleteCartItem"
        request.paramlist = param


        ApiService.buildService(mContext).deleteCart(request).enqueue(object :
            Callback<VerifyOTPRes?> {

            override fun onResponse(
                call: Call<VerifyOTPRes?>,
                response: Response<VerifyOTPRes?>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    // As for inserts, any HTTP 200 marks the sheet for a reload on dismiss.
                    isApiCalled = true

                    if (response.body()!!.status == 0) {
                        // An inner status of 1 only shows the server's message; any other inner
                        // status zeroes the current colour's quantity for the active mode and
                        // clears its selection.
                        if (response.body()!!.data!!.status == 1) {
                            MyUtils.showToast(mContext, response.body()!!.data!!.message)
                        } else {
                            colorList[currentPostition].isSlected = false

                            if (MyUtils.getPref(
                                    mContext,
                                    resources.getString(R.string.shp_is_in_stock),
                                    "1"
                                ).equals(
                                    "1"
                                )
                            ) {

                                colorList[currentPostition].cartInStockQuantity = 0
                            } else {
                                colorList[currentPostition].cartBulkQuantity = 0
                            }
                        }
                    } else if (response.body()!!.status == -1) {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))

                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }



    /**
     * position indexes colorArrayList; offline, a toast is shown and no request is sent.
     */
    fun onNotifyButtonClick(position: Int, isColorAdapter: Boolean) {
        if (MyUtils.isNetworkAvailable(mContext)) {
            if (colorArrayList[position] != null) {
                CallingNotifyAPI(position, isColorAdapter)
            }
        } else {
            MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Registers a stock notification for one colour by UserID, SKU, Color and Source; on success
     * either the grid entry is flagged (grid tap) or the sheet's button is restyled as well (sheet
     * tap).
     */
    private fun CallingNotifyAPI(currentPosition: Int, isColorAdapter: Boolean) {
        // This local SessionManager supplies the user_id in place of the field of the same name.
        val sessionManager = SessionManager(mContext)
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val request = RegisterUserReq()
        request.apiname = "InsertStockNotificationLead"
        val param =
            listOf<RegisterUserReq.Paramlist?>(
                RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
                colorArrayList[currentPosition].sku?.let {
                    RegisterUserReq.Paramlist(
                        "SKU",
                        it
                    )
                },
                colorArrayList[currentPosition].color?.let {
                    RegisterUserReq.Paramlist(
                        "Color",
                        it
                    )
                },
                RegisterUserReq.Paramlist("Source", MyUtils.getSource())
            )

        request.paramlist = param


        ApiService.buildService(mContext).InsertStockNotificationLead(request)
            .enqueue(object :
                Callback<InsertStockNotificationLeadRes?> {


                override fun onResponse(
                    call: Call<InsertStockNotificationLeadRes?>,
                    response: Response<InsertStockNotificationLeadRes?>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()


                    if (response.code() == 200) {
                        val pojo = response.body()

                        if (response.isSuccessful) {
                            if (pojo?.status == 0) {

                                // Grid path: only the flag changes, and the adapter refresh below
                                // redraws the card.
                                if (isColorAdapter) {
                                    colorArrayList[currentPosition].isStockNotificationApplied =
                                        true
                                } else {
                                    // The sheet's notify button is restyled first, so the label
                                    // check below marks the color as notified.
                                    bsAddQuantityBinding.tvNotify.text = "Notified"
                                    bsAddQuantityBinding.linNotify.isEnabled = false
                                    bsAddQuantityBinding.tvNotify.setTextColor(
                                        mContext.getColor(R.color.tick_green)
                                    )
                                    bsAddQuantityBinding.linNotify.setBackgroundResource(
                                        R.drawable.round_rect_shape_green
                                    )
                                    if (bsAddQuantityBinding.tvNotify.text == "Notified") {
                                        colorArrayList[currentPosition].isStockNotificationApplied =
                                            true
                                    } else {
                                        colorArrayList[currentPosition].isStockNotificationApplied =
                                            false
                                    }
                                }



                                // The grid is refreshed in both paths, so a card reflects a
                                // notification made from the sheet too.
                                colorAdapter.notifyDataSetChanged()
                                MyUtils.showToast(mContext, pojo.data?.message)


                            } else {

                                MyUtils.showToast(
                                    mContext,
                                    resources.getString(R.string.unable_to_process)
                                )

                            }
                        }

                    } else {
                        // A non-200 reply shows the HTTP status message from the raw response.
                        MyUtils.showToast(
                            mContext,
                            response.raw().message
                        )
                    }
                }

                // A transport failure shows the throwable's message.
                override fun onFailure(call: Call<InsertStockNotificationLeadRes?>, t: Throwable) {

                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    MyUtils.showToast(mContext, t.message)

                }
            })
    }

    /**
     * Downloads the sheet's current image and stores it in the shared Pictures collection; it
     * holds the activity only weakly, so a pending download does not keep a finished activity
     * alive.
     */
    class DownloadImageCoroutineTask(context: ColorSelectionActivity) {
        private val activityReference: WeakReference<ColorSelectionActivity> =
            WeakReference(context)
        /**
         * Path of the saved file, empty until a save returns a file; the finally block picks the
         * toast by it.
         */
        var absoluteExcelFilePath: String = ""


        suspend fun execute() {
            // With the activity already collected, it returns at once without showing the loader
            // or a toast.
            val activity = activityReference.get() ?: return

            // Show progress dialog
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)

            try {
                val imageUrl: String = activity.imageURL
                // The file name is the last "/" segment of the link, so a link ending in
                // "/colors/red.png" gives "red.png".
                val fileName = imageUrl.split("/").last()
                // A malformed link makes URL throw, and the catch below leaves the path empty, so
                // the error toast is shown.
                val url = URL(imageUrl)

                // Load the image

                val image =
                    withContext(Dispatchers.IO) { // Offload image loading to IO dispatcher
                        // Decoding runs on the IO dispatcher because opening the URL stream and
                        // reading the bytes blocks. Only the result comes back to the caller's
                        // dispatcher; it is null if the stream cannot be decoded.
                        BitmapFactory.decodeStream(url.openStream())
                    }

                // Save the image to the gallery
                val file = saveImageToGallery(activity.mContext, image!!, fileName)

                // Store the absolute path of the saved file
                file?.let {
                    absoluteExcelFilePath = it.absolutePath
                }
            } catch (e: Exception) {
                // The inner try keeps a failure inside logging, for example with a null message,
                // from escaping execute.
                try {
                    Log.e("error", e.localizedMessage)
                } catch (logError: Exception) {
                    logError.printStackTrace()
                }
            } finally {
                // Close progress dialog
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                // absoluteExcelFilePath stays empty unless saveImageToGallery returned a file, so
                // the success toast shows only when the image was saved.
                if (absoluteExcelFilePath.isNotEmpty()) {
                    MyUtils.showToast(activity.mContext, "Images saved successfully to ${absoluteExcelFilePath}")
                } else {
                    MyUtils.showToast(activity.mContext, activity.resources.getString(R.string.unable_to_process))
                }
            }
        }




        /**
         * Creates a pending PNG entry in the MediaStore images collection under Pictures, writes
         * the bitmap through its content uri, then clears the pending flag; returns null when no
         * entry was created or writing failed.
         */
        private fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String): File? {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING 1 keeps the entry hidden from other apps until it is cleared after
                // the write.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val contentResolver = context.contentResolver
            // A null uri skips the whole let block, so imageFile stays null and the caller shows
            // the error toast.
            val uri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            var fos: OutputStream? = null
            var imageFile: File? = null

            return try {
                uri?.let {
                    // The returned File is built from the app's external Pictures directory and
                    // the name; the bytes themselves are written through the content uri, not
                    // through this File.
                    imageFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
                    fos = context.contentResolver.openOutputStream(it)

                    fos?.let { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }

                    // Update the content values to indicate completion
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(it, contentValues, null, null)
                }
                imageFile
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                // The stream is closed in every case, including after a compress or update
                // failure.
                fos?.close()
            }
        }

    }

}
