/*
 * Response to a registration call: a top-level status code and message plus one UserData object.
 * UserData holds the account's email, ID, password and registration type, OTP fields, and flags
 * for blocking, special access, maintenance and version match. Every field is nullable, so a
 * missing key leaves null.
 */
package com.talnoto.signnup_login.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterUserRes {

    @SerializedName("data")
    @Expose
    var data: UserData? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * UserData has its own status and message beside the outer ones, so the two pairs can carry
     * different values.
     */
    class UserData {
        @SerializedName("emailID")
        @Expose
        val emailID: String? = null

        @SerializedName("isSpecialAccessGranted")
        @Expose
        val isSpecialAccessGranted: Boolean? = null

        @SerializedName("isUnderMaintenance")
        @Expose
        var isUnderMaintenance: Boolean? = null

        @SerializedName("isUserBlocked")
        @Expose
        val isUserBlocked: Boolean? = null

        @SerializedName("isVersionMatched")
        @Expose
        var isVersionMatched: Boolean? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("otp")
        @Expose
        val otp: String? = null

        /**
         * otpValidity stays a raw string, and nothing here parses it into a time or number.
         */
        @SerializedName("otpValidity")
        @Expose
        val otpValidity: String? = null

        @SerializedName("password")
        @Expose
        val password: String? = null

        @SerializedName("registrationType")
        @Expose
        val registrationType: String? = null

        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("userID")
        @Expose
        var userID: String? = null


    }
}
