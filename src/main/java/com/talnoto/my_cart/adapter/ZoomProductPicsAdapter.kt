/*
 * Shows a list of product colour entries in a RecyclerView, one row per entry, with each row
 * loading that entry's image link through Glide. onCreateViewHolder inflates a row and ViewHolder
 * looks up its views. onBindViewHolder then fills those views for the entry at the given position.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes.ProductColorsDatum

class ZoomProductPicsAdapter(
    val context: Context,
    val dataList: List<ProductColorsDatum>,
    val isZoodHide: Boolean
) : RecyclerView.Adapter<ZoomProductPicsAdapter.ViewHolder>() {


    var onZoomClick: ((ProductColorsDatum) -> Unit)? = null
    var onScrollToSimilarProduct: ((ProductColorsDatum) -> Unit)? = null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared nullable, so a row layout without this view still binds, and the image load is
         * simply skipped.
         */
        val ivPhoto: ImageView? = itemView.findViewById(R.id.ivPhoto)
        val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)


    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The name text is cleared on every bind, so a recycled row never keeps text from a
        // previous entry.
        viewHolder.tvProductName.setText("")
        viewHolder.ivPhoto?.let {
            // The no_image drawable is shown while the image loads and if the load fails, then the
            // loaded image cross-fades in.
            Glide.with(context).load(dataList.get(position).imageLink)
                .placeholder(R.drawable.no_image).error(R.drawable.no_image)
                .transition(DrawableTransitionOptions.withCrossFade()).into(it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_zoom_product_images, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
