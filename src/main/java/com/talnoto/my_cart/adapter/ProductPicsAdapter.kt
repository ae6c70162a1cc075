/*
 * Shows a product's pictures as a list of pages, each with a Glide-loaded image, an optional New
 * or Restock banner, a zoom icon and a cart icon. Two constructor flags fix the behaviour for
 * every page. isZoodHide hides the zoom icon and turns image taps into no-ops. isLogedIn decides
 * whether the cart icon opens CartActivity or shows a login toast. The owner assigns onZoomClick,
 * which is fired from the image with the whole list, and onScrollToSimilarProduct, which is fired
 * from the zoom icon with the bound item.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.cart.activity.CartActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.utility.MyUtils

class ProductPicsAdapter(
    val context: Context,
    val dataList: List<GetProductColorsRes.ProductColorsDatum>,
    val isZoodHide: Boolean,
    val isLogedIn: Boolean
) : RecyclerView.Adapter<ProductPicsAdapter.ViewHolder>() {
    /**
     * Fired by a tap on ivZoom, not on the photo, and receives the datum at the bound position.
     */
    var onScrollToSimilarProduct: ((data: GetProductColorsRes.ProductColorsDatum) -> Unit)? = null
    /**
     * Receives the entire dataList rather than the tapped item. It is fired only when isZoodHide
     * is false.
     */
    var onZoomClick: ((dataList: List<GetProductColorsRes.ProductColorsDatum>) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val ivZoom: ImageView = itemView.findViewById(R.id.ivZoom)
        val toolbarCart: ImageView = itemView.findViewById(R.id.toolbarCart)
        val ivTags: TextView = itemView.findViewById(R.id.ivTags)
        val relvBG: RelativeLayout = itemView.findViewById(R.id.relvBG)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.row_item_product_details_images, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        Glide.with(context)
            .load(dataList[i].imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.ivPhoto)

        // Visibility is set in both directions on each bind, because holders are recycled between
        // pages.
        if (isZoodHide) {
            viewHolder.ivZoom.visibility = View.GONE
        } else {
            viewHolder.ivZoom.visibility = View.VISIBLE
        }

        // isNew is checked first, so an item with both isNew and isRestock true shows the New
        // banner. Comparing with == true treats a null flag as false, so an item with both flags
        // null hides the banner.
        if (dataList[i].isNew == true) {
            viewHolder.relvBG.visibility = View.VISIBLE
            viewHolder.relvBG.setBackgroundColor(ContextCompat.getColor(context, R.color.new_tag))
            viewHolder.ivTags.setText(context.getString(R.string.new_))
        } else if (dataList[i].isRestock == true) {
            viewHolder.relvBG.visibility = View.VISIBLE
            viewHolder.relvBG.setBackgroundColor(ContextCompat.getColor(context, R.color.restock_tag))
            viewHolder.ivTags.setText(context.getString(R.string.restock))
        } else {
            viewHolder.relvBG.visibility = View.GONE
        }

        // The listener is installed even when isZoodHide is true, but in that case a tap does
        // nothing.
        viewHolder.ivPhoto.setOnClickListener {
            if (!isZoodHide) {
                onZoomClick?.invoke(dataList)
            }
        }

        // This action doesn't depend on the item. Every page's cart icon behaves the same way,
        // based on isLogedIn as passed at construction.
        viewHolder.toolbarCart.setOnClickListener {
            if (isLogedIn) {
                context.startActivity(Intent(context, CartActivity::class.java))
            } else {
                MyUtils.showToast(
                    context,
                    context.resources.getString(R.string.login_to_view_cart)
                )
            }
        }

        viewHolder.ivZoom.setOnClickListener {
            onScrollToSimilarProduct?.invoke(dataList[i])
        }

    }

    override fun getItemCount() = dataList.size

}
