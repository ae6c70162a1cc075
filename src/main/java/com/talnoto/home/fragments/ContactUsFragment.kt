package com.talnoto.home.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.databinding.DialogeReasonLayoutBinding
import com.talnoto.databinding.FragmentContactUsBinding
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.home.adapter.AttachmentAdapter
import com.talnoto.home.adapter.ContactReasonAdapter
import com.talnoto.home.model.response.AttachmentModel
import com.talnoto.home.model.response.ContactReason
import com.talnoto.home.model.response.ContactReasonRes
import com.talnoto.home.model.response.ContactRes
import com.talnoto.retrofit.ApiService
import com.talnoto.retrofit.ApiServiceForMultipart
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.UploadPicResponce
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.MyUtils.Companion.isNetworkAvailable
import com.talnoto.utility.MyUtils.Companion.isValidEmail
import com.talnoto.utility.MyUtils.Companion.openFile
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.io.IOUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * File-private keys. The companion's newInstance writes the same literal strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ContactUsFragment : Fragment(), HomeActivity.OnDataPassedListener{
    lateinit var contactUsBinding: FragmentContactUsBinding
    private val GALLERY_IMAGE = 321
    private val IMAGE_CAPTURE_CODE = 123
    /**
     * Request code for the chooser started in pickFile. onActivityResult acts only on results
     * carrying this code together with RESULT_OK.
     */
    private val PICKFILE: Int = 1000
    /**
     * Holds 1002, the same value as PERMISSION_ALL, so a request sent with this code is the one
     * onRequestPermissionsResult handles.
     */
    private val PERMISSION_CODE_CAMERA: Int = 1002
    /**
     * Replaced by the server list when GetCountries answers with status 0.
     */
    var countryList: ArrayList<GetCountryRes.Datum> = ArrayList()
    /**
     * These links and coordinates are assigned only on the status-0 path of
     * callingContactUSDetailApi. The social and map click handlers read them, so they depend on
     * that load having finished.
     */
    lateinit var fbstring: String
    lateinit var twitterString: String
    lateinit var instaString: String
    lateinit var pinString: String
    lateinit var latitude: String
    lateinit var longitude: String
    /**
     * The selected reason text. While it equals the reason_for_contact placeholder string,
     * isContactValidate treats it as no reason chosen.
     */
    private var contactReason: String? = null
    var sessionManager: SessionManager? = null
    var isLogedIn = false
    private val PERMISSION_ALL: Int = 1002
    lateinit var mView: View

    /**
     * Files waiting to upload. Each entry holds its cache path in url and a type of "1" for pdf or
     * "0" for an image. Checks before pickFile and before each add keep it at 10 entries or fewer.
     */
    var attachmentList: ArrayList<AttachmentModel> = ArrayList()
    /**
     * Filled by callingContactReason and handed to the reason dialog's adapter. Each request
     * appends to it, so it is cleared in onCreateView before the first request.
     */
    var reasonList: ArrayList<ContactReason> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        contactUsBinding = FragmentContactUsBinding.inflate(inflater, container, false)
        mView = contactUsBinding.root
        // Runs before sessionManager is created. None of the handlers it wires touch the session.
        init()
        sessionManager = SessionManager(requireContext())
        reasonList.clear()
        contactReason = requireContext().getString(R.string.reason_for_contact)
        // Hides the host's bottom bar while this screen is open. A host of another type is logged
        // here rather than crashing.
        try {
            (activity as HomeActivity).setBottomHide()
            (activity as HomeActivity).setSearchVisible()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The three requests run in parallel and finish in any order. Only a successful details
        // load shows the scroll view and hides the offline panel, which is how the Retry button
        // below recovers the screen.
        if (isNetworkAvailable(requireContext())) {
            callingContactReason()
            callingContactUSDetailApi()
            callingGetCountryAPI()
            contactUsBinding.nestedScroll.visibility = View.VISIBLE
        } else {
            contactUsBinding.nestedScroll.visibility = View.GONE
            contactUsBinding.relvNoInternet.visibility = View.VISIBLE
            contactUsBinding.btnRetry.setOnClickListener {
                callingContactReason()
                callingContactUSDetailApi()
                callingGetCountryAPI()
            }
        }
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")
        if (isLogedIn) {
            contactUsBinding.edtEmail.setText(sessionManager!!.getStringValue("email"))
            contactUsBinding.etName.setText(sessionManager!!.getStringValue("userName"))
            contactUsBinding.etName.setText(sessionManager!!.getStringValue("userName"))
            try {
                // The stored mobile has the form isd-number. For example, 91-9876543210 fills the
                // ISD field with +91 and the mobile field with 9876543210. A value without '-'
                // makes separated[1] throw before either field is set, and the catch leaves both
                // empty.
                val mob = sessionManager!!.getStringValue("mobile_no")
                val separated = mob.split("-").toTypedArray()
                if (separated[1].isNotEmpty()) {
                    contactUsBinding.etMobile.setText(separated[1])
                }
                if (separated[0].isNotEmpty()) {
                    contactUsBinding.etIsd.setText("+" + separated[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mView
    }
    /**
     * Only wires click handlers. The numbers, emails, links and coordinates these handlers read
     * are filled later by callingContactUSDetailApi.
     */
    fun init() {
        contactUsBinding.imgFirst.setOnClickListener {
            // The first, second and international rows pass their displayed numbers. The last
            // argument chooses the business package (true) or the regular one (false).
            openWhatsAppConversationUsingUri(requireContext(),
                contactUsBinding.first.text.toString(),"",false)
        }
        contactUsBinding.imgBfirst.setOnClickListener {
            openWhatsAppConversationUsingUri(requireContext(),
                contactUsBinding.first.text.toString(),"",true)
        }
        contactUsBinding.imgSecond.setOnClickListener {
            openWhatsAppConversationUsingUri(requireContext(),
                contactUsBinding.second.text.toString(),"",false)
        }
        contactUsBinding.imgBsecond.setOnClickListener {
            openWhatsAppConversationUsingUri(requireContext(),
                contactUsBinding.second.text.toString(),"",true)
        }
        contactUsBinding.imgThird.setOnClickListener {
            openWhatsAppConversationUsingUri(requireContext(),
                contactUsBinding.internationalnumber.text.toString(),"",false)
        }
        contactUsBinding.imgBthird.setOnClickListener {
            openWhatsAppConversationUsingUri(requireContext(),
                contactUsBinding.internationalnumber.text.toString(),"",true)
        }
        // Each email row passes its own displayed address as the recipient.
        contactUsBinding.txtInfo.setOnClickListener {
            openEmail(contactUsBinding.txtInfo.text.toString())
        }
        contactUsBinding.txtAdmin.setOnClickListener {
            openEmail(contactUsBinding.txtAdmin.text.toString())
        }
        contactUsBinding.txtCeo.setOnClickListener {
            openEmail(contactUsBinding.txtCeo.text.toString())
        }
        // An implicit VIEW intent, so any installed app that handles the link URL can open it.
        contactUsBinding.imgFb.setOnClickListener {
            (startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(fbstring)
                )
            ))
        }
        contactUsBinding.imgTwitter.setOnClickListener {
            (startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(twitterString)
                )
            ))
        }
        contactUsBinding.imdInsta.setOnClickListener {
            (startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(instaString)
                )
            ))
        }
        // Opens the host's country code dialog. The chosen code comes back through onDataPassed.
        contactUsBinding.etIsd.setOnClickListener {
            (activity as HomeActivity).showCountryCodeDialog(true)
        }
        contactUsBinding.imgPin.setOnClickListener {
            (startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(pinString)
                )
            ))
        }
        // ACTION_DIAL only pre-fills the dialer with the displayed number, so no call permission
        // is needed.
        contactUsBinding.telephone.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + contactUsBinding.telephone.text)
            startActivity(intent)
        }
        contactUsBinding.linearAttach.setOnClickListener {
            // When isBelowApi32 is false, the chooser opens with no permission check. Both
            // branches refuse to open it once 10 attachments are held.
            if (MyUtils.isBelowApi32()) {
                // The check looks for CAMERA and WRITE_EXTERNAL_STORAGE, but the request asks for
                // WRITE and READ storage. A result that is anything other than DENIED, including a
                // null activity, counts as allowed. This branch only applies when
                // MyUtils.isBelowApi32 is true.
                if (
                    activity?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.CAMERA
                        )
                    } != PackageManager.PERMISSION_DENIED
                    && activity?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    } != PackageManager.PERMISSION_DENIED
                ) {
                    if (attachmentList.size <10){
                        pickFile()
                    }else{
                        showToast(requireContext(), "Max 10 file uploading allow")
                    }
                } else {
                    // The result arrives under code 1002, which onRequestPermissionsResult matches
                    // as PERMISSION_ALL.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        PERMISSION_CODE_CAMERA
                    )
                }
            } else {
                if (attachmentList.size <10){
                    pickFile()
                }else{
                    showToast(requireContext(), "Max 10 file uploading allow")
                }
            }
        }
        // Nothing is sent unless every field passes. uploadFiles then chains into
        // callingContactUsApi in both its success and failure paths.
        contactUsBinding.btnBookNow.setOnClickListener {
            if (isContactValidate())
                uploadFiles()
        }
        contactUsBinding.etReason.setOnClickListener {
            showReasonPopUp()

        }
        contactUsBinding.mapaddress.setOnClickListener {
            // Builds a maps query from the loaded coordinates with the app name as the label. For
            // example, latitude 12.9 and longitude 77.6 give q=12.9,77.6(AppName) followed by the
            // fixed iwloc and hl parameters.
            val strUri =
                "http://maps.google.com/maps?q=" + latitude + "," + longitude + "(" + resources.getString(
                    R.string.app_name
                ) + ")&iwloc=A&hl=es"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(strUri)))
        }
    }

    /**
     * Requests the country list with apiname GetCountries and no parameters. It opens the shared
     * loader, as callingContactUSDetailApi does, and each response closes it independently.
     */
    private fun callingGetCountryAPI() {
        LoadingProgressDialog.showProgressDialog(requireContext())
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetCountries"
        registerUserReq.paramlist = null
        val apiService = ApiService.buildService(requireContext())
        val call: Call<GetCountryRes> =
            apiService.getCountries(
                registerUserReq
            )
        call.enqueue(object : Callback<GetCountryRes?> {
            override fun onResponse(
                call: Call<GetCountryRes?>,
                response: Response<GetCountryRes?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    // Reached only for code 200, so isSuccessful is already true. Status 0 is the
                    // only case that stores the list, and a null body would make the !! throw.
                    if (response.body()!!.status == 0 && response.isSuccessful()) {
                        countryList = response.body()!!.data as ArrayList<GetCountryRes.Datum>
                    }
                } else {
                    showToast(
                        requireContext(),
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // Closes the loader only. No message is shown and countryList keeps its previous
            // contents.
            override fun onFailure(call: Call<GetCountryRes?>, throwable: Throwable) {
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Builds a new dialog on each tap over the shared reasonList. Picking an entry stores its
     * text, shows it in etReason and closes the dialog. The extra text card is shown only when the
     * text equals "Others" exactly.
     */
    private fun showReasonPopUp() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val binding = DialogeReasonLayoutBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val alertDialog: Dialog = builder.create()
        val adapter = ContactReasonAdapter(requireContext(), reasonList)
        val manager = LinearLayoutManager(requireContext())
        binding.recycReason.layoutManager = manager
        binding.recycReason.itemAnimator = DefaultItemAnimator()
        binding.recycReason.adapter = adapter
        binding.cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        // Reads the entry from reasonList by position; the value argument is not consulted.
        adapter.listener = { position: Int, value: ContactReason ->
            contactReason = reasonList[position].contactReason.toString()
            contactUsBinding.etReason.setText(contactReason.toString())
            alertDialog.dismiss()
            if (contactReason == "Others"){
                contactUsBinding.cardOther.visibility = View.VISIBLE
            }else{
                contactUsBinding.cardOther.visibility = View.GONE
            }
        }
        alertDialog.show()
        val window = alertDialog.window
        // Called after show. The transparent background leaves only the inflated layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, showing its message
     * and, for most fields, focusing it. The order decides which error the user sees. Limits: name
     * 2 to 50 characters without the listed symbols; email at most 50 characters and valid; ISD
     * present; mobile 5 to 15 characters; a reason other than the placeholder; text in the
     * other-reason box when the reason is Others; comment 2 to 400 characters.
     */
    private fun isContactValidate(): Boolean {
        return if (contactUsBinding.etName.text.isNullOrEmpty()) {
            showToast(requireContext(), resources.getString(R.string.empty_name))
            contactUsBinding.etName.requestFocus()
            false
        } else if (contactUsBinding.etName.text.toString().length < 2 || contactUsBinding.etName.text.toString().length > 50) {
            showToast(requireContext(), resources.getString(R.string.invalid_name_lenght))
            contactUsBinding.etName.requestFocus()
            false
        } else if (Pattern.compile("[$&+,:;=\\\\?@#|/<>.^*()%!-]").matcher(contactUsBinding.etName.text.toString())
                .find()) {
            showToast(requireContext(), resources.getString(R.string.invalid_name))
            contactUsBinding.etName.requestFocus()
            return false
        } else if (contactUsBinding.edtEmail.text.isNullOrEmpty()) {
            showToast(requireContext(), resources.getString(R.string.empty_email))
            contactUsBinding.edtEmail.requestFocus()
            false
        } else if (contactUsBinding.edtEmail.text.toString().length > 50) {
            showToast(requireContext(), resources.getString(R.string.invalid_email_id_lenght))
            contactUsBinding.edtEmail.requestFocus()
            false
        } else if (!isValidEmail(contactUsBinding.edtEmail.text)) {
            showToast(requireContext(), resources.getString(R.string.invalid_email))
            contactUsBinding.edtEmail.requestFocus()
            false
        } else if (contactUsBinding.etIsd.text.isNullOrEmpty()) {
            showToast(requireContext(), resources.getString(R.string.empty_isd))
            false
        } else if (contactUsBinding.etMobile.text.isNullOrEmpty()) {
            showToast(requireContext(), resources.getString(R.string.empty_mobile))
            contactUsBinding.etMobile.requestFocus()
            false
        } else if (contactUsBinding.etMobile.text.toString().length < 5 || contactUsBinding.etMobile.text.toString().length > 15) {
            showToast(requireContext(), resources.getString(R.string.invalid_mobile_lenght))
            contactUsBinding.etMobile.requestFocus()
            false
        } else if (contactReason == resources.getString(R.string.reason_for_contact)) {
            showToast(requireContext(), resources.getString(R.string.empty_reason))
            false
        } else if (contactReason=="Others" && contactUsBinding.edtOther.text.isNullOrEmpty()) {
            showToast(requireContext(), resources.getString(R.string.others_reason))
            contactUsBinding.edtOther.requestFocus()
            false
        }  else if (contactUsBinding.etComment.text.isNullOrEmpty()) {
            showToast(requireContext(), resources.getString(R.string.empty_comment))
            contactUsBinding.etComment.requestFocus()
            false
        } else if (contactUsBinding.etComment.text.toString().length < 2 || contactUsBinding.etComment.text.toString().length > 400) {
            showToast(requireContext(), resources.getString(R.string.invalid_comment))
            contactUsBinding.etComment.requestFocus()
            false
        } else {
            true
        }
    }
    /**
     * Sends the lead as InsertContactUsLead with seven named parameters. image_url is the
     * comma-joined list from uploadFiles, or empty when the upload failed.
     */
    private fun callingContactUsApi(image_url:String) {
        LoadingProgressDialog.showProgressDialog(requireContext())
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "InsertContactUsLead"
        val isd: String = contactUsBinding.etIsd.text.toString()
        val mob: String = contactUsBinding.etMobile.text.toString()
        // Joins ISD and mobile with '-' and removes the first '+'. For example, +91 and 9876543210
        // give 91-9876543210, the same form onCreateView splits the session's mobile_no from.
        val isdNo = (isd+"-"+mob).replaceFirst("+","")
        val listOfUser: List<RegisterUserReq.Paramlist> = listOf(
            RegisterUserReq.Paramlist("Name", contactUsBinding.etName.text.toString()),
            RegisterUserReq.Paramlist("MobileNo", isdNo),
            RegisterUserReq.Paramlist("EmailID", contactUsBinding.edtEmail.text.toString()),
            RegisterUserReq.Paramlist("ContactReason", contactReason.toString()),
            RegisterUserReq.Paramlist("Comments", contactUsBinding.etComment.text.toString()),
            RegisterUserReq.Paramlist("Images",image_url),
            RegisterUserReq.Paramlist("Source", MyUtils.source)
        )
        registerUserReq.paramlist = listOfUser
        val apiService = ApiService.buildService(requireContext())
        val call: Call<VerifyOTPRes> =
            apiService.insertcontactUs(
                registerUserReq
            )
        call.enqueue(object : Callback<VerifyOTPRes?> {
            override fun onResponse(
                call: Call<VerifyOTPRes?>,
                response: Response<VerifyOTPRes?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    // Success means data is present and its status equals 0. On success every form
                    // field, the reason and the other-reason card are reset to their empty or
                    // placeholder states before the server message is shown.
                    if (response.body()!!.data != null && response.body()!!.data!!.status.equals(
                            0
                        )) {
                        contactUsBinding.etName.setText("")
                        contactUsBinding.etMobile.setText("")
                        contactUsBinding.edtEmail.setText("")
                        contactUsBinding.etComment.setText("")
                        contactUsBinding.etIsd.setText("")
                        contactReason = requireContext().getString(R.string.reason_for_contact)
                        contactUsBinding.etReason.hint = contactReason
                        contactUsBinding.etReason.text = null
                        contactUsBinding.edtOther.setText("")
                        contactUsBinding.cardOther.visibility = View.GONE
                        showToast(
                            requireContext(),
                            response.body()!!.data?.message
                        )
                        // Rebuilds the attachment grid only when the list is empty, which is the
                        // case after uploadFiles cleared it on a successful upload.
                        if (attachmentList.size==0){
                            setAdapter()
                        }
                    } else {
                        showToast(
                            requireContext(),
                            response.body()!!.data?.message
                        )
                    }
                } else {
                    showToast(
                        requireContext(),
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // Closes the loader without a message. The form keeps its contents, so the user can
            // submit again.
            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                val res = t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }


    fun pickFile(){
        val mimeTypes = arrayOf("application/pdf", "image/jpeg", "image/png")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(intent,"ChooseFile"), PICKFILE)
    }
    /**
     * Only the first grant result is checked. From the request in init, that is
     * WRITE_EXTERNAL_STORAGE. A grant opens the chooser, subject to the same 10-file cap.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_ALL) {
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Permission Granted
                if (attachmentList.size <10){
                    pickFile()
                }else{
                    showToast(requireContext(), "Max 10 file uploading allow")
                }
            } else {
                showToast(activity, "Permission denied")
            }
        }
    }
    /**
     * Builds one multipart part per attachment from its cache path. Every part uses an empty field
     * name and the file's own name, and all parts are posted in a single request. With no
     * attachments the array is empty and the request is still sent.
     */
    private fun uploadFiles() {
        LoadingProgressDialog.showProgressDialog(requireContext())
        val appParts : Array<MultipartBody.Part?> = arrayOfNulls(attachmentList.size)
        attachmentList.forEachIndexed { index,urls->
            val file = File("${urls.url}")
            val reqFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            appParts[index] = MultipartBody.Part.createFormData("", file.name, reqFile)
        }
        val apiService: Call<UploadPicResponce>? = ApiServiceForMultipart.buildServiceMultipart(requireContext())
            .uploadContactUs("Basic <BASIC_AUTH_CREDENTIALS>",appParts)
        apiService!!.enqueue(object : Callback<UploadPicResponce> {
            override fun onResponse(
                call: Call<UploadPicResponce>,
                response: Response<UploadPicResponce>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                // Accepts 200 or 201. On status 0 it clears the attachments and rebuilds the grid
                // before sending the lead, so the grid empties right away.
                if (response.code() == 200 || response.code() == 201){
                    if (response.body()!!.status == 0) {
                        Log.e("Upload", "success")
                        attachmentList.clear()
                        setAdapter()
                        val builder = StringBuilder()
                        // Joins the uploadedFile values with commas and no trailing comma. For
                        // example, a.jpg and b.pdf give "a.jpg,b.pdf", and an empty data list
                        // gives "".
                        response.body()!!.data!!.forEachIndexed { index, svcUploadFile ->
                            if (index ==  response.body()!!.data!!.size-1){
                                builder.append(response.body()!!.data!![index]!!.uploadedFile)
                            }else{
                                builder.append(response.body()!!.data!![index]!!.uploadedFile+",")
                            }
                        }
                        val uploadUrl = builder.toString()
                        callingContactUsApi(uploadUrl)
                    }else{
                        showToast(requireContext(), response.body()!!.message)
                    }
                }else{
                    showToast(
                        requireContext(),
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // A transport failure still submits the lead, with an empty image value. The
            // attachments stay in the list and the grid is not rebuilt.
            override fun onFailure(call: Call<UploadPicResponce>, t: Throwable) {
                val res = t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
                callingContactUsApi("")
            }
        })

    }

    /**
     * The mailto selector restricts resolution to email apps, while the SEND intent carries the
     * recipient and a fixed subject. Exceptions are caught and dropped without a message.
     */
    private fun openEmail(email: String) {
        try {
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.data = Uri.parse("mailto:")
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            emailIntent.selector = emailSelectorIntent
            startActivity(emailIntent)
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }
    /**
     * Puts a '+' before the given number in an smsto URI. isBusinessWhatsApp chooses the package.
     * A missing app raises ActivityNotFoundException, which is shown as a toast.
     */
    fun openWhatsAppConversationUsingUri(context: Context,
                                         numberWithCountryCode: String,
                                         message: String,
                                         isBusinessWhatsApp: Boolean) {
        try {
            val sendIntent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("smsto:+$numberWithCountryCode")
            )
            sendIntent.setPackage(if (isBusinessWhatsApp) "com.whatsapp.w4b" else "com.whatsapp")
            sendIntent.putExtra("chat", true)
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            MyUtils.showToast(mView.context,getString(R.string.whatsapp_not_installed))
        }
    }
    /**
     * Loads the reasons without showing the loader and appends them to reasonList. The dialog
     * shows whatever entries have arrived by the time it opens. A transport failure does nothing.
     */
    private fun callingContactReason() {
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetContactReasons"
        registerUserReq.paramlist = null
        val apiService = ApiService.buildService(requireContext())
        val call: Call<ContactReasonRes> =
            apiService.getContactReason(
                registerUserReq
            )
        call.enqueue(object : Callback<ContactReasonRes?> {
            override fun onResponse(
                call: Call<ContactReasonRes?>,
                response: Response<ContactReasonRes?>
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            response.body()!!.data?.let {
                                reasonList.addAll(it)
                            }
                        }
                    }
                }
                else {
                    showToast(
                        requireContext(),
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<ContactReasonRes?>, t: Throwable) {
            }
        })
    }
    @SuppressLint("SetTextI18n")
    private fun callingContactUSDetailApi() {
        LoadingProgressDialog.showProgressDialog(requireContext())
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetContentPages"
        val listOfUser: List<RegisterUserReq.Paramlist> = listOf(
            RegisterUserReq.Paramlist(
                "PageName", "contact-us"
            )
        )
        registerUserReq.paramlist = listOfUser
        val apiService = ApiService.buildService(requireContext())
        val call: Call<ContactRes> =
            apiService.getContactUs(
                registerUserReq
            )
        call.enqueue(object : Callback<ContactRes?> {
            override fun onResponse(
                call: Call<ContactRes?>,
                response: Response<ContactRes?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            // A view is hidden only when its text is exactly empty. toString turns
                            // a null field into "null", which counts as non-empty.
                            if (response.body()!!.data?.heading.toString().isNullOrEmpty()){
                                contactUsBinding.heading.visibility = View.GONE
                            }else{
                                contactUsBinding.heading.text = response.body()!!.data?.heading
                            }
                            if (response.body()!!.data?.addressHeading.toString().isNullOrEmpty()){
                                contactUsBinding.addressheading.visibility = View.GONE
                            }else{
                                contactUsBinding.addressheading.text = response.body()!!.data?.addressHeading
                            }
                            if (response.body()!!.data?.address.toString().isNullOrEmpty()){
                                contactUsBinding.txtAddress.visibility = View.GONE
                            }else{
                                contactUsBinding.txtAddress.text = response.body()!!.data?.address
                            }
                            // The address row container uses the same emptiness test as
                            // txtAddress.
                            if (response.body()!!.data?.address.toString().isNullOrEmpty()){
                                contactUsBinding.linearAddress.visibility = View.GONE
                            }else{
                                contactUsBinding.linearAddress.visibility = View.VISIBLE
                            }
                            if (response.body()!!.data?.contactHeading.toString().isNullOrEmpty()){
                                contactUsBinding.salesheading.visibility = View.GONE
                            }else{
                                contactUsBinding.salesheading.text = response.body()!!.data?.contactHeading
                            }
                            // The first two comma-separated values fill the first and second
                            // number rows. If there is only one value, the second row is hidden.
                            val indiaNo = response.body()!!.data?.indiaNo?.split(",")?.toTypedArray()
                            contactUsBinding.first.text = indiaNo?.get(0).toString()
                            // getOrNull prevents an index error when only one number is present,
                            // and orEmpty turns the missing second value into an empty text.
                            contactUsBinding.second.text = indiaNo?.getOrNull(1).orEmpty()
                            if (indiaNo?.get(0).toString().isNullOrEmpty()){
                                contactUsBinding.linearFirst.visibility = View.GONE
                            }else{
                                contactUsBinding.linearFirst.visibility = View.VISIBLE
                            }
                            if (indiaNo?.getOrNull(1).isNullOrEmpty()){
                                contactUsBinding.linearSecond.visibility = View.GONE
                            }else{
                                contactUsBinding.linearSecond.visibility = View.VISIBLE
                            }
                           if (response.body()!!.data?.internationNo.toString().isNullOrEmpty()){
                               contactUsBinding.internationalnumber.visibility = View.GONE
                           }else{
                               contactUsBinding.internationalnumber.text = response.body()!!.data?.internationNo
                           }
                            // The international row container uses the same test as the
                            // international number text above.
                            if (response.body()!!.data?.internationNo.toString().isNullOrEmpty()){
                                contactUsBinding.linearInternational.visibility = View.GONE
                            }else{
                                contactUsBinding.linearInternational.visibility = View.VISIBLE
                            }
                            if (response.body()!!.data?.customerCareEmail.toString().isNullOrEmpty()){
                                contactUsBinding.txtInfo.visibility = View.GONE
                            }else{
                                contactUsBinding.txtInfo.text = response.body()!!.data?.customerCareEmail
                            }
                            if (response.body()!!.data?.landlineHeading.toString().isNullOrEmpty()){
                                contactUsBinding.landlineheading.visibility = View.GONE
                            }else{
                                contactUsBinding.landlineheading.text = response.body()!!.data?.landlineHeading
                            }
                            if (response.body()!!.data?.landlineNo.toString().isNullOrEmpty()){
                                contactUsBinding.telephone.visibility = View.GONE
                            }else{
                                contactUsBinding.telephone.text = response.body()!!.data?.landlineNo
                            }
                            if (response.body()!!.data?.customerCareTiming.toString().isNullOrEmpty()){
                                contactUsBinding.time.visibility = View.GONE
                            }else{
                                contactUsBinding.time.text = response.body()!!.data!!.customerCareTiming
                            }
                            if (response.body()!!.data?.topLevelHeading.toString().isNullOrEmpty()){
                                contactUsBinding.topheadline.visibility = View.GONE
                            }else{
                                contactUsBinding.topheadline.text = response.body()!!.data!!.topLevelHeading
                            }
                            // The first two comma-separated emails fill the admin and CEO rows. If
                            // there is only one value, the CEO row is hidden.
                            val emailList = response.body()!!.data!!.topLevelEmails?.split(",")?.toTypedArray()
                            if (emailList?.get(0)?.toString().isNullOrEmpty()){
                                contactUsBinding.txtAdmin.visibility = View.GONE
                            }else{
                                contactUsBinding.txtAdmin.text = emailList?.get(0).toString()
                            }
                            if (emailList?.getOrNull(1)?.toString().isNullOrEmpty()){
                                contactUsBinding.txtCeo.visibility = View.GONE
                            }else{
                                contactUsBinding.txtCeo.text = emailList?.get(1).toString()
                            }
                            // Each link is read with toString, so a missing link is stored as the
                            // text "null" and passed as such to the VIEW intent.
                            fbstring = response.body()!!.data!!.facebookLink.toString()
                            pinString = response.body()!!.data!!.pinterestLink.toString()
                            twitterString = response.body()!!.data!!.twitterLink.toString()
                            instaString = response.body()!!.data!!.instagramLink.toString()
                            latitude = response.body()!!.data!!.latitude.toString()
                            longitude = response.body()!!.data!!.longitude.toString()
                            // Builds a static map image centred on the stored coordinates at zoom
                            // 15 and 200x200 pixels, with the key read from resources. The local
                            // address_map drawable shows while loading and if loading fails.
                            val url = "http://maps.google.com/maps/api/staticmap?center=$latitude,$longitude&zoom=15&size=200x200&sensor=false&key=${resources.getString(R.string.api_key)}"
                            Glide.with(requireActivity())
                                .load(url)
                                .error(R.drawable.address_map)
                                .placeholder(R.drawable.address_map)
                                .into(contactUsBinding.mapaddress)

                            contactUsBinding.nestedScroll.visibility = View.VISIBLE
                            contactUsBinding.relvNoInternet.visibility = View.GONE
                        }
                    }
                } else {
                    showToast(
                        requireContext(),
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<ContactRes?>, t: Throwable) {
                val res = t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }




    /**
     * Handles chooser results: a multi-pick arrives in clipData, a single pick in data. Each URI
     * is copied into the cache directory, classified by extension as type "1" (pdf) or "0" (jpg,
     * jpeg, png), and added while fewer than 10 are held. The grid is rebuilt once at the end.
     * Picks beyond 10 are dropped without a message.
     */
    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult","onActivityResult")
        if ((requestCode == PICKFILE) && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
             if (data.clipData != null){
                     val count = data.clipData!!.itemCount
                     for (i in 0 until  count) {
                         val imageUri = data.clipData!!.getItemAt(i).uri
                         val attachmentModel = AttachmentModel()
                         try {
                             // Streams the content through a read descriptor into a cache file.
                             // uploadFiles builds each part from a File path, which a content URI
                             // does not provide.
                             val parcelFileDescriptor =
                                 requireActivity().contentResolver.openFileDescriptor(imageUri!!, "r", null)
                             parcelFileDescriptor?.let {
                                 val inputStream = FileInputStream(it.fileDescriptor)
                                 // cacheFileFor throws for names that would land outside the cache
                                 // directory. The catch below reports that as an unsupported file.
                                 val file = cacheFileFor(imageUri)
                                 val outputStream = FileOutputStream(file)
                                 IOUtils.copy(inputStream, outputStream)
                                 path = file.path
                                 attachmentModel.url = path
                             }
                         } catch (e: Exception) {
                             e.printStackTrace()
                             showToast(requireContext(), "File not Support")
                         }
                         // This call only logs the extension. The second call below computes the
                         // value used for classification.
                         val mimeType = imageUri?.let { getMimeType(requireContext(), it) }?.let {
                             Log.e("Mime", it)
                         }
                         val mime = imageUri?.let { getMimeType(requireContext(), it) }
                         // mime is an extension such as "pdf" from getMimeType, not a full MIME
                         // type. Any other value, including "null" when the type is unknown, shows
                         // file_select_error and is not added.
                         if (mime.equals("pdf")) {
                             attachmentModel.type = "1"
                             // Enforces the 10-entry cap per item, so a multi-pick that crosses
                             // the limit keeps only the first entries that fit.
                             if (attachmentList.size <10){
                                 attachmentList.add(attachmentModel)
                             }
                         }else if (mime.equals("jpg")) {
                             attachmentModel.type = "0"
                             if (attachmentList.size <10){
                                 attachmentList.add(attachmentModel)
                             }
                         }else if (mime.equals("jpeg")) {
                             attachmentModel.type = "0"
                             if (attachmentList.size <10){
                                 attachmentList.add(attachmentModel)
                             }
                         }else if (mime.equals("png")) {
                             attachmentModel.type = "0"
                             if (attachmentList.size <10){
                                 attachmentList.add(attachmentModel)
                             }
                         } else {
                             showToast(requireContext(), resources.getString(R.string.file_select_error))
                         }
                     }
                 }else{
                     // A single pick takes the same copy, classify and cap steps as each clipData
                     // item.
                     val imageUri = data.data
                     val attachmentModel = AttachmentModel()
                     try {
                         val parcelFileDescriptor =
                             requireActivity().contentResolver.openFileDescriptor(imageUri!!, "r", null)
                         parcelFileDescriptor?.let {
                             val inputStream = FileInputStream(it.fileDescriptor)
                             val file = cacheFileFor(imageUri)
                             val outputStream = FileOutputStream(file)
                             IOUtils.copy(inputStream, outputStream)
                             path = file.path
                             attachmentModel.url = path
                         }
                     } catch (e: Exception) {
                         e.printStackTrace()
                         showToast(requireContext(), "File not Support")
                     }
                     val mimeType = imageUri?.let { getMimeType(requireContext(), it) }?.let {
                         Log.e("Mime", it)
                     }
                     val mime = imageUri?.let { getMimeType(requireContext(), it) }
                     if (mime.equals("pdf")) {
                         attachmentModel.type = "1"
                         if (attachmentList.size <10){
                             attachmentList.add(attachmentModel)
                         }
                     }else if (mime.equals("jpg")) {
                         attachmentModel.type = "0"
                         if (attachmentList.size <10){
                             attachmentList.add(attachmentModel)
                         }
                     }else if (mime.equals("jpeg")) {
                         attachmentModel.type = "0"
                         if (attachmentList.size <10){
                             attachmentList.add(attachmentModel)
                         }
                     }else if (mime.equals("png")) {
                         attachmentModel.type = "0"
                         if (attachmentList.size <10){
                             attachmentList.add(attachmentModel)
                         }
                     } else {
                         showToast(requireContext(), resources.getString(R.string.file_select_error))
                     }
                 }
                // Rebuilt once after all URIs are processed, on both the clipData path and the
                // single-pick path.
                setAdapter()
            }
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider's cursor. Returns an empty string when
     * the query yields no cursor.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        val returnCursor = this.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }
    /**
     * File(...).name keeps only the last segment of the display name. The canonical-parent check
     * then refuses any result that is not directly inside cacheDir. For example, ".." resolves
     * above it, and an empty name resolves to cacheDir itself; both throw
     * IllegalArgumentException.
     */
    private fun cacheFileFor(uri: Uri): File {
        val cacheDir = requireActivity().cacheDir
        val fileName = File(requireActivity().contentResolver.getFileName(uri)).name
        val file = File(cacheDir, fileName)
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name")
        }
        return file
    }
    /**
     * Returns a file extension, not a MIME type. For content URIs it maps the resolver's type,
     * e.g. application/pdf to "pdf"; otherwise it takes the extension from the path. A null
     * extension becomes the text "null".
     */
    fun getMimeType(context: Context, uri: Uri): String {
        val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
        return extension.toString()
    }
    /**
     * Recreates the adapter over attachmentList on every change, in a 3-column grid. A click
     * either deletes the entry and rebuilds the grid, or previews it: type "0" opens the image
     * dialog, and any other type goes to openFile.
     */
    @SuppressLint("Recycle")
    fun setAdapter(){
        contactUsBinding.recyclerview.visibility = View.VISIBLE
        contactUsBinding.recyclerview.layoutManager = GridLayoutManager(mView.context,3)
        val adapter = AttachmentAdapter(requireContext(),attachmentList)
        contactUsBinding.recyclerview.adapter = adapter
        adapter.onItemClick = {delete,type, modelData ->
            if (delete){
                attachmentList.remove(modelData)
                setAdapter()
            }else{
                if (type == "0"){
                    showFullImage(modelData.url.toString())
                }else{
                    openFile(requireActivity(),File(modelData.url.toString()))
                }
            }
        }
    }
    /**
     * Opens a dialog with a transparent background and loads the given cache path into its image
     * view with Glide.
     */
    private fun showFullImage(url: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialoge_fullimage_layout, null)
        builder.setView(dialogView)
        val addGSTPopUP = builder.create()
        addGSTPopUP.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addGSTPopUP.show()
        val image = dialogView.findViewById<ImageView>(R.id.image)
        Glide.with(this).load(url).into(image)
    }
    /**
     * Queries the DATA column for the URI and returns the value from the first row. If nothing is
     * found, it shows a toast and returns an empty string.
     */
    @SuppressLint("Recycle")
    private fun getPath(context: Context, uri: Uri): String {
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val column_index: Int = cursor.getColumnIndexOrThrow(proj[0])
                result = cursor.getString(column_index)
            }
            cursor.close()
        }
        if (result == null) {
            showToast(requireContext(), "Sorry your records is not created")
            result = ""
        }
        return result
    }

    /**
     * Restores the host's bottom bar when the screen leaves the foreground. onResume hides it
     * again, so the two must stay paired.
     */
    override fun onStop() {
        (activity as HomeActivity).setBottomVisible()
        (activity as HomeActivity).setSearchVisible()
        super.onStop()
    }

    override fun onResume() {
        (activity as HomeActivity).setBottomHide()
        (activity as HomeActivity).setSearchVisible()
        super.onResume()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ContactUsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ContactUsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
    /**
     * Last cache path written by onActivityResult. Each attachment also keeps its own path in url.
     */
    var path: String? = null

    /**
     * HomeActivity calls this after the country dialog opened from etIsd. The passed code replaces
     * the ISD text exactly as received.
     */
    override fun onDataPassed(data: String?) {
        Log.e("ISD","Is"+data)
        contactUsBinding.etIsd.setText(data)
    }
}
