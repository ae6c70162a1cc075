package com.talnoto.my_cart.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.my_cart.adapter.ImagePagerAdapter
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCategoryFragment : Fragment(), View.OnClickListener {

    private var sessionManager: SessionManager? = null
    lateinit var quantityArrayList: ArrayList<NoOfQunatity>
    lateinit var colorArrayList: ArrayList<GetProductColorsRes.ProductColorsDatum>

    lateinit var txtDiscount: TextView
    private var currentPostition = 0
    private var imageURL = ""

    private fun callingGetProductColors(
        sku: String,
        price: String,
        isDiscounted: Int,
        skuDiscount: Int,
        basePrice: Double
    ) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        var currencyID = MyUtils.getCurrencyID(mContext)
        // A currency ID of 0 is treated as unset and falls back to ID 1.
        if (currencyID == 0) {
            currencyID = 1
        }
        var isFromOutOfStockPage = "0"

        val shp_is_in_stock =
            MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        // Any stored stock flag that is non-empty and not "1" counts as coming from the
        // out-of-stock page.
        if (!shp_is_in_stock.isNullOrEmpty() && shp_is_in_stock != "1") {
            isFromOutOfStockPage = "1"
        }

        val registerUserReq = RegisterUserReq()
        registerUserReq.paramlist = listOf(
            RegisterUserReq.Paramlist("SKU", sku),
            sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
            MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
                ?.let {
                    RegisterUserReq.Paramlist("OrderType", it)
                    MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                        "0"
                    )!!
                    // Search results always send IncludeOutStock "1". Otherwise it follows the
                    // out-of-stock page flag worked out above.
                    if (Application.isFromSearch()) {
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
                    // Cleared on any response so that another request can be started.
                    isApiCalled = false
                    // Only status 0 fills the lists and opens the dialog. Any other status leaves
                    // the dialog closed.
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body()!!.status != null) {
                            when (response.body()!!.status?.toInt()) {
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
                                    // page. Other code indexes colorArrayList instead.
                                    viewPagerImages.adapter = ImagePagerAdapter(mContext, colorList)

                                    qantityAddAdapter.notifyDataSetChanged()
                                    // The dialog reads colorArrayList[0], so it opens only after
                                    // the list has been refilled.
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

        // Currency fallback order: the symbol with HTML entities decoded, then the currency code,
        // then the rupee sign.
        if (currency.isEmpty()) {
            currency = MyUtils.getCurrencyCode(mContext)
        } else {
            currency = Html.fromHtml(currency).toString()
        }
        if (currency == null || currency.isEmpty()) {
            currency = "\u20B9"
        }

        if (isDiscounted == 1) {
            txtActualPrice.text = "$currency " + MyUtils.roundPrice(basePrice)
            txtActualPrice.paintFlags = txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            txtDiscount.text = String.format(getString(R.string.discount_value), skuDiscount.toString())
            txtActualPrice.visibility = View.VISIBLE

            val shake = AnimationUtils.loadAnimation(this.context, R.anim.anim_shake)
            linDiscountValue.startAnimation(shake)

        } else {
            txtDiscount.text = ""
            txtActualPrice.visibility = View.INVISIBLE
            linDiscountValue.visibility = View.INVISIBLE
            // Stops any shake left running from an earlier discounted product.
            linDiscountValue.clearAnimation()
        }

        val price = MyUtils.roundPrice(price.toDouble())
        txtBottomProductPrice.text = "" + (if (currency.isNotEmpty()) currency else "\u20B9") + " "+ price
        txtBottomProductPrice.setTypeface(Typeface.DEFAULT_BOLD)
        // Each opening starts on the first colour.
        currentPostition = 0
        if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
            rvNoOfQuantity.visibility = View.VISIBLE
            tvSelectQty.text = getString(R.string.select_quantity)

            hideAndShowBottomViewInStock(currentPostition)

            setNoOfQuantityArrayList(colorArrayList[0].quantity!!)
            forPreSelectedColorNoWhenClickOnCard(
                0,
                colorArrayList[0].cartInStockQuantity!!
            )

            // List height bands by stock quantity: more than 12 gives 112sdp, 6 or fewer gives
            // 50sdp, and 7 to 12 gives 95sdp.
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
            // A bulk quantity of 0 means none is in the cart, so the field is left empty.
            if (colorArrayList[0].cartBulkQuantity!! != 0) {
                etQuntity.setText(colorArrayList[0].cartBulkQuantity.toString())
            } else {
                etQuntity.setText("")
            }
        }

        viewPagerImages.setCurrentItem(currentPostition, true)
        hideNShowPrevNextArrow(currentPostition)
        var string = colorArrayList[currentPostition].color!!
        // Title-cases the colour name, so "RED" becomes "Red". The name needs at least one
        // character for substring(0, 1).
        string =
            string.substring(0, 1).uppercase() + string.substring(1).lowercase()
        txtColorName.text = string
        imageURL = colorArrayList[currentPostition].imageLink.toString()
        // Shown only after every view in the dialog has been filled.
        addQuantityDialog.show()
    }



    fun forPreselectedColorNo(sizeOfList: Int) {
        // Clears earlier selections before marking the current colour's quantity.
        clearColoQuantityList()
        try {
            // A cart quantity larger than the list has no matching item, so it appears only in the
            // text field.
            if (colorArrayList[currentPostition].cartInStockQuantity!! > sizeOfList) {
                etQuntity.setText(colorArrayList[currentPostition].cartInStockQuantity.toString())
            } else if (colorArrayList[currentPostition].cartInStockQuantity!! != 0) {
                // Quantity n maps to index n - 1, so a cart quantity of 3 selects index 2.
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

}
