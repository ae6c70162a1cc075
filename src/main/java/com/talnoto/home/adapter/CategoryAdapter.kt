/*
 * Shows a list of GetCategoryRes.Datum entries in a RecyclerView, one item_card_category row per
 * entry, with the category name and an image loaded through MyUtils. The caller sets onItemClick
 * after building the adapter. A tap on a row's relvParent passes that row's Datum to it, and taps
 * do nothing while it is null.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.home.model.response.GetCategoryRes
import com.talnoto.utility.MyUtils

class CategoryAdapter(val context: Context, val dataList: List<GetCategoryRes.Datum>) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder here, so binding only writes into them.
         */
        val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val txtName = itemView.findViewById<TextView>(R.id.txtName)
        val relvParent = itemView.findViewById<RelativeLayout>(R.id.relvParent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_card_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val viewholder = viewHolder as ViewHolder

        viewholder.txtName?.text = dataList.get(position).categoryName

        // imageLink is asserted non-null, so a category without one throws during binding; the
        // no_image drawable is handed over alongside it.
        MyUtils().loadImageURLGlide(context, dataList.get(position).imageLink!!, viewholder.ivPhoto, context.resources.getDrawable(R.drawable.no_image)!!)

        viewholder.relvParent.setOnClickListener {
            onItemClick?.invoke(dataList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    //region // ----------Interface------------- //
    var onItemClick: ((GetCategoryRes.Datum) -> Unit)? = null
    //endregion
}
