/*
 * Models a Gson-parsed reply whose data is one product's full record: identifiers, prices,
 * discount markers, default variant, descriptive and SEO text, image locations, stock, and new or
 * restock flags. Most fields are nullable with null defaults, so absent keys stay null. The four
 * price and discount fields are instead non-null primitives with a zero default and a private
 * setter, so they read 0 when missing and only parsing can fill them.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductDetailsResponce {


    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null


    @SerializedName("data")
    @Expose
    var data: ProductDetailsData? = null


    class ProductDetailsData {


        @SerializedName("productID")
        @Expose
        var productID: Int? = null

        /**
         * Gson writes fields by reflection, so the private setter does not stop parsing but does
         * leave isDiscounted read-only to Kotlin callers. The value is an integer, not a Boolean.
         */
        @SerializedName("isDiscounted")
        @Expose
        var isDiscounted: Int = 0
            private set

        @SerializedName("skuDiscount")
        @Expose
        var skuDiscount: Int = 0
            private set

        @SerializedName("categoryID")
        @Expose
        var categoryID: Int? = null

        @SerializedName("filterID")
        @Expose
        var filterID: Int? = null

        /**
         * sellingPrice and mrp are nullable, while basePrice and originalBasePrice_INR default to
         * 0.0, so a missing selling price reads as null rather than zero.
         */
        @SerializedName("sellingPrice")
        @Expose
        var sellingPrice: Double? = null

        @SerializedName("originalBasePrice_INR")
        @Expose
        var originalBasePrice_INR: Double = 0.toDouble()
            private set

        @SerializedName("basePrice")
        @Expose
        var basePrice: Double = 0.toDouble()
            private set

        @SerializedName("mrp")
        @Expose
        var mrp: Double? = null

        @SerializedName("defaultQty")
        @Expose
        var defaultQty: Int? = null

        @SerializedName("defaultColor")
        @Expose
        var defaultColor: String? = null

        @SerializedName("defaultImage")
        @Expose
        var defaultImage: String? = null

        @SerializedName("categoryName")
        @Expose
        var categoryName: String? = null

        @SerializedName("filterName")
        @Expose
        var filterName: String? = null

        @SerializedName("bucketID")
        @Expose
        var bucketID: Int? = null

        @SerializedName("secondBucketName")
        @Expose
        var secondBucketName: String? = null

        @SerializedName("wishlistID")
        @Expose
        var wishlistID: Int? = null

        @SerializedName("filterValueNameCSV")
        @Expose
        var filterValueNameCSV: String? = null

        @SerializedName("sku")
        @Expose
        var sku: String? = null

        @SerializedName("itemName")
        @Expose
        var itemName: String? = null

        /**
         * quantity arrives as a string, while defaultQty and totalQty are integers, so any
         * arithmetic on it needs a conversion first.
         */
        @SerializedName("quantity")
        @Expose
        var quantity: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("keyFeatures")
        @Expose
        var keyFeatures: String? = null

        @SerializedName("seoKeywords")
        @Expose
        var seoKeywords: String? = null

        @SerializedName("seoMetaDescription")
        @Expose
        var seoMetaDescription: String? = null
        @SerializedName("imageName")
        @Expose
        var imageName: String? = null

        @SerializedName("imageRootLink")
        @Expose
        var imageRootLink: String? = null

        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null

        /**
         * isPrimary is a string, not a Boolean, so callers test its text rather than a true or
         * false value.
         */
        @SerializedName("isPrimary")
        @Expose
        var isPrimary: String? = null

        @SerializedName("totalQty")
        @Expose
        var totalQty: Int? = null

        @SerializedName("webProductLink")
        @Expose
        var webProductLink: String? = null

        @SerializedName("disclaimer")
        @Expose
        var disclaimer: String? = null

        @SerializedName("replacementPolicy")
        @Expose
        var replacementPolicy: String? = null

        @SerializedName("jewelleryCare")
        @Expose
        var jewelleryCare: String? = null

        /**
         * Boolean? gives three states: true, false, or null when the key is absent.
         */
        @SerializedName("isNew")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("isRestock")
        @Expose
        var isRestock: Boolean? = null
    }


}
