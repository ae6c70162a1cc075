/*
 * Models a Gson-parsed reply that lists similar or recommended products, each a ProductDatum with
 * price, discount, image, colour, wishlist and stock fields. The outer class and ProductDatum both
 * implement Serializable, so the reply and its items can be passed as Serializable extras. A null
 * data means the key was absent, which differs from an empty list.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetSimilarNRecommandedProductRes : Serializable {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null



    @SerializedName("data")
    @Expose
    var data: List<ProductDatum>? = null


    class ProductDatum : Serializable {

        @SerializedName("productID")
        @Expose
        var productID: Int? = null

        @SerializedName("imageName")
        @Expose
        var imageName: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null

        @SerializedName("basePrice")
        @Expose
        var basePrice: Double = 0.toDouble()
            private set

        /**
         * sellingPrice is an Int here, unlike the Double sellingPrice of the single-product
         * record, so it holds whole values only.
         */
        @SerializedName("sellingPrice")
        @Expose
        var sellingPrice: Int? = null

        @SerializedName("mrp")
        @Expose
        var mrp: Double? = null

        @SerializedName("itemName")
        @Expose
        var itemName: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("wishlistID")
        @Expose
        var wishlistID: Int? = null

        @SerializedName("sku")
        @Expose
        var sku: String? = null

        @SerializedName("isNew")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("isRestock")
        @Expose
        var isRestock: Boolean? = null

        @SerializedName("restockDate")
        @Expose
        var restockDate: String? = null

        @SerializedName("totalColor")
        @Expose
        var totalColor: Int? = null

        /**
         * The discount and original-price fields default to zero and have private setters. Gson
         * still fills them by reflection, so they read 0 when missing.
         */
        @SerializedName("isDiscounted")
        @Expose
        var isDiscounted: Int = 0
            private set

        @SerializedName("skuDiscount")
        @Expose
        var skuDiscount: Int = 0
            private set

        @SerializedName("originalBasePrice_INR")
        @Expose
        var originalBasePrice_INR: Double = 0.toDouble()
            private set

        @SerializedName("stock")
        @Expose
        var stock: Int? = null
    }
}
