/*
 * Shows the user's in-stock orders (orderType 1) as a vertical list, loading them page by page
 * from the "GetOrderBook" endpoint. onCreateView wires the session, the empty date filters and the
 * adapter, then requests page 1 with a blocking progress dialog. Each successful page is filtered
 * into myOrdersList, and the next page is requested at once until the server answers status -1, so
 * one load walks through every page. Pull-to-refresh and setApiParameters both reset the paging
 * state and clear the list before loading again, and the hosting MyOrdersActivity is sent the
 * running count.
 */
package com.talnoto.my_orders.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.databinding.FragmentInStockOrderBinding
import com.talnoto.my_orders.activity.MyOrdersActivity
import com.talnoto.my_orders.adapter.MyOrdersAdapter
import com.talnoto.my_orders.model.GetMyOrdersResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils.Companion.getCurrencyID
import com.talnoto.utility.MyUtils.Companion.isNetworkAvailable
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InStockOrderFragment : Fragment() {

    lateinit var mView: View
    lateinit var fragmentInStockOrderBinding: FragmentInStockOrderBinding
    /**
     * Page number sent as PageNumber, starting at 1; it goes up by one after each page that adds
     * orders and goes back to 1 on refresh or when the filters change.
     */
    var mPageIndex: Int = 1
    var lastScrollposition = -1
    /**
     * Page size, sent as the string "10".
     */
    var fetchItemize: Int = 10
    /**
     * An empty string or "0" sends an empty OrderStatusID, which leaves the status filter off.
     */
    var orderStatusID: String = ""
    /**
     * Becomes true once the server answers status -1, which stops the chain of page requests.
     */
    var mIsLastPage = false
    lateinit var myOrdersAdapter: MyOrdersAdapter
    /**
     * Only counts calls for the log line in getOrdersList.
     */
    var count = 0
    lateinit var myOrdersList: java.util.ArrayList<GetMyOrdersResponse.Data>
    lateinit var fromDate: String
    lateinit var toDate: String
    /**
     * Stays false until the first call is built, so cancelRetrofitCall never reads retrofitCall
     * before it is assigned.
     */
    var isApiCalled: Boolean = false
    lateinit var retrofitCall: Call<GetMyOrdersResponse>
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentInStockOrderBinding =
            FragmentInStockOrderBinding.inflate(inflater, container, false)
        mView = fragmentInStockOrderBinding.root

        // The order matters because getOrdersList reads sessionManager, fromDate, toDate,
        // myOrdersList and myOrdersAdapter, and these are all assigned by the three calls before
        // it.
        init()
        getMonthDate()
        setAdapter()
        getOrdersList(fromDate, toDate, orderStatusID, fetchItemize.toString(), true)

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInStockOrderBinding.inStockSwipe.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the full-screen dialog from the
            // initial-loading path shows progress in its place.
            fragmentInStockOrderBinding.inStockSwipe.isRefreshing = false
            if (isNetworkAvailable(requireContext())) {
                // The in-flight page is cancelled before the list is cleared, so a late response
                // cannot append stale orders to the reset list.
                cancelRetrofitCall()
                myOrdersList.clear()
                mPageIndex = 1
                mIsLastPage = false
                getOrdersList(
                    fromDate,
                    toDate,
                    orderStatusID,
                    fetchItemize.toString(),
                    true
                )
            }
        }
    }

    private fun init() {
        sessionManager = SessionManager(mView.context)
    }

    /**
     * Both dates are sent to the server as empty strings until setApiParameters replaces them.
     */
    private fun getMonthDate() {
        fromDate = ""
        toDate = ""
    }

    private fun setAdapter() {
        myOrdersList = ArrayList()
        var linearLayoutManager = LinearLayoutManager(mView.context, LinearLayoutManager.VERTICAL, false)
        fragmentInStockOrderBinding.mRecyclerViewInStockOrders.layoutManager = linearLayoutManager
        myOrdersAdapter = MyOrdersAdapter(mView.context, myOrdersList)
        fragmentInStockOrderBinding.mRecyclerViewInStockOrders.adapter = myOrdersAdapter

        myOrdersAdapter.onItemClick = { modelData, position ->
        }

    }

    fun cancelRetrofitCall() {
        // A call is cancelled only after one has been enqueued.
        if (isApiCalled && retrofitCall != null) {
            if (retrofitCall.isExecuted) {
                retrofitCall.cancel()
            }
        }
    }

    /**
     * The OrderStatusID sent comes from the orderStatusID field, not from the mOrderStatusID
     * argument. When isInitialLoading is true a modal dialog is shown; otherwise the caller is
     * expected to manage the inline progressBar, which the callback hides.
     */
    fun getOrdersList(fromDate: String, toDate: String, mOrderStatusID: String, pageSize: String, isInitialLoading: Boolean) {

        try {
            if (isInitialLoading) {
                LoadingProgressDialog.showProgressDialog(mView.context)
            }

            Log.e("Call Count", "${++count}")
            val currencyID = getCurrencyID(requireContext())

            val paramlist: List<RegisterUserReq.Paramlist> = listOf(
                RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
                RegisterUserReq.Paramlist("FromDate", "$fromDate"),
                RegisterUserReq.Paramlist("ToDate", "$toDate"),
                RegisterUserReq.Paramlist("CurrencyID", "$currencyID"),
                RegisterUserReq.Paramlist("OrderStatusID", if (orderStatusID == "0") "" else orderStatusID),
                RegisterUserReq.Paramlist("PageNumber", mPageIndex.toString()),
                RegisterUserReq.Paramlist("PageSize", pageSize),
            )

            val registerUserReq = RegisterUserReq()
            registerUserReq.apiname = "GetOrderBook"
            registerUserReq.paramlist = paramlist

            retrofitCall = ApiService.buildService(mView.context).getOrderlist(registerUserReq)

            // This marks retrofitCall as assigned, so cancelRetrofitCall can read it.
            isApiCalled = true

            retrofitCall.enqueue(object : Callback<GetMyOrdersResponse> {
                override fun onResponse(
                    call: Call<GetMyOrdersResponse>,
                    response: Response<GetMyOrdersResponse>
                ) {
                    // Exactly one indicator is dismissed, and which one depends on how the request
                    // started.
                    if (isInitialLoading) {
                        LoadingProgressDialog.closeProgressDialog()
                    } else {
                        fragmentInStockOrderBinding.progressBar.visibility = View.GONE
                    }

                    if (response.code() == 200) {
                        if (response.isSuccessful) {

                            // Status 0 means a page of data. Only orders with orderType 1 are
                            // kept. For example, a page of 10 with 4 in-stock orders grows the
                            // list by 4, and the adapter is refreshed over the whole list.
                            if (response.body()!!.status == 0) {
                                response.body()!!.data!!.forEach {
                                    if (it!!.orderType == 1) {
                                        myOrdersList.add(it)
                                    }
                                }
                                myOrdersAdapter.notifyDataSetChanged()

                                // If the list is still empty after filtering, the empty state is
                                // shown and no further page is requested, even when the server has
                                // not yet reported the last page.
                                if (myOrdersList.size == 0) {
                                    fragmentInStockOrderBinding.relNoData.visibility = View.VISIBLE
                                    fragmentInStockOrderBinding.dataLayout.visibility = View.GONE
                                    (activity as? MyOrdersActivity)?.setInStocksOrderNameAndCount("0")
                                }
                                else {
                                    (activity as? MyOrdersActivity)?.setInStocksOrderNameAndCount("${myOrdersList.size}")

                                    // Keep requesting the next page until the server reports the last one
                                    if (!mIsLastPage) {
                                        Log.d("orderList", "checking after size 0")
                                        // The next page is requested only with a network
                                        // connection. Without one, a toast is shown and paging
                                        // stops at the current page.
                                        if (isNetworkAvailable(mView.context)) {
                                            // For example, after page 1 succeeds, page 2 is
                                            // requested with isInitialLoading false, so the inline
                                            // progressBar shows instead of the dialog.
                                            mPageIndex += 1
                                            fragmentInStockOrderBinding.progressBar.visibility =
                                                View.VISIBLE

                                            getOrdersList(
                                                fromDate,
                                                toDate,
                                                this@InStockOrderFragment.orderStatusID,
                                                this@InStockOrderFragment.fetchItemize.toString(),
                                                false
                                            )
                                        } else {
                                            showToast(
                                                this@InStockOrderFragment.mView.context,
                                                this@InStockOrderFragment.mView.context.resources.getString(R.string.no_internet_connection)
                                            )
                                        }
                                    }
                                    fragmentInStockOrderBinding.dataLayout.visibility = View.VISIBLE
                                    fragmentInStockOrderBinding.relNoData.visibility = View.GONE
                                }
                            } else if (response.body()!!.status == -1) {
                                // Status -1 ends paging. The orders already loaded stay, and the
                                // empty state is shown only if nothing was ever added.
                                mIsLastPage = true
                                if (myOrdersList.size == 0) {
                                    fragmentInStockOrderBinding.relNoData.visibility = View.VISIBLE
                                    fragmentInStockOrderBinding.dataLayout.visibility = View.GONE
                                    (activity as? MyOrdersActivity)?.setInStocksOrderNameAndCount("0")

                                }
                            }

                        }

                    } else {
                        // A non-200 HTTP code gives a generic error toast and leaves the list and
                        // paging state unchanged.
                        showToast(mView.context, mView.context.resources.getString(R.string.unable_to_process))
                    }
                }

                // On a network failure only the loading indicator is dismissed. No toast is shown,
                // and mPageIndex keeps the page that failed.
                override fun onFailure(call: Call<GetMyOrdersResponse>, t: Throwable) {
                    t.stackTrace

                    if (isInitialLoading) {
                        LoadingProgressDialog.closeProgressDialog()
                    } else {
                        fragmentInStockOrderBinding.progressBar.visibility = View.GONE
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entry point for new filter values. Paging and the list are reset first, then page 1 is
     * fetched without the modal dialog.
     */
    fun setApiParameters(fromdate: String, todate: String, mOrderstatusID: String){
        mPageIndex = 1
        mIsLastPage = false
        lastScrollposition = 0
        myOrdersList.clear()
        fromDate = fromdate
        toDate = todate
        orderStatusID = mOrderstatusID
        getOrdersList(fromDate, toDate, orderStatusID, fetchItemize.toString(), false)

    }

}
