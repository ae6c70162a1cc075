/*
 * Binds a list of country entries to rows of a selection dialog. Depending on isCountryCode, each
 * row shows only the name or the dialing code followed by the name. Taps are reported through the
 * listener lambda with the row position and the entry, and null entries give no callback. The list
 * must be non-null whenever rows are bound or counted, because those methods dereference it with
 * !!.
 */
package com.talnoto.dialog_fragment.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.dialog_fragment.fragment.CountryDialogFragment
import com.talnoto.dialog_fragment.model.response.GetCountryRes

class CountryAdapter(
    val context: Context,
    val countryList: ArrayList<GetCountryRes.Datum?>?,
    val countryDialogFragment: CountryDialogFragment,
    val isCountryCode: Boolean) : RecyclerView.Adapter<CountryAdapter.MyHolder>() {
    /**
     * The owner assigns this after building the adapter, and taps do nothing while it is still
     * null.
     */
    var listener:((position:Int, modal: GetCountryRes.Datum)->Unit)?=null
    interface CountryListener {
        fun GetCountryPosition(pos: Int, model: GetCountryRes.Datum)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.spinner_textView)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_country_dialog_adapter, viewGroup, false)
        return MyHolder(v)
    }

    override fun onBindViewHolder(myHolder: MyHolder, position: Int) {
        if (!TextUtils.isEmpty(countryList!!.get(position)?.countryName.toString())
        ) {
            if (isCountryCode) {
                // For example, an entry with code 1 and name Canada is shown as "(+1) Canada".
                myHolder.tvName.text =
                    "(+" + countryList.get(position)!!.countryCode + ") " + countryList.get(position)!!.countryName
            } else
                myHolder.tvName.text =
                    countryList.get(position)!!.countryName
        }
        // The position is captured when the row is bound, and the entry is read again only at tap
        // time.
        myHolder.tvName.setOnClickListener(View.OnClickListener {
            val model = countryList!!.get(position)
            if (model != null) {
                listener?.invoke(position, model)
            }
        })
    }

    /**
     * The count comes straight from the list, so a null list throws here as well.
     */
    override fun getItemCount(): Int {
        return countryList!!.size
    }
}
