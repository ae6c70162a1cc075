/*
 * Gson model of the GetBlogDetail reply. The nullable fields are filled by their serialized names
 * and stay null when a key is absent. BlogDetailsActivity treats status 0 with a non-null data as
 * a found article.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Single blog article envelope. The item carries the list fields of BlogListResponse.Datum plus
 * the full article text.
 */
class BlogDetailsResponse {
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Data {
        @SerializedName("blogArticlesID")
        @Expose
        var blogArticlesID: Int? = null
        @SerializedName("blogCategoryID")
        @Expose
        var blogCategoryID: Int? = null
        @SerializedName("blogCategoryName")
        @Expose
        var blogCategoryName: String? = null
        /**
         * A string in the form year-month-day 'T' hour:minute:second, as BlogDetailsActivity
         * parses it.
         */
        @SerializedName("blogDate")
        @Expose
        var blogDate: String? = null
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("shortDescription")
        @Expose
        var shortDescription: String? = null
        /**
         * HTML, rendered with Html.fromHtml.
         */
        @SerializedName("description")
        @Expose
        var description: String? = null
        @SerializedName("imageName")
        @Expose
        var imageName: String? = null
        /**
         * Loaded by Glide; null falls back to the no_image drawable.
         */
        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null
    }

}
