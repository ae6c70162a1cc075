/*
 * Shows the user's requested stock notifications in a two-column staggered grid, fetched with a
 * "GetStockNotificationList" request for the stored user_id and NotificationStatus "0".
 * onCreateView loads the session, resets the date fields, wires the adapter and starts the first
 * load under a blocking progress dialog. Pull-to-refresh and setApiParameters reload the same
 * list. requestedStockList is the adapter's data, and every change to it is followed by
 * notifyDataSetChanged. Adapter callbacks toggle a wishlist entry through "InsDelWishlist", open
 * ColorSelectionActivity to buy, or open a confirmation sheet whose dismissal InStockItemsActivity
 * carries out.
 */
package com.talnoto.in_stock_items.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.databinding.FragmentRequestedStockBinding
import com.talnoto.in_stock_items.activity.InStockItemsActivity
import com.talnoto.in_stock_items.adapter.InStockAdapter
import com.talnoto.in_stock_items.model.Data
import com.talnoto.in_stock_items.model.InStockItemModel
import com.talnoto.my_cart.activity.ColorSelectionActivity
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.my_cart.utility.WrapContentStaggeredGridLayoutManager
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
import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [RequestedStockFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RequestedStockFragment : Fragment() {
    /**
     * Created in setAdapter, which also sets the callbacks that route item clicks back into this
     * fragment.
     */
    lateinit var inStockAdapter: InStockAdapter
    /**
     * Passed to InStockAdapter when it is created and only cleared and refilled in place, never
     * reassigned.
     */
    var requestedStockList = ArrayList<Data>()
    /**
     * Set once a list request has been enqueued; cancelRetrofitCall checks it before reading
     * retrofitCall, because reading an unassigned lateinit throws.
     */
    var isApiCalled = false
    lateinit var bindingRequestedStockBinding: FragmentRequestedStockBinding
    /**
     * Holds the most recent list request; each getOrdersList call overwrites it.
     */
    lateinit var retrofitCall:retrofit2.Call<InStockItemModel>
    var orderStatusID = ""
    lateinit var fromDate: String
    lateinit var toDate: String
    /**
     * Read from the session in init and handed to the adapter, so init has to run before
     * setAdapter.
     */
    var isLoggedIn = false
    lateinit var sessionManager: SessionManager
     /**
      * Root of the inflated binding; its context is used for the session, dialogs, API service and
      * intents.
      */
     lateinit var mView: View
    /**
     * Recreated each time clearDialog runs.
     */
    lateinit var deleteDialog: Dialog

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestedStockFragment().apply {
                arguments = Bundle()
            }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Order matters: init must come before setAdapter because the adapter takes isLoggedIn,
        // and setAdapter must come before getOrdersList because the response handlers use
        // inStockAdapter.
        bindingRequestedStockBinding =
            FragmentRequestedStockBinding.inflate(inflater, container, false)
        mView = bindingRequestedStockBinding.root
        init()
        getMonthDate()
        setAdapter()
        getOrdersList(true)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The swipe spinner stops at once because the reload shows its own progress dialog; with
        // no network the swipe does nothing and the current rows stay.
        bindingRequestedStockBinding.makeToOrderSwipe.setOnRefreshListener {
            bindingRequestedStockBinding.makeToOrderSwipe.isRefreshing = false
            if(MyUtils.isNetworkAvailable(requireContext())) {
                // Empties the grid right away; getOrdersList clears it again when the response
                // arrives.
                requestedStockList.clear()
                inStockAdapter.notifyDataSetChanged()
                getOrdersList(true)
            }
        }
    }

    private fun init() {
        // Needs mView, so this can only run after the binding is inflated.
        sessionManager = SessionManager(mView.context)
        isLoggedIn = sessionManager.getBooleanValue("IsLoggedIn")
    }

    private fun getMonthDate() {
        fromDate = ""
        toDate = ""
    }

    /**
     * Builds a vertical grid with two spans and attaches the adapter with three callbacks:
     * wishlist toggle, buy now and dismiss.
     */
    private fun setAdapter() {
        requestedStockList.clear()
        val wrapCOntentStaggeredGridLayoutManager =
            WrapContentStaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        bindingRequestedStockBinding.mRecyclerViewMakeToOrders.layoutManager =
            wrapCOntentStaggeredGridLayoutManager
        inStockAdapter = InStockAdapter(
            mView.context,
            requestedStockList,
            isLoggedIn,
            false
        )
        bindingRequestedStockBinding.mRecyclerViewMakeToOrders.adapter = inStockAdapter

        // Only items with a SKU trigger the toggle; the position is kept so the response can
        // update that row.
        inStockAdapter.onWishCLick = { modelData, position ->
            modelData.sku?.let { deleteNAddWishlist(it, position) }
        }

        // Only the SKU is copied into a new CategoryDatum, and the origin extra is set to
        // "ProductCategoryFragment" before ColorSelectionActivity opens.
        inStockAdapter.onBuyNowClick = { modelData ->
                val model = GetProductCategoryRes.CategoryDatum()
                model.sku = modelData.sku
                val intent = Intent(mView.context, ColorSelectionActivity::class.java)
                intent.putExtra(
                    resources.getString(R.string.bundle_comming_from),
                    "ProductCategoryFragment"
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_weddcollection_model),
                    model as Serializable
                )
                startActivity(intent)
        }

        inStockAdapter.onDismiss = { modelData, position ->
            clearDialog(modelData,position)
        }
    }

    /**
     * Opens a cancelable bottom sheet. Only its delete button acts: it asks the host
     * InStockItemsActivity to run callDismissAPI with the item's stockNotificationID and row
     * position. If the host is another activity, the sheet closes and no request is sent.
     */
    private fun clearDialog(modelData:Data,position:Int) {

        val view = layoutInflater.inflate(R.layout.dialoge_clear_single_stocks, null)
        deleteDialog = BottomSheetDialog(mView.context, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(view)
        deleteDialog.setCancelable(true)

        val btnDelete = view.findViewById<Button>(R.id.btnDelete)
        btnDelete.setOnClickListener {
            val activity = activity as? InStockItemsActivity

            if (activity != null) {
                activity.callDismissAPI(modelData.stockNotificationID.toString(),
                    "1","0",false,position)
            }

            deleteDialog.dismiss()

        }
        deleteDialog.show()

    }


    /**
     * Cancels the last list request only if one has been enqueued and has started executing.
     */
    fun cancelRetrofitCall() {
        if (isApiCalled && retrofitCall != null){
            if (retrofitCall.isExecuted)
                retrofitCall.cancel()
        }
    }

    /**
     * isInitialLoading chooses the feedback. With true, a blocking progress dialog is shown here
     * and closed in the callbacks. With false, nothing is shown here, and the callbacks only hide
     * the binding's progressBar.
     */
    fun getOrdersList(isInitialLoading: Boolean) {


        try {

            if (isInitialLoading) {
                ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)
            }

                // Uses the generic request body of apiname plus name/value parameters; the user id
                // comes from the session on each call.
                val paramlist = listOf<RegisterUserReq.Paramlist>(
                    RegisterUserReq.Paramlist(
                        "UserID", sessionManager.getStringValue(
                            "user_id"
                        )
                    ),
                    RegisterUserReq.Paramlist("NotificationStatus", "0")
                )
                val registerUserModel = RegisterUserReq()
                registerUserModel.apiname = "GetStockNotificationList"
                registerUserModel.paramlist = paramlist


                retrofitCall = ApiService.buildService(mView.context).getInStockStatus(registerUserModel)

                // Set before enqueue so that cancelRetrofitCall can reach the call while it is in
                // flight.
                isApiCalled = true
                retrofitCall.enqueue(object : Callback<InStockItemModel> {
                    override fun onResponse(
                        call: Call<InStockItemModel>,
                        response: Response<InStockItemModel>
                    ) {
                        if (isInitialLoading) {
                            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                        } else {
                            bindingRequestedStockBinding.progressBar.visibility = View.GONE
                        }

                        // The list is emptied on every HTTP response, so a non-200 reply or an
                        // unhandled status leaves the grid empty.
                        requestedStockList.clear()
                        inStockAdapter.notifyDataSetChanged()
                        if (response.code() == 200) {
                            if (response.isSuccessful) {
                                // Tells the host activity that this tab's request has returned,
                                // whatever the body status turns out to be.
                                val activity = activity as? InStockItemsActivity

                                activity?.isRequestedStockAPICalled = true
                                // Status 0 fills the grid and switches panels by size. For
                                // example, 3 rows make dataLayout visible and hide relNoData,
                                // while an empty data array does the opposite. After any 200
                                // response the host also runs hideOrShowFragmentAsPerList.
                                if (response.body()!!.status == 0) {
                                    requestedStockList.addAll(response.body()!!.data)
                                    inStockAdapter.notifyDataSetChanged()
                                    if (requestedStockList.size == 0) {
                                        bindingRequestedStockBinding.relNoData.visibility =
                                            View.VISIBLE
                                        bindingRequestedStockBinding.dataLayout.visibility =
                                            View.GONE
                                    } else {
                                        bindingRequestedStockBinding.dataLayout.visibility =
                                            View.VISIBLE
                                        bindingRequestedStockBinding.relNoData.visibility =
                                            View.GONE
                                    }
                                } else if (response.body()!!.status == -1) {
                                    // Status -1 is treated as "no rows" and shows the no-data
                                    // panel.
                                    requestedStockList.clear()
                                    if (requestedStockList.size == 0) {
                                        showRequestedNoDataView()
                                    }
                                }
                            }
                            (activity as? InStockItemsActivity)?.hideOrShowFragmentAsPerList()
                        } else {
                            // Any other HTTP code only shows a toast; the host activity is not
                            // notified.
                            MyUtils.showToast(
                                mView.context,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }

                    // A transport failure only hides the progress indicator; the list keeps what
                    // it already showed, and the host's isRequestedStockAPICalled flag is not set.
                    override fun onFailure(call: Call<InStockItemModel>, t: Throwable) {
                        t.stackTrace
                        if (isInitialLoading) {
                            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                        } else {
                            bindingRequestedStockBinding.progressBar.visibility = View.GONE
                        }
                    }
                })


        } catch (e: Exception) {
            // Exceptions thrown while building or enqueuing the request are printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * Switches to the empty-state panel without changing the list.
     */
    fun showRequestedNoDataView() {
        bindingRequestedStockBinding.relNoData.visibility = View.VISIBLE
        bindingRequestedStockBinding.dataLayout.visibility = View.GONE
    }

    fun bindDataToView() {

    }


    /**
     * Entry point for the host activity. It clears the grid, checking the adapter first because it
     * may not exist before onCreateView. It then stores the given values and reloads without the
     * blocking dialog.
     */
    fun setApiParameters(fromdate: String, todate: String, orderStatusID: String) {
        requestedStockList.clear()
        if (::inStockAdapter.isInitialized) inStockAdapter.notifyDataSetChanged()
        fromDate = fromdate
        toDate = todate
        this.orderStatusID = orderStatusID
        getOrdersList(false)
    }


    /**
     * Sends a wishlist toggle for the SKU. If the outer status is 0, the inner status decides the
     * row: 1 sets wishlistID to 1, and any other value sets it to 0. Either way the server's
     * message is shown as a toast.
     */
    private fun deleteNAddWishlist(productSKU: String, position: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(requireContext())

        val modelList = listOf(
            RegisterUserReq.Paramlist(
                "UserID", sessionManager.getStringValue(
                    "user_id"
                )
            ),
            RegisterUserReq.Paramlist("SKU", productSKU),
            RegisterUserReq.Paramlist("Source", MyUtils.source)
        )

        val verifyOTPReq = RegisterUserReq()
        verifyOTPReq.apiname = "InsDelWishlist"
        verifyOTPReq.paramlist = modelList
        // requireContext throws if the fragment is detached by the time the click is handled.
        val call = ApiService.buildService(requireContext()).deleteWishList(verifyOTPReq)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }

            override fun onResponse(
                call: Call<VerifyOTPRes>,
                response: Response<VerifyOTPRes>
            ) {
                // The dialog is closed before the attachment check so it is not left open. If the
                // fragment was detached, nothing else runs, because requireContext and resources
                // would throw.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (!isAdded) return
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            if (response.body()!!.data!!.status == 1) {
                                MyUtils.showToast(
                                    requireContext(),
                                    response.body()!!.data!!.message
                                )
                                // position comes from the adapter click; a position no longer
                                // in the list is skipped.
                                requestedStockList.getOrNull(position)?.wishlistID=1
                                inStockAdapter.notifyDataSetChanged()
                            } else {
                                MyUtils.showToast(
                                    requireContext(),
                                    response.body()!!.data!!.message
                                )
                                requestedStockList.getOrNull(position)?.wishlistID=0
                                inStockAdapter.notifyDataSetChanged()
                            }
                        } else if (response.body()!!.status == -1) {
                            // Status -1 shows a generic error toast and leaves the row unchanged.
                            MyUtils.showToast(
                                requireContext(),
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                } else {
                    // A non-200 reply shows the same generic toast and leaves wishlistID
                    // untouched.
                    MyUtils.showToast(
                        requireContext(),
                        resources.getString(R.string.unable_to_process)
                    )

                }
            }
        })
    }

}
