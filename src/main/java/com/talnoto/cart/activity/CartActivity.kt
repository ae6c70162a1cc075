package com.talnoto.cart.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.talnoto.R
import com.talnoto.add_address.activity.AddAddressActivity
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress.Paramlist
import com.talnoto.cart.Adapters.AdapterButtonsQuantity
import com.talnoto.cart.Adapters.CardItemAdapter
import com.talnoto.cart.Adapters.CartViewAddressesAdapter
import com.talnoto.cart.Adapters.ImageAdapter
import com.talnoto.cart.Adapters.PaymentListAdapter
import com.talnoto.cart.model.CartDetailsModel
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.cart.model.PaymentResponse
import com.talnoto.cart.model.PlaceOrderResponse
import com.talnoto.cart.model.QuantityResponse
import com.talnoto.cart.model.ValidateCartRes
import com.talnoto.databinding.ActivityCartBinding
import com.talnoto.databinding.DialogeEditQuantityBinding
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.activity.ViewCartProductPicActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

// Holds the cart's state, its dialogs and views, and the activity-result launchers
// registered at construction.
class CartActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var quantityArrayList: ArrayList<NoOfQunatity>
    /**
     * Rebuilt on every non-empty cart load. callingEditCart notifies it after changing
     * cardItemList in place, which works because the adapter holds the same list objects.
     */
    private var cardItemAdapter: CardItemAdapter? = null
    lateinit var cartBinding: ActivityCartBinding
    /**
     * These four sheets are assigned anew each time their builder method runs, so reading one
     * before its first build throws UninitializedPropertyAccessException.
     */
    lateinit var validateCartDialog: Dialog
    lateinit var editDialog: Dialog
    lateinit var deleteDialog: Dialog
    lateinit var minimumQuantityDialog: Dialog
    /**
     * Created in onCreate before any request is sent; every request reads the user_id entry from
     * it through !!.
     */
    private var sessionManager: SessionManager? = null
    /**
     * Whether product groups are shown expanded. The expand-all menu item flips it,
     * pull-to-refresh resets it to false, and callEveryAPIs passes it to callCardItems.
     */
    var isExpand = false
    /**
     * Becomes true only when AddCartAddressActivity returns OK and is never cleared in this class,
     * so from then on populateCardDetails always chooses checkout step 3.
     */
    var isAddressAdded = false
    /**
     * Tells the shared address picker which slot a chosen address fills: true for delivery, false
     * for billing. The edit icons set it just before showing addressDialog.
     */
    var isDeliveryAddress = false
    /**
     * Open state of the overflow menu row; every menu action and a tap on the page background set
     * it back to false while hiding the row.
     */
    var isView = false
    lateinit var paymentDialog: Dialog
    lateinit var multiDialog: Dialog
    lateinit var minimumDialog: Dialog
    lateinit var rvAddress: RecyclerView
    lateinit var addressDialog: Dialog
    lateinit var img_gatewaytype: ImageView
    lateinit var img_cardtype: ImageView
    lateinit var txt_gateway_mode: TextView
    lateinit var gateway_mode: TextView
    lateinit var payment_list: RecyclerView
    lateinit var payment_mode: TextView
    lateinit var linear_bank: LinearLayout
    lateinit var linear_card: LinearLayout
    lateinit var txt_payment_mode: TextView
    lateinit var select_billing_address_tv: TextView
    lateinit var select_delivery_address_tv: TextView
    lateinit var select_billing_address_type: TextView
    lateinit var select_delivery_address_type: TextView
    lateinit var select_delivery_address_img: ImageView
    lateinit var select_billing_address_img: ImageView
    var isLogedIn = false
    /**
     * Checkout step read by the checkout button: 0 checkout, 1 add address, 2 select address, 3
     * place order. populateCardDetails derives it, while the chooser's confirm button and
     * onActivityResult force it to 3.
     */
    var type = 0
    /**
     * True only after ValidateCheckout answered with inner status 0. Statuses -1, -2, -4, any
     * unlisted inner status, a non-zero envelope status and non-200 codes set it false; -3, -5 and
     * transport failures leave it as it was.
     */
    var isValide = false
    /**
     * Holds the latest payment-type request so onDestroy can cancel it. Each call to
     * callingPaymentGateWayDetails replaces it, and the other requests are not kept anywhere.
     */
    private var paymentCall: Call<PaymentResponse>? = null
    /**
     * Request code for the startActivityForResult call that opens AddCartAddressActivity;
     * onActivityResult reacts only when this code comes back.
     */
    val ADDRESS_REQUEST_CODE = 1001
    private lateinit var mContext: Context
    /**
     * PaymentType sent with the order. It is 1 or 2 from the two fixed rows of the payment sheet,
     * or a row's paymentTypeID from the payment list, and stays 0 until one is picked.
     */
    var paymentType = 0
    /**
     * Addresses used for the order. callingLastAddress fills all three from the address book, and
     * the picker sheet replaces delivery or billing. callingPlaceOrder and the chooser sheet fall
     * back to lastAddress whenever one of the first two is null.
     */
    var deliveryAddress: GetAllAddress.Datum? = null
    var billingAddress: GetAllAddress.Datum? = null
    var lastAddress: GetAllAddress.Datum? = null
    // Gates the reloads on resume; a successful cart load and the adapter's actions clear it.
    var isAPINeedToBeCall = true
    /**
     * Product groups: each inner list holds the cart items that share one SKU. The five lists
     * below are parallel to it, with entry i describing group i, so any insertion, removal or
     * reordering here must be mirrored in all of them, as removeDuplicatesFromOuterList does.
     */
    private val cardItemList: ArrayList<ArrayList<GetCartItemsModel.CardItems>> = ArrayList()
    /**
     * Per-group money total: the sum of totalPrice at load time, replaced by the sum of mrp times
     * cart quantity after a quantity edit.
     */
    private val pricelist: MutableList<Double> = ArrayList()
    /**
     * Per-group total cart quantity, kept as text.
     */
    private val quantitiylist: MutableList<String> = ArrayList()
    /**
     * Per-group sum of productQuantity over the group's items.
     */
    private val stocklist: MutableList<Int> = ArrayList()
    /**
     * Per-group color summary made of "COLOR QTY, " pairs in item order; callingEditCart searches
     * it for the uppercased "COLOR QTY," of a removed item.
     */
    private val listQuestion: MutableList<String> = ArrayList()
    /**
     * 1 when a group's first item has a cart quantity above its productQuantity, otherwise 0.
     */
    private val listSold: MutableList<Int> = ArrayList()

    // On success the product details screen asks the cart to close and report a home click.
    private val productDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The reply carries the home_click_track extra set to true, and this activity then
                // closes with OK so its own caller receives the extra.
                val intent = Intent()
                intent.putExtra(resources.getString(R.string.home_click_track), true)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Any other result keeps the cart as shown by stopping the reload that onResume
                // would otherwise run.
                isAPINeedToBeCall = false
            }
        }
    private val editAddrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // An address was added or edited, so the picker's list is fetched again.
                getCallingallAddresses()
            }
        }
    private val innerPicViewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Coming back from the picture viewer with OK leaves the cart as shown and skips
                // the onResume reload.
                isAPINeedToBeCall = false
            }
        }
    // After the cart was adjusted, everything shown here is reloaded.
    private val adjustCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                getCallingallAddresses()
                callCardItems(false)
                callingPaymentGateWayDetails()
                callingLastAddress()
            }
        }

    /**
     * Builds the screen, wires the menu and refresh handlers, prepares the reusable address and
     * payment sheets and starts the first loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartBinding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(cartBinding.root)
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars, and passes the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(cartBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        mContext = this@CartActivity

        // Must come before initView, which may send the first cart request and reads user_id from
        // this manager.
        sessionManager= SessionManager(mContext)
        // The flag stays false when the launching intent has no such extra.
        if (intent.hasExtra("openChatDlgal"))
            openChatDlgal=intent.getBooleanExtra("openChatDlgal",false)

        // Attaches the list's layout manager and starts the first cart load when a network is
        // available.
        initView()
        quantityArrayList = ArrayList()

        // Tapping the view-details row scrolls the page to its end.
        cartBinding.linearViewDetails.setOnClickListener {
            cartBinding.scrollview.fullScroll(ScrollView.FOCUS_DOWN)
        }

        // Both sheets are built once here. Their views, rvAddress and the payment rows, are
        // written later by the address and payment responses, which need these lateinit fields
        // set.
        addressSelectDialoge()
        paymentDialoge()

        // Read once here from the session and not refreshed on resume.
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")

        // These three requests run in parallel with the cart load started in initView, so their
        // answers may arrive in any order.
        getCallingallAddresses()
        callingPaymentGateWayDetails()
        callingLastAddress()

        // Pull-to-refresh stops the swipe spinner at once, collapses all groups and reloads only
        // the cart. With no network it swaps in the no-internet view and arms its retry button
        // instead.
        cartBinding.cartSwipe.setOnRefreshListener {
            cartBinding.menuLinear.visibility = View.GONE
            cartBinding.cartSwipe.isRefreshing = false
            if (MyUtils.isNetworkAvailable(this@CartActivity)) {
                cartBinding.relvNoInternet.visibility = View.GONE
                cartBinding.cartSwipe.visibility = View.VISIBLE
                isExpand = false
                callCardItems(false)
            }else{
                cartBinding.relvNoInternet.visibility = View.VISIBLE
                cartBinding.cartSwipe.visibility = View.GONE
                // The retry listener is set again on each offline refresh. Setting a listener
                // replaces the previous one, so a tap runs a single reload.
                cartBinding.btnRetry.setOnClickListener {
                    callCardItems(false)
                }
            }

        }

        cartBinding.btnContinueShopping.setOnClickListener {
            onBackPressed()
        }

        // Toggles the overflow row. Before showing it, the expand-all label is set to the action
        // that the current isExpand would perform.
        cartBinding.ivMore.setOnClickListener {
            if (!isView) {
                isView = true
                cartBinding.menuLinear.visibility = View.VISIBLE
                if (isExpand) {
                    cartBinding.expandAll.text = resources.getString(R.string.collapse_all)
                } else {
                    cartBinding.expandAll.text = resources.getString(R.string.expand_all)
                }

            } else {
                isView = false
                cartBinding.menuLinear.visibility = View.GONE
            }
        }

        // Flips isExpand and reloads the cart so a new adapter is built with the new state. For
        // example, tapping while collapsed sets isExpand true, changes the label to collapse-all
        // and calls callCardItems(true).
        cartBinding.expandAll.setOnClickListener {
            isView = false
            cartBinding.menuLinear.visibility = View.GONE
            if (isExpand) {
                isExpand = false
                cartBinding.expandAll.text = resources.getString(R.string.expand_all)
            } else {
                isExpand = true
                cartBinding.expandAll.text = resources.getString(R.string.collapse_all)
            }

            if (isExpand) {
                callCardItems(true)
            } else {
                callCardItems(false)
            }

        }

        // Closes the menu and asks for confirmation before the whole cart is deleted.
        cartBinding.clearCart.setOnClickListener {
            isView = false
            cartBinding.menuLinear.visibility = View.GONE
            clearDialoge()
        }

        // Tapping the page background closes the overflow row.
        cartBinding.relative.setOnClickListener {
            isView = false
            cartBinding.menuLinear.visibility = View.GONE
        }

        // Tints both address edit icons grey.
        val sourceColor = ContextCompat.getColor(mContext, R.color.gray_500)
        cartBinding.deliveryEdit.setColorFilter(sourceColor)
        cartBinding.billingEdit.setColorFilter(sourceColor)

    }

    /**
     * Builds a fresh confirmation sheet on each call. The delete button sends DeleteCart and
     * closes the sheet without waiting for the answer; the answer's handler reloads the cart.
     */
    private fun clearDialoge() {
        val dialogview: View = layoutInflater.inflate(R.layout.dialoge_clear_cart, null)
        deleteDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        deleteDialog!!.setContentView(dialogview)
        deleteDialog!!.setCancelable(true)
        deleteDialog!!.show()
        val btnDelete = dialogview.findViewById<Button>(R.id.btnDelete)!!
        btnDelete.setOnClickListener {
            callingDeleteCart()
            deleteDialog!!.dismiss()
        }
    }

    /**
     * Sets up the cart list and the toolbar buttons. With no active network it shows the
     * no-internet view and a toast instead of loading, and the retry button then loads only the
     * cart.
     */
    private fun initView() {
        // Setting the layout manager before any adapter lets the first populateCardItems display
        // at once.
        cartBinding.rvCardItems.layoutManager = LinearLayoutManager(mContext)
        if (isNetworkAvailable()) {
            cartBinding.relvNoInternet.visibility = View.GONE
            callCardItems(false)
        } else {
            cartBinding.relvNoInternet.visibility = View.VISIBLE
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            cartBinding.btnRetry.setOnClickListener {
                callCardItems(false)
            }
        }
        // These four views share onClick, but the ivChat lambda set below replaces that listener,
        // so ivChat taps go straight to showChatDialog.
        cartBinding.toolbarBack.setOnClickListener(this)
        cartBinding.ivChat.setOnClickListener(this)
        cartBinding.ivHome.setOnClickListener(this)
        cartBinding.tvSelectPaymentMode.setOnClickListener(this)
        cartBinding.ivChat.setOnClickListener {
            showChatDialog()
        }
    }

    /**
     * Fetches the payment types for the session's country and fills the payment sheet: the list
     * gets one selectable row per type, and the two fixed rows take the first and second entries.
     * Only a 200 response whose body status is 0 updates anything. Other 200 answers are ignored
     * silently, and non-200 answers show a toast.
     */
    private fun callingPaymentGateWayDetails() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this@CartActivity)
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetPaymentTypesByCountry"
        registerUserReq.paramlist = listOf(
            RegisterUserReq.Paramlist("Country", sessionManager!!.getStringValue("country_name"))
        )
        // Kept in paymentCall so onDestroy can cancel it if the screen closes while it runs.
        paymentCall = ApiService.buildService(this).getPaymentDetails(registerUserReq)
        paymentCall?.enqueue(object : Callback<PaymentResponse> {
            override fun onResponse(
                call: Call<PaymentResponse>,
                response: Response<PaymentResponse>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.body()!!.status == 0 && response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            val datumList = response.body()!!.data

                            try {
                                // The image loads through the application context, so these checks
                                // are what stop a load being started for a finishing or destroyed
                                // activity; the icon is made visible in either case.
                                if (!isFinishing) {
                                    if (!isDestroyed) {
                                        Glide.with(applicationContext).load(response.body()!!.data.get(0).imageLink)
                                            .placeholder(R.drawable.no_image)
                                            .into(img_gatewaytype)
                                    }
                                }
                                img_gatewaytype.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                                img_gatewaytype.visibility = View.GONE
                            }

                            try {
                                // The response list is passed to the adapter through a cast. A
                                // failure while building the list is printed, and the fixed rows
                                // below are still filled.
                                val adapter =
                                    PaymentListAdapter(mContext, datumList as ArrayList<PaymentResponse.Datum>)
                                payment_list.adapter = adapter
                                payment_list.layoutManager = LinearLayoutManager(mContext)
                                payment_list.addItemDecoration(
                                    DividerItemDecoration(
                                        payment_list.context,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )

                                // Choosing a row shows its label on the main screen, stores its
                                // paymentTypeID for the order and closes the sheet.
                                adapter.onItemClick = {
                                    cartBinding.tvSelectPaymentMode.text = it.paymentType
                                    paymentType = it.paymentTypeID
                                    paymentDialog!!.dismiss()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Index 0 fills the payment mode row and index 1 the gateway row; the
                            // gateway row is filled only when the response holds a second entry.
                            payment_mode.text = response.body()!!.data.get(0).paymentType
                            txt_payment_mode.text = response.body()!!.data.get(0).description.toString()
                            if (response.body()!!.data.size > 1) {

                            // An empty image link hides the card icon instead of loading nothing
                            // into it.
                            if (!response.body()!!.data.get(1).imageLink.equals("")) {
                                Glide.with(this@CartActivity).load(response.body()!!.data
                                    .get(1).imageLink
                                )
                                    .into(img_cardtype!!)
                                img_cardtype!!.visibility = View.VISIBLE

                            } else {
                                img_cardtype!!.visibility = View.GONE
                            }

                            gateway_mode.text = response.body()!!.data.get(1).paymentType
                            txt_gateway_mode.text = response.body()!!.data.get(1).description.toString()
                            }

                        }
                    }
                } else {
                    MyUtils.showToast(this@CartActivity, resources.getString(R.string.unable_to_process))
                }
            }

            // A transport failure only closes the progress dialog; the sheet keeps whatever it
            // showed before.
            override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

            }
        })
    }

    // Loads the user's address book and shows the first entries as delivery and billing address.
    private fun callingLastAddress() {
        // Sends GetAddressBook for the session user. Entry 0 becomes both lastAddress and the
        // delivery address. Entry 1 becomes the billing address when present; otherwise entry 0
        // does. Category IDs 1 to 4 pick the Office, Home, Shop and Other labels and icons, and
        // any other ID leaves the previous label and icon. For example, [A with category 2, B with
        // category 1] shows A as "Delivery Address (Home)" and B as "Billing Address (Office)".
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        val uId = RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramList = listOf(uId)
        val userAddReq = RegisterUserReq()
        userAddReq.apiname = "GetAddressBook"
        userAddReq.paramlist = paramList
        val apiService = ApiService.buildService(this@CartActivity)
        apiService.lastAddress(userAddReq).enqueue(object : Callback<GetAllAddress?> {
            override fun onResponse(call: Call<GetAllAddress?>, response: Response<GetAllAddress?>) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // The try also catches a null body or null data list, which !! turns into an
                // exception; nothing on screen changes in that case.
                try {
                    if (response.code() == 200) {
                        if (response.body()!!.status != null) {
                            if (response.body()!!.status == 0) {
                                if (!response.body()!!.data!!.isEmpty()) {

                                    // lastAddress is the fallback that callingPlaceOrder and the
                                    // chooser sheet use when no delivery or billing address was
                                    // picked.
                                    lastAddress = response.body()!!.data!![0]
                                    deliveryAddress = response.body()!!.data!![0]
                                    if (response.body()!!.data!!.size>1){
                                        billingAddress = response.body()!!.data!![1]
                                        cartBinding.billingAddressTv.text=response.body()!!.data!![1].address.toString()
                                        // The first test reads the response entry and the others
                                        // read billingAddress, which holds that same entry.
                                        if (response.body()!!.data!![1].addressCategoryID == 1) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Office)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_office)

                                        } else if (billingAddress!!.addressCategoryID == 2) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Home)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_home)

                                        } else if (billingAddress!!.addressCategoryID == 3) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Shop)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_shop)

                                        } else if (billingAddress!!.addressCategoryID == 4) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Other)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_other)

                                        }

                                    }else{
                                        billingAddress = response.body()!!.data!![0]
                                        cartBinding.billingAddressTv.text=response.body()!!.data!![0].address.toString()
                                        if (response.body()!!.data!![0].addressCategoryID == 1) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Office)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_office)

                                        } else if (billingAddress!!.addressCategoryID == 2) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Home)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_home)

                                        } else if (billingAddress!!.addressCategoryID == 3) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Shop)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_shop)

                                        } else if (billingAddress!!.addressCategoryID == 4) {
                                            cartBinding.txtAddressCap.text = "Billing Address (Other)"
                                            cartBinding.billImg.setImageResource(R.drawable.myaddress_other)

                                        }

                                    }

                                    cartBinding.deliveryAddressTv.text=response.body()!!.data!![0].address.toString()

                                    if (response.body()!!.data!![0].addressCategoryID == 1) {
                                        cartBinding.deliveryType.text = "Delivery Address (Office)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_office)

                                    } else if (deliveryAddress!!.addressCategoryID == 2) {
                                        cartBinding.deliveryType.text = "Delivery Address (Home)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_home)

                                    } else if (deliveryAddress!!.addressCategoryID == 3) {
                                        cartBinding.deliveryType.text = "Delivery Address (Shop)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_shop)

                                    } else if (deliveryAddress!!.addressCategoryID == 4) {
                                        cartBinding.deliveryType.text = "Delivery Address (Other)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_other)

                                    }

                                }else {
                                    cartBinding.billingAddressTv.text=response.body()!!.data!![0].address.toString()
                                    cartBinding.deliveryAddressTv.text=response.body()!!.data!![0].address.toString()
                                    deliveryAddress = response.body()!!.data!![0]
                                    billingAddress = response.body()!!.data!![0]

                                    if (response.body()!!.data!![0].addressCategoryID == 1) {
                                        cartBinding.deliveryType.text = "Delivery Address (Office)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_office)

                                    } else if (deliveryAddress!!.addressCategoryID == 2) {
                                        cartBinding.deliveryType.text = "Delivery Address (Home)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_home)

                                    } else if (deliveryAddress!!.addressCategoryID == 3) {
                                        cartBinding.deliveryType.text = "Delivery Address (Shop)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_shop)

                                    } else if (deliveryAddress!!.addressCategoryID == 4) {
                                        cartBinding.deliveryType.text = "Delivery Address (Other)"
                                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_other)

                                    }

                                    if (response.body()!!.data!![0].addressCategoryID == 1) {
                                        cartBinding.txtAddressCap.text = "Billing Address (Office)"
                                        cartBinding.billImg.setImageResource(R.drawable.myaddress_office)

                                    } else if (billingAddress!!.addressCategoryID == 2) {
                                        cartBinding.txtAddressCap.text = "Billing Address (Home)"
                                        cartBinding.billImg.setImageResource(R.drawable.myaddress_home)

                                    } else if (billingAddress!!.addressCategoryID == 3) {
                                        cartBinding.txtAddressCap.text = "Billing Address (Shop)"
                                        cartBinding.billImg.setImageResource(R.drawable.myaddress_shop)

                                    } else if (billingAddress!!.addressCategoryID == 4) {
                                        cartBinding.txtAddressCap.text = "Billing Address (Other)"
                                        cartBinding.billImg.setImageResource(R.drawable.myaddress_other)

                                    }

                                }

                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // A failure only closes the progress dialog and leaves the shown addresses as they
            // were.
            override fun onFailure(call: Call<GetAllAddress?>, t: Throwable) {

                t.stackTrace

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    // Loads the cart items and the cart amount summary from the server and fills the screen with them.

    fun callCardItems(isExpand: Boolean) {
        // Parameters in order: UserID, the stored order type (default "1") and CurrencyID.
        // callCardDetails sends the same three.
        val list: MutableList<Paramlist> = ArrayList<Paramlist>()
        var paramlist = Paramlist()
        paramlist.setKey("UserID")
        paramlist.setValue(sessionManager!!.getStringValue("user_id"))
        list.add(paramlist)
        paramlist = Paramlist()
        paramlist.setKey("OrderType")
        paramlist.setValue(
            MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock), "1"
            )!!
        )
        list.add(paramlist)
        paramlist = Paramlist()
        paramlist.setKey("CurrencyID")
        paramlist.setValue(
            MyUtils.getCurrencyID(this).toString()
        )
        list.add(paramlist)
        val requestGetAllAddress = RequestGetAllAddress()
        requestGetAllAddress.setApiname("GetCartItems")
        requestGetAllAddress.setParamlist(list)
        LoadingProgressDialog.showProgressDialog(mContext)
        ApiService.buildService(mContext).getAllCardItems(requestGetAllAddress).enqueue(
            object : Callback<GetCartItemsModel?> {
                override fun onResponse(
                    call: Call<GetCartItemsModel?>, response: Response<GetCartItemsModel?>
                ) {
                    LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        // Any 200 answer clears the resume flag before the body is checked, so
                        // even an empty or failed cart body stops the next onResume reload.
                        isAPINeedToBeCall = false
                        Gson().toJson(response.body())
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.getStatus() == 0) {
                                // An empty cart hides the list, the page and the address row and
                                // shows the empty view, but keeps the bottom layout visible. The
                                // summary is not requested.
                                if (response.body()!!.getData()!!
                                        .size == 0
                                ) {
                                    cartBinding.rvCardItems.setVisibility(View.GONE)
                                    cartBinding.noItemFound.setVisibility(View.VISIBLE)
                                    cartBinding.scrollview.setVisibility(View.GONE)
                                    cartBinding.bottomLayout.setVisibility(View.VISIBLE)
                                    cartBinding.lastAddress.setVisibility(View.GONE)
                                    cartBinding.ivMore.setVisibility(View.GONE)
                                } else {
                                    cartBinding.rvCardItems.setVisibility(View.VISIBLE)
                                    cartBinding.noItemFound.setVisibility(View.GONE)
                                    cartBinding.scrollview.setVisibility(View.VISIBLE)
                                    cartBinding.bottomLayout.setVisibility(View.VISIBLE)
                                    // The summary request goes out only for a non-empty cart,
                                    // after the groups and adapter have been rebuilt.
                                    populateCardItems(
                                        response.body()!!.getData()!!,
                                        isExpand
                                    )
                                    cartBinding.ivMore.setVisibility(View.VISIBLE)
                                    callCardDetails()
                                }
                            } else {
                                // A non-zero body status also hides the bottom layout, unlike the
                                // empty-cart branch, and leaves the list's own visibility as it
                                // was.
                                cartBinding.noItemFound.setVisibility(View.VISIBLE)
                                cartBinding.scrollview.setVisibility(View.GONE)
                                cartBinding.bottomLayout.setVisibility(View.GONE)
                                cartBinding.lastAddress.setVisibility(View.GONE)
                                cartBinding.ivMore.setVisibility(View.GONE)
                            }
                        }
                    }
                }

                // A failure only closes the progress dialog. isAPINeedToBeCall stays set, so the
                // next onResume tries again.
                override fun onFailure(call: Call<GetCartItemsModel?>, t: Throwable) {
                    t.printStackTrace()
                    LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Requests GetCartAmountSummary with the same three parameters as the cart load and hands the
     * data to populateCardDetails, which also decides the checkout step. It runs after every
     * non-empty cart load and after every local quantity recalculation.
     */
    fun callCardDetails() {
        val list: MutableList<Paramlist> = ArrayList<Paramlist>()
        var paramlist = Paramlist()
        paramlist.setKey("UserID")
        paramlist.setValue(sessionManager!!.getStringValue("user_id"))
        list.add(paramlist)
        paramlist = Paramlist()
        paramlist.setKey("OrderType")
        paramlist.setValue(
            MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock), "1"
            )!!
        )
        list.add(paramlist)
        paramlist = Paramlist()
        paramlist.setKey("CurrencyID")
        paramlist.setValue(
            MyUtils.getCurrencyID(this).toString()
        )
        list.add(paramlist)
        val requestGetAllAddress = RequestGetAllAddress()
        requestGetAllAddress.setApiname("GetCartAmountSummary")
        requestGetAllAddress.setParamlist(list)
        LoadingProgressDialog.showProgressDialog(mContext)
        ApiService.buildService(mContext).getCardDetails(requestGetAllAddress).enqueue(
            object : Callback<CartDetailsModel?> {
                override fun onResponse(
                    call: Call<CartDetailsModel?>, response: Response<CartDetailsModel?>
                ) {
                    LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.getStatus() == 0) {
                                populateCardDetails(response.body()!!.getData()!!)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<CartDetailsModel?>, t: Throwable) {
                    LoadingProgressDialog.closeProgressDialog()
                    t.printStackTrace()
                }
            })
    }

    /**
     * Opens a bottom sheet for changing one color's quantity within a product group. list is that
     * group's items, innerItemPos the item to start on and outerItemPos the group's index in
     * cardItemList. The pager, both arrows and the page listener share currentPos, so whichever
     * moved last decides which item add-to-cart sends. The button grid writes its pick into
     * quantity, which onEditQuantityClick uses only when the text field is empty.
     */
    fun EditCountityDialoge(
        list: List<GetCartItemsModel.CardItems>,
        innerItemPos: Int,
        outerItemPos: Int
    ) {
        // Page shown in the dialog, shared by the pager listener and both arrows
        val currentPos = Ref.IntRef()
        // Starts on the tapped item; the arrows and swipes move it.
        currentPos.element = innerItemPos
        // Quantity picked in the button grid
        val quantity = Ref.IntRef()
        val binding = DialogeEditQuantityBinding.inflate(layoutInflater)

        // A new sheet replaces editDialog on each call, and callingEditCart dismisses whichever
        // sheet is current when its answer arrives.
        editDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        editDialog.setContentView(binding.root)
        editDialog.setCancelable(true)
        // Once shown, the sheet is forced into the expanded state and given the no-op state
        // callback.
        editDialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val parentLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(
                parentLayout!!
            )
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.addBottomSheetCallback(EditDialogSheetCallback())
        }

        binding.txtSqu.text = "SKU" + list[innerItemPos].sku
        // Prefills the field with the item's current cart quantity; the arrows and swipes refill
        // it for the item they move to.
        binding.etQuantity.setText(list[innerItemPos].cartQuantity.toString())

        binding.ivClose.setOnClickListener { editDialog.dismiss() }

        val adapter = ImageAdapter(mContext, list)
        binding.pager.adapter = adapter
        // Currency text comes from the stored symbol with its HTML entities decoded, else the
        // stored currency code, else a fixed fallback symbol. populateCardDetails uses the same
        // order.
        var currencySymbol =
            MyUtils.getCurrencySymbol(mContext)
        if (currencySymbol.isEmpty()) {
            currencySymbol =
                MyUtils.getCurrencyCode(mContext).orEmpty()
        } else {
            currencySymbol = Html.fromHtml(currencySymbol).toString()
        }
        if (currencySymbol.isNullOrEmpty()) {
            currencySymbol = "\u20b9"
        }
        // The shown price is the item's mrp; basePrice appears only as the struck-through original
        // when the item is discounted.
        val price = MyUtils.roundPrice(list[innerItemPos].mrp)
        binding.txtBottomProductPrice.text = "$currencySymbol $price"
        binding.txtBottomProductPrice.setTypeface(Typeface.DEFAULT_BOLD)

        // Only isDiscounted equal to 1 shows the discount. A null or any other value hides the
        // discount row and original price with INVISIBLE, so the layout keeps their space.
        if (list[innerItemPos].isDiscounted != null && list[innerItemPos].isDiscounted!!.toInt() == 1) {
            val actualPrice =
                MyUtils.roundPrice(list[innerItemPos].basePrice!!)
            binding.txtActualPrice.text = "$currencySymbol $actualPrice"
            binding.txtActualPrice.paintFlags =
                binding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtDiscount.text = String.format(
                getString(R.string.discount_value),
                list[innerItemPos].skuDiscount.toString()
            )
            binding.txtActualPrice.visibility = View.VISIBLE
            binding.linDiscountValue.visibility = View.VISIBLE
            val av_discount: Animation =
                AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
            binding.linDiscountValue.startAnimation(av_discount)
        } else {
            binding.txtDiscount.text = ""
            binding.linDiscountValue.visibility = View.INVISIBLE
            binding.txtActualPrice.visibility = View.INVISIBLE
            binding.linDiscountValue.clearAnimation()
        }

        // Shows the color with only its first letter uppercased, e.g. "rOSE gold" becomes "Rose
        // gold".
        binding.text.text =
            "" + list[innerItemPos].color!!.substring(0, 1).uppercase(Locale.getDefault()) +
                    list[innerItemPos].color!!.substring(1).lowercase(
                Locale.getDefault()
            )
        binding.pager.setCurrentItem(currentPos.element, true)
        // Sizes the 6-column quantity grid by stock: more than 12 buttons get the tallest height,
        // up to 6 the shortest, and 7 to 12 the middle one. For example, productQuantity 9 fills
        // two rows and gets the _95sdp height.
        if (list[currentPos.element].productQuantity!! > 12) {
            val lp = binding.rv.layoutParams
            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            binding.rv.layoutParams = lp
        } else if (list[currentPos.element].productQuantity!! <= 6) {
            val lp = binding.rv.layoutParams
            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            binding.rv.layoutParams = lp
        } else {
            val lp = binding.rv.layoutParams
            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
            binding.rv.layoutParams = lp
        }
        // Also refills the quantity field with the shown item's cart quantity.
        hideAndShowPrevNextArrow(list, binding, currentPos.element)
        // The listener updates the same currentPos and quantity boxes, so a swipe keeps
        // add-to-cart pointed at the visible item.
        binding.pager.setOnPageChangeListener(
            EditDialogPageListener(currentPos, list, binding, this, quantity)
        )
        // The grid is shown only when the stored order type is "1"; otherwise the quantity can
        // only be typed.
        if (MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock),
                "1"
            ) == "1"
        ) {
            binding.rv.visibility = View.VISIBLE
        } else {
            binding.rv.visibility = View.GONE
        }
        binding.ivRight.setOnClickListener {
            onNextArrowClick(currentPos, list, binding, this, innerItemPos, quantity, it)
        }
        // Steps back one item unless already on the first, and rebuilds the grid for the new
        // item's stock.
        binding.ivLeft.setOnClickListener {
            if (currentPos.element > 0) {
                currentPos.element--
                binding.text.text =
                    "" + list[currentPos.element].color!!.substring(0, 1)
                        .uppercase(Locale.getDefault()) + list[currentPos.element].color!!
                        .substring(1).lowercase(Locale.getDefault())

                // Builds the button values 1..productQuantity, e.g. stock 4 gives [1, 2, 3, 4]; a
                // stock of 0 or less gives an empty grid.
                val plist: ArrayList<Int> = ArrayList()
                var i = 1
                val size = list[currentPos.element].productQuantity!!.toInt()
                while (i <= size) {
                    plist.add(i)
                    if (i == size) break
                    i++
                }
                val adapter =
                    AdapterButtonsQuantity(
                        this@CartActivity,
                        plist,
                        list[innerItemPos].cartQuantity!!.toInt(),
                        object : AdapterButtonsQuantity.OnEventListener {
                            override fun onEvent(position: Int?) {
                                quantity.element = position!!
                                binding.etQuantity.setText(quantity.element.toString())
                            }
                        })
                binding.rv.adapter = adapter
            }

            // When the page actually changes, moving the pager also fires
            // EditDialogPageListener.onPageSelected, which rebuilds the grid and arrows once more
            // for the same item.
            binding.pager.setCurrentItem(currentPos.element, true)
            if (list[currentPos.element].productQuantity!! > 12) {
                val lp = binding.rv.layoutParams
                lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                binding.rv.layoutParams = lp
            } else if (list[currentPos.element].productQuantity!! <= 6) {
                val lp = binding.rv.layoutParams
                lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                binding.rv.layoutParams = lp
            } else {
                val lp = binding.rv.layoutParams
                lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                binding.rv.layoutParams = lp
            }
            hideAndShowPrevNextArrow(list, binding, currentPos.element)
        }
        // Six buttons per row, which the height thresholds above count on.
        binding.rv.layoutManager = GridLayoutManager(this, 6)
        val list1: ArrayList<Int> = ArrayList()
        var i = 1
        // The first grid is built for the item the dialog opens on.
        val size = list[innerItemPos].productQuantity!!.toInt()
        while (i <= size) {
            list1.add(i)
            if (i == size) break
            i++
        }
        val adapterButtonsQuantity =
            AdapterButtonsQuantity(this@CartActivity, list1,
                list[innerItemPos].cartQuantity!!.toInt(),
                object : AdapterButtonsQuantity.OnEventListener {
                    override fun onEvent(position: Int?) {
                        quantity.element = position!!
                        binding.etQuantity.setText(quantity.element.toString())
                    }
                })
        binding.rv.adapter = adapterButtonsQuantity
        // Add-to-cart uses the item currently shown in the pager.
        binding.layoutAddcart.setOnClickListener {
            onEditQuantityClick(binding, this, list, currentPos.element, quantity, outerItemPos, it)
        }

        if (MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock),
                "1"
            ) == "1"
        ) {
            binding.rv.visibility = View.VISIBLE//in stock
        } else {
            binding.rv.visibility = View.GONE //out of stock
        }

        // Shown only after every view is configured, so the show listener expands a complete
        // sheet.
        editDialog.show()
    }

    /**
     * Shows the left arrow unless on the first item and the right arrow unless on the last, hiding
     * both for a single-item group. It also overwrites the quantity field with that item's cart
     * quantity, so a typed value is lost when the user moves to another item.
     */
    fun hideAndShowPrevNextArrow(
        list: List<GetCartItemsModel.CardItems>,
        binding: DialogeEditQuantityBinding,
        position: Int
    ) {
        if (list.size == 1) {
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.GONE
        } else if (position == 0) {
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.VISIBLE
        } else if (position == list.size - 1) {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivRight.visibility = View.GONE
        } else {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivRight.visibility = View.VISIBLE
        }
        binding.etQuantity.setText(list[position].cartQuantity.toString())
    }

    /**
     * Advances one item unless already on the last, rebuilding the grid for the new item's stock.
     * The pager, grid height and arrows are re-synced in both cases.
     */
    private fun onNextArrowClick(
        currentPos: Ref.IntRef,
        list: List<GetCartItemsModel.CardItems>,
        binding: DialogeEditQuantityBinding,
        activity: CartActivity,
        itemPos: Int,
        qty: Ref.IntRef,
        view: View
    ) {
        if (currentPos.element < list.size - 1) {
            currentPos.element++
            binding.text.text =
                "" + list[currentPos.element].color!!.substring(0, 1)
                    .uppercase(Locale.getDefault()) + list[currentPos.element].color!!.substring(1)
                    .lowercase(Locale.getDefault())
            val plist: ArrayList<Int> = ArrayList()
            var j = 1
            val size = list[currentPos.element].productQuantity!!.toInt()
            while (j <= size) {
                plist.add(j)
                if (j == size) break
                j++
            }
            val adapter = AdapterButtonsQuantity(
                activity,
                plist,
                list[itemPos].cartQuantity!!.toInt(),
                object : AdapterButtonsQuantity.OnEventListener {
                    override fun onEvent(position: Int?) {
                        qty.element = position!!
                        binding.etQuantity.setText(qty.element.toString())
                    }
                })
            binding.rv.adapter = adapter
        }
        // As with the left arrow, a real page change here also triggers the pager listener.
        binding.pager.setCurrentItem(currentPos.element, true)
        if (list[currentPos.element].productQuantity!! > 12) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            binding.rv.layoutParams = lp
        } else if (list[currentPos.element].productQuantity!! <= 6) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            binding.rv.layoutParams = lp
        } else {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
            binding.rv.layoutParams = lp
        }
        hideAndShowPrevNextArrow(list, binding, currentPos.element)
    }

    /**
     * Sends the quantity for the item at position: the typed text when the field has any,
     * otherwise the last value picked in the grid. The field is prefilled on every item change, so
     * it is empty only when the user cleared it. With no grid pick the box still holds 0, so "0"
     * is sent, which callingEditCart handles locally as a removal.
     */
    private fun onEditQuantityClick(
        binding: DialogeEditQuantityBinding,
        activity: CartActivity,
        list: List<GetCartItemsModel.CardItems>,
        position: Int,
        remaningQanti: Ref.IntRef,
        parantPosition: Int,
        holder: View
    ) {
        if (binding.etQuantity.text == null || binding.etQuantity.text.length == 0) {
            activity.callingEditCart(
                list[position].sku,
                list[position].color,
                list[position].cartQuantity!!, remaningQanti.element.toString(), list, position,
                parantPosition
            )
        } else {
            activity.callingEditCart(
                list[position].sku,
                list[position].color,
                list[position].cartQuantity!!, binding.etQuantity.text.toString(), list, position,
                parantPosition
            )
        }
    }

    /**
     * Sends InsUpdCartItem with the new quantity text. On a status-0 answer it mirrors the change
     * in the local groups instead of reloading the cart. With quantity "0" the item is removed
     * from its group, and if it was the group's only item everything is reloaded through
     * callEveryAPIs; any other quantity only recomputes the group's totals. The edit sheet is
     * closed on every answer and on failure.
     */
    private fun callingEditCart(
        sku: String, color: String, prevQuantity: Int, quantity: String,
        list: List<GetCartItemsModel.CardItems>,
        position: Int, parantPosition: Int
    ) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this@CartActivity)
        val paramlist0 = RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramlist1 = RegisterUserReq.Paramlist("SKU", sku)
        val paramlist2 = RegisterUserReq.Paramlist("Color", color)
        val paramlist3 = RegisterUserReq.Paramlist(
            "OrderType",
            MyUtils.getPref(this, resources.getString(R.string.shp_is_in_stock), "1")!!
        )
        // The quantity is sent as entered; the local update below needs it to parse as an Int.
        val paramlist4 = RegisterUserReq.Paramlist("Quantity", quantity)
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(paramlist0)
        paramlist.add(paramlist1)
        paramlist.add(paramlist2)
        paramlist.add(paramlist3)
        paramlist.add(paramlist4)
        val request = RegisterUserReq()
        request.apiname = "InsUpdCartItem"
        request.paramlist = paramlist
        ApiService.buildService(this).editQuantity(request)
            .enqueue(object : Callback<QuantityResponse?> {
                override fun onResponse(
                    call: Call<QuantityResponse?>,
                    response: Response<QuantityResponse?>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    editDialog.dismiss()
                    if (response.code() == 200) {
                        // Both the envelope status and the inner data status must be 0 before the
                        // local groups are touched.
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == 0
                            ) {
                                // Updates the shared item object, which the adapter also holds,
                                // before the group is examined.
                                cardItemList[parantPosition][position]
                                    .cartQuantity = quantity.toInt()
                                if (cardItemList[parantPosition].isNotEmpty()) {
                                    // The only item dropping to zero empties the group, so the
                                    // flag is set again to let callEveryAPIs pass its gate and
                                    // reload from the server.
                                    if (cardItemList[parantPosition].size == 1 && quantity == "0") {
                                        isAPINeedToBeCall = true
                                        callEveryAPIs()
                                    } else if (quantity == "0") {
                                        // The group's color summary loses the removed item's entry
                                        // before the item itself is removed.
                                        if (listQuestion.isNotEmpty()) {
                                            // Drop the removed item's "COLOR QTY" entry from the group's summary text
                                            if (listQuestion[parantPosition].contains(
                                                    """$color $prevQuantity,""".uppercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                            ) {
                                                val m = (color + " " + prevQuantity).uppercase(
                                                    Locale.ROOT
                                                )
                                                // Example: "RED 2, BLUE 3, GREEN 1, " with blue/3
                                                // becomes "RED 2, , GREEN 1, ", and then "RED 2,
                                                // GREEN 1, ".
                                                val p = listQuestion[parantPosition]
                                                    .replace(m, "").replace(", , ", ", ")
                                                // Removing the first entry leaves a leading ", ".
                                                // For example, "RED 2, BLUE 3, " minus RED 2 gives
                                                // ", BLUE 3, ", and after dropping the comma and
                                                // trimming the start it becomes "BLUE 3, ".
                                                if (p.startsWith(", ")) {
                                                    val u = p.substring(1)
                                                    listQuestion[parantPosition] = u.trimStart()
                                                } else {
                                                    listQuestion[parantPosition] = p.trimStart()
                                                }
                                            }
                                        }
                                        // Removal comes after the summary text has used color and
                                        // prevQuantity, and before the totals are recomputed, so
                                        // the totals exclude the item.
                                        cardItemList[parantPosition].removeAt(position)
                                        resetAllQuantityPriceValueFromOuterList(
                                            parantPosition,
                                            false
                                        )
                                    } else {
                                        // A non-zero quantity keeps the item and recomputes the
                                        // group totals from its new cartQuantity.
                                        resetAllQuantityPriceValueFromOuterList(parantPosition, true)
                                    }
                                }
                                // Redraws from the updated lists. In the full-reload branch the
                                // adapter is replaced later anyway, when the reload answers.
                                cardItemAdapter?.notifyDataSetChanged()
                                MyUtils.showToast(
                                    this@CartActivity,
                                    response.body()!!.data!!.message
                                )
                            } else {
                                // A status-0 envelope with a non-zero inner status shows the
                                // server's message and changes nothing locally.
                                MyUtils.showToast(
                                    this@CartActivity,
                                    response.body()!!.data!!.message
                                )
                            }
                        } else {
                            MyUtils.showToast(
                                this@CartActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    } else {
                        MyUtils.showToast(
                            this@CartActivity,
                            resources.getString(R.string.unable_to_process)
                        )
                    }
                }

                // A transport failure closes the sheet without a message, and the cart stays as
                // shown.
                override fun onFailure(call: Call<QuantityResponse?>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    editDialog.dismiss()
                }
            })
    }

    /**
     * Recomputes one group's totals from its current items, writes them into the parallel lists at
     * parantPosition, then asks for a new amount summary. For example, items with mrp 100 and
     * quantity 1 and mrp 40 and quantity 5 give a price of 300 and a quantity of 6; stock is the
     * sum of productQuantity.
     */
    fun resetAllQuantityPriceValueFromOuterList(parantPosition: Int, isAdded: Boolean) {
        var totalCartQuantity = 0
        var perValue = 0.0
        var totalStock = 0
        for (itemsList in cardItemList[parantPosition]) {
            itemsList.totalPrice!!.toDouble()
            // perValue sums each item's mrp times its cart quantity, e.g. 250 * 2 + 300 * 3 = 1400.
            perValue += (itemsList.mrp as Double) * (itemsList.cartQuantity as Int)
            totalCartQuantity = totalCartQuantity + itemsList.cartQuantity as Int
            totalStock = totalStock + itemsList.productQuantity as Int
        }
        // Writes at the group's index, so the parallel lists must still be aligned with
        // cardItemList.
        pricelist[parantPosition] = perValue
        quantitiylist[parantPosition] = totalCartQuantity.toString()
        stocklist[parantPosition] = totalStock
        // The page summary comes from the server, so it is requested again after each local
        // change.
        callCardDetails()
    }

    /**
     * Sends ValidateCheckout and acts on the inner status. 0 marks the cart valid and reloads, so
     * the summary that follows moves checkout to step 1 or 2. -1 and unlisted statuses reload with
     * the server message. -2 and -3 show the minimum-order sheet, -4 shows the sheet that leads to
     * EditQuantityActivity, and -5 shows the minimum-quantity sheet only when the stored order
     * type is not "1".
     */
    private fun callingvalidateCart() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this@CartActivity)
        val paramlist0 = RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramlist3 = RegisterUserReq.Paramlist(
            "OrderType",
            MyUtils.getPref(this, resources.getString(R.string.shp_is_in_stock), "1")!!
        )
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(paramlist0)
        paramlist.add(paramlist3)
        val request = RegisterUserReq()
        request.apiname = "ValidateCheckout"
        request.paramlist = paramlist
        ApiService.buildService(this).validateCart(request)
            .enqueue(object : Callback<ValidateCartRes?> {
                override fun onResponse(
                    call: Call<ValidateCartRes?>,
                    response: Response<ValidateCartRes?>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == 0
                            ) {
                                // The reload ends in populateCardDetails, which reads isValide to
                                // pick step 1 or 2 from the address count.
                                isValide = true
                                callCardItems(false)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -1
                            ) {
                                isValide = false
                                callCardItems(false)
                                MyUtils.showToast(
                                    this@CartActivity, response.body()!!.data!!
                                        .message
                                )
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -2
                            ) {
                                isValide = false
                                minimumOrderDialoge(response.body()!!.data!!.message)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -3
                            ) {
                                // Unlike -2, this keeps the previous isValide.
                                minimumOrderDialoge(response.body()!!.data!!.message)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -4
                            ) {
                                isValide = false
                                validateDialoge(response.body()!!.data!!.message)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -5
                            ) {
                                // With order type "1" a -5 answer is ignored and nothing is shown.
                                if (MyUtils.getPref(
                                        this@CartActivity,
                                        resources.getString(R.string.shp_is_in_stock), "1"
                                    ) != "1"
                                ) {
                                    minimumQauntityMSGDialoge(response.body()!!.data!!.message)
                                }
                            } else {
                                isValide = false
                                callCardItems(false)
                                MyUtils.showToast(
                                    this@CartActivity,
                                    response.body()!!.data!!.message
                                )
                            }
                        } else {
                            isValide = false
                            callCardItems(false)
                            MyUtils.showToast(
                                this@CartActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    } else {
                        isValide = false
                        callCardItems(false)
                        MyUtils.showToast(
                            this@CartActivity,
                            resources.getString(R.string.unable_to_process)
                        )
                    }
                }

                // A transport failure only closes the progress dialog; isValide and the checkout
                // step stay as they were.
                override fun onFailure(call: Call<ValidateCartRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Builds the PlaceOrder request: user, order type, the description text as comments, currency,
     * payment type and source, then nine billing and nine shipping fields. Billing comes from
     * billingAddress and shipping from deliveryAddress, each falling back to lastAddress when
     * null. On a 200 answer with both statuses 0 it opens OrderSummaryActivity with the order id
     * and number.
     */
    private fun callingPlaceOrder() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        var list = java.util.ArrayList<RegisterUserReq.Paramlist>()
        val paramlist = RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramlistOrderType = RegisterUserReq.Paramlist(
            "OrderType", MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock), "1"
            )!!
        )
        val paramlistUserComments =
            RegisterUserReq.Paramlist("UserComments", cartBinding.textDescription.text.toString())
        val paramlistCurrencyID =
            RegisterUserReq.Paramlist("CurrencyID", MyUtils.getCurrencyID(this).toString())
        val paramlistPaymentType =
            RegisterUserReq.Paramlist("PaymentType", paymentType.toString())
        val paramlistSource =
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())

        list.addAll(
            listOf(
                paramlist,
                paramlistOrderType,
                paramlistUserComments,
                paramlistCurrencyID,
                paramlistPaymentType,
                paramlistSource
            )
        )

        //Billing Address Param
        if (billingAddress != null) {
            // The fields go through toString, so a null value is sent as the text "null".
            val paramlistBillingName =
                RegisterUserReq.Paramlist("BillingName", billingAddress!!.name.toString())
            val paramlistBillingContactNo =
                RegisterUserReq.Paramlist("BillingContactNo", billingAddress!!.mobileNo.toString())
            val paramlistBillingAlternateContactNo =
                RegisterUserReq.Paramlist(
                    "BillingAltContactNo",
                    billingAddress!!.alternateContactNo.toString()
                )
            val paramlistBillingAddress =
                RegisterUserReq.Paramlist("BillingAddress", billingAddress!!.address.toString())
            val paramlistBillingLandMark =
                RegisterUserReq.Paramlist("BillingLandMark", billingAddress!!.landmark.toString())
            val paramlistBillingPincode =
                RegisterUserReq.Paramlist("BillingPincode", billingAddress!!.pincode.toString())
            val paramlistBillingCity =
                RegisterUserReq.Paramlist("BillingCity", billingAddress!!.city.toString())
            val paramlistBillingCountry =
                RegisterUserReq.Paramlist("BillingCountry", billingAddress!!.country.toString())
            val paramlistBillingAddressCategoryID = RegisterUserReq.Paramlist(
                "BillingAddressCategoryID",
                billingAddress!!.addressCategoryID.toString()
            )

            list.addAll(
                listOf(
                    paramlistBillingName,
                    paramlistBillingContactNo,
                    paramlistBillingAlternateContactNo,
                    paramlistBillingAddress,
                    paramlistBillingLandMark,
                    paramlistBillingPincode,
                    paramlistBillingCity,
                    paramlistBillingCountry,
                    paramlistBillingAddressCategoryID
                )
            )
        } else {
            // No billing address was picked, so the address book's first entry is used.
            val paramlistBillingName =
                RegisterUserReq.Paramlist("BillingName", lastAddress!!.name.toString())
            val paramlistBillingContactNo =
                RegisterUserReq.Paramlist("BillingContactNo", lastAddress!!.mobileNo.toString())
            val paramlistBillingAlternateContactNo =
                RegisterUserReq.Paramlist(
                    "BillingAltContactNo",
                    lastAddress!!.alternateContactNo.toString()
                )
            val paramlistBillingAddress =
                RegisterUserReq.Paramlist("BillingAddress", lastAddress!!.address.toString())
            val paramlistBillingLandMark =
                RegisterUserReq.Paramlist("BillingLandMark", lastAddress!!.landmark.toString())
            val paramlistBillingPincode =
                RegisterUserReq.Paramlist("BillingPincode", lastAddress!!.pincode.toString())
            val paramlistBillingCity =
                RegisterUserReq.Paramlist("BillingCity", lastAddress!!.city.toString())
            val paramlistBillingCountry =
                RegisterUserReq.Paramlist("BillingCountry", lastAddress!!.country.toString())
            val paramlistBillingAddressCategoryID = RegisterUserReq.Paramlist(
                "BillingAddressCategoryID",
                lastAddress!!.addressCategoryID.toString()
            )

            list.addAll(
                listOf(
                    paramlistBillingName,
                    paramlistBillingContactNo,
                    paramlistBillingAlternateContactNo,
                    paramlistBillingAddress,
                    paramlistBillingLandMark,
                    paramlistBillingPincode,
                    paramlistBillingCity,
                    paramlistBillingCountry,
                    paramlistBillingAddressCategoryID
                )
            )
        }
        //Shipping Address Param
        if (deliveryAddress != null) {
            val paramlistShippingName =
                RegisterUserReq.Paramlist("ShippingName", deliveryAddress!!.name.toString())
            val paramlistShippingContactNo =
                RegisterUserReq.Paramlist(
                    "ShippingContactNo",
                    deliveryAddress!!.mobileNo.toString()
                )
            val paramlistShippingAlternateContactNo =
                RegisterUserReq.Paramlist(
                    "ShippingAltContactNo",
                    deliveryAddress!!.alternateContactNo.toString()
                )
            val paramlistShippingAddress =
                RegisterUserReq.Paramlist("ShippingAddress", deliveryAddress!!.address.toString())
            val paramlistShippingLandMark =
                RegisterUserReq.Paramlist("ShippingLandMark", deliveryAddress!!.landmark.toString())
            val paramlistShippingPincode =
                RegisterUserReq.Paramlist("ShippingPincode", deliveryAddress!!.pincode.toString())
            val paramlistShippingCity =
                RegisterUserReq.Paramlist("ShippingCity", deliveryAddress!!.city.toString())
            val paramlistShippingCountry =
                RegisterUserReq.Paramlist("ShippingCountry", deliveryAddress!!.country.toString())
            val paramlistShippingAddressCategoryID = RegisterUserReq.Paramlist(
                "ShippingAddressCategoryID",
                deliveryAddress!!.addressCategoryID.toString()
            )

            list.addAll(
                listOf(
                    paramlistShippingName,
                    paramlistShippingContactNo,
                    paramlistShippingAlternateContactNo,
                    paramlistShippingAddress,
                    paramlistShippingLandMark,
                    paramlistShippingPincode,
                    paramlistShippingCity,
                    paramlistShippingCountry,
                    paramlistShippingAddressCategoryID
                )
            )
        } else {
            // No delivery address was picked, so the address book's first entry is used for
            // shipping as well.
            val paramlistShippingName =
                RegisterUserReq.Paramlist("ShippingName", lastAddress!!.name.toString())
            val paramlistShippingContactNo =
                RegisterUserReq.Paramlist("ShippingContactNo", lastAddress!!.mobileNo.toString())
            val paramlistShippingAlternateContactNo =
                RegisterUserReq.Paramlist(
                    "ShippingAltContactNo",
                    lastAddress!!.alternateContactNo.toString()
                )
            val paramlistShippingAddress =
                RegisterUserReq.Paramlist("ShippingAddress", lastAddress!!.address.toString())
            val paramlistShippingLandMark =
                RegisterUserReq.Paramlist("ShippingLandMark", lastAddress!!.landmark.toString())
            val paramlistShippingPincode =
                RegisterUserReq.Paramlist("ShippingPincode", lastAddress!!.pincode.toString())
            val paramlistShippingCity =
                RegisterUserReq.Paramlist("ShippingCity", lastAddress!!.city.toString())
            val paramlistShippingCountry =
                RegisterUserReq.Paramlist("ShippingCountry", lastAddress!!.country.toString())
            val paramlistShippingAddressCategoryID = RegisterUserReq.Paramlist(
                "ShippingAddressCategoryID",
                lastAddress!!.addressCategoryID.toString()
            )

            list.addAll(
                listOf(
                    paramlistShippingName,
                    paramlistShippingContactNo,
                    paramlistShippingAlternateContactNo,
                    paramlistShippingAddress,
                    paramlistShippingLandMark,
                    paramlistShippingPincode,
                    paramlistShippingCity,
                    paramlistShippingCountry,
                    paramlistShippingAddressCategoryID
                )
            )
        }
        val registerUserReq: RegisterUserReq = RegisterUserReq()
        registerUserReq.apiname = "PlaceOrder"
        registerUserReq.paramlist = list
        val placeOrderService: Call<PlaceOrderResponse> =
            ApiService.buildService(this).placeOrder(registerUserReq)
        placeOrderService.enqueue(object : Callback<PlaceOrderResponse> {
            override fun onResponse(
                call: Call<PlaceOrderResponse>,
                response: Response<PlaceOrderResponse>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.body()!!.status != null && response.body()!!.status == 0) {
                        if (response.body()!!.data != null && response.body()!!.data!!.status != null && response.body()!!.data!!.status == 0) {
                            val intent = Intent(this@CartActivity, OrderSummaryActivity::class.java)
                            intent.putExtra(resources.getString(R.string.order_id), response.body()!!.data!!.orderid.toString())
                            intent.putExtra(resources.getString(R.string.order_no), response.body()!!.data!!.orderno)
                            // No finish() follows, so going back from the summary screen returns
                            // to this cart.
                            startActivity(intent)
                        } else MyUtils.showToast(this@CartActivity, response.body()!!.data!!.message.toString())
                    } else MyUtils.showToast(this@CartActivity, resources.getString(R.string.unable_to_process))
                } else MyUtils.showToast(this@CartActivity, resources.getString(R.string.unable_to_process))
            }

            // A transport failure only closes the progress dialog, and the confirmation can be
            // tapped again.
            override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
                val string = t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Builds the shared address picker once; populateAddress fills its list whenever the address
     * book loads. The add button opens AddAddressActivity through editAddrLauncher, whose OK
     * result fetches the address book again.
     */
    @SuppressLint("WrongConstant")
    fun addressSelectDialoge() {
        val view: View = layoutInflater.inflate(R.layout.dialoge_select_address, null)
        addressDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        rvAddress = view.findViewById<RecyclerView>(R.id.rvaddress)
        val bt_address: Button = view.findViewById(R.id.bt_address)
        bt_address.setOnClickListener {
            editAddrLauncher.launch(
                Intent(
                    mContext, AddAddressActivity::class.java
                )
            )
        }
        addressDialog.setContentView(view)
        addressDialog.setCancelable(true)
    }

    /**
     * Builds a new chooser sheet on each call, showing the current delivery and billing addresses
     * and falling back to lastAddress for either one not set. Its confirm button moves checkout to
     * step 3 and copies both addresses to the main screen. The edit icons reopen the shared
     * picker, whose selection also updates this sheet through the select_ fields assigned here.
     */
    fun selectDialoge() {

        var view = layoutInflater.inflate(R.layout.dialoge_multi_address, null)
        multiDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val deliveryEditImg: ImageView = view.findViewById(R.id.delivery_edit)
        val billingEditImg: ImageView = view.findViewById(R.id.billing_edit)
        val colorFilter = ContextCompat.getColor(mContext as CartActivity, R.color.gray_500)
        deliveryEditImg.setColorFilter(colorFilter)
        billingEditImg.setColorFilter(colorFilter)
        //Address value set
        select_delivery_address_tv = view.findViewById(R.id.delivery_address_tv)
        select_billing_address_tv = view.findViewById(R.id.billing_address_tv)
        select_delivery_address_type = view.findViewById(R.id.delivery_address_type)
        select_billing_address_type = view.findViewById(R.id.billing_address_type)
        select_delivery_address_img = view.findViewById(R.id.delivery_address_img)
        select_billing_address_img = view.findViewById(R.id.bill_address_img)
        val chatImg: ImageView = view.findViewById(R.id.chat)
        val cancelButton: Button = view.findViewById(R.id.btnConfirm)
        cancelButton.setOnClickListener {
            // Step 3 makes the next checkout tap show the order confirmation dialog. A later
            // summary load can still reset it unless an address was added.
            type = 3
            multiDialog.dismiss()
            cartBinding.txtCheckout.text = resources.getString(R.string.place_order)
            // Delivery
            if (deliveryAddress != null) {
                cartBinding.deliveryAddressTv.text = deliveryAddress!!.address.toString()
                when (deliveryAddress!!.addressCategoryID) {
                    1 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Office)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_office)
                    }

                    2 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Home)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_home)
                    }

                    3 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Shop)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_shop)
                    }

                    4 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Other)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_other)
                    }
                }
            }
            // billing
            if (billingAddress != null) {
                cartBinding.billingAddressTv.text = billingAddress!!.address.toString()
                when (billingAddress!!.addressCategoryID) {
                    1 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Office)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_office)
                    }

                    2 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Home)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_home)
                    }

                    3 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Shop)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_shop)
                    }

                    4 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Other)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_other)
                    }
                }

            }
        } // onclick end
        // The edit icons only choose which slot the next pick fills before opening the shared
        // picker.
        deliveryEditImg.setOnClickListener {
            isDeliveryAddress = true
            addressDialog.show()
        }
        billingEditImg.setOnClickListener {
            isDeliveryAddress = false
            addressDialog.show()
        }

        if (deliveryAddress != null) {
            // let is called without ?., so a null address shows as the text "null".
            select_delivery_address_tv.text = deliveryAddress?.address.let { it.toString() }
            when (deliveryAddress!!.addressCategoryID) {
                1 -> {
                    select_delivery_address_type.text = "Delivery Address (Office)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_delivery_address_type.text = "Delivery Address (Home)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_delivery_address_type.text = "Delivery Address (Shop)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_delivery_address_type.text = "Delivery Address (Other)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }
        } else {
            select_delivery_address_tv.text = lastAddress?.address.let { it.toString() }
            // This branch reads lastAddress with !!, so callingLastAddress must already have
            // stored an entry.
            when (lastAddress!!.addressCategoryID) {
                1 -> {
                    select_delivery_address_type.text = "Delivery Address (Office)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_delivery_address_type.text = "Delivery Address (Home)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_delivery_address_type.text = "Delivery Address (Shop)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_delivery_address_type.text = "Delivery Address (Other)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }

        }

        if (billingAddress != null) {
            select_billing_address_tv.text = billingAddress?.address.let { it.toString() }
            when (billingAddress!!.addressCategoryID) {
                1 -> {
                    select_billing_address_type.text = "Billing Address (Office)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_billing_address_type.text = "Billing Address (Home)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_billing_address_type.text = "Billing Address (Shop)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_billing_address_type.text = "Billing Address (Other)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }

        } else {
            select_billing_address_tv.text = lastAddress?.address.let { it.toString() }
            when (lastAddress!!.addressCategoryID) {
                1 -> {
                    select_billing_address_type.text = "Billing Address (Office)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_billing_address_type.text = "Billing Address (Home)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_billing_address_type.text = "Billing Address (Shop)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_billing_address_type.text = "Billing Address (Other)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }

        }

        chatImg.setOnClickListener {
            showChatDialog()
        }
        multiDialog.setContentView(view)
        multiDialog.setCancelable(true)
        multiDialog.show()

    }

    /**
     * Shows the server's message for status -4. Its button opens EditQuantityActivity and closes
     * this sheet.
     */
    fun validateDialoge(message: String) {
        var view = layoutInflater.inflate(R.layout.dialoge_validate_cart, null)
        validateCartDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val cancelButton: Button = view.findViewById(R.id.btnReview)
        val messageText: TextView = view.findViewById(R.id.message)
        messageText.text = message
        cancelButton.setOnClickListener {
            // Opening EditQuantityActivity through adjustCartLauncher lets its result come back to
            // this activity, which then reloads everything shown here.
            val intent = Intent(mContext, EditQuantityActivity::class.java)
            adjustCartLauncher.launch(intent)
            validateCartDialog.dismiss()
        }
        validateCartDialog.setContentView(view)
        validateCartDialog.setCancelable(true)
        validateCartDialog.show()
    }

    /**
     * Shows the minimum-order message with its first five characters uppercased, e.g. "minimum
     * order" becomes "MINIMum order". The message must be at least five characters long, since
     * substring(0, 5) throws otherwise.
     */
    fun minimumOrderDialoge(message: String) {
        var view = layoutInflater.inflate(R.layout.dialoge_minimum_order, null)
        minimumDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        minimumDialog.setContentView(view)
        minimumDialog.setCancelable(true)
        val messageTv: TextView = view.findViewById(R.id.tv_messae)
        val chatImg: ImageView = view.findViewById(R.id.chat)
        val cancelButton: Button = view.findViewById(R.id.btnContinueShopping)
        cancelButton.setOnClickListener {
            minimumDialog.dismiss()
        }
        chatImg.setOnClickListener {
            showChatDialog()
        }
        // Take the first five letters and convert them to uppercase
        val firstFiveCapitalized = message.substring(0, 5).uppercase(Locale.getDefault())
// Append the remaining part of the string
        val resultString = firstFiveCapitalized + message.substring(5)
        messageTv.text = resultString
        minimumDialog.show()
    }

    /**
     * Same layout handling and five-character uppercasing as minimumOrderDialoge, used for the -5
     * minimum-quantity answer.
     */
    fun minimumQauntityMSGDialoge(message: String) {
        var view = layoutInflater.inflate(R.layout.dialoge_minimum_quantity_msg, null)
        minimumQuantityDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        minimumQuantityDialog.setContentView(view)
        minimumQuantityDialog.setCancelable(true)
        val messageTv: TextView = view.findViewById(R.id.tv_messae)
        val chatImg: ImageView = view.findViewById(R.id.chat)
        val cancelButton: Button = view.findViewById(R.id.btnContinueShopping)
        cancelButton.setOnClickListener {
            minimumQuantityDialog.dismiss()
        }
        chatImg.setOnClickListener {
            showChatDialog()
        }
        // Take the first five letters and convert them to uppercase
        val firstFiveCapitalized = message.substring(0, 5).uppercase(Locale.getDefault())
// Append the remaining part of the string
        val resultString = firstFiveCapitalized + message.substring(5)
        messageTv.text = resultString
        minimumQuantityDialog.show()
    }

    /**
     * Creates a new chat sheet on each call. Its tag is still null before it is added, so it is
     * shown without a tag.
     */
    private fun showChatDialog() {
        val chatBottomSheetFragment =
            ChatBottomSheetFragment()
        chatBottomSheetFragment.show(supportFragmentManager, chatBottomSheetFragment.tag)
    }

    // The payment dialog setup and the loading, displaying and selecting of the user's addresses.

    fun paymentDialoge() {
        val contentView: View = layoutInflater.inflate(R.layout.dialoge_payment, null)
        paymentDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        paymentDialog.setContentView(contentView)
        paymentDialog.setCancelable(true)

        payment_list = contentView.findViewById(R.id.payment_list)
        img_gatewaytype = contentView.findViewById(R.id.img_gatewaytype)
        img_cardtype = contentView.findViewById(R.id.img_cardtype)

        payment_mode = contentView.findViewById(R.id.payment_mode)
        txt_payment_mode = contentView.findViewById(R.id.txt_payment_mode)
        gateway_mode = contentView.findViewById(R.id.gateway_mode)
        txt_gateway_mode = contentView.findViewById(R.id.txt_gateway_mode)

        val chat: ImageView = contentView.findViewById(R.id.chat)
        chat.setOnClickListener(View.OnClickListener { showChatDialog() })

        linear_card = contentView.findViewById(R.id.linear_card)
        linear_bank = contentView.findViewById(R.id.linear_bank)

        linear_bank.setOnClickListener(View.OnClickListener { v: View? ->
            paymentType = 1
            // Copies the first payment entry's label and description, as filled by
            // callingPaymentGateWayDetails, onto the main screen.
            cartBinding.tvSelectPaymentMode.text = payment_mode.text.toString()
            cartBinding.tvCreditCard.text = payment_mode.text.toString()
            cartBinding.tvOnlineTransfer.text = txt_payment_mode.text.toString()
            paymentDialog.dismiss()
            MyUtils.showToast(mContext, payment_mode.text.toString() + " Selected")
        })
        linear_card.setOnClickListener(View.OnClickListener { v: View? ->
            paymentType = 2
            // Same for the second entry, whose row is filled only when the response holds at least
            // two types.
            cartBinding.tvSelectPaymentMode.text = gateway_mode.text.toString()
            cartBinding.tvCreditCard.text = gateway_mode.text.toString()
            cartBinding.tvOnlineTransfer.text = txt_gateway_mode.text.toString()
            paymentDialog.dismiss()
            MyUtils.showToast(mContext, gateway_mode.text.toString() + " Selected")
        })
    }

    /**
     * Loads the address book for the picker sheet. A non-empty status-0 answer rebuilds the
     * picker's list, and an empty one leaves the previous list. A transport failure shows the
     * no-internet view, whose retry button then reloads only the addresses.
     */
    private fun getCallingallAddresses() {
        // Hides the no-internet view at the start; in this method only the failure handler shows
        // it again.
        cartBinding.relvNoInternet.visibility = View.GONE
        val paramlistArrayList: ArrayList<RequestGetAllAddress.Paramlist> = ArrayList()
        val paramlist: RequestGetAllAddress.Paramlist = RequestGetAllAddress.Paramlist()
        paramlist.setKey("UserID")
        paramlist.setValue(
            sessionManager!!.getStringValue("user_id")
        )
        paramlistArrayList.add(paramlist)

        val request: RequestGetAllAddress = RequestGetAllAddress()
        request.setApiname("GetAddressBook")
        request.setParamlist(paramlistArrayList)

        val call: Call<GetAllAddress> = ApiService.buildService(mContext).getAllAddresses(request)

        call.enqueue(object : Callback<GetAllAddress?> {
            override fun onResponse(call: Call<GetAllAddress?>, response: Response<GetAllAddress?>) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body()!!.getStatus() == 0) {
                        if (response.body()!!.getData()!!.isNotEmpty()) {
                            populateAddress(response.body()!!.getData()!!)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetAllAddress?>, t: Throwable) {
                t.printStackTrace()
                cartBinding.relvNoInternet.visibility = View.VISIBLE
                val btnRetry: Button = cartBinding.btnRetry
                btnRetry.setOnClickListener(View.OnClickListener { getCallingallAddresses() })
            }
        })
    }

    /**
     * Fills the picker sheet with a new adapter over a copy of the list and wires its callbacks.
     * Edit opens AddAddressActivity with the address. Select stores the address in the slot chosen
     * by isDeliveryAddress and updates the texts on the main screen and the chooser sheet, leaving
     * their icons unchanged. Delete does nothing.
     */
    private fun populateAddress(listAddress: List<GetAllAddress.Datum>) {
        rvAddress.visibility = View.VISIBLE
        val adapter: CartViewAddressesAdapter = CartViewAddressesAdapter(mContext, listAddress.toMutableList(), true)
        rvAddress.adapter = adapter
        rvAddress.layoutManager = LinearLayoutManager(mContext)

        // The address is passed as a Serializable extra, and AddAddressActivity's OK result
        // reloads this list.
        adapter.editAddress = { addresses ->
            val intent = Intent(mContext, AddAddressActivity::class.java)
            intent.putExtra(getString(R.string.full_address), addresses as Serializable)
            editAddrLauncher.launch(intent)
        }

        // For example, with isDeliveryAddress true and an address of category 3, the delivery text
        // shows that address and the label becomes "Delivery Address (Shop)"; billing is
        // untouched.
        adapter.selectAddress = { addresses ->
            if (isDeliveryAddress) {
                deliveryAddress = addresses
                cartBinding.deliveryAddressTv.text = addresses.address.toString()
                when (addresses.addressCategoryID) {
                    1 -> cartBinding.deliveryType.text =
                        "Delivery Address (Office)"

                    2 -> cartBinding.deliveryType.text =
                        "Delivery Address (Home)"
                    3 -> cartBinding.deliveryType.text =
                        "Delivery Address (Shop)"
                    4 -> cartBinding.deliveryType.text =
                        "Delivery Address (Other)"
                }
            } else {
                billingAddress = addresses
                cartBinding.billingAddressTv.text = addresses.address.toString()
                when (addresses.addressCategoryID) {
                    1 -> cartBinding.txtAddressCap.text =
                        "Billing Address (Office)"

                    2 -> cartBinding.txtAddressCap.text =
                        "Billing Address (Home)"
                    3 -> cartBinding.txtAddressCap.text =
                        "Billing Address (Shop)"
                    4 -> cartBinding.txtAddressCap.text =
                        "Billing Address (Other)"
                }
            }

            if (deliveryAddress != null) {
                // The select_ fields are lateinit and set only once selectDialoge has run. Before
                // that, these writes throw and the catch skips them.
                try {
                    select_delivery_address_tv.text = deliveryAddress?.address.toString()
                    when (deliveryAddress!!.addressCategoryID) {
                        1 ->
                            select_delivery_address_type.text = "Delivery Address (Office)"

                        2 ->
                            select_delivery_address_type.text = "Delivery Address (Home)"

                        3 ->
                            select_delivery_address_type.text = "Delivery Address (Shop)"

                        4 ->
                            select_delivery_address_type.text = "Delivery Address (Other)"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    select_delivery_address_tv.text = lastAddress?.address.toString()
                    // lastAddress is set by callingLastAddress; before that answers, the text
                    // above becomes "null" and the !! throws into the catch, leaving the type
                    // label unchanged.
                    when (lastAddress!!.addressCategoryID) {
                        1 ->
                            select_delivery_address_type.text = "Delivery Address (Office)"

                        2 ->
                            select_delivery_address_type.text = "Delivery Address (Home)"

                        3 ->
                            select_delivery_address_type.text = "Delivery Address (Shop)"

                        4 ->
                            select_delivery_address_type.text = "Delivery Address (Other)"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (billingAddress != null) {
                try {
                    select_billing_address_tv.text = billingAddress?.address.toString()
                    when (billingAddress!!.addressCategoryID) {
                        1 ->
                            select_billing_address_type.text = "Billing Address (Office)"

                        2 ->
                            select_billing_address_type.text = "Billing Address (Home)"

                        3 ->
                            select_billing_address_type.text = "Billing Address (Shop)"

                        4 ->
                            select_billing_address_type.text = "Billing Address (Other)"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    select_billing_address_tv.text = lastAddress?.address.toString()
                    when (lastAddress!!.addressCategoryID) {
                        1 ->
                            select_billing_address_type.text = "Billing Address (Office)"

                        2 ->
                            select_billing_address_type.text = "Billing Address (Home)"

                        3 ->
                            select_billing_address_type.text = "Billing Address (Shop)"

                        4 ->
                            select_billing_address_type.text = "Billing Address (Other)"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            addressDialog.dismiss()
        }

        adapter.deleteAddress = { }
    }

    private  var openChatDlgal:Boolean?=false
    /**
     * Sends DeleteCart for the user's cart in the stored order type. A status-0 envelope reloads
     * the cart and shows the server message whatever the inner status. An outer status of -1 shows
     * a generic error, and other outer statuses show nothing.
     */
    private fun callingDeleteCart() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val userId: String = sessionManager!!.getStringValue("user_id")
        val paramlist =
            RegisterUserReq.Paramlist("UserID", userId)
        val paramlist1 =
            RegisterUserReq.Paramlist(
                "OrderType", MyUtils.getPref(mContext,
                    resources.getString(R.string.shp_is_in_stock), "1"
                )!!)

        val paramlistList = listOf(
            paramlist,paramlist1
        )

        val model = RegisterUserReq()
        model.apiname = "DeleteCart"
        model.paramlist = paramlistList
        ApiService.buildService(mContext).deleteCart(model).enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.body()!!.status == 0) {
                        if (response.body()!!.data!!.status == 1) {
                            callCardItems(false)
                            MyUtils.showToast(mContext, response.body()!!.data!!.message)
                        }else{
                            callCardItems(false)
                            MyUtils.showToast(mContext, response.body()!!.data!!.message)
                        }
                    } else if (response.body()!!.status == -1) {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                } else {
                    MyUtils.showToast(
                        mContext, resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, throwable: Throwable) {
                throwable.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Fills the summary panel and decides the checkout step. The currency symbol follows the same
     * fallback order as the edit sheet, and the shipping and tax lines both show postOrderText.
     * Each hint icon is shown only when its text is non-empty and opens a GuideView tooltip with
     * that text. The checkout button's listener is bound again on every call and reads type when
     * tapped.
     */
    private fun populateCardDetails(data: CartDetailsModel.Data?) {
        var currencySymboles = MyUtils.getCurrencySymbol(mContext)
        if (currencySymboles != null && !currencySymboles.isEmpty()) {
            currencySymboles = Html.fromHtml(currencySymboles).toString()
        } else {
            currencySymboles = MyUtils.getCurrencyCode(mContext).orEmpty()
        }
        if (currencySymboles == null || currencySymboles.isEmpty()) {
            currencySymboles = "\u20B9"
        }
        cartBinding.tvAsq.text = data!!.totalSKU.toString() + ""
        cartBinding.tvTotalOrderedQuantity.text = data.totalQuantity.toString() + ""
        if (data.totalAmount != null) {
            cartBinding.tvTotalAmount.text =
                currencySymboles + " " + MyUtils.roundPrice(data.totalAmount!!)
        }
        // e.g. taxPercentage 18 shows "Tax (18%)".
        cartBinding.txtTax.text = "Tax (" + data.taxPercentage + "%)"
        cartBinding.tvTax.text = data.postOrderText

        cartBinding.txtDiscount.text = "Discount (" + data.discountValue + "%)"
        // The discount row appears only for an amount above zero; a null amount leaves the row as
        // it was.
        if (data.discountAmount != null) {
            if (data.discountAmount!! > 0) {
                cartBinding.layoutDiscount.visibility = View.VISIBLE
                cartBinding.tvTotalDiscount.text = currencySymboles + " " + MyUtils.roundPrice(
                    data.discountAmount!!
                )
            } else {
                cartBinding.layoutDiscount.visibility = View.GONE
            }
        }
        cartBinding.tvShippingCharges.text = data.postOrderText
        if (data.discountHintText == null || data.discountHintText!!.isEmpty()) {
            cartBinding.discountTips.visibility = View.GONE
        } else {
            cartBinding.discountTips.visibility = View.VISIBLE
        }
        cartBinding.discountTips.setOnClickListener {
            GuideView.Builder(this)
                .setTitle(data.discountHintText)
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(cartBinding.discountTips)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show()
        }
        if (data.shippingHintText == null || data.shippingHintText!!.isEmpty()) {
            cartBinding.shipingTips.visibility = View.GONE
        } else {
            cartBinding.shipingTips.visibility = View.VISIBLE
        }
        cartBinding.shipingTips.setOnClickListener {
            GuideView.Builder(this)
                .setTitle(data.shippingHintText)
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(cartBinding.shipingTips)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show()
        }
        if (data.taxHintText == null || data.taxHintText!!.isEmpty()) {
            cartBinding.taxTips.visibility = View.GONE
        } else {
            cartBinding.taxTips.visibility = View.VISIBLE
        }
        cartBinding.taxTips.setOnClickListener {
            GuideView.Builder(this)
                .setTitle(data.taxHintText)
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(cartBinding.taxTips)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show()
        }
        if (data.grandTotal != null) {
            cartBinding.tvGrandTotal.text =
                currencySymboles + " " + MyUtils.roundPrice(data.grandTotal!!)
        }
        if (data.totalQuantity != null) {
            // e.g. 1 gives "1 Item" and 3 gives "3 Items"; 0 also takes the singular form.
            if (data.totalQuantity!! > 1)
            {
                cartBinding.tvTotalItem.text = data.totalQuantity.toString() + " Items"
            } else {
                cartBinding.tvTotalItem.text = data.totalQuantity.toString() + " Item"
            }
        }
        if (data.grandTotal != null) {
            cartBinding.tvTotalPrice.text =
                currencySymboles + " " + MyUtils.roundPrice(data.grandTotal!!)
        }
        // Worked cases: isValide true, isAddressAdded false and addressCount 0 give step 1; the
        // same with addressCount 2 gives step 2; isAddressAdded true gives step 3 whatever
        // isValide is; isValide false with no address added gives step 0.
        if (isValide && !isAddressAdded) {
            if (data.addressCount == 0) {
                type = 1
            } else if (data.addressCount!! > 0) {
                type = 2
            }
        } else if (isAddressAdded) {
            type = 3
        } else {
            type = 0
        }
        // Steps 2 and 3 show the address row; steps 0 and 1 hide it.
        when (type) {
            1 -> {
                cartBinding.txtCheckout.text = resources.getString(R.string.add_address)
                cartBinding.lastAddress.visibility = View.GONE
            }

            2 -> {
                cartBinding.txtCheckout.text = resources.getString(R.string.select_address)
                cartBinding.lastAddress.visibility = View.VISIBLE
            }
            3 ->{
                cartBinding.txtCheckout.text = resources.getString(R.string.place_order)
                cartBinding.lastAddress.visibility = View.VISIBLE
            }

            0 -> {
                cartBinding.txtCheckout.text = resources.getString(R.string.checkout)
                cartBinding.lastAddress.visibility = View.GONE
            }
        }
        cartBinding.txtCheckout.setOnClickListener {
            when (type) {
                0 -> {
                    // The class matches any listed symbol, a backslash, or the hyphen at its end.
                    // One occurrence anywhere rejects the description, e.g. "Deliver after 5pm."
                    // fails on the period.
                    val pattern = Pattern.compile("[$&+,:;=\\\\?@#|/<>.^*()%!-]")
                    // The payment field keeps its placeholder text until a type is chosen, so
                    // comparing with that string tells whether one was picked.
                    if (cartBinding.tvSelectPaymentMode.text.toString() == resources.getString(R.string.select_payment_mode))
                    {
                        MyUtils.showToast(mContext, resources.getString(R.string.valid_select_payment_mode))
                        cartBinding.scrollview.fullScroll(View.FOCUS_DOWN)
                        cartBinding.tvSelectPaymentMode.requestFocus()
                    }
                    // An empty description is allowed; a non-empty one must be 2..200 characters
                    else if ((!cartBinding.textDescription.text.isNullOrEmpty()
                        && cartBinding.textDescription.text.toString().length < 2)
                        || cartBinding.textDescription.text.toString().length > 200)
                    {
                        MyUtils.showToast(mContext, resources.getString(R.string.invalid_request_lenght))
                        cartBinding.textDescription.requestFocus()
                    }
                    else if (pattern.matcher(cartBinding.textDescription.text.toString()).find())
                    {
                        MyUtils.showToast(mContext, resources.getString(R.string.invalid_request))
                        cartBinding.textDescription.requestFocus()
                    }
                    else
                    {
                        // The cart is validated only after both checks pass, and the answer
                        // decides the next step.
                        callingvalidateCart()
                    }
                }
                2 -> {
                    selectDialoge()
                }
                1 -> {
                    // Uses the request-code API; onActivityResult handles the returned billing and
                    // delivery addresses.
                    startActivityForResult(Intent(mContext, AddCartAddressActivity::class.java), ADDRESS_REQUEST_CODE)
                }
                3 ->{
                    showOrderConfirmationMSGDialog()
                }
            }
        }

     }
    /**
     * Asks for confirmation before placing the order. The dialog cannot be cancelled by back press
     * or outside taps, so it closes only through its two buttons; the chat row opens the chat
     * sheet and leaves the dialog open.
     */
    private fun showOrderConfirmationMSGDialog()
    {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.order_confirmation_before_placed_dilaog, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // A transparent window background lets the layout's own shape show.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()

        dialogView.findViewById<Button>(R.id.btnCancel).setOnClickListener{
            alertDialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.btnPlacedOrder).setOnClickListener{
            alertDialog.dismiss()
            callingPlaceOrder()
        }
        dialogView.findViewById<LinearLayout>(R.id.linearChat).setOnClickListener{
            showChatDialog()

        }
    }

    /**
     * Returns a copy of the nested list in which each item, identified by SKU, color and product
     * ID, is kept only at its first occurrence across all groups. The seen-keys set is shared by
     * every group, so a repeat in a later group is dropped from that group, and a group whose
     * items were all seen before stays in the result as an empty list. For example, [[A], [A, B]]
     * gives [[A], [B]].
     */
    fun getUniqueCardItemsByNestedStructure(cardItemList: ArrayList<ArrayList<GetCartItemsModel.CardItems>>): ArrayList<ArrayList<GetCartItemsModel.CardItems>> {
        val uniqueSet = mutableSetOf<String>()
        val uniqueNestedList = ArrayList<ArrayList<GetCartItemsModel.CardItems>>()
        for (nestedList in cardItemList) {
            val uniqueItems = ArrayList<GetCartItemsModel.CardItems>()
            for (item in nestedList) {
                val uniqueKey = generateUniqueKey(item)
                if (uniqueSet.add(uniqueKey)) {
                    uniqueItems.add(item)
                }
            }
            uniqueNestedList.add(uniqueItems)
        }
        return uniqueNestedList
    }

    /**
     * e.g. sku "S1", color "RED" and productID 7 give "S1-RED-7"; a null part appears as "null".
     */
    fun generateUniqueKey(item: GetCartItemsModel.CardItems): String {
        // Build a composite key using unique properties from the inner object
        return "${item.sku}-${item.color}-${item.productID}"
    }

    /**
     * Groups the flat items by SKU into cardItemList and rebuilds every parallel list and the
     * adapter. The outer loop runs once per item, not once per distinct SKU, so a SKU with n items
     * yields n equal groups, and removeDuplicatesFromOuterList then keeps the first. For example,
     * items A-red, A-blue and B-red give groups [A-red, A-blue], [A-red, A-blue] and [B-red], and
     * finally two groups.
     */
    private fun populateCardItems(cardItems: List<GetCartItemsModel.CardItems>, isExpand: Boolean) {
        // Holds each item's sku in item order, duplicates included.
        val colornames = cardItems.map { it.sku }
        val uniqueColors = ArrayList(colornames)

        // All six lists are cleared together so their indices start aligned again.
        pricelist.clear()
        quantitiylist.clear()
        stocklist.clear()
        listQuestion.clear()
        listSold.clear()
        cardItemList.clear()

        for (i in 0 until uniqueColors.size) {
            val singleProduct: ArrayList<GetCartItemsModel.CardItems> = ArrayList()
            var tempTotalItemPrice = 0.0
            var tempTotalQty = 0
            var stockCount = 0
            var colorandqty = ""
            for (j in 0 until cardItems.size) {
                if (uniqueColors[i] == cardItems[j].sku) {
                    // Every load starts with each item's color list collapsed.
                    cardItems[j].colorListExpand = false
                    singleProduct.add(cardItems[j])
                    tempTotalItemPrice += cardItems[j].totalPrice
                    tempTotalQty += cardItems[j].cartQuantity
                    stockCount += cardItems[j].productQuantity
                    // e.g. Rose with quantity 1, then Gold with 4, gives "Rose 1, Gold 4, ".
                    colorandqty += cardItems[j].color + " " + cardItems[j].cartQuantity + ", "
                }
            }
            cardItemList.add(singleProduct)
            pricelist.add(tempTotalItemPrice)
            quantitiylist.add(tempTotalQty.toString())
            stocklist.add(stockCount)
            listQuestion.add(colorandqty)
        }

        for (i in 0 until cardItemList.size) {
            val singleProduct = cardItemList[i]
            // Every group holds at least the item whose SKU created it, so listSold gets one entry
            // per group and stays aligned.
            if (!singleProduct.isNullOrEmpty()) {
                // Only the group's first item decides the sold flag.
                if (singleProduct[0].cartQuantity > singleProduct[0].productQuantity) {
                    listSold.add(1)
                } else {
                    listSold.add(0)
                }
            }
        }
        // Collapses the repeated groups produced by the per-item loop before the adapter sees the
        // lists.
        removeDuplicatesFromOuterList()

        // The casts succeed because the lists were created as ArrayList. The adapter receives
        // these same objects, so later in-place edits show after notifyDataSetChanged.
        cardItemAdapter = CardItemAdapter(
            mContext, this, cardItemList,
            pricelist as ArrayList<Double>,
            quantitiylist as ArrayList<String>,
            stocklist as ArrayList<Int>,
            listQuestion as ArrayList<String>,
            listSold as ArrayList<Int>,
            isExpand
        )
        cartBinding.rvCardItems.adapter = cardItemAdapter
        cardItemAdapter!!.setOnEditCallback(object : CardItemAdapter.OnEditClick {
            override fun onEditClickListener(
                list: List<GetCartItemsModel.CardItems>?,
                innerItemPos: Int,
                outerItemPos: Int
            ) {
                EditCountityDialoge(list!!, innerItemPos, outerItemPos)
            }

            override fun onDeleteClickListener(list: List<GetCartItemsModel.CardItems>?, position: Int) {
            }

            // Reloads with the isExpand value of the load that built this adapter, not the field.
            override fun onAPICall() {
                callCardItems(isExpand)
            }

            override fun onInnerPicZoomListener(
                list: List<GetCartItemsModel.CardItems>?,
                position: Int
            ) {
                // Only sku and imageLink are copied into the model that the picture viewer
                // receives.
                val data = GetProductColorsRes.ProductColorsDatum()
                data.sku = list?.get(position)?.sku
                data.imageLink = list?.get(position)?.imageLink
                val i = Intent(mContext, ViewCartProductPicActivity::class.java)
                i.putExtra(resources.getString(R.string.bundle_image_model), data as Serializable)
                innerPicViewLauncher.launch(i)
            }

            override fun onProductImageClick(ctaItems: GetCTASectionItemsRes.CTASectionDatum?) {
                val intent = Intent(mContext, ProductDetailsActivity::class.java)
                intent.putExtra(resources.getString(R.string.bundle_comming_from), "CTASection")
                intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), ctaItems as Serializable)
                productDetailsLauncher.launch(intent)
            }

        })

        // The main screen's edit icons are bound again on each load; they open the shared picker
        // for delivery or billing.
        cartBinding.deliveryEdit.setOnClickListener {
            isDeliveryAddress = true
            addressDialog.show()
        }

        cartBinding.billingEdit.setOnClickListener {
            isDeliveryAddress = false
            addressDialog.show()

        }
    }

    /**
     * Keeps the first of any groups that are equal by content and carries along the entries at the
     * same index from the five parallel lists, so all six stay aligned. The parallel lists must be
     * at least as long as cardItemList. Equality is ArrayList equality, so two groups match when
     * they hold equal items in the same order.
     */
    fun removeDuplicatesFromOuterList() {
        val uniqueInnerLists = mutableSetOf<ArrayList<GetCartItemsModel.CardItems>>()
        val newInnerList = ArrayList<ArrayList<GetCartItemsModel.CardItems>>()
        val newInnerList2 = ArrayList<Double>()
        val newInnerList3 = ArrayList<String>()
        val newInnerList4 = ArrayList<Int>()
        val newInnerList5 = ArrayList<String>()
        val newInnerList6 = ArrayList<Int>()
        // Use a MutableSet to store unique inner lists
        // This will automatically remove duplicates

        for (i in 0 until cardItemList.size) {
            if (uniqueInnerLists.add(this.cardItemList[i])) {
                // If add returns true, the list was not already in the set (i.e., it's unique)
                newInnerList.add(this.cardItemList[i])
                newInnerList2.add(this.pricelist[i])
                newInnerList3.add(this.quantitiylist[i])
                newInnerList4.add(this.stocklist[i])
                newInnerList5.add(this.listQuestion[i])
                newInnerList6.add(this.listSold[i])
            }
        }

        // Replace the lists with the deduplicated ones
        this.cardItemList.clear()
        this.cardItemList.addAll(newInnerList)

        this.pricelist.clear()
        this.pricelist.addAll(newInnerList2)

        this.quantitiylist.clear()
        this.quantitiylist.addAll(newInnerList3)

        this.stocklist.clear()
        this.stocklist.addAll(newInnerList4)

        this.listQuestion.clear()
        this.listQuestion.addAll(newInnerList5)

        this.listSold.clear()
        this.listSold.addAll(newInnerList6)
    }

    /**
     * Only the payment-type request is held by this class, so it is the only one cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (paymentCall != null)
            paymentCall!!.cancel()
    }

    /**
     * Handles the reply from the address entry screen. The reply must carry both the billing and
     * delivery extras, since a missing one makes the non-null cast throw. Step 3 is set at once,
     * and the cart is reloaded two seconds later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADDRESS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                billingAddress = data?.getSerializableExtra(getString(R.string.billing_address)) as GetAllAddress.Datum
                deliveryAddress = data.getSerializableExtra(getString(R.string.delivery_address)) as GetAllAddress.Datum
                if (deliveryAddress != null)
                    cartBinding.deliveryAddressTv.text = deliveryAddress?.address.toString()
                if (billingAddress != null)
                    cartBinding.billingAddressTv.text = billingAddress?.address.toString()
                type = 3
                // Handler() uses this thread's looper, so the delayed reload runs on the main
                // thread.
                val handler = Handler()
                // Set before the delayed reload so the summary it triggers keeps step 3.
                isAddressAdded = true
                handler.postDelayed({
                    callCardItems(false)
                }, 2000)
            }
        }
    }

    //region Validations
    private fun isNetworkAvailable(): Boolean {
        // Any active network counts, whether or not it reaches the internet.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null
    }
    //endregion
    private fun redirectToHome() {
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity in the task is reused and the
        // activities above it, this one included, are closed; otherwise a new one starts.
        val i = Intent(this, HomeActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.putExtra(getString(R.string.bundle_is_navigate_to_home), true)
        startActivity(i)
    }

    /**
     * vew!! assumes a click always supplies its view. Only toolbarBack, ivHome and
     * tv_select_payment_mode reach this method, because ivChat's listener was replaced in
     * initView.
     */
    override fun onClick(vew: View?) {
        when (vew!!.id) {
            R.id.toolbarBack -> {
                onBackPressed()
            }
            R.id.ivHome -> {
                redirectToHome()
            }

            R.id.ivChat -> {
                showChatDialog()
            }

            R.id.tv_select_payment_mode -> {
                // Opens the sheet built in onCreate; its rows are filled only after the
                // payment-type answer arrives.
                paymentDialog.show()
            }
        }
    }

    /**
     * Reloads the cart, the payment types and both address requests while isAPINeedToBeCall is
     * true. The address-book fill that sets delivery and billing from entries 0 and 1 is skipped
     * at step 3, so addresses chosen for the order are not overwritten.
     */
    private fun callEveryAPIs() {
        if (isAPINeedToBeCall) {
            callCardItems(isExpand)
            if (type != 3)
                callingLastAddress()
            callingPaymentGateWayDetails()
            getCallingallAddresses()
        }
    }

    /**
     * Also runs right after onCreate. The flag is still true then, so the loads started in
     * onCreate are issued again.
     */
    override fun onResume() {
        super.onResume()
        callEveryAPIs()
    }
}

/**
 * Given to the edit sheet's behaviour when the sheet is shown; neither callback changes anything,
 * including on collapse.
 */
internal class EditDialogSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {}
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

/**
 * Keeps the shared position in step with swipes and rebuilds the color label, quantity grid, grid
 * height and arrows for the newly selected item.
 * currentPos and qty are shared boxes, so writes here are seen by other holders.
 */
private class EditDialogPageListener(
    private val currentPos: Ref.IntRef,
    private val list: List<GetCartItemsModel.CardItems>,
    private val binding: DialogeEditQuantityBinding,
    private val activity: CartActivity,
    private val qty: Ref.IntRef
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Calling setCurrentItem for the page already selected does not fire this again, so the update
     * below does not loop.
     */
    override fun onPageSelected(position: Int) {
        currentPos.element = position
        binding.text.text =
            "" + list[currentPos.element].color!!.substring(0, 1).uppercase(Locale.getDefault()) +
                    list[currentPos.element].color!!.substring(1).lowercase(Locale.getDefault())
        val plist: ArrayList<Int> = ArrayList()
        var i = 1
        val size = list[currentPos.element].productQuantity!!.toInt()
        while (i <= size) {
            plist.add(i)
            if (i == size) {
                break
            }
            i++
        }
        // The grid highlights the cart quantity of the selected page's item.
        val adapter = AdapterButtonsQuantity(
            activity,
            plist,
            list[position].cartQuantity!!.toInt(),
            object : AdapterButtonsQuantity.OnEventListener {
                override fun onEvent(quan: Int?) {
                    qty.element = quan!!
                    binding.etQuantity.setText(qty.element.toString())
                }
            })
        binding.rv.adapter = adapter
        binding.pager.setCurrentItem(currentPos.element, true)
        if (list[currentPos.element].productQuantity!! > 12) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            binding.rv.layoutParams = lp
        } else if (list[currentPos.element].productQuantity!! <= 6) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            binding.rv.layoutParams = lp
        } else {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
            binding.rv.layoutParams = lp
        }
        // Also refills the quantity field with the newly selected item's cart quantity.
        activity.hideAndShowPrevNextArrow(list, binding, position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
