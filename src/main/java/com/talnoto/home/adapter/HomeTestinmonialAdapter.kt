/*
 * Shows testimonials as cards with the testimonial text, its author and one line joining location
 * and date. It only reads from the list it is given and passes card taps to the optional
 * onItemClick callback with the tapped entry.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.home.model.response.GetTestimonialRes

class HomeTestinmonialAdapter(val context: Context, val dataList: List<GetTestimonialRes.TestimonialDatum>

) : RecyclerView.Adapter<HomeTestinmonialAdapter.ViewHolder>() {

    var onItemClick: ((GetTestimonialRes.TestimonialDatum) -> Unit)? = null

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.txtContent?.text = dataList[position].testimonial
        // The line is joined as location, then " - ", then date, so a location "A" and a date "B"
        // show as "A - B".
        val dateLocation = dataList[position].location + " - " + dataList[position].testimonialDate
        holder.txtDateNLocation?.text = dateLocation
        holder.txtTestimonialBy?.text = dataList[position].testimonialBy
        // The whole card is the tap target; while onItemClick is unset, a tap does nothing.
        holder.relvParent?.setOnClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_item_home_testimonial, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The holder finds the four views once when it is created, so each bind only sets text and the
     * listener.
     */
    class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        val relvParent: LinearLayout = itemView.findViewById(R.id.relvParent)
        val txtContent: TextView = itemView.findViewById(R.id.txtContent)
        val txtTestimonialBy: TextView = itemView.findViewById(R.id.txtTestimonialBy)
        val txtDateNLocation: TextView = itemView.findViewById(R.id.txtDateNLocation)


    }
}
