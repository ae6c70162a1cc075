/*
 * Models a Gson-parsed reply made of a message, a numeric status and one nested ProductData with
 * category details and a minimum bulk quantity. Every field is nullable with a null default, so
 * any key absent from the JSON stays null.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductDetails {


    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null





    @SerializedName("data")
    @Expose
    var data: ProductData? = null


    class ProductData {



        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null

        @SerializedName("minBulkQuantity")
        @Expose
        var minBulkQuantity: Int? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null

        @SerializedName("isActive")
        @Expose
        var isActive: Boolean? = null


    }








}
