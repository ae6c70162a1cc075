/*
 * Gson model of the update reply: a top-level status and message, plus a nested Data object with
 * its own status and message.
 */
package com.talnoto.my_orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to UpdateOrderItemChecklist. Callers only test status == 0 for success.
 */
class SuccessRespose {
    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    /**
     * The nested object repeats the outer key names.
     */
    class Data {
        @Expose
        @SerializedName("status")
        var status: Int? = null

        @Expose
        @SerializedName("message")
        var message: String? = null
    }
}
