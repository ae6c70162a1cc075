/*
 * Shows the order items the server reports as checked, lets the user filter them by SKU, and sends
 * the selected ones back as unchecked. onCreateView creates the two lists, init wires the views
 * and copies the order keys from the host activity, and getChecklistdata then fills both lists
 * from the server. The search box rebuilds myOrdersList from myOrdersListSearch. The confirm
 * button turns the selected rows of myOrdersList into a CSV for UpdateChecklistdata.
 */
package com.talnoto.my_orders.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnoto.R
import com.talnoto.databinding.PendingListFragmentBinding
import com.talnoto.my_orders.activity.ItemCheckListActivity
import com.talnoto.my_orders.adapter.CheckListAdapter
import com.talnoto.my_orders.model.GetOrderItemsForCheckList
import com.talnoto.my_orders.model.SuccessRespose
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The checked items of the order (tab 1 of ItemCheckListActivity): the mirror of
 * PendingListFragment, moving selected items back to the pending list.
 */
class CheckListFragment : Fragment() {
    lateinit var checkListFragmentBinding: PendingListFragmentBinding
    var checkListAdapter: CheckListAdapter? = null
    var OrderItemCSV: String = ""

    /**
     * Rows currently shown. The search box narrows them, so this can be a subset of
     * myOrdersListSearch.
     */
    lateinit var myOrdersList: ArrayList<GetOrderItemsForCheckList.Datum>
    /**
     * Every checked row from the last successful fetch. The search filter reads it and never
     * changes it.
     */
    lateinit var myOrdersListSearch: ArrayList<GetOrderItemsForCheckList.Datum>
    lateinit var sessionManager: SessionManager

    lateinit var mView: View
    lateinit var mContext: Context

    /**
     * Order keys copied from the host activity in init. They go into the fetch request and into
     * the Intent that reopens the screen.
     */
    var strOrderNo = ""
    var strFilterFlag = ""
    var strOrderID = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        checkListFragmentBinding = PendingListFragmentBinding.inflate(inflater, container, false)
        mView = checkListFragmentBinding.root
        mContext = mView.context

        // Both lists must exist before init, because the search watcher it installs clears and
        // refills them.
        myOrdersList = ArrayList()
        myOrdersListSearch = ArrayList()
        // init must run before the fetch, since it sets the sessionManager and strOrderNo that the
        // request reads.
        init()

        // Empty strings go out as SortBy and AscDesc on the first load.
        getChecklistdata("", "")

        return mView
    }

    private fun init() {
        // The cast throws if any other activity hosts this fragment, so it may only be used inside
        // ItemCheckListActivity.
        val itemCheckListActivity = activity as ItemCheckListActivity
        strOrderNo = itemCheckListActivity.strOrderNo
        strFilterFlag = itemCheckListActivity.strFilterFlag
        strOrderID = itemCheckListActivity.strOrderID

        // The pending-list layout is reused: export is hidden and the confirm button is relabelled
        // to move items back.
        checkListFragmentBinding.confirmBtn.visibility = View.VISIBLE
        checkListFragmentBinding.exportToExcel.visibility = View.GONE
        checkListFragmentBinding.tvConfirm.text = getString(R.string.move_to_pending_list)

        sessionManager = SessionManager(mView.context)

        checkListFragmentBinding.searchClose.setOnClickListener {
            // Clearing the text fires onTextChanged, which restores the full list and hides this
            // button.
            checkListFragmentBinding.edtSearch.setText("")
            checkListAdapter?.notifyDataSetChanged()
        }

        checkListFragmentBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The shown list is rebuilt from the full list on every change. An empty query
                // copies every row back, and the tab title count follows the filtered size.
                myOrdersList.clear()
                if (TextUtils.isEmpty(s.toString())) {
                    checkListFragmentBinding.searchClose.visibility = View.GONE
                    myOrdersList.addAll(myOrdersListSearch)
                } else {
                    checkListFragmentBinding.searchClose.visibility = View.VISIBLE
                    for (vo in myOrdersListSearch) {
                        // Case-insensitive substring match on SKU using Locale.ROOT, and rows with
                        // a null SKU never match. For example, the query "ab" keeps the SKU
                        // "XAB-1".
                        if (vo.sku?.lowercase(Locale.ROOT)?.contains(s.toString().lowercase(Locale.ROOT)) == true) {
                            myOrdersList.add(vo)
                        }
                    }
                }
                (activity as? ItemCheckListActivity)?.setTag(1, "Checked List (" + myOrdersList.size + ")")
                // The adapter was built over myOrdersList, which has just been replaced in place,
                // so it is told to redraw everything.
                checkListAdapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        checkListFragmentBinding.confirmBtn.setOnClickListener {
            // Only selected rows among those now shown are sent, joined by commas. For example,
            // selected IDs 12 and 15 give "12,15".
            OrderItemCSV = myOrdersList.filter { it.isSelected == true }.joinToString(",") { it.orderItemID.toString() }
            // With nothing selected the CSV is empty and no request is made.
            if (!OrderItemCSV.contentEquals("")) {
                UpdateChecklistdata(OrderItemCSV)
            }
        }
    }

    /**
     * Sends CheckStatus 0 together with the ID list, and reopens the screen when the reply status
     * is 0.
     */
    fun UpdateChecklistdata(orderItemCSV: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)

        val paramListElement: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramListElement.add(RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")))
        paramListElement.add(RegisterUserReq.Paramlist("OrderItemCSV", orderItemCSV))
        paramListElement.add(RegisterUserReq.Paramlist("CheckStatus", "0")) //checkstatus 0 unchecked

        val body = RegisterUserReq()
        body.apiname = "UpdateOrderItemChecklist"
        body.paramlist = paramListElement
        ApiService.buildService(mView.context).updateCheckList(body).enqueue(object : Callback<SuccessRespose> {
            override fun onResponse(call: Call<SuccessRespose>, response: Response<SuccessRespose>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // The loader is closed before the isAdded check so it also closes after the user
                // has left. The rest needs an attached fragment for resources and requireActivity.
                if (!isAdded) return
                if (response.code() == 200) {
                    // An HTTP 200 reply with any status other than 0, or with no body, ends here
                    // with no message and no reload.
                    if (response.body()?.status == 0) {
                        MyUtils.showToast(mView.context, resources.getString(R.string.checked_list_updated))
                        // As in the pending list, the screen is restarted so both tabs reload.
                        val intent1 = Intent(mContext, ItemCheckListActivity::class.java)
                        intent1.putExtra("OrderNo", strOrderNo)
                        intent1.putExtra("OrderID", strOrderID)
                        intent1.putExtra("FilterFlag", strFilterFlag)
                        startActivity(intent1)
                        // The current activity is finished after starting the new one, so only one
                        // copy of the screen stays on the back stack.
                        requireActivity().finish()
                    }
                } else {
                    MyUtils.showToast(mView.context, resources.getString(R.string.unable_to_process))
                }
            }

            // A network failure only closes the loader, and nothing else changes.
            override fun onFailure(call: Call<SuccessRespose>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Fetches the order's items with CheckStatus 1. sortBy and orderString are passed through
     * unchanged as SortBy and AscDesc.
     */
    fun getChecklistdata(sortBy: String, orderString: String) {
        // The shown rows are cleared before the call, and both lists are cleared again on success
        // before they are refilled.
        myOrdersList.clear()
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)

        val paramListElement: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramListElement.add(RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")))
        paramListElement.add(RegisterUserReq.Paramlist("OrderNo", strOrderNo))
        paramListElement.add(RegisterUserReq.Paramlist("SearchText", ""))
        paramListElement.add(RegisterUserReq.Paramlist("SortBy", sortBy))
        paramListElement.add(RegisterUserReq.Paramlist("AscDesc", orderString))
        paramListElement.add(RegisterUserReq.Paramlist("CheckStatus", "1")) //checkedStatus 1 checked

        val body = RegisterUserReq()
        body.apiname = "GetOrderItemsForChecklist"
        body.paramlist = paramListElement
        ApiService.buildService(mView.context).getCheckList(body).enqueue(object : Callback<GetOrderItemsForCheckList> {
            override fun onResponse(call: Call<GetOrderItemsForCheckList>, response: Response<GetOrderItemsForCheckList>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.body()?.status == 0) {
                        myOrdersList.clear()
                        myOrdersListSearch.clear()
                        for (item in response.body()!!.data!!) {
                            // Only rows whose isCheckListed is true are kept. Rows with false or
                            // null are left out of both lists.
                            if (item.isCheckListed == true) {
                                myOrdersList.add(item)
                                myOrdersListSearch.add(item)
                            }
                        }

                        // With no rows, the empty view replaces the list and the confirm button is
                        // hidden, so nothing can be sent.
                        if (myOrdersList.size > 0) {
                            checkListFragmentBinding.relvNoDataDetail.visibility = View.GONE
                            checkListFragmentBinding.relvContent.visibility = View.VISIBLE
                            checkListFragmentBinding.confirmBtn.visibility = View.VISIBLE
                        } else {
                            checkListFragmentBinding.relvNoDataDetail.visibility = View.VISIBLE
                            checkListFragmentBinding.relvContent.visibility = View.GONE
                            checkListFragmentBinding.confirmBtn.visibility = View.GONE
                        }

                        (activity as? ItemCheckListActivity)?.setTag(1, "Checked List (" + myOrdersList.size + ")")

                        // A new adapter is made on every successful fetch, built over myOrdersList
                        // so that filtering works on the same list.
                        checkListAdapter = CheckListAdapter(myOrdersList, mView.context)
                        checkListFragmentBinding.rvChecklistItems.layoutManager = LinearLayoutManager(mView.context)
                        checkListFragmentBinding.rvChecklistItems.adapter = checkListAdapter
                        // A click writes the changed row back at its position in the shown list,
                        // which is where the confirm button reads isSelected.
                        checkListAdapter!!.onItemClick = { modelData, position ->
                            myOrdersList[position] = modelData
                        }
                    }
                } else {
                    // Only non-200 replies show an error.
                    MyUtils.showToast(mView.context, mView.context.resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<GetOrderItemsForCheckList>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }
}
