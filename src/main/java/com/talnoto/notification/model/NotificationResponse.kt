/*
 * Gson-mapped, Parcelable response that carries a status code, a message and a list of entries,
 * each pairing a user id with a JSON string that is kept unparsed.
 */
package com.talnoto.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationResponse(
    @SerializedName("data")
    val data: List<Data?>? = listOf(),
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("jsonData")
        val jsonData: String? = "",
        @SerializedName("userid")
        val userid: String? = ""
    ) : Parcelable
}
