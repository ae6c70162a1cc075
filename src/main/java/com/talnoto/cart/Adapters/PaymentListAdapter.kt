/*
 * Shows a list of payment options in a RecyclerView. Each row is inflated from item_payment and
 * shows the option's payment type, its description and an image that Glide loads from the item's
 * link. Tapping a row's card area passes that row's item to the optional onItemClick callback,
 * which the caller sets.
 */
package com.talnoto.cart.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.cart.model.PaymentResponse

class PaymentListAdapter(
    val context: Context,
    val menuList: ArrayList<PaymentResponse.Datum>
) : RecyclerView.Adapter<PaymentListAdapter.MyHolder>() {
    /**
     * If this is left null, taps do nothing, because the safe-call invoke in onBindViewHolder
     * skips it.
     */
    var onItemClick: (( PaymentResponse.Datum) -> Unit)? = null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
    /**
     * The row's views are looked up once, when the row is inflated, so each rebind reuses them
     * instead of searching the layout again.
     */
    class MyHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
        var gateway_mode = itemView.findViewById<TextView>(R.id.gateway_mode)
        var txt_gateway_mode = itemView.findViewById<TextView>(R.id.txt_gateway_mode)
        var img_cardtype = itemView.findViewById<ImageView>(R.id.img_cardtype)
        var linear_card = itemView.findViewById<LinearLayout>(R.id.linear_card)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return  menuList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.gateway_mode.text = menuList[position].paymentType
        holder.txt_gateway_mode.text = menuList[position].description

        Glide.with(context).load(menuList[position].imageLink).into(holder.img_cardtype)


        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.linear_card.setOnClickListener {
            onItemClick?.invoke(menuList[position])
        }
    }

}
