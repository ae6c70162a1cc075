/*
 * Binds MenusModel entries to item_card_drawer_category_app_menu rows, each with a menu name, an
 * icon background and an arrow. The arrow shows only for menu names containing Language, Currency
 * or Legal. The caller assigns onItemClick, which receives the tapped row's MenusModel; taps do
 * nothing while it is null.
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

class DrawerCategoryAppMenuAdapter(val context: Context, val dataList: ArrayList<MenusModel>) :
    RecyclerView.Adapter<DrawerCategoryAppMenuAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCategoryName = itemView.findViewById<TextView>(R.id.txtCategoryName)
        val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        val relvParent = itemView.findViewById<RelativeLayout>(R.id.relvParent)
        val ivArrow = itemView.findViewById<ImageView>(R.id.ivArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card_drawer_category_app_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        viewholder.txtCategoryName?.text = dataList.get(position).menuName
        // imgResId and menuName are both asserted non-null, so an entry missing either throws
        // during binding.
        viewholder.ivIcon?.setBackgroundResource(dataList.get(position).imgResId!!)

        val menuName = dataList.get(position).menuName!!

        // Only the sub-menu entries show the arrow
        if (menuName.contains("Language") || menuName.contains("Currency") || menuName.contains("Legal")) {
            // contains is case-sensitive, so a name such as App Language matches while language
            // alone does not.
            viewholder.ivArrow?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout for rows without
            // it.
            viewholder.ivArrow?.visibility = View.INVISIBLE
        }

        viewholder.relvParent?.setOnClickListener {
            onItemClick?.invoke(dataList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    //region // ----------Interface------------- //
    var onItemClick: ((MenusModel) -> Unit)? = null
    //endregion
}
