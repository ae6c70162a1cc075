package com.talnoto.dialog_fragment.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reply of GetCountries. Serializable because the country list is put in the country dialog's
 * arguments Bundle (putSerializable "COUNTRY_LIST").
 */
class GetCountryRes : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Datum : Serializable {
        @SerializedName("countryID")
        @Expose
        var countryID: Int? = null

        @SerializedName("countryName")
        @Expose
        var countryName: String? = null

        /**
         * Dialling code without the leading "+", e.g. "91".
         */
        @SerializedName("countryCode")
        @Expose
        var countryCode: String? = null
    }
}
