/*
 * Takes a new password twice, checks it and sends it with the verification code from the starting
 * intent to the ResetPassword call. validate picks the first failing field and message, and
 * onClick sends the request only when validation passes and a network is available. Whatever the
 * server says is shown as a toast, and on data.status 0 the screen goes to
 * LoginWithPasswordActivity and closes.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityResetPasswordBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A new password for the account whose forgotten-password OTP was verified; then back to log in.
 */
class ResetPasswordActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var resetBinding: ActivityResetPasswordBinding
    lateinit var mContext: Context
    /**
     * Read once in onCreate and sent unchanged as "VerificationCode".
     */
    lateinit var verificationCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetBinding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(resetBinding.root)
        mContext = this
        // The extra's key is the text of the R.string.verificationCode string, so the starting
        // screen has to put it under that same string.
        verificationCode = intent?.getStringExtra(resources.getString(R.string.verificationCode)).toString()

        resetBinding.btnResetPassword.setOnClickListener(this)
        resetBinding.toolbarback.setOnClickListener(this)
    }

    fun validate(): Boolean {
        val password = resetBinding.etNewPassword.text.toString()
        val confirm = resetBinding.etNewConfirmPassword.text.toString()
        // Each branch pairs the field to mark with its message, and the else branch returns true
        // straight out of the function. The text is not trimmed. For example, two valid but
        // different passwords put the error on the confirm field.
        val (field, message) = when {
            TextUtils.isEmpty(password) -> resetBinding.etNewPassword to R.string.empty_new_password
            // The pattern check comes before the confirm checks, so a weak password is reported
            // even if the confirm field is empty.
            !MyUtils.isValidPassword(password) -> resetBinding.etNewPassword to R.string.password_pattern
            TextUtils.isEmpty(confirm) -> resetBinding.etNewConfirmPassword to R.string.empty_confirm_password
            password != confirm -> resetBinding.etNewConfirmPassword to R.string.confirm_new_password_not_match
            else -> return true
        }
        field.requestFocus()
        field.error = resources.getString(message)
        return false
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnResetPassword -> if (validate()) {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    callingResetPassword()
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
                }
            }

            R.id.toolbarback -> finish()
        }
    }

    private fun callingResetPassword() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "ResetPassword"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("VerificationCode", verificationCode),
            RegisterUserReq.Paramlist("Password", resetBinding.etNewPassword.text.toString())
        )

        ApiService.buildService(mContext).resetPassword(req)
            .enqueue(object : Callback<VerifyOTPRes?> {
                override fun onResponse(call: Call<VerifyOTPRes?>, response: Response<VerifyOTPRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // After HTTP 200 the toast shows on success and failure alike; only
                    // data.status 0 leads to the login screen.
                    if (response.code() == 200) {
                        val data = response.body()!!.data
                        MyUtils.showToast(mContext, data?.message ?: response.body()!!.message)
                        if (data?.status == 0) {
                            // With CLEAR_TOP, an instance of LoginWithPasswordActivity already in
                            // the stack has the activities above it removed, and finish also
                            // closes this screen.
                            startActivity(
                                Intent(mContext, LoginWithPasswordActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                            finish()
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                    // Only the progress dialog is closed; no message is shown.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }
}
