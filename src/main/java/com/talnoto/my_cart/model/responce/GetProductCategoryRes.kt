/*
 * Maps a reply listing products within a category, with prices, stock, restock, wishlist and
 * notification details for each one. Four of the price and discount fields are non-null, default
 * to zero and have private setters. Other code can read them but can write them only through
 * Gson's reflection. The remaining fields are nullable.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetProductCategoryRes {
    @SerializedName("data")
    @Expose
    var data: ArrayList<CategoryDatum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null


    /**
     * Serializable, so Java serialization can write a whole item. Every field type here is a
     * primitive, a String, or a boxed number or boolean, so each one can be serialized as well.
     */
    class CategoryDatum: Serializable {
        /**
         * Gson writes this field by reflection despite the private setter. If the reply omits the
         * key, it stays 0.0. Kotlin code outside the class can only read it.
         */
        @SerializedName("basePrice")
        @Expose
        var basePrice: Double = 0.0
            private set

        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("fName")
        @Expose
        var fName: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null

        @SerializedName("imageName")
        @Expose
        var imageName: String? = null

        /**
         * An Int rather than a Boolean, so callers compare it with a number. It stays 0 when the
         * key is absent.
         */
        @SerializedName("isDiscounted")
        @Expose
        var isDiscounted: Int = 0
            private set

        @SerializedName("isNew")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("isRestock")
        @Expose
        var isRestock: Boolean? = null

        @SerializedName("itemName")
        @Expose
        var itemName: String? = null

        @SerializedName("mrp")
        @Expose
        var mrp: Double? = null

        /**
         * Same pattern as basePrice: a non-null value with a zero default that only Gson writes.
         */
        @SerializedName("originalBasePrice_INR")
        @Expose
        var originalBasePrice_INR: Double = 0.0
            private set

        /**
         * A String, unlike the numeric ids beside it, so it is compared as text.
         */
        @SerializedName("productID")
        @Expose
        var productID: String? = null

        @SerializedName("restockDate")
        @Expose
        var restockDate: String? = null

        @SerializedName("rowID")
        @Expose
        var rowID: Int? = null

        @SerializedName("sku")
        @Expose
        var sku: String? = null

        /**
         * Stays 0 if the reply omits the key, and only Gson writes it.
         */
        @SerializedName("skuDiscount")
        @Expose
        var skuDiscount: Int = 0
            private set

        @SerializedName("stock")
        @Expose
        var stock: Int? = null

        @SerializedName("totalColor")
        @Expose
        var totalColor: Int? = null

        @SerializedName("viewCount")
        @Expose
        var viewCount: Int? = null

        @SerializedName("whenEntered")
        @Expose
        var whenEntered: String? = null

        @SerializedName("wishlistID")
        @Expose
        var wishlistID: Int? = null

        /**
         * Starts as false rather than null. A missing key reads as false, but an explicit JSON
         * null can still make it null.
         */
        @SerializedName("isStockNotificationApplied")
        @Expose
        var isStockNotificationApplied: Boolean? =false

    }
}
