/*
 * Maps a reply whose data is a list of category rows. Each row ties a category to one filter and
 * one filter value, with a sort id. Each row also carries a local selection flag that the JSON
 * never sets.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFilterCategoryRes {
    @SerializedName("data")
    @Expose
    var data: List<CategoryDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null


    @SerializedName("status")
    @Expose
    var status: Int? = null

    class CategoryDatum {
        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null


        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null


        @SerializedName("filterID")
        @Expose
        var filterID: Int? = null

        @SerializedName("filterName")
        @Expose
        var filterName: String? = null


        @SerializedName("filterValue")
        @Expose
        var filterValue: String? = null


        @SerializedName("filterValueID")
        @Expose
        var filterValueID: Int? = null

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        var isSelected: Boolean = false
    }
}
