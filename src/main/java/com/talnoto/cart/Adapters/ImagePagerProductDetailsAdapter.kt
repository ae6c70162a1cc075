/*
 * Pages through product colour entries, each shown in a zoomable TouchImageView loaded by Glide,
 * with a tag banner over it. Tapping an image opens ScrollingImageWithBottomImageActivity and
 * passes the whole list as an extra under a key read from string resources. The banner follows a
 * fixed order: new wins over restock, restock wins over a quantity of zero, and otherwise the
 * banner is hidden. onBindViewHolder sets the image, the click and the banner on every bind.
 */
package com.talnoto.cart.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.cart.activity.ScrollingImageWithBottomImageActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.ortiz.touchview.TouchImageView

class ImagePagerProductDetailsAdapter(
    val context: Context,
    private val images: ArrayList<GetProductColorsRes.ProductColorsDatum>
) : RecyclerView.Adapter<ImagePagerProductDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: TouchImageView = itemView.findViewById(R.id.ivPhoto)
        val relvBG: RelativeLayout = itemView.findViewById(R.id.relvBG)
        val ivTags: TextView = itemView.findViewById(R.id.ivTags)

        /**
         * Uses the same Glide settings as the simpler pager: placeholder and error image, then a
         * cross-fade.
         */
        fun bind(imageLink: String) {
            Glide.with(context)
                .load(imageLink)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView: View? = LayoutInflater.from(parent.context).inflate(R.layout.row_item_pager_product_details_images, parent, false)
        return ViewHolder(rootView!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageLink = images[position].imageLink
        // A null link skips the load, but the click listener and banner are still set below.
        if (imageLink != null) {
            holder.bind(imageLink)
        }

        // Set click listener and pass required data
        holder.imageView.setOnClickListener {
            // The context given to the adapter is used to start the activity.
            val intent = Intent(context, ScrollingImageWithBottomImageActivity::class.java)
            // The whole list is passed, not the tapped entry, and no position is added, so the
            // opened screen is not told which image was tapped.
            intent.putExtra(context.getString(R.string.bundle_image_list), images)
            context.startActivity(intent)
        }

        // Managing visibility and labels based on conditions
        if (images[position].isNew == true) {
            holder.relvBG.visibility = View.VISIBLE
            holder.relvBG.setBackgroundColor(ContextCompat.getColor(context, R.color.new_tag))
            holder.ivTags.text = context.getString(R.string.new_)
        } else if (images[position].isRestock == true) {
            holder.relvBG.visibility = View.VISIBLE
            holder.relvBG.setBackgroundColor(ContextCompat.getColor(context, R.color.restock_tag))
            holder.ivTags.text = context.getString(R.string.restock)
        } else if (images[position].quantity == 0) {
            holder.relvBG.visibility = View.VISIBLE
            holder.relvBG.setBackgroundColor(ContextCompat.getColor(context, R.color.out_of_stock_tag))
            holder.ivTags.text = context.getString(R.string.sold_out)
        } else {
            // Hiding the banner here clears a tag that a recycled holder showed for an earlier
            // entry.
            holder.relvBG.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return images.size
    }
}
