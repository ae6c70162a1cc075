/*
 * Shows stock-notification lists in a tabbed pager, with one tab for back-in-stock items and one
 * for requested items, each list owned by its own fragment. On creation it asks the server for
 * both counts and builds the pager with only the tabs worth showing. Dismiss and clear actions
 * call a delete endpoint, then edit the fragments' lists here directly, refresh their adapters and
 * rewrite the tab labels with " (n)" counts. The tab listener keeps the active tab's plain label
 * in activeTabName, and both the clear dialog and the dismiss callback compare it with the
 * back-in-stock string to pick which list to act on. Toolbar buttons lead to filter, chat and cart
 * screens.
 */
package com.talnoto.in_stock_items.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.example.example.CountResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.talnoto.R
import com.talnoto.cart.activity.CartActivity
import com.talnoto.databinding.ActivityInstockItemsBinding
import com.talnoto.filter_orders.activity.FilterOrdersActivity
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.in_stock_items.fragment.BackInStockFragment
import com.talnoto.in_stock_items.fragment.RequestedStockFragment
import com.talnoto.in_stock_items.model.Data
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.PagerStockAdapter

class InStockItemsActivity : AppCompatActivity() {
    lateinit var mContext: Context
    lateinit var bindingInStockItems: ActivityInstockItemsBinding
    lateinit var deleteDialog: Dialog
    /**
     * Both flags must be true before hideOrShowFragmentAsPerList removes any tab; this class only
     * reads them.
     */
    var isInStockAPICalled = false
    var isRequestedStockAPICalled = false
    var sessionManager: SessionManager? = null
    /**
     * Passed to startActivityForResult when the filter screen is opened.
     */
    val REQUEST_CODE_FILTER = 105
    val REQUEST_CODE_SEARCH = 107
    /**
     * One instance of each fragment lives as long as the activity; the pager adapter, clearDialog
     * and callDismissAPI all reach into these same objects and read or edit their lists directly.
     */
    val backInStockFragment = BackInStockFragment()
    val requestedStockFragment = RequestedStockFragment()
    /**
     * Assigned only in setUpViewPager, which runs after the count response, so
     * hideOrShowFragmentAsPerList must not run before that or the lateinit access throws.
     */
    lateinit var adapter: PagerStockAdapter
    var startdate: String = ""
    var lastDate: String = ""
    /**
     * Both start empty and are forwarded as extras to the filter screen.
     */
    var rbselect: String = ""
    var orderTypeRBSelected: String = ""
    val now: Calendar = Calendar.getInstance()
    var activeTabName = ""
    var backStockList: ArrayList<Data> = ArrayList<Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingInStockItems = ActivityInstockItemsBinding.inflate(layoutInflater)
        setContentView(bindingInStockItems.root)
        mContext = this
        sessionManager = SessionManager(mContext)
        backStockList.clear()
        setSupportActionBar(bindingInStockItems.toolbar)
        // Listeners are wired before the count request; the pager gets no adapter or tabs until
        // that request succeeds.
        init()
        callingBackInStockAPI()
        bindingInStockItems.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bindingInStockItems.viewPager.currentItem = tab.position
                // The label is captured so clearDialog and callDismissAPI can tell which tab is
                // active; any " (n)" count suffix is dropped so it matches the plain label string.
                activeTabName = (tab.text as String).substringBefore(" (")
                val view = tab.customView
                // Only tabs with an AppCompatTextView custom view get the bold and normal styling;
                // plain tabs are left alone.
                if (view is AppCompatTextView) {
                    view.setTypeface(view.typeface, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view is AppCompatTextView) {
                    view.setTypeface(view.typeface, Typeface.NORMAL)
                }
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun init() {
        bindingInStockItems.toolbarBack.setOnClickListener {
            finish()
        }
        bindingInStockItems.ivToolFilter.setOnClickListener {
            // Any in-flight list requests of both fragments are cancelled before the filter screen
            // opens.
            requestedStockFragment.cancelRetrofitCall()
            backInStockFragment.cancelRetrofitCall()
            val intent = Intent(mContext, FilterOrdersActivity::class.java)
            intent.putExtra("rbSelect", rbselect)
            intent.putExtra("orderTypeRBSelected", orderTypeRBSelected)
            startActivityForResult(intent, REQUEST_CODE_FILTER)
        }
        bindingInStockItems.ivToolChat.setOnClickListener {
            showChatDialog()
        }
        bindingInStockItems.ivToolCart.setOnClickListener {
            // The cart opens only when the session flag is true; otherwise a toast asks the user
            // to log in.
            val isLogin: Boolean = sessionManager!!.getBooleanValue("IsLoggedIn")
            if (isLogin) {
                startActivity(Intent(mContext, CartActivity::class.java))
            } else
                MyUtils.showToast(mContext, resources.getString(R.string.login_to_view_cart))
        }
        bindingInStockItems.ivClearAll.setOnClickListener {
            clearDialog()
        }
    }

    /**
     * A new bottom sheet is built on every tap and shown only when the active tab's list has
     * items. On confirm it asks the server to remove all entries: record type "2" for
     * back-in-stock, "1" for requested, with notification ID "0" and position -1 so the callback
     * clears the whole list. Any activeTabName other than the back-in-stock label, including an
     * empty one, is treated as the requested tab.
     */
    private fun clearDialog() {
        val layoutDialogue = layoutInflater.inflate(R.layout.dialoge_clear_stocks, null)
        deleteDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(layoutDialogue)
        deleteDialog.setCancelable(true)
        layoutDialogue.findViewById<Button>(R.id.btnDelete).setOnClickListener {
            if (activeTabName == getString(R.string.back_in_stock)) {
                if (!backInStockFragment.backStockList.isEmpty()) {
                    callDismissAPI("0", "2", "1", false, -1)
                }
            } else {
                if (!requestedStockFragment.requestedStockList.isEmpty()) {
                    callDismissAPI("0", "1", "1", false, -1)
                }
            }
            deleteDialog.dismiss()
        }
        if (activeTabName == getString(R.string.back_in_stock)) {
            if (!backInStockFragment.backStockList.isEmpty()) {
                deleteDialog.show()
            }
        } else {
            if (!requestedStockFragment.requestedStockList.isEmpty()) {
                deleteDialog.show()
            }
        }

    }

    /**
     * Chooses tabs from the server counts: (0,0) gives back-in-stock alone so the pager always has
     * one page, (3,0) gives back-in-stock only, (0,5) gives requested only, and (3,5) gives both
     * with back-in-stock first.
     */
    private fun setUpViewPager(backInStockCount: Int, requestedCount: Int) {
        bindingInStockItems.tvTitle.text = getString(R.string.stock_notification_status)
        adapter = PagerStockAdapter(supportFragmentManager)
        if (backInStockCount == 0 && requestedCount == 0) {
            adapter.addFragment(backInStockFragment, getString(R.string.back_in_stock))
        } else if (requestedCount == 0) {
            adapter.addFragment(backInStockFragment, getString(R.string.back_in_stock))
        } else if (backInStockCount == 0) {
            adapter.addFragment(requestedStockFragment, getString(R.string.stock_notification_requested))
        } else {
            adapter.addFragment(backInStockFragment, getString(R.string.back_in_stock))
            adapter.addFragment(requestedStockFragment, getString(R.string.stock_notification_requested))
        }
        bindingInStockItems.viewPager.adapter = adapter
        // Tabs are generated from the adapter's titles, so tab order follows the order fragments
        // were added above.
        bindingInStockItems.tabs.setupWithViewPager(bindingInStockItems.viewPager)
    }

    /**
     * Relabels tabs from the fragments' current list sizes rather than the server counts,
     * following the same layout as setUpViewPager: tab 0 is back-in-stock unless that list is
     * empty and requested has items. A count is appended only when the size is above zero. For
     * example, with 3 back-in-stock items and 0 requested, tab 0 becomes the label plus " (3)";
     * with both empty it keeps the plain label.
     */
    fun setNameTitleNameAndCount() {
        if (requestedStockFragment.requestedStockList.size == 0 && backInStockFragment.backStockList.size == 0) {
            var tab = bindingInStockItems.tabs.getTabAt(0)
            tab?.text = if (backInStockFragment.backStockList.size == 0) getString(R.string.back_in_stock) else getString(R.string.back_in_stock) + " (" + backInStockFragment.backStockList.size + ")"
        } else if (requestedStockFragment.requestedStockList.size == 0) {
            var tab = bindingInStockItems.tabs.getTabAt(0)
            tab?.text = if (backInStockFragment.backStockList.size == 0) getString(R.string.back_in_stock) else getString(R.string.back_in_stock) + " (" + backInStockFragment.backStockList.size + ")"
        } else if (backInStockFragment.backStockList.size == 0) {
            var tab = bindingInStockItems.tabs.getTabAt(0)
            tab?.text = if (requestedStockFragment.requestedStockList.size == 0) getString(R.string.stock_notification_requested) else getString(R.string.stock_notification_requested) + " (" + requestedStockFragment.requestedStockList.size + ")"
        } else {
            var tab = bindingInStockItems.tabs.getTabAt(0)
            tab?.text = if (backInStockFragment.backStockList.size == 0) getString(R.string.back_in_stock) else getString(R.string.back_in_stock) + " (" + backInStockFragment.backStockList.size + ")"
            var tab1 = bindingInStockItems.tabs.getTabAt(1)
            tab1?.text = if (requestedStockFragment.requestedStockList.size == 0) getString(R.string.stock_notification_requested) else getString(R.string.stock_notification_requested) + " (" + requestedStockFragment.requestedStockList.size + ")"
        }
    }

    private fun showChatDialog() {
        val dialog = ChatBottomSheetFragment()
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Sends a delete request; position -1 means the whole active list is cleared on success,
     * otherwise that index is removed. The list touched is picked by activeTabName when the
     * response arrives, not when the request was made.
     */
    fun callDismissAPI(stockNotificationID: String, recordType: String, removeAll: String, isClearAllClick: Boolean, position: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        // If sessionManager is null the first entry is null rather than omitted from the list.
        val paramList = listOf(
                sessionManager?.let { RegisterUserReq.Paramlist("UserID", it.getStringValue("user_id")) },
                RegisterUserReq.Paramlist("StockNotificationID", stockNotificationID),
                RegisterUserReq.Paramlist("RemoveAll", removeAll),
                RegisterUserReq.Paramlist("RecordType", recordType))
        val layoutDialogue = RegisterUserReq()
        layoutDialogue.apiname = "DeleteStockNotificationItems"
        layoutDialogue.paramlist = paramList

        ApiService.buildService(mContext).deleteWishList(layoutDialogue).enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Success needs HTTP 200, an outer status of 0 and an inner data status of 0. A
                // nonzero inner status shows the server's message, an outer -1 shows a generic
                // error, and other outer statuses show nothing.
                when (response.code()) {
                    200 ->
                        if (response.isSuccessful) {
                            when {
                                response.body()!!.status == 0 -> when {
                                    response.body()!!.data!!.status == 0 -> {
                                        MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                        if (activeTabName == getString(R.string.back_in_stock)) {
                                            if (position == -1) {
                                                backInStockFragment.backStockList.clear()
                                            } else {
                                                // The position must be a valid index in the list as
                                                // it stands when this callback runs.
                                                backInStockFragment.backStockList.removeAt(position)
                                            }
                                            backInStockFragment.inStockAdapter.notifyDataSetChanged()
                                            // Once a list is empty the activity starts a fresh
                                            // copy of itself and finishes, so the pager is rebuilt
                                            // from new server counts and the empty tab is dropped.
                                            // setNameTitleNameAndCount still runs afterwards on
                                            // the finishing instance.
                                            if (backInStockFragment.backStockList.isEmpty()) {
                                                backInStockFragment.showBackInStockNoDataView()
                                                startActivity(Intent(mContext, InStockItemsActivity::class.java))
                                                finish()
                                            }
                                            setNameTitleNameAndCount()
                                        } else {
                                            if (position == -1) {
                                                requestedStockFragment.requestedStockList.clear()
                                            } else {
                                                requestedStockFragment.requestedStockList.removeAt(position)
                                            }
                                            requestedStockFragment.inStockAdapter.notifyDataSetChanged()
                                            if (requestedStockFragment.requestedStockList.isEmpty()) {
                                                requestedStockFragment.showRequestedNoDataView()
                                                startActivity(Intent(mContext, InStockItemsActivity::class.java))
                                                finish()
                                            }
                                            setNameTitleNameAndCount()
                                        }
                                    }
                                    else ->
                                        MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                }
                                response.body()!!.status == -1 ->
                                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                            }
                        }
                    else -> MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                // Only the loader is closed on failure; no message is shown and the lists are
                // unchanged.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }

        })
    }

    /**
     * Acts only after both list loads are flagged and only while two tabs exist. It removes the
     * requested tab (index 1) when that list is empty, whether or not back-in-stock is empty too.
     * Otherwise it removes the back-in-stock tab (index 0) when only that list is empty. It then
     * always relabels. Example: 2 back-in-stock and 0 requested with two tabs leaves one tab
     * reading the back-in-stock label plus " (2)".
     */
    fun hideOrShowFragmentAsPerList() {
        if (isInStockAPICalled && isRequestedStockAPICalled) {
            if (requestedStockFragment.requestedStockList.size == 0 && backInStockFragment.backStockList.size == 0) {
                if (bindingInStockItems.tabs.tabCount == 2) {
                    bindingInStockItems.tabs.removeTabAt(1)
                    adapter.removeFragment(requestedStockFragment, getString(R.string.stock_notification_requested))
                    adapter.notifyDataSetChanged()
                }
            } else if (requestedStockFragment.requestedStockList.size == 0) {
                if (bindingInStockItems.tabs.tabCount == 2) {
                    bindingInStockItems.tabs.removeTabAt(1)
                    adapter.removeFragment(requestedStockFragment, getString(R.string.stock_notification_requested))
                    adapter.notifyDataSetChanged()
                }
            } else if (backInStockFragment.backStockList.size == 0) {
                if (bindingInStockItems.tabs.tabCount == 2) {
                    bindingInStockItems.tabs.removeTabAt(0)
                    adapter.removeFragment(backInStockFragment, getString(R.string.back_in_stock))
                    adapter.notifyDataSetChanged()
                }
            }
        }
        setNameTitleNameAndCount()
    }

    /**
     * Fetches both counts with NotificationStatus "1" and builds the pager from them. The try
     * block covers only building and enqueuing the request; the callbacks run later, outside it.
     */
    fun callingBackInStockAPI() {
        try {
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
            val paramList = listOf(
                    sessionManager?.getStringValue("user_id")?.let { RegisterUserReq.Paramlist("UserID", it) },
                    RegisterUserReq.Paramlist("NotificationStatus", "1"))
            val layoutIntoStocks = RegisterUserReq()
            layoutIntoStocks.apiname = "GetStockNotificationCount"
            layoutIntoStocks.paramlist = paramList

            ApiService.buildService(mContext).getStockNotificationCount(layoutIntoStocks).enqueue(object : Callback<CountResponse> {
                override fun onResponse(call: Call<CountResponse>, response: Response<CountResponse>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // The activity's own list is emptied on every response, successful or not.
                    backStockList.clear()
                    when (response.code()) {
                        200 ->
                            if (response.isSuccessful && response.body() != null) {
                                // Only the first element of data is read. For example,
                                // backInStockCount 4 with requestedCount 0 leads to a pager
                                // holding only the back-in-stock tab.
                                val backInStockCount = response.body()?.data?.get(0)?.backInStockCount
                                val requestedCount = response.body()?.data?.get(0)?.requestedCount
                                // If either count is missing the pager is never set up and the
                                // screen stays without tabs.
                                if (backInStockCount != null && requestedCount != null) {
                                    setUpViewPager(backInStockCount, requestedCount)
                                }
                            }
                        else -> MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<CountResponse>, t: Throwable) {
                    // On network failure the loader closes and no pager is built.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
