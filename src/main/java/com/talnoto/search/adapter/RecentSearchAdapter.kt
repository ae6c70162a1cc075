/*
 * Shows up to five stored search strings in rows of the shared search-item layout. The
 * isMostSearch and fromHome flags choose which icons each row shows. Taps and delete taps are
 * reported with the raw string and its position. The constructor list is copied once, and setData
 * later swaps in a new copy and redraws every row.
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

class RecentSearchAdapter(
    val context: Context,
    val dataList: List<String>,
    val fromHome: Boolean,
    val isMostSearch: Boolean,
    val layoutRecentSearch: LinearLayout
) : RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>() {
    /**
     * A copy, so later changes to the caller's list do not alter the rows; setData replaces it as
     * a whole.
     */
    var searchList: ArrayList<String> = ArrayList(dataList)
    /**
     * Caps the number of rows shown: with 8 stored entries, getItemCount returns 5.
     */
    val limit = 5

    /**
     * Both callbacks are invoked with !!, so each must be assigned before its view can be tapped.
     */
    var onItemClick: ((String, Int) -> Unit)? = null
    var onItemDeleteClick: ((String, Int) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRecent: ImageView = itemView.findViewById(R.id.imgRecent)
        val imgMostSearch: ImageView = itemView.findViewById(R.id.imgMostSearch)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val txtSearch: TextView = itemView.findViewById(R.id.txtSearch)
        val placeholderView: View = itemView.findViewById(R.id.placeholderView)
        val itemLayout: View = itemView.findViewById(R.id.ll_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_item_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < searchList.size) {
            val s = searchList.get(position)

            // When fromHome is false, the next block overrides this one. When fromHome is true and
            // isMostSearch is false, no visibility is set at all, so the holder keeps whatever it
            // had before.
            if (isMostSearch) {
                holder.imgDelete.visibility = View.GONE
                holder.imgRecent.visibility = View.GONE
                holder.imgMostSearch.visibility = View.VISIBLE
                holder.placeholderView.visibility = View.GONE
            }

            if (!fromHome) {
                holder.imgDelete.visibility = View.GONE
                holder.imgRecent.visibility = View.GONE
                holder.imgMostSearch.visibility = View.GONE
                holder.placeholderView.visibility = View.VISIBLE
            }

            // Entries are stored as "<keyword>!<extra>"; only the keyword part is shown
            holder.txtSearch.text = if (s.contains("!")) s.substring(0, s.indexOf("!")) else ""

            holder.imgDelete.setOnClickListener {
                onItemDeleteClick!!.invoke(s, position);
            }

            holder.itemLayout.setOnClickListener {

                onItemClick!!.invoke(s, position)
            }


        }
    }

    override fun getItemCount(): Int {
        return Math.min(searchList.size, limit)
    }

    fun setData(searchlist: List<String>) {
        searchList = ArrayList(searchlist)
        notifyDataSetChanged()
    }


}
