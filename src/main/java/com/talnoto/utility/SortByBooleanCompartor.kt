package com.talnoto.utility

import com.talnoto.my_cart.model.responce.GetFilterListingResp

/**
 * Orders filter values by their selection: with selectedFirst the selected values come first,
 * otherwise last. The sort is stable, so values keep their order within each group.
 */
class SortByBooleanCompartor(private val selectedFirst: Boolean) : java.util.Comparator<GetFilterListingResp.FilterValue> {
    override fun compare(o1: GetFilterListingResp.FilterValue, o2: GetFilterListingResp.FilterValue): Int {
        // compareValues uses natural order, where false comes before true. Swapping the arguments
        // reverses it, so with selectedFirst the selected values come first.
        return if (selectedFirst) compareValues(o2.isSelected, o1.isSelected) else compareValues(o1.isSelected, o2.isSelected)
    }
}
