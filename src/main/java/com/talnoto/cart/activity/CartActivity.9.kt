package com.talnoto.cart.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.add_address.activity.AddAddressActivity
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.cart.Adapters.CartViewAddressesAdapter
import com.talnoto.retrofit.ApiService
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file is an excerpt of CartActivity. It covers the payment dialog setup and
// the loading, displaying and selecting of the user's addresses.
// Members used here but declared in other parts:
//   val rvAddress: RecyclerView
//   lateinit var paymentDialog: Dialog
//   val addressDialog: Dialog
//   val cartBinding: ActivityCartBinding
//   val select_delivery_address_type: TextView
//   val select_billing_address_type: TextView
//   private fun showChatDialog()
class CartActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var txt_gateway_mode: TextView
    lateinit var gateway_mode: TextView
    lateinit var txt_payment_mode: TextView
    lateinit var payment_mode: TextView
    lateinit var linear_bank: LinearLayout
    lateinit var linear_card: LinearLayout
    lateinit var img_cardtype: ImageView
    lateinit var img_gatewaytype: ImageView
    lateinit var payment_list: RecyclerView
    lateinit var select_delivery_address_tv: TextView
    lateinit var select_billing_address_tv: TextView
    private lateinit var mContext: Context
    private var sessionManager: SessionManager? = null
    private var deliveryAddress: GetAllAddress.Datum? = null
    private var billingAddress: GetAllAddress.Datum? = null
    private var lastAddress: GetAllAddress.Datum? = null
    private var paymentType: Int = 0

    // Reloads the address book when the address editor returns successfully.
    private val editAddrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK reloads; a cancelled edit leaves the list as it was.
                getCallingallAddresses()
            }
        }

    /**
     * Each call inflates a new sheet and rebinds all payment views, replacing the references from
     * earlier calls.
     */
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

        // paymentType 1 is the bank option and 2 the card or gateway option; the cart labels copy
        // the dialog's own texts, so changing the layout strings changes what the cart shows.
        linear_bank.setOnClickListener(View.OnClickListener { v: View? ->
            paymentType = 1
            cartBinding.tvSelectPaymentMode.text = payment_mode.text.toString()
            cartBinding.tvCreditCard.text = payment_mode.text.toString()
            cartBinding.tvOnlineTransfer.text = txt_payment_mode.text.toString()
            paymentDialog.dismiss()
            // The toast reads the same view text as the labels, for example "Bank Transfer
            // Selected" if payment_mode shows "Bank Transfer".
            MyUtils.showToast(mContext, payment_mode.text.toString() + " Selected")
        })
        linear_card.setOnClickListener(View.OnClickListener { v: View? ->
            paymentType = 2
            cartBinding.tvSelectPaymentMode.text = gateway_mode.text.toString()
            cartBinding.tvCreditCard.text = gateway_mode.text.toString()
            cartBinding.tvOnlineTransfer.text = txt_gateway_mode.text.toString()
            paymentDialog.dismiss()
            MyUtils.showToast(mContext, gateway_mode.text.toString() + " Selected")
        })
    }

    private fun getCallingallAddresses() {
        // The no-internet panel is hidden first so a retry from that panel clears it, and it
        // reappears only if the new request also fails.
        cartBinding.relvNoInternet.visibility = View.GONE
        val paramlistArrayList: ArrayList<RequestGetAllAddress.Paramlist> = ArrayList()
        val paramlist: RequestGetAllAddress.Paramlist = RequestGetAllAddress.Paramlist()
        paramlist.setKey("UserID")
        // Throws if sessionManager was not set up before this call.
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
                // Any non-200 code, non-zero status or empty list is ignored silently: the list
                // keeps its old contents and no error view is shown; only a transport failure
                // reaches onFailure.
                if (response.code() == 200 && response.isSuccessful()) {
                    // body() and getData() are forced non-null; a 200 response with no body or a
                    // null data field throws inside the callback.
                    if (response.body()!!.getStatus() == 0) {
                        // An empty list skips populateAddress, so rvAddress keeps its earlier
                        // adapter and visibility.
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
                // Each failure installs a fresh listener that repeats the whole request, so
                // repeated retries never stack handlers.
                btnRetry.setOnClickListener(View.OnClickListener { getCallingallAddresses() })
            }
        })
    }

    private var isDeliveryAddress: Boolean = false
    private fun populateAddress(listAddress: List<GetAllAddress.Datum>) {
        rvAddress.visibility = View.VISIBLE
        // A new adapter and layout manager are built on every load, so callbacks set below apply
        // only to the current list.
        val adapter: CartViewAddressesAdapter = CartViewAddressesAdapter(mContext, listAddress, true)
        rvAddress.adapter = adapter
        rvAddress.layoutManager = LinearLayoutManager(mContext)

        adapter.editAddress = { addresses ->
            val intent = Intent(mContext, AddAddressActivity::class.java)
            intent.putExtra(getString(R.string.full_address), addresses as Serializable)
            editAddrLauncher.launch(intent)
        }

        adapter.selectAddress = { addresses ->
            if (isDeliveryAddress) {
                deliveryAddress = addresses
                cartBinding.deliveryAddressTv.text = addresses.address.toString()
                // Category IDs outside 1 to 4 match no branch, so the caption keeps whatever text
                // it had before.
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
                try {
                    select_delivery_address_tv.text = deliveryAddress?.address.toString()
                    // The !! is inside the try so a null here is caught and logged rather than
                    // crashing; the text set just above still uses the safe-call form, so a null
                    // shows the string "null" before the catch.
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
                    // lastAddress is never assigned in the code shown, so this branch is the usual
                    // path when no delivery address has been picked: the text above becomes "null"
                    // and the !! throws into the catch, leaving the type label unchanged.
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
                    // Same as the delivery fallback: with lastAddress unset, the billing text
                    // becomes "null" and the type label keeps its previous value.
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

        // Delete is a no-op in this list; the lambda only stops the adapter from holding an
        // earlier handler.
        adapter.deleteAddress = { }
    }
}
