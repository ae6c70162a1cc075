/*
 * Receives Firebase Cloud Messaging messages and turns each one into a high-priority notification
 * that opens HomeActivity when tapped. onMessageReceived copies seven udf values from the data
 * payload into fields, then calls showNotification with the payload's title, body, imageUrl and
 * click_action. showNotification reads those fields back as extras on the tap intent, so the
 * fields are state shared between the two calls. When a message has an empty data payload, the
 * fields keep the values from an earlier message handled by the same service instance. New
 * registration tokens are written to preferences.
 */
package com.talnoto.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talnoto.R
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class AppFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * One generator supplies both the PendingIntent request code and the notification id.
     */
    private  val random=Random()
    private val mUtils = MyUtils()
    /**
     * The udf fields are written only by onMessageReceived and read only by showNotification when
     * it builds the tap intent's extras.
     */
    private  var udf1 = ""
    private  var udf2 = ""
    private  var udf3 = ""
    private  var udf4 = ""
    private  var udf5 = ""
    private  var udf6 = ""
    private  var udf7 = ""
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Message received from: " + remoteMessage.from)

        // Check if the message contains data payload
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Data payload: " + remoteMessage.data)
            // A missing key becomes an empty string, so the extras put later are never null.
            udf1 = remoteMessage.data["udf1"] ?: ""
            udf2 = remoteMessage.data["udf2"] ?: ""
            udf3 = remoteMessage.data["udf3"] ?: ""
            udf4 = remoteMessage.data["udf4"] ?: ""
            udf5 = remoteMessage.data["udf5"] ?: ""
            udf6 = remoteMessage.data["udf6"] ?: ""
            udf7 = remoteMessage.data["udf7"] ?: ""
        }

        // Title, body and image are read from the data payload
        remoteMessage.data.let { data ->
            val notificationTitle = data["title"]
            val notificationBody = data["body"]

            Log.d(TAG, "Notification title: $notificationTitle, body: $notificationBody")

            // Title, body and click action stay nullable, while the image URL is converted with
            // toString so showNotification receives a non-null String.
            showNotification(data["title"], data["body"], data["imageUrl"].toString(), data["click_action"])
        }
    }

    /**
     * Firebase calls this when the device's registration token is issued or refreshed.
     */
    override fun onNewToken(token: String) {
        // Save this token in the preferences
        MyUtils.savePref(this, Constants.PREF_FCM_TOKEN, token)
    }
    private fun showNotification(title: String?, body: String?, imageUrl: String, clickAction: String?) {
        // The app name serves as the channel id, the channel name, the description and the group
        // key.
        val channelId = getString(R.string.app_name)
        val notificationBuilder: NotificationCompat.Builder
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so the channel is created on those
        // versions only, and it is created again for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelId, importance)
            mChannel.description = channelId
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400)
            notificationManager.createNotificationChannel(mChannel)
        }
        val intent: Intent
        intent = Intent(this, HomeActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought forward
        // and any activities above it are closed.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP


        /*
         * Creates a unique notification every time by
         * passing random number to the PendingIntent request code
         * parameter.
         */
        intent.putExtra("click_action", clickAction)
        intent.putExtra("udf1", udf1)
        intent.putExtra("udf1", udf1)
        intent.putExtra("udf2", udf2)
        intent.putExtra("udf3", udf3)
        intent.putExtra("udf4", udf4)
        intent.putExtra("udf5", udf5)
        intent.putExtra("udf6", udf6)
        intent.putExtra("udf7", udf7)
        // Distinct request codes keep FLAG_UPDATE_CURRENT from overwriting the extras of an
        // earlier notification's pending intent.
        val pendingIntent = PendingIntent.getActivity(
            this, random.nextInt() /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.app_icon)
        // Both branches build the same notification; below API 26 the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_small_notification)
                    .setLargeIcon(largeIcon)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true) // dismiss the notification when tapped
                    .setGroup(channelId)
        } else {
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(largeIcon)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setGroup(channelId)
        }
        if (imageUrl != null) {
            // The image is downloaded synchronously while the notification is built, so the
            // notification is posted only after the download ends or fails.
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(getBitmapFromURL(imageUrl)))
        }
        val notificationBuilderPending =notificationBuilder.build()
        // The id is drawn from 0 to 999. Two notifications that happen to get the same id replace
        // each other instead of stacking.
        notificationManager.notify(random.nextInt(1000), notificationBuilderPending)
    }
    /**
     * Blocks on an HTTP GET and decodes the response body into a Bitmap. Any IOException,
     * including MalformedURLException for a bad URL string, is logged and gives null. A body that
     * is not an image also gives null, from decodeStream.
     */
    private fun getBitmapFromURL(imageUrl: String?): Bitmap? {
        var bm:Bitmap? = null
        try {
            val aURL = URL(imageUrl)
            val conn = aURL.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val input =
                conn.inputStream
            bm = BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            Log.e(TAG, "Error loading image: $e")
        }
        return bm
    }
    companion object {
        private const val TAG = "FirebaseMSGSer"
    }
}
