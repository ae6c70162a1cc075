package com.talnoto.dialog_fragment.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.databinding.CountryDialogSpinnerBinding
import com.talnoto.dialog_fragment.adapter.CountryAdapter
import com.talnoto.dialog_fragment.model.response.GetCountryRes

/**
 * Country (or ISD code) picker: the host passes "COUNTRY_LIST" and "isCountryCode" and hears the
 * pick through GetCountryListener.
 */
class CountryDialogFragment : DialogFragment() {
    lateinit var countryDialogBinding: CountryDialogSpinnerBinding
    var listener: GetCountryListener? = null

    interface GetCountryListener {
        fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean)
        fun onCancleCountryDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as GetCountryListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        countryDialogBinding = CountryDialogSpinnerBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val countryList = requireArguments().getSerializable("COUNTRY_LIST") as ArrayList<GetCountryRes.Datum?>?
        val isCountryCode = requireArguments().getBoolean("isCountryCode")
        val adapter = CountryAdapter(requireContext(), countryList, this, isCountryCode)
        adapter.listener = { _, model -> listener?.onSubmitCountryData(model, isCountryCode) }
        countryDialogBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        countryDialogBinding.recyclerview.adapter = adapter
        countryDialogBinding.ivCancel.setOnClickListener { listener?.onCancleCountryDialog() }
        return countryDialogBinding.root
    }
}
