/*
 * Loads one order with GetOrderDetails and shows it. onCreate copies the extras into strOrderNo,
 * strOrderID and strFilterFlag, wires the listeners in init, then loads. The first load, retry and
 * the filter radio group all go through getOrderDetails, which sends the current filter. Each good
 * reply replaces orderLines and rebuilds the adapter in showOrder. orderLines is shared with
 * DownloadImageCoroutineTask, which saves the pictures of the last loaded lines.
 */
package com.talnoto.my_orders.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.databinding.OrderDetailsActivityBinding
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.my_orders.adapter.OrderCardItemAdapter
import com.talnoto.my_orders.model.GetOrderDetailsList
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.lang.ref.WeakReference
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One order: its addresses, payment and totals, and a card per SKU with the colours ordered. Opened
 * from an order row (OrderNo, OrderID, FilterFlag, Status) and from the order summary (OrderID,
 * OrderNo). The lines can be narrowed to approved or not approved ones, expanded, checked off in
 * ItemCheckListActivity and their pictures saved.
 */
class OrderDetailsAvtivity : AppCompatActivity() {

    lateinit var orderDetailsBinding: OrderDetailsActivityBinding
    lateinit var mContext: Context
    lateinit var sessionManager: SessionManager
    var strOrderNo = ""
    var strOrderID = ""
    /**
     * Sent with every request and handed on to the checklist screen, so both show the same subset.
     */
    var strFilterFlag = ""
    /**
     * Toggled by the expand button, pushed to the current adapter and passed to each new one, so a
     * reload keeps the state.
     */
    var expandAll = false
    var orderCardItemAdapter: OrderCardItemAdapter? = null
    /**
     * Stays empty until the first good reply; a download started before then saves nothing.
     */
    var orderLines: List<GetOrderDetailsList.Datum> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderDetailsBinding = OrderDetailsActivityBinding.inflate(layoutInflater)
        setContentView(orderDetailsBinding.root)
        mContext = this
        sessionManager = SessionManager(mContext)
        setSupportActionBar(orderDetailsBinding.toolbars)

        // OrderID comes as an Int from the order list and as a String from the order summary.
        strOrderNo = intent.extras?.get("OrderNo")?.toString() ?: ""
        // toString turns an Int extra such as 42 into "42", matching a String extra of "42".
        strOrderID = intent.extras?.get("OrderID")?.toString() ?: ""
        // A missing flag becomes "", so all lines are requested.
        strFilterFlag = intent.getStringExtra("FilterFlag") ?: ""
        orderDetailsBinding.orderNotx.text = "Order No: #$strOrderNo"

        init()
        getOrderDetails()
    }

    private fun init() {
        orderDetailsBinding.toolbarBack.setOnClickListener { finish() }
        orderDetailsBinding.ivChat.setOnClickListener {
            val chatBottomDialog = ChatBottomSheetFragment()
            chatBottomDialog.show(supportFragmentManager, chatBottomDialog.tag)
        }
        orderDetailsBinding.btnRetry.setOnClickListener { getOrderDetails() }

        // FilterFlag "1" keeps the approved lines, "2" the lines not approved, "" all of them.
        orderDetailsBinding.rgFilter.setOnCheckedChangeListener { _, checkedId ->
            strFilterFlag = when (checkedId) {
                R.id.rb_approved -> "1"
                R.id.rb_not_approved -> "2"
                else -> ""
            }
            // The flag is sent to the server with a new request; orderLines is not filtered
            // locally.
            getOrderDetails()
        }

        orderDetailsBinding.expandAllt.setOnClickListener {
            expandAll = !expandAll
            orderDetailsBinding.expandAllt.text = if (expandAll) "Collapse All" else "Expand All"
            // Before the first reply the adapter is null, so only the flag and the label change.
            orderCardItemAdapter?.setExpandAllPara(expandAll)
        }

        orderDetailsBinding.itemChecklistRelative.setOnClickListener {
            val intent = Intent(mContext, ItemCheckListActivity::class.java)
            intent.putExtra("OrderNo", strOrderNo)
            intent.putExtra("OrderID", strOrderID)
            // The current filter is passed along, not the one the screen was opened with.
            intent.putExtra("FilterFlag", strFilterFlag)
            startActivity(intent)
        }

        orderDetailsBinding.downloadRelative.setOnClickListener {
            // The task holds the activity only weakly, and lifecycleScope cancels the coroutine
            // when the activity is destroyed.
            val task = DownloadImageCoroutineTask(this)
            lifecycleScope.launch { runDownloadTask(task) }
        }
    }

    private fun openLink(link: String?, comingFrom: String) {
        // A null or empty link does nothing; otherwise the link and a "pay" or "trackOrder" tag go
        // to PaymentActivity as extras.
        if (!link.isNullOrEmpty()) {
            val intent = Intent(mContext, PaymentActivity::class.java)
            intent.putExtra("payLink", link)
            intent.putExtra("comingFrom", comingFrom)
            startActivity(intent)
        }
    }

    fun getOrderDetails() {
        // Without a network the data is hidden behind the no-internet panel and no progress dialog
        // is shown.
        if (!MyUtils.isNetworkAvailable(mContext)) {
            orderDetailsBinding.relvNoInternet.visibility = View.VISIBLE
            orderDetailsBinding.linearData.visibility = View.GONE
            return
        }
        orderDetailsBinding.relvNoInternet.visibility = View.GONE
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val paramlist: List<RegisterUserReq.Paramlist> = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
            RegisterUserReq.Paramlist("OrderNo", strOrderNo),
            RegisterUserReq.Paramlist("OrderID", strOrderID),
            RegisterUserReq.Paramlist("FilterFlag", strFilterFlag),
            RegisterUserReq.Paramlist("CurrencyID", MyUtils.getCurrencyID(mContext).toString()),
        )
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetOrderDetails"
        registerUserReq.paramlist = paramlist

        ApiService.buildService(mContext).getOrderDetails(registerUserReq)
            .enqueue(object : Callback<GetOrderDetailsList> {
                override fun onResponse(call: Call<GetOrderDetailsList>, response: Response<GetOrderDetailsList>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Any other HTTP code only shows a toast; the previous content stays on
                    // screen.
                    if (response.code() == 200) {
                        val data = response.body()?.data
                        // A non-zero status or an empty list clears the adapter and shows the
                        // no-data panel; orderLines keeps its previous value.
                        if (response.body()?.status == 0 && !data.isNullOrEmpty()) {
                            // Stored before showOrder so the download uses the same lines the
                            // cards show.
                            orderLines = data
                            showOrder(data)
                            orderDetailsBinding.linearData.visibility = View.VISIBLE
                            orderDetailsBinding.relvNoDataDetail.visibility = View.GONE
                        } else {
                            orderDetailsBinding.rvCardItems.adapter = null
                            orderDetailsBinding.relvNoDataDetail.visibility = View.VISIBLE
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<GetOrderDetailsList>, t: Throwable) {
                    // A failed call only closes the loader.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /** Every row repeats the order's own fields; the lines are grouped into one card per SKU. */
    private fun showOrder(data: List<GetOrderDetailsList.Datum>) {
        // Safe because the caller passes only non-empty lists; the order-level fields are read
        // from the first row.
        val order = data[0]
        var currency = MyUtils.getCurrencySymbol(mContext)
        // The symbol is preferred; the code is the fallback, and the text is empty when neither is
        // stored.
        if (currency.isEmpty()) currency = MyUtils.getCurrencyCode(mContext) ?: ""

        orderDetailsBinding.billingNameTv.text = order.billingName
        orderDetailsBinding.billingAddressTv.text = order.billingAddress
        orderDetailsBinding.billingAddressCategory.text = order.billingAddressCategory
        orderDetailsBinding.deliveryNameTv.text = order.shippingName
        orderDetailsBinding.deliveryAddressTv.text = order.shippingAddress
        orderDetailsBinding.shippingAddressCategory.text = order.shippingAddressCategory
        orderDetailsBinding.paymentStatusTv.text = if (order.isPaid == true) "Paid" else "Unpaid"
        // The payment type is shown when no description is given.
        orderDetailsBinding.tvPaymentDescription.text = order.paymentDescription ?: order.paymentType
        orderDetailsBinding.tvTotalOrderedQuantity.text = order.totalOrderedQuantity
        orderDetailsBinding.tvTotalApprovedQuantity.text = order.totalApprovedQuantity
        orderDetailsBinding.tvSku.text = order.totalSKU?.toString()
        // Null amounts show as roundPrice(0.0). With symbol "$" and orderAmount 12.5 the text is
        // "$ " followed by roundPrice(12.5).
        orderDetailsBinding.tvTotalAmount.text = "$currency ${MyUtils.roundPrice(order.orderAmount ?: 0.0)}"
        orderDetailsBinding.tvTax.text = "$currency ${MyUtils.roundPrice(order.tax ?: 0.0)}"
        orderDetailsBinding.tvShippingCharges.text = "$currency ${MyUtils.roundPrice(order.shippingAmount ?: 0.0)}"
        orderDetailsBinding.tvTotalDiscount.text = "$currency ${MyUtils.roundPrice(order.discountAmount ?: 0.0)}"
        // The grand total and the pay field both show payableAmount.
        orderDetailsBinding.tvGrandTotal.text = "$currency ${MyUtils.roundPrice(order.payableAmount ?: 0.0)}"
        orderDetailsBinding.totalPay.text = "$currency ${MyUtils.roundPrice(order.payableAmount ?: 0.0)}"
        orderDetailsBinding.tvBalAmt.text = "$currency ${MyUtils.roundPrice(order.balanceAmount ?: 0.0)}"

        // Pay shows while the order is unpaid and has a link; tracking once a link is given.
        orderDetailsBinding.makePaymentLinear.visibility =
            if (order.isPaid != true && !order.payLink.isNullOrEmpty()) View.VISIBLE else View.GONE
        orderDetailsBinding.trackOrderLinear.visibility =
            if (!order.trackOrderLink.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Bound again on each reply, so the taps always use the links of the order last loaded.
        orderDetailsBinding.makePaymentLinear.setOnClickListener { openLink(order.payLink, "pay") }
        orderDetailsBinding.trackOrderLinear.setOnClickListener { openLink(order.trackOrderLink, "trackOrder") }

        // groupBy keeps SKUs in first-seen order and each group's lines in reply order; lines with
        // a null sku share one group. Lines A-red, B-blue, A-green give [A-red, A-green] and
        // [B-blue].
        val listOfItems = data.groupBy { it.sku }.values.toList()
        // Per-group sums treat nulls as zero. With A-red ordered 2 and A-green ordered 3, card A
        // shows quantity "5" and types "red, green".
        val pricelist = listOfItems.map { lines -> lines.sumOf { it.totalPrice ?: 0.0 } }
        val quantitiylist = ArrayList(listOfItems.map { lines -> lines.sumOf { it.orderedQuantity ?: 0 }.toString() })
        val approvelist = listOfItems.map { lines -> lines.sumOf { it.approvedQuantity ?: 0 } }
        val listOfTypes = listOfItems.map { lines -> lines.joinToString(", ") { it.color ?: "" } }
        // Stock, colour and wishlist state come from each group's first line; stock that is not
        // numeric becomes 0.0.
        val stockCountlist = listOfItems.map { lines -> lines[0].currentStock?.toDoubleOrNull() ?: 0.0 }
        val colorList = listOfItems.map { lines -> lines[0].color ?: "" }
        val wishList = ArrayList(listOfItems.map { lines -> lines[0].isWishlistAdded == true })

        // Every list is index-aligned with listOfItems, so position i of each belongs to the same
        // SKU card.
        orderCardItemAdapter = OrderCardItemAdapter(
            mContext, this, listOfItems, pricelist, quantitiylist, approvelist, listOfTypes,
            stockCountlist, colorList, wishList, expandAll
        )
        orderDetailsBinding.rvCardItems.layoutManager = LinearLayoutManager(mContext)
        orderDetailsBinding.rvCardItems.adapter = orderCardItemAdapter
    }

    /** Saves the pictures of the order's lines to the shared Pictures folder. */
    class DownloadImageCoroutineTask(context: OrderDetailsAvtivity) {
        /**
         * If the activity is gone when execute runs, it returns without showing anything.
         */
        private val activityReference: WeakReference<OrderDetailsAvtivity> = WeakReference(context)

        suspend fun execute() {
            val activity = activityReference.get() ?: return
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)
            var saved = 0
            try {
                // Lines without a link are skipped, and distinct saves a link shared by several
                // lines only once.
                for (link in activity.orderLines.mapNotNull { it.imageLink }.distinct()) {
                    // The download runs on the IO dispatcher; a null result skips that link
                    // without counting it.
                    val bitmap = withContext(Dispatchers.IO) { downloadImage(URL(link)) } ?: continue
                    // The display name is the last URL segment, so a link ending in
                    // "/photos/ring.jpg" is stored as "ring.jpg".
                    if (saveImageToGallery(activity.mContext, bitmap, link.split("/").last())) saved++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success and on error alike, so the loader always closes and the count is
                // always reported.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                MyUtils.showToast(activity.mContext, "$saved images saved to " + Environment.DIRECTORY_PICTURES)
            }
        }

        private fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String): Boolean {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // A failed insert returns false, and that image is not counted.
            val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: return false
            // For PNG the quality value 100 is ignored, since the format is lossless.
            context.contentResolver.openOutputStream(imageUri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            return true
        }
    }
}
