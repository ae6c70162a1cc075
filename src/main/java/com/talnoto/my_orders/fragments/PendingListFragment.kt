/*
 * Lists an order's items that are not yet checked, filters them by SKU as the user types, marks
 * the selected ones as checked on the server and exports the pending items to a CSV file in
 * Downloads. onCreateView builds the view, init reads the order identifiers from the host
 * ItemCheckListActivity and wires the listeners, and getChecklistdata then loads the items. Two
 * lists are shared. myOrdersListSearch keeps every pending item from the last fetch, and
 * myOrdersList is the filtered list the adapter shows and the confirm button reads. After a
 * successful update the activity restarts itself with the same extras, and an export writes
 * through jsontoexcel, which reports its result in absoluteExcelFilePath.
 */
package com.talnoto.my_orders.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnoto.R
import com.talnoto.databinding.PendingListFragmentBinding
import com.talnoto.my_orders.activity.ItemCheckListActivity
import com.talnoto.my_orders.adapter.PendingListAdapter
import com.talnoto.my_orders.model.GetOrderItemsForCheckList
import com.talnoto.my_orders.model.ReportExcelList
import com.talnoto.my_orders.model.SuccessRespose
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.commons.io.FileUtils
import org.json.CDL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PendingListFragment : Fragment() {
    /**
     * Set in onCreateView; as a lateinit it throws if read before that.
     */
    lateinit var pendingListFragmentBinding: PendingListFragmentBinding
    /**
     * Null until the first successful fetch, and replaced by a new adapter after each later one.
     */
    var pendingListAdapter: PendingListAdapter? = null
    /**
     * Comma-separated orderItemID values, rebuilt by the confirm button on each tap.
     */
    var OrderItemCSV: String=""

    /**
     * The list shown on screen. The same object is handed to the adapter, and the search edits it
     * in place before calling notifyDataSetChanged.
     */
    lateinit var myOrdersList: ArrayList<GetOrderItemsForCheckList.Datum>
    /**
     * All pending items from the last fetch. The search reads from it to rebuild myOrdersList and
     * never changes it.
     */
    lateinit var myOrdersListSearch: ArrayList<GetOrderItemsForCheckList.Datum>
    lateinit var sessionManager: SessionManager

    lateinit var mView: View
    lateinit var mContext: Context

    /**
     * Stored by getChecklistdata and reused by the export, so the report asks for the same order
     * as the list. Both start empty because onCreateView fetches with empty values.
     */
    var sortBy="";
    var orderString="";

    /**
     * Copied from the host activity in init, sent in the requests, and passed back in the restart
     * intent.
     */
    var strOrderNo = ""
    var strFilterFlag = ""
    var strOrderID = ""
    /**
     * Absolute path of the CSV written by the last export, or empty when that write did not
     * finish.
     */
    var absoluteExcelFilePath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        pendingListFragmentBinding = PendingListFragmentBinding.inflate(inflater, container, false)
        mView = pendingListFragmentBinding.root
        mContext = mView.context

        // The lists must exist before init, because the text watcher it registers clears and fills
        // them.
        myOrdersList = ArrayList()
        myOrdersListSearch = ArrayList()
        init()

        // Runs after init, since the request needs strOrderNo and sessionManager from there.
        getChecklistdata("","")

        return mView
    }

    /**
     * Casts the host to ItemCheckListActivity, so the cast throws if the fragment is placed in any
     * other activity.
     */
    private fun init() {

        val itemCheckListActivity = activity as ItemCheckListActivity
        strOrderNo = itemCheckListActivity.strOrderNo
        strFilterFlag = itemCheckListActivity.strFilterFlag
        strOrderID = itemCheckListActivity.strOrderID

        // Shown by default; a fetch that finds no pending items hides it again.
        pendingListFragmentBinding.confirmBtn.visibility = View.VISIBLE
        pendingListFragmentBinding.tvConfirm.text = getString(R.string.move_to_checked_list)

        // Supplies the user_id value that every request below sends.
        sessionManager = SessionManager(mView.context)

        pendingListFragmentBinding.searchClose.setOnClickListener {
            pendingListFragmentBinding.searchClose.visibility
            pendingListFragmentBinding.edtSearch.setText("")
            // Clearing the text fires onTextChanged, which already restores the full list; this
            // call only refreshes again, when the adapter exists.
            pendingListAdapter?.notifyDataSetChanged()
        }

        pendingListFragmentBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each change starts from an empty list. With SKUs "AB12", "ab3" and "CD", typing
                // "ab" keeps "AB12" and "ab3", because both sides are lowercased with Locale.ROOT
                // before contains.
                myOrdersList.clear()
                try {
                    if (TextUtils.isEmpty(s.toString())) {
                        pendingListFragmentBinding.searchClose.visibility = View.GONE
                        myOrdersList.addAll(myOrdersListSearch)
                        val checkListActivity = activity as ItemCheckListActivity
                        if (activity != null) {
                            // Shows the count of visible items in the title, e.g. "Pending List
                            // (2)" for the example above.
                            checkListActivity.setTag(0,"Pending List (" + myOrdersList.size + ")")
                        }
                    } else {
                        pendingListFragmentBinding.searchClose.visibility = View.VISIBLE
                        for (vo in myOrdersListSearch) {
                            // A null sku turns the expression null and !! throws. The catch below
                            // then ends the scan, keeping only the matches found before that item.
                            if (vo?.sku?.lowercase(Locale.ROOT)
                                    ?.contains(s.toString().lowercase(Locale.ROOT))!!
                            ) {
                                myOrdersList.add(vo)
                            }
                        }
                        val checkListActivity = activity as ItemCheckListActivity
                        if (activity != null) {
                            checkListActivity.setTag(0,"Pending List (" + myOrdersList.size + ")")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The adapter is created only after the first fetch succeeds, so typing before
                // that, or after a failed fetch, finds no adapter to refresh.
                pendingListAdapter?.notifyDataSetChanged()
            }

            // Only onTextChanged acts; TextWatcher requires these two callbacks, and they do
            // nothing.
            override fun beforeTextChanged(
                s: CharSequence,
                START: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Reads myOrdersList, the filtered list, so a selected item hidden by the current search
        // is not sent.
        pendingListFragmentBinding.confirmBtn.setOnClickListener {
            OrderItemCSV = ""
            for (i in myOrdersList.indices) {
                if (myOrdersList[i].isSelected == true) {
                    // OrderItemCSV is reset at the start of each tap, so it holds only the IDs
                    // selected now, e.g. "12,15".
                    if (OrderItemCSV.contentEquals("")) {
                        OrderItemCSV=myOrdersList[i].orderItemID.toString()
                    } else {
                        OrderItemCSV=OrderItemCSV+","+myOrdersList[i].orderItemID.toString()
                    }
                }
            }

            // An empty string means nothing was selected, so no request is made.
            if (!OrderItemCSV.contentEquals("")) {
                UpdateChecklistdata(OrderItemCSV)
            }

        }

        // Exports with the sort values of the last fetch.
        pendingListFragmentBinding.exportToExcel.setOnClickListener { getReportChecklistdata(sortBy,orderString) }

    }


    /**
     * Sends the IDs with CheckStatus 1. When the server answers status 0, the host activity is
     * restarted so that both lists load again without those items.
     */
    fun UpdateChecklistdata(orderItemCSV: String) {

        // The dialog is closed in both callbacks, so every outcome clears it.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)

        val userid = sessionManager.getStringValue("user_id")

        val paramListElement: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramListElement.add(
            RegisterUserReq.Paramlist(
                "UserID",
                userid
            )
        )
        paramListElement.add(
            RegisterUserReq.Paramlist(
                "OrderItemCSV",
                orderItemCSV
            )
        )
        //checkstatus 1 checked
        paramListElement.add(
            RegisterUserReq.Paramlist(
                "CheckStatus",
                "1"
            )
        )
        // apiname selects the server action, and paramlist carries its named arguments.
        val body = RegisterUserReq()
        body.apiname = "UpdateOrderItemChecklist"
        body.paramlist = paramListElement
        val answerCall: Call<SuccessRespose> =
            ApiService.buildService(mView.context).updateCheckList(body)
        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks back on the main thread.
        answerCall.enqueue(object : Callback<SuccessRespose?> {
            override fun onResponse(
                call: Call<SuccessRespose?>,
                response: Response<SuccessRespose?>
            ) {
                // Closed before the isAdded check, so the dialog does not stay up when the
                // fragment has already been detached.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // A detached fragment has no resources or activity to use, so the response is
                // dropped.
                if (!isAdded) return
                // Only code 200 goes on. Every other code, including other 2xx codes, shows the
                // failure toast.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // Status 0 means success. Any other status leaves the screen as it is,
                        // with no message.
                        if (response.body()!!
                                .status != null && response.body()!!.status == 0
                        ) {
                            MyUtils.showToast(mView.context, resources.getString(R.string.pending_list_updated))
                            // Starts a new ItemCheckListActivity with the same three extras, then
                            // finishes this one, so one copy of the screen remains, showing fresh
                            // data.
                            val intent1 = Intent(mContext, ItemCheckListActivity::class.java)
                            intent1.putExtra("OrderNo",strOrderNo)
                            intent1.putExtra("OrderID",strOrderID)
                            intent1.putExtra("FilterFlag",strFilterFlag)
                            startActivity(intent1)
                            activity!!.finish()
                        }
                    }
                } else {
                    MyUtils.showToast(mView.context, resources.getString(R.string.unable_to_process))
                }
            }

            // A network failure only closes the dialog, with no message to the user.
            override fun onFailure(call: Call<SuccessRespose?>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }


    /**
     * Asks for unchecked items (CheckStatus 0) in the given order, keeps the ones not checklisted,
     * and rebuilds the adapter and the visibility of the empty state and buttons.
     */
    fun getChecklistdata(sortBy:String, orderString:String) {
        this.sortBy=sortBy;
        this.orderString=orderString;
        // Emptied before the request, so only the response fills it.
        myOrdersList.clear()
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)
        val userid = sessionManager.getStringValue("user_id")

        val paramListElement: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramListElement.add(RegisterUserReq.Paramlist("UserID", userid))
        paramListElement.add(RegisterUserReq.Paramlist("OrderNo", strOrderNo))
        paramListElement.add(RegisterUserReq.Paramlist("SearchText", ""))
        paramListElement.add(RegisterUserReq.Paramlist("SortBy", sortBy))
        paramListElement.add(RegisterUserReq.Paramlist("AscDesc", orderString))
        paramListElement.add(RegisterUserReq.Paramlist("CheckStatus", "0")) //checkedStatus 0 unchecked

        val body = RegisterUserReq()
        body.apiname = "GetOrderItemsForChecklist"
        body.paramlist = paramListElement
        val answerCall: Call<GetOrderItemsForCheckList> =
            ApiService.buildService(mView.context).getCheckList(body)
        answerCall.enqueue(object : Callback<GetOrderItemsForCheckList?> {
            override fun onResponse(
                call: Call<GetOrderItemsForCheckList?>,
                response: Response<GetOrderItemsForCheckList?>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Stops here when the fragment has been detached while the call was running.
                if (!isAdded) return
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!
                                .status != null && response.body()!!.status == 0
                        ) {
                            // Both lists are refilled with the same items, so a later search
                            // starts from the full set.
                            myOrdersList.clear()
                            myOrdersListSearch.clear()

                            for (i in response!!.body()!!.data!!.indices) {
                                // Keeps an item only when isCheckListed is false. A null value is
                                // dropped too, since null == false is false.
                                if (response.body()!!.data!!.get(i).isCheckListed==false) {
                                    myOrdersList.add(response.body()!!.data!!.get(i))
                                    myOrdersListSearch.add(response.body()!!.data!!.get(i))
                                }
                            }

                            // An empty result shows the no-data view in place of the list.
                            if (myOrdersList.size > 0) {
                                pendingListFragmentBinding.relvNoDataDetail.visibility = View.GONE
                                pendingListFragmentBinding.relvContent.visibility = View.VISIBLE
                            } else {
                                pendingListFragmentBinding.relvNoDataDetail.visibility = View.VISIBLE
                                pendingListFragmentBinding.relvContent.visibility = View.GONE
                            }

                            // With nothing pending there is nothing to export or confirm, so both
                            // buttons are hidden.
                            if (myOrdersList.size>0) {
                                pendingListFragmentBinding.exportToExcel.visibility = View.VISIBLE
                                pendingListFragmentBinding.confirmBtn.visibility = View.VISIBLE
                            } else {
                                pendingListFragmentBinding.exportToExcel.visibility = View.GONE
                                pendingListFragmentBinding.confirmBtn.visibility = View.GONE
                            }


                            //title
                            (activity as ItemCheckListActivity).setTag(0,"Pending List (" + myOrdersList.size + ")")

                            // Bound to myOrdersList itself, which the search and the confirm
                            // button also use.
                            pendingListAdapter = PendingListAdapter(myOrdersList, mView.context)
                            val mLayoutManager: LinearLayoutManager = LinearLayoutManager(mView.context)
                            pendingListFragmentBinding.rvChecklistItems.layoutManager = mLayoutManager
                            pendingListFragmentBinding.rvChecklistItems.adapter = pendingListAdapter

                            // Writes the clicked item back into myOrdersList at its position,
                            // which is where the confirm button reads isSelected.
                            pendingListAdapter!!.onItemClick = { modelData, position ->
                                myOrdersList[position] = modelData
                            }
                        }
                    }
                } else {
                    MyUtils.showToast(mView.context, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<GetOrderItemsForCheckList?>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }


    /**
     * Sends the same action as the list fetch but without CheckStatus, through a call typed for
     * ReportExcelList. Only items whose isCheckListed is false go into the CSV.
     */
    private fun getReportChecklistdata(sortBy: String, orderString: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)
        val userid = sessionManager.getStringValue("user_id")

        val paramListElement: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramListElement.add(RegisterUserReq.Paramlist("UserID", userid))
        paramListElement.add(RegisterUserReq.Paramlist("OrderNo", strOrderNo))
        paramListElement.add(RegisterUserReq.Paramlist("SearchText", ""))
        paramListElement.add(RegisterUserReq.Paramlist("SortBy", sortBy))
        paramListElement.add(RegisterUserReq.Paramlist("AscDesc", orderString))

        val body = RegisterUserReq()
        body.apiname = "GetOrderItemsForChecklist"
        body.paramlist = paramListElement
        val answerCall: Call<ReportExcelList> =
            ApiService.buildService(mView.context).getCheckListReport(body)
        answerCall.enqueue(object : Callback<ReportExcelList?> {
            override fun onResponse(
                call: Call<ReportExcelList?>,
                response: Response<ReportExcelList?>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (!isAdded) return
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!
                                .status != null && response.body()!!.status == 0
                        ) {
                            // The capacity covers every returned item, although only the unchecked
                            // ones are added.
                            val jsonObjectsList = ArrayList<JSONObject>(response.body()!!.data!!.size)
                            for (i in response!!.body()!!.data!!.indices) {
                                if (response.body()!!.data!!.get(i).isCheckListed==false) {
                                    // These keys become the CSV column names written by
                                    // jsontoexcel.
                                    val orderReceived = JSONObject()
                                    try {
                                        orderReceived.put("orderNo", response.body()!!.data!!.get(i).orderNo)
                                        orderReceived.put("categoryName", response.body()!!.data!!.get(i).categoryName)
                                        orderReceived.put("sku", response.body()!!.data!!.get(i).sku)
                                        orderReceived.put("color", response.body()!!.data!!.get(i).color)
                                        orderReceived.put("imageLink", response.body()!!.data!!.get(i).imageLink)
                                        orderReceived.put("orderedQuantity", response.body()!!.data!!.get(i).orderedQuantity)
                                        orderReceived.put("approvedQuantity", response.body()!!.data!!.get(i).approvedQuantity)
                                        orderReceived.put("mrp", response.body()!!.data!!.get(i).mrp)
                                        orderReceived.put("totalPrice", response.body()!!
                                                .data!!.get(i).totalPrice)
                                    } catch (e: JSONException) {
                                        // A failed put leaves the object partly filled, and it is
                                        // still added below.
                                        e.printStackTrace()
                                    }
                                    jsonObjectsList.add(orderReceived)
                                }
                            }

                            val jaOrderReceivedData = JSONArray(jsonObjectsList)
                            // Writes the file and sets absoluteExcelFilePath on success, or leaves
                            // it empty.
                            jsontoexcel(jaOrderReceivedData)

                            // The saved toast is shown only when jsontoexcel recorded a path for
                            // this export.
                            if (absoluteExcelFilePath.isNotEmpty()) {
                                MyUtils.showToast(mView.context, resources.getString(R.string.excell_save)+" "+absoluteExcelFilePath+" Folder")
                            } else {
                                MyUtils.showToast(mView.context, resources.getString(R.string.unable_to_process))
                            }
                        } else {
                            // A non-zero status shows the message the server returned.
                            MyUtils.showToast(mView.context, response.body()!!.message.toString())
                        }
                    }
                } else {
                    MyUtils.showToast(mView.context, resources.getString(R.string.unable_to_process))
                }
            }

            // A network failure only closes the dialog, with no message.
            override fun onFailure(call: Call<ReportExcelList?>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()


            }
        })
    }

    /**
     * Turns the array into CSV text, writes it to the public Downloads folder under a timestamp
     * name, and records the file's path only after the write succeeds.
     */
    fun jsontoexcel(jsonArray: JSONArray) {
        var file: File? = null
        // Cleared first, so any failure below leaves it empty, which the caller treats as an
        // unsuccessful export.
        absoluteExcelFilePath = ""
        try {
            // CDL writes a header row of key names, then one comma-separated row per object.
            val json = CDL.toString(jsonArray)

            // An export at 09:30:05 gets a name ending in _093005.csv. Two exports in the same
            // second get the same name, and the second write replaces the first file.
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            var fileName = sdf.format(Date())
            fileName += ".csv"

            file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            try {
                // A failure here is only logged, and the write below still runs.
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Creates the file or overwrites it, encoded as UTF-8.
            FileUtils.writeStringToFile(file, json, "UTF-8");

            // Reached only when the write did not throw, so a non-empty path means the file was
            // written.
            absoluteExcelFilePath = java.lang.String.valueOf(file.getAbsoluteFile())

            Log.e("fileuri", file.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
