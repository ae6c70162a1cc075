/*
 * Runs the e-mail OTP screen. On creation it starts a countdown, moves focus across six
 * single-digit fields, and fills those fields from the clipboard whenever the clipboard changes.
 * Pressing verify checks the pin view and then chains three requests in order: ValidateOTP, then
 * VerifyEmail with the code it returned, then GetClientDetail. Each one starts only from the
 * previous one's success callback, where data status is 0. The last one stores prefs and a login
 * session and opens HomeActivity as a fresh task, while resend calls GenerateOTP and a shared
 * click count limits resends until the countdown ends.
 */
package com.talnoto.signnup_login.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityVerifyOTPBinding
import com.talnoto.home.model.response.GetUserDetails
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.GenerateOTPRes
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import com.poovam.pinedittextfield.PinField
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Handles its own clicks through onClick, because initViews registers this activity as the click
 * listener for resend, back and verify.
 */
class VerifyOTPActivity : AppCompatActivity(), View.OnClickListener {


    /**
     * Bound in onCreate before initViews runs. Every other method reads views through it, so none
     * of them may run before onCreate.
     */
    lateinit var verifyOTPBinding: ActivityVerifyOTPBinding
    /**
     * Cleared on every timer tick and set in onFinish, so it is true only after a countdown has
     * run out and before the next timer ticks.
     */
    var isCounterStart = false
    /**
     * Holds the running countdown so that a successful resend can cancel it before startTimer
     * creates a new one.
     */
    var cTimer: CountDownTimer? = null
    /**
     * Counts resend clicks made with network since the last countdown ended. Reaching 3 disables
     * the resend link, onFinish resets it to 0, and callingResendOTP also reads it to choose its
     * toast text.
     */
    var count = 0
    lateinit var mContext: Context
    /**
     * Read from the intent in initViews. A missing extra yields the text "null", because the
     * nullable result is passed through toString.
     */
    lateinit var user_id: String
    var sessionManager: SessionManager? = null

    private lateinit var myClipboard: ClipboardManager
    /**
     * Last text taken from the clipboard's first item; it is null when the clip or its item
     * carries no text.
     */
    var textToPaste: CharSequence? = null
    var isResendOTPClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyOTPBinding = ActivityVerifyOTPBinding.inflate(layoutInflater)
        setContentView(verifyOTPBinding.root)

        // initViews must run before the listeners below, since it sets mContext, sessionManager
        // and user_id and starts the first countdown.
        initViews()

        ///////////fetching the copied text/////////////
        myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Fires on any change of the primary clip, not on a paste action, so a code copied in
        // another app fills the fields without the user pasting it.
        myClipboard.addPrimaryClipChangedListener {
            try {
                // Only the first item of the clip is read; further items are ignored.
                val item: ClipData.Item? =
                    myClipboard.primaryClip?.getItemAt(0)
                textToPaste = item?.text

                // spread the copied code over the six single-digit fields
                if (textToPaste != null) {
                    // Index 0 goes to the first field, index 5 to the sixth, and later characters
                    // are not placed. For example, copying "482913" puts 4 in the first field and
                    // 3 in the last. Any exception raised while reading or indexing the clip is
                    // swallowed by the surrounding catch.
                    for (i in 0..textToPaste!!.length) {
                        if (i == 0) {
                            val c: Char = textToPaste!![i]
                            // Each setText here triggers that field's watcher, so focus moves
                            // forward field by field as the code is spread.
                            verifyOTPBinding.edtOtpS1.setText("" + c)
                        } else if (i == 1) {
                            val c: Char = textToPaste!![i]
                            verifyOTPBinding.edtOtpS2.setText("" + c)
                        } else if (i == 2) {
                            val c: Char = textToPaste!![i]
                            verifyOTPBinding.edtOtpS3.setText("" + c)
                        } else if (i == 3) {
                            val c: Char = textToPaste!![i]
                            verifyOTPBinding.edtOtpS4.setText("" + c)
                        } else if (i == 4) {
                            val c: Char = textToPaste!![i]
                            verifyOTPBinding.edtOtpS5.setText("" + c)
                        } else if (i == 5) {
                            val c: Char = textToPaste!![i]
                            verifyOTPBinding.edtOtpS6.setText("" + c)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // The listener accepts any completed entry and does nothing else; a request is sent only
        // from the verify button.
        verifyOTPBinding.otpView.setOnTextCompleteListener(object :
            PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                return true
            }
        })

    }

    fun initViews() {
        // The activity itself serves as context for the toasts, the progress dialog, prefs and the
        // ApiService builder.
        mContext = this
        // Created here because callingToGetUserAllInfo stores the login session through it.
        sessionManager = SessionManager(mContext)

        val intent = intent
        // The extra's key comes from a string resource, so the sending screen must use the same
        // resource to pass the user id.
        user_id = intent?.getStringExtra(resources.getString(R.string.bundle_userID)).toString()

        verifyOTPBinding.tvResendOTP.setOnClickListener(this)
        verifyOTPBinding.toolbarBack.setOnClickListener(this)
        verifyOTPBinding.btnVerify.setOnClickListener(this)

        // Watchers are attached before startTimer so that its clearing of the fields passes
        // through their focus handling. startTimer then ends by focusing the first field.
        textWaterListners()
        startTimer()
        verifyOTPBinding.edtOtpS1.requestFocus()

    }


    /**
     * Links the six fields. A field that reaches exactly one character passes focus to the next,
     * and a field that becomes empty passes it back to the previous one. The first field has no
     * backward rule and the sixth has no forward rule, so focus stays within the six.
     */
    private fun textWaterListners() {
        verifyOTPBinding.edtOtpS1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                // Only a length of exactly one moves focus on. Text of two or more characters in a
                // field leaves focus where it is.
                if (str.length == 1) {
                    verifyOTPBinding.edtOtpS2.requestFocus()
                }
            }
        })

        verifyOTPBinding.edtOtpS2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                if (str.length == 1) {
                    verifyOTPBinding.edtOtpS3.requestFocus()
                } else if (str.isEmpty()) {
                    verifyOTPBinding.edtOtpS1.requestFocus()
                }
            }
        })

        verifyOTPBinding.edtOtpS3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                if (str.length == 1) {
                    verifyOTPBinding.edtOtpS4.requestFocus()
                } else if (str.isEmpty()) {
                    verifyOTPBinding.edtOtpS2.requestFocus()
                }
            }
        })

        verifyOTPBinding.edtOtpS4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                if (str.length == 1) {
                    verifyOTPBinding.edtOtpS5.requestFocus()
                } else if (str.isEmpty()) {
                    verifyOTPBinding.edtOtpS3.requestFocus()
                }
            }
        })

        verifyOTPBinding.edtOtpS5.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                if (str.length == 1) {
                    verifyOTPBinding.edtOtpS6.requestFocus()
                } else if (str.isEmpty()) {
                    verifyOTPBinding.edtOtpS4.requestFocus()
                }
            }
        })

        verifyOTPBinding.edtOtpS6.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                // The last field only moves backward; filling it leaves focus in place.
                if (str.isEmpty()) {
                    verifyOTPBinding.edtOtpS5.requestFocus()
                }
            }
        })
    }


    /**
     * Checks only that the pin view is not empty; length and digits are left to the server. Empty
     * input puts focus on the pin view and shows the incorrect-OTP error, and otherwise the error
     * is cleared and focus released.
     */
    fun validate(): Boolean {
        if (TextUtils.isEmpty(verifyOTPBinding.otpView.text.toString())) {
            verifyOTPBinding.otpView.requestFocus()
            verifyOTPBinding.otpView.error = resources.getString(R.string.incorrect_otp)
            return false
        } else {
            verifyOTPBinding.otpView.clearFocus()
            verifyOTPBinding.otpView.error = null
        }
        return true
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tvResendOTP -> {

                // The resend request is sent with a timer reset. The click count rises for every
                // click that has network, whether or not the request later succeeds.
                if (MyUtils.isNetworkAvailable(mContext)) {
                    if (isCounterStart) {
                        callingResendOTP(true)
                    } else {
                        callingResendOTP(true)
                    }

                    // Incremented right after the request is enqueued and before its response
                    // arrives. callingResendOTP's callback therefore sees a count of at least 1,
                    // unless the countdown's onFinish reset it in between.
                    count++
                    if (count == 3) {
                        verifyOTPBinding.tvResendOTP.isEnabled = false
                        verifyOTPBinding!!.tvResendOTP.setTextColor(resources.getColor(R.color.gray_500))
                    } else {
                        verifyOTPBinding.tvResendOTP.isEnabled = true
                        verifyOTPBinding.tvResendOTP.setTextColor(resources.getColor(R.color.colorPremiumBlack))
                    }
                } else {
                    MyUtils.showToast(
                        mContext,
                        resources.getString(R.string.no_internet_connection)
                    )

                }
            }

            // Closes the screen without sending any request.
            R.id.toolbarBack -> finish()

            // Verification runs only when validate passes and a network is available. Otherwise a
            // field error or a no-internet toast is shown and nothing is sent.
            R.id.btnVerify -> if (validate()) {

                if (MyUtils.isNetworkAvailable(mContext)) {
                    callingValidateOTP()

                } else {
                    MyUtils.showToast(
                        mContext,
                        resources.getString(R.string.no_internet_connection)
                    )

                }
            }
        }
    }

    ///// start timer for 5 mins
    fun startTimer() {
        // Clears all six digit fields and refocuses the first before counting, so every restarted
        // countdown begins with empty input.
        verifyOTPBinding.edtOtpS1.setText("")
        verifyOTPBinding.edtOtpS2.setText("")
        verifyOTPBinding.edtOtpS3.setText("")
        verifyOTPBinding.edtOtpS4.setText("")
        verifyOTPBinding.edtOtpS5.setText("")
        verifyOTPBinding.edtOtpS6.setText("")
        verifyOTPBinding.edtOtpS1.requestFocus()

        // Counts down 300000 ms in 1000 ms steps, that is, five minutes with one tick per second.
        cTimer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The clock is made visible on each tick because onFinish of an earlier timer may
                // have hidden it.
                verifyOTPBinding.textViewOtpClock.visibility = View.VISIBLE
                isCounterStart = false
                // Shows the minutes left after whole hours and the seconds left after whole
                // minutes, as mm:ss. For example, 125000 ms gives 2 - 0 = 2 minutes and 125 - 120
                // = 5 seconds, shown as 02:05.
                verifyOTPBinding.textViewOtpClock.text = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
            }

            // Hides the clock, re-enables resend even if three clicks had disabled it, and zeroes
            // the click count, so a new round of up to three resends can begin.
            override fun onFinish() {
                verifyOTPBinding.textViewOtpClock.visibility = View.GONE
                verifyOTPBinding.tvResendOTP.isEnabled = true
                verifyOTPBinding.tvResendOTP.setTextColor(resources.getColor(R.color.colorPremiumBlack))
                count = 0
                isCounterStart = true
            }
        }.start()
    }

    /**
     * Second step of the verify chain, called with the verification code from callingValidateOTP's
     * response. The request carries only that code, not the user id. On data status 0 it moves on
     * to callingToGetUserAllInfo with user_id; any other status shows the server's message.
     */
    private fun callingValidateEmail(verificationCode: String) {

        // The dialog opened here is closed at the start of both callbacks, so each request pairs
        // one open with one close.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val req = RegisterUserReq()
        req.apiname = "VerifyEmail"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("VerificationCode", verificationCode)
        )

        val callApiService = ApiService.buildService(mContext).verifyEmail(req)
        callApiService.enqueue(object : Callback<VerifyOTPRes?> {

            override fun onResponse(
                call: Call<VerifyOTPRes?>,
                response: Response<VerifyOTPRes?>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only code 200 counts as an answer. Any other HTTP code, including other 2xx
                // codes, shows the generic unable-to-process message.
                if (response.code() == 200) {
                    if (response.body()!!.data?.status != null && response.body()!!.data?.status == 0) {

                            callingToGetUserAllInfo(user_id)

                    } else {
                        MyUtils.showToast(mContext, response.body()!!.data?.message)
                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            // A network failure only closes the dialog. No message is shown and the user stays on
            // this screen.
            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Validates the entered OTP through the API; on success the returned
     * verification code is used to verify the e-mail.
     **/
    private fun callingValidateOTP() {

        // First step of the verify chain, started from the verify button after validate has
        // passed.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val req = RegisterUserReq()
        req.apiname = "ValidateOTP"
        // The OTP sent is the pin view's text, the same value validate checked, not the six
        // single-digit fields that the clipboard fills.
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", user_id),
            RegisterUserReq.Paramlist("Module", "email"),
            RegisterUserReq.Paramlist("OTP", verifyOTPBinding.otpView.text.toString())
        )


        val callApiService = ApiService.buildService(mContext).validateOTP(req)
        callApiService.enqueue(object : Callback<VerifyOTPRes?> {

            override fun onResponse(
                call: Call<VerifyOTPRes?>,
                response: Response<VerifyOTPRes?>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.body()!!.data?.status != null && response.body()!!.data?.status == 0) {
                        // A status of 0 that comes without a verification code ends the chain
                        // silently. The dialog is already closed and no toast appears.
                        if (response.body()!!.data?.verificationcode != null) {
                            callingValidateEmail(response.body()!!.data?.verificationcode!!)
                        }
                    } else {
                        MyUtils.showToast(mContext, response.body()!!.data?.message)
                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            // As in the other requests, a failure only closes the dialog and shows nothing.
            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })


    }

    /**
     * Requests a new e-mail OTP for user_id, tagged with the source value from MyUtils. Success
     * needs both the outer status and the data status to be 0. A failing outer status shows the
     * outer message, and a failing data status shows the data message.
     */
    private fun callingResendOTP(isResetTimer: Boolean) {

        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "GenerateOTP"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", user_id),
            RegisterUserReq.Paramlist("Module", "email"),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )


        val callApiService = ApiService.buildService(mContext).generateOTP(req)
        callApiService.enqueue(object : Callback<GenerateOTPRes?> {

            override fun onResponse(
                call: Call<GenerateOTPRes?>,
                response: Response<GenerateOTPRes?>
            ) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.body()!!.status != null && response.body()!!.status == 0) {
                        if (response.body()!!.data?.status != null && response.body()!!.data?.status == 0) {
                            // The count is 0 here only if onFinish reset it between the click and
                            // this response; otherwise the resend wording is used.
                            if (count == 0) {
                                MyUtils.showToast(
                                    mContext,
                                    resources.getString(R.string.send_otp_msg)
                                )
                            } else {
                                MyUtils.showToast(
                                    mContext,
                                    resources.getString(R.string.resend_otp_msg)
                                )
                            }
                            // The old timer must be cancelled first because startTimer replaces
                            // cTimer. An uncancelled timer would keep ticking into the same clock
                            // text and later run its onFinish, re-enabling resend and zeroing the
                            // count.
                            if (isResetTimer) {
                                cTimer?.cancel()
                                startTimer()
                            }
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data?.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, response.body()!!.message)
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
     *
     * function to call API to gather user's information
     */
    private fun callingToGetUserAllInfo(userID: String) {
        // Final step of the verify chain, reached from callingValidateEmail once the e-mail is
        // verified.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val paramlist = RegisterUserReq.Paramlist("UserID", userID)
        // The saved FCM token defaults to an empty string when none is stored, so the request is
        // still sent, just with an empty DeviceToken.
        val deviceToken =
            MyUtils.getPref(mContext, Constants.PREF_FCM_TOKEN, "")!!
        val deviceTokenPair = RegisterUserReq.Paramlist("DeviceToken", deviceToken)
        val listReq = listOf(paramlist, deviceTokenPair)

        val req = RegisterUserReq()
        req.apiname = "GetClientDetail"
        req.paramlist = listReq

        val callApiService = ApiService.buildService(mContext).getUserAllDetails(req)
        callApiService.enqueue(object : Callback<GetUserDetails> {

            override fun onResponse(
                call: Call<GetUserDetails>, response: Response<GetUserDetails>
            ) {


                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    // A non-zero status only closes the dialog. No toast is shown and the user
                    // stays here.
                    if (response.body()!!.status != null && response.body()!!.status == 0) {

                        // Everything below runs only on status 0 and reads its values from this
                        // data object.
                        val data = response.body()!!.data!!
                        // A missing bulk-order flag is treated as false here, before any session
                        // is stored.
                        if (data.isBulkOrderEnabled == true) {
                            MyUtils.savePref(
                                mContext,
                                resources.getString(R.string.shp_is_in_stock),
                                "1"
                            )
                        } else {
                            MyUtils.savePref(
                                mContext,
                                resources.getString(R.string.shp_is_in_stock),
                                "1"
                            )
                        }

                        // the session is only stored when all flags are present
                        data.isActive?.let { active ->
                            data.isEmailVerified?.let { emailVerified ->
                                data.isRestricted?.let { restricted ->
                                    data.isSpecialAccessGranted?.let { specialAccessGranted ->
                                        data.isBulkOrderEnabled?.let { bulkOrderEnabled ->
                                            data.isLowOrderAllowed?.let { lowOrderAllowed ->
                                                data.isAdminUser?.let { adminUser ->
                                                    data.isFirstOrderFeedbackGiven?.let { firstOrderFeedbackGiven ->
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
                                                            emailVerified = emailVerified,
                                                            active = active,
                                                            restricted = restricted,
                                                            specialAccessGranted = specialAccessGranted,
                                                            bulkOrderEnabled = bulkOrderEnabled,
                                                            lowOrderAllowed = lowOrderAllowed,
                                                            adminUser = adminUser.toInt().toString(),
                                                            lowOrderType = data.lowOrderType.toString(),
                                                            ipAddress = data.ipAddress,
                                                            lastLogin = data.lastLogin,
                                                            registeredOn = data.registeredOn,
                                                            otherDetailsIncomplete = data.isOtherDetailsIncomplete.toString(),
                                                            vendorCode = data.vendorCode,
                                                            //if vendor code is not empty then TRUE
                                                            isVendor = !data.vendorCode.isNullOrEmpty(),
                                                            //if value = 1 then TRUE
                                                            isFirstOrderFeedback = firstOrderFeedbackGiven == "1",
                                                            source = data.source,
                                                            businessType = data.businessType,
                                                            isFirstOrder = data.isFirstOrder == "1"

                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // HomeActivity opens after any status-0 response, whether or not
                        // createLoginSession ran. CLEAR_TASK with NEW_TASK removes this screen and
                        // everything beneath it from the back stack.
                        val intent =
                            Intent(mContext, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@VerifyOTPActivity.startActivity(intent)


                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            // A failure closes the dialog and leaves the user on this screen with no message or
            // retry.
            override fun onFailure(call: Call<GetUserDetails>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

            }
        })

    }


}
