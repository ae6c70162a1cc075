/*
 * Shows CTA section items as a staggered grid in which the first item fills every column and the
 * rest take one column each. getItemViewType gives position 0 one code and every other position
 * another. onCreateViewHolder uses that code to choose between two layouts and to set the span
 * flag. It sets the flag in a pre-draw listener that runs once, because the layout params are read
 * inside the listener rather than at inflation. onBindViewHolder fills the title, subtitle and
 * image, and sends taps to onItemClick.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.home.model.response.GetCTASectionItemsRes

class HomeTopChartsAdapter(
    val mContext: Context,
    val dataList: List<GetCTASectionItemsRes.CTASectionDatum>
) : RecyclerView.Adapter<HomeTopChartsAdapter.ViewHolder>() {
    /**
     * When this is null, taps do nothing; otherwise it receives the datum at the tapped row's
     * position.
     */
    var onItemClick: ((GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null


    /**
     * These codes pass from getItemViewType to onCreateViewHolder: 0 selects the parent layout and
     * full span, and 1 selects the child layout and a single column.
     */
    private var TYPE_FULL = 0
    private val TYPE_HALF = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtHeader?.text = dataList[position].ctaItemHead1
        holder.txtSubHeader?.text = dataList[position].ctaItemHead2

        // Glide shows the no_image drawable while the image loads and again if the load fails.
        holder.ivPhoto?.let {
            Glide.with(mContext)
                .load(dataList[position]?.imageLink)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(it)
        }

        // The lambda captures the position that was bound, so a tap reports the item at that index
        // as of the last bind.
        holder?.linParent?.setOnClickListener() {
            onItemClick?.invoke(dataList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = if (viewType == TYPE_FULL) {
            LayoutInflater.from(mContext).inflate(R.layout.row_item_top_chart_parent_view, parent, false)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.row_item_top_chart_child_view, parent, false)
        }


        // The first item spans all columns of the staggered grid, the rest take a single column
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // The layout params are checked only here, before the first draw, because only then do
            // they carry the staggered manager's type. If they have any other type, the span is
            // left untouched.
            override fun onPreDraw(): Boolean {
                val layoutParams = view.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    if (viewType == TYPE_FULL) {
                        layoutParams.isFullSpan = true
                    } else if (viewType == TYPE_HALF) {
                        layoutParams.isFullSpan = false
                    }
                    view.layoutParams = layoutParams
                    // Invalidating span assignments makes the manager place columns again after
                    // the full-span flag changes.
                    val manager =
                        (parent as RecyclerView).layoutManager as StaggeredGridLayoutManager?
                    manager!!.invalidateSpanAssignments()
                }
                // The listener removes itself whether or not the span was set, so it fires once
                // per created view; returning true lets the draw go ahead.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * With 4 items, position 0 gives TYPE_FULL and positions 1 to 3 give TYPE_HALF.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_FULL
        } else {
            TYPE_HALF
        }
    }

    /**
     * Each lookup may be null, so one holder serves both layouts even if a layout lacks one of
     * these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linParent: LinearLayout? = itemView.findViewById(R.id.linParent)
        val ivPhoto: ImageView? = itemView.findViewById(R.id.ivPhoto)
        val txtHeader: TextView? = itemView.findViewById(R.id.txtHeader)
        val txtSubHeader: TextView? = itemView.findViewById(R.id.txtSubHeader)
    }
}
