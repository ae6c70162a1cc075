/*
 * Shows a row of product colour swatches, loading each image with Glide and marking selected
 * entries with a shade card. The owner supplies the list and assigns the two callbacks. Taps go to
 * onZoomClick for the entry whose color is "PREVIEW" and to onItemClick for every other entry. The
 * adapter never changes isSlected itself, so the highlight moves only when the owner changes the
 * data and the rows are rebound.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes

class ProductColorAdapter(
    val context: Context,
    val dataList: List<GetProductColorsRes.ProductColorsDatum>,
    val isAnimationNeeded: Boolean
) : RecyclerView.Adapter<ProductColorAdapter.ViewHolder>() {
    /**
     * Receives the tapped datum and the position it was bound at. While it is null, tapping a
     * normal swatch does nothing.
     */
    var onItemClick: ((data: GetProductColorsRes.ProductColorsDatum, position: Int) -> Unit)? = null
    /**
     * Fired only for the "PREVIEW" entry, and it gets the datum without a position.
     */
    var onZoomClick: ((data: GetProductColorsRes.ProductColorsDatum) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val ivTags: ImageView = itemView.findViewById(R.id.ivTags)
        val card_photo_shade: MaterialCardView = itemView.findViewById(R.id.card_photo_shade)
        val card_photo: CardView = itemView.findViewById(R.id.card_photo)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_row_product_color, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        Glide.with(context)
            .load(dataList[i].imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.ivPhoto)

        // Example: with isSlected true and isAnimationNeeded true, the shade shows and the whole
        // row plays scale_up. With isAnimationNeeded false, the shade shows and nothing animates.
        if (dataList[i].isSlected) {
            viewHolder.card_photo_shade.visibility = View.VISIBLE
            if (isAnimationNeeded) {
                val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_up)
                viewHolder.itemView.startAnimation(animation)
            }
        } else {
            viewHolder.card_photo_shade.visibility = View.GONE
            // Clearing the animation in the unselected branch stops a scale-up that a recycled row
            // may still carry from an item that was selected earlier.
            if (isAnimationNeeded) {
                viewHolder.itemView.clearAnimation()
            }
        }

        // The listener is replaced on every bind, so a recycled card always refers to the index i
        // it was last bound with.
        viewHolder.card_photo.setOnClickListener {
            // The "PREVIEW" entry opens the zoom view instead of selecting a colour
            if (dataList[i].color == "PREVIEW") {
                onZoomClick?.invoke(dataList[i])
            } else {
                onItemClick?.invoke(dataList[i], i)
            }
        }
    }

    override fun getItemCount() = dataList.size

}
