/*
 * Gson model of a flag reply: status, message, and a Data whose isBulkCartEnabled stays null when
 * the key is absent.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of isBulkCartEnabled.
 */
class IsBulkardEnabledRes {
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Data {
        @SerializedName("isBulkCartEnabled")
        @Expose
        var isBulkCartEnabled: Boolean? = null
    }

}
