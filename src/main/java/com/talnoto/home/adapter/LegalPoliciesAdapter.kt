/*
 * Lists legal policy headings, with one row for each LegalPolicyDatum in dataList. Each row shows
 * its heading text. A tap on the row's header passes that policy item to onItemClick, which the
 * owner assigns after building the adapter. The row count always equals the list size, so an empty
 * list shows nothing.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.home.model.response.GetLegalPoliciesRes

class LegalPoliciesAdapter (
    val context: Context,
    val dataList: ArrayList<GetLegalPoliciesRes.LegalPolicyDatum>)
    : RecyclerView.Adapter<LegalPoliciesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_item_legal_policies_data, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
       return dataList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.txtPolicies?.text = dataList[position].heading


        // The lambda captures the position given at bind time and looks the item up in dataList
        // when the tap happens.
        viewHolder.linHeader?.setOnClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linHeader = itemView.findViewById<LinearLayout>(R.id.linHeader)
        val txtPolicies = itemView.findViewById<TextView>(R.id.txtPolicies)

    }

    /**
     * Left null by default; while it is unset, header taps are ignored because of the ?.invoke
     * call.
     */
    var onItemClick: ((categoryDatum: GetLegalPoliciesRes.LegalPolicyDatum) -> Unit)? = null

}
