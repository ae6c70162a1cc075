/*
 * Fills a list of account rows from MyAccountModel entries and sends each tap to a fixed screen
 * chosen by row position. onCreateViewHolder inflates item_my_account, and MyHolder caches its
 * views. onBindViewHolder writes the name, subtitle and icon, then sets a click listener on the
 * card. Positions 0 to 6 each start their own activity from the adapter's context. Any later
 * position goes to the onItemClick callback instead.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.account.activity.ChangePasswordActivity
import com.talnoto.account.activity.MyTicketActivity
import com.talnoto.add_address.activity.ViewAllAddress
import com.talnoto.home.activity.DeactivateAccountActivity
import com.talnoto.home.model.response.MyAccountModel
import com.talnoto.in_stock_items.activity.InStockItemsActivity
import com.talnoto.my_orders.activity.MyOrdersActivity
import com.talnoto.watch_turorials.activity.WatchTutorialActivity

class MyAccountAdapter(val context: Context, val menuList: ArrayList<MyAccountModel>) :
    RecyclerView.Adapter<MyAccountAdapter.MyHolder>() {

    /**
     * Called only for rows at position 7 or beyond. If it is null, taps on those rows do nothing.
     */
    var onItemClick: ((MyAccountModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_account, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }


    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.title.text = menuList.get(position).name
        holder.subtitle.text = menuList.get(position).subtitle
        // Requires a non-null imgResId. The icon is set as the view's background, not as its image
        // source.
        holder.ivIcon.setBackgroundResource(menuList.get(position).imgResId!!)

        holder.cardView.setOnClickListener {
            // The screen is chosen by the position captured at bind time, not by the item's
            // content, so the order of menuList decides what each row opens. For example, the
            // third entry (position 2) opens ViewAllAddress whatever its name says.
            when(position) {

                0 -> {
                    context?.startActivity(Intent(context, MyOrdersActivity::class.java))
                }

                1 -> {
                    val intent = Intent(context, MyTicketActivity::class.java)
                    context.startActivity(intent)
                }

                2 -> {
                    val intent = Intent(context, ViewAllAddress::class.java)
                    context.startActivity(intent)
                }

                3 -> {
                    val intent = Intent(context, ChangePasswordActivity::class.java)
                    context.startActivity(intent)
                }

                4 -> {
                    val intent = Intent(context, WatchTutorialActivity::class.java)
                    context.startActivity(intent)
                }

                5 -> {
                    context?.startActivity(Intent(context, InStockItemsActivity::class.java))
                }

                6 -> {
                    val intent = Intent(context, DeactivateAccountActivity::class.java)
                    context.startActivity(intent)
                }
                else -> {
                    onItemClick?.let {
                        it(menuList[position])
                    }
                }
            }
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Looks up the card, title, subtitle and icon views once per inflated row, so binding does not
     * search the layout again.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardView: CardView = itemView.findViewById(R.id.card)
        var title: TextView = itemView.findViewById(R.id.title)
        var subtitle: TextView = itemView.findViewById(R.id.subtitle)
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)

    }
}
