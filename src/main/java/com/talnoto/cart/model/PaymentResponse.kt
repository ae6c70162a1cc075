package com.talnoto.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to GetPaymentTypesByCountry: the payment modes offered for the user's country.
 */
class PaymentResponse {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Non-null because the cart reads data[0] and data[1] directly. Gson fills it with an
     * ArrayList, which the cart casts to ArrayList<Datum>.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum> = ArrayList()


    class Datum {
        // A primitive Int defaulting to 0, so a reply without paymentTypeID reads as 0 and cannot
        // be told apart from a real id of 0.
        @SerializedName("paymentTypeID")
        @Expose
        var paymentTypeID: Int = 0

        @SerializedName("paymentType")
        @Expose
        var paymentType: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null
    }
}
