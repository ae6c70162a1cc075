package com.talnoto.account.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetAllTickets. The items are Ticket rows; the screen groups them by ticketStatus.
 */
class TicketResponse {
    /**
     * Stays null when the reply has no data key, not an empty list.
     */
    @SerializedName("data")
    @Expose
    var data: List<Ticket>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null
}
