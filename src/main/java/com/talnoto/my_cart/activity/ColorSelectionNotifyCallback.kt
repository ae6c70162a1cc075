package com.talnoto.my_cart.activity

import com.talnoto.R
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for a stock-notify request on one colour entry; position indexes
 * colorArrayList.
 */
class ColorSelectionNotifyCallback(
    private val isColorAdapter: Boolean,
    private val colorSelectionActivity: ColorSelectionActivity,
    private val position: Int
) : Callback<RegisterUserRes> {
    override fun onResponse(
        call: Call<RegisterUserRes>,
        response: Response<RegisterUserRes>
    ) {
        // The loader closes first so every outcome below leaves it dismissed.
        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
        // Any non-200 code gets the generic failure toast; a 200 without a successful response
        // shows nothing.
        if (response?.code() == 200) {
            if (response.isSuccessful) {
                val notifyRes = response.body()!!
                // Status 0 marks success; any other status only shows the failure toast.
                if (notifyRes.status == 0) {
                    // The bottom-sheet notify button is restyled only when the request came from
                    // outside the colour adapter.
                    if (!isColorAdapter) {
                        colorSelectionActivity.bsAddQuantityBinding.tvNotify.text = "Notified"
                        colorSelectionActivity.bsAddQuantityBinding.linNotify.isEnabled = false
                        colorSelectionActivity.bsAddQuantityBinding.tvNotify.setTextColor(
                            colorSelectionActivity.mContext.getColor(R.color.tick_green)
                        )
                        colorSelectionActivity.bsAddQuantityBinding.linNotify.setBackgroundResource(
                            R.drawable.round_rect_shape_green
                        )
                    }
                    (colorSelectionActivity.colorArrayList[position]).isStockNotificationApplied =
                        true
                    // The flag set above shows in the list only after this refresh.
                    colorSelectionActivity.colorAdapter.notifyDataSetChanged()
                    MyUtils.showToast(
                        colorSelectionActivity.mContext,
                        response.body()!!.data!!.message
                    )
                } else {
                    MyUtils.showToast(
                        colorSelectionActivity.mContext,
                        colorSelectionActivity.resources.getString(R.string.unable_to_process)
                    )
                }
            }
        } else {
            MyUtils.showToast(
                colorSelectionActivity.mContext,
                colorSelectionActivity.resources.getString(R.string.unable_to_process)
            )
        }
    }

    /**
     * On failure only the loader is closed; no message is shown.
     */
    override fun onFailure(call: Call<RegisterUserRes>, t: Throwable) {
        t.stackTrace
        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
    }

}
