/*
 * Maps a JSON reply through Gson into a status, a message and a data block of price bounds, their
 * INR originals, a product count and a discount list. Every field is nullable and starts as null,
 * so a key missing from the reply reads as null.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GEtMinxMaxPriceRes {
    @SerializedName("data")
    @Expose
    var data: MixMaxPriceData? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null


    class MixMaxPriceData {
        /**
         * Kept as one String; nothing in this class parses it into separate items.
         */
        @SerializedName("discountList")
        @Expose
        var discountList: String? = null
        @SerializedName("maxPrice")
        @Expose
        var maxPrice: Double? = null
        @SerializedName("minPrice")
        @Expose
        var minPrice: Double? = null
        @SerializedName("originalMaxPrice_INR")
        @Expose
        var originalMaxPrice_INR: Int? = null
        @SerializedName("originalMinPrice_INR")
        @Expose
        var originalMinPrice_INR: Double? = null
        @SerializedName("totalProductCount")
        @Expose
        var totalProductCount: Int? = null

    }
}
