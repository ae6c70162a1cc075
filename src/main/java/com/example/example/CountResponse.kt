/*
 * Gson-mapped response with a numeric status, an optional message and a list of CountData entries,
 * empty by default.
 */
package com.example.example

import com.google.gson.annotations.SerializedName
import com.talnoto.in_stock_items.model.CountData

data class CountResponse(

    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<CountData> = arrayListOf())
