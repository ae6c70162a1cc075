package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to InsUpdCartItem when an item is added to the cart or its quantity changed. status == 0
 * means the request was processed; data.message is the text shown to the user.
 */
class InsUpdateCartItemRes {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Gson leaves this null when the reply has no data object, so data.message must be
     * null-checked before it is shown.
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
