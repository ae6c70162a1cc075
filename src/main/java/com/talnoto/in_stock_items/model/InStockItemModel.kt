/*
 * Wraps a whole response: a status and message, two counts, and the parsed list of Data records.
 */
package com.talnoto.in_stock_items.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * When their keys are absent, both counts default to 0 and data defaults to an empty list.
 */
data class InStockItemModel(

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("message")
    var message: String? = null,



    @SerializedName("backInStockCount")
    var backInStockCount: Int? = 0,

    @SerializedName("requestedCount")
    var requestedCount: Int? = 0,

    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf()

)
