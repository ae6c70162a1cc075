package com.talnoto.my_orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to GetOrderItemsForChecklist when it is fetched for the CSV export of the pending list.
 * Same apiname and key names as GetOrderItemsForCheckList, but only the columns the export
 * writes are mapped.
 */
class ReportExcelList {
    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * This is null when the reply has no data key; Gson ignores any reply keys not mapped here.
     */
    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

    /**
     * One order item row. Rows with isCheckListed == false are the pending ones exported.
     */
    class Datum {
        @Expose
        @SerializedName("orderNo")
        var orderNo: String? = null

        @Expose
        @SerializedName("categoryName")
        var categoryName: String? = null

        @Expose
        @SerializedName("sku")
        var sku: String? = null

        @Expose
        @SerializedName("color")
        var color: String? = null

        @Expose
        @SerializedName("imageLink")
        var imageLink: String? = null

        @Expose
        @SerializedName("orderedQuantity")
        var orderedQuantity: Int? = null

        @Expose
        @SerializedName("approvedQuantity")
        var approvedQuantity: Int? = null

        @Expose
        @SerializedName("mrp")
        var mrp: Double? = null

        @Expose
        @SerializedName("totalPrice")
        var totalPrice: Double? = null

        /**
         * A row without this key keeps null, which is neither true nor false.
         */
        @Expose
        @SerializedName("isCheckListed")
        var isCheckListed: Boolean? = null
    }
}
