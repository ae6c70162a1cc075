/*
 * Shows a form that either creates a new saved address or edits one passed in through the
 * launching intent, then sends it to the backend as a single InsUpdAddress request. onCreate reads
 * the optional address extra, wires the listeners, fills the form from that address (or highlights
 * the first category) and starts fetching the country list that the picker dialog later shows.
 * Clicks on the country and code fields open CountryDialogFragment, whose callback
 * onSubmitCountryData writes the chosen country and dialling codes back into the form; the
 * checkCountryCodeFirst/Second flags, set just before the dialog opens, pick the target field.
 * Submitting runs isValidate and a connectivity check, then callAPI builds the key/value parameter
 * list from the trimmed fields and the shared addressType, and the screen finishes with RESULT_OK
 * once the server reports success.
 */
package com.talnoto.add_address.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.add_address.response.DeletedAddressResponse
import com.talnoto.databinding.ActivityAddAddressBinding
import com.talnoto.dialog_fragment.fragment.CountryDialogFragment
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Hosts the address form and listens both to its own views and to the country picker dialog, so
 * every picker result comes back through this instance.
 */
class AddAddressActivity : AppCompatActivity(), View.OnClickListener,
    CountryDialogFragment.GetCountryListener {

    /**
     * Inflated in onCreate before any other method runs; initView and bindDataToView touch these
     * views, so they must come after setContentView.
     */
    lateinit var addAddressActivityBinding: ActivityAddAddressBinding
    lateinit var mContext: Context
    private lateinit var sessionManager: SessionManager
    /**
     * Category sent as AddressCategoryID: 1 office, 2 home, 3 shop, 4 other, matching the button
     * branches in onClick. onCreate overwrites the initial 0 with 1 before any prefill.
     */
    private var addressType = 0
    /**
     * Filled by getAllCountries; it starts empty, so a picker opened before the response arrives
     * gets no entries. A successful response replaces the reference instead of appending to it.
     */
    private var countryList: ArrayList<GetCountryRes.Datum>? = ArrayList()
    /**
     * onClick sets one of these two flags true and the other false before opening the picker in
     * code mode. In onSubmitCountryData they decide whether the pick goes to the main code (plus
     * country and alternate code) or only to the alternate code.
     */
    var checkCountryCodeFirst: Boolean = false
    var checkCountryCodeSecond: Boolean = false
    /**
     * Recreated on every showCountryCodeDialog call; both listener callbacks dismiss whichever
     * instance is current and expect one to have been shown.
     */
    var countryDialogFragment: CountryDialogFragment? = null
    /**
     * True when an address arrived in the intent. In onSubmitCountryData it limits a country pick
     * to changing the codes of phone fields that already hold text.
     */
    private var isEditAddress = false
    /**
     * Set by bindDataToView; the submit handler uses it to call callAPI as an update (isInsert
     * false, sending the stored UserAddressBookID) instead of an insert.
     */
    var isUpdateAddress = false
    /**
     * The address being edited, or null when adding; callAPI reads its userAddressBookID on the
     * update path.
     */
    private var addresses: GetAllAddress.Datum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addAddressActivityBinding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(addAddressActivityBinding.getRoot())

        // The extra's key comes from a string resource; its presence alone switches the screen
        // into edit mode, and the value must cast to GetAllAddress.Datum.
        if (intent.hasExtra(getString(R.string.full_address))) {
            addresses =
                intent.getSerializableExtra(getString(R.string.full_address)) as GetAllAddress.Datum
            isEditAddress = true
        }
        // mContext and sessionManager must be set before initView and bindDataToView, which use
        // mContext for colours and toasts.
        mContext = this@AddAddressActivity
        sessionManager = SessionManager(mContext)
        addOnBackPressCallBack()
        initView()
        // Default category before the prefill. bindDataToView overrides it for categories 1 to 4;
        // any other addressCategoryID keeps 1 and leaves no category highlighted.
        addressType = 1
        addresses?.let {
            bindDataToView(it)
        } ?: kotlin.run {
            whenBtnOfficeClick()
        }

        // Runs last and asynchronously, so the form is usable and prefilled before the country
        // list arrives.
        getAllCountries()
    }

    /**
     * Copies a saved address into the form and switches the screen into update mode. It expects
     * isDefault and mobileNo to be non-null; a null in either throws at the !! below.
     */
    private fun bindDataToView(addrs: GetAllAddress.Datum) {
        Log.e("ADDR", Gson().toJson(addrs))
        isUpdateAddress = true
        addAddressActivityBinding.btnAddress.setText(R.string.update_address)

        // The GST row is shown only when the country is India (case-insensitive), and further down
        // the field is enabled under the same rule that onSubmitCountryData applies to a later
        // pick.
        if (addrs.country.equals("India", ignoreCase = true)) {
            addAddressActivityBinding.gstLinear.visibility = View.VISIBLE
            addAddressActivityBinding.txtGstNumber.setText(addrs.gstNo?:"")
        } else addAddressActivityBinding.gstLinear.visibility = View.GONE

        addAddressActivityBinding.checkSetAsDefault.isChecked = addrs.isDefault!!
        // Each known category both restyles its tab and sets addressType, so the value sent later
        // matches the highlighted tab.
        when(addrs.addressCategoryID){
            1->{
                whenBtnOfficeClick()
                addressType = 1
            }
            2->{
                whenBtnHomeClick()
                addressType = 2
            }
            3->{
                whenBtnShopClick()
                addressType = 3
            }
            4->{
                whenBtnOtherClick()
                addressType = 4
            }
        }
        addAddressActivityBinding.txtFullName.setText(addrs.name?:"")
        addAddressActivityBinding.txtGstNumber.isEnabled =
            addrs.country.equals("india", ignoreCase = true)
        addrs.country?.let { addAddressActivityBinding.spinnerCountry.setText(it) }
        addAddressActivityBinding.spinnerCity.setText(addrs.city?:"")

        // Stored numbers look like "code-number" or "code-area-number", the form callAPI writes
        // once + is stripped. Example: "91-9876543210" splits into two parts, giving code "+91"
        // and number "9876543210"; "1-264-5551234" splits into three, giving code "+1-264" and
        // number "5551234". A value without a dash fills only the number field and leaves the code
        // field unchanged.
        val mobileNo = addrs.mobileNo!!
        if (mobileNo.indexOf("-") != -1) {
            val ss = mobileNo.split("-").toTypedArray()
            // A three-part value whose last part is empty sets neither field.
            if (ss.size == 3) {
                if (ss[2].length > 0) {
                    addAddressActivityBinding.txtMobileNumber.setText(ss[2])
                    addAddressActivityBinding.spinnerCountryCode.setText("+" + ss[0] + "-" + ss[1])
                }
            } else if (ss!![1].length > 0) {
                addAddressActivityBinding.txtMobileNumber.setText(ss!![1])
                addAddressActivityBinding.spinnerCountryCode.setText("+" + ss!![0])
            }
        } else {
            addAddressActivityBinding.txtMobileNumber.setText(addrs.mobileNo)
        }


        // The alternate number is optional. When it is missing or empty, its code field copies the
        // main code resolved just above, so this block must run after the main number is split.
        val alternateContactNo = addrs.alternateContactNo
        if (alternateContactNo == null || alternateContactNo.isEmpty()) {
            addAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                addAddressActivityBinding.spinnerCountryCode.getText()
            )
        } else {
            if (alternateContactNo.indexOf("-") != -1) {
                val ss = alternateContactNo.split("-").toTypedArray()
                if (ss.size == 3) {
                    if (ss[2].length > 0) {
                        addAddressActivityBinding.txtAltrMobileNo.setText(ss[2])
                        addAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + ss[0] + "-" + ss[1])
                    }
                } else if (ss!![1].length > 0) {
                    addAddressActivityBinding.txtAltrMobileNo.setText(ss!![1])
                    addAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + ss!![0])
                } else {
                    addAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                        addAddressActivityBinding.spinnerCountryCode.getText()
                    )
                }
            } else {
                addAddressActivityBinding.txtAltrMobileNo.setText(addrs.alternateContactNo)
            }
        }

        addAddressActivityBinding.textAddress.setText(addrs.address?:"")
        addAddressActivityBinding.txtPinCode.setText(addrs.pincode?:"")
        addAddressActivityBinding.txtLandmark.setText(addrs.landmark?:"")
    }

    /**
     * Both the system back action and the toolbar arrow end here and return RESULT_OK with an
     * empty intent. This is the same result code callAPI sets after a successful save.
     */
    private fun addOnBackPressCallBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * onClick sorts these by view id. The toolbar arrow goes through the dispatcher, so it reaches
     * the callback registered in addOnBackPressCallBack.
     */
    private fun setupClickListener() {
        // click Listener
        addAddressActivityBinding.btnOffice.setOnClickListener(this)
        addAddressActivityBinding.btnHome.setOnClickListener(this)
        addAddressActivityBinding.btnShop.setOnClickListener(this)
        addAddressActivityBinding.btnOther.setOnClickListener(this)
        addAddressActivityBinding.spinnerCountry.setOnClickListener(this)
        addAddressActivityBinding.spinnerCountryCode.setOnClickListener(this)
        addAddressActivityBinding.spinnerCountryAlternativeCode.setOnClickListener(this)

        addAddressActivityBinding.toolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * GST starts disabled and becomes editable only once India is the country, either from
     * bindDataToView or from a picker selection.
     */
    private fun initView() {
        addAddressActivityBinding.txtGstNumber.isEnabled = false
        setupClickListener()
        addAddressActivityBinding.btnAddress.setOnClickListener {
            // Each value is stripped of leading and trailing characters at or below a space
            // (spaces, tabs and control characters) before it is validated and sent.
            val gstNumber = addAddressActivityBinding.txtGstNumber.getText().toString().trim { it <= ' ' }
            val fullName = addAddressActivityBinding.txtFullName.getText().toString().trim { it <= ' ' }
            val country = addAddressActivityBinding.spinnerCountry.getText().toString().trim { it <= ' ' }
            val city = addAddressActivityBinding.spinnerCity.getText().toString().trim { it <= ' ' }
            val countryCode = addAddressActivityBinding.spinnerCountryCode.getText().toString().trim { it <= ' ' }
            val mobileNo = addAddressActivityBinding.txtMobileNumber.getText().toString().trim { it <= ' ' }
            val countryCodeAlter = addAddressActivityBinding.spinnerCountryAlternativeCode.getText().toString()
                .trim { it <= ' ' }
            val alterMobileNo = addAddressActivityBinding.txtAltrMobileNo.getText().toString().trim { it <= ' ' }
            val address = addAddressActivityBinding.textAddress.getText().toString().trim { it <= ' ' }
            val pincode = addAddressActivityBinding.txtPinCode.getText().toString().trim { it <= ' ' }
            val landmark = addAddressActivityBinding.txtLandmark.getText().toString().trim { it <= ' ' }

            // GST number and landmark are not validated; they are sent trimmed as typed and may be
            // empty.
            if (isValidate(
                    fullName,
                    country,
                    city,
                    countryCode,
                    mobileNo,
                    countryCodeAlter,
                    alterMobileNo,
                    address,
                    pincode,
                )
            ) {
                if (isNetworkConnected()) {
                    // The plus sign is removed before sending, so "+91" goes out as "91" and
                    // "+1-264" as "1-264"; bindDataToView adds it back when the address is edited.
                    var countryCodeDigits: String = countryCode.replace("+", "")
                    var countryCodeAlterDigits: String = countryCodeAlter.replace("+", "")
                    // The two calls differ only in isInsert: an update sends the stored address
                    // id, an insert sends an empty id.
                    if (isUpdateAddress) {
                        callAPI(
                            gstNumber,
                            fullName,
                            country,
                            city,
                            countryCodeDigits,
                            mobileNo,
                            countryCodeAlterDigits,
                            alterMobileNo,
                            address,
                            pincode,
                            landmark,
                            false
                        )
                    } else {
                        callAPI(
                            gstNumber,
                            fullName,
                            country,
                            city,
                            countryCodeDigits,
                            mobileNo,
                            countryCodeAlterDigits,
                            alterMobileNo,
                            address,
                            pincode,
                            landmark,
                            true
                        )
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        addAddressActivityBinding.textClear.setOnClickListener { clearAllIpFields() }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a toast and, for
     * most fields, moving focus there. Returns true only when every check passes.
     */
    fun isValidate(
        fullname: String,
        country: String,
        city: String,
        countryCode: String,
        mobileNo: String,
        countryCodeAlter: String,
        alterMobileNo: String,
        address: String,
        pincode: String,
    ): Boolean {

        // A character class of punctuation symbols. find() rejects a name or city that contains
        // any of them anywhere, so "J. Smith" fails on the dot and "Saint-Denis" fails on the
        // hyphen.
        val pattern = Pattern.compile("[\$&+,:;=\\\\?@#|/<>.^*()%!-]")

        if (fullname.length == 0) {
            MyUtils.showToast(mContext, getString(R.string.empty_name))
            addAddressActivityBinding.txtFullName.requestFocus()
            return false
        } else if (fullname.length < 2 || fullname.length > 50) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_name_lenght))
            addAddressActivityBinding.txtFullName.requestFocus()
            return false
        } else if (pattern.matcher(fullname).find()) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_name))
            addAddressActivityBinding.txtFullName.requestFocus()
            return false
        } else if (country.length == 0) {
            MyUtils.showToast(mContext, getString(R.string.error_country))
            addAddressActivityBinding.spinnerCountry.requestFocus()
            return false
        } else if (city.length == 0) {
            MyUtils.showToast(mContext, getString(R.string.error_city_name))
            addAddressActivityBinding.spinnerCity.requestFocus()
            return false
        } else if (city.length < 2 || city.length > 50) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_city_lenght))
            addAddressActivityBinding.spinnerCity.requestFocus()
            return false
        } else if (pattern.matcher(city).find()) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_city))
            addAddressActivityBinding.spinnerCity.requestFocus()
            return false
        } else if (countryCode.length == 0) {
            MyUtils.showToast(mContext, getString(R.string.error_country_code))
            return false
        } else if (mobileNo.length == 0) {
            MyUtils.showToast(this, resources.getString(R.string.empty_mobile))
            addAddressActivityBinding.txtMobileNumber.requestFocus()
            return false
        } else if (countryCode != "+91" && (mobileNo.length < 5 || mobileNo.length > 15)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_mobile_lenght))
            addAddressActivityBinding.txtMobileNumber.requestFocus()
            return false
        } else if (countryCode == "+91" && (mobileNo.length < 7 || mobileNo.length > 15)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_mobile_lenght))
            addAddressActivityBinding.txtMobileNumber.requestFocus()
            return false
        } else if (alterMobileNo.length != 0 && countryCodeAlter != "+91" && (alterMobileNo.length < 5 || alterMobileNo.length > 15)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_alter_mobile_lenght))
            addAddressActivityBinding.txtAltrMobileNo.requestFocus()
            return false
        } else if (alterMobileNo.length != 0 && countryCodeAlter == "+91" && (alterMobileNo.length < 7 || alterMobileNo.length > 15)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_alter_mobile_lenght))
            addAddressActivityBinding.txtAltrMobileNo.requestFocus()
            return false
        } else if (address.length == 0 || address.length < 2) {
            MyUtils.showToast(mContext, getString(R.string.error_address))
            addAddressActivityBinding.textAddress.requestFocus()
            return false
        } else if (pincode.length == 0 || pincode.length < 5) {
            addAddressActivityBinding.txtPinCode.requestFocus()
            MyUtils.showToast(mContext, "Please enter valid PIN code")
            return false
        }

        return true
    }

    /**
     * Builds the InsUpdAddress request as an ordered list of key/value pairs, shows the progress
     * dialog and sends the request asynchronously. The code arguments arrive already stripped of
     * +, and isInsert chooses between an empty UserAddressBookID and the stored one.
     */
    private fun callAPI(
        gstNumber: String,
        fullname: String,
        country: String,
        city: String,
        countryCode: String,
        mobileNo: String,
        countryCodeAlter: String,
        alterMobileNo: String,
        address: String,
        pincode: String,
        landmark: String,
        isInsert: Boolean
    ) {

        // Each run block below adds one pair in a fixed order. Every value is a string, including
        // the numeric category and the default flag.
        var paramList = ArrayList<RequestGetAllAddress.Paramlist>()

        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "UserID"
            // The user id is read from the session store under "user_id".
            paramlist.value = sessionManager.getStringValue("user_id")
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "UserAddressBookID"
            if (isInsert) {
                paramlist.value = ""
            } else paramlist.value = addresses!!.userAddressBookID.toString()
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "Name"
            paramlist.value = fullname
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "MobileNo"
            // Joined as code-number, so "91" and "9876543210" become "91-9876543210", the form
            // bindDataToView parses back.
            paramlist.value = "$countryCode-$mobileNo"
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "AlternateContactNo"
            // An empty alternate number sends an empty value, even when its code field is filled.
            if (alterMobileNo.length != 0) {
                paramlist.value = "$countryCodeAlter-$alterMobileNo"
            } else {
                paramlist.value = ""
            }
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "Address"
            paramlist.value = address
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "Pincode"
            paramlist.value = pincode
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "Landmark"
            paramlist.value = landmark
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "City"
            paramlist.value = city
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "Country"
            paramlist.value = country
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "GSTNo"
            paramlist.value = gstNumber
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "AddressCategoryID"
            // Holds the last category button pressed, or the category filled in from the edited
            // address.
            paramlist.value = addressType.toString()
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "IsDefault"
            // The checkbox state goes out as "1" when checked and "0" otherwise.
            if (addAddressActivityBinding.checkSetAsDefault.isChecked) {
                paramlist.value = "1"
            } else {
                paramlist.value = "0"
            }
            paramList.add(paramlist)
        }
        run {
            val paramlist = RequestGetAllAddress.Paramlist()
            paramlist.key = "Source"
            paramlist.value = "APP-Android"
            paramList.add(paramlist)
        }
        var reqObject = RequestGetAllAddress()
        reqObject.apiname = "InsUpdAddress"
        reqObject.paramlist = paramList

        // Both callbacks close this dialog, so every outcome of the request dismisses it.
        LoadingProgressDialog.showProgressDialog(mContext)
        Log.e("REQ", Gson().toJson(reqObject))
        ApiService.buildService(mContext).updateAddress(reqObject).enqueue(object :
            Callback<DeletedAddressResponse> {
            override fun onResponse(
                call: Call<DeletedAddressResponse>,
                response: Response<DeletedAddressResponse>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                // Success needs HTTP 200, a top-level status of 0 and a nested data.status of 0,
                // with the body read through !!. A nonzero top-level status shows nothing; a
                // nonzero data.status shows the server's message and keeps the form open.
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()!!.status != null && (response.body()!!.status == 0)) {
                        if (response.body()!!.data.status != null && (response.body()!!.data.status == 0)) {
                            if (isInsert) {
                                MyUtils.showToast(mContext, "Address Added Successfully")
                            } else {
                                MyUtils.showToast(mContext, "Address Update Successfully")
                            }
                            val intent = Intent()
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            MyUtils.showToast(mContext, response.body()!!.data.message)
                        }
                    }
                }
            }

            // A network or parsing failure only logs and closes the dialog; the form stays filled,
            // so the user can submit again.
            override fun onFailure(call: Call<DeletedAddressResponse>, t: Throwable) {
                t.printStackTrace()
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * True only when an active network exists and reports itself connected. The submit handler
     * checks this before sending; the country fetch does not.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
                && connectivityManager.activeNetworkInfo!!.isConnected
    }

    /**
     * Empties every text field, including the country and both code fields. The category, the
     * default checkbox and the edit mode stay as they are, so clearing during an edit still
     * submits as an update.
     */
    private fun clearAllIpFields() {
        addAddressActivityBinding.txtGstNumber.setText("")
        addAddressActivityBinding.txtFullName.setText("")
        addAddressActivityBinding.spinnerCountry.setText("")
        addAddressActivityBinding.spinnerCity.setText("")
        addAddressActivityBinding.spinnerCountryCode.setText("")
        addAddressActivityBinding.txtMobileNumber.setText("")
        addAddressActivityBinding.spinnerCountryAlternativeCode.setText("")
        addAddressActivityBinding.txtAltrMobileNo.setText("")
        addAddressActivityBinding.textAddress.setText("")
        addAddressActivityBinding.txtPinCode.setText("")
        addAddressActivityBinding.txtLandmark.setText("")
    }

    /**
     * Category buttons set addressType before restyling. The three picker fields open the same
     * dialog: the boolean argument selects code mode, and the flags select which code field
     * receives the result.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.btn_office -> {
                addressType = 1
                whenBtnOfficeClick()
            }
            R.id.btn_home -> {
                addressType = 2
                whenBtnHomeClick()
            }

            R.id.btn_shop -> {
                addressType = 3
                whenBtnShopClick()
            }

            R.id.btn_other -> {
                addressType = 4
                whenBtnOtherClick()
            }

            R.id.spinner_country -> {
                // Country mode: onSubmitCountryData sets the country name and, depending on edit
                // mode, the codes; the code flags keep their previous values.
                showCountryCodeDialog(false)
            }

            R.id.spinner_country_code -> {
                checkCountryCodeFirst = true
                checkCountryCodeSecond = false
                showCountryCodeDialog(true)

            }

            R.id.spinner_country_alternative_code -> {
                checkCountryCodeSecond = true
                checkCountryCodeFirst = false
                showCountryCodeDialog(true)
            }
        }
    }

    /**
     * Highlights the office tab: its indicator strip turns orange and its label dark, while the
     * other three turn white and grey.
     */
    private fun whenBtnOfficeClick() {
        addAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        addAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_1100))
        addAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * The same pattern as the office tab, with home highlighted.
     */
    private fun whenBtnHomeClick() {
        addAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        addAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_1100))
        addAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * The same pattern, with shop highlighted.
     */
    private fun whenBtnShopClick() {
        addAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        addAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_1100))
        addAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_400))

    }

    /**
     * The same pattern, with the other tab highlighted.
     */
    private fun whenBtnOtherClick() {
        addAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )

        addAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_400))
        addAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_1100))
    }

    /**
     * Receives the picker's choice: it dismisses the current dialog first and does nothing more
     * when model is null. In code mode, a main-code pick also sets the country and copies the code
     * into the alternate field, so picking "+44" for the main number fills the country, the main
     * code and the alternate code. In country mode, the name is set, the codes follow the new
     * country, and GST is enabled only for India.
     */
    override fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean) {
        countryDialogFragment!!.dismiss()
        if (model != null) {
            if (isCountryCode) {
                if (checkCountryCodeFirst) {
                    addAddressActivityBinding.spinnerCountryCode.setText("+" + model.countryCode)
                    addAddressActivityBinding.spinnerCountry.setText(model.countryName)
                    addAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + model.countryCode)
                } else if (checkCountryCodeSecond) {
                    addAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + model.countryCode)
                }
            } else {
                addAddressActivityBinding.spinnerCountry.setText(model.countryName)

                // When adding, both codes follow the chosen country. When editing, a code is
                // replaced only if its number field already holds text, so an empty alternate
                // number keeps its current code.
                if (!isEditAddress) {
                    addAddressActivityBinding.spinnerCountryCode.setText("+" + model.countryCode)
                    addAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + model.countryCode)
                } else {
                    if (addAddressActivityBinding.txtMobileNumber.text.toString().trim().length > 0) {
                        addAddressActivityBinding.spinnerCountryCode.setText("+" + model.countryCode)
                    }

                    if (addAddressActivityBinding.txtAltrMobileNo.text.toString()
                            .trim().length > 0
                    ) {
                        addAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + model.countryCode)
                    }
                }
                // Only the enabled state changes; any GST text already typed stays in the field,
                // and callAPI still sends it.
                addAddressActivityBinding.txtGstNumber.isEnabled =
                    model.countryName.equals("India", ignoreCase = true)
            }

        }

    }

    /**
     * Loads the country list once per screen creation, using a request with no parameters.
     */
    private fun getAllCountries() {

        LoadingProgressDialog.showProgressDialog(mContext)

        var reqObject = RegisterUserReq()
        reqObject.apiname = "GetCountries"
        reqObject.paramlist = null

        ApiService.buildService(mContext).getCountries(reqObject)
            .enqueue(object :
                Callback<GetCountryRes> {
                override fun onResponse(
                    call: Call<GetCountryRes>,
                    response: Response<GetCountryRes>
                ) {
                    LoadingProgressDialog.closeProgressDialog()
                    // The list is cleared before the status check, so a non-200 response or a
                    // nonzero status leaves it empty; a successful response replaces the reference
                    // with the response data.
                    countryList!!.clear()
                    if (response.code() == 200) {
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            countryList = response.body()!!.data as ArrayList<GetCountryRes.Datum>?
                        }
                    } else {
                        Toast.makeText(
                            mContext,
                            resources.getString(R.string.unable_to_process),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // On failure, countryList stays as it was, which is empty on the first load, so
                // the picker opens with no entries.
                override fun onFailure(call: Call<GetCountryRes>, t: Throwable) {
                    LoadingProgressDialog.closeProgressDialog()
                    t.printStackTrace()
                }
            })
    }

    /**
     * Creates a new dialog each time and puts the current countryList under COUNTRY_LIST and the
     * mode flag under isCountryCode in its argument bundle. Results come back through
     * onSubmitCountryData or onCancleCountryDialog.
     */
    private fun showCountryCodeDialog(isCountryCode: Boolean) {
        countryDialogFragment = CountryDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("COUNTRY_LIST", countryList)

        countryDialogFragment!!.setArguments(bundle)
        bundle.putBoolean("isCountryCode", isCountryCode)
        countryDialogFragment!!.show(supportFragmentManager, "COUNTRY_FRAGMENT")
    }

    /**
     * Dismisses the current dialog without changing any field.
     */
    override fun onCancleCountryDialog() {
        countryDialogFragment!!.dismiss()
    }

}
