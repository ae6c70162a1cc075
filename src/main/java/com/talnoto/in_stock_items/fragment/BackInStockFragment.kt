/*
 * Shows the user's back-in-stock notifications in a two-column staggered grid, loaded with a
 * "GetStockNotificationList" request into backStockList, which is handed to InStockAdapter.
 * onCreateView reads the login flag, builds the grid, wires the row callbacks and starts the first
 * fetch; pull-to-refresh empties the list and fetches again. Row actions branch out: the wishlist
 * toggle posts "InsDelWishlist" and sets the row's wishlistID from the reply, buy-now opens
 * ColorSelectionActivity with the SKU, and dismiss opens a bottom sheet that hands the work to the
 * host InStockItemsActivity. The host can also push its own list in through setupInStockList and
 * stop a pending fetch through cancelRetrofitCall.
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
import com.talnoto.databinding.FragmentBackInStockBinding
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
import com.talnoto.utility.MyUtils.Companion.isNetworkAvailable
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog.closeProgressDialog
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog.showProgressDialog
import com.talnoto.utility.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BackInStockFragment : Fragment() {

    lateinit var mView: View
    lateinit var fragmentInStockOrderBinding: FragmentBackInStockBinding
    /**
     * Only ever changed in place with clear and addAll, never reassigned, and each change is
     * followed by notifyDataSetChanged on inStockAdapter.
     */
    var backStockList = arrayListOf<Data>()
    var orderStatusID = ""
    lateinit var inStockAdapter: InStockAdapter
    lateinit var fromDate: String
    lateinit var toDate: String
    /**
     * Set once getOrdersList has assigned retrofitCall; cancelRetrofitCall checks it first because
     * reading the lateinit retrofitCall before assignment throws
     * UninitializedPropertyAccessException.
     */
    var isApiCalled = false
    var count: Int = 0
    lateinit var sessionManager: SessionManager
    var isLoggedIn: Boolean = false
    /**
     * A new bottom sheet is created and stored here on each clearDialog call.
     */
    lateinit var deleteDialog: Dialog


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentInStockOrderBinding =
            FragmentBackInStockBinding.inflate(inflater, container, false)
        mView = fragmentInStockOrderBinding.root
        // Order matters: init must set sessionManager and isLoggedIn before setAdapter passes
        // isLoggedIn to the adapter, and setAdapter must set inStockAdapter before getOrdersList,
        // whose callback calls notifyDataSetChanged on it.
        init()
        getMonthDate()
        setAdapter()
        getOrdersList(true)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe spinner is stopped at once because getOrdersList(true) shows its own progress
        // dialog; when offline the list is left untouched and no request is sent.
        fragmentInStockOrderBinding.inStockSwipe.setOnRefreshListener {
            fragmentInStockOrderBinding.inStockSwipe.isRefreshing = false
            if (isNetworkAvailable(requireContext())) {
                backStockList.clear()
                inStockAdapter.notifyDataSetChanged()
                getOrdersList(true)
            }
        }
    }

    private fun init() {
        sessionManager = SessionManager(mView.context)
        // Read once here and passed into the adapter, so a later login change is not picked up by
        // this view.
        isLoggedIn = sessionManager.getBooleanValue("IsLoggedIn")
    }

    private fun getMonthDate() {
        fromDate = ""
        toDate = ""
    }

    private fun setAdapter() {
        // Two columns laid out vertically.
        val staggeredGridLayoutManager =
            WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        fragmentInStockOrderBinding.mRecyclerViewInStockOrders.layoutManager =
            staggeredGridLayoutManager
        inStockAdapter =
            InStockAdapter(
                mView.context,
                backStockList,
                isLoggedIn,
                true,
            )
        fragmentInStockOrderBinding.mRecyclerViewInStockOrders.adapter = inStockAdapter
        // Rows whose sku is null are ignored, so no request is sent for them.
        inStockAdapter.onWishCLick = { data, position ->

            val skuString = data.sku

            if (skuString != null) {
                deleteNAddWishlist(skuString, position)
            }



        }

        // Only the SKU is filled into the CategoryDatum, and the origin extra is set to
        // "ProductCategoryFragment".
        inStockAdapter.onBuyNowClick = { it ->

            var categoryModel = GetProductCategoryRes.CategoryDatum()
            categoryModel.sku=it.sku

            var intent = Intent(mView.context, ColorSelectionActivity::class.java)
            intent.putExtra(
                resources.getString(R.string.bundle_comming_from),
                "ProductCategoryFragment"
            )
            intent.putExtra(
                resources.getString(R.string.bundle_weddcollection_model),
                categoryModel
            )
            startActivity(intent)
        }




        // The position arrives untyped and is cast to Int; any other type would throw
        // ClassCastException.
        inStockAdapter.onDismiss = { response, position ->

            clearDialog(response, position as Int)

        }


    }

    /**
     * Asks for confirmation before dismissing one notification; the delete button forwards the
     * notification ID, the fixed arguments "2", "0", false and the row position to the host's
     * callDismissAPI.
     */
    private fun clearDialog(response: Data, position: Int) {

        val view = layoutInflater.inflate(R.layout.dialoge_clear_single_stocks, null)
        deleteDialog = BottomSheetDialog(mView.context, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(view)
        deleteDialog.setCancelable(true)
        view.findViewById<Button>(R.id.btnDelete).setOnClickListener {

            // If the fragment is not hosted by InStockItemsActivity nothing is sent, yet the sheet
            // still closes below.
            val activity = (activity as? InStockItemsActivity)
            if (activity != null) {
                activity.callDismissAPI(
                    response.stockNotificationID.toString(), "2",
                    "0", false, position
                )
            }
            // The sheet closes right after the call is handed off, without waiting for its result.
            deleteDialog.dismiss()
        }




        deleteDialog.show()
    }

    lateinit var retrofitCall: Call<InStockItemModel>
    /**
     * isExecuted is true once enqueue has run; cancelling a Retrofit call makes its callback go to
     * onFailure, which hides the loader.
     */
    fun cancelRetrofitCall() {
        if (isApiCalled) {
// only cancel a request that has actually been started
            if (retrofitCall != null && retrofitCall.isExecuted) {

                retrofitCall.cancel()
            }

        }
    }

    fun showBackInStockNoDataView() {

        fragmentInStockOrderBinding.relNoData.visibility = View.VISIBLE
        fragmentInStockOrderBinding.dataLayout.visibility = View.GONE
    }
    /**
     * Posts UserID, SKU and Source to "InsDelWishlist" and updates the row from the reply: outer
     * status 0 with data.status 1 sets wishlistID to 1, outer status 0 with any other data.status
     * sets it to 0, outer status -1 or a non-200 code only shows a generic toast, and a network
     * failure only closes the loader.
     */
    private fun deleteNAddWishlist(productSKU: String, position: Int) {

        showProgressDialog(requireContext())

        val customerId = sessionManager.getStringValue("user_id")

        val map = RegisterUserReq.Paramlist(
            "UserID",
            customerId
        )

        val map1 = RegisterUserReq.Paramlist("SKU", productSKU)
        val source = RegisterUserReq.Paramlist("Source", MyUtils.getSource())

        var list = listOf(map, map1, source)
        var entity = RegisterUserReq()
        entity.apiname = "InsDelWishlist"
        entity.paramlist = list
        ApiService.buildService(requireContext()).deleteWishList(entity)
            .enqueue(object : Callback<VerifyOTPRes> {
                override fun onResponse(
                    call: Call<VerifyOTPRes>,
                    response: Response<VerifyOTPRes>
                ) {
                    // The loader is closed before the isAdded check so it does not stay open when
                    // the fragment has been detached; requireContext below would throw if it were
                    // not added.
                    closeProgressDialog()
                    if (!isAdded) return

                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            if (response.body()!!.status == 0) {

                                if (response.body()!!.data!!.status == 1) {
                                    showToast(
                                        requireContext(),
                                        response.body()!!.data!!.message
                                    )
                                    // position comes from the adapter callback; a position no
                                    // longer in backStockList is skipped.
                                    backStockList.getOrNull(position)?.wishlistID = 1
                                    inStockAdapter.notifyDataSetChanged()
                                } else {
                                    showToast(
                                        requireContext(),
                                        response.body()!!.data!!.message
                                    )
                                    backStockList.getOrNull(position)?.wishlistID = 0
                                    inStockAdapter.notifyDataSetChanged()
                                }
                            } else if (response.body()!!
                                    .status == -1
                            ) {
                                showToast(
                                    requireContext(),
                                    resources.getString(R.string.unable_to_process)
                                )
                            }

                        }
                    } else {
                        showToast(
                            requireContext(),
                            resources.getString(R.string.unable_to_process)
                        )
                    }
                }

                override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                    closeProgressDialog()

                }
            })
    }

    /**
     * Appends the host's list without clearing first, so calling it twice shows every entry twice;
     * the hard cast throws if the host is not InStockItemsActivity.
     */
    fun setupInStockList() {

        backStockList.addAll((activity as InStockItemsActivity).backStockList)
        inStockAdapter.notifyDataSetChanged()

        if (backStockList.size == 0) {
            fragmentInStockOrderBinding.relNoData.visibility = View.VISIBLE
            fragmentInStockOrderBinding.dataLayout.visibility = View.GONE
        } else {
            fragmentInStockOrderBinding.dataLayout.visibility = View.VISIBLE
            fragmentInStockOrderBinding.relNoData.visibility = View.GONE
        }

        if (backStockList.size == 0) {
            showBackInStockNoDataView()
        }


    }


    /**
     * With isInitialLoading true a blocking progress dialog is shown; with false the layout's
     * progressBar is expected to be visible already and is only hidden when the call ends. The
     * request carries UserID and NotificationStatus "1".
     */
    fun getOrdersList(isInitialLoading: Boolean) {

        // The catch only covers building and enqueuing the request; exceptions thrown inside the
        // callbacks run later and are not caught here.
        try {
            if (isInitialLoading) {
                showProgressDialog(mView.context)
            }
            val customerId = sessionManager.getStringValue("user_id")

            val map2 = RegisterUserReq.Paramlist(
                "UserID",
                customerId
            )

            val map= RegisterUserReq.Paramlist(
                "NotificationStatus",
                "1"
            )



            var list = listOf(map2,map)
            val entity = RegisterUserReq()
            entity.apiname = "GetStockNotificationList"
            entity.paramlist = list

            // Kept in a field so cancelRetrofitCall can reach it; isApiCalled is raised only after
            // this assignment.
            retrofitCall = ApiService.buildService(mView.context)
                .getInStockStatus(entity)

            isApiCalled = true
            retrofitCall.enqueue(
                object :
                    retrofit2.Callback<InStockItemModel> {
                    override fun onResponse(
                        call: Call<InStockItemModel>,
                        response: Response<InStockItemModel>
                    ) {
                        if (isInitialLoading) {
                            closeProgressDialog()
                        } else {
                            fragmentInStockOrderBinding.progressBar.visibility = View.GONE
                        }
                        // The list is emptied on any response, including errors, so for a non-200
                        // code the grid ends up empty with only a toast and the visibility of the
                        // empty-state views is not changed.
                        backStockList.clear()
                        inStockAdapter.notifyDataSetChanged()

                        // On a 200 the host is flagged with isInStockAPICalled and asked to
                        // hideOrShowFragmentAsPerList whatever the body status.
                        if (response.code() == 200) {
                            if (response.isSuccessful) {
                                (activity as? InStockItemsActivity)?.isInStockAPICalled = true

                                if (response.body()!!.status ==
                                    0
                                ) {

                                    // Status 0: rows are added; for example an empty data array
                                    // leaves size 0, so relNoData is shown and dataLayout hidden.
                                    backStockList.addAll(response.body()!!.data)
                                    inStockAdapter.notifyDataSetChanged()

                                    if (backStockList.size == 0) {
                                        fragmentInStockOrderBinding.relNoData.visibility =
                                            View.VISIBLE
                                        fragmentInStockOrderBinding.dataLayout.visibility =
                                            View.GONE
                                    } else {
                                        fragmentInStockOrderBinding.dataLayout.visibility =
                                            View.VISIBLE
                                        fragmentInStockOrderBinding.relNoData.visibility = View.GONE
                                    }


                                } else if (response.body()!!.status ==
                                    -1
                                ) {
                                    // Status -1 means no rows, so the empty-state view is shown.
                                    backStockList.clear()
                                    if (backStockList.size == 0) {
                                        showBackInStockNoDataView()
                                    }
                                }
                            }

                            (activity as? InStockItemsActivity)?.hideOrShowFragmentAsPerList()
                        } else {
                            showToast(
                                mView.context,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }

                    // Only the loader is hidden; on a refresh the list was already cleared by the
                    // swipe listener, so the grid stays empty without any message.
                    override fun onFailure(call: Call<InStockItemModel>, t: Throwable) {
                        t.stackTrace
                        if (isInitialLoading) {
                            closeProgressDialog()
                        } else {
                            fragmentInStockOrderBinding.progressBar.visibility = View.GONE
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
