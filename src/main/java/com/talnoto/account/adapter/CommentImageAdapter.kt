/*
 * Lists comment attachments as image tiles in item_comment_image. An entry whose type is exactly
 * "2" shows the fixed ticket_add drawable instead of loading its url, and a tap on it reports
 * false to onItemClick. Any other entry loads its url through Glide, with no_image as both
 * placeholder and error image, and a tap reports true. Along with the flag, the tapped model is
 * passed on, so the caller can tell the two kinds apart.
 */
package com.talnoto.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.home.model.response.AttachmentModel

class CommentImageAdapter(val context: Context,val dataList: MutableList<AttachmentModel>) : RecyclerView.Adapter<CommentImageAdapter.ViewHolder>() {

    /**
     * Receives false for a type-"2" entry and true for any other entry, plus the entry itself;
     * while it is null, taps do nothing.
     */
    var onItemClick: ((Boolean,model :AttachmentModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {



        // This is a string comparison: any type other than exactly "2", including null, takes the
        // url branch below.
        if (dataList[position].type.equals("2")) {
            viewHolder.ivPhoto?.let {
                Glide.with(context)
                    .load(R.drawable.ticket_add)
                    .error(R.drawable.ticket_add)
                    .placeholder(R.drawable.ticket_add)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
        }
        else{
            viewHolder.ivPhoto?.let {
                Glide.with(this.context)
                    .load(dataList[position].url)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
        }

        viewHolder.ivPhoto.setOnClickListener {

            if (dataList[position].type.equals("2")) {
                onItemClick?.invoke(false,dataList[position])
            }
            else{
                onItemClick?.invoke(true,dataList[position])
            }

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val relvParent = itemView.findViewById<RelativeLayout>(R.id.relvParent)
    }

}
