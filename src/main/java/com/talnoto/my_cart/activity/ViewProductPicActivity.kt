/*
 * Shows one product colour's image with its SKU and lets the user save it to the shared Pictures
 * collection. onCreate reads the serialized colour model from the intent, puts its image link into
 * listOfImageURI and loads the picture into ivPhoto with Glide. The download button starts
 * DownloadImageCoroutineTask in lifecycleScope. The task fetches each listed URL on the IO
 * dispatcher, decodes it to a bitmap and writes it as a PNG through MediaStore. It holds the
 * activity only weakly, shows a progress dialog around the work and reports the outcome in a
 * toast.
 */
package com.talnoto.my_cart.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.talnoto.R
import com.talnoto.databinding.ActivityViewProductPicBinding
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URL

class ViewProductPicActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Filled in onCreate with at most one link and read by the download task, so it must be filled
     * before the download button is pressed.
     */
    val listOfImageURI = mutableListOf<String>()
    lateinit var viewProductPicBinding: ActivityViewProductPicBinding
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewProductPicBinding = ActivityViewProductPicBinding.inflate(layoutInflater)
        setContentView(viewProductPicBinding.root)
        mContext = this

        // With the extra missing or of another type, this non-null cast throws and the screen
        // cannot open.
        val productColorModel = intent?.getSerializableExtra(getResources().getString(R.string.bundle_image_model)) as GetProductColorsRes.ProductColorsDatum

        viewProductPicBinding.txtProductId.text = "SKU ${productColorModel.sku}"

        listOfImageURI.clear()
        // A null imageLink leaves the list empty, so a later download saves nothing and shows the
        // failure toast, because the saved path stays empty.
        productColorModel.imageLink?.let { listOfImageURI.add(it) }

        // DATA caches the fetched source bytes on disk, and both the loading and error states show
        // no_image.
        Glide.with(mContext as ViewProductPicActivity)
            .asBitmap()
            .load(productColorModel.imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .dontAnimate()
            .into(object : BitmapImageViewTarget(viewProductPicBinding.ivPhoto) {})

        viewProductPicBinding.toolbarCancel.setOnClickListener(this)
        viewProductPicBinding.toolbarDownload.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.toolbarCancel -> {
                finish()
            }
            R.id.toolbarDownload -> {
                val task = DownloadImageCoroutineTask(this@ViewProductPicActivity)
                // lifecycleScope cancels the coroutine when the activity is destroyed, and the
                // suspending network work keeps the main thread free.
                lifecycleScope.launch {
                    task.execute()
                }
            }

        }
    }

    class DownloadImageCoroutineTask(
        context: ViewProductPicActivity
    ) {
        /**
         * A weak reference keeps a pending task from holding a finished activity; if it is already
         * cleared, execute returns before showing the dialog.
         */
        private val activityReference: WeakReference<ViewProductPicActivity> =
            WeakReference<ViewProductPicActivity>(context)

        /**
         * Stays empty unless a save returns a file, and the last successful save wins; the final
         * toast treats an empty value as failure.
         */
        var absoluteExcelFilePath = ""

        suspend fun execute()  {
            val activity: ViewProductPicActivity = activityReference.get() ?: return
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity)
            var failed = false


            try {
                for (index: Int in 0..<activity.listOfImageURI.size) {
                    try {
                        val url = activity.listOfImageURI[index]
                        // The last path segment of the URL becomes the file name
                        val fileNamesegment = url.split(Regex("/")).toTypedArray().last()

                        val imageUrl: URL = URL(url)
                        val bitmap: Bitmap = withContext(Dispatchers.IO) {
                            BitmapFactory.decodeStream(
                                imageUrl.openConnection().getInputStream()
                            )
                        }


                        val imageExcelFile =
                            saveImageToGallery(activity, bitmap, "$fileNamesegment")

                        if (imageExcelFile != null) {
                            absoluteExcelFilePath = imageExcelFile.absolutePath;
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed = true
                    }

                }


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                failed = true
            } finally {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Runs even after an exception, so the dialog is always closed and exactly one
                // toast is shown.
                if (failed || absoluteExcelFilePath.isEmpty()) {
                    MyUtils.showToast(
                        activity,
                        "Some images could not be saved"
                    )
                } else {
                    MyUtils.showToast(
                        activity,
                        "Images saved successfully to ${absoluteExcelFilePath}"
                    )
                }
            }
        }



        @Throws(IOException::class)
        fun saveImageToGallery(context: Context, image: Bitmap, filename: String): File? {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            // If insert returns null, nothing is written and the method returns null.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            uri?.let {
                var stream: OutputStream? = null
                try {
                    // This File only supplies a path for the caller's message; the bitmap bytes go
                    // to the MediaStore URI.
                    val file = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        filename
                    )
                    stream = context.contentResolver.openOutputStream(it)
                    stream?.let {
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        image.compress(
                            Bitmap.CompressFormat.PNG,
                            100, it
                        )
                    }

                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)

                    // The finally block closes the stream before this return completes.
                    return file

                } catch (e: Exception) {
                    // Errors are logged and the method falls through to return null, which the
                    // caller treats as no saved path.
                    e.printStackTrace()

                } finally {
                    stream?.close()
                }
            }
            return null
        }


    }


}
