package com.talnoto.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to ValidateCheckout. data.status: 0 valid; -1 invalid; -2 and -3 minimum order not met;
 * -4 cart needs adjusting; -5 minimum quantity not met. data.message carries the text to show.
 */
class ValidateCartRes {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null


    class Data {
        /**
         * Boxed, so a missing status is null and matches none of the codes 0 to -5.
         */
        @SerializedName("status")
        @Expose
        var status: Int? = null

        /**
         * Non-null because the cart passes it straight to dialogs that take a String. The default
         * only applies when the key is missing; an explicit JSON null still overwrites it.
         */
        @SerializedName("message")
        @Expose
        var message: String = ""
    }
}
