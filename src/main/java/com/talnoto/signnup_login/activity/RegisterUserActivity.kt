/*
 * Runs sign-up as a chain of three server calls: ValidateEmail, RegisterUser and GenerateOTP. Each
 * call is started only from the previous call's success branch. Each request rereads the form
 * fields when it is built, not once at the start. The shared progress dialog is opened before each
 * call and closed at the top of its callback, so each step reopens it. Any failure shows a
 * message, stops the chain and leaves the user on the form.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityRegisterUserBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.EmailValidateRes
import com.talnoto.signnup_login.model.responce.GenerateOTPRes
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sign up with e-mail: the e-mail address is checked with the server, the user is registered and
 * an OTP is sent to verify the address in VerifyOTPActivity.
 */
class RegisterUserActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate and read by validation and by every request builder.
     */
    lateinit var registerBinding: ActivityRegisterUserBinding
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBinding = ActivityRegisterUserBinding.inflate(layoutInflater)
        setContentView(registerBinding.root)
        mContext = this

        registerBinding.btnSignup.setOnClickListener(this)
        registerBinding.linLogin.setOnClickListener(this)
        registerBinding.toolbarBack.setOnClickListener(this)
    }

    /**
     * Returns false so that one when branch can both flag the field and give validate its result.
     */
    private fun showError(editText: EditText, message: Int): Boolean {
        editText.requestFocus()
        editText.error = resources.getString(message)
        return false
    }

    /**
     * The first failing rule wins, in field order. For example, the name "Al" (2 characters after
     * trimming) fails the length check before the e-mail is looked at. Name, e-mail and mobile are
     * trimmed, but the passwords are compared as typed, so "abc " and "abc" do not match.
     */
    fun validate(): Boolean {
        val name = registerBinding.etName.text.toString().trim()
        val email = registerBinding.etEmail.text.toString().trim()
        val mobile = registerBinding.etMobileNo.text.toString().trim()
        val password = registerBinding.etPassword.text.toString()
        val confirm = registerBinding.etNewConfirmPassword.text.toString()
        return when {
            TextUtils.isEmpty(name) -> showError(registerBinding.etName, R.string.empty_name)
            name.length < 3 -> showError(registerBinding.etName, R.string.invalid_name_lenght)
            TextUtils.isEmpty(email) -> showError(registerBinding.etEmail, R.string.empty_email)
            !MyUtils.isValidEmail(email) -> showError(registerBinding.etEmail, R.string.invalid_email)
            TextUtils.isEmpty(mobile) -> showError(registerBinding.etMobileNo, R.string.empty_mobile)
            // The range is inclusive and counts characters, not digits: 7 and 15 pass, 6 and 16
            // fail.
            mobile.length !in 7..15 -> showError(registerBinding.etMobileNo, R.string.invalid_mobile_lenght)
            TextUtils.isEmpty(password) -> showError(registerBinding.etPassword, R.string.empty_password)
            !MyUtils.isValidPassword(password) -> showError(registerBinding.etPassword, R.string.password_pattern)
            TextUtils.isEmpty(confirm) -> showError(registerBinding.etNewConfirmPassword, R.string.empty_confirm_password)
            password != confirm -> showError(registerBinding.etNewConfirmPassword, R.string.password_confirm_password_not_match)
            else -> true
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // The network is checked only after the form is valid.
            R.id.btnSignup -> if (validate()) {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    callingValidateEmail()
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
                }
            }

            // This screen is finished so that it does not stay under the login screen.
            R.id.linLogin -> {
                startActivity(Intent(mContext, LoginWithPasswordActivity::class.java))
                finish()
            }

            R.id.toolbarBack -> finish()
        }
    }

    /** The e-mail address must not be registered yet. */
    private fun callingValidateEmail() {
        // Only data's status is read: 0 lets registration go on, and anything else, including null
        // data, shows a message.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "ValidateEmail"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("EmailID", registerBinding.etEmail.text.toString().trim())
        )

        ApiService.buildService(mContext).validateEmail(req)
            .enqueue(object : Callback<EmailValidateRes?> {
                override fun onResponse(call: Call<EmailValidateRes?>, response: Response<EmailValidateRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        if (response.body()!!.data?.status == 0) {
                            callingRegisterUser()
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<EmailValidateRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Sends the trimmed name, e-mail and mobile number and the untrimmed password, as validated.
     */
    private fun callingRegisterUser() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "RegisterUser"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("Name", registerBinding.etName.text.toString().trim()),
            RegisterUserReq.Paramlist("EmailID", registerBinding.etEmail.text.toString().trim()),
            RegisterUserReq.Paramlist("MobileNo", registerBinding.etMobileNo.text.toString().trim()),
            RegisterUserReq.Paramlist("Password", registerBinding.etPassword.text.toString()),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        ApiService.buildService(mContext).registerUser(req)
            .enqueue(object : Callback<RegisterUserRes?> {
                override fun onResponse(call: Call<RegisterUserRes?>, response: Response<RegisterUserRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        val data = response.body()!!.data
                        // Both conditions must hold: status 0 and a non-null userID, which the
                        // next call takes as a non-null String.
                        if (data?.status == 0 && data.userID != null) {
                            callingGenerateOTP(data.userID!!)
                        } else {
                            MyUtils.showToast(mContext, data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<RegisterUserRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Same OTP request as on the login screen. On success this screen is not finished, so Back
     * from VerifyOTPActivity returns to the filled form.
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
                override fun onResponse(call: Call<GenerateOTPRes?>, response: Response<GenerateOTPRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200) {
                        if (response.body()!!.status == 0 && response.body()!!.data?.status == 0) {
                            MyUtils.showToast(mContext, resources.getString(R.string.send_otp_msg))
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

                // Unlike the two earlier calls in this chain, a transport failure here also shows
                // the generic message.
                override fun onFailure(call: Call<GenerateOTPRes?>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            })
    }
}
