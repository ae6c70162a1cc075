package com.talnoto.my_cart.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.FragmentProductCategoryBinding
import com.talnoto.my_cart.adapter.ProductCategoryAdapter
import com.talnoto.my_cart.model.responce.GEtMinxMaxPriceRes
import com.talnoto.my_cart.model.responce.GetListingHeadingRes
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCategoryFragment : Fragment(), View.OnClickListener {
    lateinit var mContext: Context
    lateinit var categoryBinding: FragmentProductCategoryBinding
    var productCategoryList = ArrayList<GetProductCategoryRes.CategoryDatum>()
    private var catName: String = ""
    private var bannerUrl: String? = null
    private var masterCatName: String? = ""
    private var filterApiName: String? = ""
    private var isSalesCorner: String = "0"
    private var productListLayout: Int = 0
    lateinit var subCategoryAdapter: ProductCategoryAdapter
    private var sessionManager: SessionManager? = null
    private var isGoldCharm: String = "0"
    private var isManually: Boolean = false
    var totalProductCount: Int = 0
    private var isPremiumCollection: String = "0"
    private var categoryId: String = ""
    private var filterId: String = ""
    private var bucketId: String = ""
    private var searchKeywords: String = ""
    private var inOutOfStocks: String = "0"
    private var min_value: String = ""
    private var max_value: String = ""
    private var repoId: String = ""
    private var min_stock: String = ""
    private var max_stock: String = ""
    private var discount_value: String = ""
    private var allFilterValues: String = ""
    private var isFromSignup: String = "0"
    private var isCommingFromFilter: Boolean = false


    /**
     * Registers the signed-in user for a stock notification on this product. sessionManager must
     * be set before this is called, or the !! throws.
     */
    private fun CallingNotifyAPI(data: GetProductCategoryRes.CategoryDatum) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        // SKU and Color entries stay in the list as null when the product has no value
        val list = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            data.color?.let { RegisterUserReq.Paramlist("Color", it) },
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        req.setApiname("InsertStockNotificationLead")
        req.setParamlist(list)
        ApiService.buildService(mContext).InsertStockNotificationLead(req).enqueue(object : Callback<RegisterUserRes> {
            override fun onResponse(call: Call<RegisterUserRes>, response: Response<RegisterUserRes>) {
                // The loader is closed first on every response and on failure, so a rejected or
                // failed call never leaves it on screen.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A status of 0 means success in this response envelope. Any other value
                        // shows the generic error instead of the server message.
                        if (response.body()!!.status != 0) {
                            MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data!!.message)
                        }
                    }

                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<RegisterUserRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun callingGetListingHeading() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        var cateId: String = ""

        // When the listing is the sales corner, the heading is requested for the fixed category
        // "200" instead of categoryId. Only this heading request substitutes it; the other
        // requests here send categoryId unchanged.
        if (isSalesCorner == "1") {
            cateId = "200"
        } else {
            cateId = categoryId
        }

        val apiList = listOf(
            RegisterUserReq.Paramlist("CategoryID", cateId),
            RegisterUserReq.Paramlist("FilterID", filterId),
            RegisterUserReq.Paramlist("BucketID", bucketId),
            RegisterUserReq.Paramlist("IsSalesCorner", isSalesCorner),
        )
        val req = RegisterUserReq()
        req.setApiname("GetListingHeading")
        req.setParamlist(apiList)

        ApiService.buildService(mContext).GetListingHeading(req).enqueue(object : Callback<GetListingHeadingRes> {
            override fun onResponse(call: Call<GetListingHeadingRes>, response: Response<GetListingHeadingRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status != 0) {
                            MyUtils.showToast(mContext, mContext.resources.getString(R.string.unable_to_process))

                        } else {
                            val headerResponce = response.body()!!.data?.heading
                            // Both views are bound, so the response must arrive while
                            // categoryBinding is initialised.
                            categoryBinding.tvTitle.text = headerResponce.toString()
                            categoryBinding.ivCategoryName.text = headerResponce.toString()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetListingHeadingRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Adds or removes the SKU from the wishlist with one call; the reply decides which happened.
     */
    private fun deleteNAddWishlist(productSKU: String, position: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val apiList = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("SKU", productSKU),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )
        val req = RegisterUserReq()
        req.setApiname("InsDelWishlist")
        req.setParamlist(apiList)

        ApiService.buildService(mContext).deleteWishList(req).enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A top-level status of -1 shows the generic error. Other non-zero
                        // statuses leave the row and the screen unchanged.
                        if (response.body()!!.status != 0) {
                            if (response.body()!!.status == -1) {
                                MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                            }
                        } else {
                            // The inner status tells which way the toggle went. 1 marks the row as
                            // wishlisted (wishlistID = 1), and any other value clears it to 0.
                            // Only that row is redrawn.
                            if (response.body()!!.data!!.status != 1) {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                // position must still index productCategoryList when this
                                // asynchronous reply arrives.
                                productCategoryList[position].wishlistID = 0
                                subCategoryAdapter.notifyItemChanged(position)
                            } else {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                productCategoryList[position].wishlistID = 1
                                subCategoryAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun callingGetMinMaxPriceExplore() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        var currencyId = MyUtils.getCurrencyID(mContext)
        // A currency id of 0 is treated as unset and is sent as 1.
        if (currencyId == 0)
            currencyId = 1
        // If no order preference is stored, the order type sent is "1".
        val selectedOderBy = MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        var listResult: List<RegisterUserReq.Paramlist>

        // After filtering, the stored filter values, price bounds and out-of-stock choice are
        // sent. Otherwise FilterValueIDs, MinAmount and MaxAmount go as empty strings, and the
        // out-of-stock flag is read from preferences with a default of "0".
        if (isCommingFromFilter) {

            listResult = listOf(
                RegisterUserReq.Paramlist("CategoryID", categoryId),
                RegisterUserReq.Paramlist("FilterIDs", filterId),
                RegisterUserReq.Paramlist("FilterValueIDs", allFilterValues),
                RegisterUserReq.Paramlist("BucketID", bucketId),
                RegisterUserReq.Paramlist("IncludeOutStock", if (Application.isFromSearch()) "2" else inOutOfStocks),
                RegisterUserReq.Paramlist("Keywords", searchKeywords),
                RegisterUserReq.Paramlist("MinAmount", min_value),
                RegisterUserReq.Paramlist("MaxAmount", max_value),
                RegisterUserReq.Paramlist("CurrencyID", currencyId.toString()),
                RegisterUserReq.Paramlist("OrderType", selectedOderBy.toString()),
                RegisterUserReq.Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode")),
                RegisterUserReq.Paramlist("MinStock", min_stock),
                RegisterUserReq.Paramlist("MaxStock", max_stock),
                RegisterUserReq.Paramlist("IsSalesCorner", isSalesCorner),
                RegisterUserReq.Paramlist("DiscountValue", discount_value)
            )
        } else {
            listResult = listOf(
                RegisterUserReq.Paramlist("CategoryID", categoryId),
                RegisterUserReq.Paramlist("FilterIDs", filterId),
                RegisterUserReq.Paramlist("FilterValueIDs", ""),
                RegisterUserReq.Paramlist("BucketID", bucketId),
                RegisterUserReq.Paramlist("IncludeOutStock", if (Application.isFromSearch()) "2" else MyUtils.getPref(mContext, resources.getString(R.string.bundle_category_filter_incluc_out_of_stock), "0")!!),
                RegisterUserReq.Paramlist("Keywords", searchKeywords),
                RegisterUserReq.Paramlist("MinAmount", ""),
                RegisterUserReq.Paramlist("MaxAmount", ""),
                RegisterUserReq.Paramlist("CurrencyID", currencyId.toString()),
                RegisterUserReq.Paramlist("OrderType", selectedOderBy.toString()),
                RegisterUserReq.Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode")),
                RegisterUserReq.Paramlist("MinStock", min_stock),
                RegisterUserReq.Paramlist("MaxStock", max_stock),
                RegisterUserReq.Paramlist("IsSalesCorner", isSalesCorner),
                RegisterUserReq.Paramlist("DiscountValue", discount_value)
            )
        }

        val req = RegisterUserReq()
        req.setApiname("GetMinMaxPrice")
        req.setParamlist(listResult)

        ApiService.buildService(mContext).GetMinMaxPrice(req).enqueue(object : Callback<GEtMinxMaxPriceRes> {
            override fun onResponse(call: Call<GEtMinxMaxPriceRes>, response: Response<GEtMinxMaxPriceRes>) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status != 0) {
                            MyUtils.showToast(mContext, mContext.resources.getString(R.string.unable_to_process))
                        } else {
                            // If the response has no totalProductCount, the !! throws before
                            // either text is assigned. The catch then shows "1/1", leaves
                            // tvSubTitle unchanged and leaves totalProductCount at its previous
                            // value.
                            try {
                                categoryBinding.tvSubTitle.text = "Explore over " + response.body()!!.data?.totalProductCount!! + " products"

                                totalProductCount = response.body()!!.data?.totalProductCount!!

                                // The counter never shows a zero total. 0 products gives "1/1",
                                // and 25 products gives "1/25".
                                if (totalProductCount == 0)
                                    categoryBinding.ivAllCount.text = "1/1"

                                else
                                    categoryBinding.ivAllCount.text = "1/" + totalProductCount
                            } catch (e: Exception) {
                                e.toString()
                                categoryBinding.ivAllCount.text = "1/1"
                            }

                        }
                    }
                }
            }

            override fun onFailure(call: Call<GEtMinxMaxPriceRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

}
