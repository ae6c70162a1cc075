/*
 * Screen where a signed-in user changes their password: the change button runs local validation,
 * then sends an UpdateUserPassword request with the stored user ID and the old and new passwords.
 * The Retrofit callback reads the nested status codes of ChangePassResponse; only zero at both
 * levels shows the server message and, one second later, resets some preferences, logs out and
 * opens HomeActivity. Every other outcome only shows a toast and keeps the user on this screen.
 */
package com.talnoto.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.account.response.ChangePassResponse
import com.talnoto.databinding.ActivityChangePasswordBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before the listeners are attached, so every click handler finds it
     * initialised.
     */
    lateinit var changePasswordBinding: ActivityChangePasswordBinding
    var sessionManager: SessionManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changePasswordBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(changePasswordBinding.root)
        sessionManager = SessionManager(this)
        changePasswordBinding.toolbarBack.setOnClickListener(this)
        changePasswordBinding.btnChangePassword.setOnClickListener(this)
    }


    /**
     * Runs after a successful change: sets the in-stock preference to "1" and the make-to-order
     * preference to "false", clears the currency preference, then logs the session out before
     * opening HomeActivity.
     */
    private fun redirectToHomeScreenWithClearingSession() {
        MyUtils.savePref(this,resources.getString(R.string.shp_is_in_stock),"1");
        MyUtils.savePref(this,resources.getString(R.string.orders_show_make_to_order),"false");
        MyUtils.savePref(this,resources.getString(R.string.shp_currency),"");
        sessionManager!!.logoutUser()
        val intent = Intent(this, HomeActivity::class.java);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and
        // finish() also closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        startActivity(intent)
        finish()

    }

    private fun callingChangePasswordApi() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this@ChangePasswordActivity)
        val req = RegisterUserReq()
        req.apiname =  "UpdateUserPassword"
        sessionManager!!.getStringValue("user_id")
        // Parameters are sent by name in this order: UserID from the session, then the raw old and
        // new password text; the confirm field is not sent.
        req.paramlist = listOf(
            RegisterUserReq.Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            ),
            RegisterUserReq.Paramlist("OldPassword", changePasswordBinding.etOldPassword.text.toString()),
            RegisterUserReq.Paramlist("NewPassword", changePasswordBinding.etNewPassword.text.toString()),
            )

        val registerService: Call<ChangePassResponse> =
            ApiService.buildService(this@ChangePasswordActivity).changePassword(req)
        registerService.enqueue(object : Callback<ChangePassResponse> {

            override fun onResponse(
                call: Call<ChangePassResponse>,
                response: Response<ChangePassResponse>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only HTTP 200 reaches the body checks; any other code shows the generic
                // unable_to_process toast.
                if (response.code() == 200) {

                    if (response.body()!!.status == 0) {
                        // Success needs status 0 on both the outer body and the nested data
                        // object; for example outer 0 with data.status 1 falls to the else branch
                        // and only shows data's message.
                        if (response.body()!!.data != null && response.body()!!.data!!.status != null && response.body()!!.data!!.status == 0) {
                            MyUtils.showToast(
                                this@ChangePasswordActivity,
                                response.body()!!.data?.message
                            )
                            // The one-second delay lets the success toast appear before the
                            // session is cleared and this activity finishes.
                            Handler().postDelayed({
                                redirectToHomeScreenWithClearingSession()
                            }, 1000)
                        } else
                            MyUtils.showToast(
                                this@ChangePasswordActivity,
                                response.body()!!.data?.message
                            )

                    } else {
                        // A non-zero outer status also shows data's message, which is null when
                        // data is absent.
                        MyUtils.showToast(
                            this@ChangePasswordActivity,
                            response.body()!!.data?.message
                        )

                    }
                } else
                    MyUtils.showToast(
                        this@ChangePasswordActivity,
                        resources.getString(R.string.unable_to_process)
                    )


            }

            // On a transport or conversion failure the dialog is closed and no toast is shown.
            override fun onFailure(call: Call<ChangePassResponse>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }

        })

    }

    /**
     * Checks fields in a fixed order and stops at the first problem, showing its toast and usually
     * focusing that field: old present and 6 to 20 characters, old differs from new, new present
     * and 6 to 20, confirm present and 6 to 20, then new equals confirm. For example old "secret1"
     * with new "secret1" fails at the third check even though both lengths are valid.
     */
    private fun isValidate(): Boolean {
        if (changePasswordBinding.etOldPassword.text.isNullOrEmpty()) {
            MyUtils.showToast(this@ChangePasswordActivity, resources.getString(R.string.empty_old_password))
            changePasswordBinding.etOldPassword.requestFocus()
            return false
        } else if (changePasswordBinding.etOldPassword.text.toString().length < 6 || changePasswordBinding.etOldPassword.text.toString().length > 20) {
            MyUtils.showToast(this@ChangePasswordActivity, resources.getString(R.string.invalid_password))
            changePasswordBinding.etOldPassword.requestFocus()
            return false
        } else if (changePasswordBinding.etOldPassword.text.toString() == changePasswordBinding.etNewPassword.text.toString()) {
            MyUtils.showToast(this, resources.getString(R.string.password_old_new_not_same))
            changePasswordBinding.etNewPassword.requestFocus()
            return false
        } else if (changePasswordBinding.etNewPassword.text.isNullOrEmpty()) {
            MyUtils.showToast(this, resources.getString(R.string.empty_new_password))
            changePasswordBinding.etNewPassword.requestFocus()
            return false
        } else if (changePasswordBinding.etNewPassword.text.toString().length < 6 || changePasswordBinding.etNewPassword.text.toString().length > 20) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_password))
            changePasswordBinding.etNewPassword.requestFocus()
            return false
        }  else if (changePasswordBinding.etNewConfirmPassword.text.isNullOrEmpty()) {
            MyUtils.showToast(this, resources.getString(R.string.empty_confirm_password))
            changePasswordBinding.etNewConfirmPassword.requestFocus()
            return false
        } else if (changePasswordBinding.etNewConfirmPassword.text.toString().length < 6 || changePasswordBinding.etNewConfirmPassword.text.toString().length > 20) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_password))
            changePasswordBinding.etNewConfirmPassword.requestFocus()
            return false
        }  else if (changePasswordBinding.etNewPassword.text.toString() != changePasswordBinding.etNewConfirmPassword.text.toString()) {
            MyUtils.showToast(this, resources.getString(R.string.password_not_match))
            return false
        } else
            return true
    }

    /**
     * Only the change button and toolbar back are registered; the API call runs only when
     * isValidate returns true.
     */
    override fun onClick(v: View) {
       when(v.id){
          R.id.btnChangePassword ->{
              if (isValidate()){
                  callingChangePasswordApi()
              }
          }
          R.id.toolbarBack ->{
              finish()
          }
       }
    }
}
