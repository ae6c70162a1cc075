package com.talnoto.cart.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.add_address.activity.AddAddressActivity
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.cart.model.PlaceOrderResponse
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
    private var lastAddress: GetAllAddress.Datum? = null
    private var sessionManager: SessionManager? = null
    /**
     * Registered as a field so it is created before the activity starts, which
     * registerForActivityResult requires. Its result callback is empty, so a returning address
     * screen triggers no refresh here.
     */
    private val editAddrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    var paymentType = 0
    private var billingAddress: GetAllAddress.Datum? = null
    private var deliveryAddress: GetAllAddress.Datum? = null


    /**
     * Builds the PlaceOrder request as a flat list of name/value pairs: six order fields first,
     * then nine billing fields, then nine shipping fields, so the list always holds 24 entries.
     * The loader is shown before the list is built and closed only in the network callbacks.
     */
    private fun callingPlaceOrder() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        var list = java.util.ArrayList<RegisterUserReq.Paramlist>()
        // The user id comes from the session; sessionManager must already be set here, or the
        // assertion throws.
        val paramlist = RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        // OrderType is read from preferences under the in-stock key and defaults to "1" when
        // nothing is stored there.
        val paramlistOrderType = RegisterUserReq.Paramlist(
            "OrderType", MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock), "1"
            )!!
        )
        // The free-text comment is sent exactly as typed, including when it is empty.
        val paramlistUserComments =
            RegisterUserReq.Paramlist("UserComments", cartBinding.textDescription.text.toString())
        val paramlistCurrencyID =
            RegisterUserReq.Paramlist("CurrencyID", MyUtils.getCurrencyID(this).toString())
        // paymentType starts at 0 and is sent as its decimal text, for example "0".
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
            // Each address field goes through toString(), so a null field in the model reaches the
            // server as the text "null", not as an empty value.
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
            // With no billing address chosen, the billing fields fall back to lastAddress, which
            // must be set by then or the non-null assertion throws before any request is sent.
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
            // Shipping falls back to lastAddress the same way, so one stored address can fill both
            // the billing and the shipping block when neither was picked.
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
        // The same request type used for user registration carries every call; apiname chooses the
        // server action and paramlist holds its arguments.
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
                // The loader is closed first, so it never stays on screen whatever the response
                // turns out to be.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    // A 200 reply alone does not mean the order was placed; the top-level status
                    // must be 0 and then the nested data status must also be 0. Any other
                    // top-level status shows the generic failure text, while a nested failure
                    // shows the server's own message.
                    if (response.body()!!.status != null && response.body()!!.status == 0) {
                        if (response.body()!!.data != null && response.body()!!.data!!.status != null && response.body()!!.data!!.status == 0) {
                            val intent = Intent(this@CartActivity, OrderSummaryActivity::class.java)
                            // Both the order id and the order number are passed to the summary
                            // screen under keys taken from string resources, so that screen must
                            // read them with the same resource names.
                            intent.putExtra(resources.getString(R.string.order_id), response.body()!!.data!!.orderid.toString())
                            intent.putExtra(resources.getString(R.string.order_no), response.body()!!.data!!.orderno)
                            startActivity(intent)
                        } else MyUtils.showToast(this@CartActivity, response.body()!!.data!!.message.toString())
                    } else MyUtils.showToast(this@CartActivity, resources.getString(R.string.unable_to_process))
                } else MyUtils.showToast(this@CartActivity, resources.getString(R.string.unable_to_process))
            }

            // A network failure only closes the loader; no message is shown and the user stays on
            // the cart.
            override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
                val string = t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Builds the address bottom sheet and stores the dialog and its list in fields; it does not
     * show the dialog, so the caller must do that.
     */
    @SuppressLint("WrongConstant")
    fun addressSelectDialoge() {
        val view: View = layoutInflater.inflate(R.layout.dialoge_select_address, null)
        addressDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        rvAddress = view.findViewById<RecyclerView>(R.id.rvaddress)
        val bt_address: Button = view.findViewById(R.id.bt_address)
        // Tapping the button opens the add-address screen through the launcher, and the sheet
        // stays open behind it.
        bt_address.setOnClickListener {
            editAddrLauncher.launch(
                Intent(
                    mContext, AddAddressActivity::class.java
                )
            )
        }
        addressDialog.setContentView(view)
        // The sheet can be dismissed by back press or by tapping outside it.
        addressDialog.setCancelable(true)
    }
}
