package com.talnoto.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of getSearchedItems: keyword suggestions shown in the search rows like
 * MostViewItemsResponse.Data.
 */
class SearchResultsResponse {
    /**
     * Stays null when the reply has no "data" key, since Gson leaves absent fields at their
     * default.
     */
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * Same single searchKeyword key as MostViewItemsResponse.Data; it is null when the server
     * omits it.
     */
    class Data {
        @SerializedName("searchKeyword")
        @Expose
        var searchKeyword: String? = null
    }
}
