/*
 * Shows one support ticket with its details, attached files and comment thread, and lets the user
 * add comments, attach files and reopen a resolved ticket. onCreate reads the ticket id and status
 * from the launching intent, then starts the details and comment-history requests, which fill two
 * RecyclerViews when they return. Picked files are copied into the cache directory and appended to
 * attachmentFile. Only the newly added ones are uploaded, and the returned server names are merged
 * into imagePathList, which is then sent in full as the ticket's image list. attachmentFile,
 * imagePathList and the ticket id are shared across these callbacks, and each request shows the
 * shared progress dialog and closes it in both callbacks.
 */
package com.talnoto.account.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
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
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.account.adapter.CommentChatAdapter
import com.talnoto.account.adapter.CommentImageAdapter
import com.talnoto.account.response.CommentImageResponse
import com.talnoto.account.response.CommentResponse
import com.talnoto.account.response.CommentResponse.Datum
import com.talnoto.account.response.MessageResponse
import com.talnoto.account.response.TicketDetailsResponse
import com.talnoto.account.response.TicketReopenResponse
import com.talnoto.databinding.ActivityTicketDetailsBinding
import com.talnoto.home.model.response.AttachmentModel
import com.talnoto.retrofit.ApiService
import com.talnoto.retrofit.ApiServiceForMultipart
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.signnup_login.model.responce.UploadPicResponce
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.io.IOUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also handles clicks for the back arrow, the send button and the reopen button, routing each by
 * view id in onClick.
 */
class TicketDetailsActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var ticketDetailsBinding: ActivityTicketDetailsBinding
    /**
     * Read once in onCreate from the session flag "IsLoggedIn".
     */
    var isLogedIn = false
    var sessionManager: SessionManager? = null
    /**
     * Holds the string form of the intent extra, so a missing extra becomes the text "null" rather
     * than an empty string; onCreate checks for both.
     */
    var ticketId = ""
    var ticketStatus = ""
    /**
     * Compared with "My_Ticket" by the back handler to decide whether to return to
     * MyTicketActivity or just close.
     */
    var comingFrom = ""
    /**
     * Set only when a details response with status 0 arrives, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderID: String
    /**
     * Server file names split from the ticket's comma-separated images field; it can hold empty
     * strings, which the loaders skip.
     */
    var imageList = ArrayList<String>()
    /**
     * Prefix joined with each server file name to form the URL of an existing attachment.
     */
    var rootPath: String? = null
    /**
     * Cache path of the most recently copied pick, overwritten for each file.
     */
    var path: String? = null
    /**
     * Equal to PERMISSION_CODE_CAMERA, so a request made with that code is answered by this branch
     * of onRequestPermissionsResult.
     */
    private val PERMISSION_ALL = 1002
    /**
     * Request code that ties the chooser started by pickFile to onActivityResult.
     */
    private val PICKFILE = 1000

    private val PERMISSION_CODE_CAMERA = 1002
    /**
     * Comma-separated server file names for the ticket, sent as ImageCSV. A details load rebuilds
     * it with a trailing comma, and each upload appends to it.
     */
    var imagePathList = ""
    /**
     * Backing list of the attachments RecyclerView. Index 0 holds an entry of type "2" with no url
     * until the list reaches 11 entries, when that entry is removed. Type "0" marks images and "1"
     * marks PDFs.
     */
    var attachmentFile = ArrayList<AttachmentModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketDetailsBinding = ActivityTicketDetailsBinding.inflate(layoutInflater)
        setContentView(ticketDetailsBinding.root)
        sessionManager = SessionManager(this)
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")
        // The non-null assertion means that starting this activity without any extras throws here.
        val extras = intent.extras!!
        try {
            // Reads by the bundle's raw key lookup; any exception is printed and the fields keep
            // whatever values they already hold.
            ticketId = extras[resources.getString(R.string.ticket_id)].toString()
            ticketStatus = extras[resources.getString(R.string.ticket_status)].toString()
            comingFrom = extras["Coming_From"].toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered before any request, so back presses and the toolbar arrow go through the same
        // handler from the start.
        addOnBackPressCallBack()
        // Fall back to the udf extras when no ticket id was passed
        if (ticketId == "null" || ticketId.isEmpty()) {
            ticketId = extras["udf1"].toString()
            ticketStatus = extras["udf2"].toString()
        }
        // Both requests run at once. Details fills the attachment strip and comments fill the chat
        // list, and neither waits for the other.
        callingTicketsDetails(ticketId)
        callingComments(ticketId, false)

        ticketDetailsBinding.btnReopen.setOnClickListener(this)
        ticketDetailsBinding.toolbarBack.setOnClickListener(this)
        ticketDetailsBinding.message.sendButton.setOnClickListener(this)

        // Sets the first visibility from the intent status; the details response later sets it
        // again from the server's status.
        if (ticketStatus == "Resolved") {
            ticketDetailsBinding.recycCommentImages.visibility = View.GONE
        } else {
            ticketDetailsBinding.recycCommentImages.visibility = View.VISIBLE
        }
        ticketDetailsBinding.detailsSwipe.setOnRefreshListener {
            // The spinner is cleared at once rather than when the responses arrive. With no
            // network, the swipe does nothing beyond that.
            ticketDetailsBinding.detailsSwipe.isRefreshing = false
            if (MyUtils.isNetworkAvailable(this)) {
                callingTicketsDetails(ticketId)
                callingComments(ticketId, false)
            }
        }
    }

    /**
     * Loads the ticket header and its attachments. On status 0 it fills the text views, sets the
     * reopen button and the attachment strip by status, and rebuilds attachmentFile and
     * imagePathList from the server list.
     */
    private fun callingTicketsDetails(ticketId: String) {
        LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "GetTicketDetail"
        sessionManager!!.getStringValue("user_id")
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(
            Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            )
        )
        paramlist.add(Paramlist("TicketID", ticketId))
        req.paramlist = paramlist
        // The callback runs on the main thread, so the views can be touched directly inside it.
        val call = ApiService.buildService(this).GetTicketDetails(req)
        call.enqueue(object : Callback<TicketDetailsResponse> {
            override fun onResponse(
                call: Call<TicketDetailsResponse>,
                response: Response<TicketDetailsResponse>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                // Non-200 codes and bodies with a status other than 0 close the dialog with no
                // other effect; only status values other than 0 in a 200 response show a toast.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()?.status == 0) {
                            ticketDetailsBinding.ticketId.text =
                                "Order ID: #" + response.body()?.data?.orderNo
                            // The non-null assertion makes a response without an order number
                            // throw inside the callback.
                            orderID = response.body()?.data?.orderNo!!
                            val date = MyUtils.dateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                "dd-MM-yyyy-hh:mm",
                                response.body()?.data!!.ticketDate.toString()
                            )
                            ticketDetailsBinding.date.text = date
                            ticketDetailsBinding.status.text =
                                response.body()?.data!!.ticketStatus.toString()

                            // Compares against the localized "resolved" string: a resolved ticket
                            // shows Reopen and hides the attachment strip, and any other status
                            // does the reverse.
                            if (response.body()?.data!!.ticketStatus.toString() == resources.getString(
                                    R.string.resolved
                                )
                            ) {
                                ticketDetailsBinding.btnReopen.visibility = View.VISIBLE
                                ticketDetailsBinding.recycCommentImages.visibility = View.GONE
                            } else {
                                ticketDetailsBinding.btnReopen.visibility = View.GONE
                                ticketDetailsBinding.recycCommentImages.visibility = View.VISIBLE
                            }
                            ticketDetailsBinding.ticketType.text =
                                response.body()?.data?.ticketType
                            ticketDetailsBinding.ticketComment.text =
                                response.body()?.data?.userComment
                            val imageset = response.body()?.data?.images
                            // Example: "a.png, b.pdf," splits and trims to ["a.png", "b.pdf", ""],
                            // and the empty last item is skipped below. A null images field
                            // becomes the text "null" and yields one entry named "null".
                            imageList = ArrayList(
                                imageset.toString().split(",").map { it.trim() }
                            )
                            rootPath = response.body()?.data?.rootPath.toString()
                            // Cleared before refilling so a refresh does not stack a second copy
                            // of the entries; the type "2" entry goes back to index 0.
                            attachmentFile.clear()
                            val model = AttachmentModel()
                            model.type = "2"
                            attachmentFile.add(model)

                            for (i in imageList.indices) {
                                if (imageList[i] != "") {
                                    val model = AttachmentModel()
                                    // Existing attachments are all marked as images ("0") whatever
                                    // their extension.
                                    model.url = rootPath + imageList[i].toString()
                                    model.type = "0"
                                    attachmentFile.add(model)
                                }
                            }
                            // Rebuilds imagePathList from the non-empty names, each followed by a
                            // comma, so "a.png" and "b.pdf" give "a.png,b.pdf,". The upload
                            // callback relies on this trailing comma when it appends.
                            val stringBuilder = StringBuilder()
                            for (j in imageList.indices) {
                                if (imageList[j] != "") {
                                    stringBuilder.append(imageList[j].toString() + ",")
                                }
                            }
                            imagePathList = stringBuilder.toString()
                            setAdapter()
                        } else {
                            MyUtils.showToast(
                                this@TicketDetailsActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<TicketDetailsResponse>, t: Throwable) {
                // Reads the stack trace without logging it; the only visible effect of a failure
                // is that the dialog closes.
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Rebinds the attachment strip with a new horizontal layout manager and a new
     * CommentImageAdapter each call. Item clicks either open a preview or start picking files.
     */
    fun setAdapter() {
        // At 11 entries (the type "2" entry plus 10 files) the leading entry is dropped, leaving
        // the 10 files.
        if (attachmentFile.size == 11) {
            attachmentFile.removeAt(0)
        }
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        ticketDetailsBinding.recycCommentImages.layoutManager = mLayoutManager
        val adapter = CommentImageAdapter(this, attachmentFile)
        ticketDetailsBinding.recycCommentImages.adapter = adapter
        // The adapter passes a flag and the clicked model. True opens the model's url full screen,
        // and false starts adding files.
        adapter.onItemClick = { isView, modelData ->
            if (isView as Boolean) {
                showFullImage(modelData.url.toString())
            } else {
                // checkSelfPermission returns -1 (PERMISSION_DENIED) when a permission is not
                // held, so != -1 means granted. From API 32 on the picker opens without any
                // check.
                if (MyUtils.isBelowApi32()) {
                    // Picking starts directly only when both CAMERA and WRITE_EXTERNAL_STORAGE are
                    // already held.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            CAMERA
                        ) != -1 && ContextCompat.checkSelfPermission(
                            this,
                            WRITE_EXTERNAL_STORAGE
                        ) != -1
                    ) {
                        picFileOrShowErrorIfMoreThan10Image()
                    } else {
                        // Asks for the two storage permissions under PERMISSION_CODE_CAMERA.
                        // Because that code equals PERMISSION_ALL, the answer is handled by the
                        // PERMISSION_ALL branch, which checks only the first result.
                        requestPermissions(
                            arrayOf<String>(
                                WRITE_EXTERNAL_STORAGE,
                                READ_EXTERNAL_STORAGE
                            ),
                            PERMISSION_CODE_CAMERA
                        )
                    }
                } else {
                    picFileOrShowErrorIfMoreThan10Image()
                }
            }
        }
    }

    /**
     * Starts the chooser only while attachmentFile has fewer than 11 entries; otherwise it shows
     * the 10-image limit message.
     */
    private fun picFileOrShowErrorIfMoreThan10Image() {
        if (attachmentFile.size < 11) {
            pickFile()
        } else {
            MyUtils.showToast(
                this,
                resources.getString(R.string.max_10_images)
            )
        }
    }

    /**
     * Shows the image in a dialog with a transparent window background, loaded by Glide from a URL
     * or path.
     */
    private fun showFullImage(viewImage: String) {
        val builder = AlertDialog.Builder(this)
        val myView = layoutInflater.inflate(R.layout.dialoge_fullimage_layout, null)
        builder.setView(myView)
        val dialoge = builder.create()
        // The window exists only after create(), which is why the background is set between create
        // and show.
        dialoge.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialoge.show()
        val fullImage = myView.findViewById<ImageView>(R.id.image)
        // Glide loads into the view after the dialog is already showing, so the image appears once
        // loading finishes.
        Glide.with(this).load(viewImage).into(fullImage)
    }

    /**
     * Sends each model's local file as a multipart part and, on status 0, merges the returned
     * server names into imagePathList before saving them with callingUpdateTicketImages.
     */
    private fun uploadCommentImage(attachmentList: ArrayList<AttachmentModel>) {
        LoadingProgressDialog.showProgressDialog(this)
        // Slots stay null for entries whose url is not an existing file, such as a pick whose copy
        // failed and left url null. filterNotNull drops those before sending.
        val parts = arrayOfNulls<MultipartBody.Part>(attachmentList.size)
        for (i in attachmentList.indices) {
            val file = File(attachmentList[i].url.toString())
            if (file.exists()) {
                val requestBody: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // Each part has an empty form field name and the cached file's name as its
                // filename.
                parts[i] = MultipartBody.Part.createFormData("", file.name, requestBody)
            }
        }
        val call = ApiServiceForMultipart.buildServiceMultipart(this)
            .uploadContactUs("Basic YOUR_BASIC_AUTH_TOKEN", parts.filterNotNull().toTypedArray())
        call!!.enqueue(object : Callback<UploadPicResponce?> {
            override fun onResponse(
                call: Call<UploadPicResponce?>,
                response: Response<UploadPicResponce?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                // Accepts 200 or 201. Any other code shows the generic error toast, and status
                // values other than 0 show the server's message.
                if (response.code() == 200 || response.code() == 201) {
                    if (response.body()?.status == 0) {
                        Log.e("response", "response")
                        val stringBuilder = StringBuilder()
                        // The double-bang reads throw inside the callback if data, an item or its
                        // isUploaded flag is null.
                        for (i in 0 until response.body()!!.data!!.size) {
                            if (response.body()!!.data!![i]!!.isUploaded!!) {
                                // A comma follows each uploaded name except the one at the last
                                // index. Example: three uploaded files x, y, z give "x,y,z".
                                if (i == response.body()!!.data!!.size - 1) {
                                    stringBuilder.append(response.body()!!.data!![i]!!.uploadedFile)
                                } else {
                                    stringBuilder.append(response.body()!!.data!![i]!!.uploadedFile + ",")
                                }
                            }
                        }
                        // Adds a separator only when the existing list does not already end with
                        // one, so "a.png" plus "x,y" gives "a.png,x,y", while "a.png," plus "x,y"
                        // gives "a.png,x,y".
                        if (imagePathList.isNotEmpty() && !imagePathList.endsWith(",") && stringBuilder.isNotEmpty()) {
                            imagePathList += ","
                        }
                        imagePathList += stringBuilder
                        // Sends the whole merged list, not just the new names, to the update
                        // request.
                        callingUpdateTicketImages()
                    } else {
                        MyUtils.showToast(this@TicketDetailsActivity, response.body()?.message)
                    }
                } else {
                    MyUtils.showToast(
                        this@TicketDetailsActivity,
                        resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<UploadPicResponce?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    fun pickFile() {
        val supportedTypes =
            arrayOf("application/pdf", "image/jpeg", "image/png")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, supportedTypes)
        startActivityForResult(
            Intent.createChooser(intent, "ChooseFile"),
            PICKFILE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first entry of grantResults decides the outcome. The same 11-entry cap as
            // picFileOrShowErrorIfMoreThan10Image applies before the chooser opens.
            PERMISSION_ALL -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (attachmentFile.size < 11) {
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
     * Copies each picked document into the cache directory, adds it to attachmentFile under the
     * 11-entry cap, uploads the new entries and rebinds the strip. A cancelled pick or null data
     * does nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICKFILE && resultCode == Activity.RESULT_OK && data != null) {
            // Size before this pick, used below to upload only the entries added now. Example:
            // with 4 entries and 2 accepted picks, indices 4 and 5 are uploaded.
            val firstNewIndex = attachmentFile.size
            // A single selection arrives in data.data; several arrive in clipData, handled by the
            // loop further down.
            if (data.clipData == null) {
                val uri = data.data
                val model = AttachmentModel()
                try {
                    val parcelFileDescriptor =
                        contentResolver.openFileDescriptor(
                            uri!!,
                            "r",
                            null
                        )
                    if (parcelFileDescriptor != null) {
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        val inputStream =
                            FileInputStream(fileDescriptor)
                        // Throws IllegalArgumentException for an empty or unusable display name.
                        // The catch then shows "File not Support", and the model stays without a
                        // url.
                        val file = cacheFileFor(contentResolver.getFileName(uri))
                        val outputStream: OutputStream = FileOutputStream(file)
                        IOUtils.copy(inputStream, outputStream)
                        // The model points to the cached copy rather than the content URI, so the
                        // multipart upload can read it as a File.
                        path = file.path
                        model.url = path
                    }
                } catch (e: Exception) {
                    // A failed copy still falls through to the type checks below, so the entry can
                    // be added without a url; the upload later skips it because no file exists.
                    e.printStackTrace()
                    MyUtils.showToast(this, "File not Support")
                }
                // Default type for the model before the extension check below replaces it.
                model.type = "1"
                if (uri != null) {
                    getMimeType(this, uri)?.let { Log.e("Mime", it) }
                }
                var mime_type: String? = null
                if (uri != null) {
                    // The extension is taken from the content type, not the file name, so a
                    // renamed file is judged by what its provider reports.
                    mime_type = getMimeType(this, uri)
                }
                // A single pick accepts only the extensions pdf, jpg, "jepg" and png. Anything
                // else, including a null extension that arrives as the text "null", shows the
                // file-select error and is not added.
                if (mime_type == "pdf") {
                    model.type = "1"
                    if (attachmentFile.size < 11) {
                        attachmentFile.add(model)
                    }
                } else if (mime_type == "jpg") {
                    model.type = "0"
                    if (attachmentFile.size < 11) {
                        attachmentFile.add(model)
                    }
                } else if (mime_type == "jepg") {
                    model.type = "0"
                    if (attachmentFile.size < 11) {
                        attachmentFile.add(model)
                    }
                } else if (mime_type == "png") {
                    model.type = "0"
                    if (attachmentFile.size < 11) {
                        attachmentFile.add(model)
                    }
                } else {
                    MyUtils.showToast(
                        this@TicketDetailsActivity,
                        resources.getString(R.string.file_select_error)
                    )
                }
            } else {
                // Each clip item goes through the same copy, type check and cap as a single pick.
                // Items past the cap are dropped without a message.
                for (i in 0 until data.clipData!!.itemCount) {
                    val uri = data.clipData!!.getItemAt(i).uri
                    val model = AttachmentModel()
                    try {
                        val parcelFileDescriptor =
                            contentResolver.openFileDescriptor(uri!!, "r", null)
                        if (parcelFileDescriptor != null) {
                            val fileDescriptor = parcelFileDescriptor.fileDescriptor
                            val inputStream =
                                FileInputStream(fileDescriptor)
                            val file = cacheFileFor(contentResolver.getFileName(uri))
                            val outputStream: OutputStream = FileOutputStream(file)
                            IOUtils.copy(inputStream, outputStream)
                            path = file.path
                            model.url = path
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MyUtils.showToast(this, "File not Support")
                    }
                    model.type = "1"
                    if (uri != null) {
                        getMimeType(this, uri)?.let { Log.e("Mime", it) }
                    }
                    var mime_type: String? = null
                    if (uri != null) {
                        mime_type = getMimeType(this, uri)
                    }
                    if (mime_type == "pdf") {
                        model.type = "1"
                        if (attachmentFile.size < 11) {
                            attachmentFile.add(model)
                        }
                    } else if (mime_type == "jpg") {
                        model.type = "0"
                        if (attachmentFile.size < 11) {
                            attachmentFile.add(model)
                        }
                    } else if (mime_type == "jepg") {
                        model.type = "0"
                        if (attachmentFile.size < 11) {
                            attachmentFile.add(model)
                        }
                    } else if (mime_type == "png") {
                        model.type = "0"
                        if (attachmentFile.size < 11) {
                            attachmentFile.add(model)
                        }
                    } else if (mime_type == "docs") {
                        model.type = "0"
                        if (attachmentFile.size < 11) {
                            attachmentFile.add(model)
                        }
                    } else {
                        MyUtils.showToast(
                            this@TicketDetailsActivity,
                            resources.getString(R.string.file_select_error)
                        )
                    }
                }
            }
            // The upload gets only the entries added by this pick, so files from earlier picks
            // are not sent again.
            uploadCommentImage(ArrayList(attachmentFile.subList(firstNewIndex, attachmentFile.size)))
            // Runs after the upload list has been copied out, so dropping index 0 does not shift
            // the entries being sent. Example: the leading entry plus 10 files is 11, which
            // becomes 10.
            if (attachmentFile.size == 11) {
                attachmentFile.removeAt(0)
            }
            // Rebinds with the updated list while the upload is still in flight.
            setAdapter()
        }
    }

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
            MyUtils.showToast(this, "Sorry your records is not created")
            result = ""
        }
        return result
    }

    /**
     * Returns the provider's DISPLAY_NAME for the URI, or an empty string when the query gives no
     * cursor.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        val returnCursor = this.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Assumes at least one row. An empty cursor or a missing column makes getString throw,
            // which onActivityResult's catch turns into the "File not Support" toast.
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }

    /**
     * Keeps only the last path segment of the display name, so "../../x.pdf" becomes
     * cacheDir/x.pdf. Two picks with the same name share one cache file, and the later copy
     * overwrites the earlier one.
     */
    private fun cacheFileFor(displayName: String): File {
        val baseName = File(displayName).name
        val file = File(cacheDir, baseName)
        // Rejects names that resolve to nothing, to the current or parent directory, or to any
        // location whose canonical parent is not the cache directory itself.
        if (baseName.isEmpty() || baseName == "." || baseName == ".." ||
            file.canonicalFile.parentFile?.canonicalPath != cacheDir.canonicalPath
        ) {
            throw IllegalArgumentException("Invalid file name")
        }
        return file
    }

    /**
     * Returns an extension string such as "pdf" or "png". For content URIs it comes from the
     * resolver's MIME type through MimeTypeMap; for other schemes it comes from the URI path.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String?
        //Check uri scheme
        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(
                    File(
                        uri
                            .path
                    )
                )
                    .toString()
            )
        }
        // Kotlin's toString on a null extension gives the text "null", so callers never get null
        // back even though the return type allows it.
        return extension.toString()
    }

    /**
     * Saves the ticket's full attachment list by sending imagePathList as ImageCSV. Status 0 shows
     * the server's message, other status values show the generic error, and non-200 codes show
     * nothing.
     */
    private fun callingUpdateTicketImages() {
        LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "UpdateTicketImages"
        sessionManager!!.getStringValue("user_id")
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(
            Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            )
        )
        paramlist.add(Paramlist("TicketID", ticketId))
        // Sent exactly as built, so any trailing comma left from a details load goes to the server
        // as well.
        paramlist.add(Paramlist("ImageCSV", imagePathList))
        req.paramlist = paramlist
        val call = ApiService.buildService(this).UpdateTicketImages(req)
        call.enqueue(object : Callback<CommentImageResponse?> {
            override fun onResponse(
                call: Call<CommentImageResponse?>,
                response: Response<CommentImageResponse?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()?.status == 0) {
                            MyUtils.showToast(
                                this@TicketDetailsActivity,
                                response.body()?.data!!.message
                            )
                        } else {
                            MyUtils.showToast(
                                this@TicketDetailsActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CommentImageResponse?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Loads the comment thread. isScroll is passed through to setCommentAdapter so that only a
     * reload after posting a comment jumps to the bottom.
     */
    private fun callingComments(ticketId: String, isScroll: Boolean) {
        LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "GetTicketCommentsHistory"
        sessionManager!!.getStringValue("user_id")
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(
            Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            )
        )
        paramlist.add(Paramlist("TicketID", ticketId))
        req.paramlist = paramlist
        val call = ApiService.buildService(this).GetComments(req)
        call.enqueue(object : Callback<CommentResponse> {
            override fun onResponse(
                call: Call<CommentResponse>,
                response: Response<CommentResponse>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()?.status == 0) {
                            // The double-bang throws inside the callback if a status-0 body has no
                            // data list.
                            setCommentAdapter(
                                response.body()?.data!!,
                                isScroll
                            )
                        } else {
                            MyUtils.showToast(
                                this@TicketDetailsActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CommentResponse>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Replaces the chat list adapter with one built from the non-null comments, using a vertical
     * layout manager.
     */
    fun setCommentAdapter(commentList: List<Datum?>, scroll: Boolean) {
        ticketDetailsBinding.recycChat.visibility = View.VISIBLE
        val mLayoutManager = LinearLayoutManager(this)
        ticketDetailsBinding.recycChat.layoutManager = mLayoutManager
        val adapter = CommentChatAdapter(this, commentList.filterNotNull().toMutableList())
        ticketDetailsBinding.recycChat.adapter = adapter
        // Posting defers fullScroll until the new adapter's rows have been laid out; an immediate
        // call would scroll within the old content height.
        if (scroll) {
            ticketDetailsBinding.nestedScroll.post {
                ticketDetailsBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * The view is asserted non-null, and ids other than the three listed are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.toolbarBack -> onBackPressedDispatcher.onBackPressed()
            // A blank or null comment field sends nothing.
            R.id.sendButton -> if (!ticketDetailsBinding.message.commentMessage.text.isNullOrEmpty()) {
                callingInsertComments(ticketId)
            }

            // The button is visible only for a resolved ticket, so this request is reachable only
            // from that state.
            R.id.btnReopen -> callingReopenTickets(ticketId)
        }
    }

    /**
     * Asks the server to reopen the ticket. On status 0 it opens MyTicketActivity and finishes
     * this screen; other status values show the generic error.
     */
    private fun callingReopenTickets(ticketId: String) {
        LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "ReopenTicket"
        sessionManager!!.getStringValue("user_id")
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(
            Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            )
        )
        paramlist.add(Paramlist("TicketID", ticketId))
        req.paramlist = paramlist

        val call = ApiService.buildService(this).reOpenTicket(req)
        call.enqueue(object : Callback<TicketReopenResponse> {
            override fun onResponse(
                call: Call<TicketReopenResponse>,
                response: Response<TicketReopenResponse>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()?.status == 0) {
                            // Assigning intent replaces this activity's own intent with the new
                            // one before it is started.
                            intent = Intent(applicationContext, MyTicketActivity::class.java)
                            startActivity(intent) //intent is used to switch from one activity to another.
                            finish()
                        } else {
                            MyUtils.showToast(
                                this@TicketDetailsActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<TicketReopenResponse>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })

    }

    /**
     * Registers an always-enabled back callback tied to this activity's lifecycle, so both system
     * back and the toolbar arrow reach it.
     */
    private fun addOnBackPressCallBack() {
        onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            object : OnBackPressedCallback(true) { // Default to enabled
                override fun handleOnBackPressed() {
                    // When launched from the ticket list, the list is started fresh before this
                    // screen closes; from anywhere else this screen just finishes.
                    if (comingFrom == "My_Ticket") {
                        val intent = Intent(applicationContext, MyTicketActivity::class.java)
                        startActivity(intent) //intent is used to switch from one activity to another.
                        finish()
                    } else {
                        finish()
                    }
                }
            })
    }

    /**
     * Posts the comment field's text for the ticket. On status 0 it clears the field and reloads
     * the thread with scrolling to the newest comment.
     */
    private fun callingInsertComments(ticketId: String) {
        LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "InsertTicketComment"
        sessionManager!!.getStringValue("user_id")
        val paramlist: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        paramlist.add(
            Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            )
        )
        paramlist.add(Paramlist("TicketID", ticketId))
        paramlist.add(
            Paramlist(
                "Comment",
                ticketDetailsBinding.message.commentMessage.text.toString()
            )
        )
        // CommentedBy is always sent as "1" from this screen.
        paramlist.add(Paramlist("CommentedBy", "1"))
        req.paramlist = paramlist
        val call = ApiService.buildService(this).InsertComments(req)
        call.enqueue(object : Callback<MessageResponse> {
            override fun onResponse(
                call: Call<MessageResponse>, response: Response<MessageResponse>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()?.status == 0) {
                            ticketDetailsBinding.message.commentMessage.setText("")
                            // Reloads the whole history rather than appending the new comment
                            // locally, so the list shows the server's order and content.
                            callingComments(ticketId, true)
                        } else {
                            MyUtils.showToast(
                                this@TicketDetailsActivity,
                                resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<MessageResponse>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }
}
