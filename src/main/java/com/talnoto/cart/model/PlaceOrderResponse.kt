package com.talnoto.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to PlaceOrder. The order was placed only when status == 0 and data.status == 0; then
 * data.orderid and data.orderno identify it. Otherwise data.message explains the failure.
 */
class PlaceOrderResponse {

    /**
     * Boxed, so a missing status is null and fails the status == 0 test.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null


    class Data {
        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        /**
         * The order models elsewhere spell these keys orderID and orderNo, so those spellings are
         * accepted too.
         */
        @SerializedName(value = "orderid", alternate = ["orderID", "orderId", "OrderID"])
        @Expose
        var orderid: Int? = null

        /**
         * Same alternate rule as orderid. If a reply holds more than one spelling, Gson keeps the
         * last one it reads.
         */
        @SerializedName(value = "orderno", alternate = ["orderNo", "OrderNo"])
        @Expose
        var orderno: String? = null
    }
}
