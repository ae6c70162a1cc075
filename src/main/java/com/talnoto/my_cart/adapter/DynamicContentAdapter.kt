/*
 * Shows the filter values of one category, the one at selectedPosition in mListFiltered, as a
 * tappable list with a tick and colored text per value, and lets a search query narrow that list.
 * Tapping a row flips the value's isSelected flag in place, recolors the row and reports "add" or
 * "sub" with the category index through onItemClick. The Filter matches the query against the
 * value list captured at construction, and publishResults swaps the matching list into the
 * category. getItemCount, binding and toTickFilterValue therefore all read whichever list was
 * published last. The filtered lists hold the same FilterValue objects as the full one, so
 * selections made while a query is active survive clearing it.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetFilterListingResp.FilterValue
import com.talnoto.my_cart.model.responce.GetFilterListingResp.GetFilterDatum

import java.util.Locale

/**
 * selectedPosition must index mListFiltered, and that category's filterValues must be non-null,
 * because the filterValues property reads it with !! while the adapter is being constructed.
 */
class DynamicContentAdapter(
    val context: Context, val mListFiltered: ArrayList<GetFilterDatum>,
    val selectedPosition: Int
) :
    RecyclerView.Adapter<DynamicContentAdapter.ViewHolder>(), Filterable {
    /**
     * Called on each tap with "add" or "sub" and selectedPosition. The "sub" call comes after the
     * flag is cleared, but the "add" call comes before it is set, so a listener handling "add"
     * still sees the value unselected.
     */
    var onItemClick: ((String, Int) -> Unit)? = null

    /**
     * Holds the same list object as mListFiltered; publishResults only replaces the selected
     * category's filterValues inside it.
     */
    var stringDeviceArrayList: ArrayList<GetFilterDatum> = mListFiltered
    // Unfiltered values of the selected category, restored when the query is cleared
    var filterValues: java.util.ArrayList<FilterValue> = mListFiltered!![selectedPosition].filterValues!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_row_filter_ddyanmic_category_data, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.txtCategoryName?.text=stringDeviceArrayList[selectedPosition].filterValues!![position].filterValue
        // Colors follow the stored flag on every bind, so recycled rows and rows redrawn after
        // filtering show the current selection state.
        if (stringDeviceArrayList[selectedPosition].filterValues!![position].isSelected == true) {
            viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.colorPremiumBlack))
            viewHolder.tick?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.tick_green_dark
                )
            )

        } else {
            viewHolder.tick?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray_600
                )
            )
            viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.gray_600))
        }
        // The handler uses the position captured at bind time to index whichever value list is
        // currently published.
        viewHolder.relativeParent?.setOnClickListener {

            if (stringDeviceArrayList[selectedPosition].filterValues!![position].isSelected == true) {

                // toTickFilterValue flips this entry and every other entry with the same
                // filterValue text. The assignment that follows pins this entry to false, so only
                // the duplicates stay flipped.
                toTickFilterValue(stringDeviceArrayList[selectedPosition].filterValues!![position])
                stringDeviceArrayList[selectedPosition].filterValues!![position].isSelected =
                    false

                onItemClick?.invoke("sub", selectedPosition)
                viewHolder.tick?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_600
                    )
                )
                viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.gray_600))
            } else {
                onItemClick?.invoke("add", selectedPosition)
                // For example, with two unselected "Red" entries, tapping the first flips both to
                // true here. The assignment below keeps the first one true, so both end up
                // selected.
                toTickFilterValue(stringDeviceArrayList[selectedPosition].filterValues!![position])
                viewHolder.txtCategoryName?.setTextColor(context.resources.getColor(R.color.colorPremiumBlack))
                viewHolder.tick?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.tick_green_dark
                    )
                )
                stringDeviceArrayList[selectedPosition].filterValues!![position].isSelected =
                    true

            }
        }

    }
    /**
     * Walks the currently published value list of the selected category and inverts isSelected on
     * each entry whose filterValue equals the given one. That includes the passed entry when it is
     * in the list; when nothing matches, nothing changes.
     */
    fun toTickFilterValue(value: FilterValue) {
        for (filter in mListFiltered[selectedPosition].filterValues!!) {
            if (filter.filterValue == value.filterValue) {
                filter.isSelected = !filter.isSelected
            }
        }
    }
    /**
     * Counts the published list, so the count shrinks to the matches after a query and grows back
     * when the query is cleared.
     */
    override fun getItemCount(): Int {
        return mListFiltered[selectedPosition].filterValues!!.size
    }

    /**
     * Views are looked up once per holder. Each is nullable, and the binding code skips any
     * missing view through safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCategoryName: TextView? = itemView.findViewById(R.id.txtCategoryName)
        val txtCategoryCount: TextView? = itemView.findViewById(R.id.txtCategoryCount)
        val tick: ImageView? = itemView.findViewById(R.id.tick)
        val relativeParent: RelativeLayout? = itemView.findViewById(R.id.relativeParent)

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread and only builds a list. The adapter's data is
             * changed only in publishResults, on the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList: ArrayList<FilterValue>
                if (charString.isEmpty()) {
                    // An empty query hands back the saved full list object itself, not a copy.
                    resultList = filterValues
                } else {
                    val filteredList: ArrayList<FilterValue> = ArrayList()
                    // Each query searches the full list saved at construction.
                    for (`val` in filterValues) {
                        // Matching is a case-insensitive substring test with Locale.ROOT: the
                        // query "re" keeps "Red" and "Green" but not "Blue". Every filterValue
                        // must be non-null when the query is non-empty, since !! throws otherwise.
                        if (`val`.filterValue?.lowercase(Locale.ROOT)!!
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(`val`)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Installs the filtered values on the main thread, then triggers the redraw.
                stringDeviceArrayList[selectedPosition].filterValues =
                    filterResults.values as ArrayList<FilterValue>
                // A full refresh is used because the item count can change to any size between
                // queries.
                notifyDataSetChanged()
            }
        }
    }
}
