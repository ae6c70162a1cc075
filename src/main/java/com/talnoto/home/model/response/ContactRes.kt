/*
 * Gson model for the contact page reply: a status, a message and a Data object. Data holds page
 * headings, top-level emails, customer care timing and email, international, India and landline
 * numbers, an address with coordinates, and four social links. Each field is nullable text that
 * stays null when its key is missing.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactRes {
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
        @SerializedName("pageName")
        @Expose
        var pageName: String? = null
        @SerializedName("heading")
        @Expose
        var heading: String? = null
        @SerializedName("topLevelHeading")
        @Expose
        var topLevelHeading: String? = null
        @SerializedName("topLevelEmails")
        @Expose
        var topLevelEmails: String? = null
        @SerializedName("customerCareTiming")
        @Expose
        var customerCareTiming: String? = null
        @SerializedName("contactHeading")
        @Expose
        var contactHeading: String? = null
        @SerializedName("internationNo")
        @Expose
        var internationNo: String? = null
        @SerializedName("indiaNo")
        @Expose
        var indiaNo: String? = null
        @SerializedName("customerCareEmail")
        @Expose
        var customerCareEmail: String? = null
        @SerializedName("landlineHeading")
        @Expose
        var landlineHeading: String? = null
        @SerializedName("landlineNo")
        @Expose
        var landlineNo: String? = null
        @SerializedName("addressHeading")
        @Expose
        var addressHeading: String? = null
        @SerializedName("address")
        @Expose
        var address: String? = null
        /**
         * Latitude and longitude arrive as strings, so any map use has to parse them and handle
         * null or non-numeric text.
         */
        @SerializedName("latitude")
        @Expose
        var latitude: String? = null
        @SerializedName("longitude")
        @Expose
        var longitude: String? = null
        /**
         * The social links are plain strings, taken as sent, with no check that they form valid
         * URLs.
         */
        @SerializedName("facebookLink")
        @Expose
        var facebookLink: String? = null
        @SerializedName("twitterLink")
        @Expose
        var twitterLink: String? = null
        @SerializedName("pinterestLink")
        @Expose
        var pinterestLink: String? = null
        @SerializedName("instagramLink")
        @Expose
        var instagramLink: String? = null
    }

}
