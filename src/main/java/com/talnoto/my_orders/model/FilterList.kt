/*
 * Holds one sort option: three fields that Gson maps to JSON keys, plus local mutable order state
 * that starts as false, false and "asc".
 */
package com.talnoto.my_orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterList {

    @SerializedName("sortcode")
    @Expose
    var sortcode: String? = null

    @SerializedName("sortName")
    @Expose
    var sortName: String? = null

    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean? = null

    var tempName: String? = null

    var isAscOrder: Boolean? = false
    var isDescOrder: Boolean? = false
    var sortingOrder: String? = "asc"
}
