/*
 * Lets a signed-in user change their name, mobile number with dial code, shop name and GST field.
 * onCreate starts two requests: one fills countryList for the dial-code picker, and the other
 * loads the user's details into userData, fills the fields from session values and refreshes
 * stored preferences and the login session. Text watchers on every editable field keep isEdited in
 * step with a comparison against userData, and the picker callback writes the chosen code into the
 * ISD field. Update validates the form, then sends it only when isEdited is true; on success the
 * screen finishes and the details are reloaded.
 */
package com.talnoto.account.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.account.response.ProfileUpdateRes
import com.talnoto.databinding.ActivityEditProfileBinding
import com.talnoto.dialog_fragment.fragment.CountryDialogFragment
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.home.model.response.GetUserDetails
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileActivity : AppCompatActivity(), View.OnClickListener, CountryDialogFragment.GetCountryListener {

    lateinit var editProfileBinding: ActivityEditProfileBinding
    lateinit var sessionManager: SessionManager
    /**
     * Set only by the details loader; isFormEdited reads it, so it must be assigned before any
     * field watcher runs.
     */
    lateinit var userData: GetUserDetails.UserDetailsData
    /**
     * Gates the update request in onClick; watchers recompute it on each text change, and the
     * country callback also sets it.
     */
    var isEdited: Boolean = false
    /**
     * Starts empty and is replaced when GetCountries succeeds, so a picker opened before that
     * response receives an empty list.
     */
    var countryList = ArrayList<GetCountryRes.Datum>()
    /**
     * Assigned only in showCountryCodeDialog; the dismiss calls wrap access in try because reading
     * it before assignment throws.
     */
    lateinit var countryDialogFragment: CountryDialogFragment
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editProfileBinding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(editProfileBinding.root)
        mContext = this
        editProfileBinding.toolbarBack.setOnClickListener(this)
        editProfileBinding.etIsd.setOnClickListener(this)
        editProfileBinding.btnUpdate.setOnClickListener(this)
        sessionManager = SessionManager(this)
        // Forces capital letters so typed text can satisfy the uppercase-only GST pattern checked
        // in isUserProfileValidate.
        editProfileBinding.etGst.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // Both requests start here, each pairing one progress show with one close in its
        // callbacks.
        callingGetCountryAPI()
        // The same session user id is sent again after a successful update to reload the details.
        val userId = sessionManager.getStringValue("user_id")
        callingToGetUserAllInfo(userId)
        editProfileBinding.etFullname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each field watcher recomputes isEdited across all fields, compared with their
                // loaded values. userData must already be set; the loader assigns it before
                // calling setText.
                isEdited = isFormEdited()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        editProfileBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Stored numbers have the form "<isd>-<number>", e.g. "91-9876543210", so
                    // isFormEdited compares index 1 with this field.
                    isEdited = isFormEdited()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        editProfileBinding.etIsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fires both when the loader fills the ISD field and when a dial code is picked, so
            // isEdited then reflects the comparison rather than the picker's direct assignment.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    isEdited = isFormEdited()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        editProfileBinding.etShopname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shop name is compared against userData.companyShopName.toString(), so a null
                // stored value compares as "null".
                isEdited = isFormEdited()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        editProfileBinding.etGst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typed text is compared with userData.gstinNo as entered, without trimming.
                isEdited = isFormEdited()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Returns true when any field differs from userData. The mobile part counts only if mobileNo
     * splits on "-" into at least two parts: with "91-9876543210", ISD "+91" and mobile
     * "9876543210" give false, but ISD "+44" gives true. The fields are filled from session values
     * while this compares with userData, so any gap between the two also reads as edited.
     */
    private fun isFormEdited(): Boolean {
        val mobileRes = userData.mobileNo?.split("-")
        val mobileEdited = mobileRes != null && mobileRes.size > 1 &&
            (editProfileBinding.etMobile.text.toString() != mobileRes[1] ||
                editProfileBinding.etIsd.text.toString() != "+" + mobileRes[0])
        return mobileEdited ||
            editProfileBinding.etFullname.text.toString() != userData.name.toString() ||
            editProfileBinding.etShopname.text.toString() != userData.companyShopName.toString() ||
            editProfileBinding.etGst.text.toString() != userData.gstinNo.toString()
    }

    //user profile validation
    fun isUserProfileValidate(): Boolean {
        // Checks run in order and stop at the first failure, which shows a toast and usually
        // focuses the failing field; only the final branch returns true.
        if (editProfileBinding.etFullname.text == null || editProfileBinding.etFullname.text.length == 0) {
            MyUtils.showToast(this, resources.getString(R.string.empty_name))
            editProfileBinding.etFullname.requestFocus()
            return false
        } else if (editProfileBinding.etFullname.text.toString().length < 2 || editProfileBinding.etFullname.text.toString().length > 50) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_name_lenght))
            editProfileBinding.etFullname.requestFocus()
            return false
        } else if (Pattern.compile("[$&+,:;=\\\\?@#|/<>.^*()%!-]")
                        .matcher(editProfileBinding.etFullname.text.toString()).find()
        ) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_name))
            editProfileBinding.etFullname.requestFocus()
            return false
        } else if (editProfileBinding.etIsd.text == null || editProfileBinding.etIsd.text.length == 0) {
            // The ISD field is filled through the picker, so this branch only toasts and does not
            // request focus.
            MyUtils.showToast(this, resources.getString(R.string.empty_isd))
            return false
        } else if (editProfileBinding.etMobile.text == null || editProfileBinding.etMobile.text.length == 0) {
            MyUtils.showToast(this, resources.getString(R.string.empty_mobile))
            editProfileBinding.etMobile.requestFocus()
            return false
        }
        else if (editProfileBinding.etIsd.text.toString() != "+91" && (editProfileBinding.etMobile.text.toString().length < 5 || editProfileBinding.etMobile.text.toString().length > 15)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_mobile_lenght))
            editProfileBinding.etMobile.requestFocus()
            return false
        } else if (editProfileBinding.etIsd.text.toString() == "+91" && (editProfileBinding.etMobile.text.toString().length < 7 || editProfileBinding.etMobile.text.toString().length > 15)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_mobile_lenght))
            editProfileBinding.etMobile.requestFocus()
            return false
        } else if ((editProfileBinding.etGst.text != null && editProfileBinding.etGst.text.length != 0) && !Pattern.compile(
                "\\d{2}[A-Z]{5}\\d{4}[A-Z]{1}[A-Z\\d]{1}[Z]{1}[A-Z\\d]{1}"
            ).matcher(editProfileBinding.etGst.text.toString()).find()
        ) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_gst))
            editProfileBinding.etGst.requestFocus()
            return false
        } else {
            return true
        }
    }


    /**
     * Builds an UpdateUserDetail request from the current field values; called only after
     * validation passed and isEdited is true.
     */
    private fun callingUpdateProfileApi() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val myApi = ApiService.buildService(mContext)
        val registerUserReq = RegisterUserReq()

        registerUserReq.apiname = "UpdateUserDetail"
        val idUser: String? = sessionManager.getStringValue("user_id")

        val isd: Editable = editProfileBinding.etIsd.text
        val mobile: Editable = editProfileBinding.etMobile.text
        // ISD "+91" and mobile "9876543210" give "+91-9876543210"; replaceFirst with a String
        // argument is literal, so the result is "91-9876543210", the "<isd>-<number>" form the
        // loader and isFormEdited split on "-".
        val fullnumber = "$isd-$mobile"
        val newMobileNo = fullnumber.replaceFirst("+", "")
        var userList: List<RegisterUserReq.Paramlist>? = null

        userList = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
            RegisterUserReq.Paramlist("Name", editProfileBinding.etFullname.text.toString()),
            RegisterUserReq.Paramlist("MobileNo", newMobileNo),
            RegisterUserReq.Paramlist("GSTINNo", editProfileBinding.etGst.text.toString()),
            RegisterUserReq.Paramlist("CompanyShopName", editProfileBinding.etShopname.text.toString())
        )

        registerUserReq.paramlist = userList
        val call = myApi.editProfile(registerUserReq)
        call.enqueue(object : Callback<ProfileUpdateRes> {
            override fun onResponse(
                    call: Call<ProfileUpdateRes>,
                    response: Response<ProfileUpdateRes>,
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                // Success needs HTTP 200, a top-level status of 0 and a nested data status of 0;
                // every other body case toasts the server message, and non-200 toasts a generic
                // error.
                if (response.code() == 200) {
                    if (response.body()?.status != null && response.body()?.status == 0) {

                        if (response.body()?.data?.status != null && response.body()?.data?.status == 0) {
                            MyUtils.showToast(this@EditProfileActivity, response.body()?.data?.message)
                            this@EditProfileActivity.finish()
                            // Reloading after success refreshes the session and preferences with
                            // the saved values.
                            val userId = sessionManager.getStringValue("user_id")
                            callingToGetUserAllInfo(userId)
                        } else {
                            MyUtils.showToast(this@EditProfileActivity, response.body()?.data?.message)
                        }

                    } else {
                        MyUtils.showToast(this@EditProfileActivity, response.body()?.data?.message)
                    }

                } else {
                    MyUtils.showToast(
                            this@EditProfileActivity,
                            resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<ProfileUpdateRes>, t: Throwable) {
                // Failure only closes the progress dialog; no message is shown to the user.
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }


    /**
     * Loads the user's details, fills the form and rewrites cached preferences and the login
     * session. Sends the stored push token, defaulting to an empty string when none is saved.
     */
    private fun callingToGetUserAllInfo(userId: String) {

        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val userList = listOf(
            RegisterUserReq.Paramlist("UserID", userId),
            RegisterUserReq.Paramlist(
                "DeviceToken",
                MyUtils.getPref(mContext, Constants.PREF_FCM_TOKEN, "")!!
            )
        )
        val myApi = ApiService.buildService(mContext)
        val insertUserDetailsReq = RegisterUserReq()
        insertUserDetailsReq.apiname = "GetClientDetail"
        insertUserDetailsReq.paramlist = userList
        val call = myApi.getUserAllDetails(insertUserDetailsReq)
        call.enqueue(object : Callback<GetUserDetails> {
            override fun onResponse(
                call: Call<GetUserDetails>,
                response: Response<GetUserDetails>,
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response?.body() != null && response?.body()?.status == 0) {

                        // Assigned before any setText below, so the field watchers triggered by
                        // those calls find userData ready.
                        userData = response?.body()?.data!!
                        editProfileBinding.etFullname.setText(sessionManager.getStringValue("userName"))

                        val mobileNo = sessionManager.getStringValue("mobile_no")
                        // A discount of 10 shows "10%"; zero or less hides the row. The !! assumes
                        // the server always sends a discount.
                        if (userData.discount!! > 0) {
                            editProfileBinding.linearDiscount.setVisibility(View.VISIBLE)
                            editProfileBinding.percent.text = userData.discount.toString() + "%"
                        } else {
                            editProfileBinding.linearDiscount.visibility = View.GONE
                        }
                        try {
                            // "91-9876543210" sets mobile "9876543210" and ISD "+91"; a value
                            // without "-" throws on index 1, is caught, and both fields keep their
                            // previous text.
                            val mobileRes = mobileNo!!.split("-")
                            editProfileBinding.etMobile.setText(mobileRes[1].toString())
                            editProfileBinding.etIsd.setText("+" + mobileRes[0].toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        editProfileBinding.txtEmail.text =
                            sessionManager.getStringValue("email")
                        editProfileBinding.etGst.setText(sessionManager.getStringValue("gstinNo"))
                        editProfileBinding.etShopname.setText(sessionManager.getStringValue("companyShopName"))

                        // Stored as the strings "true" or "false", with anything other than true,
                        // including null, saved as "false".
                        if (userData.isBulkOrderEnabled == true) {
                            MyUtils.savePref(mContext, resources.getString(R.string.orders_show_make_to_order), "true")
                        } else {
                            MyUtils.savePref(mContext, resources.getString(R.string.orders_show_make_to_order), "false")
                        }

                        // A missing count is stored as "0" so readers of this preference always
                        // find a numeric string.
                        if(userData.makeToOrderCount != null )
                        {
                            MyUtils.savePref(mContext, resources.getString(R.string.bulk_order_count), userData.makeToOrderCount.toString())
                        }else{
                            MyUtils.savePref(mContext, resources.getString(R.string.bulk_order_count), "0")

                        }
                        // A non-empty vendorCode marks a sale promoter, and flags sent as the
                        // string "1" become true; any other value, including null, leaves them
                        // false.
                        var isBTCSalePromoter : Boolean = false
                        if(userData.vendorCode != null && userData.vendorCode?.length != 0)
                            isBTCSalePromoter = true
                        var isReedem : Boolean = false
                        if(userData.isFirstOrderFeedbackGiven != null && userData.isFirstOrderFeedbackGiven == "1")
                            isReedem = true
                        var isFirstOrderEligible : Boolean = false
                        if(userData.isFirstOrder != null && userData.isFirstOrder == "1")
                            isFirstOrderEligible = true
                        // the session is only refreshed when all flags are present
                        if (userData.isActive != null && userData.isEmailVerified != null
                            && userData.isRestricted != null && userData.isSpecialAccessGranted != null
                            && userData.isBulkOrderEnabled != null && userData.isLowOrderAllowed != null
                            && userData.isAdminUser != null && userData.isFirstOrderFeedbackGiven != null
                        ) {
                            // Arguments are positional, so their order must match
                            // createLoginSession's parameters; the !! are covered by the null
                            // checks just above.
                            sessionManager.createLoginSession(userData.userID, userData.name
                                , userData.emailID, userData.mobileNo
                                    ,userData.cityName
                                    ,userData.country, userData.discount.toString(),
                                userData.gstinNo
                                ,userData.companyShopName, userData.isEmailVerified!!
                                ,userData.isActive!!, userData.isRestricted!!
                                ,userData.isSpecialAccessGranted!!,
                                userData.isBulkOrderEnabled!!, userData.isLowOrderAllowed!!,
                                userData.isAdminUser.toString(), userData.lowOrderType.toString(),
                                userData.ipAddress ,userData.lastLogin, userData.registeredOn,
                                    userData.isOtherDetailsIncomplete.toString() ,userData.vendorCode,
                            isBTCSalePromoter, isReedem, userData.source,
                            userData.businessType, isFirstOrderEligible)
                        }
                    }
                } else {
                    MyUtils.showToast(
                        this@EditProfileActivity,
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<GetUserDetails>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    override fun onClick(v: View?) {
        // Back closes the screen, the ISD field opens the dial-code picker, and Update sends only
        // when validation passes and the form differs from userData; otherwise it does nothing
        // visible.
        when (v!!.id) {
            R.id.toolbarBack -> {
                this.finish()
            }
            R.id.et_isd -> {
                showCountryCodeDialog(true)
            }
            R.id.btnUpdate -> {
                if (isUserProfileValidate()) {
                    if (isEdited) {
                        callingUpdateProfileApi()
                    }
                }
            }
        }
    }


    /**
     * Fetches the country list with no parameters; a non-200 response toasts an error and leaves
     * countryList unchanged.
     */
    private fun callingGetCountryAPI() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val myApi = ApiService.buildService(mContext)
        val insertUserDetailsReq = RegisterUserReq()
        insertUserDetailsReq.apiname = "GetCountries"
        insertUserDetailsReq.paramlist = null
        val call = myApi.getCountries(insertUserDetailsReq)

        call.enqueue(object : Callback<GetCountryRes> {
            override fun onResponse(
                call: Call<GetCountryRes>,
                response: Response<GetCountryRes>,
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                if (response.code() == 200) {
                    if (response?.body() != null && response?.body()?.status == 0) {
                        if (response.isSuccessful) {
                            // The cast replaces the list wholesale, so later picker openings see
                            // the new data.
                            countryList = response?.body()?.data as ArrayList<GetCountryRes.Datum>
                        }
                    }
                } else {
                    MyUtils.showToast(
                        this@EditProfileActivity,
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<GetCountryRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })

    }


    //show the dialog
    fun showCountryCodeDialog(isCountryCode: Boolean) {
        // A new fragment is created on each opening and stored, so dismiss acts on the latest one.
        countryDialogFragment = CountryDialogFragment()
        val bundle = Bundle()
        // The picker receives the current countryList, which may still be empty if GetCountries
        // has not returned.
        bundle.putSerializable("COUNTRY_LIST", countryList)
        countryDialogFragment.arguments = bundle
        bundle.putBoolean("isCountryCode", isCountryCode)
        countryDialogFragment.show(supportFragmentManager, "COUNTRY_FRAGMENT")
    }

    //dismiss the dialog for country_code selection
    override fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean) {
        // Dismiss is guarded because the fragment field may be unset or already gone.
        try {
            countryDialogFragment.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both branches set isEdited and write "+" plus the country code, so a null model gives
        // "+null"; the setText then triggers the ISD watcher, which overwrites isEdited with
        // isFormEdited's result.
        if (isCountryCode) {
            isEdited = true
            editProfileBinding.etIsd.setText("+" + model?.countryCode)
        } else {
            isEdited = true
            editProfileBinding.etIsd.setText("+" + model?.countryCode)
        }
    }

    //dismiss the dialog for country_code selection
    override fun onCancleCountryDialog() {
        // Only closes the picker; the ISD field and isEdited are left as they were.
        try {
            countryDialogFragment.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
