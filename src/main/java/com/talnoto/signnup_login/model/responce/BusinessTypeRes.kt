/*
 * Response body with a status code, a message and a list of business types. Each list entry wraps
 * one businessType string, and any key missing from the JSON leaves its field null.
 */
package com.talnoto.signnup_login.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessTypeRes {

    @SerializedName("data")
    @Expose
    var data: List<BusinessTypeDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null


    class BusinessTypeDatum {
        @SerializedName("businessType")
        @Expose
        var businessType: String? = null
    }
}
