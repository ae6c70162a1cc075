/*
 * Shows the user's make-to-order entries by requesting the GetOrderBook API page by page and
 * keeping only orders whose orderType is 2. onCreateView builds the list and loads page 1 behind a
 * progress dialog. Each page with status 0 adds its matches and at once requests the next page,
 * until a status of -1 marks the last page. Swipe-to-refresh and setApiParameters both reset the
 * shared paging state (page index, last-page flag, list) and start again from page 1.
 * MyOrdersAdapter holds this same myOrdersList, so list changes appear after notifyDataSetChanged.
 */
package com.talnoto.my_orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.databinding.FragmentMakeToOrderBinding
import com.talnoto.my_orders.activity.MyOrdersActivity
import com.talnoto.my_orders.adapter.MyOrdersAdapter
import com.talnoto.my_orders.model.GetMyOrdersResponse
import com.talnoto.my_orders.model.GetMyOrdersResponse.Data
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MakeToOrderFragment : Fragment() {
    lateinit var mView: View
    lateinit var makeToOrderBinding: FragmentMakeToOrderBinding
    lateinit var sessionManager: SessionManager
    lateinit var myOrdersAdapter: MyOrdersAdapter
    /**
     * The same instance is given to MyOrdersAdapter. It collects type-2 orders from every fetched
     * page and is cleared on each reset.
     */
    var myOrdersList = ArrayList<Data>()

    lateinit var fromDate: String
    lateinit var toDate: String
    /**
     * Page number sent as PageNumber, starting at 1. It goes up by one after each page with status
     * 0.
     */
    var mPageIndex = 1
    /**
     * Sent as PageSize on every request.
     */
    var fetchItemize:Int = 10
    /**
     * An empty value and "0" both send an empty OrderStatusID.
     */
    var orderStatusID: String = ""
    lateinit var retrofitCall: Call<GetMyOrdersResponse>
    /**
     * Set once the first request exists. It guards cancelRetrofitCall, because reading the
     * lateinit retrofitCall before assignment throws UninitializedPropertyAccessException.
     */
    var isApiCalled = false
    /**
     * Only a status -1 response sets this to true. It stops the chained page requests.
     */
    var mIsLastPage = false
    var lastScrollposition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        makeToOrderBinding = FragmentMakeToOrderBinding.inflate(inflater, container, false)
        mView = makeToOrderBinding.root
        // init and getMonthDate must run before getOrdersList, which reads sessionManager and the
        // lateinit fromDate and toDate. The empty dates are sent as they are.
        init()
        getMonthDate()
        setAdapter()
        getOrdersList(fromDate, toDate,orderStatusID,fetchItemize.toString(),true)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        makeToOrderBinding.makeToOrderSwipe.setOnRefreshListener {
            // The swipe spinner is hidden at once. The reload passes isInitialLoading true, so the
            // progress dialog shows instead.
            makeToOrderBinding.makeToOrderSwipe.isRefreshing = false
            if (MyUtils.isNetworkAvailable(requireContext())) {
                // Cancels the page request in flight, so its response is not added to the list
                // after the list is cleared. When offline, the refresh does nothing.
                cancelRetrofitCall()
                myOrdersList.clear()
                mPageIndex = 1
                mIsLastPage = false
                getOrdersList(fromDate,toDate,orderStatusID,fetchItemize.toString(), true)
            }
        }
    }

    private fun init() {
        sessionManager = SessionManager(mView.context)
    }

    private fun getMonthDate() {
        fromDate = ""
        toDate = ""
    }

    private fun setAdapter() {
        myOrdersList.clear()
        val mLayoutManager =
            LinearLayoutManager(mView.context, LinearLayoutManager.VERTICAL, false)
        makeToOrderBinding.mRecyclerViewMakeToOrders.layoutManager = mLayoutManager
        myOrdersAdapter = MyOrdersAdapter(mView.context, myOrdersList)
        makeToOrderBinding.mRecyclerViewMakeToOrders.adapter = myOrdersAdapter

        myOrdersAdapter.onItemClick = { modelData, position ->
        }
    }


    /**
     * Only the latest request can be cancelled, because each getOrdersList call replaces
     * retrofitCall.
     */
    fun cancelRetrofitCall() {
        if (isApiCalled) {
            if (retrofitCall.isExecuted) {
                retrofitCall.cancel()
            }
        }
    }
    /**
     * Builds and enqueues one page request for mPageIndex. On success it may call itself for the
     * next page. isInitialLoading picks the loader: the dialog is shown here, and the inline
     * progressBar is handled by the caller.
     */
    fun getOrdersList(fromDate: String, toDate: String, mOrderStatusID: String, pageSize: String, isInitialLoading:Boolean) {
        try {
          if(isInitialLoading) {
              ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)
          }
            val currencyID = MyUtils.getCurrencyID(requireContext())
            // The OrderStatusID value comes from the orderStatusID field. For example, "0" is sent
            // as "" and "3" is sent as "3".
            val registerUserReq: List<RegisterUserReq.Paramlist> = listOf(
                RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
                RegisterUserReq.Paramlist("FromDate", fromDate),
                RegisterUserReq.Paramlist("ToDate", toDate),
                RegisterUserReq.Paramlist("CurrencyID", currencyID.toString()),
                RegisterUserReq.Paramlist("OrderStatusID", if(orderStatusID == "0") "" else orderStatusID),
                RegisterUserReq.Paramlist("PageNumber", mPageIndex.toString()),
                RegisterUserReq.Paramlist("PageSize", pageSize),
            )
            val request = RegisterUserReq()
            request.apiname = "GetOrderBook"
            request.paramlist = registerUserReq
            retrofitCall = ApiService.buildService(mView.context).getOrderlist(request)
            isApiCalled = true
            retrofitCall.enqueue(object : Callback<GetMyOrdersResponse> {
                override fun onFailure(call: Call<GetMyOrdersResponse?>, t: Throwable) {
                    t.stackTrace
                    // Hides whichever loading indicator this request used, so a failed page ends
                    // the chain without further paging.
                    if(isInitialLoading) {
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    }else {
                        makeToOrderBinding.progressBar.visibility = View.GONE
                    }
                }

                override fun onResponse(
                    call: Call<GetMyOrdersResponse?>,
                    response: Response<GetMyOrdersResponse>
                ) {

                    if(isInitialLoading) {
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    } else {
                        makeToOrderBinding.progressBar.visibility = View.GONE
                    }

                    // Codes other than 200 show a toast. A 200 response whose status is neither 0
                    // nor -1 changes nothing.
                    if (response.code() == 200) {
                        if(response.isSuccessful) {
                            // The !! operators throw if the body or its data is null.
                            if (response.body()!!.status == 0) {
                                // Null entries and orders of any type other than 2 are skipped.
                                // For example, a page of 10 orders with 3 of type 2 adds 3 rows.
                                for (orderData in response.body()!!.data!!.filterNotNull()) {
                                    if(orderData.orderType != null) {
                                     if(orderData.orderType == 2) {
                                         myOrdersList.add(orderData)
                                     }
                                    }
                                }

                                myOrdersAdapter.notifyDataSetChanged()

                                // Runs after every page. The count sent to the activity is the
                                // running total across pages, not this page's count.
                                if (myOrdersList.size == 0) {
                                    makeToOrderBinding.relNoData.visibility = View.VISIBLE
                                    makeToOrderBinding.dataLayout.visibility = View.GONE
                                    (activity as? MyOrdersActivity)?.setMakeOrderNameAndCount("0")
                                } else {
                                    makeToOrderBinding.dataLayout.visibility = View.VISIBLE
                                    makeToOrderBinding.relNoData.visibility = View.GONE
                                    (activity as? MyOrdersActivity)?.setMakeOrderNameAndCount(myOrdersList.size.toString())
                                }

                                // Keep fetching the next page until the server reports the last one
                                if(!mIsLastPage) {
                                  if(MyUtils.isNetworkAvailable(mView.context)) {
                                      // Chains pages without scrolling: page 1 with status 0 leads
                                      // to a request for page 2, and so on, until a status -1
                                      // response. The next call passes false, so the progressBar
                                      // is made visible here first.
                                      mPageIndex++
                                      makeToOrderBinding.progressBar.visibility = View.VISIBLE
                                      getOrdersList(fromDate, toDate, this@MakeToOrderFragment.orderStatusID, fetchItemize.toString(), false)
                                    }else {
                                      MyUtils.showToast(mView.context, mView.context.resources.getString(R.string.no_internet_connection))
                                  }
                                }
                            } else if (response.body()!!.status == -1) {
                                // A last page that arrives when rows are already shown leaves the
                                // current layout and count as they are.
                                mIsLastPage = true
                                if (myOrdersList.size == 0) {
                                    makeToOrderBinding.relNoData.visibility = View.VISIBLE
                                    makeToOrderBinding.dataLayout.visibility = View.GONE
                                    (activity as? MyOrdersActivity)?.setMakeOrderNameAndCount("0")
                                }
                            }
                        }
                    } else {
                        MyUtils.showToast(mView.context,mView.context.resources.getString(R.string.unable_to_process))
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets new filters, clears the list and paging state, and fetches page 1 without the dialog.
     * The list is redrawn only when that response arrives.
     */
    fun setApiParameters(fromdate:String, todate: String,orderStatusID: String) {
        this.mPageIndex = 1
        this.mIsLastPage = false
        this.lastScrollposition = 0
        this.myOrdersList.clear()
        this.fromDate = fromdate
        this.toDate = todate
        this.orderStatusID = orderStatusID
        getOrdersList(fromDate, toDate,this.orderStatusID,fetchItemize.toString(), false)
    }


    companion object {
      @JvmStatic
      fun newInstance(param1: String, param2: String) =
            MakeToOrderFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

}
