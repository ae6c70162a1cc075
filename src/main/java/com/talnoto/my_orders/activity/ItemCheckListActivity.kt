/*
 * Shows one order's items in two tabs, pending and checked, and lets the user re-sort the list on
 * the current tab. It reads the order number, filter flag and order ID from the launching intent.
 * init builds the four sort options in Filterlist and creates both fragments, so it must run
 * before setUpViewPager, which hands those fragments to the pager. The sort bottom sheet shows
 * Filterlist. Tapping an option writes it back into the list and asks the fragment on the selected
 * tab to reload with that option's sortName and sortingOrder.
 */
package com.talnoto.my_orders.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.databinding.ItemChecklistActivityBinding
import com.talnoto.databinding.ItemChecklistFilterBinding
import com.talnoto.my_orders.adapter.ChecklistFilterAdapter
import com.talnoto.my_orders.fragments.CheckListFragment
import com.talnoto.my_orders.fragments.PendingListFragment
import com.talnoto.my_orders.model.FilterList
import unnamed.ViewPagerAdapter

class ItemCheckListActivity : AppCompatActivity() {

    lateinit var itemChecklistActivityBinding: ItemChecklistActivityBinding
    lateinit var mContext: Context
    lateinit var checkListFragment: CheckListFragment
    lateinit var pendingListFragment: PendingListFragment
    val Filterlist: MutableList<FilterList> = ArrayList()
    var cardItemAdapter: ChecklistFilterAdapter? = null
    var strOrderNo: String = ""
    var strFilterFlag: String = ""
    var strOrderID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        itemChecklistActivityBinding = ItemChecklistActivityBinding.inflate(layoutInflater)
        setContentView(itemChecklistActivityBinding.root)
        mContext = this

        setSupportActionBar(itemChecklistActivityBinding.toolbar)
        init()
        setUpViewPager()
    }


    /**
     * Tab indices follow the order in setUpViewPager: 0 is the pending list and 1 is the checked
     * list. The !! throws if the position has no tab.
     */
    fun setTag(position: Int, tittle: String) {
        val tabText = itemChecklistActivityBinding.tabs.getTabAt(position)!!
        tabText.setText(tittle)
    }

    private fun init() {
        val b = intent.extras
        // The b!! throws when the activity starts without extras. A missing key turns into the
        // text "null" through toString, not an empty string.
        strOrderNo = b!!["OrderNo"].toString() + ""
        strFilterFlag = b["FilterFlag"].toString() + ""
        strOrderID = b["OrderID"].toString() + ""
        itemChecklistActivityBinding.orderNotx.text = "Order Id:#$strOrderID"
        checkListFragment = CheckListFragment()
        pendingListFragment = PendingListFragment()

        // Each option starts unselected with an empty sortcode. sortName is the key later passed
        // to the fragments, and tempName is the label text.
        var list = FilterList()
        list.isSelected=false
        list.sortName = "price"
        list.tempName = "Price"
        list.sortcode = ""
        Filterlist.add(list)

        list = FilterList()
        list.isSelected=false
        list.sortName = "sku"
        list.tempName = "SKU"
        list.sortcode = ""
        Filterlist.add(list)

        list = FilterList()
        list.isSelected=false
        list.sortName = "category"
        list.tempName = "Category"
        list.sortcode = ""
        Filterlist.add(list)

        list = FilterList()
        list.isSelected=false
        list.sortName = "subcategory"
        list.tempName = "Sub Category"
        list.sortcode = ""
        Filterlist.add(list)

        itemChecklistActivityBinding.ivSort.setOnClickListener {
            showListSortingDialog()
        }

        itemChecklistActivityBinding.toolbarBack.setOnClickListener { finish() }
    }

    /**
     * Adding the fragments in this order makes the pending list tab 0. The sort handler in
     * showListSortingDialog depends on that when it checks selectedTabPosition == 0.
     */
    private fun setUpViewPager() {
        val ft = supportFragmentManager
        val adapter = ViewPagerAdapter(ft)
        adapter.addFragment(
            pendingListFragment,
            "Pending List"
        )
        adapter.addFragment(
            checkListFragment,
            "Checked List"
        )
        itemChecklistActivityBinding.viewPager.setAdapter(adapter)
        itemChecklistActivityBinding.tabs.setupWithViewPager(itemChecklistActivityBinding.viewPager)
    }


    private fun showListSortingDialog() {

        val bindingFilter = ItemChecklistFilterBinding.inflate(layoutInflater)
        val dialogView: View = bindingFilter.root

        // A new adapter is built on every opening, but over the same Filterlist. Entries written
        // back on a click therefore carry over to the next time the dialog opens.
        cardItemAdapter = ChecklistFilterAdapter(Filterlist, mContext)
        val llm = LinearLayoutManager(this)
        bindingFilter.rvFilter.setLayoutManager(llm)
        bindingFilter.rvFilter.setAdapter(cardItemAdapter)
        val dialog = BottomSheetDialog(dialogView.context, R.style.BaseBottomSheetDialog)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.show()
        // The handler is attached after show. The clicked entry replaces index i. sortingOrder is
        // never set in init, so the !! throws unless the entry passed in carries one.
        cardItemAdapter!!.onItemClick = { modelData, i ->

            Filterlist[i] = modelData
            if (itemChecklistActivityBinding.tabs.selectedTabPosition == 0) {
                pendingListFragment.getChecklistdata(modelData.sortName!!, modelData.sortingOrder!!)
            } else {
                checkListFragment.getChecklistdata(modelData.sortName!!, modelData.sortingOrder!!)
            }
            dialog.cancel()
        }

    }

}
