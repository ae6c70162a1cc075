/*
 * Maps the JSON response for a collection of products, read by Gson, into a status, a message and
 * a list of product entries. Every field is nullable, so any key missing from the JSON stays null,
 * and callers must null-check before use. Being Serializable, the whole response can be written
 * into an Intent or Bundle.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetWeddingCollectionRes : Serializable {
    @SerializedName("status")
    @Expose
    var status : Int? = null

    @SerializedName("message")
    @Expose
    var message : String? = null

    @SerializedName("data")
    @Expose
    var data : List<WedCollectionsDatum>? = null

    /**
     * Holds one product entry: its identifiers, image, prices, colour, stock count and restock or
     * new flags, all copied from the JSON without any checks.
     */
    class WedCollectionsDatum : Serializable {
        @SerializedName("iDs")
        @Expose
        var iDs : Int? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink : String? = null

        @SerializedName("itemName")
        @Expose
        var itemName : String? = null

        @SerializedName("bucketID")
        @Expose
        var bucketID : Int? = null

        @SerializedName("sku")
        @Expose
        var sku : String? = null

        @SerializedName("productID")
        @Expose
        var productID : Int? = null

        @SerializedName("mrp")
        @Expose
        var mrp : Float? = null

        @SerializedName("sellingPrice")
        @Expose
        var sellingPrice : Float? = null

        @SerializedName("imageName")
        @Expose
        var imageName : String? = null

        @SerializedName("color")
        @Expose
        var color : String? = null

        @SerializedName("isRestock")
        @Expose
        var isRestock : Boolean? = null

        @SerializedName("restockDate")
        @Expose
        var restockDate : String? = null

        @SerializedName("isNew")
        @Expose
        var isNew : Boolean? = null

        @SerializedName("stock")
        @Expose
        var stock : Int? = null

        @SerializedName("totalColor")
        @Expose
        var totalColor : Int? = null

    }
}
