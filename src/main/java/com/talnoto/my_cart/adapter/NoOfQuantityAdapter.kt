/*
 * Shows a row of numbered circles for picking a quantity, highlighting items whose isSelected flag
 * is set. The adapter reads selection from the NoOfQunatity items but never writes it. A tap only
 * reports the item, its position and the requested new state through isSelectClick, so the caller
 * has to update the flags and refresh the list.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.my_cart.model.responce.NoOfQunatity

class NoOfQuantityAdapter(
    val context: Context,
    val dataList: List<NoOfQunatity>
) : RecyclerView.Adapter<NoOfQuantityAdapter.ViewHolder>() {

    var isSelectClick: ((NoOfQunatity, Int, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row_quantity, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Labels are 1-based: position 0 shows "1" and position 4 shows "5". The label comes from
        // the position, not from the item's data.
        val tempPosition = position + 1

        viewHolder?.txtCount?.text = tempPosition.toString()

        if (dataList[position].isSelected) {
            // Selected circles get an orange background, white text and a lower elevation (5
            // versus 11) than unselected ones.
            viewHolder.txtCount!!.setBackgroundResource(R.drawable.circle_orange)
            viewHolder.txtCount!!.setTextColor(Color.parseColor("#FFFFFF"))
            viewHolder.txtCount!!.setElevation(5f)

        } else {
            viewHolder.txtCount!!.setElevation(11f)
            viewHolder.txtCount!!.setBackgroundResource(R.drawable.circle_white)
            viewHolder.txtCount!!.setTextColor(context.resources.getColor(R.color.colorPremiumBlack))

        }


        viewHolder.linParent?.setOnClickListener {


            // The Boolean passed is the opposite of the current flag, so true asks to select the
            // item and false asks to deselect it.
            if (dataList[position].isSelected) {

                isSelectClick?.invoke(dataList[position], position, false)
            } else {

                isSelectClick?.invoke(dataList[position], position, true)
            }


        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCount: TextView? = itemView.findViewById(R.id.txtCount)
        val linParent: LinearLayout? = itemView.findViewById(R.id.linParent)
    }
}
