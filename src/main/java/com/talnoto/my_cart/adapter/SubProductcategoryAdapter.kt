/*
 * Lists sub-categories as cards with a name and an image, and supports text search through
 * Filterable. mListFiltered holds the full source list given at construction.
 * stringDeviceArrayList holds what is currently shown, and binding and counting read only that
 * list. Calling getFilter().filter(text) builds the matching list. publishResults then swaps that
 * list in, reports its size through isDataFound and refreshes every row.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes
import java.util.ArrayList
import java.util.Locale

class SubProductcategoryAdapter(val context: Context, var mListFiltered: ArrayList<GetSubProductCategoryRes.SubProductCategoryDatum>) :
    RecyclerView.Adapter<SubProductcategoryAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the same ArrayList object as mListFiltered. After a filter pass it is either that
     * object again (empty query) or a newly built list of matches.
     */
    var stringDeviceArrayList: ArrayList<GetSubProductCategoryRes.SubProductCategoryDatum>

    var onItemClick: ((data: GetSubProductCategoryRes.SubProductCategoryDatum) -> Unit)? = null
    /**
     * Called after each filter pass with the number of matching items, for example 0 when nothing
     * matches.
     */
    var isDataFound: ((size: Int) -> Unit)? = null

    init {
        stringDeviceArrayList = mListFiltered
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_card_sub_product_category, viewGroup, false)
        return ViewHolder(v)
    }

    /**
     * Positions index into the currently shown list, not the full source list.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val datum = stringDeviceArrayList[i]

        // The views are nullable because findViewById returns null when the layout lacks that id.
        // The ?. calls skip any missing view.
        viewHolder.txtName?.text = datum.filterName

        viewHolder.ivPhoto?.let {
            Glide.with(context)
                .load(datum.imageLink)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(it)
        }

        // The listener captures the datum itself, so a tap delivers the item that was shown when
        // the row was bound.
        viewHolder.cardParent?.setOnClickListener {
            onItemClick?.invoke(datum)
        }

    }

    override fun getItemCount(): Int {
        return stringDeviceArrayList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this method on a worker thread, so it only builds a list and
             * touches no views.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns the source list object itself, not a copy, which brings
                // back every item.
                val filteredList: ArrayList<GetSubProductCategoryRes.SubProductCategoryDatum> = if (charString.isEmpty()) {
                    mListFiltered
                } else {
                    val filteredList = ArrayList<GetSubProductCategoryRes.SubProductCategoryDatum>()
                    for (androidVersion in mListFiltered) {
                        // This is a case-insensitive substring match under Locale.ROOT. For
                        // example, the query "Shi" matches "T-Shirts" because "t-shirts" contains
                        // "shi". A null filterName yields null, which is not == true, so such an
                        // item never matches a non-empty query.
                        if (androidVersion.filterName?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)) == true
                        ) {
                            filteredList.add(androidVersion)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Filter calls this on the UI thread. The list is assigned before isDataFound and
                // notifyDataSetChanged, so both see the new contents. The cast relies on
                // performFiltering always storing an ArrayList of this type in values.
                stringDeviceArrayList = filterResults.values as ArrayList<GetSubProductCategoryRes.SubProductCategoryDatum>
                isDataFound?.invoke(stringDeviceArrayList.size)
                // The whole list is refreshed, because the match set may differ from the previous
                // one in any position.
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView? = itemView.findViewById(R.id.ivPhoto)
        val txtName: TextView? = itemView.findViewById(R.id.txtName)
        val cardParent: CardView? = itemView.findViewById(R.id.cardParent)
    }
}
