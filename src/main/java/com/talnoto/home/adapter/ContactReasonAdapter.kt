/*
 * Lists ContactReason entries in a RecyclerView using item_reason_dialog_adapter rows that show
 * each reason's text. A tap on a row's linear layout goes to the listener lambda with the row
 * position and its ContactReason. The list is nullable in the constructor but is asserted non-null
 * when counting and binding, so a null list throws as soon as the RecyclerView asks for its size.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.home.model.response.ContactReason
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager

class ContactReasonAdapter(val context: Context, val reasonList: ArrayList<ContactReason>?) :
    RecyclerView.Adapter<ContactReasonAdapter.MyHolder>() {

    var sessionManager: SessionManager? = SessionManager(context)

    var getCurrencyID: Int = MyUtils.getCurrencyID(context)

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var txt_reason = itemView.findViewById<TextView>(R.id.txt_reason)

        var linear = itemView.findViewById<LinearLayout>(R.id.linear)


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_reason_dialog_adapter, viewGroup, false
        )

        return MyHolder(view)
    }

    override fun onBindViewHolder(@NonNull myHolder: MyHolder, position: Int) {


        var reasons = reasonList!!.get(position)

        // The text is written only when contactReason's string form is non-empty; otherwise
        // setText is skipped and the TextView is left as it was.
        if (!TextUtils.isEmpty(reasons?.contactReason.toString())) {
            myHolder.txt_reason.setText(reasonList.get(position)!!.contactReason.toString())
        }

        myHolder.linear.setOnClickListener {

            // let skips a null element, so the listener is not called for it.
            reasonList!!.get(position)?.let { it1 ->
                listener?.invoke(position, it1)
            }

        }

    }

    override fun getItemCount(): Int {
        return reasonList!!.size
    }

    //region // ----------Interface------------- //
    interface ContactListener {
        fun reasonPosition(pos: Int, model: ContactReason)
    }

    var listener: ((Int, ContactReason) -> Unit)? = null
    //endregion

}
