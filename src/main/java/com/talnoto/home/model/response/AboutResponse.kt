/*
 * Gson model for a page-content reply: a status code, a message and one Data object. Data holds a
 * page name, heading, body content, a video link, and two numbered sets of commentor, designation,
 * comment, image and image-link fields.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AboutResponse {
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * The suffix 1 or 2 on each field groups it with the first or second commentor block.
     */
    inner class Data {
        @SerializedName("pageName")
        @Expose
        var pageName: String? = null
        @SerializedName("heading")
        @Expose
        var heading: String? = null
        @SerializedName("content")
        @Expose
        var content: String? = null
        @SerializedName("commentor1")
        @Expose
        var commentor1: String? = null
        @SerializedName("ceoDesignation1")
        @Expose
        var ceoDesignation1: String? = null
        @SerializedName("ceoComment1")
        @Expose
        var ceoComment1: String? = null
        @SerializedName("videoLink")
        @Expose
        var videoLink: String? = null
        @SerializedName("commentor2")
        @Expose
        var commentor2: String? = null
        @SerializedName("ceoDesignation2")
        @Expose
        var ceoDesignation2: String? = null
        @SerializedName("ceoComment2")
        @Expose
        var ceoComment2: String? = null
        @SerializedName("ceoImage1")
        @Expose
        var ceoImage1: String? = null
        @SerializedName("ceoImageLink1")
        @Expose
        var ceoImageLink1: String? = null
        @SerializedName("ceoImage2")
        @Expose
        var ceoImage2: String? = null
        @SerializedName("ceoImageLink2")
        @Expose
        var ceoImageLink2: String? = null
    }

}
