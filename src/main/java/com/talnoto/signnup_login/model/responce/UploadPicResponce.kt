/*
 * Response to a picture upload: a status code, a message and one entry per file. Each entry holds
 * an upload flag, a per-file message, and the original and uploaded file names as strings.
 */
package com.talnoto.signnup_login.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadPicResponce {

    @SerializedName("data")
    @Expose
    var data: List<UploadPicDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class UploadPicDatum{
        /**
         * isUploaded is a nullable Boolean, so null means the key was absent, which is not the
         * same as false.
         */
        @SerializedName("isUploaded")
        @Expose
        var isUploaded: Boolean? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("originalFile")
        @Expose
        var originalFile: String? = null

        @SerializedName("uploadedFile")
        @Expose
        var uploadedFile: String? = null
    }
}
