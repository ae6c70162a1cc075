/*
 * Asks the server to send a password-reset code by e-mail. A tap on the request button runs
 * validate, then the network check, then posts ForgotPassword with the trimmed address as EmailID.
 * When both statuses in the reply are 0, it opens ForgotOtpVerifyActivity with that address as the
 * bundle_email extra. This screen stays on the back stack, so back from the code screen returns
 * here. A server refusal shows the server's message, other HTTP codes show a generic one, and a
 * network failure only closes the progress dialog.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityForgotPasswordBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.ForgotPassResp
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Forgotten password: an OTP is sent to the account's e-mail address and checked in
 * ForgotOtpVerifyActivity.
 */
class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var forgotBinding: ActivityForgotPasswordBinding
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgotBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(forgotBinding.root)
        mContext = this

        // the OTP's clock and resend link belong to the next screen
        forgotBinding.textViewOtpClock.visibility = View.GONE
        forgotBinding.tvResendOTP.visibility = View.GONE
        forgotBinding.btnRequestOtp.setOnClickListener(this)
        forgotBinding.toolbarBack.setOnClickListener(this)
    }

    /**
     * Checks the trimmed address for emptiness first and format second, so an empty field gets the
     * empty-email message rather than the invalid one. The first check that fails focuses the
     * field, sets its error and returns false.
     */
    fun validate(): Boolean {
        val email = forgotBinding.edtEmail.text.toString().trim()
        if (TextUtils.isEmpty(email)) {
            forgotBinding.edtEmail.requestFocus()
            forgotBinding.edtEmail.error = resources.getString(R.string.empty_email)
            return false
        } else if (!MyUtils.isValidEmail(email)) {
            forgotBinding.edtEmail.requestFocus()
            forgotBinding.edtEmail.error = resources.getString(R.string.invalid_forget_email)
            return false
        }
        return true
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Validation comes before the network check, so a bad address is reported even when
            // offline.
            R.id.btnRequestOtp -> if (validate()) {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    callingForgotPassword()
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
                }
            }

            R.id.toolbarBack -> finish()
        }
    }

    private fun callingForgotPassword() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        // Read and trimmed the same way as in validate, so the address sent is the one that was
        // checked.
        val email = forgotBinding.edtEmail.text.toString().trim()
        val req = RegisterUserReq()
        req.apiname = "ForgotPassword"
        req.paramlist = listOf(RegisterUserReq.Paramlist("EmailID", email))

        ApiService.buildService(mContext).forgotPassword(req)
            .enqueue(object : Callback<ForgotPassResp?> {
                override fun onResponse(call: Call<ForgotPassResp?>, response: Response<ForgotPassResp?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        // A null data gives a null inner status, which is not 0, so it counts as a
                        // refusal.
                        if (response.body()!!.status == 0 && response.body()!!.data?.status == 0) {
                            MyUtils.showToast(mContext, resources.getString(R.string.send_otp_msg))
                            // This activity is not finished, so back from the code screen returns
                            // here with the address still typed.
                            startActivity(
                                Intent(mContext, ForgotOtpVerifyActivity::class.java)
                                    .putExtra(resources.getString(R.string.bundle_email), email)
                            )
                        } else {
                            // Uses the inner message first and falls back to the top-level one.
                            MyUtils.showToast(mContext, response.body()!!.data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<ForgotPassResp?>, t: Throwable) {
                    // A network failure only closes the dialog; no message is shown.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }
}
