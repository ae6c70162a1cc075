/*
 * Shows most-viewed search keywords as rows of the shared search-item layout. Each row displays
 * one keyword with the most-searched icon and passes its item to a click callback. The list is
 * fixed when the adapter is created. The caller must assign onItemClick after construction and
 * before any row is tapped.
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
import com.talnoto.search.model.MostViewItemsResponse

class MostViewedItemsAdapter(
    val context: Context,
    val dataList: List<MostViewItemsResponse.Data>
) : RecyclerView.Adapter<MostViewedItemsAdapter.ViewHolder>() {

    /**
     * Must be set before a row is tapped, because the click listener calls it with !! and throws
     * NullPointerException if it is still null.
     */
    var onItemClick: ((MostViewItemsResponse.Data) -> Unit)? = null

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
        // Guards against positions past the end of the list, which matches getItemCount returning
        // the list size.
        if (position < dataList.size) {
            val data = dataList[position]

            // Every visibility is set on each bind because holders are recycled, and the other
            // adapters configure the same shared layout differently.
            holder.imgDelete.visibility = View.GONE
            holder.imgRecent.visibility = View.GONE
            holder.imgMostSearch.visibility = View.VISIBLE
            holder.placeholderView.visibility = View.GONE

            holder.txtSearch.text = data.searchKeyword

            holder.ll_item.setOnClickListener {
                onItemClick!!.invoke(data)
            }


        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
