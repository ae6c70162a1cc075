package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetContactReasons: the list of reasons offered on the contact form.
 */
class ContactReasonRes {
    @SerializedName("data")
    @Expose
    var data: List<ContactReason>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
}
