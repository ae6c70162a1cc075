/*
 * Drives password login through up to three server calls. The form is checked locally, then
 * ValidateUserLogin runs, and its data decides the next step. A verified user leads to
 * GetClientDetail, which stores the session and opens the next screen in a fresh task. A user with
 * status 2 gets a bottom sheet offering an OTP through GenerateOTP and then VerifyOTPActivity.
 * Every call opens the shared ProgreseeLoader dialog before it is enqueued and closes it first in
 * both callbacks; mContext and sessionManager must be set in onCreate before any click can start
 * this chain.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.databinding.ActivityLoginWithPasswordBinding
import com.talnoto.databinding.BotttomsheetVerifyOtpBinding
import com.talnoto.home.model.response.GetUserDetails
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.GenerateOTPRes
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Log in with e-mail and password. A verified user's details are fetched and kept in the session;
 * an e-mail address not yet verified is offered an OTP first.
 */
class LoginWithPasswordActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate; as a lateinit, reading it earlier throws.
     */
    lateinit var loginBinding: ActivityLoginWithPasswordBinding
    lateinit var mContext: Context
    /**
     * Nullable and written through ?., so a null manager skips storing the session without an
     * error.
     */
    var sessionManager: SessionManager? = null

    /**
     * All four views share this activity as listener; onClick tells them apart by view id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = ActivityLoginWithPasswordBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)
        mContext = this
        sessionManager = SessionManager(mContext)

        loginBinding.btnNext.setOnClickListener(this)
        loginBinding.linSignup.setOnClickListener(this)
        loginBinding.tvForgotPass.setOnClickListener(this)
        loginBinding.toolbarBack.setOnClickListener(this)
    }

    fun validate(): Boolean {
        val email = loginBinding.etEmail.text.toString().trim()
        if (TextUtils.isEmpty(email)) {
            loginBinding.etEmail.requestFocus()
            loginBinding.etEmail.error = resources.getString(R.string.empty_email)
            return false
        } else if (!MyUtils.isValidEmail(email)) {
            loginBinding.etEmail.requestFocus()
            loginBinding.etEmail.error = resources.getString(R.string.invalid_email)
            return false
        } else if (TextUtils.isEmpty(loginBinding.etPass.text.toString())) {
            loginBinding.etPass.requestFocus()
            loginBinding.etPass.error = resources.getString(R.string.empty_password)
            return false
        }
        return true
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // The network is checked only after validation passes, so an invalid form shows its
            // field error even when offline.
            R.id.btnNext -> if (validate()) {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    callingLogin()
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
                }
            }

            // Both screens start on top without finishing this one, so Back returns here.
            R.id.linSignup -> startActivity(Intent(mContext, RegisterUserActivity::class.java))

            R.id.tvForgotPass -> startActivity(Intent(mContext, ForgotPasswordActivity::class.java))

            R.id.toolbarBack -> finish()
        }
    }

    /**
     * Builds the generic request used by every call in these screens: an apiname plus a list of
     * name/value pairs.
     */
    private fun callingLogin() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val req = RegisterUserReq()
        req.apiname = "ValidateUserLogin"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("EmailID", loginBinding.etEmail.text.toString().trim()),
            RegisterUserReq.Paramlist("Password", loginBinding.etPass.text.toString()),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        // enqueue runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, so they may touch views and start activities.
        ApiService.buildService(mContext).validateUserLogin(req)
            .enqueue(object : Callback<RegisterUserRes?> {
                override fun onResponse(
                    call: Call<RegisterUserRes?>,
                    response: Response<RegisterUserRes?>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Only HTTP 200 is read; any other code shows the generic unable_to_process
                    // message.
                    if (response.code() == 200) {
                        val data = response.body()!!.data
                        // The block flag is checked before status, so a blocked user is refused
                        // even when status is 0.
                        if (data?.isUserBlocked == true) {
                            MyUtils.showToast(mContext, resources.getString(R.string.you_are_not_allow_to_login))
                        } else if (data?.status == 0) {
                            callingToGetUserAllInfo(data.userID.toString())
                        } else if (data?.status == 2) {
                            // the e-mail address is not verified yet
                            showVerifyOTPSheet(data.userID.toString())
                        } else {
                            MyUtils.showToast(mContext, data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                // Only closes the dialog; no message is shown and the form stays as it was.
                override fun onFailure(call: Call<RegisterUserRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * The sheet is dismissed before GenerateOTP starts, so it is not left open under the progress
     * dialog. Cancel only dismisses it, and the user stays on the login form.
     */
    private fun showVerifyOTPSheet(userID: String) {
        val dialog = BottomSheetDialog(mContext)
        val sheetBinding = BotttomsheetVerifyOtpBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.btnRecieveOTP.setOnClickListener {
            dialog.dismiss()
            callingGenerateOTP(userID)
        }
        sheetBinding.linCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Requests an e-mail OTP for the user; success needs both the envelope status and data's
     * status to be 0.
     */
    private fun callingGenerateOTP(userID: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "GenerateOTP"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", userID),
            RegisterUserReq.Paramlist("Module", "email"),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        ApiService.buildService(mContext).generateOTP(req)
            .enqueue(object : Callback<GenerateOTPRes?> {
                override fun onResponse(
                    call: Call<GenerateOTPRes?>,
                    response: Response<GenerateOTPRes?>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        if (response.body()!!.status == 0 && response.body()!!.data?.status == 0) {
                            MyUtils.showToast(mContext, resources.getString(R.string.send_otp_msg))
                            // The user ID goes under the key held in the bundle_userID string
                            // resource, not under a literal key.
                            startActivity(
                                Intent(mContext, VerifyOTPActivity::class.java)
                                    .putExtra(resources.getString(R.string.bundle_userID), userID)
                            )
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<GenerateOTPRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * The user's details, kept in the session as VerifyOTPActivity does; a user whose other
     * details are incomplete fills them in first.
     */
    private fun callingToGetUserAllInfo(userID: String) {
        // DeviceToken comes from the stored FCM token preference, with an empty string as the
        // default.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val req = RegisterUserReq()
        req.apiname = "GetClientDetail"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", userID),
            RegisterUserReq.Paramlist("DeviceToken", MyUtils.getPref(mContext, Constants.PREF_FCM_TOKEN, "")!!)
        )

        ApiService.buildService(mContext).getUserAllDetails(req)
            .enqueue(object : Callback<GetUserDetails> {
                override fun onResponse(call: Call<GetUserDetails>, response: Response<GetUserDetails>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        // A non-zero envelope status falls through silently: the dialog is closed,
                        // but there is no message and no navigation.
                        if (response.body()!!.status == 0) {
                            val data = response.body()!!.data!!
                            // This preference is written on every successful fetch, before and
                            // regardless of the session flag check below.
                            MyUtils.savePref(mContext, resources.getString(R.string.shp_is_in_stock), "1")

                            // the session is only stored when all flags are present
                            if (data.isActive != null && data.isEmailVerified != null &&
                                data.isRestricted != null && data.isSpecialAccessGranted != null &&
                                data.isBulkOrderEnabled != null && data.isLowOrderAllowed != null &&
                                data.isAdminUser != null && data.isFirstOrderFeedbackGiven != null
                            ) {
                                // Several values are turned into strings here. isVendor is true
                                // only for a non-empty vendorCode ("" and null give false), and
                                // both first-order flags are true only for the string "1". Because
                                // toString() is used, a null lowOrderType or
                                // isOtherDetailsIncomplete is stored as "null".
                                sessionManager?.createLoginSession(
                                    userID = data.userID,
                                    userName = data.name,
                                    emailId = data.emailID,
                                    mobNo = data.mobileNo,
                                    cityName = data.cityName,
                                    country = data.country,
                                    discount = data.discount.toString(),
                                    gst = data.gstinNo,
                                    company = data.companyShopName,
                                    emailVerified = data.isEmailVerified!!,
                                    active = data.isActive!!,
                                    restricted = data.isRestricted!!,
                                    specialAccessGranted = data.isSpecialAccessGranted!!,
                                    bulkOrderEnabled = data.isBulkOrderEnabled!!,
                                    lowOrderAllowed = data.isLowOrderAllowed!!,
                                    adminUser = data.isAdminUser.toString(),
                                    lowOrderType = data.lowOrderType.toString(),
                                    ipAddress = data.ipAddress,
                                    lastLogin = data.lastLogin,
                                    registeredOn = data.registeredOn,
                                    otherDetailsIncomplete = data.isOtherDetailsIncomplete.toString(),
                                    vendorCode = data.vendorCode,
                                    isVendor = !data.vendorCode.isNullOrEmpty(),
                                    isFirstOrderFeedback = data.isFirstOrderFeedbackGiven == "1",
                                    source = data.source,
                                    businessType = data.businessType,
                                    isFirstOrder = data.isFirstOrder == "1"
                                )
                            }

                            // Navigation happens even when the session was not stored.
                            // isOtherDetailsIncomplete == 1 opens company registration, and 0 or
                            // null opens home.
                            val next = if (data.isOtherDetailsIncomplete == 1)
                                RegisterWithCompnayActivity::class.java else HomeActivity::class.java
                            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back
                            // from the next screen does not return to the login screens.
                            startActivity(
                                Intent(mContext, next).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                // As with the other calls, a transport failure only closes the dialog.
                override fun onFailure(call: Call<GetUserDetails>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }
}
