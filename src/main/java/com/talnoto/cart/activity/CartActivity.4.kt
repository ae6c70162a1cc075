package com.talnoto.cart.activity

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress.Paramlist
import com.talnoto.cart.model.CartDetailsModel
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.retrofit.ApiService
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

// Loads the cart items and the cart amount summary from the server and fills the screen with them.
class CartActivity : AppCompatActivity(), View.OnClickListener {
    private var lastAddress: GetAllAddress.Datum? = null
    private lateinit var mContext: Context
    private var sessionManager: SessionManager? = null

    /**
     * Posts a "GetCartItems" request with UserID, OrderType and CurrencyID; isExpand is passed
     * through to populateCardItems unchanged.
     */
    fun callCardItems(isExpand: Boolean) {
        val list: MutableList<Paramlist> = ArrayList<Paramlist>()
        var paramlist = Paramlist()
        paramlist.setKey("UserID")
        paramlist.setValue(sessionManager!!.getStringValue("user_id"))
        list.add(paramlist)
        paramlist = Paramlist()
        paramlist.setKey("OrderType")
        // OrderType comes from the in-stock preference and falls back to "1" when it was never
        // set.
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
        // Each request opens the progress dialog and both callbacks close it, so the dialog stays
        // up until the call answers or fails.
        LoadingProgressDialog.showProgressDialog(mContext)
        ApiService.buildService(mContext).getAllCardItems(requestGetAllAddress).enqueue(
            object : Callback<GetCartItemsModel?> {
                override fun onResponse(
                    call: Call<GetCartItemsModel?>, response: Response<GetCartItemsModel?>
                ) {
                    LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        // The refresh flag is cleared only on an HTTP 200, so a failed or non-200
                        // load leaves it set.
                        setAPINeedToBeCall(false)
                        Gson().toJson(response.body())
                        if (response.isSuccessful && response.body() != null) {
                            // Status 0 marks a successful result; any other status shows the empty
                            // state and hides the bottom layout.
                            if (response.body()!!.getStatus() == 0) {
                                // An empty list with status 0 keeps the bottom layout visible,
                                // unlike a non-zero status, which hides it.
                                if (response.body()!!.getData()!!
                                        .size == 0
                                ) {
                                    getCartBinding()!!.rvCardItems.setVisibility(View.GONE)
                                    getCartBinding()!!.noItemFound.setVisibility(View.VISIBLE)
                                    getCartBinding()!!.scrollview.setVisibility(View.GONE)
                                    getCartBinding()!!.bottomLayout.setVisibility(View.VISIBLE)
                                    // The last address row is hidden when the cart is empty but is
                                    // not made visible again in the non-empty branch.
                                    getCartBinding()!!.lastAddress.setVisibility(View.GONE)
                                    getCartBinding()!!.ivMore.setVisibility(View.GONE)
                                } else {
                                    getCartBinding()!!.rvCardItems.setVisibility(View.VISIBLE)
                                    getCartBinding()!!.noItemFound.setVisibility(View.GONE)
                                    getCartBinding()!!.scrollview.setVisibility(View.VISIBLE)
                                    getCartBinding()!!.bottomLayout.setVisibility(View.VISIBLE)
                                    populateCardItems(
                                        response.body()!!.getData()!!,
                                        isExpand
                                    )
                                    getCartBinding()!!.ivMore.setVisibility(View.VISIBLE)
                                    // The amount summary is requested only after a non-empty item
                                    // list, so an empty cart never triggers a second call or a
                                    // second progress dialog.
                                    callCardDetails()
                                }
                            } else {
                                getCartBinding()!!.noItemFound.setVisibility(View.VISIBLE)
                                getCartBinding()!!.scrollview.setVisibility(View.GONE)
                                getCartBinding()!!.bottomLayout.setVisibility(View.GONE)
                                getCartBinding()!!.lastAddress.setVisibility(View.GONE)
                                getCartBinding()!!.ivMore.setVisibility(View.GONE)
                            }
                        }
                    }
                }

                // On a network or parsing failure only the dialog is closed; the views keep
                // whatever state they had before.
                override fun onFailure(call: Call<GetCartItemsModel?>, t: Throwable) {
                    t.printStackTrace()
                    LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Sends the same three parameters as callCardItems under the "GetCartAmountSummary" API name.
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
                    // Nothing on screen changes unless the code is 200, the body is present and
                    // its status is 0.
                    if (response.code() == 200) {
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.getStatus() == 0) {
                                // getData() is asserted non-null, so a status-0 body without data
                                // throws here.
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
}
