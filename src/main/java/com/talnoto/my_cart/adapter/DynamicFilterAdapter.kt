/*
 * Shows one row per inner list of mDataList, each row holding a nested vertical RecyclerView. Only
 * the row at showPosition is filled, using a DynamicFilterContentAdapter over that row's values.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetFilterListingResp.FilterValue

class DynamicFilterAdapter(
    val context: Context,
    val mDataList: ArrayList<ArrayList<FilterValue>>,
    val showPosition: Int
) : RecyclerView.Adapter<DynamicFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_dynamic_filter_rec, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Other rows keep a nested list with no adapter, so they show no items. A fresh inner
        // adapter is built on every bind of the shown row, and no onItemClick is set on it.
        if (showPosition==position){
            viewHolder.recylerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = DynamicFilterContentAdapter(context, mDataList[position])
            viewHolder.recylerView.adapter = adapter
        }


    }

    /**
     * Counts every inner list, including the ones that stay empty on screen.
     */
    override fun getItemCount(): Int {
        return mDataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recylerView: RecyclerView= itemView.findViewById(R.id.recylerView)
    }


}
