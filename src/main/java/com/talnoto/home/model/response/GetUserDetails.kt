/*
 * Holds the Gson-parsed reply for one user's account details: a status, a message and a single
 * data object, not a list. The data object mixes flag types: some flags are Boolean?, some are
 * Int? and two are String?, so callers must compare each flag in its own type. Every field is
 * nullable and starts at null, so any key missing from the JSON reads as null rather than as a
 * default.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetUserDetails : Serializable {

    @SerializedName("data")
    @Expose
    var data: UserDetailsData? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class UserDetailsData : Serializable {

        @SerializedName("businessType")
        @Expose
        var businessType: String? = null

        @SerializedName("cityName")
        @Expose
        var cityName: String? = null

        @SerializedName("companyShopName")
        @Expose
        var companyShopName: String? = null

        @SerializedName("country")
        @Expose
        var country: String? = null

        /**
         * A JSON value with a fraction, such as 12.5, cannot be read into this Int? and makes Gson
         * fail the parse; a whole number such as 12 reads fine.
         */
        @SerializedName("discount")
        @Expose
        var discount: Int? = null

        @SerializedName("emailID")
        @Expose
        var emailID: String? = null

        @SerializedName("gstinNo")
        @Expose
        var gstinNo: String? = null

        @SerializedName("instockOrderCount")
        @Expose
        var instockOrderCount: Int? = null

        @SerializedName("ipAddress")
        @Expose
        var ipAddress: String? = null

        @SerializedName("isActive")
        @Expose
        var isActive: Boolean? = null

        /**
         * Int?, while isActive and most other flags are Boolean?; a JSON true here fails the parse
         * rather than becoming 1.
         */
        @SerializedName("isAdminUser")
        @Expose
        var isAdminUser: Int? = null

        @SerializedName("isBulkOrderEnabled")
        @Expose
        var isBulkOrderEnabled: Boolean? = null

        @SerializedName("isEmailVerified")
        @Expose
        var isEmailVerified: Boolean? = null

        /**
         * String, not Boolean: Gson turns a JSON true into the text "true", so checks must compare
         * strings.
         */
        @SerializedName("isFirstOrder")
        @Expose
        var isFirstOrder: String? = null

        @SerializedName("isFirstOrderFeedbackGiven")
        @Expose
        var isFirstOrderFeedbackGiven: String? = null

        @SerializedName("isLowOrderAllowed")
        @Expose
        var isLowOrderAllowed: Boolean? = null

        @SerializedName("isOtherDetailsIncomplete")
        @Expose
        var isOtherDetailsIncomplete: Int? = null

        @SerializedName("isRestricted")
        @Expose
        var isRestricted: Boolean? = null

        @SerializedName("isSpecialAccessGranted")
        @Expose
        var isSpecialAccessGranted: Boolean? = null

        @SerializedName("lastLogin")
        @Expose
        var lastLogin: String? = null

        @SerializedName("lowOrderType")
        @Expose
        var lowOrderType: Int? = null

        @SerializedName("makeToOrderCount")
        @Expose
        var makeToOrderCount: Int? = null

        @SerializedName("mobileNo")
        @Expose
        var mobileNo: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("notificationStatus")
        @Expose
        var notificationStatus: Boolean? = null

        @SerializedName("registeredOn")
        @Expose
        var registeredOn: String? = null

        @SerializedName("source")
        @Expose
        var source: String? = null

        /**
         * Kept as a String; a JSON number such as 42 is read as the text "42" and is not converted
         * to a number here.
         */
        @SerializedName("userID")
        @Expose
        var userID: String? = null

        @SerializedName("vendorCode")
        @Expose
        var vendorCode: String? = null

    }
}
