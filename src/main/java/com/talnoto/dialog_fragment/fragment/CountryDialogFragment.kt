/*
 * Shows a searchable country list in a dialog. onAttach captures the host as the listener.
 * onCreateView reads the list and mode from the arguments, copies the list into shownList for the
 * adapter, and wires the search box to refill shownList on every text change. A tapped row and
 * either cancel view are forwarded to the listener.
 */
package com.talnoto.dialog_fragment.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.databinding.CountryDialogSpinnerBinding
import com.talnoto.dialog_fragment.adapter.CountryAdapter
import com.talnoto.dialog_fragment.model.response.GetCountryRes

/**
 * Country picker. Args: "COUNTRY_LIST" (ArrayList of GetCountryRes.Datum) and "isCountryCode"
 * (rows show "(+code) name" when true). The pick and the cancel go back to the host activity,
 * which implements GetCountryListener and dismisses the dialog itself.
 */
class CountryDialogFragment : DialogFragment() {

    lateinit var countryDialogBinding: CountryDialogSpinnerBinding
    /**
     * Stays null when the host does not implement GetCountryListener; every call through it is
     * then skipped.
     */
    private var listener: GetCountryListener? = null
    /**
     * The full, unfiltered list from the arguments; the search filter always reads from this and
     * never changes it.
     */
    private var countryList: ArrayList<GetCountryRes.Datum?> = ArrayList()
    // The rows on screen: countryList narrowed by the search text.
    private val shownList: ArrayList<GetCountryRes.Datum?> = ArrayList()
    private var isCountryCode = false

    interface GetCountryListener {
        fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean)
        fun onCancleCountryDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null for a host that is not a GetCountryListener instead of throwing.
        listener = context as? GetCountryListener
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        countryDialogBinding = CountryDialogSpinnerBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing argument, or one of another type, falls back to an empty list; the element
            // type is unchecked because of erasure, hence the suppression.
            countryList = (it.getSerializable("COUNTRY_LIST") as? ArrayList<GetCountryRes.Datum?>) ?: ArrayList()
            isCountryCode = it.getBoolean("isCountryCode")
        }
        // shownList is a val refilled in place, so the list object given to the adapter stays the
        // same across searches.
        shownList.addAll(countryList)
        countryDialogBinding.spinnerTextView.text =
            getString(if (isCountryCode) R.string.select_country_code else R.string.select_country)

        val adapter = CountryAdapter(requireContext(), shownList, this, isCountryCode)
        // The adapter's first callback argument is ignored; the row's model goes to the host
        // together with the mode.
        adapter.listener = { _, model -> listener?.onSubmitCountryData(model, isCountryCode) }
        countryDialogBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        countryDialogBinding.recyclerview.adapter = adapter

        countryDialogBinding.ivCancel.setOnClickListener { listener?.onCancleCountryDialog() }
        countryDialogBinding.linCancle.setOnClickListener { listener?.onCancleCountryDialog() }

        // Matches the name, or the dial code when picking a code, ignoring case.
        countryDialogBinding.searchCountry.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; filtering already
            // happens on each change.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Trims and drops one leading plus, so "+91 " becomes "91"; empty text matches
                // every name, so all rows are shown.
                val text = newText.orEmpty().trim().removePrefix("+")
                shownList.clear()
                shownList.addAll(countryList.filter {
                    // Code matches are prefix matches: "9" finds a code beginning with 9 but not
                    // one like 19.
                    it?.countryName.orEmpty().contains(text, true) ||
                            (isCountryCode && it?.countryCode.orEmpty().startsWith(text))
                })
                // Any keystroke may change the whole list, so every row is rebound.
                adapter.notifyDataSetChanged()
                return true
            }
        })
        return countryDialogBinding.root
    }
}
