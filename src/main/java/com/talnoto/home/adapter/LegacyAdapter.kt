/*
 * Supplies rows inflated from item_legacy_dialog_adapter for a list of currencies. The row count
 * is fixed at ten, whatever currencyList holds. Binding leaves every row as inflated. The holder
 * keeps references to the row's name text, country text, container and tick image. A
 * SessionManager is created for this context as soon as the adapter is built.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.home.model.response.CurrencyResponse
import com.talnoto.utility.SessionManager

class LegacyAdapter(

    val context: Context,
    val currencyList: ArrayList<CurrencyResponse.Datum>?):

RecyclerView.Adapter<LegacyAdapter.MyHolder>() {
    var sessionManager : SessionManager = SessionManager(context)
    /**
     * The callback is typed on a country Datum, separate from the lambda listener below, which
     * carries a currency Datum.
     */
    interface CountryListener {
        fun GetCountryPosition(pos: Int, model: GetCountryRes.Datum)
    }
    /**
     * Null until the owner assigns it; it takes the row position along with the selected currency
     * entry.
     */
    var listener: ((pos: Int, currency: CurrencyResponse.Datum) -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_legacy_dialog_adapter, viewGroup, false)
        return MyHolder(view)
    }
    override fun getItemCount(): Int {
        // Fixed at ten, independent of currencyList, which may be null.
        return 10
    }
    override fun onBindViewHolder(myHolder: MyHolder, position: Int) {
    }
    class MyHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById<TextView>(R.id.spinner_textView)
        var txt_country: TextView =itemView.findViewById<TextView>(R.id.txt_country)
        var relativeLayout: RelativeLayout =itemView.findViewById<RelativeLayout>(R.id.relative)
        var img_tick: ImageView =itemView.findViewById<ImageView>(R.id.tick)
    }
}
