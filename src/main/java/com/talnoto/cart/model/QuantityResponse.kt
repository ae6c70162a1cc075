package com.talnoto.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to InsUpdCartItem when a cart line's quantity is edited. data.status == 0 means the
 * quantity was saved; data.message is shown either way.
 */
class QuantityResponse {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when the reply has no data object, so data.message needs a null check before it is
     * shown.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null


    class Data {
        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
