/*
 * Lists filter values by name and toggles each value's isSelected flag on tap. The tap recolors
 * the tick and text of that row and reports "add" or "sub" through onItemClick. Flags are changed
 * on the FilterValue objects inside mDataList itself, so the caller's list keeps the selections.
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
import com.talnoto.my_cart.model.responce.GetFilterListingResp.FilterValue

class DynamicFilterContentAdapter(val context: Context, val mDataList:ArrayList<FilterValue>) :
    RecyclerView.Adapter<DynamicFilterContentAdapter.ViewHolder>() {
    /**
     * Receives "sub" after the flag is cleared and "add" before it is set; nothing is sent while
     * it is null.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_row_filter_category_data, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binding sets only the name; tick and text colors change only inside the click handler
        // below.
        viewHolder.txtCategoryName?.text=mDataList[position].filterValue

        // The closure keeps the holder and the bind-time position, and it picks its branch from
        // the stored flag, not from the row's current colors.
        viewHolder.relativeParent?.setOnClickListener {

            if (mDataList[position].isSelected == true) {
                mDataList[position].isSelected = false

                viewHolder?.txtCategoryName?.setTextColor(context.resources.getColor(R.color.gray_600))
                onItemClick?.invoke("sub")

                viewHolder?.tick?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_600
                    )
                )
            } else {
                onItemClick?.invoke("add")

                viewHolder?.txtCategoryName?.setTextColor(context.resources.getColor(R.color.colorPremiumBlack))
                viewHolder?.tick?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.proceed_green
                    )
                )
                mDataList[position].isSelected = true

            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Each view is nullable. The click handler reaches the views through safe calls, so a layout
     * missing one of them still toggles the flag.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCategoryName: TextView?= itemView.findViewById(R.id.txtCategoryName)
        val txtCategoryCount: TextView?= itemView.findViewById(R.id.txtCategoryCount)
        val tick: ImageView?= itemView.findViewById(R.id.tick)
        val relativeParent: RelativeLayout?= itemView.findViewById(R.id.relativeParent)

    }




}
