/*
 * Shows a checklist of order items, each row with an image, SKU, color name, a price with a
 * currency prefix, and a tick tinted green when selected or gray otherwise. The adapter keeps the
 * caller's list and writes the selection flag directly into its elements, so the caller sees each
 * toggle in the same objects. A tap flips the flag, reports the element and its position through
 * onItemClick, then redraws every row. The divider line is hidden only under the last row.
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

import java.util.Locale

class PendingListAdapter(
    val data: ArrayList<GetOrderItemsForCheckList.Datum>,
    var mcontext: Context
) :
    RecyclerView.Adapter<PendingListAdapter.ViewHolder>() {

    /**
     * Set by the owner; when it is null, taps still toggle selection but nothing is told.
     */
    var onItemClick: ((GetOrderItemsForCheckList.Datum, Int) -> Unit)? = null

    inner class ViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {
        var iv_jewelly: ImageView = itemView.findViewById(R.id.iv_jewelly)
        var sku_tv: TextView = itemView.findViewById(R.id.sku_tv)
        var tv_jwellery_name: TextView = itemView.findViewById(R.id.tv_jwellery_name)
        var tv_price: TextView = itemView.findViewById(R.id.tv_price)
        var main_card: CardView = itemView.findViewById(R.id.main_card)
        var right_img: ImageView = itemView.findViewById(R.id.right_img)
        var lineView: View = itemView.findViewById(R.id.view)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.checklist_adapter, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val CurrencySymbol = MyUtils.getCurrencySymbol(mcontext)
            // A stored symbol may be HTML-encoded, so Html.fromHtml turns it into plain text; when
            // no symbol is stored, the currency code is used instead.
            val CurrencySymbolWeb = if (CurrencySymbol.isNullOrEmpty() == false) {
                Html.fromHtml(CurrencySymbol).toString()
            } else {
                MyUtils.getCurrencyCode(mcontext)
            }
            // Falls back to the rupee sign when no symbol or code is available
            val currencySymbol: String = if (CurrencySymbolWeb.isNullOrEmpty()) "\u20b9" else CurrencySymbolWeb

            holder.main_card.visibility = View.VISIBLE
            Glide.with(mcontext).load(data!![position]?.imageLink).into(holder.iv_jewelly)
            holder.sku_tv.text = "SKU ${data!![position]?.sku}"
            val color = data!![position]?.color?.toString()
            // Locale.ROOT keeps case mapping the same on every device language; e.g. "WHITE"
            // becomes "White", and a null or empty color gives a blank name.
            val color1: String     = if (color.isNullOrEmpty()) "" else
                color[0].toString().uppercase(Locale.ROOT) + color.substring(1, color.length)
                    .lowercase(Locale.ROOT)
            holder.tv_jwellery_name.text =
                color1
            // The price is rounded by MyUtils.roundPrice and placed after the chosen currency
            // prefix.
            holder.tv_price.text = currencySymbol + data!![position]!!.totalPrice?.let { MyUtils.roundPrice(it) }

            // isSelected is nullable, so comparing with true treats null as not selected.
            if (data!![position].isSelected == true) {
                holder.right_img.setImageDrawable(mcontext.getDrawable(R.drawable.select_right))
                holder.right_img.setColorFilter(
                    ContextCompat.getColor(
                        mcontext,
                        R.color.tick_green
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                holder.right_img.setImageDrawable(
                    ContextCompat.getDrawable(
                        mcontext,
                        R.drawable.select_right
                    )
                )
                holder.right_img.setColorFilter(
                    ContextCompat.getColor(
                        mcontext,
                        R.color.gray_400
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            // Each branch flips the flag before calling onItemClick, so the callback sees the new
            // state; notifyDataSetChanged then rebinds every row to repaint the ticks.
            holder.main_card.setOnClickListener {
                if (data!![position].isSelected == true) {
                    data!![position].isSelected = false
                    onItemClick?.invoke(data!![position], position)
                    notifyDataSetChanged()

                } else {
                    data!![position].isSelected = true
                    onItemClick?.invoke(data!![position], position)
                    notifyDataSetChanged()
                }
            }

            // The VISIBLE branch is needed because holders are recycled, and a holder last used
            // for the final row would otherwise keep its divider hidden.
            if (position==data.size-1){
                holder.lineView.visibility = View.GONE
            }
            else {
                holder.lineView.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // The count follows the shared list, so items the caller adds or removes appear after the
        // next notify.
        return data!!.size
    }
}
