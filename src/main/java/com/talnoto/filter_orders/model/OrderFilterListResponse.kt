/*
 * Holds the filter-list response read by Gson and sent between Android components as a Parcelable;
 * each Data entry pairs a status id with its label.
 */
package com.talnoto.filter_orders.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderFilterListResponse(
    @SerializedName("data")
    val data: List<Data?>? = listOf(),
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("orderStatusID")
        val orderStatusID: Int? = 0,
        @SerializedName("status")
        val status: String? = "",
        var isSelected : Boolean = false
    ) : Parcelable
}
