package com.talnoto.utility

/** Preference keys and the home page's category navigation values. */
object Constants {
    const val PREF_FCM_TOKEN = "fcm_token"
    const val COLLECTION = "collection"
    const val SUB_CATEGORY = "sub_category"
    /**
     * Mutable and shared by every screen. These values are lost, back to "", when the process
     * restarts.
     */
    var CATEGORY_ID = ""
    var category_NAME = ""
    var CAT_COMING_FROM = ""
}
