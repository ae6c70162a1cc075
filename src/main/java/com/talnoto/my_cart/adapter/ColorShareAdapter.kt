/*
 * Binds a list of product color entries into selectable cards, each showing a Glide-loaded photo,
 * the color name, a stock count and a tag image. A tap on a photo reports the item and its
 * position through onClick, which the owner assigns. The adapter never changes isSelectedForShare
 * itself, so the blur and tick overlay only changes after the owner updates the item and the row
 * is bound again. Whether the stock row shows depends on isLogggedIn, fixed at construction.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes

import java.util.Locale

class ColorShareAdapter (val context : Context, val dataList: List<GetProductColorsRes.ProductColorsDatum>,val isLogggedIn: Boolean) : RecyclerView.Adapter<ColorShareAdapter.ViewHolder>() {
    /**
     * Null by default, so taps do nothing until a caller assigns it.
     */
    var onClick: (( GetProductColorsRes.ProductColorsDatum, Int) -> Unit)? = null
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Both quantity and color are read with !!, so every item must carry non-null values or
        // binding throws a NullPointerException.
        val stock = dataList[position].quantity!!.toString()
        viewHolder.txtTotalStock?.text = " " + stock

        // Capitalize the first letter of the color name, lowercase the rest
        var color = dataList[position].color!!.toString()
        // For example "rED" becomes "R" plus "ed", shown as "Red".
        var first = color.substring(0, 1).uppercase(Locale.getDefault())
        var last = color.substring(1).lowercase(Locale.getDefault())
        viewHolder.txtColor?.text = first + last

        // Sold-out items get the sold-out tag and never show the stock row, whether or not the
        // user is logged in.
        if (dataList[position].quantity!! == 0) {
            viewHolder.ivTags.setImageResource(R.drawable.tag_sold_out);
            viewHolder.ivTags.visibility=View.VISIBLE
            viewHolder.linStocks.visibility=View.GONE
            // The match is exact and case-sensitive, so only a color of "PREVIEW" hides the
            // sold-out tag.
            if(dataList[position].color.equals("PREVIEW"))
            {
                viewHolder.ivTags.visibility=View.GONE
            }

        } else {
            viewHolder.ivTags.visibility=View.VISIBLE
            // isNew is checked first, so an item flagged both new and restocked shows only the new
            // tag.
            when {
                (dataList[position].isNew == true) -> {
                    viewHolder.ivTags.setImageResource(R.drawable.tag_new)
                }
                (dataList[position].isRestock == true) -> {
                    viewHolder.ivTags.setImageResource(R.drawable.tag_restock)
                }
                else -> {
                    viewHolder.ivTags.visibility=View.GONE
                }
            }
            if(isLogggedIn){
                viewHolder.linStocks.visibility=View.VISIBLE
            }else{
                viewHolder.linStocks.visibility=View.GONE
            }
        }

        // Every branch sets both visibility states because rows are recycled, so a row never keeps
        // the overlay or tags of the item it showed before.
        if(dataList[position].isSelectedForShare){
            viewHolder.ivblur.visibility=View.VISIBLE
            viewHolder.ivTick.visibility=View.VISIBLE
        }
        else{
            viewHolder.ivblur.visibility=View.GONE
            viewHolder.ivTick.visibility=View.GONE
        }

        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        viewHolder.ivPhoto.setOnClickListener {
                onClick?.invoke(dataList[position], position)


        }


        Glide.with(context)
            .load(dataList[position].imageLink) // Image URL
            .placeholder(R.drawable.no_image) // Optional: A placeholder image while loading
            .error(R.drawable.no_image) // Optional: Error image if images fail to load
            .transition(DrawableTransitionOptions.withCrossFade()) // Optional: Add fade animation
            .into(viewHolder.ivPhoto) // The ImageView to load the image into
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.dialog_row_item_card_color_selection,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up each child view once when a row is inflated, so rebinding a recycled row does no
     * further findViewById calls.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val ivTags = itemView.findViewById<ImageView>(R.id.ivTags)
        val ivblur = itemView.findViewById<ImageView>(R.id.ivblur)
        val ivTick = itemView.findViewById<ImageView>(R.id.ivTick)
        val txtTotalStock = itemView.findViewById<TextView>(R.id.txtTotalStock)
        val txtColor = itemView.findViewById<TextView>(R.id.txtColor)
        val cardParent = itemView.findViewById<MaterialCardView>(R.id.cardParent)
        val linStocks = itemView.findViewById<LinearLayout>(R.id.linStocks)

    }
}
