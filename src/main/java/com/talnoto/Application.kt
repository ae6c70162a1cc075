/*
 * Application class that starts Zendesk Chat, Firebase Crashlytics and a SessionManager when the
 * process starts, and clears saved filter state through MyUtils on termination. Its companion
 * object holds mutable global fields that any screen can read or overwrite, so their values are
 * shared by every activity and last only as long as the process.
 */
package com.talnoto

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import zendesk.chat.Chat

class Application : android.app.Application() {
    private val ACCOUNT_KEY: String = "YOUR_ZENDESK_ACCOUNT_KEY"

    /**
     * Set in onCreate and read in onTerminate; Volatile makes the write visible to other threads.
     */
    @Volatile
    private var _instance: Application? = null
    private var sessionManager: SessionManager? = null

    companion object{
        var isFromSearch=false
        var commingFrom=""
        var companyName=""

        var businessTyepe=""

        var otherBusinessType=""
        var whereDidYouFin=""
        var otherWhereDidYouFind=""
        var click_action=""

        var isCurrencyChanged=false
        var isCollectionClick = false
        var udf1=""
        var udf2=""
        var udf3=""
        var udf4=""
        var udf5=""
        var udf6=""
        var udf7=""

        // Save Filter Category ID
        var collectionCategoryID=""


    }

    override fun onCreate() {
        Chat.init(applicationContext, ACCOUNT_KEY)
        _instance = this
        sessionManager = SessionManager(_instance!!)

        val infoDir = codeCacheDir
        // Removes write permission from the code cache directory; the returned success flag is
        // ignored.
        infoDir.setReadOnly()

        enableFirebaseCrashlytics()


        super.onCreate()
    }

    private fun enableFirebaseCrashlytics() {
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
    }

    override fun onTerminate() {

        super.onTerminate()
        var applicationContext:Context?= _instance
        val sessionManager = sessionManager
        if(applicationContext!=null && sessionManager!=null)
        MyUtils.ClearFilterSession(applicationContext,sessionManager)
    }


}
