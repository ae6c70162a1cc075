/*
 * Gson model for one record with its identifier, name, images text, type, date, status label and
 * numeric status, user comment, order number and email; every field is nullable and starts as
 * null.
 */
package com.talnoto.account.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ticket {
    @SerializedName("ticketID")
    @Expose
    var ticketID: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("images")
    @Expose
    var images: String? = null

    @SerializedName("ticketType")
    @Expose
    var ticketType: String? = null

    @SerializedName("ticketDate")
    @Expose
    var ticketDate: String? = null

    @SerializedName("ticketStatus")
    @Expose
    var ticketStatus: String? = null

    @SerializedName("ticketStatusID")
    @Expose
    var ticketStatusID: Int? = null

    var isResolved : Boolean? = null

    @SerializedName("userComment")
    @Expose
    var userComment: String? = null

    @SerializedName("orderNo")
    @Expose
    var orderNo: String? = null

    @SerializedName("emailAddress")
    @Expose
    var emailAddress: String? = null

}
