/*
 * Gson model for one ticket's reply: the outer status and message describe the call itself, and
 * data carries the ticket's own fields. Every property is nullable and starts null, so a key
 * missing from the JSON leaves that property null instead of failing the parse.
 */
package com.talnoto.account.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetTicketDetail: the header of one ticket.
 */
class TicketDetailsResponse {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Status of the call as a whole, kept apart from the ticket fields inside data.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Data {
        @SerializedName("ticketID")
        @Expose
        var ticketID: Int? = null

        @SerializedName("orderNo")
        @Expose
        var orderNo: String? = null

        @SerializedName("ticketDate")
        @Expose
        var ticketDate: String? = null

        @SerializedName("ticketStatus")
        @Expose
        var ticketStatus: String? = null

        @SerializedName("ticketStatusID")
        @Expose
        var ticketStatusID: Int? = null

        @SerializedName("ticketType")
        @Expose
        var ticketType: String? = null

        @SerializedName("userComment")
        @Expose
        var userComment: String? = null

        /**
         * Comma-separated file names relative to rootPath, e.g. "a.jpg,b.png,".
         */
        @SerializedName("images")
        @Expose
        var images: String? = null

        /**
         * Base for the names listed in images; pair each name with this value to reach the
         * picture.
         */
        @SerializedName("rootPath")
        @Expose
        var rootPath: String? = null
    }
}
