/*
 * Wraps the private "TalnoToPref" SharedPreferences with typed reads that have defaults, a single
 * string write, a bulk write at login and a full clear at logout. Every write goes through apply,
 * so the new values can be read at once while the disk write happens later. createLoginSession
 * fills the keys that later screens read, such as "user_id" and "isOtherDetailsIncomplete".
 */
package com.talnoto.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * The logged-in user's session, kept in the "TalnoToPref" preferences file that
 * MyUtils.getPrefLogin reads. Missing string values read as "".
 */
class SessionManager(context: Context) {

    private val pref: SharedPreferences =
        context.getSharedPreferences("TalnoToPref", Context.MODE_PRIVATE)

    /**
     * Returns "" both for a missing key and for a stored null.
     */
    fun getStringValue(key: String): String = pref.getString(key, "") ?: ""

    /**
     * A missing key reads as false, so IS_LOGGED_IN reads false before login and after logoutUser.
     */
    fun getBooleanValue(key: String): Boolean = pref.getBoolean(key, false)

    fun setStringValue(key: String, value: String) {
        pref.edit().putString(key, value).apply()
    }

    fun createLoginSession(
        userID: String?, userName: String?, emailId: String?, mobNo: String?, cityName: String?,
        country: String?, discount: String, gst: String?, company: String?, emailVerified: Boolean,
        active: Boolean, restricted: Boolean, specialAccessGranted: Boolean,
        bulkOrderEnabled: Boolean, lowOrderAllowed: Boolean, adminUser: String, lowOrderType: String,
        ipAddress: String?, lastLogin: String?, registeredOn: String?, otherDetailsIncomplete: String,
        vendorCode: String?, isVendor: Boolean, isFirstOrderFeedback: Boolean, source: String?,
        businessType: String?, isFirstOrder: Boolean
    ) {
        // All keys go into one editor and one apply, so they are written together. Nullable
        // strings are stored as "", and the login flag is set to true here.
        pref.edit()
            .putBoolean(IS_LOGGED_IN, true)
            .putString("user_id", userID ?: "")
            .putString("userName", userName ?: "")
            .putString("email", emailId ?: "")
            .putString("mobile_no", mobNo ?: "")
            .putString("city_name", cityName ?: "")
            .putString("country_name", country ?: "")
            .putString("discount", discount)
            .putString("gstinNo", gst ?: "")
            .putString("companyShopName", company ?: "")
            .putBoolean("isEmailVerified", emailVerified)
            .putBoolean("isActive", active)
            .putBoolean("isRestricted", restricted)
            .putBoolean("isSpecialAccessGranted", specialAccessGranted)
            .putBoolean("isBulkOrderEnabled", bulkOrderEnabled)
            .putBoolean("isLowOrderAllowed", lowOrderAllowed)
            .putString("isAdminUser", adminUser)
            .putString("lowOrderType", lowOrderType)
            .putString("ipAddress", ipAddress ?: "")
            .putString("lastLogin", lastLogin ?: "")
            .putString("registeredOn", registeredOn ?: "")
            .putString("isOtherDetailsIncomplete", otherDetailsIncomplete)
            .putString("vendorCode", vendorCode ?: "")
            .putBoolean("isVendorCodeAvailable", isVendor)
            .putBoolean("isFirstOrderFeedback", isFirstOrderFeedback)
            .putString("source", source ?: "")
            .putString("businessType", businessType ?: "")
            .putBoolean("isFirstOrder", isFirstOrder)
            .apply()
    }

    /** Clears the session only; the shop preferences are reset by the callers. */
    fun logoutUser() {
        // Removes every key in this file, IS_LOGGED_IN included.
        pref.edit().clear().apply()
    }

    companion object {
        /**
         * Key of the boolean that createLoginSession sets to true.
         */
        const val IS_LOGGED_IN = "IsLoggedIn"
    }
}
