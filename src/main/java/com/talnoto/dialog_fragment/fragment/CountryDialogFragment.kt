package com.talnoto.dialog_fragment.fragment

import androidx.fragment.app.DialogFragment
import com.talnoto.dialog_fragment.model.response.GetCountryRes

/**
 * The country picker as the checkout address screen reaches it (its arguments COUNTRY_LIST and
 * isCountryCode, and the listener it answers); its list comes with the address area.
 */
class CountryDialogFragment : DialogFragment() {

    interface GetCountryListener {
        fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean)
        fun onCancleCountryDialog()
    }
}
