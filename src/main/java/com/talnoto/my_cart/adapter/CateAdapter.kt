/*
 * Shows filter categories as rows whose text and tick are tinted by each item's isSelected flag,
 * and keeps at most one row selected. A tap clears every flag with resetCaategoryList, sets or
 * clears the tapped item, reports "add" or "sub" through onItemClick, then redraws the whole list.
 * mDataList is the caller's list, so these flag changes are visible to the caller.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetFilterCategoryRes

class CateAdapter(

    val context: Context, val mDataList: ArrayList<GetFilterCategoryRes.CategoryDatum>

) : RecyclerView.Adapter<CateAdapter.ViewHolder>() {

    /**
     * Receives "add" when the tapped row becomes selected and "sub" when the already selected row
     * is tapped again; while null, taps still change selection.
     */
    var onItemClick: ((status: String) -> Unit)? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        viewHolder.txtCategoryName?.text = mDataList.get(position).categoryName
        // Both branches set the text and tick colors, so a recycled holder never keeps the tint of
        // the row it showed before.
        if (mDataList.get(position).isSelected) {
            viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.colorPremiumBlack))
            viewHolder.tick?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.tick_green_dark
                )
            );
        } else {
            viewHolder.tick?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray_600
                )
            );
            viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.gray_600))
        }

        viewHolder.relativeParent?.setOnClickListener {

            if (mDataList.get(position).isSelected) {

                // Clearing every flag first is what keeps selection single: with A selected,
                // tapping B clears A, selects B and sends "add"; tapping B again clears all and
                // sends "sub".
                resetCaategoryList()
                mDataList.get(position).isSelected = false

                viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.gray_600))
                viewHolder.tick?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_600
                    )
                );
                onItemClick?.invoke("sub")

            } else {

                resetCaategoryList()

                viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.colorPremiumBlack))
                viewHolder.tick?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.tick_green_dark
                    )
                );
                mDataList.get(position).isSelected = true
                onItemClick?.invoke("add")

            }

            // The direct color changes above reach only the tapped holder; rebinding every row is
            // what un-tints the previously selected row.
            notifyDataSetChanged()

        }

    }

    /**
     * Only changes the flags and does not notify, so a caller using it directly must refresh the
     * adapter to see the change.
     */
    fun resetCaategoryList() {

        for (item in mDataList) {

            item.isSelected = false

        }

    }

    /**
     * A view id missing from the layout leaves the nullable fields null, and the binding code
     * skips them through safe calls; txtCategoryCount is non-null, so a missing view there throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtCategoryName: TextView? = itemView.findViewById(R.id.txtCategoryName)
        val txtCategoryCount: TextView = itemView.findViewById(R.id.txtCategoryCount)
        val tick: ImageView? = itemView.findViewById(R.id.tick)
        val relativeParent: RelativeLayout? = itemView.findViewById(R.id.relativeParent)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_filter_category_data, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return mDataList.size

    }
}
