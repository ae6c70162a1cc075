/*
 * Collects a delivery address, and optionally a separate billing address, on one screen, validates
 * them and saves each through the InsUpdAddress request before returning both to the caller as the
 * activity result. onCreate wires the widgets, selects a default address category and starts
 * loading the country list, which later feeds CountryDialogFragment when a country or dialing-code
 * field is tapped. The save button reads the fields, runs isValidate and then callAPI. On success,
 * callAPI either finishes at once (switch on) or chains to billingAddressAdd and callBillingAPI,
 * which finishes with both addresses. Flags such as checkBilling record which field opened the
 * dialog, so onSubmitCountryData knows where to write the pick.
 */
package com.talnoto.cart.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.add_address.response.DeletedAddressResponse
import com.talnoto.databinding.ActivityAddCartAddressBinding
import com.talnoto.dialog_fragment.fragment.CountryDialogFragment
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.io.Serializable
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener so that one onClick can dispatch by view id for the category
 * tabs and country fields. Implements GetCountryListener so the country dialog can report a pick
 * or a cancel back to this activity.
 */
class AddCartAddressActivity : AppCompatActivity(), View.OnClickListener,
    CountryDialogFragment.GetCountryListener {
    /**
     * View binding inflated in onCreate. Every method here reads and writes the form through it,
     * so none of them may run before onCreate assigns it.
     */
    lateinit var addCartAddressActivityBinding: ActivityAddCartAddressBinding

    private lateinit var sessionManager: SessionManager
    private lateinit var mContext: Context
    var isUpdateAddress = false
    /**
     * Starts empty and is replaced by the server list in getAllCountries. showCountryCodeDialog
     * passes whatever this holds at the moment of the tap, which is the empty list until the reply
     * arrives.
     */
    private var countryList: ArrayList<GetCountryRes.Datum>? = ArrayList()

    /**
     * Holds the dialog most recently opened by showCountryCodeDialog. Both listener callbacks
     * dismiss it through this reference, so they rely on a dialog having been shown first.
     */
    var countryDialogFragment: CountryDialogFragment? = null
    /**
     * Category id sent as AddressCategoryID for the delivery address: 1 office, 2 home, 3 shop, 4
     * other, following the mapping in onClick and bindDataToView.
     */
    private var addressType = 0
    /**
     * Category id sent as AddressCategoryID for the billing address, using the same 1 to 4
     * mapping, and set only by the billing tabs in onClick.
     */
    private var addressBillingType = 0
    /**
     * Together with the next flag, records whether the primary (First) or the alternative (Second)
     * delivery dialing-code field opened the dialog. onClick always sets one of the pair true and
     * the other false before the dialog is shown.
     */
    var checkCountryCodeFirst = false
    var checkCountryCodeSecond = false
    /**
     * Billing counterparts of the two flags above, read by onSubmitCountryData only when
     * checkBilling is true.
     */
    var checkBillingCountryCodeFirst = false
    var checkBillingCountryCodeSecond = false
    /**
     * True when the last dialog was opened from a billing field. onSubmitCountryData reads it to
     * choose between the delivery widgets and the billing widgets.
     */
    var checkBilling = false
    /**
     * Existing address entry being edited. When it is non-null, onCreate fills the form from it,
     * and callAPI sends its userAddressBookID so the request updates that entry.
     */
    private var addresses: GetAllAddress.Datum? = null

    lateinit var newCollectionModel: GetCTASectionItemsRes.CTASectionDatum
    /**
     * Built from the billing form values after the billing save succeeds, and returned under the
     * billing_address key.
     */
    lateinit var billingAddresses: GetAllAddress.Datum
    /**
     * Built from the delivery form values after the delivery save succeeds. callBillingAPI's
     * success handler also reads it, so a billing save must only follow a successful delivery
     * save, which is the order billingAddressAdd keeps.
     */
    lateinit var deliveryAddresses: GetAllAddress.Datum

    /**
     * The order of steps matters. The binding is inflated before any listener touches it. mContext
     * and sessionManager are set before initView and the network calls use them. Both category ids
     * start at 1 (office) before bindDataToView may overwrite the delivery one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCartAddressActivityBinding = ActivityAddCartAddressBinding.inflate(layoutInflater)
        setContentView(addCartAddressActivityBinding.root)
        // With the switch on, the delivery address doubles as the billing address: the billing
        // block is hidden and the heading reads add_address. Turning it off shows the billing
        // block again. isValidate and callAPI read the same switch to decide whether the billing
        // checks and the billing save run.
        addCartAddressActivityBinding!!.switchaddress!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                addCartAddressActivityBinding!!.billingLinear!!.visibility = View.GONE
                addCartAddressActivityBinding!!.tvDelivery!!.text =
                    resources.getString(R.string.add_address)
            } else {
                addCartAddressActivityBinding!!.billingLinear!!.visibility = View.VISIBLE
                addCartAddressActivityBinding!!.tvDelivery!!.text =
                    resources.getString(R.string.delivery_address)
            }
        }
        mContext = this@AddCartAddressActivity
        sessionManager = SessionManager(mContext)
        initView()
        addressType = 1
        addressBillingType = 1
        // In edit mode every field is filled from the stored entry. Otherwise only the office tab
        // is highlighted, which matches addressType = 1 set just above.
        if (addresses != null) {
            bindDataToView(addresses!!)
        } else {
            whenBtnOfficeClick()
        }
        // Started on every creation so the country dialog has data. It shows a progress dialog
        // until a reply or a failure arrives.
        getAllCountries()

        // Only one of the two default check boxes can be ticked. Ticking the delivery box clears
        // the billing box, and the next listener does the reverse. Unticking either box leaves the
        // other one unchanged.
        addCartAddressActivityBinding.checkSetAsDefault!!
            .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    addCartAddressActivityBinding.checkBillingSetAsDefault.isChecked = false
                }
            }

        // Mirror of the listener above: ticking the billing default clears the delivery default.
        addCartAddressActivityBinding.checkBillingSetAsDefault!!
            .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    addCartAddressActivityBinding.checkSetAsDefault.isChecked = false
                }
            }
    }

    /**
     * Checks the delivery fields in a fixed order and stops at the first failure. It shows a toast
     * and, for most fields, moves focus to the offending input. It returns true only when every
     * applicable check passes, and the billing fields are checked only when the switch is off. The
     * caller passes trimmed text, so a field of spaces counts as empty. Example: the full name
     * "Al" (2 characters) passes the length rule, while "A" fails with invalid_name_lenght.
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
        billingfullname: String,
        billingcountry: String, billingcity: String, billingcountryCode: String,
        billingmobileNo: String,
        billingcountryCodeAlter: String, billingalterMobileNo: String,
        billingaddress: String,
        billingpincode: String
    ): Boolean {
        // A character class of punctuation. find() looks for a single occurrence anywhere, so a
        // name or city containing any one of these characters is rejected. Example: "St. Ann"
        // fails on the dot, while "Ann Marie" passes because a space is not in the class.
        val p = Pattern.compile("[$&+,:;=\\\\?@#|/<>.^*()%!-]")
        if (fullname.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.empty_name))
            addCartAddressActivityBinding.txtFullName!!.requestFocus()
            return false
        } else if (fullname.length < 2 || fullname.length > 50) {
            MyUtils.showToast(
                this@AddCartAddressActivity,
                resources.getString(R.string.invalid_name_lenght)
            )
            addCartAddressActivityBinding.txtFullName!!.requestFocus()
            return false
        } else if (p.matcher(fullname).find()) {
            MyUtils.showToast(this@AddCartAddressActivity, resources.getString(R.string.invalid_name))
            addCartAddressActivityBinding.txtFullName!!.requestFocus()
            return false
        } else if (country.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.error_country))
            return false
        } else if (city.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.error_city_name))
            addCartAddressActivityBinding.spinnerCity!!.requestFocus()
            return false
        } else if (city.length < 2 || city.length > 50) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_city_lenght))
            addCartAddressActivityBinding.spinnerCity!!.requestFocus()
            return false
        } else if (p.matcher(city).find()) {
            MyUtils.showToast(this@AddCartAddressActivity, resources.getString(R.string.invalid_city))
            addCartAddressActivityBinding.spinnerCity!!.requestFocus()
            return false
        } else if (countryCode.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.error_country_code))
            return false
        } else if (mobileNo.isEmpty()) {
            MyUtils.showToast(
                this@AddCartAddressActivity,
                resources.getString(R.string.empty_mobile)
            )
            addCartAddressActivityBinding.txtMobileNumber!!.requestFocus()
            return false
        } else if (countryCode != "+91" && (mobileNo.length < 5 || mobileNo.length > 15)) {
            MyUtils.showToast(
                this@AddCartAddressActivity,
                resources.getString(R.string.invalid_mobile_lenght)
            )
            addCartAddressActivityBinding.txtMobileNumber!!.requestFocus()
            return false
        } else if (countryCode == "+91" && (mobileNo.length < 7 || mobileNo.length > 15)) {
            MyUtils.showToast(
                this@AddCartAddressActivity,
                resources.getString(R.string.invalid_mobile_lenght)
            )
            addCartAddressActivityBinding.txtMobileNumber!!.requestFocus()
            return false
        } else if (!alterMobileNo.isEmpty() && countryCodeAlter.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.error_country_code))
            return false
        } else if (alterMobileNo.length != 0 && countryCodeAlter != "+91" && (alterMobileNo.length < 5 || alterMobileNo.length > 15)) {
            MyUtils.showToast(
                this@AddCartAddressActivity,
                resources.getString(R.string.invalid_alter_mobile_lenght)
            )
            addCartAddressActivityBinding.txtAltrMobileNo!!.requestFocus()
            return false
        } else if (alterMobileNo.length != 0 && countryCodeAlter == "+91" && (alterMobileNo.length < 7 || alterMobileNo.length > 15)) {
            MyUtils.showToast(
                this@AddCartAddressActivity,
                resources.getString(R.string.invalid_alter_mobile_lenght)
            )
            addCartAddressActivityBinding.txtAltrMobileNo!!.requestFocus()
            return false
        } else if (address.isEmpty() || address.length < 2) {
            MyUtils.showToast(mContext, getString(R.string.error_address))
            addCartAddressActivityBinding.textAddress!!.requestFocus()
            return false
        } else if (pincode.isEmpty() || pincode.length < 5) {
            addCartAddressActivityBinding.txtPinCode!!.requestFocus()
            MyUtils.showToast(mContext, "Please enter valid PIN code")
            return false
        } else if (!addCartAddressActivityBinding.switchaddress!!.isChecked) {
            if (billingfullname.isEmpty()) {
                MyUtils.showToast(mContext, getString(R.string.empty_name))
                addCartAddressActivityBinding.txtBillingFullName!!.requestFocus()
                return false
            } else if (billingfullname.length < 2 || billingfullname.length > 50) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.invalid_name_lenght)
                )
                addCartAddressActivityBinding.txtBillingFullName!!.requestFocus()
                return false
            } else if (p.matcher(billingfullname).find()) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.invalid_name)
                )
                addCartAddressActivityBinding.txtBillingFullName!!.requestFocus()
                return false
            } else if (billingcountry.isEmpty()) {
                MyUtils.showToast(mContext, getString(R.string.error_country))
                return false
            } else if (billingcity.isEmpty()) {
                MyUtils.showToast(mContext, getString(R.string.error_city_name))
                addCartAddressActivityBinding.spinnerBillingCity!!.requestFocus()
                return false
            } else if (billingcity.length < 2 || billingcity.length > 50) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.invalid_city_lenght)
                )
                addCartAddressActivityBinding.spinnerBillingCity!!.requestFocus()
                return false
            } else if (p.matcher(billingcity).find()) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.invalid_city)
                )
                addCartAddressActivityBinding.spinnerBillingCity!!.requestFocus()
                return false
            } else if (billingcountryCode.isEmpty()) {
                MyUtils.showToast(mContext, getString(R.string.error_country_code))
                return false
            } else if (billingmobileNo.isEmpty()) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.empty_mobile)
                )
                addCartAddressActivityBinding.txtBillingMobileNumber!!.requestFocus()
                return false
            }
            // Billing mobile length uses the same split on "+91" as the delivery number: 7 to 15
            // characters with "+91", 5 to 15 otherwise, reported with the
            // invalid_alter_mobile_lenght text.
            if (billingcountryCode != "+91") {
                if (billingmobileNo.length < 5 || billingmobileNo.length > 15) {
                    MyUtils.showToast(
                        this@AddCartAddressActivity,
                        resources.getString(R.string.invalid_alter_mobile_lenght)
                    )
                    addCartAddressActivityBinding.txtBillingMobileNumber!!.requestFocus()
                    return false
                }
            } else if (billingcountryCode == "+91") {
                if (billingmobileNo.length < 7 || billingmobileNo.length > 15) {
                    MyUtils.showToast(
                        this@AddCartAddressActivity,
                        resources.getString(R.string.invalid_alter_mobile_lenght)
                    )
                    addCartAddressActivityBinding.txtBillingMobileNumber!!.requestFocus()
                    return false
                }
            } else if (!billingalterMobileNo.isEmpty() && billingcountryCodeAlter.isEmpty()) {
                MyUtils.showToast(mContext, getString(R.string.error_country_code))
                return false
            }
            // Optional billing alternative number: its length is checked only when it is
            // non-empty, with the same "+91" split.
            if (billingalterMobileNo.length != 0 && billingcountryCodeAlter != "+91" && (billingalterMobileNo.length < 5 || billingalterMobileNo.length > 15)) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.invalid_alter_mobile_lenght)
                )
                addCartAddressActivityBinding.txtBillingAltrMobileNo!!.requestFocus()
                return false
            }
            if (billingalterMobileNo.length != 0 && billingcountryCodeAlter == "+91" && (billingalterMobileNo.length < 7 || billingalterMobileNo.length > 15)) {
                MyUtils.showToast(
                    this@AddCartAddressActivity,
                    resources.getString(R.string.invalid_alter_mobile_lenght)
                )
                addCartAddressActivityBinding.txtBillingAltrMobileNo!!.requestFocus()
                return false
            }
            // Billing address and PIN code use the same minimum lengths as the delivery fields: 2
            // and 5 characters.
            if (billingaddress.isEmpty() || billingaddress.length < 2) {
                MyUtils.showToast(mContext, getString(R.string.error_address))
                addCartAddressActivityBinding.textBillingAddress!!.requestFocus()
                return false
            }
            if (billingpincode.isEmpty() || billingpincode.length < 5) {
                addCartAddressActivityBinding.txtBillingPinCode!!.requestFocus()
                MyUtils.showToast(mContext, "Please enter valid PIN code")
                return false
            }
            // Reached only after every billing check has passed.
            return true
        } else {
            // With the switch on, a valid delivery block is enough.
            return true
        }
    }

    /**
     * Puts the form into update mode, because isUpdateAddress drives the insert/update choice in
     * the save handler. It then copies each stored value into its widget and writes an empty
     * string for a null text value. It also sets addressType from addressCategoryID, so saving
     * again keeps the stored category.
     */
    private fun bindDataToView(addrs: GetAllAddress.Datum) {
        Log.e("ADDR", Gson().toJson(addrs))
        isUpdateAddress = true
        addCartAddressActivityBinding.btnAddress.setText(R.string.update_address)

        // The GST field is shown only for an India address. The comparison ignores case, so
        // "INDIA" matches as well.
        if (addrs.country.equals("India", ignoreCase = true)) {
            addCartAddressActivityBinding.txtGstNumber.visibility = View.VISIBLE
            if (addrs.gstNo != null) {
                addCartAddressActivityBinding.txtGstNumber.setText(addrs.gstNo)
            } else {
                addCartAddressActivityBinding.txtGstNumber.setText("")
            }
        } else {
            addCartAddressActivityBinding.txtGstNumber.visibility = View.GONE
        }
        // isDefault is asserted non-null, so an entry without that value cannot be shown.
        addCartAddressActivityBinding.checkSetAsDefault.isChecked = addrs.isDefault!!


        // Ids 1 to 4 highlight the matching tab and set the category. Any other id, or null,
        // highlights no tab, while addressType keeps the value 1 set in onCreate.
        val addrType = addrs.addressCategoryID
        if (addrType != null && addrType == 1) {
            whenBtnOfficeClick()
            addressType = 1
        } else if (addrType != null && addrType == 2) {
            whenBtnHomeClick()
            addressType = 2
        } else if (addrType != null && addrType == 3) {
            whenBtnShopClick()
            addressType = 3
        } else if (addrType != null && addrType == 4) {
            whenBtnOtherClick()
            addressType = 4
        }
        if (addrs.name != null) {
            addCartAddressActivityBinding.txtFullName.setText(addrs.name)
        } else {
            addCartAddressActivityBinding.txtFullName.setText("")
        }


        // The GST field is editable only for India. initView disabled it earlier, so any other
        // country leaves it read-only.
        if (addrs.country.equals("india", true))
            addCartAddressActivityBinding.txtGstNumber.isEnabled = true
        else
            addCartAddressActivityBinding.txtGstNumber.isEnabled = false
        addrs.country?.let {
            addCartAddressActivityBinding.spinnerCountry.setText(it)
        }
        if (addrs.city != null) {
            addCartAddressActivityBinding.spinnerCity.setText(addrs.city)
        } else {
            addCartAddressActivityBinding.spinnerCity.setText("")
        }

        // Stored numbers use the form code-number that callAPI writes. For example,
        // "91-9876543210" is split on the dash: the second part goes to the number field, and the
        // first part, with "+" restored, goes to the dialing-code field. A number without a dash
        // is shown as it is.
        if (addrs.mobileNo!!.indexOf("-") != -1) {
            val ss = addrs.mobileNo!!.split("-").toTypedArray()
            addCartAddressActivityBinding.txtMobileNumber.setText(ss[1])
            addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + ss[0])
        } else {
            addCartAddressActivityBinding.txtMobileNumber.setText(addrs.mobileNo)
        }
        // The alternative number is handled the same way: without a dash it is shown whole,
        // otherwise it is split into code and number.
        if (addrs.alternateContactNo != null && addrs.alternateContactNo!!.indexOf("-") == -1) {
            addCartAddressActivityBinding.txtAltrMobileNo.setText(addrs.alternateContactNo)
        } else {
            val ss = addrs.alternateContactNo!!.split("-").toTypedArray()
            addCartAddressActivityBinding.txtAltrMobileNo.setText(ss[1])
            addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText("+" + ss[0])
        }
        if (addrs.address != null) {
            addCartAddressActivityBinding.textAddress.setText(addrs.address)
        } else {
            addCartAddressActivityBinding.textAddress.setText("")
        }
        if (addrs.pincode != null) {
            addCartAddressActivityBinding.txtPinCode.setText(addrs.pincode)
        } else {
            addCartAddressActivityBinding.txtPinCode.setText("")
        }
        if (addrs.landmark != null) {
            addCartAddressActivityBinding.txtLandmark.setText(addrs.landmark)
        } else {
            addCartAddressActivityBinding.txtLandmark.setText("")
        }
    }

    /**
     * Registers this activity as the click listener for every category tab and country field, then
     * installs the back, save and clear handlers. GST starts disabled until an India country is
     * picked or loaded.
     */
    private fun initView() {
        addCartAddressActivityBinding.txtGstNumber.isEnabled = false

        addCartAddressActivityBinding.btnOffice.setOnClickListener(this)
        addCartAddressActivityBinding.btnHome.setOnClickListener(this)
        addCartAddressActivityBinding.btnShop.setOnClickListener(this)
        addCartAddressActivityBinding.btnOther.setOnClickListener(this)

        addCartAddressActivityBinding.spinnerCountry.setOnClickListener(this)
        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setOnClickListener(this)

        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setOnClickListener(this)
        addCartAddressActivityBinding.btnBillingHome.setOnClickListener(this)
        addCartAddressActivityBinding.btnBillingOffice.setOnClickListener(this)
        addCartAddressActivityBinding.btnBillingOther.setOnClickListener(this)
        addCartAddressActivityBinding.btnBillingShop.setOnClickListener(this)
        addCartAddressActivityBinding.spinnerBillingCountryCode.setOnClickListener(this)
       addCartAddressActivityBinding.spinnerBillingCountry.setOnClickListener(this)
        addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.setOnClickListener(this)

        // Back goes through onBackPressed, so no result is set and the caller sees a cancel.
        addCartAddressActivityBinding.toolbarBack.setOnClickListener { onBackPressed() }

        // Reads every field trimmed, validates, checks connectivity, strips the "+" from the
        // dialing codes ("+91" becomes "91") and calls callAPI. The last argument is true for a
        // new entry and false in update mode. Only delivery values are sent here;
        // billingAddressAdd reads the billing values again later.
        addCartAddressActivityBinding.btnAddress.setOnClickListener {
            val gstNumber = addCartAddressActivityBinding.txtGstNumber.text.toString().trim()
            val fullName = addCartAddressActivityBinding.txtFullName.text.toString().trim()
            val country = addCartAddressActivityBinding.spinnerCountry.text.toString().trim()
            val city = addCartAddressActivityBinding.spinnerCity.text.toString().trim()
            // Both the main and the alternative dialing code are read from
            // spinnerCountryAlternativeCode, the field that the delivery branches of
            // onSubmitCountryData write.
            val countryCode =
                addCartAddressActivityBinding.spinnerCountryAlternativeCode.text.toString().trim()
            val mobileNo = addCartAddressActivityBinding.txtMobileNumber.text.toString().trim()
            val countryCodeAlter =
                addCartAddressActivityBinding.spinnerCountryAlternativeCode.text.toString().trim()
            val alterMobileNo = addCartAddressActivityBinding.txtAltrMobileNo.text.toString().trim()
            val address = addCartAddressActivityBinding.textAddress.text.toString().trim()
            val pincode = addCartAddressActivityBinding.txtPinCode.text.toString().trim()
            val landmark = addCartAddressActivityBinding.txtLandmark.text.toString().trim()

            val billingName = addCartAddressActivityBinding.txtBillingFullName.text.toString().trim()
            val billingCountry = addCartAddressActivityBinding.spinnerBillingCountry.text.toString().trim()
            val billingCity = addCartAddressActivityBinding.spinnerBillingCity.text.toString().trim()

            val billingCountryCode =
                addCartAddressActivityBinding.spinnerBillingCountryCode.text.toString().trim()
            val billingNo = addCartAddressActivityBinding.txtBillingMobileNumber.text.toString().trim()
            val billingCountryCodeAlter =
                addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.text.toString().trim()
            val billingAlterNo = addCartAddressActivityBinding.txtBillingAltrMobileNo.text.toString().trim()
            val billingAddress = addCartAddressActivityBinding.textBillingAddress.text.toString().trim()
            val billingPinCode = addCartAddressActivityBinding.txtBillingPinCode.text.toString().trim()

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
                    billingName,
                    billingCountry,
                    billingCity,
                    billingCountryCode,
                    billingNo,
                    billingCountryCodeAlter,
                    billingAlterNo,
                    billingAddress,
                    billingPinCode
                )
            ) {
                // Without a connection nothing is sent and only a toast appears.
                if (isNetworkConnected()) {
                    val dailCode = countryCode.replace("+", "")
                    val dailCodeAlter = countryCodeAlter.replace("+", "")
                    if (isUpdateAddress) callAPI(
                        gstNumber,
                        fullName,
                        country,
                        city,
                        dailCode,
                        mobileNo,
                        dailCodeAlter,
                        alterMobileNo,
                        address,
                        pincode,
                        landmark,
                        false
                    ) else callAPI(
                        gstNumber,
                        fullName,
                        country,
                        city,
                        dailCode,
                        mobileNo,
                        dailCodeAlter,
                        alterMobileNo,
                        address,
                        pincode,
                        landmark,
                        true
                    )
                } else MyUtils.showToast(mContext, getString(R.string.no_internet_connection))
            }
        }
        // Clear empties the text fields but keeps the selected tabs, check boxes, switch and
        // update mode.
        addCartAddressActivityBinding.textClear.setOnClickListener {
            clearAllIpFields()
        }
    }
    /**
     * Second step of a save made with the switch off. In this class it is called only from
     * callAPI's success handler, so deliveryAddresses is already built. It reads the billing
     * fields untrimmed and always passes isInsert true, so the UserAddressBookID it sends is
     * empty. The dialing codes lose their "+" just as in the save handler.
     */
    fun billingAddressAdd(){
        if (isNetworkConnected()) {
            val dailCode = addCartAddressActivityBinding.spinnerBillingCountryCode.text.toString().replace("+", "")
            val dailCodeAlter = addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.text.toString().replace("+", "")
            callBillingAPI(
                    addCartAddressActivityBinding.txtBillingGstNumber.text.toString(),
                    addCartAddressActivityBinding.txtBillingFullName.text.toString(),
                    addCartAddressActivityBinding.spinnerBillingCountry.text.toString(),
                    addCartAddressActivityBinding.spinnerBillingCity.text.toString(),
                    dailCode,
                    addCartAddressActivityBinding.txtBillingMobileNumber.text.toString(),
                    dailCodeAlter,
                    addCartAddressActivityBinding.txtBillingAltrMobileNo.text.toString(),
                    addCartAddressActivityBinding.textBillingAddress.text.toString(),
                    addCartAddressActivityBinding.txtBillingPinCode.text.toString(),
                    addCartAddressActivityBinding.txtBillingLandmark.text.toString(),
                    true
            )


        } else Toast.makeText(mContext, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the InsUpdAddress request as an ordered list of key/value pairs, shows the progress
     * dialog and sends the request asynchronously. An empty UserAddressBookID marks an insert; in
     * update mode it carries the id from addresses, which must then be non-null. Phone values are
     * joined as code-number: "91" and "9876543210" give "91-9876543210", the form that
     * bindDataToView splits.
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
        val paramlistArrayList = java.util.ArrayList<RequestGetAllAddress.Paramlist>()
        var paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "UserID"
        // The user id comes from the session store under "user_id", which sign-in is expected to
        // have written.
        paramlist.value = sessionManager.getStringValue("user_id")
        paramlistArrayList.add(paramlist)

        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "UserAddressBookID"
        if (isInsert) {
            paramlist.value = ""
        } else {
            paramlist.value = addresses!!.userAddressBookID.toString()
        }
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Name"
        paramlist.value = fullname
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "MobileNo"
        paramlist.value = "$countryCode-$mobileNo"
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "AlternateContactNo"
        // The code and the dash are always joined, so an empty alternative number still yields a
        // value such as "91-". With both parts empty the value is "-".
        paramlist.value = "$countryCodeAlter-$alterMobileNo"
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Address"
        paramlist.value = address
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Pincode"
        paramlist.value = pincode
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Landmark"
        paramlist.value = landmark
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "City"
        paramlist.value = city
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Country"
        paramlist.value = country
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "GSTNo"
        paramlist.value = gstNumber
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "AddressCategoryID"
        // Sends the category from the selected delivery tab, as a decimal string from "1" to "4".
        paramlist.value = addressType.toString()
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        // IsDefault is sent as the string "1" or "0", taken from the delivery default check box.
        paramlist.key = "IsDefault"
        if (addCartAddressActivityBinding!!.checkSetAsDefault!!.isChecked) {
            paramlist.value = "1"
        } else {
            paramlist.value = "0"
        }

        paramlistArrayList.add(paramlist)

        paramlist = RequestGetAllAddress.Paramlist()

        paramlist.key = "Source"
        // The source tag comes from MyUtils.getSource(), while callBillingAPI sends a fixed text.
        paramlist.value = MyUtils.getSource()

        paramlistArrayList.add(paramlist)

        val body = RequestGetAllAddress()
        body.apiname = "InsUpdAddress"
        body.paramlist = paramlistArrayList
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        Log.e("REQ", Gson().toJson(body))

        // Retrofit on Android delivers these callbacks on the main thread, which is why the
        // handlers can update views and finish the activity directly.
        ApiService.buildService(mContext).updateAddress(body)
            .enqueue(object : Callback<DeletedAddressResponse> {
                override fun onResponse(
                    call: Call<DeletedAddressResponse>?,
                    response: Response<DeletedAddressResponse>
                ) {
                    // The progress dialog is closed before any checks, so every reply dismisses
                    // it, whether the save succeeded or not.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Success needs HTTP 200, a top-level status of 0 and an inner data.status of
                    // exactly 0. A null or non-zero inner status shows the server's message and
                    // keeps the screen open. Any other HTTP code or top-level status shows nothing
                    // and also leaves the screen open.
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            if (response.body()!!.data.status == null || response.body()!!.data.status != 0) {
                                MyUtils.showToast(mContext, response.body()!!.data.message)
                            } else {
                                newCollectionModel = GetCTASectionItemsRes.CTASectionDatum()
                                // The result object repeats the values just sent, including the
                                // joined code-number strings, so the caller gets the same format
                                // it would read back from the server.
                                deliveryAddresses = GetAllAddress.Datum()
                                deliveryAddresses!!.name = fullname
                                deliveryAddresses!!.address = address
                                deliveryAddresses!!.city = city
                                deliveryAddresses!!.country = country
                               deliveryAddresses!!.alternateContactNo = "$countryCodeAlter-$alterMobileNo"
                                deliveryAddresses!!.mobileNo = "$countryCode-$mobileNo"
                                deliveryAddresses!!.gstNo = gstNumber
                                deliveryAddresses!!.landmark = landmark
                                deliveryAddresses!!.pincode = pincode
                                deliveryAddresses!!.isDefault = isInsert
                                deliveryAddresses!!.addressCategoryID = addressType
                                // With the switch off, the billing address still has to be saved,
                                // and only that save's success handler finishes the activity. With
                                // the switch on, the delivery address is returned under both the
                                // billing_address and delivery_address keys with RESULT_OK.
                                if (!addCartAddressActivityBinding.switchaddress.isChecked) {
                                    billingAddressAdd()
                                } else {
                                    MyUtils.showToast(mContext, response.body()!!.data.message)
                                    val intent = Intent()
                                    intent.putExtra(
                                        resources.getString(R.string.billing_address),
                                        deliveryAddresses as Serializable
                                    )
                                    intent.putExtra(
                                        resources.getString(R.string.delivery_address),
                                        deliveryAddresses as Serializable
                                    )
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            }
                        }
                    }
                }

                // A transport failure only logs the stack trace and closes the progress dialog.
                // The form stays filled, so pressing save again retries.
                override fun onFailure(call: Call<DeletedAddressResponse>, t: Throwable) {
                    t.printStackTrace()
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Same request shape as callAPI, but built from the billing values, addressBillingType and the
     * billing default box. Its success handler returns the new billing address together with
     * deliveryAddresses from the earlier delivery save, so it must only run after that save
     * succeeded.
     */
    private fun callBillingAPI(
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
        val paramlistArrayList = java.util.ArrayList<RequestGetAllAddress.Paramlist>()
        var paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "UserID"
        paramlist.value = sessionManager.getStringValue("user_id")
        paramlistArrayList.add(paramlist)

        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "UserAddressBookID"
        if (isInsert) {
            paramlist.value = ""
        } else {
            paramlist.value = addresses!!.userAddressBookID.toString()
        }
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Name"
        paramlist.value = fullname
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "MobileNo"
        paramlist.value = "$countryCode-$mobileNo"
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "AlternateContactNo"
        paramlist.value = "$countryCodeAlter-$alterMobileNo"
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Address"
        paramlist.value = address
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Pincode"
        paramlist.value = pincode
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Landmark"
        paramlist.value = landmark
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "City"
        paramlist.value = city
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "Country"
        paramlist.value = country
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "GSTNo"
        paramlist.value = gstNumber
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "AddressCategoryID"
        paramlist.value = addressBillingType.toString()
        paramlistArrayList.add(paramlist)
        paramlist = RequestGetAllAddress.Paramlist()
        paramlist.key = "IsDefault"
        if (addCartAddressActivityBinding!!.checkBillingSetAsDefault!!.isChecked) {
            paramlist.value = "1"
        } else {
            paramlist.value = "0"
        }

        paramlistArrayList.add(paramlist)

        paramlist = RequestGetAllAddress.Paramlist()

        paramlist.key = "Source"
        // The source here is the fixed text "WEB-Desktop" rather than MyUtils.getSource().
        paramlist.value = "WEB-Desktop"

        paramlistArrayList.add(paramlist)

        val body = RequestGetAllAddress()
        body.apiname = "InsUpdAddress"
        body.paramlist = paramlistArrayList
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        Log.e("REQ", Gson().toJson(body))

        ApiService.buildService(mContext).updateAddress(body)
                .enqueue(object : Callback<DeletedAddressResponse> {
                    override fun onResponse(
                            call: Call<DeletedAddressResponse>?,
                            response: Response<DeletedAddressResponse>
                    ) {
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                        // Same three-level success test as in callAPI: HTTP 200, top-level status
                        // 0 and inner status 0.
                        if (response.code() == 200 && response.isSuccessful) {
                            if (response.body()!!.status != null && response.body()!!.status == 0) {
                                if (response.body()!!.data.status == null || response.body()!!.data.status != 0) {
                                    MyUtils.showToast(mContext, response.body()!!.data.message)
                                } else {
                                    billingAddresses = GetAllAddress.Datum()
                                    billingAddresses!!.name = fullname
                                    billingAddresses!!.address = address
                                    billingAddresses!!.city = city
                                    billingAddresses!!.country = country
                                    billingAddresses!!.alternateContactNo = "$countryCodeAlter-$alterMobileNo"
                                    billingAddresses!!.mobileNo = "$countryCode-$mobileNo"
                                    billingAddresses!!.gstNo = gstNumber
                                    billingAddresses!!.landmark = landmark
                                    billingAddresses!!.pincode = pincode
                                    billingAddresses!!.isDefault = isInsert
                                    billingAddresses!!.addressCategoryID = addressBillingType
                                    MyUtils.showToast(mContext, response.body()!!.data.message)
                                    val intent = Intent()
                                    intent.putExtra(
                                            resources.getString(R.string.billing_address),
                                            billingAddresses as Serializable
                                    )
                                    intent.putExtra(
                                            resources.getString(R.string.delivery_address),
                                            deliveryAddresses as Serializable
                                    )
                                    // On the switch-off path, only this point finishes the
                                    // activity. A billing failure therefore leaves the screen open
                                    // even though the delivery address is already stored.
                                    setResult(RESULT_OK, intent)
                                    finish()


                                }
                            }
                        }
                    }

                    // Failure handling matches callAPI: log the stack trace, close the progress
                    // dialog and keep the form.
                    override fun onFailure(call: Call<DeletedAddressResponse>, t: Throwable) {
                        t.printStackTrace()
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    }
                })
    }

    /**
     * Returns false when there is no active network. Otherwise it reports that network's connected
     * state, which says nothing about whether the server itself is reachable.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    /**
     * Returns false for empty input. Otherwise the whole text must match the platform's
     * Patterns.PHONE expression, because matches() requires a full match.
     */
    private fun isValidPhoneNumber(phoneNumber: CharSequence): Boolean {
        return if (!TextUtils.isEmpty(phoneNumber)) {
            Patterns.PHONE.matcher(phoneNumber).matches()
        } else false
    }

    /**
     * Empties every text field of both blocks. Tabs, check boxes, the switch and update mode are
     * left alone, so a later save still uses the current addressType and, in update mode, the
     * stored id.
     */
    private fun clearAllIpFields() {
        addCartAddressActivityBinding.txtGstNumber.setText("")
        addCartAddressActivityBinding.txtFullName.setText("")
        addCartAddressActivityBinding.spinnerCountry.setText("")
        addCartAddressActivityBinding.spinnerCity.setText("")
        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText("")
        addCartAddressActivityBinding.txtMobileNumber.setText("")
        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText("")
        addCartAddressActivityBinding.txtAltrMobileNo.setText("")
        addCartAddressActivityBinding.textAddress.setText("")
        addCartAddressActivityBinding.txtPinCode.setText("")
        addCartAddressActivityBinding.txtLandmark.setText("")
        addCartAddressActivityBinding.txtBillingAltrMobileNo.setText("")
        addCartAddressActivityBinding.txtBillingFullName.setText("")
        addCartAddressActivityBinding.txtBillingGstNumber.setText("")
        addCartAddressActivityBinding.txtBillingLandmark.setText("")
        addCartAddressActivityBinding.txtBillingMobileNumber.setText("")
        addCartAddressActivityBinding.textBillingAddress.setText("")
        addCartAddressActivityBinding.txtBillingPinCode.setText("")
        addCartAddressActivityBinding.spinnerBillingCity.setText("")
        addCartAddressActivityBinding.spinnerBillingCountry.setText("")
        addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.setText("")
        addCartAddressActivityBinding.spinnerBillingCountryCode.setText("")
    }

    /**
     * Category tabs set their id first and then recolor the tabs. Country fields open the dialog:
     * false asks for a country pick and true for a dialing code. The dialing-code fields also set
     * the flags that onSubmitCountryData reads to find its target.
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
                showCountryCodeDialog(false)
            }
            R.id.spinner_country_code -> {
                checkCountryCodeFirst = true
                checkCountryCodeSecond = false
                showCountryCodeDialog(true)
                // checkBilling may be set after show() because the dialog reports back only on a
                // later user tap, by which time the flag is in place.
                checkBilling = false
            }
            R.id.spinner_country_alternative_code -> {
                checkCountryCodeSecond = true
                checkCountryCodeFirst = false
                showCountryCodeDialog(true)
                checkBilling = false
            }
            R.id.btn_billing_office -> {
                addressBillingType = 1
                whenBtnOfficeBillingClick()
            }
            R.id.btn_billing_home -> {addressBillingType = 2
                whenBtnHomeBillingClick()
            }
            R.id.btn_billing_shop -> {addressBillingType = 3
                whenBtnShopBillingClick()
            }
            R.id.btn_billing_other -> {addressBillingType = 4
                whenBtnOtherBillingClick()

            }
            // The billing country field sets checkBilling, so the pick lands in the billing block.
            R.id.spinner_billing_country -> {
                showCountryCodeDialog(false)
                checkBilling = true
            }
            R.id.spinner_billing_country_code -> {
                checkBillingCountryCodeFirst = true
                checkBillingCountryCodeSecond = false
                showCountryCodeDialog(true)
                checkBilling = true
            }

            R.id.spinner_billing_country_alternative_code -> {
                checkBillingCountryCodeSecond = true
                checkBillingCountryCodeFirst = false
                showCountryCodeDialog(true)
                checkBilling = true
            }
        }
    }

    /**
     * Marks the office tab as selected: its underline view turns btn_orange and its text
     * gray_1100, while the other three underlines go white and their text gray_400. It changes
     * colors only, so callers must set addressType themselves.
     */
    private fun whenBtnOfficeClick() {
        addCartAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addCartAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        addCartAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_1100))
        addCartAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * Same highlighting as whenBtnOfficeClick, applied to the home tab.
     */
    private fun whenBtnHomeClick() {
        addCartAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addCartAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_1100))
        addCartAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * Same highlighting as whenBtnOfficeClick, applied to the shop tab.
     */
    private fun whenBtnShopClick() {
        addCartAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addCartAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_1100))
        addCartAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * Same highlighting as whenBtnOfficeClick, applied to the other tab.
     */
    private fun whenBtnOtherClick() {
        addCartAddressActivityBinding.viewOffice.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewHome.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewShop.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        addCartAddressActivityBinding.viewOther.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.btn_orange
            )
        )
        addCartAddressActivityBinding.btnOffice.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnHome.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnShop.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnOther.setTextColor(resources.getColor(R.color.gray_1100))
    }
    /**
     * Billing version of the tab highlight, selecting the office tab. It touches only the billing
     * views, and addressBillingType is set by the caller.
     */
    private fun whenBtnOfficeBillingClick() {
        addCartAddressActivityBinding.viewBillingOffice.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.btn_orange
                )
        )
        addCartAddressActivityBinding.viewBillingHome.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingShop.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingOther.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )

        addCartAddressActivityBinding.btnBillingOffice.setTextColor(resources.getColor(R.color.gray_1100))
        addCartAddressActivityBinding.btnBillingHome.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingShop.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * Billing highlight for the home tab.
     */
    private fun whenBtnHomeBillingClick() {
        addCartAddressActivityBinding.viewBillingOffice.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingHome.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.btn_orange
                )
        )
        addCartAddressActivityBinding.viewBillingShop.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingOther.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.btnBillingOffice.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingHome.setTextColor(resources.getColor(R.color.gray_1100))
        addCartAddressActivityBinding.btnBillingShop.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * Billing highlight for the shop tab.
     */
    private fun whenBtnShopBillingClick() {
        addCartAddressActivityBinding.viewBillingOffice.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingHome.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingShop.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.btn_orange
                )
        )
        addCartAddressActivityBinding.viewBillingOther.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.btnBillingOffice.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingHome.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingShop.setTextColor(resources.getColor(R.color.gray_1100))
        addCartAddressActivityBinding.btnBillingOther.setTextColor(resources.getColor(R.color.gray_400))
    }

    /**
     * Billing highlight for the other tab.
     */
    private fun whenBtnOtherBillingClick() {
        addCartAddressActivityBinding.viewBillingOffice.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingHome.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingShop.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.white
                )
        )
        addCartAddressActivityBinding.viewBillingOther.setBackgroundColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.btn_orange
                )
        )
        addCartAddressActivityBinding.btnBillingOffice.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingHome.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingShop.setTextColor(resources.getColor(R.color.gray_400))
        addCartAddressActivityBinding.btnBillingOther.setTextColor(resources.getColor(R.color.gray_1100))
    }


    /**
     * Dismisses the dialog, then writes the pick into the delivery or billing block according to
     * checkBilling; a null model only closes the dialog. In dialing-code mode the First/Second
     * flags choose the target field. In country mode the name and its "+"-prefixed code (for
     * example "+91") are both filled in.
     */
    override fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean) {
        countryDialogFragment!!.dismiss()
        if (model != null) {
            if (!checkBilling) {
                if (isCountryCode) {
                    // Picking the primary code also fills the country name, so the country and the
                    // number's code stay in step.
                    if (checkCountryCodeFirst) {
                        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                            "+" + model.countryCode)
                        addCartAddressActivityBinding.spinnerCountry.setText(model.countryName)
                        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                            "+" + model.countryCode)
                    } else if (checkCountryCodeSecond) {
                        addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                            "+" + model.countryCode)
                    }
                } else {
                    // Choosing a delivery country also sets its dialing code and enables GST only
                    // when the name equals "India", ignoring case.
                    addCartAddressActivityBinding.spinnerCountry.setText(model.countryName)
                    addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                        "+" + model.countryCode)
                    addCartAddressActivityBinding.spinnerCountryAlternativeCode.setText(
                        "+" + model.countryCode)
                    addCartAddressActivityBinding.txtGstNumber.isEnabled =
                        model.countryName.equals("India", ignoreCase = true)
                }
            } else {
                if (isCountryCode) {
                    if (checkBillingCountryCodeFirst) {
                        addCartAddressActivityBinding.spinnerBillingCountryCode.setText(
                                "+" + model.countryCode)
                        addCartAddressActivityBinding.spinnerBillingCountry.setText(model.countryName)
                        addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.setText(
                                "+" + model.countryCode)
                    } else if (checkBillingCountryCodeSecond) {
                        addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.setText(
                                "+" + model.countryCode)
                    }
                } else {
                    // Choosing a billing country fills both billing code fields with its code, so
                    // the primary and the alternative billing numbers start with the same prefix.
                    addCartAddressActivityBinding.spinnerBillingCountry.setText(model.countryName)
                    addCartAddressActivityBinding.spinnerBillingCountryCode.setText(
                            "+" + model.countryCode)
                    addCartAddressActivityBinding.spinnerBillingCountryAlternativeCode.setText(
                            "+" + model.countryCode)
                    addCartAddressActivityBinding.txtGstNumber.isEnabled =
                            model.countryName.equals("India", ignoreCase = true)
                }
            }
        }
    }

    /**
     * Requests GetCountries with no parameters. Any reply clears the current list first, and the
     * list is refilled only when the HTTP code is 200 and the status is 0. Other HTTP codes show a
     * toast and leave the list empty. A failure keeps the old list.
     */
    private fun getAllCountries() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val body = RegisterUserReq()
        body.apiname = "GetCountries"
        body.paramlist = null
        ApiService.buildService(mContext).getCountries(body)
            .enqueue(object : Callback<GetCountryRes> {
                override fun onResponse(
                    call: Call<GetCountryRes>,
                    response: Response<GetCountryRes>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    countryList!!.clear()
                    if (response.code() == 200) {
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            // The response list is cast to ArrayList so that it can be put into
                            // the dialog's Bundle as a Serializable.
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

                override fun onFailure(call: Call<GetCountryRes>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    t.printStackTrace()
                }
            })
    }

    /**
     * Creates a new dialog on every call, passing the current country list under COUNTRY_LIST and
     * the mode flag under isCountryCode. It is shown through this activity's fragment manager with
     * the tag COUNTRY_FRAGMENT; mContext is this activity, so the cast succeeds.
     */
    private fun showCountryCodeDialog(isCountryCode: Boolean) {
        countryDialogFragment = CountryDialogFragment()
        val args = Bundle()
        args.putSerializable("COUNTRY_LIST", countryList)
        countryDialogFragment!!.arguments = args
        args.putBoolean("isCountryCode", isCountryCode)
        countryDialogFragment!!.show(
            (mContext as AddCartAddressActivity).supportFragmentManager,
            "COUNTRY_FRAGMENT"
        )
    }

    /**
     * Cancel only dismisses the dialog. No field changes, and the flags from the last tap stay set
     * until the next tap resets them.
     */
    override fun onCancleCountryDialog() {
        countryDialogFragment!!.dismiss()
    }
}
