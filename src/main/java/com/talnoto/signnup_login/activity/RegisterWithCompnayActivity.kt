/*
 * Collects the logged-in user's company name, business type and where they found the app, and
 * sends them to the UpdateUserOtherDetails call. onCreate refills the fields from the Application
 * values and starts two list requests, which the swipe refresh repeats; their replies fill the
 * lists the pick dialogs show. A pick writes the Application value and then calls showOther, so
 * the matching "other" field appears or hides. The signup button runs validate, which first copies
 * the typed text into Application, and then sends the update. On success the values go to the
 * session, the Application values are emptied, and the task restarts at HomeActivity.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.ActivityRegisterWithCompnayBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.BusinessTypeRes
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.signnup_login.model.responce.WhereDiYouFindUsRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The logged-in user's other details: company name, business type and where they found us, each
 * choice with an "other" field. The entries live in the Application companion fields while the
 * screen is open.
 */
class RegisterWithCompnayActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var companyBinding: ActivityRegisterWithCompnayBinding
    lateinit var mContext: Context
    /**
     * Set in onCreate; callingUpdateOtherDetails reads "user_id" from it and writes the saved
     * values back to it.
     */
    var sessionManager: SessionManager? = null
    /**
     * Filled only by a successful callingBusinessType reply; until one arrives, tapping the field
     * opens a dialog with no choices.
     */
    var businessTypes = ArrayList<String>()
    /**
     * Filled only by a successful callingWhereYouFindUs reply, in the order the server sends it.
     */
    var whereDidYouFindUs = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        companyBinding = ActivityRegisterWithCompnayBinding.inflate(layoutInflater)
        setContentView(companyBinding.root)
        mContext = this
        sessionManager = SessionManager(mContext)

        // the choices are picked from lists, not typed
        companyBinding.etbusinessType.isFocusable = false
        companyBinding.etWhereDidYouFind.isFocusable = false
        // The fields are filled from the Application values, so entries made earlier in this flow
        // show again when the screen is created anew.
        companyBinding.etCompnyName.setText(Application.companyName)
        companyBinding.etbusinessType.setText(Application.businessTyepe)
        companyBinding.etOther.setText(Application.otherBusinessType)
        companyBinding.etWhereDidYouFind.setText(Application.whereDidYouFin)
        companyBinding.etWDFUOther.setText(Application.otherWhereDidYouFind)
        // Must run after the Application values are in place, because visibility is judged from
        // those values and not from the text in the fields.
        showOther()

        companyBinding.etbusinessType.setOnClickListener(this)
        companyBinding.etWhereDidYouFind.setOnClickListener(this)
        companyBinding.btnSignup.setOnClickListener(this)
        companyBinding.toolbarBack.setOnClickListener(this)
        // The spinner is cleared at once instead of waiting; each reply clears and refills its
        // list on its own.
        companyBinding.swipeToRefresh.setOnRefreshListener {
            companyBinding.swipeToRefresh.isRefreshing = false
            loadChoices()
        }
        loadChoices()
    }

    /** The "other" fields show only when "other" is picked. */
    private fun showOther() {
        // The match ignores case, so "OTHER" picked from the list still counts as the other
        // choice.
        val other = resources.getString(R.string.other)
        val isOtherBusiness = Application.businessTyepe.equals(other, true)
        // Both the input layout and its edit text are toggled together.
        companyBinding.tilOther.visibility = if (isOtherBusiness) View.VISIBLE else View.GONE
        companyBinding.etOther.visibility = if (isOtherBusiness) View.VISIBLE else View.GONE
        val isOtherWhere = Application.whereDidYouFin.equals(other, true)
        companyBinding.tilWDFUOther.visibility = if (isOtherWhere) View.VISIBLE else View.GONE
        companyBinding.etWDFUOther.visibility = if (isOtherWhere) View.VISIBLE else View.GONE
    }

    private fun loadChoices() {
        // With no network neither list is requested and both lists keep their earlier contents.
        if (MyUtils.isNetworkAvailable(mContext)) {
            // The two requests run independently and may finish in either order.
            callingBusinessType()
            callingWhereYouFindUs()
        } else {
            MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * onPick gets the chosen string by its index in items; showOther runs after it because onPick
     * changes the Application value it reads.
     */
    private fun pick(title: Int, items: ArrayList<String>, onPick: (String) -> Unit) {
        AlertDialog.Builder(mContext)
            .setTitle(title)
            .setItems(items.toTypedArray()) { dialog, which ->
                onPick(items[which])
                showOther()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Returns false so each failed check in validate can be a single when branch.
     */
    private fun showError(editText: EditText, message: Int): Boolean {
        editText.requestFocus()
        editText.error = resources.getString(message)
        return false
    }

    /**
     * Copies the three typed fields into Application after trimming; the picked values are already
     * there from onClick. The first failing check wins, in screen order. For example, company "A"
     * fails the length check, and "other" picked with "  " typed trims to empty and gets
     * empty_others. The "other" text is checked only when "other" was picked.
     */
    fun validate(): Boolean {
        Application.companyName = companyBinding.etCompnyName.text.toString().trim()
        Application.otherBusinessType = companyBinding.etOther.text.toString().trim()
        Application.otherWhereDidYouFind = companyBinding.etWDFUOther.text.toString().trim()
        val other = resources.getString(R.string.other)
        return when {
            TextUtils.isEmpty(Application.companyName) -> showError(companyBinding.etCompnyName, R.string.empty_compny_name)
            // One character, such as "A", is too short; two are enough.
            Application.companyName.length < 2 -> showError(companyBinding.etCompnyName, R.string.invalid_company_lenght)
            TextUtils.isEmpty(Application.businessTyepe) -> showError(companyBinding.etbusinessType, R.string.select_business_type)
            Application.businessTyepe.equals(other, true) && TextUtils.isEmpty(Application.otherBusinessType) ->
                showError(companyBinding.etOther, R.string.empty_others)
            Application.businessTyepe.equals(other, true) && Application.otherBusinessType.length < 2 ->
                showError(companyBinding.etOther, R.string.invalid_other_lenght)
            TextUtils.isEmpty(Application.whereDidYouFin) -> showError(companyBinding.etWhereDidYouFind, R.string.select_where_did_you_find_us)
            Application.whereDidYouFin.equals(other, true) && TextUtils.isEmpty(Application.otherWhereDidYouFind) ->
                showError(companyBinding.etWDFUOther, R.string.empty_others_WDFU)
            Application.whereDidYouFin.equals(other, true) && Application.otherWhereDidYouFind.length < 2 ->
                showError(companyBinding.etWDFUOther, R.string.invalid_other_WDFU_lenght)
            else -> true
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.etbusinessType -> pick(R.string.select_business_type, businessTypes) {
                Application.businessTyepe = it
                companyBinding.etbusinessType.setText(it)
                companyBinding.etbusinessType.error = null
            }

            R.id.etWhereDidYouFind -> pick(R.string.select_where_did_you_find_us, whereDidYouFindUs) {
                Application.whereDidYouFin = it
                companyBinding.etWhereDidYouFind.setText(it)
                companyBinding.etWhereDidYouFind.error = null
            }

            // The network is checked only after validation passes, so errors show even while
            // offline.
            R.id.btnSignup -> if (validate()) {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    callingUpdateOtherDetails()
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.no_internet_connection))
                }
            }

            R.id.toolbarBack -> finish()
        }
    }

    /**
     * Asks for the business types with no parameters.
     */
    private fun callingBusinessType() {
        val req = RegisterUserReq()
        req.apiname = "GetBusinessTypes"
        req.paramlist = null
        ApiService.buildService(mContext).getBusinessType(req)
            .enqueue(object : Callback<BusinessTypeRes?> {
                override fun onResponse(call: Call<BusinessTypeRes?>, response: Response<BusinessTypeRes?>) {
                    // Only an HTTP 200 reply with body status 0 replaces the list; entries whose
                    // businessType is null are skipped.
                    if (response.code() == 200 && response.body()!!.status == 0) {
                        businessTypes.clear()
                        response.body()!!.data?.forEach { it.businessType?.let { type -> businessTypes.add(type) } }
                    }
                }

                // On failure the list stays as it was and nothing is shown.
                override fun onFailure(call: Call<BusinessTypeRes?>, t: Throwable) {}
            })
    }

    /**
     * Same flow as callingBusinessType, taking each entry's sourceName.
     */
    private fun callingWhereYouFindUs() {
        val req = RegisterUserReq()
        req.apiname = "GetWhereDidYouFindUs"
        req.paramlist = null
        ApiService.buildService(mContext).getWhereYouFindUs(req)
            .enqueue(object : Callback<WhereDiYouFindUsRes?> {
                override fun onResponse(call: Call<WhereDiYouFindUsRes?>, response: Response<WhereDiYouFindUsRes?>) {
                    if (response.code() == 200 && response.body()!!.status == 0) {
                        whereDidYouFindUs.clear()
                        response.body()!!.data?.forEach { it.sourceName?.let { name -> whereDidYouFindUs.add(name) } }
                    }
                }

                override fun onFailure(call: Call<WhereDiYouFindUsRes?>, t: Throwable) {}
            })
    }

    private fun callingUpdateOtherDetails() {
        // The progress dialog is closed in both onResponse and onFailure.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val other = resources.getString(R.string.other)
        // When "other" was picked, the typed text is sent in its place: picking "Other" and typing
        // "Bakery" sends "Bakery".
        val businessType = if (Application.businessTyepe.equals(other, true)) Application.otherBusinessType else Application.businessTyepe
        val whereFound = if (Application.whereDidYouFin.equals(other, true)) Application.otherWhereDidYouFind else Application.whereDidYouFin

        val req = RegisterUserReq()
        req.apiname = "UpdateUserOtherDetails"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("CompanyShopName", Application.companyName),
            RegisterUserReq.Paramlist("BusinessType", businessType),
            RegisterUserReq.Paramlist("WhereDidYouFindUs", whereFound),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        ApiService.buildService(mContext).updateUserOtherDetails(req)
            .enqueue(object : Callback<RegisterUserRes?> {
                override fun onResponse(call: Call<RegisterUserRes?>, response: Response<RegisterUserRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // After HTTP 200, data.status decides: 0 is success, anything else shows a
                    // message.
                    if (response.code() == 200) {
                        val data = response.body()!!.data
                        if (data?.status == 0) {
                            // The session keys are updated, so later reads of companyShopName and
                            // businessType match what was sent, and isOtherDetailsIncomplete
                            // becomes "0".
                            sessionManager!!.setStringValue("companyShopName", Application.companyName)
                            sessionManager!!.setStringValue("businessType", businessType)
                            sessionManager!!.setStringValue("isOtherDetailsIncomplete", "0")
                            // Emptied so the next visit to this flow starts with blank fields.
                            Application.companyName = ""
                            Application.businessTyepe = ""
                            Application.otherBusinessType = ""
                            Application.whereDidYouFin = ""
                            Application.otherWhereDidYouFind = ""
                            // CLEAR_TASK with NEW_TASK removes the back stack, so back from
                            // HomeActivity does not return here.
                            startActivity(
                                Intent(mContext, HomeActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        } else {
                            // Prefers the operation's message and falls back to the outer one.
                            MyUtils.showToast(mContext, data?.message ?: response.body()!!.message)
                        }
                    } else {
                        MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<RegisterUserRes?>, t: Throwable) {
                    // Only the progress dialog is closed; no message is shown.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }
}
