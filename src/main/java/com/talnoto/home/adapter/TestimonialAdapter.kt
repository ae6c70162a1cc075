/*
 * Shows testimonial cards from a list of TestimonialDatum, each inflated from
 * card_item_testimonial. Binding fills in the testimonial text and its author, plus a line joining
 * location and date. A tap on the card hands that row's item to onItemClick if a callback is set,
 * and does nothing otherwise.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.home.model.response.GetTestimonialRes

class TestimonialAdapter(
    val context: Context,
    val dataList: List<GetTestimonialRes.TestimonialDatum>
) : RecyclerView.Adapter<TestimonialAdapter.ViewHolder>() {

    var onItemClick: ((GetTestimonialRes.TestimonialDatum) -> Unit)? = null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardParent : CardView = itemView.findViewById(R.id.cardParent)
        val txtContent : TextView = itemView.findViewById(R.id.txtContent)
        val txtTestimonialBy : TextView = itemView.findViewById(R.id.txtTestimonialBy)
        val txtDateNLocation : TextView = itemView.findViewById(R.id.txtDateNLocation)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtContent?.text = dataList[position].testimonial
        holder.txtTestimonialBy.text = dataList[position].testimonialBy
        // The two values are joined with " - ". For example, location "X" and date "Y" show as "X
        // - Y".
        holder.txtDateNLocation?.text = dataList[position].location + " - " + dataList[position].testimonialDate

        holder.cardParent.setOnClickListener {

            onItemClick?.let {
                // Uses the position captured when the row was bound to pick the item that is
                // passed on.
                it(dataList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_item_testimonial, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        return dataList.size
    }

}
