package com.talnoto.cart.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.cart.Adapters.CardItemAdapter
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.cart.model.PaymentResponse
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.activity.ViewCartProductPicActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.signnup_login.activity.HomeActivity
import java.io.Serializable
import retrofit2.Call

class CartActivity : AppCompatActivity(), View.OnClickListener {

    private val cardItemList: ArrayList<ArrayList<GetCartItemsModel.CardItems>> = ArrayList()
    private val pricelist: MutableList<Double> = ArrayList()
    private val quantitiylist: MutableList<String> = ArrayList()
    private val stocklist: MutableList<Int> = ArrayList()
    private val listQuestion: MutableList<String> = ArrayList()
    private val listSold: MutableList<Int> = ArrayList()
    private lateinit var productDetailsLauncher: ActivityResultLauncher<Intent>
    private lateinit var innerPicViewLauncher: ActivityResultLauncher<Intent>

    private fun populateCardItems(cardItems: List<GetCartItemsModel.CardItems>, isExpand: Boolean) {
        val colornames = cardItems.map { it.sku }
        val uniqueColors = ArrayList(colornames)

        pricelist.clear()
        quantitiylist.clear()
        stocklist.clear()
        listQuestion.clear()
        listSold.clear()
        cardItemList.clear()

        // An outer group is built for every cart entry, not every distinct sku, so an sku with
        // three entries yields three equal groups here; removeDuplicatesFromOuterList collapses
        // them afterwards.
        for (i in 0 until uniqueColors.size) {
            val singleProduct: ArrayList<GetCartItemsModel.CardItems> = ArrayList()
            // The five lists filled below are parallel to cardItemList: index i in each describes
            // the same group, and every later step relies on that alignment.
            var tempTotalItemPrice = 0.0
            var tempTotalQty = 0
            var stockCount = 0
            var colorandqty = ""
            for (j in 0 until cardItems.size) {
                // Each group gathers every entry sharing this sku, whatever its color, and sums
                // price, cart quantity and stock across them.
                if (uniqueColors[i] == cardItems[j].sku) {
                    cardItems[j].colorListExpand = false
                    singleProduct.add(cardItems[j])
                    tempTotalItemPrice += cardItems[j].totalPrice
                    tempTotalQty += cardItems[j].cartQuantity
                    stockCount += cardItems[j].productQuantity
                    // This builds a summary such as "Red 2, Blue 1, " for two entries, trailing
                    // separator included.
                    colorandqty += cardItems[j].color + " " + cardItems[j].cartQuantity + ", "
                }
            }
            // A group always holds at least the entry its sku came from, so it is never empty.
            cardItemList.add(singleProduct)
            pricelist.add(tempTotalItemPrice)
            quantitiylist.add(tempTotalQty.toString())
            stocklist.add(stockCount)
            listQuestion.add(colorandqty)
        }

        for (i in 0 until cardItemList.size) {
            val singleProduct = cardItemList[i]
            // Because no group is empty, listSold gets exactly one value per group and stays
            // aligned with the other lists.
            if (!singleProduct.isNullOrEmpty()) {
                // Only the first entry of the group is checked: 1 marks a cart quantity above
                // available stock, 0 otherwise.
                if (singleProduct[0].cartQuantity > singleProduct[0].productQuantity) {
                    listSold.add(1)
                } else {
                    listSold.add(0)
                }
            }
        }
        // Deduplication must run after all parallel lists are filled, since it filters them by the
        // same indices.
        removeDuplicatesFromOuterList()

        // These casts hold because every one of these fields is created as an ArrayList.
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

            override fun onAPICall() {
                // Reloading the cart keeps the current expand state rather than the isExpand
                // field.
                callCardItems(isExpand)
            }

            override fun onInnerPicZoomListener(
                list: List<GetCartItemsModel.CardItems>?,
                position: Int
            ) {
                val data = GetProductColorsRes.ProductColorsDatum()
                data.sku = list?.get(position)?.sku
                data.imageLink = list?.get(position)?.imageLink
                val i = Intent(mContext, ViewCartProductPicActivity::class.java)
                // The detail screen receives only sku and image link; the other fields of the
                // model stay at their defaults.
                i.putExtra(resources.getString(R.string.bundle_image_model), data as Serializable)
                innerPicViewLauncher.launch(i)
            }

            override fun onProductImageClick(ctaItems: GetCTASectionItemsRes.CTASectionDatum) {
                val intent = Intent(mContext, ProductDetailsActivity::class.java)
                intent.putExtra(resources.getString(R.string.bundle_comming_from), "CTASection")
                intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), ctaItems as Serializable)
                productDetailsLauncher.launch(intent)
            }

        })

        cartBinding.deliveryEdit.setOnClickListener {
            // This flag tells the shared address dialog which address the choice applies to.
            isDeliveryAddress = true
            addressDialog.show()
        }

        cartBinding.billingEdit.setOnClickListener {
            isDeliveryAddress = false
            addressDialog.show()


        }
    }

    /**
     * Keeps the first occurrence of each group and drops later ones, applying the same choice to
     * every parallel list so indices stay matched.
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
            // The set compares groups by list equality, which depends on the items' equals, so two
            // groups count as equal only when they hold equal items in the same order.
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

    private lateinit var mContext: Context
    private var cardItemAdapter: CardItemAdapter? = null
    private var isDeliveryAddress = false
    private var isExpand = false
    private var isAPINeedToBeCall = true
    private var billingAddress: GetAllAddress.Datum? = null
    private var deliveryAddress: GetAllAddress.Datum? = null
    private var paymentCall: Call<PaymentResponse>? = null
    private val ADDRESS_REQUEST_CODE: Int = 0
    private var type: Int = 0
    private var isAddressAdded = false


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the pending payment request stops its callback from running after the screen
        // is gone.
        if (paymentCall != null)
            paymentCall!!.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADDRESS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The safe call only protects the first line; the later casts still fail if data
                // or either extra is missing.
                billingAddress = data?.getSerializableExtra(getString(R.string.billing_address)) as GetAllAddress.Datum
                deliveryAddress = data.getSerializableExtra(getString(R.string.delivery_address)) as GetAllAddress.Datum
                if (deliveryAddress != null)
                    cartBinding.deliveryAddressTv.text = deliveryAddress?.address.toString()
                if (billingAddress != null)
                    cartBinding.billingAddressTv.text = billingAddress?.address.toString()
                // Setting type to 3 makes later resumes skip loading the last used address, so the
                // chosen addresses are not overwritten.
                type = 3
                val handler = Handler()
                isAddressAdded = true
                // The cart reloads two seconds after the result, collapsed, on the main thread's
                // handler.
                handler.postDelayed({
                    callCardItems(false)
                }, 2000)
            }
        }
    }

    //region Validations
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // This only checks that an active network exists, not that it can reach the server.
        return activeNetworkInfo != null
    }
    //endregion
    private fun redirectToHome() {
        val i = Intent(this, HomeActivity::class.java)
        // Together these flags bring back an existing HomeActivity and clear the screens above it,
        // instead of stacking a new one.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.putExtra(getString(R.string.bundle_is_navigate_to_home), true)
        startActivity(i)
    }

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
                paymentDialog.show()
            }
        }
    }

    private fun callEveryAPIs() {
        // isAPINeedToBeCall gates every request made on resume.
        if (isAPINeedToBeCall) {
            callCardItems(isExpand)
            if (type != 3)
                callingLastAddress()
            callingPaymentGateWayDetails()
            callingallAddresses
        }
    }

    override fun onResume() {
        super.onResume()
        callEveryAPIs()
    }
}
