/*
 * Shows each string from a list as a row of text in a RecyclerView, and reports taps on any row
 * through one ColorClick listener set by the caller. The listener gets no position or value, so it
 * cannot tell from the call alone which row was tapped.
 */
package com.talnoto.cart.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R

class HorizontalColorListAdapter(
    val context: Context,
    private val colorList: ArrayList<String>,
    private val outerListPosition: Int
) :
    RecyclerView.Adapter<HorizontalColorListAdapter.MyHolder>() {

    /**
     * setOnClick must be given a non-null listener before any row is tapped, because the click
     * handler asserts it is non-null.
     */
    var colorClick: ColorClick? = null
    fun setOnClick(onColorClick: ColorClick?) {
        colorClick = onColorClick
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class MyHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtColor = itemView.findViewById<TextView>(R.id.txtColor)
        var linearParent = itemView.findViewById<LinearLayout>(R.id.linearParent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val rootView:View?
        rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_color_text, parent, false)
        return MyHolder(rootView!!)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The row text is the list entry at this position, shown as it is.
        holder.txtColor.text = colorList[position]

        // A new listener is set on each bind, so a recycled row replaces the listener it had
        // before.
        holder.linearParent.setOnClickListener {
            colorClick!!.onColorClick()
        }
    }

    interface ColorClick {
        fun onColorClick()
    }
}
