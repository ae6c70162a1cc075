/*
 * Shows the user's cart grouped by SKU so quantities can be reviewed, and lets out-of-stock items
 * be removed in one call. onCreate checks connectivity and calls callCardItems, whose response
 * goes to populateCardItems. That method rebuilds the grouped lists and a new EditCardItemAdapter,
 * which also receives this activity. The adapter's onAPICall callback triggers a fresh fetch, and
 * resetAllQuantityPriceValueFromOuterList recomputes one group's totals in place. Leaving through
 * back, a successful adjust, or an OK result from product details all finish with RESULT_OK.
 */
package com.talnoto.cart.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.cart.Adapters.EditCardItemAdapter
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.databinding.ActivityEditQuantityBinding
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditQuantityActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var editQuantityBinding: ActivityEditQuantityBinding
    /**
     * Null until the first fetch returns a status of 0 with data; each later rebuild replaces it.
     */
    var cardItemAdapter: EditCardItemAdapter? = null
    private var mContext: Context? = null
    private var sessionManager: SessionManager? = null
    /**
     * pricelist, quantitiylist, stocklist and listQuestion run in parallel with cardItemList:
     * entry i of each holds the summed price, the summed quantity as text, the summed stock and
     * the colour label for SKU group i.
     */
    val pricelist: ArrayList<Double> = ArrayList()
    val quantitiylist: ArrayList<String> = ArrayList()
    val stocklist: ArrayList<Int> = ArrayList()
    val listQuestion: ArrayList<String> = ArrayList()
    /**
     * Each inner list holds every cart item that shares one SKU, and there is one inner list per
     * distinct SKU.
     */
    val cardItemList = ArrayList<ArrayList<GetCartItemsModel.CardItems>>()
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val productDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val resultIntent = Intent()
                // Passes home_click_track as true so the caller can tell this finish came from
                // product details rather than from back or adjust.
                resultIntent.putExtra(resources.getString(R.string.home_click_track), true)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    private fun setupOnClickListener() {
        editQuantityBinding.toolbarBack.setOnClickListener(this)
        editQuantityBinding.ivChat.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editQuantityBinding =
            ActivityEditQuantityBinding.inflate(layoutInflater)
        setContentView(editQuantityBinding.root)
        mContext = this@EditQuantityActivity
        sessionManager = SessionManager(mContext!!)
        addOnBackPressCallBack()
        setupOnClickListener()
        // With no connection the cart is not loaded; only the retry button triggers the first
        // fetch, once connectivity is back, and it then hides the no-internet view.
        if (isNetworkAvailable()) {
            editQuantityBinding.relvNoInternet.visibility = View.GONE
            callCardItems()
        } else {
            editQuantityBinding.relvNoInternet.visibility = View.VISIBLE
            Toast.makeText(
                mContext,
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            editQuantityBinding.btnRetry.setOnClickListener(View.OnClickListener {
                if (isNetworkAvailable()) {
                    editQuantityBinding.relvNoInternet.visibility = View.GONE
                    callCardItems()
                }
            })
        }

        // This listener is set in both connectivity branches, so Adjust can be tapped even while
        // the no-internet view is showing.
        editQuantityBinding.layoutAdjust.setOnClickListener {
            callingAdjustCart()
        }
    }

    /**
     * Sends DeleteOutStockCartItems for the current user with OrderType 1. A data status of 0 ends
     * the screen with RESULT_OK, any other response shows a toast, and a network failure only
     * closes the loader.
     */
    private fun callingAdjustCart() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        val userId = sessionManager!!.getStringValue("user_id")

        val paramList = listOf(
            RegisterUserReq.Paramlist("UserID", userId),
            RegisterUserReq.Paramlist("OrderType", "1")
        )
        val registerUserReq = RegisterUserReq().apply {
            apiname = "DeleteOutStockCartItems"
            this.paramlist = paramList
        }

        val apiService = ApiService.buildService(this)
        apiService.adjustCart(registerUserReq).enqueue(object : Callback<VerifyOTPRes> {
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    val authdata=response.body()!!.data
                    if (authdata!=null){
                        if (authdata.status==0){
                            val resultIntent = Intent()
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }else{
                            MyUtils.showToast(this@EditQuantityActivity,resources.getString(R.string.unable_to_process))
                        }
                    }else{
                        MyUtils.showToast(this@EditQuantityActivity,resources.getString(R.string.unable_to_process))

                    }
                } else {
                    MyUtils.showToast(this@EditQuantityActivity,resources.getString(R.string.unable_to_process))

                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }


    /**
     * Any active network counts as online, and reachability of the server is not tested.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

     /**
      * Public, and also run by the adapter's onAPICall callback to refresh. The cart is redrawn
      * only when status is 0 and the data is non-empty. Otherwise, and on failure, the list
      * already shown stays as it was.
      */
     fun callCardItems() {
        val ParamList = ArrayList<RequestGetAllAddress.Paramlist>()
        val paramList = RequestGetAllAddress.Paramlist()
        paramList.key = "UserID"
        paramList.value = sessionManager!!.getStringValue("user_id")
        ParamList.add(paramList)
        val paramList1 = RequestGetAllAddress.Paramlist()
        paramList1.key = "OrderType"
        paramList1.value = "1"
        ParamList.add(paramList1)

        val paramList2_currency = RequestGetAllAddress.Paramlist()
        paramList2_currency.key = "currencyID"
        // The currency ID is sent as text alongside UserID and OrderType 1, the same order type
        // used by the adjust call.
        paramList2_currency.value = MyUtils.getCurrencyID(this).toString()
        ParamList.add(paramList2_currency)

        val requestGetAllAddress = RequestGetAllAddress()
        requestGetAllAddress.apiname = "GetCartItems"
        requestGetAllAddress.paramlist = ParamList

        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext!!)
        ApiService.buildService(mContext).getAllCardItems(requestGetAllAddress)
            .enqueue(object : Callback<GetCartItemsModel> {
                override fun onResponse(
                    call: Call<GetCartItemsModel>,
                    response: Response<GetCartItemsModel>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                        if (response.body()!!.status == 0 && response.body()!!.data.size != 0) {
                            populateCardItems(response.body()!!.data)
                        }
                    }
                }

                override fun onFailure(call: Call<GetCartItemsModel>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    private fun populateCardItems(cardItems: List<GetCartItemsModel.CardItems>) {

        val distinctList = arrayListOf<String>()
        cardItems.forEach { filterValue ->
            distinctList.add(filterValue.sku)
        }

        // HashSet removes duplicate SKUs, but its iteration order is unspecified, so group order
        // can differ from the server's item order. For example, items with SKUs A, B, A give two
        // groups in either order.
        val uniqueStrings = HashSet(distinctList)
        val newDistinctList = uniqueStrings.toMutableList()

        // Clearing before refilling keeps repeated fetches from onAPICall from appending duplicate
        // groups to the lists the adapter reads.
        pricelist.clear()
        quantitiylist.clear()
        stocklist.clear()
        listQuestion.clear()
        cardItemList.clear()

        // Group the cart items by SKU and total up price, quantity and stock per group
        for (i in newDistinctList.indices) {
            val innerList = ArrayList<GetCartItemsModel.CardItems>()
            var totalPrice = 0.0
            var totalQuantity = 0
            var totalStock = 0
            var temp = ""

            // Every item is scanned once per group, so the cost is the number of groups times the
            // number of items.
            for (j in cardItems.indices) {

                if (newDistinctList[i] == cardItems[j].sku) {

                    // Each rebuild starts with every item's colour list collapsed.
                    cardItems[j].colorListExpand = false

                    innerList.add(cardItems[j])

                    totalPrice += cardItems[j].totalPrice
                    totalQuantity += cardItems[j].cartQuantity
                    totalStock += cardItems[j].productQuantity
                    // For example, red with quantity 2 and blue with quantity 1 give "red 2, blue
                    // 1, ", keeping the trailing comma and space. With totalPrice values 20.0 and
                    // 10.0 and stock 5 and 3, the group totals become 30.0, "3" and 8.
                    temp += cardItems[j].color + " " + cardItems[j].cartQuantity + ", "
                }
            }

            cardItemList.add(innerList)
            pricelist.add(totalPrice)
            quantitiylist.add(totalQuantity.toString())
            stocklist.add(totalStock)
            listQuestion.add(temp)
        }

        // 1 when the first item of a group asks for more than is in stock, otherwise 0
        var OutStockArray = ArrayList<Int>()
        for (i in cardItemList.indices) {
            val innerList = cardItemList[i]
            // Every group holds at least one item because its SKU came from cardItems, so
            // OutStockArray gets one entry per group and stays aligned with the other lists.
            if (innerList.size > 0) {
                if (innerList[0].cartQuantity > innerList[0].productQuantity) {
                    OutStockArray.add(1)
                } else {
                    OutStockArray.add(0)
                }

            }

        }

        // A new adapter is built on every populate, holding this activity and the rebuilt lists.
        // OutStockArray goes only to this adapter and is not kept as a field.
        cardItemAdapter =
            EditCardItemAdapter(
                mContext!!,
                this,
                cardItemList,
                pricelist,
                quantitiylist,
                stocklist,
                listQuestion,
                OutStockArray
            )
        editQuantityBinding.rvCardItems.layoutManager = LinearLayoutManager(mContext)

        editQuantityBinding.rvCardItems.adapter = cardItemAdapter

        cardItemAdapter!!.setOnEditCallback(object : EditCardItemAdapter.OnEditClick {
            override fun onDeleteClickListener(
                cardItems: List<GetCartItemsModel.CardItems>,
                position: Int
            ) {
                TODO("Not yet implemented")
            }

            override fun onEditClickListener(
                cardItems: List<GetCartItemsModel.CardItems>,
                position: Int
            ) {

            }

            // Refetching rebuilds all the grouped lists and the adapter from the server's current
            // cart.
            override fun onAPICall() {
                callCardItems()
            }


            // Launches through productDetailsLauncher with the "CTASection" origin, so an OK
            // result from details also finishes this screen. The cast throws if the item is not
            // Serializable.
            override fun onProductImageClick(ctaItems: GetCTASectionItemsRes.CTASectionDatum) {
                val intent = Intent(mContext!!, ProductDetailsActivity::class.java)
                intent.putExtra(
                    this@EditQuantityActivity.resources.getString(R.string.bundle_comming_from),
                    "CTASection"
                )
                intent.putExtra(
                    this@EditQuantityActivity.resources.getString(R.string.bundle_weddcollection_model),
                    ctaItems as Serializable
                )
                productDetailsLauncher.launch(intent)
            }
        })
    }

    /**
     * Totals are read from the items' current totalPrice, cartQuantity and productQuantity, so
     * changes must be written to the items before calling. Only the entries at outerItemPos are
     * overwritten, and listQuestion and the out-of-stock flags are left unchanged. An outerItemPos
     * outside cardItemList throws.
     */
    fun resetAllQuantityPriceValueFromOuterList(outerItemPos: Int, isAdded: Boolean) {
        // Recompute the totals of the group at outerItemPos
        cardItemList.filter { it == cardItemList[outerItemPos] }.forEach {

            var totalPrice = 0.0
            var totalQuantity = 0
            var totalStock = 0

            // totalPrice is the sum of each item's own total, as on first load.
            it.forEach { items->
                totalPrice += items.totalPrice
                totalQuantity += items.cartQuantity
                totalStock += items.productQuantity
            }

            pricelist[outerItemPos] = totalPrice
            quantitiylist[outerItemPos] = totalQuantity.toString()

            stocklist[outerItemPos] = totalStock
        }
    }

    private fun addOnBackPressCallBack() {
        // An enabled callback replaces the default back behaviour. The result is RESULT_OK with an
        // empty intent whether or not anything changed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
    }

    private fun showChatDialog() {
        val chatDialog = ChatBottomSheetFragment()
        chatDialog.show(supportFragmentManager, chatDialog.tag)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            // The toolbar back button goes through the dispatcher, so it runs the same callback as
            // the system back button.
            R.id.toolbarBack -> onBackPressedDispatcher.onBackPressed()
            R.id.ivChat -> showChatDialog()
        }
    }

}
