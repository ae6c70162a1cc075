/*
 * Maps a JSON order-details response onto Kotlin objects that Gson fills by reflection. The outer
 * class holds the message, the status code and a data array, and each array element becomes one
 * Datum holding order totals, billing and shipping contacts, payment, ticket, item pricing,
 * quantity and discount values. Gson matches each JSON key to the name in the field's
 * SerializedName annotation. A key missing from the JSON leaves its field at the initializer, so
 * nullable fields read null and the few non-null numeric fields read zero.
 */
package com.talnoto.my_orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOrderDetailsList {
    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; every field in this file carries it, so all of them
     * are read either way.
     */
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    /**
     * Null when the key is absent or explicitly null, and an empty list for an empty array, so
     * callers must handle both cases before iterating.
     */
    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

    /**
     * Declared without inner, so it compiles to a static nested class that Gson can build through
     * its no-argument constructor for each element of the data array.
     */
    class Datum {
        @Expose
        @SerializedName("orderID")
        var orderID: Int? = null

        @Expose
        @SerializedName("orderAmount")
        var orderAmount: Double? = null

        @Expose
        @SerializedName("orderDate")
        var orderDate: String? = null

        @Expose
        @SerializedName("payableAmount")
        var payableAmount: Double? = null

        @Expose
        @SerializedName("shippingAmount")
        var shippingAmount: Double? = null

        @Expose
        @SerializedName("isPaid")
        var isPaid: Boolean? = null

        @Expose
        @SerializedName("paymentType")
        var paymentType: String? = null

        @Expose
        @SerializedName("orderType")
        var orderType: String? = null

        @Expose
        @SerializedName("billingName")
        var billingName: String? = null

        @Expose
        @SerializedName("billingContactNo")
        var billingContactNo: String? = null

        @Expose
        @SerializedName("billingAltContactNo")
        var billingAltContactNo: String? = null

        @Expose
        @SerializedName("billingCity")
        var billingCity: String? = null

        @Expose
        @SerializedName("billingCountry")
        var billingCountry: String? = null

        @Expose
        @SerializedName("billingLandmark")
        var billingLandmark: String? = null

        /**
         * Gson's String adapter also accepts number tokens, so a pincode sent unquoted as 560001
         * still lands here as the text 560001.
         */
        @Expose
        @SerializedName("billingPincode")
        var billingPincode: String? = null

        @Expose
        @SerializedName("shippingName")
        var shippingName: String? = null

        @Expose
        @SerializedName("shippingContactNo")
        var shippingContactNo: String? = null

        @Expose
        @SerializedName("shippingAltContactNo")
        var shippingAltContactNo: String? = null

        @Expose
        @SerializedName("balanceAmount")
        var balanceAmount: Double? = null

        @Expose
        @SerializedName("partiallyPaidAmount")
        var partiallyPaidAmount: Double? = null

        @Expose
        @SerializedName("shippingCity")
        var shippingCity: String? = null

        @Expose
        @SerializedName("shippingCountry")
        var shippingCountry: String? = null

        @Expose
        @SerializedName("shippingLandmark")
        var shippingLandmark: String? = null

        @Expose
        @SerializedName("shippingPincode")
        var shippingPincode: String? = null

        @Expose
        @SerializedName("color")
        var color: String? = null

        @Expose
        @SerializedName("sku")
        var sku: String? = null

        @Expose
        @SerializedName("currentStock")
        var currentStock: String? = null

        /**
         * Compiles to a primitive double defaulting to 0.0, and Gson skips nulls for primitive
         * fields, so a missing key and a JSON null both leave 0.0; as a val it is written only by
         * Gson's reflection, not from Kotlin code.
         */
        @Expose
        @SerializedName("basePrice")
        val basePrice: Double = 0.0

        @Expose
        @SerializedName("originalBasePrice_INR")
        val originalBasePrice_INR: Double = 0.0

        @Expose
        @SerializedName("approvedQuantity")
        var approvedQuantity: Int? = null

        @Expose
        @SerializedName("orderedQuantity")
        var orderedQuantity: Int? = null

        @Expose
        @SerializedName("diffQuantity")
        var diffQuantity: Int? = null

        @Expose
        @SerializedName("totalSKU")
        var totalSKU: Int? = null

        @Expose
        @SerializedName("totalOrderedQuantity")
        var totalOrderedQuantity: String? = null

        @Expose
        @SerializedName("totalApprovedQuantity")
        var totalApprovedQuantity: String? = null

        @Expose
        @SerializedName("totalPrice")
        var totalPrice: Double? = null

        @Expose
        @SerializedName("imageName")
        var imageName: String? = null

        @Expose
        @SerializedName("imageLink")
        var imageLink: String? = null

        @Expose
        @SerializedName("category")
        var category: String? = null

        @Expose
        @SerializedName("itemName")
        var itemName: String? = null

        @Expose
        @SerializedName("orderNo")
        var orderNo: String? = null

        @Expose
        @SerializedName("mrp")
        var mrp: Double? = null

        /**
         * Gson parses Int strictly, so a fractional value such as 18.5 makes deserialization fail
         * with a JsonSyntaxException instead of being rounded.
         */
        @Expose
        @SerializedName("taxPercentage")
        var taxPercentage: Int? = null

        @Expose
        @SerializedName("tax")
        var tax: Double? = null

        @Expose
        @SerializedName("isWishlistAdded")
        var isWishlistAdded: Boolean? = null

        @Expose
        @SerializedName("isStockNotificationApplied")
        var isStockNotificationApplied: Boolean? = null

        @Expose
        @SerializedName("subCategory")
        var subCategory: String? = null

        @Expose
        @SerializedName("billingAddressCategory")
        var billingAddressCategory: String? = null

        @Expose
        @SerializedName("billingAddress")
        var billingAddress: String? = null

        @Expose
        @SerializedName("shippingAddressCategory")
        var shippingAddressCategory: String? = null

        @Expose
        @SerializedName("shippingAddress")
        var shippingAddress: String? = null

        @Expose
        @SerializedName("emailAddress")
        var emailAddress: String? = null

        @Expose
        @SerializedName("paymentDescription")
        var paymentDescription: String? = null

        @Expose
        @SerializedName("payID")
        var payID: String? = null

        @Expose
        @SerializedName("payLink")
        var payLink: String? = null

        @Expose
        @SerializedName("ticketID")
        var ticketID: Int? = null

        @Expose
        @SerializedName("ticketStatus")
        var ticketStatus: String? = null

        @Expose
        @SerializedName("pgCharge")
        var pgCharge: Double? = null

        /**
         * With type Any, Gson's object adapter chooses the runtime type from the JSON token: a
         * string gives String, a number gives Double by default, true or false gives Boolean, an
         * object gives a map and an array gives a list.
         */
        @Expose
        @SerializedName("pgName")
        var pgName: Any? = null

        @Expose
        @SerializedName("isCustomisedByAdmin")
        var isCustomisedByAdmin: Any? = null

        @Expose
        @SerializedName("adminComments")
        var adminComments: Any? = null

        @Expose
        @SerializedName("cancellationReason")
        var cancellationReason: Any? = null

        /**
         * Under the same Any rule, a JSON 1 here reads as the Double 1.0, so an equality check
         * against the Int 1 is false unless the value is converted first.
         */
        @Expose
        @SerializedName("isFullPayment")
        var isFullPayment: Any? = null

        @Expose
        @SerializedName("orderStatusID")
        var orderStatusID: Int? = null

        /**
         * The empty-string default survives only when the key is absent; an explicit JSON null
         * overwrites it, because Gson assigns null to non-primitive fields.
         */
        @Expose
        @SerializedName("trackOrderLink")
        var trackOrderLink: String? = ""


        @Expose
        @SerializedName("wishlistID")
        val wishlistID: Int? = null


        //<----Discount related keys

        @Expose
        @SerializedName("discountHintText")
        val discountHintText: String? = null

        /**
         * This flag is a primitive int rather than a Boolean: a missing key or a JSON null leaves
         * 0, while a JSON true or false cannot be read as an Int and fails deserialization.
         */
        @Expose
        @SerializedName("isDiscounted")
        val isDiscounted: Int = 0


        /**
         * Shares the primitive default of 0 with isDiscounted, so a value of 0 cannot tell an
         * absent key from a real zero.
         */
        @Expose
        @SerializedName("skuDiscount")
        val skuDiscount: Int = 0

        @Expose
        @SerializedName("discountValue")
        var discountValue: Double? = null

        /**
         * Nullable, unlike skuDiscount, so a missing discount reads null here rather than 0.0.
         */
        @Expose
        @SerializedName("discountAmount")
        var discountAmount: Double? = null

        @Expose
        @SerializedName("taxHintText")
        val taxHintText: String? = null

        @Expose
        @SerializedName("shippingHintText")
        val shippingHintText: String? = null
    }

}
