/*
 * Shows call-to-action items as cards, each with a title from ctaItemHead1 and a picture that
 * Glide loads from imageLink. Glide decodes the picture as a bitmap straight into the card's image
 * view and shows the same fallback drawable while loading and on failure. Card taps are handed to
 * the optional onItemClick callback with the bound item.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.talnoto.R
import com.talnoto.home.model.response.GetCTASectionItemsRes

class HomeDesignerChoiceAdapter(
    val context: Context,
    val dataList: List<GetCTASectionItemsRes.CTASectionDatum>
) : RecyclerView.Adapter<HomeDesignerChoiceAdapter.ViewHolder>() {
    var onItemClick: ((GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.txtProductTitle?.text = dataList[position].ctaItemHead1

        // DATA caches the fetched source on disk rather than the transformed results, and
        // dontAnimate shows the bitmap at once with no fade.
        Glide.with(context)
            .asBitmap()
            .load(dataList[position].imageLink)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .dontAnimate()
            .into(object : BitmapImageViewTarget(holder.ivPhoto) {
                // This only passes the bitmap on to the standard target, so the result is the same
                // as loading straight into the view.
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)

                }
            })


        // While onItemClick is unset, a tap on the card does nothing.
        holder.linParent?.setOnClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_card_item_designer_choice, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The holder finds its three views once at creation, so binding only sets the text, the image
     * and the click listener.
     */
    class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val txtProductTitle: TextView = itemView.findViewById(R.id.txtProductTitle)
        val linParent: LinearLayout = itemView.findViewById(R.id.linParent)

    }
}
