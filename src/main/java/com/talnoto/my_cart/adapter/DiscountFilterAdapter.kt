/*
 * Shows discount filter options as a single-choice radio list. The selection state lives in each
 * item's isSelected flag. A tap clears every flag, toggles the tapped item, rebinds all rows, and
 * reports "add" or "sub" through onItemClick.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetFilterCategoryRes

import java.util.ArrayList

class DiscountFilterAdapter(
    val context: Context,
    val mDataList: ArrayList<GetFilterCategoryRes.CategoryDatum>
) : RecyclerView.Adapter<DiscountFilterAdapter.ViewHolder>() {

    /**
     * Receives "add" when the tapped item became selected and "sub" when it was deselected.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_row_discount_filter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.txtCategoryName.text = String.format(context.getString(R.string.discount_value_format), mDataList[position].categoryName)

        updateViewForSelection(this, viewHolder, mDataList[position].isSelected)
        // Only one discount can be selected at a time
        val clickListener = View.OnClickListener {
            // The new state is read before the reset, because the reset clears the flag. Tapping
            // the selected item gives false and clears everything, which reports "sub". Tapping
            // another item while one is selected moves the selection and reports "add".
            val isSelected = !mDataList[position].isSelected
            resetCaategoryList()
            mDataList[position].isSelected = isSelected
            // A full rebind is needed so the previously selected row's radio button unchecks too.
            notifyDataSetChanged()
            if (isSelected) onItemClick?.invoke("add") else
                onItemClick?.invoke("sub")
        }

        // The row and the radio button share one listener, so both toggle the same way.
        viewHolder.relativeParent?.setOnClickListener(clickListener)
        viewHolder.rbDiscount?.setOnClickListener(clickListener)


    }

    /**
     * A selected row gets the darker text colour and a checked radio button, and any other row
     * gets gray text with the radio unchecked.
     */
    private fun updateViewForSelection(categoryAdapter: DiscountFilterAdapter, holder: DiscountFilterAdapter.ViewHolder, isSelected: Boolean) {
        if (isSelected) {
            holder.txtCategoryName?.setTextColor(ContextCompat.getColor(categoryAdapter.context, R.color.colorPremiumBlack))
            holder.rbDiscount?.isChecked = true
        } else {
            holder.txtCategoryName?.setTextColor(ContextCompat.getColor(categoryAdapter.context, R.color.gray_600))
            holder.rbDiscount?.isChecked = false
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Clears every flag without notifying the adapter, so a caller outside onBindViewHolder must
     * trigger a redraw itself.
     */
    fun resetCaategoryList() {
        for (cat in mDataList)
            cat.isSelected = false
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCategoryName: TextView = itemView.findViewById(R.id.txtCategoryName)
        val rbDiscount: RadioButton = itemView.findViewById(R.id.rbDiscount)
        val relativeParent: RelativeLayout = itemView.findViewById(R.id.relativeParent)
    }
}
