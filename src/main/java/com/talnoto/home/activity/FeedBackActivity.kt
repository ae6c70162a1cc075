/*
 * Collects a rating, a comment and up to ten PDF or image attachments, then sends them as feedback
 * in two network calls. Files picked through the system chooser are copied into the app cache, and
 * their cache paths go into attachmentList, which drives the grid built by setAdapter. On submit,
 * validation runs first. uploadFiles then posts the cached files as multipart parts, joins the
 * returned file names with commas and passes them to callingInsertFeedBackApi, which sends the
 * rating, the comment and those names. rateUS holds the chosen rating as a string from "1" to "5"
 * and is cleared after a successful insert.
 */
package com.talnoto.home.activity

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.databinding.ActivityFeedBackBinding
import com.talnoto.home.adapter.AttachmentAdapter
import com.talnoto.home.model.response.AttachmentModel
import com.talnoto.retrofit.ApiService
import com.talnoto.retrofit.ApiServiceForMultipart
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.signnup_login.model.responce.UploadPicResponce
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.io.IOUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the click listener for every tappable view, so one onClick dispatches all
 * taps by view id.
 */
class FeedBackActivity : AppCompatActivity(), View.OnClickListener {
    var sessionManager: SessionManager? = null
    /**
     * Holds the cache path of the most recently copied attachment; onActivityResult sets it and
     * copies it into the AttachmentModel url.
     */
    var path: String? = null
    lateinit var feedBackBinding: ActivityFeedBackBinding
    /**
     * Request code for the chooser started in pickFile; onActivityResult ignores results that
     * carry any other code.
     */
    private val PICKFILE = 1000
    /**
     * Both this constant and PERMISSION_CODE_CAMERA equal 1002, so onRequestPermissionsResult,
     * which checks PERMISSION_ALL, also handles the request made with PERMISSION_CODE_CAMERA.
     */
    private val PERMISSION_ALL = 1002
    private val PERMISSION_CODE_CAMERA = 1002

    /**
     * Cached attachments in pick order. The size is kept at 10 or fewer by checks before pickFile
     * and before each add in onActivityResult.
     */
    var attachmentList: ArrayList<AttachmentModel> = ArrayList()
    /**
     * Empty means no rating is chosen, and isFeedBackValidate rejects an empty value. The smiley
     * handlers set it to "1" through "5".
     */
    var rateUS: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedBackBinding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(feedBackBinding.root)
        sessionManager = SessionManager(this)
        feedBackBinding.toolbarBack.setOnClickListener(this)
        feedBackBinding.linearAttach.setOnClickListener(this)
        feedBackBinding.feedbackSmile1.setOnClickListener(this)
        feedBackBinding.feedbackSmile2.setOnClickListener(this)
        feedBackBinding.feedbackSmile3.setOnClickListener(this)
        feedBackBinding.feedbackSmile4.setOnClickListener(this)
        feedBackBinding.feedbackSmile5.setOnClickListener(this)
        feedBackBinding.btnBTSubmit.setOnClickListener(this)

        // Preselects the fifth smiley, so the screen opens with rateUS set to "5" and the label
        // showing.
        setPrefilledExcellent()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Each smiley branch highlights the tapped icon with the white circle, starts the
            // continuous scale animation, clears the other four backgrounds and sets both rateUS
            // and the visible label.
            R.id.feedback_smile1 -> {
                feedBackBinding.feedbackSmile1.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.circle_white
                    )
                )
                feedBackBinding.feedbackSmile1.elevation = 15f
                val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up_continuous)
                feedBackBinding.feedbackSmile1.startAnimation(animation)
                // Clearing the other backgrounds keeps a single icon highlighted, so the highlight
                // matches the rating that is stored.
                feedBackBinding.feedbackSmile2.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile3.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile4.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile5.setBackgroundDrawable(null)
                rateUS = "1"
                feedBackBinding.type.text = "Very poor"
                feedBackBinding.type.visibility = View.VISIBLE
            }
            R.id.feedback_smile2 -> {
                feedBackBinding.feedbackSmile2.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.circle_white
                    )
                )
                feedBackBinding.feedbackSmile2.elevation = 15f
                val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up_continuous)
                feedBackBinding.feedbackSmile2.startAnimation(animation)
                feedBackBinding.feedbackSmile1.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile3.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile4.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile5.setBackgroundDrawable(null)
                rateUS = "2"
                feedBackBinding.type.text = "Poor"
                feedBackBinding.type.visibility = View.VISIBLE
            }
            R.id.feedback_smile3 -> {
                feedBackBinding.feedbackSmile3.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.circle_white
                    )
                )
                feedBackBinding.feedbackSmile3.elevation = 15f
                val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up_continuous)
                feedBackBinding.feedbackSmile3.startAnimation(animation)
                feedBackBinding.feedbackSmile2.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile1.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile4.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile5.setBackgroundDrawable(null)
                rateUS = "3"
                feedBackBinding.type.text = "Average"
                feedBackBinding.type.visibility = View.VISIBLE
            }
            R.id.feedback_smile4 -> {
                feedBackBinding.feedbackSmile4.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.circle_white
                    )
                )
                feedBackBinding.feedbackSmile4.elevation = 15f
                val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up_continuous)
                feedBackBinding.feedbackSmile4.startAnimation(animation)
                feedBackBinding.feedbackSmile2.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile3.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile1.setBackgroundDrawable(null)
                feedBackBinding.feedbackSmile5.setBackgroundDrawable(null)
                rateUS = "4"
                feedBackBinding.type.text = "Good"
                feedBackBinding.type.visibility = View.VISIBLE
            }
            R.id.feedback_smile5 -> {
                // The fifth smiley reuses the same routine that onCreate runs, so both paths give
                // the same state.
                setPrefilledExcellent()
            }
            R.id.toolbarBack -> {
                // Assigns the activity's own intent property. With FLAG_ACTIVITY_CLEAR_TOP, an
                // existing HomeActivity in the task is brought forward and the activities above it
                // are finished.
                intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.btnBTSubmit -> {
                // Only the upload starts here. The feedback insert runs later, from the upload
                // callbacks.
                if (isFeedBackValidate()) {
                    uploadFiles()
                }
            }
            R.id.linear_attach -> {
                // Below API 32, the picker opens only after the camera and write-storage checks
                // pass. Otherwise read and write storage permissions are requested, and the picker
                // opens from onRequestPermissionsResult. From API 32 on it opens at once.
                if (MyUtils.isBelowApi32()) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            CAMERA
                        ) == PackageManager.PERMISSION_DENIED ||
                        ContextCompat.checkSelfPermission(
                            this,
                            WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {

                        // The request names write and read storage. The result arrives in
                        // onRequestPermissionsResult under code 1002.
                        val permission = arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        requestPermissions(permission, PERMISSION_CODE_CAMERA)
                    } else {
                        // The limit is checked before the chooser opens, so a list that already
                        // holds 10 files never starts a pick.
                        if (attachmentList.size < 10) {
                            pickFile()
                        } else {
                            MyUtils.showToast(this, "Max 10 file uploading allow")
                        }
                    }
                } else {
                    if (attachmentList.size < 10) {
                        pickFile()
                    } else {
                        MyUtils.showToast(this, "Max 10 file uploading allow")
                    }
                }
            }
        }
    }

    /**
     * Resets the four lower smileys, highlights and animates the fifth, and sets rateUS to "5"
     * with the "Excellent" label. Both onCreate and the fifth smiley's tap call it.
     */
    fun setPrefilledExcellent() {
        feedBackBinding.feedbackSmile1.setBackgroundDrawable(null)
        feedBackBinding.feedbackSmile2.setBackgroundDrawable(null)
        feedBackBinding.feedbackSmile3.setBackgroundDrawable(null)
        feedBackBinding.feedbackSmile4.setBackgroundDrawable(null)
        feedBackBinding.feedbackSmile5.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_white))
        feedBackBinding.feedbackSmile5.elevation = 15f
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up_continuous)
        feedBackBinding.feedbackSmile5.startAnimation(animation)

        rateUS = "5"
        feedBackBinding.type.text = "Excellent"
        feedBackBinding.type.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] is checked. That is the first permission in the request array,
        // write storage, so the outcome of the read permission does not decide whether the picker
        // opens.
        if (requestCode == PERMISSION_ALL) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (attachmentList.size < 10) {
                    pickFile()
                } else {
                    MyUtils.showToast(this, "Max 10 file uploading allow")
                }
            } else {
                MyUtils.showToast(this, "Permission denied")
            }
        }
    }

    /**
     * Shows the progress dialog, which both callbacks close, then builds one multipart part per
     * attachment whose cached file still exists. A slot whose file is missing stays null in the
     * array.
     */
    private fun uploadFiles() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        // The array has the same size as the list, so each index lines up with its attachment.
        val files = arrayOfNulls<MultipartBody.Part>(attachmentList.size)
        for (index in 0 until attachmentList.size) {
            var file = File(attachmentList[index].url.toString())

            if (file.exists()) {
                val requestBody =
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        file
                    )
                // Each part has an empty form field name and takes the cached file's name as its
                // filename.
                files[index] = MultipartBody.Part.createFormData("", file.name, requestBody)
            }

        }

        val call = ApiServiceForMultipart.buildServiceMultipart(this).uploadContactUs("Basic <BASIC_AUTH_CREDENTIALS>", files)
        call!!.enqueue(object : Callback<UploadPicResponce> {
            override fun onResponse(
                call: Call<UploadPicResponce>,
                response: Response<UploadPicResponce>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Both 200 and 201 count as success here. The body is then treated as successful
                // only when its status is 0.
                if (response.code() == 200 || response.code() == 201) {
                    val responce = response.body()!!
                    if (responce != null && responce.status != null&& responce.status==0) {

                        // The attachments are cleared and the grid is rebuilt, which hides it
                        // because the list is empty, before the feedback insert starts.
                        attachmentList.clear()
                        setAdapter()
                        // Joins the uploadedFile values with commas and no comma after the last.
                        // For example, three results a.jpg, b.png and c.pdf give
                        // "a.jpg,b.png,c.pdf".
                        val builder: StringBuilder = StringBuilder()
                        for (i in 0 until response.body()!!.data!!.size) {
                            if (i == response.body()!!.data!!.size - 1) {
                                builder.append(response.body()!!.data!![i]!!.uploadedFile)
                            } else {
                                builder.append(response.body()!!.data!![i]!!.uploadedFile + ",")
                            }
                        }
                        callingInsertFeedBackApi(builder.toString())
                    }
                    else MyUtils.showToast(this@FeedBackActivity, response.body()!!.message)
                } else MyUtils.showToast(
                    this@FeedBackActivity,
                    resources.getString(R.string.unable_to_process)
                )
            }

            // After a network failure the feedback is still inserted, with an empty images string,
            // and attachmentList keeps its entries.
            override fun onFailure(call: Call<UploadPicResponce>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                callingInsertFeedBackApi("")
            }

        })
    }


    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult", "onActivityResult")
        // Returns early for a different request code, a cancelled pick or a missing result intent.
        if (requestCode !== PICKFILE || resultCode !== Activity.RESULT_OK || data == null) {
            return
        } else {
            //Here data Uri can contain input file.
            if (data.clipData != null) {
                var i = 0;
                // Walks every item that was picked. Items are added only while the list holds
                // fewer than 10, so extra picks are left out.
                while (i < data.clipData!!.getItemCount()) {
                    val uri = data.clipData!!.getItemAt(i).uri
                    var attach = AttachmentModel()
                    try {
                        // Opens the content as read-only and copies its bytes into a cache file
                        // named after the display name, so the upload can later read a plain File
                        // path.
                        val parcelFileDescriptor: ParcelFileDescriptor? =
                            contentResolver.openFileDescriptor(uri!!, "r", null)
                        if (parcelFileDescriptor != null) {
                            val fileDescriptor = parcelFileDescriptor.fileDescriptor
                            val inputStream = FileInputStream(fileDescriptor)
                            // cacheFileFor throws IOException when the name would resolve outside
                            // the cache directory. The catch below then shows the toast, and
                            // attach keeps no url.
                            val file = cacheFileFor(contentResolver.getFileName(uri))
                            val outputStream = FileOutputStream(file)
                            IOUtils.copy(inputStream, outputStream)
                            path = file.path
                            attach.url = path
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MyUtils.showToast(this, "File not Support")
                    }
                    if (uri != null) {
                        Log.e("Mime", getMimeType(this, uri))
                    }
                    // getMimeType returns an extension such as "pdf", not a MIME type. A null uri
                    // leaves mimeType null, which matches no branch and leads to the error toast.
                    val mimeType: String? = uri?.let { getMimeType(this, it) }
                    // Type "1" marks a PDF and "0" an image. setAdapter's click handler shows type
                    // "0" in the image dialog and opens any other type as a file.
                    if (mimeType.equals("pdf")) {
                        attach.type = "1"
                        if (attachmentList.size < 10) {
                            attachmentList.add(attach)
                        }
                    } else if (mimeType.equals("jpg")) {
                        attach.type = "0"
                        if (attachmentList.size < 10) {
                            attachmentList.add(attach)
                        }
                    } else if (mimeType.equals("jepg")) {
                        attach.type = "0"
                        if (attachmentList.size < 10) {
                            attachmentList.add(attach)
                        }
                    } else if (mimeType.equals("png")) {
                        attach.type = "0"
                        if (attachmentList.size < 10) {
                            attachmentList.add(attach)
                        }
                    } else if (mimeType.equals("docs")) {
                        attach.type = "0"
                        if (attachmentList.size < 10) {
                            attachmentList.add(attach)
                        }
                    } else {
                        MyUtils.showToast(this, resources.getString(R.string.file_select_error))
                    }
                    i++
                }
            } else {
                // Single-selection path with the same copy steps. The extensions it accepts are
                // pdf, jpg, jepg and png.
                val fileUri = data.data
                var attach = AttachmentModel()
                try {
                    val parcelFileDescriptor: ParcelFileDescriptor? =
                        contentResolver.openFileDescriptor(fileUri!!, "r", null)
                    if (parcelFileDescriptor != null) {
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor)
                        val file = cacheFileFor(contentResolver.getFileName(fileUri))
                        val outputStream = FileOutputStream(file)
                        IOUtils.copy(inputStream, outputStream)
                        path = file.path
                        attach.url = path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MyUtils.showToast(this, "File not Support")
                }
                if (fileUri != null) {
                    Log.e("Mime", getMimeType(this, fileUri))
                }
                val mimeType: String? = fileUri?.let { getMimeType(this, it) }
                if (mimeType.equals("pdf")) {
                    attach.type = "1"
                    if (attachmentList.size < 10) {
                        attachmentList.add(attach)
                    }
                } else if (mimeType.equals("jpg")) {
                    attach.type = "0"
                    if (attachmentList.size < 10) {
                        attachmentList.add(attach)
                    }
                } else if (mimeType.equals("jepg")) {
                    attach.type = "0"
                    if (attachmentList.size < 10) {
                        attachmentList.add(attach)
                    }
                } else if (mimeType.equals("png")) {
                    attach.type = "0"
                    if (attachmentList.size < 10) {
                        attachmentList.add(attach)
                    }
                } else {
                    MyUtils.showToast(this, resources.getString(R.string.file_select_error))
                }
            }
            // The grid is rebuilt once, after every picked item has been processed.
            setAdapter()
        }
    }

    /**
     * Reads the DISPLAY_NAME column from the first row of the provider's cursor. If the query
     * returns no cursor, the name stays empty.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        val returnCursor = query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }

    /**
     * Keeps only the last path segment of the name, then requires the canonical parent to be the
     * canonical cache directory. For example, "docs/a.pdf" becomes cache/a.pdf, while ".."
     * resolves to the cache directory's parent and throws. Two picks with the same display name
     * write to the same cache file.
     */
    private fun cacheFileFor(name: String): File {
        val base = cacheDir.canonicalFile
        val file = File(base, File(name).name)
        if (file.canonicalFile.parentFile != base) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    // Returns the file extension for the uri, not the full MIME type
    fun getMimeType(context: Context, uri: Uri): String {
        // A content uri maps the resolver's MIME type to an extension, for example
        // "application/pdf" to "pdf". Other uris take the extension from their path. A null
        // extension turns into the string "null" through toString.
        val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(
                    File(
                        uri.path
                    )
                ).toString()
            )
        }
        return extension.toString()
    }

    /**
     * Reads the MediaStore DATA column from the first row for the uri. When there is no row or the
     * value is null, it shows a toast and returns an empty string.
     */
    private fun getPath(context: Context, uri: Uri): String {
        val projection = arrayOf<String?>(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        var ret: String? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnindex = cursor.getColumnIndexOrThrow(projection[0])
                ret = cursor.getString(columnindex)
            }
            cursor.close()
        }
        if (ret == null) {
            MyUtils.showToast(this, "Sorry your records is not created")
            ret = ""
        }
        return ret
    }

    /**
     * Builds a new three-column grid adapter over attachmentList on each call and hides the grid
     * when the list is empty.
     */
    fun setAdapter() {
        feedBackBinding.recyclerview.visibility = View.VISIBLE
        feedBackBinding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        var adapter = AttachmentAdapter(this, attachmentList)
        feedBackBinding.recyclerview.adapter = adapter

        // The callback gets a remove flag, the attachment type and the model. A removal deletes
        // the model and rebuilds the grid by calling this method again.
        adapter.onItemClick = { remove, type, model ->
            if (remove) {
                attachmentList.remove(model)
                setAdapter()
            } else {
                if (type == "0") {
                    showFullImage(model.url.toString())
                } else {
                    MyUtils.openFile(this, File(model.url.toString()))
                }
            }
        }
        if (attachmentList.size == 0) {
            feedBackBinding.recyclerview.visibility = View.GONE
        }
    }

    /**
     * Shows the image at the given cache path in a dialog with a transparent window background.
     * Glide loads it into the dialog's ImageView after the dialog is shown.
     */
    fun showFullImage(url: String) {
        val alertBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialoge_fullimage_layout, null)
        alertBuilder.setView(dialogView)
        val alertDialog: AlertDialog = alertBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        val imageView = dialogView.findViewById<ImageView>(R.id.image)
        Glide.with(this).load(url).into(imageView)
    }


    fun pickFile() {

        val mimeTypes = arrayOf("application/pdf", "image/jpeg", "image/png")

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.setType("*/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), PICKFILE)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun isFeedBackValidate(): Boolean {
        if (rateUS.isNullOrEmpty()) {
            MyUtils.showToast(this, resources.getString(R.string.empty_rateus))
            return false
        } else if (feedBackBinding.etComment.text.isNullOrEmpty()) {
            MyUtils.showToast(this, resources.getString(R.string.empty_comment))
            feedBackBinding.etComment.requestFocus()
            return false
        } else if (!(feedBackBinding.etComment.text.toString().length >= 2 && feedBackBinding.etComment.text.toString().length <= 400)) {
            MyUtils.showToast(this, resources.getString(R.string.invalid_comment))
            feedBackBinding.etComment.requestFocus()
            return false
        }
        return true
    }

    /**
     * Sends the feedback as a RegisterUserReq carrying an API name and an ordered list of
     * name-value parameters. imageName is the comma-joined upload result, or empty after an upload
     * failure.
     */
    private fun callingInsertFeedBackApi(imageName: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        val model = RegisterUserReq()
        model.apiname = "InsertFeedbackLead"
        val mylist: ArrayList<Paramlist> = ArrayList<Paramlist>()

        // The user id comes from the SessionManager created in onCreate, read under the key
        // "user_id".
        mylist.add(Paramlist("UserID", sessionManager!!.getStringValue("user_id")))
        mylist.add(Paramlist("Rating", rateUS))
        mylist.add(Paramlist("Images", imageName))
        mylist.add(Paramlist("IsFirstOrderFeedback", "0"))
        mylist.add(Paramlist("Comments", feedBackBinding.etComment.text.toString()))
        mylist.add(Paramlist("Source", MyUtils.getSource()))
        model.paramlist = mylist


        val call = ApiService.buildService(this).insertFeedBack(model)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only 200 counts as success here, while the upload also accepts 201. Success also
                // requires data.status to equal 0.
                if (response.code() == 200) {


                    if (response.body()!!.data != null && response.body()!!.data!!.status != null && response.body()!!.data!!.status==0) {
                        // Resets the form after a successful insert. Setting rateUS to empty means
                        // a second submit needs a fresh rating tap.
                        feedBackBinding.feedbackSmile1.setBackgroundDrawable(null)
                        feedBackBinding.feedbackSmile2.setBackgroundDrawable(null)
                        feedBackBinding.feedbackSmile3.setBackgroundDrawable(null)
                        feedBackBinding.feedbackSmile4.setBackgroundDrawable(null)
                        feedBackBinding.feedbackSmile5.setBackgroundDrawable(null)
                        feedBackBinding.etComment.setText("")
                        feedBackBinding.type.visibility = View.GONE
                        rateUS = ""

                        // The grid is rebuilt only when no attachments remain. After an upload
                        // failure the list still holds the picks, and they stay on screen.
                        if (attachmentList.size == 0){
                            setAdapter()
                        }
                        MyUtils.showToast(this@FeedBackActivity, response.body()!!.data?.message)

                    } else MyUtils.showToast(
                        this@FeedBackActivity,
                        response.body()!!.data?.message
                    )

                } else MyUtils.showToast(
                    this@FeedBackActivity,
                    resources.getString(R.string.unable_to_process)
                )
            }

            // On failure only the progress dialog closes. The rating, comment and attachments stay
            // as they were, so the user can submit again.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }
}
