/*
 * Shows a list of sort fields and lets the user pick one and set its sort direction. Each row
 * shows an arrow for its item's current direction. Tapping a row flips that item between ascending
 * and descending and clears the direction flags on every other item through resetOrderIcons. It
 * then reports the item to onItemClick and redraws the whole list. All state lives in the shared
 * FilterList objects, which the adapter changes in place.
 */
package com.talnoto.my_orders.adapter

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
import com.talnoto.my_orders.model.FilterList

class ChecklistFilterAdapter(val data: List<FilterList>, var mcontext: Context) :
    RecyclerView.Adapter<ChecklistFilterAdapter.ViewHolder>() {
    /**
     * Set by the caller; it receives the tapped item after its flags and sortingOrder have been
     * updated.
     */
    var onItemClick: ((data: FilterList, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.checklist_filter_adapter, null)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.sort_name.text = data[position].tempName
            // Descending wins if both flags are true. An item with neither flag hides its arrow
            // but keeps the space, since INVISIBLE is used rather than GONE.
            if (data[position].isDescOrder == true) {
                holder.arrow_img.visibility = View.VISIBLE
                holder.arrow_img.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.download))
            } else if (data[position].isAscOrder == true) {
                holder.arrow_img.visibility = View.VISIBLE
                holder.arrow_img.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.up_arrow))
            } else {
                holder.arrow_img.visibility = View.INVISIBLE
            }
            // position is captured at bind time; notifyDataSetChanged below rebinds every row, so
            // each listener gets a fresh index.
            holder.main_relative.setOnClickListener {
                // Any item that is not ascending, including one with no direction yet, becomes
                // ascending; e.g. tapping a fresh item gives asc, a second tap desc, a third asc.
                if (data[position].isAscOrder == true) {
                    data[position].isDescOrder = true
                    data[position].isAscOrder = false
                    data[position].sortingOrder = "desc"
                    resetOrderIcons(position)
                    holder.arrow_img.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.download))
                } else {
                    data[position].isDescOrder = false
                    data[position].isAscOrder = true
                    data[position].sortingOrder = "asc"
                    resetOrderIcons(position)
                    holder.arrow_img.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.up_arrow))
                }
                // Runs after resetOrderIcons, so the listener sees the other items already
                // cleared.
                onItemClick?.invoke(data[position], position)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    // Clears the sort direction of every item except the one at position.
    fun resetOrderIcons(position: Int) {
        for (i in 0 until data.size) {
            if (i != position) {
                data[i].isDescOrder = false
                data[i].isAscOrder = false
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the row's three views once when the row is inflated.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sort_name: TextView
        var arrow_img: ImageView
        var main_relative: RelativeLayout

        init {
            sort_name = itemView.findViewById(R.id.sort_name)
            arrow_img = itemView.findViewById(R.id.arrow_img)
            main_relative = itemView.findViewById(R.id.main_relative)
        }
    }
}
