package com.talnoto.utility

import com.talnoto.my_cart.model.responce.GetFilterCategoryRes

/**
 * Orders the filter screen's categories by their selection: with selectedFirst the selected ones
 * come first, otherwise last.
 */
class SortCategory(private val selectedFirst: Boolean) : java.util.Comparator<GetFilterCategoryRes.CategoryDatum> {
    override fun compare(o1: GetFilterCategoryRes.CategoryDatum, o2: GetFilterCategoryRes.CategoryDatum): Int {
        // Swapping the arguments reverses the natural order of isSelected, so with selectedFirst
        // the selected categories come first.
        return if (selectedFirst) compareValues(o2.isSelected, o1.isSelected) else compareValues(o1.isSelected, o2.isSelected)
    }
}
