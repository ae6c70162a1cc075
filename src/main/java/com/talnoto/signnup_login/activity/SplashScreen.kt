/*
 * Runs the launch screen. It reads an optional product code from the link that opened the app,
 * then asks the server whether this app version may run. From there it routes either to
 * ForceUpdateActivity or, through the permission steps, to HomeActivity. Control flows onCreate →
 * callingForceUpdateAPI → askNotificationPermissionOrRedirectToHomeScreen → transitionActivity →
 * acessRuntimPermission. The notification dialog and the launcher can loop back to the system
 * prompt. The sku field is the shared state: it is filled before the network call and read only
 * when HomeActivity is opened.
 */
package com.talnoto.signnup_login.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.talnoto.R
import com.talnoto.databinding.ActivitySplashScreenBinding
import com.talnoto.databinding.PopupRuntimeNotificationPermissionBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Declared open so a subclass can override transitionActivity, the only open member.
 */
open class SplashScreen : AppCompatActivity() {

    lateinit var splashScreenBinding: ActivitySplashScreenBinding
    lateinit var mContext: Context
    /**
     * Product code from the opening link. It stays empty when there is no link, the link contains
     * "invoice", parsing throws, or the last segment is shorter than two characters.
     */
    var sku = ""
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started. A grant continues to the home flow. A refusal shows the
     * explanation dialog, which can launch this prompt again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                transitionActivity()
            } else {
                showPostNotificationDialogForGPS()
            }
        }


    /**
     * Builds the dialog from a fresh binding on every call and makes it non-cancelable. The user
     * can leave only through Yes (prompt again) or No (continue without the permission).
     */
    private fun showPostNotificationDialogForGPS() {
        val builder =
            AlertDialog.Builder(this, R.style.CustomDialogs) // Pass the resource ID of your custom style.
        val inflater = LayoutInflater.from(this)
        val binding = PopupRuntimeNotificationPermissionBinding.inflate(inflater)
        builder.setView(binding.root)
        // Reassigned each time the dialog is shown. Any earlier instance was already dismissed by
        // its Yes button.
        postNotificationDialog = builder.create()
        binding.txtYes.setOnClickListener {
            // Tapping "Yes" closes this dialog and launches the system prompt again. A grant
            // then goes straight to transitionActivity.
            postNotificationDialog.dismiss()
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        binding.txtNo.setOnClickListener {
            postNotificationDialog.dismiss()
            transitionActivity()
        }
        postNotificationDialog.setCancelable(false)
        postNotificationDialog.show()
    }

    /**
     * Assigned only inside showPostNotificationDialogForGPS before it is shown. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var postNotificationDialog: AlertDialog
    private fun askNotificationPermissionOrRedirectToHomeScreen() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
        // straight to transitionActivity.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                transitionActivity()
            } else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                showPostNotificationDialogForGPS()

            } else {
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            transitionActivity()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashScreenBinding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(splashScreenBinding.root)
        mContext = this

        // Called before the network call so sku is ready whenever HomeActivity is opened.
        getSKUFromViewIntent()

        callingForceUpdateAPI()
    }


    /**
     * Turns a colon-separated hex fingerprint into raw bytes and logs their Base64 form without
     * line breaks. Example: "AB:01" gives bytes 0xAB and 0x01, which encode to "qwE=". A segment
     * that is not valid hex makes Integer.decode throw NumberFormatException.
     */
    fun hashFromSHA1(sha1:String){

        val sepSign = sha1.split(":").toTypedArray()

        val hashdata = ByteArray(sepSign.size)
        var i = 0
        for (el in sepSign) {
            hashdata[i] = Integer.decode("0x" + el).toByte()
            i++
        }

        val code = Base64.encodeToString(hashdata, Base64.NO_WRAP)
        Log.e("hash : ",code)
    }

    fun getSKUFromViewIntent(){


            // Any exception is swallowed, which leaves sku at its previous value (empty by
            // default).
            try {
                val appLinkIntent = intent
                val appLinkAction = appLinkIntent?.action
                val appLinkData = intent?.data
                if (appLinkData != null) {
                    val link = appLinkData.toString()
                    if(!link.contains("invoice")){
                        // Strips either fixed host prefix and keeps the text after the last slash.
                        // For example, a path ending in "/product/ab12" gives "ab12", while a
                        // trailing slash leaves an empty last segment.
                        sku = link.replace("http://uat.talnoto.com/","").replace("https://www.talnoto.com/","").split("/".toRegex()).last()
                        // An empty or one-character segment is treated as no product.
                        if(sku.length<2){
                            sku = ""
                        }
                    }
                }
            }catch (e:Exception){

            }

    }

    open fun transitionActivity() {
        // Waits 1200 ms before the permission check so the splash stays visible. Handler() binds
        // to the calling thread's looper, which here is the main thread, since Retrofit delivers
        // callbacks there on Android.
        Handler().postDelayed({
            acessRuntimPermission()
        }, 1200)

    }

    /**
     * Requests the listed permissions through TedPermission. Only a full grant opens HomeActivity
     * and finishes this screen, so Back does not return to it. onPermissionDenied does nothing, so
     * a denial leaves the user on the splash.
     */
    fun acessRuntimPermission() {
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                    val intent = Intent(this@SplashScreen, HomeActivity::class.java)
                    // sku is attached only when non-empty, under the key from R.string.bundle_sku.
                    if(sku.length>0){
                        intent.putExtra(resources.getString(R.string.bundle_sku),sku)
                    }
                    startActivity(intent)
                    finish()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {

            }
        }

        val builder = TedPermission.create()
        builder.setPermissionListener(permissionListener)
        builder.setRationaleMessage(getString(R.string.Please_give_permission_for_app_functionality))
        builder.setDeniedMessage(
            getString(R.string.If_you_reject_permission_you_can_not_use_this_service) + "\n\n" + getString(
                R.string.Please_turn_on_permissions_at
            )
        )
        builder.setGotoSettingButtonText("setting")
        // From API 33 the storage permissions are left out of the request; below API 33 they are
        // included.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        }
        else {
            builder.setPermissions(
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )

        }
        builder.check()
    }

    private fun getVersionName(): String {
        var versionName = ""
        try {
            // The !! throws a NullPointerException if the package has no versionName. A missing
            // package is caught instead and yields an empty string.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName!!
            // Output the version name to the log
            Log.d("VersionName", "Version Name: $versionName")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    private fun callingForceUpdateAPI() {
        // The progress dialog is closed in both onResponse and onFailure.
        LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "IsVersionMatched"
        // Sends the platform, the current version name and IsOldApp fixed at "0" under the API
        // name IsVersionMatched.
        req.paramlist =
            listOf(RegisterUserReq.Paramlist("Platform", MyUtils.source),
                RegisterUserReq.Paramlist("Version",getVersionName()),
                RegisterUserReq.Paramlist("IsOldApp","0"))

        val apiInterface = ApiService.buildService(mContext).forceUpdate(req)
        apiInterface.enqueue(object : Callback<RegisterUserRes> {
            override fun onResponse(
                call: Call<RegisterUserRes>,
                response: Response<RegisterUserRes>,
            ) {
                LoadingProgressDialog.closeProgressDialog()

                // A version mismatch is checked before maintenance, so a response flagging both
                // opens ForceUpdateActivity with the maintenance extra set to false. A non-200
                // code, null data, or data with neither flag set all continue to the notification
                // step.
                if (response.code() == 200) {
                    if (response.body()!!.data != null && response.body()!!.data!!.isVersionMatched == false) {
                        val intent = Intent(mContext, ForceUpdateActivity::class.java)
                        intent.putExtra(
                            resources.getString(R.string.is_under_maintenance),
                            false
                        )
                        startActivity(intent)
                    } else
                    if (response.body()!!.data != null && response.body()!!.data!!.isUnderMaintenance == true) {
                        val intent = Intent(mContext, ForceUpdateActivity::class.java)
                        intent.putExtra(
                            resources.getString(R.string.is_under_maintenance),
                            true
                        )
                        startActivity(intent)
                    }
                    else{
                        askNotificationPermissionOrRedirectToHomeScreen()
                    }
                }
                else{
                    askNotificationPermissionOrRedirectToHomeScreen()
                }
            }

            // A network failure skips the notification-permission step and goes straight to the
            // delayed permission check.
            override fun onFailure(call: Call<RegisterUserRes>, t: Throwable) {
                LoadingProgressDialog.closeProgressDialog()
                transitionActivity()
            }
        })
    }
}
