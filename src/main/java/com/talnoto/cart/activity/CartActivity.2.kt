package com.talnoto.cart.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.cart.Adapters.PaymentListAdapter
import com.talnoto.cart.model.PaymentResponse
import com.talnoto.databinding.ActivityCartBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var mContext: Context
    lateinit var cartBinding: ActivityCartBinding
    private var isExpand: Boolean = false
    private var isView: Boolean = false
    private var paymentCall: Call<PaymentResponse>? = null
    lateinit var payment_list: RecyclerView
    lateinit var payment_mode: TextView
    lateinit var txt_payment_mode: TextView
    lateinit var gateway_mode: TextView
    lateinit var txt_gateway_mode: TextView
    private var isLogedIn: Boolean = false
    private var sessionManager: SessionManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartBinding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(cartBinding.root)

        mContext = this@CartActivity

        sessionManager= SessionManager(mContext)

        initView()
        // Starts the quantity list empty; the cart item call filled in by initView is expected to
        // refill it once items arrive.
        setQuantityArrayList(ArrayList())

        cartBinding.linearViewDetails.setOnClickListener {
            cartBinding.scrollview.fullScroll(ScrollView.FOCUS_DOWN)
        }

        // The address and payment dialogs are built before the network calls below, because the
        // payment callback writes into their views and closes paymentDialog.
        addressSelectDialoge()
        paymentDialoge()

        // Read before the address calls so they can act on the stored login state.
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")

        getCallingallAddresses()
        callingPaymentGateWayDetails()
        callingLastAddress()


        cartBinding.cartSwipe.setOnRefreshListener {
            cartBinding.menuLinear.visibility = View.GONE
            // The built-in spinner is hidden at once; the swipe only starts a reload, and progress
            // comes from the call itself.
            cartBinding.cartSwipe.isRefreshing = false
            if (MyUtils.isNetworkAvailable(this@CartActivity)) {
                cartBinding.relvNoInternet.visibility = View.GONE
                cartBinding.cartSwipe.visibility = View.VISIBLE
                // A refresh always brings the list back collapsed, matching the plain
                // callCardItems(false) call below.
                isExpand = false
                callCardItems(false)
            }else{
                cartBinding.relvNoInternet.visibility = View.VISIBLE
                cartBinding.cartSwipe.visibility = View.GONE
                // The retry button only reloads the items; it doesn't restore cartSwipe's
                // visibility or hide the no-internet panel.
                cartBinding.btnRetry.setOnClickListener {
                    callCardItems(false)
                }
            }

        }

        cartBinding.btnContinueShopping.setOnClickListener {
            onBackPressed()
        }

        cartBinding.ivMore.setOnClickListener {
            // isView tracks whether the overflow menu is open. Each menu action and a tap on the
            // root layout reset it, so the next tap on the icon opens the menu again.
            if (!isView) {
                isView = true
                cartBinding.menuLinear.visibility = View.VISIBLE
                // The label names the action that a tap will do, so it says "collapse" while the
                // list is expanded.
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

        cartBinding.expandAll.setOnClickListener {
            isView = false
            cartBinding.menuLinear.visibility = View.GONE
            // Flips the expand state first, then reloads the items with the new state passed in.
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

        cartBinding.clearCart.setOnClickListener {
            isView = false
            cartBinding.menuLinear.visibility = View.GONE
            clearDialoge()
        }

        cartBinding.relative.setOnClickListener {
            isView = false
            cartBinding.menuLinear.visibility = View.GONE
        }

        // Both edit icons get the same gray tint so they look alike whatever their source
        // drawables are.
        val sourceColor = ContextCompat.getColor(mContext, R.color.gray_500)
        cartBinding.deliveryEdit.setColorFilter(sourceColor)
        cartBinding.billingEdit.setColorFilter(sourceColor)

    }


    /**
     * These lists live on the activity and are never cleared here, so whatever fills them must
     * reset them on each reload.
     */
    val pricelist = mutableListOf<Double>()
    val quantitiylist = mutableListOf<String>()
    val stocklist = mutableListOf<Int>()
    val listSold = mutableListOf<Int>()
    val listQuestion = mutableListOf<String>()
    var isAPINeedToBeCall: Boolean = false


    private fun clearDialoge() {
        val dialogview: View = layoutInflater.inflate(R.layout.dialoge_clear_cart, null)
        deleteDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        deleteDialog!!.setContentView(dialogview)
        deleteDialog!!.setCancelable(true)
        // The dialog can be dismissed with back or an outside tap; only btnDelete clears the cart.
        deleteDialog!!.show()
        val btnDelete = dialogview.findViewById<Button>(R.id.btnDelete)!!
        btnDelete.setOnClickListener {
            callingDeleteCart()
            deleteDialog!!.dismiss()
        }
    }

    private fun initView() {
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
        cartBinding.toolbarBack.setOnClickListener(this)
        cartBinding.ivChat.setOnClickListener(this)
        cartBinding.ivHome.setOnClickListener(this)
        cartBinding.tvSelectPaymentMode.setOnClickListener(this)
        // Replaces the listener set two lines above, so ivChat opens the chat dialog rather than
        // going through onClick.
        cartBinding.ivChat.setOnClickListener {
            showChatDialog()
        }
    }

    /**
     * Loads the payment types for the country stored in the session under "country_name" and fills
     * the payment dialog and the two summary rows. A progress dialog is shown here and closed in
     * both onResponse and onFailure, so every path through the callback must keep one close call.
     */
    private fun callingPaymentGateWayDetails() {
        ProgreseeLoader.showProgressDialog(this@CartActivity)
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetPaymentTypesByCountry"
        registerUserReq.paramlist = listOf(
            RegisterUserReq.Paramlist("Country", sessionManager!!.getStringValue("country_name"))
        )
        paymentCall = ApiService.buildService(this).getPaymentDetails(registerUserReq)
        paymentCall?.enqueue(object : Callback<PaymentResponse> {
            override fun onResponse(
                call: Call<PaymentResponse>,
                response: Response<PaymentResponse>
            ) {
                ProgreseeLoader.closeProgressDialog()
                if (response.code() == 200) {
                    // The body is force-unwrapped, so a 200 response with an empty body throws
                    // here. The nested status check below repeats this one and changes nothing.
                    if (response.body()!!.status == 0 && response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            val datumList = response.body()!!.data

                            try {
                                if (!isFinishing) {
                                    if (!isDestroyed) {
                                        // The load is skipped once the activity is finishing or
                                        // destroyed, yet the visibility line after it still runs,
                                        // so the image view ends up visible even when nothing was
                                        // loaded.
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
                                val adapter =
                                    PaymentListAdapter(mContext, datumList as ArrayList<PaymentResponse.Datum>)
                                payment_list.adapter = adapter
                                payment_list.layoutManager = LinearLayoutManager(mContext)
                                // A new divider is added on every successful call, so calling this
                                // method again stacks extra dividers on the same list.
                                payment_list.addItemDecoration(
                                    DividerItemDecoration(
                                        payment_list.context,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )

                                // Choosing a row copies its name into the cart screen, passes its
                                // ID on, and closes the dialog; paymentDialog must already exist
                                // by then.
                                adapter.setOnItemClick {
                                    cartBinding.tvSelectPaymentMode.text = it.paymentType
                                    setPaymentType(it.paymentTypeID)
                                    paymentDialog!!.dismiss()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                            // Index 0 fills the payment mode row and index 1 the gateway row, so
                            // the response must hold at least two entries; with fewer, these lines
                            // throw outside any try block.
                            payment_mode.text = response.body()!!.data.get(0).paymentType
                            txt_payment_mode.text = response.body()!!.data.get(0).description.toString()

                            // A blank image link hides the card image instead of loading an empty
                            // path. A null link is not equal to "" and still goes to Glide.
                            if (!response.body()!!.data.get(1).imageLink.equals("")) {
                                // Unlike the first load, this one has no finishing or destroyed
                                // check and is bound to the activity rather than the application
                                // context.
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
                } else {
                    MyUtils.showToast(this@CartActivity, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.closeProgressDialog()

            }
        })
    }

}
