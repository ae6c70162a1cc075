package com.talnoto.my_cart.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.InsUpdateCartItemRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCategoryFragment : Fragment(), View.OnClickListener {

    lateinit var mContext: Context

    private var sessionManager: SessionManager? = null

    var imageURL: String = ""

    /**
     * Index into colorArrayList. It is kept in step with the page shown in viewPagerImages.
     */
    var currentPostition = 0

    private fun forPrevArrowClickLogic() {
        // At the first colour this does nothing; no wrap-around.
        if (currentPostition > 0) {
            currentPostition--
            viewPagerImages!!.setCurrentItem(currentPostition, true)


            // The "shp_is_in_stock" preference picks the mode, defaulting to "1". "1" means
            // in-stock, which uses the quantity grid. Any other value means bulk, which uses the
            // free-text quantity field.
            if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {

                // Rebuilds the quantity grid for this colour before preselecting the amount
                // already in the cart.
                setNoOfQuantityArrayList(colorArrayList[currentPostition].quantity!!)


                forPreselectedColorNo(colorArrayList[currentPostition].cartInStockQuantity!!)
                // Grid height steps with the colour's quantity: above 12 uses 112sdp, 6 or less
                // uses 50sdp, and 7 to 12 uses 95sdp. For example, a quantity of 8 gets 95sdp.
                if (colorArrayList[currentPostition].quantity!! > 12) {
                    // height = 112sdp
                    val layoutParams =
                        rvNoOfQuantity!!.layoutParams
                    layoutParams.height =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else if (colorArrayList[currentPostition].quantity!! <= 6) {
                    // height = 50sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else {
                    // height = 95sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                }
            } else {
                // A bulk cart quantity of 0 is shown as an empty field rather than "0".
                if (colorArrayList[currentPostition].cartBulkQuantity!! != 0) {
                    etQuntity!!.setText("${colorArrayList[currentPostition].cartBulkQuantity}")
                } else {
                    etQuntity!!.setText("")
                }
            }


            // Shows the colour with only its first letter capitalised, so "bLACK" becomes "Black".
            txtColorName!!.text =
                colorArrayList[currentPostition].color!!.substring(0, 1).uppercase(Locale.getDefault()) + colorArrayList[currentPostition].color!!.substring(
                    1
                ).lowercase(Locale.getDefault())

            imageURL = "${colorArrayList[currentPostition].imageLink}"


            // Arrow visibility must be refreshed after every position change.
            hideNShowPrevNextArrow(currentPostition)
        }

    }

    private fun clearColoQuantityList() {
        // Clears every selection flag so the grid starts with nothing chosen.
        for (noOfQuantity in quantityArrayList!!) {
            noOfQuantity.selected = false

        }

    }


    fun hideNShowPrevNextArrow(currentPosition: Int) {


        // Checked first because with a single colour, position 0 is also the last, and both arrows
        // must be hidden.
        if (colorArrayList.size == 1) {
            ivPrevious!!.visibility = View.GONE
            ivNext!!.visibility = View.GONE

        } else if (currentPosition == 0) {
            ivPrevious!!.visibility = View.GONE
            ivNext!!.visibility = View.VISIBLE

        } else if (currentPosition == colorArrayList.size - 1) {
            ivPrevious!!.visibility = View.VISIBLE
            ivNext!!.visibility = View.GONE
        } else {
            ivPrevious!!.visibility = View.VISIBLE
            ivNext!!.visibility = View.VISIBLE
        }
    }

    fun forNextArrowClickLogic() {

        // At the last colour this does nothing; no wrap-around.
        if (currentPostition < colorArrayList.size - 1) {
            currentPostition++
            viewPagerImages!!.setCurrentItem(currentPostition, true)


            if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {

                setNoOfQuantityArrayList(colorArrayList[currentPostition].quantity!!)


                forPreselectedColorNo(colorArrayList[currentPostition].cartInStockQuantity!!)
                if (colorArrayList[currentPostition].quantity!! > 12) {
                    // height = 112sdp
                    val layoutParams =
                        rvNoOfQuantity!!.layoutParams
                    layoutParams.height =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else if (colorArrayList[currentPostition].quantity!! <= 6) {
                    // height = 50sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                } else {
                    // height = 95sdp
                    val layoutParams = rvNoOfQuantity!!.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                    rvNoOfQuantity!!.layoutParams = layoutParams
                }
            } else {
                if (colorArrayList[currentPostition].cartBulkQuantity!! != 0) {
                    etQuntity!!.setText("${colorArrayList[currentPostition].cartBulkQuantity}")
                } else {
                    etQuntity!!.setText("")
                }
            }


            txtColorName!!.text =
                colorArrayList[currentPostition].color!!.substring(0, 1).uppercase(Locale.getDefault()) + colorArrayList[currentPostition].color!!.substring(
                    1
                ).lowercase(Locale.getDefault())

            imageURL = "${colorArrayList[currentPostition].imageLink}"


            hideNShowPrevNextArrow(currentPostition)
        }

    }


    ////////////////////////////// Delete Cart API CAll/////////////////////////

    private fun callingDeleteCart(data: GetProductColorsRes.ProductColorsDatum) {

        // The dialog opened here is closed in both onResponse and onFailure.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        // Entries are null when the session manager, SKU or colour is null, so the list holds
        // nullable items.
        var list =
            listOf(
                sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                data.color?.let { RegisterUserReq.Paramlist("Color", it) }
            )

        var regReq = RegisterUserReq().apply {
            apiname = "DeleteCartItem"
            paramlist = list
        }
        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread.
        ApiService.buildService(mContext)
            .deleteCart(regReq)
            .enqueue(object : Callback<VerifyOTPRes> {

                override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                    // apiCalled is set for any HTTP 200, whatever the body status says.
                    if (response.code() == 200) {
                        apiCalled = true

                        // An outer status of 0 with an inner data status of 1 only shows the
                        // server message. Any other inner status clears the cart state locally.
                        if (response.body()!!.status == 0) {
                            if (response.body()!!.data!!.status == 1) {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                            } else {
                                // Applies to the entry at currentPostition when the response
                                // arrives, which may differ from the entry the request was sent
                                // for.
                                colorArrayList[currentPostition].slected = false
                                if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                                    // Only the quantity for the current mode is reset; the other
                                    // mode's cart quantity is left as it was.
                                    colorArrayList[currentPostition].cartInStockQuantity = 0
                                } else {
                                    colorArrayList[currentPostition].cartBulkQuantity = 0
                                }

                            }

                        } else if (response.body()!!.status == -1) {
                            MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                        }
                    } else {

                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))


                    }
                }


                // A network failure only closes the dialog; no message is shown and the local cart
                // state stays unchanged.
                override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                }
            })

    }

    //////////////// Call InsUpdCartItem API /////////////////

    private fun CallingInsUpdCartItemAPI(data: GetProductColorsRes.ProductColorsDatum) {

        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val regReq = RegisterUserReq()

        var list = listOf<RegisterUserReq.Paramlist?>()

        if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {


            list =
                listOf(
                    sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                    data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                    MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.shp_is_in_stock),
                        "1"
                    )?.let { RegisterUserReq.Paramlist("OrderType", it) },

                    data.color?.let { RegisterUserReq.Paramlist("Color", it) },
                    RegisterUserReq.Paramlist("Quantity", etQuntity!!.text.toString())
                )

        } else {

            list =
                listOf(
                    sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                    data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
                    MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.shp_is_in_stock),
                        "1"
                    )?.let { RegisterUserReq.Paramlist("OrderType", it) },

                    data.color?.let { RegisterUserReq.Paramlist("Color", it) },
                    RegisterUserReq.Paramlist("Quantity", etQuntity!!.text.toString())
                )
        }

        regReq.apply {
            apiname = "InsUpdCartItem"
            paramlist = list
        }
        ApiService.buildService(mContext)
            .InsUpdCartItem(regReq)
            .enqueue(object : Callback<InsUpdateCartItemRes> {

                override fun onResponse(call: Call<InsUpdateCartItemRes>, response: Response<InsUpdateCartItemRes>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                    // apiCalled is set for any HTTP 200, whatever the body status says.
                    if (response.code() == 200) {
                        apiCalled = true

                        if (response.isSuccessful) {

                            // Status 0 means the item was saved; the entry is then marked
                            // selected.
                            if (response.body()!!.status == 0) {

                                MyUtils.showToast(
                                    mContext,
                                    response.body()!!.data!!.message
                                )

                                colorArrayList[currentPostition].slected = true
                                if (MyUtils.getPref(
                                        mContext,
                                        resources.getString(R.string.shp_is_in_stock),
                                        "1"
                                    ) == "1"
                                ) {
                                    // Expects the quantity field to hold a whole number. Stores
                                    // what was sent so later arrow moves preselect it.
                                    colorArrayList[currentPostition].cartInStockQuantity =
                                        etQuntity!!.text.toString().toInt()
                                } else {
                                    colorArrayList[currentPostition].cartBulkQuantity =
                                        etQuntity!!.text.toString().toInt()
                                }

                            } else {
                                MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))

                            }

                        }


                    } else {

                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))


                    }
                }


                // A network failure only closes the dialog; no message is shown and the local cart
                // state stays unchanged.
                override fun onFailure(call: Call<InsUpdateCartItemRes>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                }
            })

    }

}
