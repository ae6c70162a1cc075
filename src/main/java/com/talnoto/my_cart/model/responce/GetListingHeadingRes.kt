/*
 * Maps a reply whose data holds a single heading string, next to the usual message and status.
 * Each of these fields is nullable.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetListingHeadingRes {
    @SerializedName("data")
    @Expose
    var data: HeadingData? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null


    class HeadingData {
        @SerializedName("heading")
        @Expose
        var heading: String? = null
    }
}
