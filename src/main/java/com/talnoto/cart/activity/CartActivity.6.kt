package com.talnoto.cart.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.cart.Adapters.CardItemAdapter
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.cart.model.QuantityResponse
import com.talnoto.cart.model.ValidateCartRes
import com.talnoto.databinding.DialogeEditQuantityBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.util.Locale
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartActivity : AppCompatActivity(), View.OnClickListener {
    private var sessionManager: SessionManager? = null
    var cardItemAdapter: CardItemAdapter? = null
    /**
     * Outer index is the group position; pricelist, quantitiylist and stocklist are read and
     * written at that same index, so all four lists must stay the same length and order.
     */
    private val cardItemList: ArrayList<ArrayList<GetCartItemsModel.CardItems>> = ArrayList()
    private val pricelist: MutableList<Double> = ArrayList()
    private val quantitiylist: MutableList<String> = ArrayList()
    private val stocklist: MutableList<Int> = ArrayList()

    private fun onEditQuantityClick(
        binding: DialogeEditQuantityBinding,
        activity: CartActivity,
        list: List<GetCartItemsModel.CardItems>,
        position: Int,
        remaningQanti: Ref.IntRef,
        parantPosition: Int,
        holder: View
    ) {
        // An empty quantity box falls back to remaningQanti, so leaving the field blank still
        // sends a quantity.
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
     * quantity is sent as the raw string. A value of "0" is treated below as removing the item.
     */
    private fun callingEditCart(
        sku: String, color: String, prevQuantity: Int, quantity: String,
        list: List<GetCartItemsModel.CardItems>,
        position: Int, parantPosition: Int
    ) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this@CartActivity)
        // OrderType comes from the in-stock preference and defaults to "1" when unset.
        // callingvalidateCart sends the same value.
        val paramlist0 = Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramlist1 = Paramlist("SKU", sku)
        val paramlist2 = Paramlist("Color", color)
        val paramlist3 = Paramlist(
            "OrderType",
            MyUtils.getPref(this, resources.getString(R.string.shp_is_in_stock), "1")!!
        )
        val paramlist4 = Paramlist("Quantity", quantity)
        val paramlist: MutableList<Paramlist> = ArrayList()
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
                    // The edit dialog is dismissed on every response and on failure, so the user
                    // is never left on a stale dialog.
                    editDialog.dismiss()
                    // Success needs HTTP 200, a top-level status of 0 and a data status of 0.
                    // Anything else changes no local state.
                    if (response.code() == 200) {
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == 0
                            ) {
                                // The local copy is updated before the removal branches so the
                                // group totals reflect the server's new quantity.
                                cardItemList[parantPosition][position]
                                    .cartQuantity = quantity.toInt()
                                if (cardItemList[parantPosition].isNotEmpty()) {
                                    // Removing the only item in a group empties it, so the whole
                                    // cart is reloaded instead of being patched in place.
                                    if (cardItemList[parantPosition].size == 1 && quantity == "0") {
                                        isAPINeedToBeCall = true
                                        callEveryAPIs()
                                    } else if (quantity == "0") {
                                        // The summary entry only matches when it is followed by a
                                        // comma, so an entry at the end of the text is left
                                        // unchanged.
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
                                                // Example: "RED 2, BLUE 3, GREEN 1" with blue/3
                                                // becomes "RED 2, , GREEN 1", and then "RED 2,GREEN
                                                // 1".
                                                val p = listQuestion[parantPosition]
                                                    .replace(m, "").replace(", , ", ",")
                                                // Removing the first entry leaves a leading ", ".
                                                // For example, "RED 2, BLUE 3" minus RED 2 gives ",
                                                // BLUE 3", and after dropping the comma and trimming
                                                // it becomes "BLUE 3".
                                                if (p.startsWith(", ")) {
                                                    val u = p.substring(1)
                                                    listQuestion[parantPosition] = u.trim()
                                                } else {
                                                    listQuestion[parantPosition] = p.trim()
                                                }
                                            }
                                        }
                                        // The item is removed only after its summary text is
                                        // edited, while position still points at it.
                                        cardItemList[parantPosition].removeAt(position)
                                        resetAllQuantityPriceValueFromOuterList(
                                            parantPosition,
                                            false
                                        )
                                    } else {
                                        resetAllQuantityPriceValueFromOuterList(parantPosition, true)
                                    }
                                }
                                cardItemAdapter?.notifyDataSetChanged()
                                MyUtils.showToast(
                                    this@CartActivity,
                                    response.body()!!.data!!.message
                                )
                            } else {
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

                override fun onFailure(call: Call<QuantityResponse?>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    editDialog.dismiss()
                }
            })
    }

    /**
     * This rebuilds a group's cached totals from its items and then refreshes the card details,
     * whether or not an item was added.
     */
    fun resetAllQuantityPriceValueFromOuterList(parantPosition: Int, isAdded: Boolean) {
        var totalCartQuantity = 0
        var perValue = 0.0
        var totalStock = 0
        for (itemsList in cardItemList[parantPosition]) {
            itemsList.totalPrice!!.toDouble()
            // perValue ends up holding the mrp of the last item in the group. Example: an mrp of
            // 250 with quantities 2 and 3 gives a price of 250 * 5 = 1250.
            perValue = itemsList.mrp as Double
            // The casts throw if cartQuantity or productQuantity is null.
            totalCartQuantity = totalCartQuantity + itemsList.cartQuantity as Int
            totalStock = totalStock + itemsList.productQuantity as Int
        }
        // An empty group leaves perValue at 0.0, so its price and quantity are stored as 0.
        pricelist[parantPosition] = perValue * totalCartQuantity
        quantitiylist[parantPosition] = totalCartQuantity.toString()
        stocklist[parantPosition] = totalStock
        callCardDetails()
    }

    private fun callingvalidateCart() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this@CartActivity)
        val paramlist0 = Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        val paramlist3 = Paramlist(
            "OrderType",
            MyUtils.getPref(this, resources.getString(R.string.shp_is_in_stock), "1")!!
        )
        val paramlist: MutableList<Paramlist> = ArrayList()
        paramlist.add(paramlist0)
        paramlist.add(paramlist3)
        val request = RegisterUserReq()
        // ValidateCheckout sets isValide from data.status. 0 marks the cart valid and reloads the
        // items. -1 and any other unlisted code mark it invalid, reload and show the message.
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
                                // -2 marks the cart invalid and shows the minimum-order dialog
                                // without reloading the items.
                                isValide = false
                                minimumOrderDialoge(response.body()!!.data!!.message)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -3
                            ) {
                                // -3 shows the same dialog but leaves isValide at its previous
                                // value.
                                minimumOrderDialoge(response.body()!!.data!!.message)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -4
                            ) {
                                isValide = false
                                // -4 marks the cart invalid and shows the validation dialog.
                                validateDialoge(response.body()!!.data!!.message)
                            } else if (response.body()!!.data != null && response.body()!!
                                    .data!!.status == -5
                            ) {
                                // -5 shows the minimum-quantity message only when the order type
                                // is not "1". isValide is left untouched either way.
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
                            // A non-zero top-level status or a non-200 code also marks the cart
                            // invalid and reloads the items.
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

                // A network failure only hides the loader, so isValide keeps whatever value it had
                // before.
                override fun onFailure(call: Call<ValidateCartRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }
}
