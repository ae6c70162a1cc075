/*
 * Shows the product tiles of one order in a horizontal list. Each tile is labelled "SKU " plus a
 * name and loads, through Glide, an image from the base link followed by the image name. Tapping a
 * tile opens product details for that SKU. The name list sets the item count and the image list is
 * read at the same position, so the image list needs at least as many entries.
 */
package com.talnoto.my_orders.adapter

import com.talnoto.my_cart.activity.ProductDetailsActivity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.home.model.response.GetCTASectionItemsRes

/**
 * imageLink is joined to each image name with no separator added, so any slash must already be in
 * one of the two.
 */
class MyOrdersImagesAdapter(val context : Context, val ImageNameList : List<String?>, val ImageLinkList : List<String?>, val imageLink : String) : RecyclerView.Adapter<MyOrdersImagesAdapter.ViewHolder>() {


    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {


        val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val txtName = itemView.findViewById<TextView>(R.id.txtName)
        val relvParent = itemView.findViewById<RelativeLayout>(R.id.relvParent)


    }


    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_order, parent, false).apply {

        }


        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder : ViewHolder, position : Int) {

        // A null name shows as "SKU null", because toString on a null String? gives "null".
        viewHolder.txtName?.text="SKU "+ImageNameList[position].toString()


        viewHolder.txtName?.setBackgroundColor(context.resources.getColor(R.color.gray_200))

        try {
            // The same drawable is shown while loading and when the load fails. The catch covers
            // only exceptions thrown while building the request.
            Glide.with(context).load(imageLink+ImageLinkList[position].toString())
                .placeholder(R.drawable.no_image).error(R.drawable.no_image)
                .into(viewHolder.ivPhoto)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewHolder.relvParent.setOnClickListener {
            // Only sku is set on the model, which is passed under a string-resource key together
            // with "CTASection" as the coming-from value.
            var weddingCollectionModel = GetCTASectionItemsRes.CTASectionDatum()
            weddingCollectionModel.sku=ImageNameList[position]
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra(
                context.resources.getString(R.string.bundle_comming_from),
                "CTASection"
            )
            intent.putExtra(
                context.resources.getString(R.string.bundle_weddcollection_model),
                weddingCollectionModel
            )
            context.startActivity(intent)

        }



    }


    override fun getItemCount() : Int {
        return ImageNameList.size
    }







}
