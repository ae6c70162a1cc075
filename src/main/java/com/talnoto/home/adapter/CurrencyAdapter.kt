/*
 * Lists CurrencyResponse.Datum entries in a RecyclerView, showing each currency code with its name
 * in parentheses. A tick marks the row whose code matches the currency name read from MyUtils when
 * the adapter is built. A tap on a row's relative layout passes the position and the entry to the
 * listener lambda. The list is asserted non-null in getItemCount and onBindViewHolder.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.home.model.response.CurrencyResponse
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager

class CurrencyAdapter(val context: Context, val currencyList: ArrayList<CurrencyResponse.Datum?>?) :
    RecyclerView.Adapter<CurrencyAdapter.MyHolder>() {

    var sessionManager: SessionManager? = SessionManager(context)

    /**
     * Read once at construction; because it is a var, a new value only affects rows bound after it
     * is assigned.
     */
    var currencyName: String =  MyUtils.getCurrencyName(context)

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var tvName = itemView.findViewById<TextView>(R.id.spinner_textView)
        var txt_country = itemView.findViewById<TextView>(R.id.txt_country)

        var relativeLayout = itemView.findViewById<RelativeLayout>(R.id.relative)

        var img_tick = itemView.findViewById<ImageView>(R.id.tick)


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_currency_dialog_adapter, viewGroup, false
        )

        return MyHolder(view)
    }

    override fun onBindViewHolder(@NonNull myHolder: MyHolder, position: Int) {


        var country = currencyList!!.get(position)

        if (!TextUtils.isEmpty(country?.currencyName.toString())) {
            myHolder.tvName.setText(currencyList.get(position)!!.currencyCode)
        }


        // For an entry named Euro this gives (Euro); the USD check below replaces the label with
        // (Dollar).
        myHolder.txt_country.setText("(" + currencyList.get(position)!!.currencyName + ")")

        // A null currencyCode compares unequal to USD, so that row keeps the label set above.
        if (currencyList.get(position)?.currencyCode.equals("USD")){
            myHolder.txt_country.setText("(Dollar)")
        }


            // A stored value of EUR against an entry coded EUR shows the tick; any other code
            // hides it with GONE.
            if (currencyName==currencyList.get(position)!!.currencyCode)
                myHolder.img_tick.visibility = View.VISIBLE
            else
                myHolder.img_tick.visibility = View.GONE


        myHolder.relativeLayout.setOnClickListener {

            currencyList!!.get(position)?.let { it1 ->
                listener?.invoke(position, it1)
            }

        }



    }

    override fun getItemCount(): Int {
        return currencyList!!.size
    }

    //region // ----------Interface------------- //
    interface CountryListener {
        fun GetCountryPosition(pos: Int, model: GetCountryRes.Datum)
    }

    var listener: ((Int, CurrencyResponse.Datum) -> Unit)? = null
    //endregion

}
