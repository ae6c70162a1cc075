package com.talnoto.faq.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of FAQs (GetFAQs). Status -1 means there are no more pages.
 */
class GetFAQResponce {
    @SerializedName("data")
    @Expose
    var data: List<FAQDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class FAQDatum {
        @SerializedName("question")
        @Expose
        var question: String? = null

        /**
         * HTML text.
         */
        @SerializedName("answer")
        @Expose
        var answer: String? = null

        /**
         * Up to three optional YouTube links, each with its own caption.
         */
        @SerializedName("videoLink1")
        @Expose
        var videoLink1: String? = null

        @SerializedName("videoDescription1")
        @Expose
        var videoDescription1: String? = null

        @SerializedName("videoLink2")
        @Expose
        var videoLink2: String? = null

        @SerializedName("videoDescription2")
        @Expose
        var videoDescription2: String? = null

        @SerializedName("videoLink3")
        @Expose
        var videoLink3: String? = null

        @SerializedName("videoDescription3")
        @Expose
        var videoDescription3: String? = null

        /**
         * Client-side expand state of the row; not part of the reply.
         */
        var isExpanded: Boolean = false
    }
}
