/*
 * Maps one product stock-notification record from JSON onto Kotlin properties through Gson. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves that property
 * null instead of causing an error.
 */
package com.talnoto.in_stock_items.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use all twenty properties. The price fields mix
 * types: basePrice and mrp are Double, while sellingPrice and skuDiscount are Int. isDiscounted is
 * an Int flag, unlike the Boolean isEmailSent, isNew and isRestock.
 */
data class Data(

    @SerializedName("stockNotificationID")
    var stockNotificationID: Int? = null,

    @SerializedName("productID")
    var productID: Int? = null,

    @SerializedName("sku")
    var sku: String? = null,

    @SerializedName("itemName")
    var itemName: String? = null,

    @SerializedName("imageName")
    var imageName: String? = null,

    @SerializedName("color")
    var color: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("basePrice")
    var basePrice: Double? = null,

    @SerializedName("mrp")
    var mrp: Double? = null,

    @SerializedName("sellingPrice")
    var sellingPrice: Int? = null,

    @SerializedName("skuDiscount")
    var skuDiscount: Int? = null,

    @SerializedName("isDiscounted")
    var isDiscounted: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("isEmailSent")
    var isEmailSent: Boolean? = null,

    @SerializedName("emailSentOn")
    var emailSentOn: String? = null,

    @SerializedName("whenEntered")
    var whenEntered: String? = null,

    @SerializedName("wishlistID")
    var wishlistID: Int? = null,

    @SerializedName("stock")
    var stock: Int? = null,

    @SerializedName("isNew")
    var isNew: Boolean? = null,

    @SerializedName("isRestock")
    var isRestock: Boolean? = null
    )
