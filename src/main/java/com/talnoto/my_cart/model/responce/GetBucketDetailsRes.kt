/*
 * Maps a reply whose data block describes one bucket: its id, name, link, sort position and active
 * and index-visibility flags. Like the other response classes, every field is nullable and stays
 * null when its key is absent.
 */
package com.talnoto.my_cart.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBucketDetailsRes {
    @SerializedName("data")
    @Expose
    var data: BucketDetailsData? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null


    class BucketDetailsData {
        @SerializedName("bucketID")
        @Expose
        var bucketID: Int? = null
        /**
         * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a string, number,
         * map or list. Callers must check its runtime type before use.
         */
        @SerializedName("bucketLink")
        @Expose
        var bucketLink: Any? = null
        @SerializedName("bucketName")
        @Expose
        var bucketName: String? = null
        @SerializedName("isActive")
        @Expose
        var isActive: Boolean? = null
        @SerializedName("isVisibleOnIndex")
        @Expose
        var isVisibleOnIndex: Boolean? = null
        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null
    }

}
