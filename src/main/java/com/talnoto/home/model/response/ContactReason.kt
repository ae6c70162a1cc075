/*
 * Gson model holding one contact reason as nullable text.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactReason {
    @SerializedName("contactReason")
    @Expose
    var contactReason: String? = null
}
