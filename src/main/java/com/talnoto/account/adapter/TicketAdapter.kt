/*
 * Binds support tickets to item_ticket cards that show "#" plus orderNo, the reformatted
 * ticketDate and the status text. A reopen button appears only when ticketStatus is exactly
 * "Resolved"; tapping it reports the ticketID through onItemClick. Tapping the card reports the
 * ticketID and status through onCardClick. Both callbacks are optional and ignored while null.
 * Visibility is set in both branches, so a recycled holder does not keep the button from an
 * earlier ticket.
 */
package com.talnoto.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.account.response.Ticket
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager

class TicketAdapter(val context: Context,val dataList: MutableList<Ticket>,var isResolved :Boolean) :RecyclerView.Adapter<TicketAdapter.ViewHolder>() {
    var onCardClick: ((ticketId:String,status:String) -> Unit)? = null
    var onItemClick: ((ticketId:String) -> Unit)? = null
    var sessionManager: SessionManager? = null

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ticket, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        sessionManager= SessionManager(context)
        viewHolder.ticketid.text = "#" + dataList[position].orderNo
        val date= MyUtils.dateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS","dd-MM-yyyy - hh:mm aa",dataList[position].ticketDate.toString())
        viewHolder.date.text = date
        viewHolder.status.text = dataList[position].ticketStatus.toString()
        // The check uses the string form and is case-sensitive; a null status becomes the text
        // "null" and hides the button.
        if (dataList[position].ticketStatus.toString() == "Resolved") {
            viewHolder.reopen.visibility=View.VISIBLE
        }
        else{
            viewHolder.reopen.visibility=View.GONE
        }

        viewHolder.reopen.setOnClickListener {
            onItemClick?.invoke(dataList[position].ticketID.toString())
        }
        // card is read with a safe call, so a layout without R.id.card gets no card listener, and
        // only the reopen button stays clickable.
        viewHolder.card?.setOnClickListener {
            onCardClick?.invoke(dataList[position].ticketID.toString(),dataList[position].ticketStatus.toString())
        }



    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val status = itemView.findViewById<TextView>(R.id.status)
        val ticketid = itemView.findViewById<TextView>(R.id.ticket_id)
        val date = itemView.findViewById<TextView>(R.id.date)
        val card = itemView.findViewById<CardView>(R.id.card)
        val reopen = itemView.findViewById<Button>(R.id.btnReOpen)
    }
}
