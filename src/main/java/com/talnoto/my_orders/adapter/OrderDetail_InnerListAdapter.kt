/*
 * Binds one row for each ordered item of an order: the item's image, its ordered and approved
 * quantities, and its color with only the first letter capitalised. Rows follow the order of the
 * list passed in. Tapping any image copies the whole list into image models. It then starts the
 * zoom screen from the adapter's context, passing that list as a serializable extra under a key
 * read from a string resource.
 */
package com.talnoto.my_orders.adapter

import com.talnoto.cart.activity.ZoomImagesActivity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_orders.model.GetOrderDetailsList

import java.io.Serializable
import java.util.ArrayList

class OrderDetail_InnerListAdapter(var mContex: Context, var innerList: List<GetOrderDetailsList.Datum>) : RecyclerView.Adapter<OrderDetail_InnerListAdapter.MyInnerItems>() {

    var layoutInflater: LayoutInflater

    init {
        // Created once from the adapter's context and reused for every row that onCreateViewHolder
        // inflates.
        layoutInflater = LayoutInflater.from(mContex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyInnerItems {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which attaches the view itself.
        val view = layoutInflater.inflate(R.layout.row_inner_card_order_details, parent,false )
        return MyInnerItems(view)
    }

    override fun onBindViewHolder(holder: MyInnerItems, position: Int) {
        val data = innerList[position]

        // Glide shows no_image while loading and also when the link fails, then cross-fades to the
        // loaded image.
        Glide.with(mContex)
            .load(data.imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.ivJewelly)
        // Tapping the image opens the zoom screen with every item of this list
        holder.ivJewelly.setOnClickListener {
            // The list is rebuilt on each tap rather than at bind time, so it reflects innerList
            // as it is when tapped.
            val imagesList: ArrayList<GetProductColorsRes.ProductColorsDatum> = arrayListOf()
            for (datum in innerList) {
                val model = GetProductColorsRes.ProductColorsDatum()
                model.imageName = datum.imageName
                model.imageLink = datum.imageLink
                // The caption joins name and color, e.g. itemName "Ring" and color "gold" give
                // "Ring - gold".
                model.itemName =  datum.itemName +" - "+datum!!.color
                imagesList.add(model)
            }
            val intent = Intent(mContex, ZoomImagesActivity::class.java)
            // ArrayList is Serializable, so the cast only picks the putExtra overload; the zoom
            // screen must read the extra under the same string-resource key.
            intent.putExtra(mContex!!.getString(R.string.bundle_image_list), imagesList as Serializable?)
            mContex!!.startActivity(intent)
        }

        // Both tvStock and tvQuantity show orderedQuantity; the leading "" turns the number into
        // text.
        holder.tvStock.setText("" + data.orderedQuantity)
        holder.tvQuantity.setText("" + data.orderedQuantity)
        holder.tv_approvequantity.setText("" + data.approvedQuantity)
        val color: String     = data.color!!.toString()
        // Only the first character is upper-cased and the rest lower-cased, e.g. "rOSE GOLD"
        // becomes "Rose gold".
        val color1: String    = color.substring(0, 1).uppercase() + color.substring(1).lowercase()
        holder.tvJwelleryName.setText("" + color1)
    }

    override fun getItemCount(): Int {
        return innerList!!.size
    }

    inner class MyInnerItems(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivJewelly: ImageView
        var tvJwelleryName: TextView
        var tvStock: TextView
        var tvQuantity: TextView
        var tv_approvequantity: TextView

        init {
            ivJewelly = itemView.findViewById(R.id.iv_jewelly)
            // Clips the image to the view's outline, so a shaped background also shapes the
            // picture.
            ivJewelly.clipToOutline = true
            tvJwelleryName = itemView.findViewById(R.id.tv_jwellery_name)
            tvStock = itemView.findViewById(R.id.tv_stock)
            tvQuantity = itemView.findViewById(R.id.tv_quantity)
            tv_approvequantity = itemView.findViewById(R.id.tv_approvequantity)
        }
    }
}
