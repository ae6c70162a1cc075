package com.talnoto.my_cart.fragment

import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.utility.ProgreseeLoader

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CallingGetProductCategoryCallback
    (
    private val isInitialLoading: Boolean,
    private val fragment: ProductCategoryFragment
) : Callback<GetProductCategoryRes> {
    override fun onResponse(
        call: Call<GetProductCategoryRes>,
        response: Response<GetProductCategoryRes>
    ) {
        // The dialog only exists for the first page, so only that load closes it.
        if (this.isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        }
        // The body is read only on HTTP 200; other codes leave the views as they were.
        if (response.code() == 200 && response.isSuccessful) {
            val status = response.body()!!
                .status
            // 0 means data was returned, -1 means there is nothing (more) to load
            if (status == 0) {
                fragment.categoryBinding!!.relvNoInternet.setVisibility(View.GONE)
                fragment.categoryBinding!!.relvContent.setVisibility(View.VISIBLE)
                fragment.categoryBinding!!.relvNoDataDetail.setVisibility(View.GONE)
                // Appends rather than replaces, so each page extends the list already shown.
                fragment.productCategoryList.addAll(response.body()!!.data!!)
                Log.d("Resonce", Gson().toJson(fragment.productCategoryList))
                fragment.testResponse = Gson().toJson(fragment.productCategoryList)
                if (this.isInitialLoading) {
                    fragment.subCategoryAdapter!!.notifyDataSetChanged()
                } else {
                    fragment.subCategoryAdapter!!.notifyDataSetChanged()
                    // Later pages show the bottom progress bar instead of the dialog, so hide it
                    // here.
                    fragment.categoryBinding!!.progressBar.setVisibility(View.GONE)
                }
            } else if (status == -1) {
                fragment.categoryBinding!!.progressBar.setVisibility(View.GONE)
                // Stops further paging once the server reports nothing more.
                fragment.mIsLastPage = true
                // Only an empty first page shows the no-data view; an empty later page keeps the
                // loaded items.
                if (this.isInitialLoading) {
                    fragment.categoryBinding!!.relvNoInternet.setVisibility(View.GONE)
                    fragment.categoryBinding!!.relvContent.setVisibility(View.GONE)
                    fragment.categoryBinding!!.relvNoDataDetail.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    override fun onFailure(call: Call<GetProductCategoryRes>, t: Throwable) {
        t.stackTrace
        // Hide whichever loader this request showed; the views are otherwise left unchanged.
        if (this.isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        } else {
            fragment.categoryBinding!!.progressBar.setVisibility(View.GONE)
        }
    }
}
