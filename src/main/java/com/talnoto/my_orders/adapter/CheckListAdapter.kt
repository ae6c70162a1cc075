/*
 * Binds a list of order items into selectable checklist rows, each with an image, SKU, capitalised
 * colour name and a currency-prefixed rounded price. Tapping a row flips that item's isSelected
 * flag in the shared list and reports the item and position through onItemClick. It then redraws
 * the whole list so the tick turns green or grey. The divider is hidden on the last row. Any
 * exception while binding is swallowed, leaving that row partly bound.
 */
package com.talnoto.my_orders.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.my_orders.model.GetOrderItemsForCheckList
import com.talnoto.utility.MyUtils

class CheckListAdapter(val data: ArrayList<GetOrderItemsForCheckList.Datum>, var mcontext: Context) :
    RecyclerView.Adapter<CheckListAdapter.ViewHolder>() {
    /**
     * Called after isSelected has already been flipped, so the callback sees the new state.
     */
    var onItemClick: ((GetOrderItemsForCheckList.Datum, Int) -> Unit)? = null


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_jewelly: ImageView = itemView.findViewById(R.id.iv_jewelly)
        var sku_tv: TextView = itemView.findViewById(R.id.sku_tv)
        var tv_jwellery_name: TextView = itemView.findViewById(R.id.tv_jwellery_name)
        var tv_price: TextView = itemView.findViewById(R.id.tv_price)
        var main_card: CardView = itemView.findViewById(R.id.main_card)

        var right_img: ImageView = itemView.findViewById(R.id.right_img)

        var lineView: View = itemView.findViewById(R.id.view)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.checklist_adapter, null)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            val currencySymbol = MyUtils.getCurrencySymbol(mcontext)
            // Prefers the symbol, decoding HTML entities with Html.fromHtml, and otherwise uses
            // the currency code.
            val currencyHtml = if (!currencySymbol.isNullOrEmpty()) {
                Html.fromHtml(currencySymbol).toString()
            } else {
                MyUtils.getCurrencyCode(mcontext)
            }

            // Fall back to "₹" when neither a symbol nor a code is available
            var currencyFallback = if (!currencyHtml.isNullOrEmpty()) {
                currencyHtml.toString()
            } else {
                "₹"
            }

            holder.main_card.visibility=View.VISIBLE

            Glide.with(mcontext).load(data!!.get(position).imageLink)
                .into(holder.iv_jewelly)

            holder.sku_tv.text = "SKU "+data!!.get(position).sku

            var name = (data!!.get(position).color)
            // Capitalises only the first letter, e.g. "ROSE GOLD" becomes "Rose gold". A null or
            // empty colour throws, and the catch below abandons the rest of this row, including
            // price, tick and click handler.
            name = name!![0].uppercase() + name.substring(1).lowercase()
            holder.tv_jwellery_name.text = name

            // A null totalPrice makes the let return null, so the text becomes the symbol followed
            // by "null".
            holder.tv_price.text=currencyFallback + data!!.get(position).totalPrice?.let { MyUtils.roundPrice(it) }

            // Only true counts as selected; null and false both get the grey tick.
            if(data!!.get(position).isSelected==true){
                holder.right_img.setImageDrawable(mcontext.getDrawable(R.drawable.select_right))

                holder.right_img?.setColorFilter(
                    ContextCompat.getColor(mcontext!!, R.color.tick_green),
                    PorterDuff.Mode.SRC_IN
                )
            }else{
                holder.right_img.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.select_right))
                holder.right_img?.setColorFilter(
                    ContextCompat.getColor(mcontext!!, R.color.gray_400),
                    PorterDuff.Mode.SRC_IN
                )
            }


            holder.main_card.setOnClickListener {
                // Uses the position captured at bind time; notifyDataSetChanged rebinds every row,
                // so the captured positions are refreshed after each tap.
                if(data.get(position).isSelected==true){
                    data.get(position).isSelected=false
                    onItemClick?.invoke(data.get(position), position)
                    notifyDataSetChanged()
                } else {
                    data.get(position).isSelected=true
                    onItemClick?.invoke(data.get(position), position)
                    notifyDataSetChanged()
                }


            }

            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's state.
            if (position == data.size - 1) {
                holder.lineView.visibility = View.GONE
            } else {
                holder.lineView.visibility = View.VISIBLE
            }


        } catch (ex: Exception) {

        }

    }

    override fun getItemCount(): Int {
        return data!!.size
    }

}
