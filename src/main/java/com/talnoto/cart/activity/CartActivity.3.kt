package com.talnoto.cart.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartActivity : AppCompatActivity() , View.OnClickListener {


    private var sessionManager: SessionManager? = null

    /**
     * lastAddress, deliveryAddress and billingAddress stay null until a successful address
     * response arrives, so readers must not assume they are set.
     */
    var lastAddress: GetAllAddress.Datum? = null
    var deliveryAddress: GetAllAddress.Datum? = null
    var billingAddress: GetAllAddress.Datum? = null



    // Loads the user's address book and shows the first entries as delivery and billing address.
    private fun callingLastAddress() {
        // The dialog opened here is closed in both onResponse and onFailure, so it does not stay
        // on screen whichever way the call ends.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        // The request carries a single parameter, the stored "user_id" value; sessionManager must
        // be set before this runs or the call throws before any request is sent.
        val uId = RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramList = listOf(uId)
        val userAddReq = RegisterUserReq()
        userAddReq.apiname = "GetAddressBook"
        userAddReq.paramlist = paramList
        val apiService = ApiService.buildService(this@CartActivity)
        // enqueue runs the request off the main thread and delivers onResponse or onFailure back
        // on it, which is why the views are updated directly inside the callback.
        apiService.lastAddress(userAddReq).enqueue(object : Callback<GetAllAddress?> {
            override fun onResponse(call: Call<GetAllAddress?>, response: Response<GetAllAddress?>) {

                // The dialog is closed before the body is parsed, so a parsing exception cannot
                // leave it open.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Any exception thrown while reading the body or filling the views is caught below
                // and only printed, so the views keep whatever they showed before the call.
                try {
                    // Only HTTP 200 with a non-null status equal to 0 updates anything; any other
                    // code or status leaves the three address fields and the views untouched.
                    if (response.code() == 200) {
                        if (response.body()!!.status != null) {
                            if (response.body()!!.status == 0) {
                                // With one address it fills delivery and billing alike; with two
                                // or more, the first entry becomes the delivery address and the
                                // second the billing address, so a list of three leaves the third
                                // unused.
                                if (!response.body()!!.data!!.isEmpty()) {

                                    lastAddress = response.body()!!.data!![0]
                                    deliveryAddress = response.body()!!.data!![0]
                                    if (response.body()!!.data!!.size>1){
                                        billingAddress = response.body()!!.data!![1]
                                        cartBinding.billingAddressTv.text=response.body()!!.data!![1].address.toString()
                                        // Category IDs 1 to 4 map to Office, Home, Shop and Other;
                                        // any other value leaves the previous caption and icon in
                                        // place.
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
                                        // With a single address the billing address falls back to
                                        // the delivery address, so both show the same entry.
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

                                    // The first branch reads the category from the list entry and
                                    // the later ones from deliveryAddress, which was set to that
                                    // same entry above, so both refer to one address.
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



                                    // The billing caption is set separately from the delivery
                                    // caption, using the same category mapping, because each one
                                    // drives its own text and icon.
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

            // A failed call only closes the dialog; the address fields and views keep their
            // earlier values.
            override fun onFailure(call: Call<GetAllAddress?>, t: Throwable) {

                t.stackTrace

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }



}
