/*
 * Comparator that puts selected filter values ahead of unselected ones.
 */
package com.talnoto.my_cart.activity

import com.talnoto.my_cart.model.responce.GetFilterListingResp

class DynamicCateFilterSelectedComparator : java.util.Comparator<GetFilterListingResp.FilterValue> {
    override fun compare(
        obj1: GetFilterListingResp.FilterValue,
        obj2: GetFilterListingResp.FilterValue
    ): Int {
        // Arguments are passed in reverse order, so the larger isSelected value sorts first; for
        // Booleans, true comes before false.
        return compareValues(obj2.isSelected, obj1.isSelected)
    }
}
