/*
 * Models a Gson-parsed, Serializable reply that lists sub-categories. Each item pairs a category
 * ID and name with a filter ID and name, plus an image name and link.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetSubProductCategoryRes : Serializable {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
    /**
     * data is null when the key is absent, so callers must check it before iterating. All item
     * fields are likewise nullable.
     */
    @SerializedName("data")
    @Expose
    var data: List<SubProductCategoryDatum>? = null

    class SubProductCategoryDatum : Serializable {

        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null

        @SerializedName("filterID")
        @Expose
        var filterID: Int? = null

        @SerializedName("filterName")
        @Expose
        var filterName: String? = null

        @SerializedName("imageName")
        @Expose
        var imageName: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null
    }
}
