package com.talnoto.cart.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.cart.Adapters.CardItemAdapter
import com.talnoto.cart.model.CartDetailsModel
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.databinding.ActivityCartBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class CartActivity : AppCompatActivity() , View.OnClickListener
{
    lateinit var cartBinding: ActivityCartBinding
    private var sessionManager: SessionManager? = null

    var cardItemAdapter: CardItemAdapter? = null
    private lateinit var mContext: Context
    private var isAddressAdded = false
    private val ADDRESS_REQUEST_CODE = 0
    private var type = 0
    private val cardItemList = ArrayList<ArrayList<GetCartItemsModel.CardItems>>()
    private var lastAddress: GetAllAddress.Datum? = null
    private var isValide = false
    private  var openChatDlgal:Boolean?=false
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        mContext = this
        cartBinding = ActivityCartBinding.inflate(layoutInflater)

        setContentView(cartBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The session manager's mode depends on the stored stock preference: it gets true only
        // when that value is "2", and a missing value falls back to "1".
        sessionManager = SessionManager(MyUtils.getPref(
            mContext,
            resources.getString(R.string.shp_is_in_stock), "1"
        ) == "2")

          cartBinding.txtContinueShopping.setOnClickListener{
              finish()
          }
          // The extra is read only when present, so openChatDlgal keeps its default of false
          // otherwise.
          if (intent.hasExtra("openChatDlgal"))
          openChatDlgal=intent.getBooleanExtra("openChatDlgal",false)
        callCardItems(false)

    }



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
                // Only HTTP 200 with body status 0 reloads the cart. The inner data status only
                // picks the toast text, because both branches do the same work.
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

            // On a network failure the loader is closed but the cart is not reloaded and no
            // message is shown.
            override fun onFailure(call: Call<VerifyOTPRes>, throwable: Throwable) {
                throwable.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    // The currency label falls back step by step: the stored symbol (decoded from HTML), then the
    // currency code, then the rupee sign when both are empty.
    private fun populateCardDetails(data: CartDetailsModel.Data?) {
        var currencySymboles = MyUtils.getCurrencySymbol(mContext)
        if (currencySymboles != null && !currencySymboles.isEmpty()) {
            currencySymboles = Html.fromHtml(currencySymboles).toString()
        } else {
            currencySymboles = MyUtils.getCurrencyCode(mContext)
        }
        if (currencySymboles == null || currencySymboles.isEmpty()) {
            currencySymboles = "\u20B9"
        }
        // data must be non-null here; a null argument throws before anything is drawn.
        cartBinding.tvAsq.text = data!!.totalSKU.toString() + ""
        cartBinding.tvTotalOrderedQuantity.text = data.totalQuantity.toString() + ""
        if (data.totalAmount != null) {
            cartBinding.tvTotalAmount.text =
                currencySymboles + " " + MyUtils.roundPrice(data.totalAmount!!)
        }
        cartBinding.txtTax.text = "Tax (" + data.taxPercentage + "%)"
        cartBinding.tvTax.text = data.postOrderText

        cartBinding.txtDiscount.text = "Discount (" + data.discountValue + "%)"
        // When discountAmount is null, the discount row's visibility stays as it was.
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
        // The hint listeners capture this call's data, so each refresh replaces them with the
        // latest texts.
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
        // Uses "Items" for more than one, and "Item" for 0 or 1.
        if (data.totalQuantity != null) {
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
        // Button mode comes from two flags: a validated cart picks 1 (no saved address) or 2
        // (addresses exist); an added address gives 3 and overrides validation; otherwise 0. If
        // isValide is set and addressCount is neither 0 nor positive, type keeps its previous
        // value.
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
        // The click listener reads type when tapped, not when set, so a later populateCardDetails
        // call changes what the same button does.
        cartBinding.txtCheckout.setOnClickListener {
            when (type) {
                0 -> {
                    // Any of these punctuation characters anywhere in the description blocks
                    // checkout; letters, digits and spaces pass. The backslash is escaped twice,
                    // once for Kotlin and once for the regex class.
                    val pattern = Pattern.compile("[$&+,:;=\\\\?@#|/<>.^*()%!-]")
                    // The payment-mode text still showing its placeholder string is treated as
                    // "nothing chosen", so this check depends on that label never being a real
                    // mode's name.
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
                        callingvalidateCart()
                    }
                }
                2 -> {
                    selectDialoge()
                }
                1 -> {
                    startActivityForResult(Intent(mContext, AddCartAddressActivity::class.java), ADDRESS_REQUEST_CODE)
                }
                3 ->{
                    showOrderConfirmationMSGDialog()
                }
            }
        }

     }
    private fun showOrderConfirmationMSGDialog()
    {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.order_confirmation_before_placed_dilaog, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled from outside, so it closes only through Cancel or Place
        // Order; the chat link leaves it open.
        alertDialog.setCancelable(false)
        alertDialog.show()

        dialogView.findViewById<Button>(R.id.btnCancel).setOnClickListener{
            alertDialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.btnPlacedOrder).setOnClickListener{
            // The dialog is dismissed before the order call so it cannot be tapped twice while the
            // request runs.
            alertDialog.dismiss()
            callingPlaceOrder()
        }
        dialogView.findViewById<LinearLayout>(R.id.linearChat).setOnClickListener{
            showChatDialog()

        }
    }

    // Removes duplicates across the whole nested structure, not just within each inner list: the
    // first occurrence of a key wins, and later inner lists lose any item already seen earlier.
    // Inner lists are kept even when they end up empty, so the outer size and order always match
    // the input.
    fun getUniqueCardItemsByNestedStructure(cardItemList: ArrayList<ArrayList<GetCartItemsModel.CardItems>>): ArrayList<ArrayList<GetCartItemsModel.CardItems>> {
        val uniqueSet = mutableSetOf<String>()
        val uniqueNestedList = ArrayList<ArrayList<GetCartItemsModel.CardItems>>()
        for (nestedList in cardItemList) {
            val uniqueItems = ArrayList<GetCartItemsModel.CardItems>()
            for (item in nestedList) {
                val uniqueKey = generateUniqueKey(item)
                // Set.add returns false for a key already present, which is what drops the
                // duplicate.
                if (uniqueSet.add(uniqueKey)) {
                    uniqueItems.add(item)
                }
            }
            uniqueNestedList.add(uniqueItems)
        }
        return uniqueNestedList
    }


    // Two items are treated as the same only when sku, color and productID all match; for example,
    // the same productID in two colors yields two different keys.
    fun generateUniqueKey(item: GetCartItemsModel.CardItems): String {
        // Build a composite key using unique properties from the inner object
        return "${item.sku}-${item.color}-${item.productID}"
    }
}
