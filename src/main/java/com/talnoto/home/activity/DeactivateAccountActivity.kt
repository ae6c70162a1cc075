/*
 * Deactivates the logged-in account. onClick routes every tap. The reason field opens a list
 * dialog. The delete button runs isValidate and then a confirm dialog, whose Yes sends
 * DeactivateAccount with the stored user id and the reason. A reply with data.status 0 resets some
 * preferences, logs out and opens the home screen. isOtherReason compares the field text with the
 * last entry of reasonList; the dialog, the validation and the request all rely on it.
 */
package com.talnoto.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityDeactivateAccountBinding
import com.talnoto.databinding.DialogForDeleteAccountBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Deactivates the logged-in account: the user picks a reason (the last one, "other", asks for a
 * text), accepts the terms and confirms; the server deactivates the account and the app logs out.
 */
class DeactivateAccountActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var deactivateAccountBinding: ActivityDeactivateAccountBinding
    var sessionManager: SessionManager? = null
    /**
     * Filled in onCreate from account_delete_reason. Its last entry is the one isOtherReason
     * compares against, so reordering the array changes which choice asks for typed text.
     */
    lateinit var reasonList: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deactivateAccountBinding = ActivityDeactivateAccountBinding.inflate(layoutInflater)
        setContentView(deactivateAccountBinding.root)
        sessionManager = SessionManager(this)
        reasonList = resources.getStringArray(R.array.account_delete_reason)
        deactivateAccountBinding.tvToolBarHeader.text = resources.getString(R.string.deactivate_account)
        deactivateAccountBinding.etReason.hint = resources.getString(R.string.reason_for_account_delete)
        deactivateAccountBinding.cbTermNCondition.text = resources.getString(R.string.delete_account_term_condition)
        // The reason is only picked from the list, never typed.
        deactivateAccountBinding.etReason.isFocusable = false
        deactivateAccountBinding.cardOther.visibility = View.GONE
        deactivateAccountBinding.toolbarBack.setOnClickListener(this)
        deactivateAccountBinding.etReason.setOnClickListener(this)
        deactivateAccountBinding.btnDeleteAccount.setOnClickListener(this)
        deactivateAccountBinding.btnRetry.setOnClickListener(this)
        // Connectivity is checked only here and on retry; it decides which panel is visible, and
        // no request is made.
        showContent()
    }

    private fun showContent() {
        if (MyUtils.isNetworkAvailable(this)) {
            deactivateAccountBinding.relvContent.visibility = View.VISIBLE
            deactivateAccountBinding.relvNoInternet.visibility = View.GONE
        } else {
            deactivateAccountBinding.relvContent.visibility = View.GONE
            deactivateAccountBinding.relvNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * The match is by text, so it holds only when the field was filled from the list dialog.
     */
    private fun isOtherReason(): Boolean =
        deactivateAccountBinding.etReason.text.toString() == reasonList[reasonList.size - 1]

    private fun showReasonDialog() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.reason_for_account_delete))
            .setItems(reasonList) { dialog, which ->
                deactivateAccountBinding.etReason.setText(reasonList[which])
                // The last reason is "other": its own text is asked for.
                deactivateAccountBinding.cardOther.visibility =
                    if (isOtherReason()) View.VISIBLE else View.GONE
                dialog.dismiss()
            }
            .show()
    }

    /**
     * A reason (with its text when it is "other") and the accepted terms are needed.
     */
    private fun isValidate(): Boolean {
        // The first test catches a missing reason. The second catches "other" with no text; spaces
        // alone count as empty because of trim. For example, "other" with "   " typed is rejected
        // here.
        if (deactivateAccountBinding.etReason.text.isNullOrEmpty()
            || (isOtherReason() && deactivateAccountBinding.edtOther.text.toString().trim().isEmpty())
        ) {
            MyUtils.showToast(this, resources.getString(R.string.empty_reason_ac_deactivate))
            return false
        } else if (!deactivateAccountBinding.cbTermNCondition.isChecked) {
            MyUtils.showToast(this, resources.getString(R.string.delete_account_term_condition))
            return false
        }
        return true
    }

    private fun showConfirmDialog() {
        val dialogBinding = DialogForDeleteAccountBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.delete_account))
            .setMessage(resources.getString(R.string.alert_msg_delete_account))
            .setView(dialogBinding.root)
            .create()
        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        // The confirm dialog is closed before the request starts, and its progress dialog shows.
        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            callingDeactivateAccountApi()
        }
        dialog.show()
    }

    private fun callingDeactivateAccountApi() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        // For "other" the trimmed typed text is sent instead of the list label, so "  moving  " is
        // sent as "moving".
        val reason = if (isOtherReason()) deactivateAccountBinding.edtOther.text.toString().trim()
        else deactivateAccountBinding.etReason.text.toString()
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "DeactivateAccount"
        registerUserReq.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("Reason", reason)
        )
        // An action call like UpdateNotificationStatus: same request shape, VerifyOTPRes reply.
        val call = ApiService.buildService(this).verifyEmail(registerUserReq)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only HTTP 200 is read further. Success is judged by the nested data.status, not
                // the top-level status.
                if (response.code() == 200) {
                    if (response.body()!!.data != null && response.body()!!.data!!.status == 0) {
                        MyUtils.showToast(this@DeactivateAccountActivity, resources.getString(R.string.account_has_been_deactivate))
                        redirectToHomeScreenWithClearingSession()
                    } else {
                        // A non-zero data.status shows the server's own message.
                        MyUtils.showToast(this@DeactivateAccountActivity, response.body()!!.data?.message)
                    }
                } else {
                    MyUtils.showToast(this@DeactivateAccountActivity, resources.getString(R.string.unable_to_process))
                }
            }

            // A failed call only closes the loader; no message is shown and the screen stays as it
            // was.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Logs out as MyAccountFragment does: stored preferences reset, session cleared, home screen.
     */
    private fun redirectToHomeScreenWithClearingSession() {
        // Before the session is cleared, the in-stock filter is set to "1", make-to-order to
        // "false" and the stored currency is emptied.
        MyUtils.savePref(this, resources.getString(R.string.shp_is_in_stock), "1")
        MyUtils.savePref(this, resources.getString(R.string.orders_show_make_to_order), "false")
        MyUtils.savePref(this, resources.getString(R.string.shp_currency), "")
        sessionManager!!.logoutUser()
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP removes any activities above an existing HomeActivity; finish() then removes
        // this screen too.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbarBack -> finish()
            R.id.et_reason -> showReasonDialog()
            R.id.btnRetry -> showContent()
            R.id.btnDeleteAccount -> {
                if (isValidate()) {
                    showConfirmDialog()
                }
            }
        }
    }
}
