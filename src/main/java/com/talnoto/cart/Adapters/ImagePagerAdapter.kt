/*
 * Feeds a list of product colour entries to a RecyclerView, one page per entry, and shows each
 * entry's image link with Glide. onBindViewHolder reads the link for the position and passes it to
 * the holder's bind, which starts the load with a placeholder, an error image and a cross-fade.
 * Each page shows only its image.
 */
package com.talnoto.cart.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes

class ImagePagerAdapter(val context: Context, private val images: ArrayList<GetProductColorsRes.ProductColorsDatum>) : RecyclerView.Adapter<ImagePagerAdapter.ViewHolder>() {

    /**
     * Inner so that bind can reach the adapter's context for Glide.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.ivPhoto)

        fun bind(imageLink: String) {
            // Glide is tied to the adapter's context, so loads follow that context's lifecycle.
            Glide.with(context)
                .load(imageLink)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_pager_product_images, parent, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageLink = images[position].imageLink
        // An entry with a null link gets no load request, and nothing else sets the image here.
        if (imageLink != null) {
            holder.bind(imageLink)
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
