/*
 * Gson model for a blog list reply: a status, a message and a list of Datum entries. Each entry
 * describes one article with its category name and ID, article ID, date, title, short description
 * and image name and link.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlogListResponse {
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * A nested class that holds no reference to the enclosing response, so entries can be used on
     * their own.
     */
    class Datum {
        @SerializedName("blogCategoryName")
        @Expose
        var blogCategoryName: String? = null
        @SerializedName("blogArticlesID")
        @Expose
        var blogArticlesID: Int? = null
        @SerializedName("blogDate")
        @Expose
        var blogDate: String? = null
        @SerializedName("imageName")
        @Expose
        var imageName: String? = null
        @SerializedName("blogCategoryID")
        @Expose
        var blogCategoryID: Int? = null
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("shortDescription")
        @Expose
        var shortDescription: String? = null
        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null
    }

}
