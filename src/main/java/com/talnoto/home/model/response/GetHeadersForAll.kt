package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response body for the home section heads. The home page tells the sections apart by position:
 * 0 top chart, 1 designer choice, 2 top picks (CTA section ids), 3 wedding collection and 4 new
 * collection (bucket ids).
 */
class GetHeadersForAll {

    @SerializedName("data")
    @Expose
    var data: List<HeaderDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class HeaderDatum {
        /**
         * A CTA section id for the first three heads, a bucket id after them.
         */
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("heading1")
        @Expose
        var heading1: String? = null

        @SerializedName("heading2")
        @Expose
        var heading2: String? = null
    }
}
