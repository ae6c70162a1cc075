/*
 * Holds the Gson-parsed reply for a testimonial list: a status, a message and records with author,
 * location, text, dates and an ID, each filled from the JSON key in its @SerializedName. Unlike
 * the other reply classes here, it is not Serializable, so it cannot go through Java
 * serialization.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTestimonialRes {

    @SerializedName("data")
    @Expose
    var data: List<TestimonialDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class TestimonialDatum {

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("testimonial")
        @Expose
        var testimonial: String? = null

        @SerializedName("testimonialBy")
        @Expose
        var testimonialBy: String? = null

        @SerializedName("testimonialDate")
        @Expose
        var testimonialDate: String? = null

        @SerializedName("testimonialID")
        @Expose
        var testimonialID: Int? = null

        @SerializedName("whenEntered")
        @Expose
        var whenEntered: String? = null

    }
}
