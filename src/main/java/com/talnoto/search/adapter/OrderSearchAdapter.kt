/*
 * Lists order search results as rows of the shared search-item layout. Each row shows an order
 * number with all icons hidden and the placeholder view shown, and reports taps through
 * onItemClick. The list is fixed when the adapter is created, and onItemClick must be assigned
 * before the first tap.
 */
package com.talnoto.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.search.model.SearchOrdersResponse

class OrderSearchAdapter(
    val context: Context,
    val dataList: List<SearchOrdersResponse.Data>
) : RecyclerView.Adapter<OrderSearchAdapter.ViewHolder>() {

    /**
     * Invoked with !! when a row is tapped, so a null value at that point throws
     * NullPointerException.
     */
    var onItemClick: ((SearchOrdersResponse.Data) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRecent: ImageView = itemView.findViewById(R.id.imgRecent)
        val imgMostSearch: ImageView = itemView.findViewById(R.id.imgMostSearch)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val txtSearch: TextView = itemView.findViewById(R.id.txtSearch)
        val placeholderView: View = itemView.findViewById(R.id.placeholderView)
        val ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_item_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < dataList.size) {
            val data = dataList.get(position)

            // All four visibilities are reset on each bind so that a recycled holder carries no
            // state from an earlier item.
            holder.imgDelete.visibility = View.GONE
            holder.imgRecent.visibility = View.GONE
            holder.imgMostSearch.visibility = View.GONE
            holder.placeholderView.visibility = View.VISIBLE

            holder.txtSearch.text = data.orderNo

            holder.ll_item.setOnClickListener {
                // The listener captures this bind's data, so rebinding the holder replaces it with
                // the holder's new item.
                onItemClick!!.invoke(data)
            }


        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
