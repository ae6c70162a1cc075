package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetCurrencies. A chosen Datum is stored as JSON in the shp_currency preference and
 * read back by MyUtils, so its field names are also the stored format.
 */
class CurrencyResponse {
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Datum {
        /**
         * Non-null because MyUtils.getCurrencyID returns it as an Int; 0 when the key is absent.
         */
        @SerializedName("currencyID")
        @Expose
        var currencyID: Int = 0
        @SerializedName("currencyCode")
        @Expose
        var currencyCode: String? = null
        @SerializedName("currencyName")
        @Expose
        var currencyName: String? = null
        @SerializedName("currencySymbol")
        @Expose
        var currencySymbol: String? = null
    }

}
