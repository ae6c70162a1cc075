/*
 * Comparator that falls back to filterValue order when its base comparator finds two values equal.
 */
package com.talnoto.my_cart.activity

import com.talnoto.my_cart.model.responce.GetFilterListingResp

class DynamicCateFilterThenBy constructor(private val baseComparator: java.util.Comparator<GetFilterListingResp.FilterValue>) : java.util.Comparator<GetFilterListingResp.FilterValue> {
    override fun compare(obj1: GetFilterListingResp.FilterValue, obj2: GetFilterListingResp.FilterValue): Int {
        val res = baseComparator.compare(obj1, obj2)
        // Only ties fall through to filterValue. compareValues places a null filterValue before
        // any non-null one.
        return if (res == 0) compareValues(obj1.filterValue, obj2.filterValue) else res
    }
}
