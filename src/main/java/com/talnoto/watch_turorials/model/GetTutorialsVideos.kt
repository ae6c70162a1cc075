package com.talnoto.watch_turorials.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetTutorialVideos.
 */
class GetTutorialsVideos {
    /**
     * Non-null: the screen reads data.size directly. It is empty until Gson fills it, but a JSON
     * "data": null still stores null here.
     */
    @SerializedName("data")
    @Expose
    var data: List<TutorialVideos> = ArrayList()

    /**
     * Free text from the server. It is null when the reply omits it.
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Boxed, so a missing status reads as null, not 0.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * One video. A field the JSON leaves out stays null.
     */
    class TutorialVideos {
        @SerializedName("title")
        @Expose
        var title: String? = null

        /**
         * Full YouTube URL; the adapter extracts the video id from it.
         */
        @SerializedName("videoLink")
        @Expose
        var videoLink: String? = null
    }
}
