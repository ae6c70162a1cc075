/*
 * Binds filter entries to radio-button rows and keeps one row marked as selected. As each row is
 * bound, its entry is matched against a preselected id. A click sets the entry's isSelected flag,
 * clears that flag on the row held in prevSelectedPos and redraws that row. It then reports the
 * entry and its position through onItemClick. prevSelectedPos is the state that binding and clicks
 * share.
 */
package com.talnoto.filter_orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.filter_orders.model.OrderFilterListResponse

class FiltersListAdapter(
    val context: Context,
    val dataList: List<OrderFilterListResponse.Data?>,
    var prevSelectedID : String) :
    RecyclerView.Adapter<FiltersListAdapter.ViewHolder>() {

    /**
     * Stays null until a row matches prevSelectedID or is clicked; the click handler reads it to
     * find the row to uncheck.
     */
    var prevSelectedPos : Int? = null
    var onItemClick : ((OrderFilterListResponse.Data , Int)-> Unit)? = null

    /**
     * Only rows bound after this call see the new id, since no rows are redrawn here.
     */
    fun setPrevSelectedId(prvId : String){
        prevSelectedID = prvId
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mRadioButton: RadioButton = itemView.findViewById<RadioButton>(R.id.mRadioButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_orderfilters, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < dataList.size) {
            val data = dataList[position]!!
            data.apply {
                this.status?.let {
                    holder.mRadioButton.text = it
                }
                holder.mRadioButton.isChecked = this.isSelected
                // Check the preselected status once, then clear the id so it is not applied again
                if (this.orderStatusID.toString() == prevSelectedID){
                    holder.mRadioButton.isChecked = true
                    prevSelectedPos = position
                    prevSelectedID = ""
                }
            }

            holder.mRadioButton.setOnClickListener {
                data.isSelected = true
                // Clicking the row that is already selected skips the uncheck, so that row stays
                // checked.
                if (prevSelectedPos != null && prevSelectedPos != position){
                    dataList[prevSelectedPos!!]!!.isSelected = false
                    notifyItemChanged(prevSelectedPos!!)
                }
                prevSelectedPos = position
                onItemClick?.invoke(data , position)
            }


        }

    }

}
