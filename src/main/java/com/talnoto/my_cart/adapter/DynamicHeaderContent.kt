/*
 * Shows filter categories as header rows, each with its name, a count of selected values and a
 * highlighted look when it is the selected header. Selection and counts are read from the
 * GetFilterDatum items, and the adapter never changes them. Taps are only reported through
 * onHeaderClick, so the caller must update the flags and notify the adapter before a row's look
 * changes.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetFilterListingResp.GetFilterDatum

class DynamicHeaderContent(
    val context: Context,
    val mDataList: ArrayList<GetFilterDatum>
) : RecyclerView.Adapter<DynamicHeaderContent.ViewHolder>() {

    /**
     * Receives the tapped item and its adapter position. While null, taps on rows do nothing.
     */
    var onHeaderClick: ((GetFilterDatum, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row_filter_category_heading, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // A selected header is bold on a white background, and the others use normal text on
        // gray_100. Both branches set both properties because recycled holders keep the previous
        // row's styling.
        if (mDataList[position].isHeaderSelected) {
            viewHolder.relvParent?.setBackgroundColor(context.resources.getColor(R.color.white))
            viewHolder.txtTitle?.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.txtTitle?.typeface = Typeface.DEFAULT;
            viewHolder.relvParent?.setBackgroundColor(context.resources.getColor(R.color.gray_100))
        }

        viewHolder.txtTitle?.text = mDataList[position].filterName

        // A zero count shows empty text rather than "0", so rows with no selections show no badge
        // number.
        if (mDataList[position].totolSelectedCount != 0) {
            viewHolder.txtCount?.text = mDataList[position].totolSelectedCount.toString()
        } else {
            viewHolder.txtCount?.text = ""
        }

        viewHolder.relvParent?.setOnClickListener {
            onHeaderClick?.invoke(mDataList.get(position), position)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: TextView? = itemView.findViewById(R.id.txtTitle)
        val txtCount: TextView? = itemView.findViewById(R.id.txtCount)
        val relvParent: RelativeLayout? = itemView.findViewById(R.id.relvParent)
    }
}
