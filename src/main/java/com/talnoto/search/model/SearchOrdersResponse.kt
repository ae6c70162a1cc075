/*
 * Gson model of the order search reply: a status code, a message and a list of entries that each
 * hold one order number. Every field is nullable and stays null when its key is missing.
 */
package com.talnoto.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of searchOrderlist: order numbers matching the search text.
 */
class SearchOrdersResponse {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Data {
        @SerializedName("orderNo")
        @Expose
        var orderNo: String? = null
    }
}
