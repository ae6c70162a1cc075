/*
 * Shows attachment thumbnails in a RecyclerView and reports taps through onItemClick. Each row
 * shows the item's url image when type is "0" and a pdf icon otherwise. Tapping the remove icon
 * passes true, and tapping the row passes false; both pass the type as text along with the item.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.home.model.response.AttachmentModel

class AttachmentAdapter(
    val context: Context,
    val dataList: List<AttachmentModel>
) :
    RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        /**
         * Nullable because the layout may not contain this view; when it is absent, no remove
         * listener is attached and only row taps are reported.
         */
        val remove: ImageView? = itemView.findViewById(R.id.remove)
        val relvParent: RelativeLayout = itemView.findViewById(R.id.relvParent)
    }

    var onItemClick: ((isRemove: Boolean, comingFrom: String, data: AttachmentModel) -> Unit)? =
        null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (dataList[position].type == "0") {
            Glide.with(context).load(dataList[position].url).into(holder.ivPhoto)
        } else {
            Glide.with(context).load(context.getDrawable(R.drawable.pdf)).into(holder.ivPhoto)
        }
        // Listeners are set again on every bind, so a recycled row reports the item it now shows
        // rather than its earlier one.
        holder.remove?.setOnClickListener { v ->
            onItemClick?.invoke(
                true, dataList[position].type.toString(), dataList[position]
            )
        }
        holder.relvParent.setOnClickListener { v ->
            onItemClick?.invoke(
                false, dataList[position].type.toString(), dataList[position]
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attachment, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
