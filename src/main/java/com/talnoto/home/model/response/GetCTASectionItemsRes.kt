/*
 * Holds the Gson-parsed reply for a call-to-action section: a status, a message and a list of item
 * records, each with heading, link, image, price, stock and filter fields. Each property is filled
 * from the JSON key named in its @SerializedName, so a Kotlin name can change but the string must
 * match the server key. Both classes implement Serializable, so a parsed reply, list included, can
 * be passed on through Java serialization.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetCTASectionItemsRes : Serializable {

    /**
     * Null when the key is absent; an empty JSON array gives an empty list, not null.
     */
    @SerializedName("data")
    @Expose
    var data: List<CTASectionDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class CTASectionDatum : Serializable {
        /**
         * private set stops outside code from writing this, but Gson writes the backing field by
         * reflection; a missing key or a JSON null leaves the 0.0 from the initializer, so a
         * missing price looks the same as a real zero.
         */
        @SerializedName("basePrice")
        @Expose
        var basePrice: Double = 0.0
            private set

        @SerializedName("bucketID")
        @Expose
        var bucketID: Int? = null

        /**
         * Typed Any?, so Gson picks the runtime type from the JSON token: a string stays a String,
         * a number such as 5 becomes the Double 5.0, and an object becomes a map; readers must
         * check the type before casting.
         */
        @SerializedName("bucketName")
        @Expose
        var bucketName: Any? = null

        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: Any? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("ctaHeadLink")
        @Expose
        var ctaHeadLink: Any? = null

        @SerializedName("ctaItemHead1")
        @Expose
        var ctaItemHead1: String? = null

        @SerializedName("ctaItemHead2")
        @Expose
        var ctaItemHead2: String? = null

        @SerializedName("ctaItemLink")
        @Expose
        var ctaItemLink: Any? = null

        @SerializedName("ctaItemWebLink")
        @Expose
        var ctaItemWebLink: String? = null

        @SerializedName("ctaLinkID")
        @Expose
        var ctaLinkID: Int? = null

        @SerializedName("ctaSectionHead1")
        @Expose
        var ctaSectionHead1: String? = null

        @SerializedName("ctaSectionHead2")
        @Expose
        var ctaSectionHead2: Any? = null

        @SerializedName("fName")
        @Expose
        var fName: String? = null

        @SerializedName("filterID")
        @Expose
        var filterID: Int? = null

        @SerializedName("filterName")
        @Expose
        var filterName: Any? = null

        @SerializedName("filterValueID")
        @Expose
        var filterValueID: Int? = null

        @SerializedName("filterValueName")
        @Expose
        var filterValueName: Any? = null

        @SerializedName("iDs")
        @Expose
        var iDs: Int? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null

        @SerializedName("imageName")
        @Expose
        var imageName: Any? = null

        /**
         * Read as a JSON number, unlike isNew and isRestock below, which are Boolean?; a JSON true
         * here makes Gson fail the whole parse.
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

        var isSalesCorner: Int = 0

        @SerializedName("isStockNotificationApplied")
        @Expose
        var isStockNotificationApplied: Boolean? = null

        @SerializedName("itemName")
        @Expose
        var itemName: String? = null

        @SerializedName("linkName")
        @Expose
        var linkName: String? = null

        @SerializedName("linkType")
        @Expose
        var linkType: String? = null

        @SerializedName("mrp")
        @Expose
        var mrp: Double? = null

        @SerializedName("originalBasePrice_INR")
        @Expose
        var originalBasePrice_INR: Double = 0.0
            private set

        @SerializedName("productID")
        @Expose
        var productID: Int? = null

        @SerializedName("restockDate")
        @Expose
        var restockDate: String? = null

        @SerializedName("searchKeywords")
        @Expose
        var searchKeywords: String? = null

        /**
         * Float, while mrp and the other prices are Double, so a value such as 1234.56 keeps only
         * about seven significant digits.
         */
        @SerializedName("sellingPrice")
        @Expose
        var sellingPrice: Float? = null

        @SerializedName("sku")
        @Expose
        var sku: String? = null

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

        @SerializedName("wishlistID")
        @Expose
        var wishlistID: Int? = null

    }
}
