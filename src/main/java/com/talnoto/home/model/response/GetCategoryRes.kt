package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response body for the menu categories call. A Datum travels to SubProductCategoryActivity as a
 * Serializable extra, so both classes stay Serializable.
 */
class GetCategoryRes : Serializable {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * One top-level category; the home strip leaves out "Low Price" and "Sales Corner" by name.
     */
    class Datum : Serializable {
        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null
    }
}
