package com.talnoto.account.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetMyTicketTabName: the ticket status headings used as tabs on the ticket screen.
 */
class MyTicketHeading {
    /**
     * Stays null when the reply has no data key, which is a different case from an empty list of
     * headings.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Datum {
        @SerializedName("ticketStatusID")
        @Expose
        var ticketStatusID: Int? = null

        @SerializedName("ticketStatus")
        @Expose
        var ticketStatus: String? = null
    }
}
