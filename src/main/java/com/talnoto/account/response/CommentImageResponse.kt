package com.talnoto.account.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of UpdateTicketImages; data.message is shown to the user.
 */
class CommentImageResponse {
    /**
     * Stays null when the reply has no data object, so the shown data.message needs a null check
     * first.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Boxed, so a missing outer status reads as null, never as 0; it says nothing about
     * data.status.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * Result of the operation itself; data.status 0 is success. Separate from the outer status.
     */
    class Data {
        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("status")
        @Expose
        var status: Int? = null
    }
}
