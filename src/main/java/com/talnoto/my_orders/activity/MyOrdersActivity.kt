/*
 * Hosts the user's orders in a tabbed pager. The In Stock tab is always shown, and a Make to Order
 * tab is added only when the stored bulk order count is not "0". Toolbar buttons open the filter
 * screen for a result, a chat bottom sheet, the cart (only when logged in) and search. A filter
 * result sets a date range and order type, which onActivityResult passes to both fragments through
 * setApiParameters. The fragments can call setInStocksOrderNameAndCount and
 * setMakeOrderNameAndCount to show counts in the tab titles.
 */
package com.talnoto.my_orders.activity

import com.talnoto.cart.activity.CartActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.talnoto.R
import com.talnoto.databinding.ActivityMyOrdersBinding
import com.talnoto.filter_orders.activity.FilterOrdersActivity
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.my_orders.fragments.InStockOrderFragment
import com.talnoto.my_orders.fragments.MakeToOrderFragment
import com.talnoto.search.activity.SearchActivity
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import java.util.Calendar
import java.util.GregorianCalendar
import unnamed.ViewPagerAdapter

class MyOrdersActivity : AppCompatActivity() {

    lateinit var bindingMyOrders: ActivityMyOrdersBinding
    lateinit var mContext: Context
    var sessionManager: SessionManager? = null
    /**
     * onActivityResult compares requestCode with this value before it reads the filter result.
     */
    val REQUEST_CODE_FILTER = 105
    val REQUEST_CODE_SEARCH = 107
    /**
     * These are created with the activity and kept as fields. The same instances are given to the
     * pager, told to cancel calls, and given the filter parameters.
     */
    val inStockOrderFragment = InStockOrderFragment()
    val makeToOrderFragment = MakeToOrderFragment()
    lateinit var adapter: ViewPagerAdapter

    /**
     * startdate and lastDate hold the range last chosen. rbselect and orderTypeRBSelected are sent
     * back to the filter screen, so it reopens with the previous choice.
     */
    var startdate = ""
    var lastDate = ""
    var rbselect = ""
    var orderTypeRBSelected = ""
    /**
     * This is captured once when the activity is created. The default three-year range is measured
     * from this moment, not from when the filter result arrives.
     */
    val now = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingMyOrders = ActivityMyOrdersBinding.inflate(layoutInflater)
        setContentView(bindingMyOrders.root)
        mContext = this
        sessionManager = SessionManager(mContext)

        setSupportActionBar(bindingMyOrders.toolbar)
        init()
        setUpViewPager()

        // Besides switching the page, this toggles bold on the tab label. The styling applies only
        // when the tab's custom view is an AppCompatTextView.
        bindingMyOrders.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bindingMyOrders.viewPager.setCurrentItem(tab.position)
                val view = tab.customView
                if (view is AppCompatTextView ) {
                    // Passing the view's current typeface keeps the font family and changes only
                    // the weight.
                    val roboto_medium : Typeface = view.typeface
                    view.setTypeface(roboto_medium, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view is AppCompatTextView ) {
                    val roboto_medium : Typeface = view.typeface
                    view.setTypeface(roboto_medium, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun init() {
        bindingMyOrders.toolbarBack.setOnClickListener { finish() }

        bindingMyOrders.ivToolFilter.setOnClickListener {
            // Requests still running in both fragments are cancelled before the filter screen
            // opens. The new parameters come back later through onActivityResult.
            makeToOrderFragment.cancelRetrofitCall()
            inStockOrderFragment.cancelRetrofitCall()
            val intent = Intent(mContext, FilterOrdersActivity::class.java)
            intent.putExtra("rbSelect", rbselect)
            intent.putExtra("orderTypeRBSelected", orderTypeRBSelected)
            startActivityForResult(
                intent, REQUEST_CODE_FILTER
            )

        }

        bindingMyOrders.ivToolChat.setOnClickListener { showChatDialog() }

        bindingMyOrders.ivToolCart.setOnClickListener {
            if (sessionManager!!.getBooleanValue("IsLoggedIn")) {
                startActivity(
                    Intent(
                        mContext,
                        CartActivity::class.java
                    )
                )
            } else {
                MyUtils.showToast(
                    mContext, resources.getString(R.string.login_to_view_cart)
                )
            }
        }

        bindingMyOrders.ivToolSearch.setOnClickListener {
            val intent = Intent(
                mContext, SearchActivity::class.java
            )
            intent.putExtra("fromHome", false)
            startActivityForResult(intent, REQUEST_CODE_SEARCH)

        }
    }


    private fun setUpViewPager() {

        bindingMyOrders.tvTitle.text = "My Orders"
        val ft = supportFragmentManager
        adapter = ViewPagerAdapter(ft)
        adapter.addFragment(
            inStockOrderFragment, "In Stock Orders"
        )

        // A missing preference falls back to "0", which leaves the Make to Order tab out, so tab
        // index 1 may not exist.
        if (MyUtils.getPref(mContext, resources.getString(R.string.bulk_order_count), "0") != "0") adapter.addFragment(makeToOrderFragment,"Make to Order")

        bindingMyOrders.viewPager.adapter = adapter
        bindingMyOrders.tabs.setupWithViewPager(bindingMyOrders.viewPager)

        // The opening page is chosen only when orders_show_make_to_order is "true". Page 1 is
        // chosen when shp_is_in_stock is "2" and the Make to Order tab exists. If shp_is_in_stock
        // is "2" but the count is "0", nothing is set and the pager stays on its first page.
        if (MyUtils.getPref(
                mContext, resources.getString(R.string.orders_show_make_to_order), "false"
            ) == "true"
        ) {
            if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "2") {
                if (MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.bulk_order_count),
                        "0"
                    ) != "0"
                ) bindingMyOrders.viewPager.setCurrentItem(1)
            } else {
                bindingMyOrders.viewPager.setCurrentItem(0)
            }

        }

    }

    fun setMakeOrderNameAndCount(count: String) {
        // getTabAt(1) returns null when the Make to Order tab was not added, and then the call
        // does nothing. A count of "5" gives "Make to Order (5)", and "0" gives the plain title.
        val tabText = bindingMyOrders.tabs.getTabAt(1)
        if (tabText != null) tabText.text =
            if (count == "0") "Make to Order" else "Make to Order ($count)"
    }


    fun setInStocksOrderNameAndCount(count: String) {
        // This follows the same rule as setMakeOrderNameAndCount, but for tab 0, which always
        // exists once the pager is set up.
        val tabText = bindingMyOrders.tabs.getTabAt(0)
        if (tabText != null) tabText.text =
            if (count == "0") "In Stock Orders" else "In Stock Orders ($count)"
    }

    /* ---------------------Show Chat Dialog------------------------------------*/
    private fun showChatDialog() {

        val chatBottomDialog = ChatBottomSheetFragment()
        chatBottomDialog.show(supportFragmentManager, chatBottomDialog.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            // Each extra is forced with !!, so an OK result that lacks any of the four strings
            // throws.
            startdate = data?.getStringExtra("startdate")!!
            lastDate = data!!.getStringExtra("lastDate")!!
            rbselect = data.getStringExtra("rbselect")!!
            orderTypeRBSelected = data.getStringExtra("orderTypeRBSelected")!!

            // An empty startdate means no range was chosen on the filter screen, so a default
            // range is built.
            if (startdate.length == 0) {                                // set default order filter details.

                val current = Calendar.getInstance()
                val cal = GregorianCalendar(
                    current.get((Calendar.YEAR)),
                    current.get(Calendar.MONTH),
                    1
                )
                startdate = MyUtils.dateFormat("yyyy/M/d","yyyy/MM/dd", "${current.get(Calendar.YEAR)}/${current.get(Calendar.MONTH)+1}/${1}").toString()
                lastDate = MyUtils.dateFormat("yyyy/M/d", "yyyy/MM/dd","${current.get(Calendar.YEAR)}/${current.get(Calendar.MONTH)+1}/${cal.getActualMaximum(Calendar.DAY_OF_MONTH)}").toString()

                // The default range runs from three years before now up to now. For example, if
                // now is 2024/3/15, the strings are 2021/3/15 and 2024/3/15, each passed to
                // MyUtils.dateFormat with the patterns yyyy/M/d and yyyy/MM/dd. Calendar.MONTH
                // counts from 0, hence the +1.
                startdate =
                    MyUtils.dateFormat("yyyy/M/d", "yyyy/MM/dd",
                        Calendar.getInstance().apply {
                            time = now.time
                            add(Calendar.YEAR, -3)
                        }.let { "${it.get(Calendar.YEAR)}/${it.get(Calendar.MONTH)+1}/${it.get(Calendar.DAY_OF_MONTH)}" }).toString()
                lastDate = MyUtils.dateFormat(
                    "yyyy/M/d", "yyyy/MM/dd",
                    "${now.get(Calendar.YEAR)}/${now.get(Calendar.MONTH)+1}/${now.get(Calendar.DAY_OF_MONTH)}"
                ).toString()
            }
            // Both fragments get the same parameters, and the fragment on the selected tab gets
            // them first. makeToOrderFragment gets them even when its tab was not added.
            if (bindingMyOrders.tabs.selectedTabPosition == 0) {
                inStockOrderFragment.setApiParameters(
                    startdate, lastDate, orderTypeRBSelected
                )
                makeToOrderFragment.setApiParameters(startdate, lastDate, orderTypeRBSelected)
            } else {
                makeToOrderFragment.setApiParameters(startdate, lastDate, orderTypeRBSelected)
                inStockOrderFragment.setApiParameters(
                    startdate, lastDate, orderTypeRBSelected
                )
            }
        }
        // Every request code reaches super, including search results, which this method does not
        // read itself.
        super.onActivityResult(requestCode, resultCode, data)

    }

}
