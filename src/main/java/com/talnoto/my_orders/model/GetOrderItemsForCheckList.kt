/*
 * Maps a JSON response of order items for a checklist onto objects that Gson fills by reflection:
 * an envelope with message, status and a data array, each element becoming a Datum with item,
 * price, quantity, checklist and discount values. Fields missing from the JSON keep their
 * initializers, as traced below.
 */
package com.talnoto.my_orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOrderItemsForCheckList {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

    /**
     * A static nested class, so Gson creates one per data element through its no-argument
     * constructor.
     */
    class Datum {
        @Expose
        @SerializedName("orderItemID")
        var orderItemID: Int? = null

        @Expose
        @SerializedName("orderNo")
        var orderNo: String? = null

        @Expose
        @SerializedName("color")
        var color: String? = null

        @Expose
        @SerializedName("sku")
        var sku: String? = null

        /**
         * Compiles to a primitive double, so a missing key or a JSON null leaves 0.0;
         * originalBasePrice_INR, isDiscounted and skuDiscount follow the same rule with 0.0 or 0.
         */
        @Expose
        @SerializedName("basePrice")
        val basePrice: Double = 0.0

        @Expose
        @SerializedName("originalBasePrice_INR")
        val originalBasePrice_INR: Double = 0.0

        @Expose
        @SerializedName("orderedQuantity")
        var orderedQuantity: Int? = null


        @Expose
        @SerializedName("totalPrice")
        var totalPrice: Double? = null

        @Expose
        @SerializedName("mrp")
        var mrp: Double? = null

        @Expose
        @SerializedName("imageName")
        var imageName: String? = null

        @Expose
        @SerializedName("imageLink")
        var imageLink: String? = null

        @Expose
        @SerializedName("categoryName")
        var categoryName: String? = null

        @Expose
        @SerializedName("orderID")
        var orderID: Int? = null

        @Expose
        @SerializedName("isCheckListed")
        var isCheckListed: Boolean? = null

        //<--Discount related keys

        @Expose
        @SerializedName("orderType")
        var orderType: Int? = null

        @Expose
        @SerializedName("isDiscounted")
        val isDiscounted: Int = 0


        @Expose
        @SerializedName("skuDiscount")
        val skuDiscount: Int = 0

        @Expose
        @SerializedName("approvedQuantity")
        var approvedQuantity: Int? = null

        /**
         * Reads false when the key is absent, but an explicit JSON null replaces the default with
         * null, so readers then see null rather than false.
         */
        @Expose
        @SerializedName("isSelected")
        var isSelected: Boolean? = false

    }

}
