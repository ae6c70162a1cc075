/*
 * Maps a reply listing filters, each with its own list of selectable values. On both levels, the
 * fields without annotations hold screen state: which header is selected, a running selected
 * count, and each value's selected, hidden and position state. Gson never fills these, so they
 * start at their initializers after every parse.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFilterListingResp {
    @SerializedName("data")
    @Expose
    var data: List<GetFilterDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null


    @SerializedName("status")
    @Expose
    var status: Int? = null

    class GetFilterDatum {
        @SerializedName("filterID")
        @Expose
        var filterID: Int? = null

        @SerializedName("filterName")
        @Expose
        var filterName: String? = null

        @SerializedName("filterValues")
        @Expose
        var filterValues: ArrayList<FilterValue>? = null

        /**
         * Local only; it starts false for every filter after parsing.
         */
        var isHeaderSelected: Boolean = false

        /**
         * Starts at 0 and is not derived from filterValues here. Whoever toggles a value's
         * isSelected must keep this count in step.
         */
        var totolSelectedCount: Int = 0
    }

    class FilterValue {
        @SerializedName("filterValue")
        @Expose
        var filterValue: String? = null

        @SerializedName("filterValueID")
        @Expose
        var filterValueID: Int? = null

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        var isSelected: Boolean = false // use two variable for selected and hide

        /**
         * Local flag that starts false. It is kept apart from isSelected so that hiding a value
         * does not change whether it is selected.
         */
        var isHideAndShow: Boolean = false

        /**
         * Not in the JSON, so it stays null until client code assigns an index.
         */
        var position: Int? = null

    }


}
