/*
 * Gson model for the nested push payload: data holds notification, which holds title, body and a
 * style object.
 */
package com.talnoto.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Push payload stored as a JSON string in NotificationResponse.Data.jsonData and parsed per row,
 * shaped like {"data":{"notification":{"title":..,"body":..,"style":{"image":..}}}}.
 */
class NotificationData {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {
        @SerializedName("notification")
        @Expose
        var notification: Notification? = null
    }

    class Notification {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("body")
        @Expose
        var body: String? = null

        /**
         * This is null when the payload has no style object, and the image is then absent as well.
         */
        @SerializedName("style")
        @Expose
        var style: Style? = null
    }

    class Style {
        @SerializedName("image")
        @Expose
        var image: String? = null
    }
}
