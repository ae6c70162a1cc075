/*
 * Holds two counts read from JSON through Gson; each stays null when its key is missing.
 */
package com.talnoto.in_stock_items.model

import com.google.gson.annotations.SerializedName

class CountData {

    @SerializedName("backInStockCount")
    var backInStockCount: Int? = null

    @SerializedName("requestedCount")
    var requestedCount: Int? = null
}
