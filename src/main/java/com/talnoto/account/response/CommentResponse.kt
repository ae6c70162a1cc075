/*
 * Gson model for a reply with a status code, a message and a list of remark entries, each holding
 * author, remark text, date and linked identifiers; every field is nullable, so keys missing from
 * the JSON stay null.
 */
package com.talnoto.account.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentResponse {
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    inner class Datum {
        @SerializedName("adminName")
        @Expose
        var adminName: Any? = null

        @SerializedName("remarks")
        @Expose
        var remarks: String? = null

        @SerializedName("remarkDate")
        @Expose
        var remarkDate: String? = null

        @SerializedName("commentedBy")
        @Expose
        var commentedBy: String? = null

        @SerializedName("ticketType")
        @Expose
        var ticketType: String? = null

        @SerializedName("ticketID")
        @Expose
        var ticketID: Int? = null

    }
}
