/*
 * Shows each string of a list as one row of the key-features layout, with one row per entry and no
 * rows for an empty list.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R

class CommonAdapterForPicNFeatures (val context : Context, val dataList: List<String>) : RecyclerView.Adapter<CommonAdapterForPicNFeatures.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Calling toString on a String returns the same text, so each row shows its entry
        // unchanged.
        viewHolder.txtFeatures.text = dataList[position].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_key_features,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Finds the text view once at inflation and keeps it for every later rebind of that recycled
     * row.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtFeatures = itemView.findViewById<TextView>(R.id.txtFeatures)
    }
}
