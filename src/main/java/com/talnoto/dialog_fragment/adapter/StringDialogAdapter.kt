/*
 * Binds plain strings to rows of a selection dialog and reuses the country dialog's row layout.
 * Each row shows its string when it is non-empty. A tap sends the row position and the string to
 * the listener lambda. A null list fails on binding or counting because of !!. Null entries still
 * take a row but produce no callback.
 */
package com.talnoto.dialog_fragment.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.dialog_fragment.fragment.TextDialogFragment

class StringDialogAdapter(
    val context: Context,
    val dataList: ArrayList<String?>?,
    val stringDialogFragment: TextDialogFragment) : RecyclerView.Adapter<StringDialogAdapter.MyHolder>() {
    /**
     * Assigned by the owning dialog, and taps are ignored while it is null.
     */
    var listener:((position:Int, modal: String)->Unit)?=null
    interface Listener {
        fun GetDataPosition(pos: Int, model: String)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.spinner_textView)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_country_dialog_adapter, viewGroup, false)
        return MyHolder(v)
    }

    override fun onBindViewHolder(myHolder: MyHolder, position: Int) {
        // For a null entry the safe call gives null, and TextUtils.isEmpty treats both null and an
        // empty string as empty, so the text is not set for either.
        if (!TextUtils.isEmpty(dataList!!.get(position)?.toString())
        ) {

                myHolder.tvName.text =
                    dataList!!.get(position)?.toString()

        }
        // The listener captures the position at bind time and reads the entry again when the row
        // is tapped.
        myHolder.tvName.setOnClickListener(View.OnClickListener {
            val model = dataList!!.get(position)
            if (model != null) {
                listener?.invoke(position, model)
            }
        })
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
