/*
 * Shows each notification record as a row with a title, body and image, reading those values from
 * a JSON string stored on the record rather than from typed fields. The list passed in is held by
 * reference, so a caller that fills that same list and then notifies the adapter sees the new
 * rows. Rows are inflated once per holder and rebound by position, and each bind parses the
 * record's JSON again.
 */
package com.talnoto.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talnoto.R
import com.talnoto.notification.model.NotificationData
import com.talnoto.notification.model.NotificationResponse
import com.talnoto.utility.MyUtils

class NotificationListAdapter(val context: Context, val dataList: List<NotificationResponse.Data>) :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {

    var onItemClick: ((String, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any parse failure or null along the chain below lands in the catch, so a bad record
        // leaves the row's views as they were, which for a recycled holder means the previous
        // row's text.
        try {
            if (position < dataList.size) {
                val notificationData: NotificationData
                val data = dataList.get(position)
                val gson = Gson()
                // jsonData must hold a payload whose data.notification object carries title, body
                // and style.image; each !! throws NullPointerException when a level is missing.
                notificationData = gson.fromJson(data.jsonData!!, NotificationData::class.java)
                holder.txtBannerTitle.text = notificationData.data!!.notification!!.title
                holder.txtBannerSubTitle.text = notificationData.data!!.notification!!.body

                // The bundled banner drawable is the placeholder handed to the image loader, and
                // the remote image is requested only when that resource resolves.
                val myDrawable = ContextCompat.getDrawable(context, R.drawable.banner_new_collection)
                if (myDrawable != null) {
                    val utils = MyUtils()
                    utils.loadImageURLGlideFullImage(context,notificationData.data!!.notification!!.style!!.image!!,holder.imgNotification,myDrawable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_notification, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgNotification : ImageView = itemView.findViewById(R.id.imgNotification)
        val txtTime : TextView =  itemView.findViewById(R.id.txtTime)
        val txtBannerSubTitle : TextView =  itemView.findViewById(R.id.txtBannerSubTitle)
        val txtBannerTitle : TextView =  itemView.findViewById(R.id.txtBannerTitle)

    }
}
