/*
 * Maps a reply listing a product's colour variants. Each variant has prices, stock and cart
 * quantities, bulk minimums and a primary flag. The price and discount fields use the same
 * zero-default, private-setter pattern as the category items. Three unannotated fields track local
 * quantity, selection and share choices. Both the response and each variant are Serializable, so
 * the whole reply can be written with Java serialization.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so the outer reply can be serialized together with its data list of variants.
 */
class GetProductColorsRes : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<ProductColorsDatum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null


    class ProductColorsDatum: Serializable {


        /**
         * Gson fills this by reflection despite the private setter. If the key is absent it stays
         * 0.0, and outside code can only read it.
         */
        @SerializedName("basePrice")
        @Expose
        var basePrice: Double = 0.0
            private set

        @SerializedName("cartBulkQuantity")
        @Expose
        var cartBulkQuantity: Int? = null

        @SerializedName("cartInStockQuantity")
        @Expose
        var cartInStockQuantity: Int? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null

        @SerializedName("imageName")
        @Expose
        var imageName: String? = null

        /**
         * An Int flag rather than a Boolean; it stays 0 when the reply omits it.
         */
        @SerializedName("isDiscounted")
        @Expose
        var isDiscounted: Int = 0
            private set

        @SerializedName("isNew")
        @Expose
        var isNew: Boolean?=null

        @SerializedName("isPrimary")
        @Expose
        var isPrimary: Boolean? = null

        @SerializedName("isRestock")
        @Expose
        var isRestock: Boolean?=null

        @SerializedName("itemName")
        @Expose
        var itemName: String? = null

        @SerializedName("minBulkQuantity")
        @Expose
        var minBulkQuantity: Int? = null

        @SerializedName("mrp")
        @Expose
        var mrp: Double? = null

        @SerializedName("originalBasePrice_INR")
        @Expose
        var originalBasePrice_INR: Double = 0.0
            private set

        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null

        @SerializedName("sku")
        @Expose
        var sku: String? = null

        /**
         * Stays 0 if the reply omits the key, and only Gson writes it.
         */
        @SerializedName("skuDiscount")
        @Expose
        var skuDiscount: Int =0
            private set

        @SerializedName("variantID")
        @Expose
        var variantID: Int? = null

        /**
         * Starts as false rather than null, so a missing key reads as false.
         */
        @SerializedName("isStockNotificationApplied")
        @Expose
        var isStockNotificationApplied: Boolean? =false

        /**
         * Local quantity chosen on screen, separate from the server's quantity and cart fields. It
         * starts at 0 after every parse.
         */
        var manualNoOfQuantitySelect: Int = 0

        /**
         * Local selection flag with no JSON key, so it starts false after parsing.
         */
        var isSlected: Boolean = false

        /**
         * Tracks selection for sharing separately from isSlected, so a variant can be in one set
         * without the other.
         */
        var isSelectedForShare: Boolean = false

    }
}
