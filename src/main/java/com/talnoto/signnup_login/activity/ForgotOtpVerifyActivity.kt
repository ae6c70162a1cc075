/*
 * Checks the one-time code sent for a forgotten password and then starts the reset. The e-mail
 * address arrives as the bundle_email extra from ForgotPasswordActivity. onCreate starts a
 * five-minute countdown that only drives the on-screen clock; nothing here disables the verify
 * button when the countdown ends. Verify posts ValidateOTP with the address, the module "password"
 * and the typed code, and on success passes the returned code to ResetPasswordActivity and
 * finishes. Resend posts ForgotPassword for the same address and restarts the countdown. Each
 * request shows the shared progress dialog, and every callback closes it.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityForgotOtpVerifyBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.ForgotPassResp
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The OTP sent for a forgotten password; a right one gives the verification code that
 * ResetPasswordActivity sends with the new password.
 */
class ForgotOtpVerifyActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var otpBinding: ActivityForgotOtpVerifyBinding
    lateinit var mContext: Context
    /**
     * Sent as EmailID by both requests; it is read once in onCreate from the bundle_email extra.
     */
    lateinit var email: String
    /**
     * The running countdown, or null before the first startTimer call; only one is kept so that it
     * can be cancelled.
     */
    var cTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpBinding = ActivityForgotOtpVerifyBinding.inflate(layoutInflater)
        setContentView(otpBinding.root)
        mContext = this
        email = intent?.getStringExtra(resources.getString(R.string.bundle_email)).toString()

        otpBinding.btnVerify.setOnClickListener(this)
        otpBinding.tvResendOTP.setOnClickListener(this)
        otpBinding.toolbarBack.setOnClickListener(this)
        startTimer()
    }

    ///// start timer for 5 mins
    fun startTimer() {
        // The old timer is cancelled first so that a resend does not leave two timers writing the
        // same clock.
        cTimer?.cancel()
        // 300000 ms in steps of 1000 ms gives five minutes with one tick each second.
        cTimer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                otpBinding.textViewOtpClock.visibility = View.VISIBLE
                // Shows whole minutes and the seconds left over: 125000 ms left gives 2 and 125 %
                // 60 = 5, shown as "02:05".
                otpBinding.textViewOtpClock.text = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
            }

            // At zero the clock is hidden.
            override fun onFinish() {
                otpBinding.textViewOtpClock.visibility = View.GONE
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the ticks before the binding's views go away with the activity.
        cTimer?.cancel()
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        // Only the three views registered in onCreate send their clicks here.
        when (view!!.id) {
            R.id.btnVerify -> {
                // An empty code is caught here and never sent; the error is shown on the code
                // field.
                if (TextUtils.isEmpty(otpBinding.otpView.text.toString())) {
                    otpBinding.otpView.requestFocus()
                    otpBinding.otpView.error = resources.getString(R.string.incorrect_otp)
                } else if (MyUtils.isNetworkAvailable(mContext)) {
                    // Clears an earlier empty-code error before the request goes out.
                    otpBinding.otpView.error = null
                    callingValidateOTP()
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
                }
            }

            R.id.tvResendOTP -> if (MyUtils.isNetworkAvailable(mContext)) {
                callingResendOTP()
            } else {
                MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
            }

            R.id.toolbarBack -> finish()
        }
    }

    private fun callingValidateOTP() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "ValidateOTP"
        // All three values travel as name/value pairs in the request's paramlist.
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("EmailID", email),
            RegisterUserReq.Paramlist("Module", "password"),
            RegisterUserReq.Paramlist("OTP", otpBinding.otpView.text.toString())
        )

        ApiService.buildService(mContext).validateOTP(req)
            .enqueue(object : Callback<VerifyOTPRes?> {
                override fun onResponse(call: Call<VerifyOTPRes?>, response: Response<VerifyOTPRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Any HTTP code other than 200 gets the generic unable-to-process message; on
                    // 200 the body is assumed to be present.
                    if (response.code() == 200) {
                        val data = response.body()!!.data
                        // Success needs an inner status of 0 and a verification code. A null data
                        // gives a null status, which counts as failure.
                        if (data?.status == 0 && data.verificationcode != null) {
                            startActivity(
                                Intent(mContext, ResetPasswordActivity::class.java)
                                    .putExtra(resources.getString(R.string.verificationCode), data.verificationcode)
                            )
                            // Finishing here means that back from the reset screen does not return
                            // to this code screen.
                            finish()
                        } else {
                            // Prefers the inner message and falls back to the top-level one.
                            MyUtils.showToast(mContext, data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                    // A network failure only closes the dialog; no message is shown.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    private fun callingResendOTP() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "ForgotPassword"
        // This is the same ForgotPassword request that ForgotPasswordActivity sends, so the server
        // issues a new code to the same address.
        req.paramlist = listOf(RegisterUserReq.Paramlist("EmailID", email))

        ApiService.buildService(mContext).forgotPassword(req)
            .enqueue(object : Callback<ForgotPassResp?> {
                override fun onResponse(call: Call<ForgotPassResp?>, response: Response<ForgotPassResp?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        // Both the top-level status and the inner status must be 0 for the resend
                        // to count.
                        if (response.body()!!.status == 0 && response.body()!!.data?.status == 0) {
                            MyUtils.showToast(mContext, resources.getString(R.string.resend_otp_msg))
                            // Starts a fresh five-minute countdown for the new code.
                            startTimer()
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<ForgotPassResp?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }
}
