/*
 * Shows a product's colour images as a swipeable pager with a matching horizontal strip of colour
 * thumbnails, and lets the user save the current image to the gallery. The pager and the strip
 * stay in step through setColorSelectedTrue: swiping the pager selects the matching thumbnail, and
 * tapping a thumbnail moves the pager. colorImageURL holds the link of the selected colour and is
 * shared with the nested download task. That task fetches the bitmap off the main thread and
 * writes it through MediaStore.
 */
package com.talnoto.cart.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talnoto.R
import com.talnoto.cart.Adapters.CenterHorizontalLayoutManager
import com.talnoto.cart.Adapters.ImagePagerAdapter
import com.talnoto.my_cart.activity.ViewProductPicActivity
import com.talnoto.my_cart.adapter.ProductColorAdapter
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Random

public class ScrollingImageWithBottomImageActivity : AppCompatActivity() {
    lateinit var recyProductColor: RecyclerView
    lateinit var productColorAdapter: ProductColorAdapter
    lateinit var imageVP: ViewPager2
    lateinit var productPicsAdapter: ImagePagerAdapter
    lateinit var ivBackArrow: ImageView
    lateinit var toolbartitle: TextView
    /**
     * Smallest vertical scale for a page that is a full page or more away from centre; the page
     * transformer grows pages from this value up to 1.
     */
    private val MIN_SCALE = 0.85f
    private lateinit var ivDownload: ImageView
    private lateinit var colorArrayList: ArrayList<GetProductColorsRes.ProductColorsDatum>
    /**
     * Image link of the selected colour, read by DownloadImageCoroutineTask when the download icon
     * is tapped; it stays null while the list is empty.
     */
    var colorImageURL: String? = null
    var random: Random = Random()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_images_with_footer_images)
        colorArrayList = ArrayList<GetProductColorsRes.ProductColorsDatum>()
        // The intent must carry this list as a Serializable extra; if it is missing, the cast
        // fails and the activity crashes in onCreate.
        colorArrayList =
            intent.getSerializableExtra(getString(R.string.bundle_image_list)) as ArrayList<GetProductColorsRes.ProductColorsDatum>
        imageVP = findViewById<ViewPager2>(R.id.imageVP)
        ivBackArrow = findViewById<ImageView>(R.id.toolbarBack)
        ivDownload = findViewById<ImageView>(R.id.ivDownload)
        toolbartitle = findViewById<TextView>(R.id.toolbartitle)
        recyProductColor = findViewById<RecyclerView>(R.id.recyProductColor)
        ivBackArrow.setOnClickListener(View.OnClickListener { onBackPressed() })
        // With an empty list the title stays unset and colorImageURL stays null, so a download
        // attempt fails inside the task and shows the "could not be saved" toast.
        if (!colorArrayList.isEmpty()) {
            toolbartitle.setText("SKU " + colorArrayList[0].sku)
            colorImageURL = colorArrayList[0].imageLink
        }
        // A new task is made on each tap, so its saved path always starts empty; lifecycleScope
        // cancels the coroutine if the activity is destroyed.
        ivDownload?.setOnClickListener {
            val task = DownloadImageCoroutineTask(this)
            lifecycleScope.launch {
                task.execute()
            }
        }
        setupRecyclerView()
        setupBottomRecyclerview()

    }

    fun setColorSelectedFalse(colorList: ArrayList<GetProductColorsRes.ProductColorsDatum>) {
        for (colorModel in colorList) {
            colorModel.isSlected = false
        }
    }

    /**
     * Keeps one colour flagged as selected, because every flag is cleared before the chosen one is
     * set, then refreshes, scrolls and animates the strip. position must be a valid index into
     * colorArrayList.
     */
    fun setColorSelectedTrue(position: Int) {
        // Update the selected color model
        colorImageURL = colorArrayList[position].imageLink
        setColorSelectedFalse(colorArrayList)
        colorArrayList[position].isSlected = true

        // Notify adapter that data has changed
        productColorAdapter.notifyDataSetChanged()

        // Scroll the color list to the selected item
        recyProductColor.layoutManager?.scrollToPosition(position)
        animateRecyclerViewItem(position)
    }

    private fun setupBottomRecyclerview() {
        val layoutManager : CenterHorizontalLayoutManager = CenterHorizontalLayoutManager(this, recyProductColor)
        recyProductColor.layoutManager = layoutManager
        productColorAdapter = ProductColorAdapter(this, colorArrayList , true )
        recyProductColor.setAdapter(productColorAdapter)
        // Tapping a thumbnail jumps the pager with no smooth scroll; if the page changes,
        // ViewPager2 fires onPageSelected, which runs the same selection a second time.
        productColorAdapter.onItemClick = { color, position ->
            setColorSelectedTrue(position.toInt())
            imageVP.setCurrentItem(position.toInt(), false)
        }
        productColorAdapter.onZoomClick = {
            val intent = Intent(this, ViewProductPicActivity::class.java)
            intent.putExtra(resources.getString(R.string.bundle_image_model),(it as Serializable))
            startActivity(intent)
        }
    }
    /**
     * findViewHolderForAdapterPosition returns null when the item is not laid out, for example
     * just after a scroll request, and then no animation plays.
     */
    private fun animateRecyclerViewItem(position: Int) {
        // Get the view holder for the selected item
        val viewHolder = recyProductColor.findViewHolderForAdapterPosition(position)
        viewHolder?.let {
            val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            it.itemView.startAnimation(animation)
        }
    }

    private fun setupRecyclerView() {
        productPicsAdapter = ImagePagerAdapter(this,  colorArrayList)
        // Scales each page vertically by its distance from centre. For example, position 0.5 gives
        // 0.85 + 0.15 × 0.5 = 0.925, position 0 gives 1.0, and any |position| ≥ 1 gives 0.85.
        imageVP.setPageTransformer { page, position ->
            val scale = Math.abs(position)
            page.scaleY = if (scale >= 1f) MIN_SCALE else MIN_SCALE + (1f - MIN_SCALE) * (1f - scale)
        }
        imageVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This method is called when a new page is selected
               setColorSelectedTrue(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                // This method is called when the scroll state changes

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This method is called when the ViewPager2 is scrolled

            }
        })
        // The adapter is set after the transformer and callback, so both are already in place for
        // the first pages shown.
        imageVP.adapter = productPicsAdapter
    }





    /**
     * Holds the activity weakly, so a pending download does not keep a finished activity in
     * memory.
     */
    class DownloadImageCoroutineTask(context: ScrollingImageWithBottomImageActivity) {

        private val activityReference = WeakReference(context)
        /**
         * Path of the saved file. A non-empty value is the only signal that the finally block uses
         * to choose the success toast.
         */
        var absoluteExcelFilePath: String = ""

        suspend fun execute() {
            // The task stops at once, without showing a dialog, if the activity has already been
            // collected.
            val activity = activityReference.get() ?: return

            // Show progress dialog
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity)

            try {
                try {
                    // Get the image URL from the activity

                    val path = activity.colorImageURL
                    // The file name is the last segment of the link, so ".../a/red.png" gives
                    // "red.png".
                    val imageName = path?.toString()?.split("/")?.last()
                    // Construct the URL
                    val url = URL(path)

                    // Fetch the image on a background thread
                    val myBitmap = withContext(Dispatchers.IO) {
                        // decodeStream can yield null for data that is not an image; passing that
                        // to saveImageToGallery throws, which the catch below turns into a log
                        // line and the failure toast.
                        BitmapFactory.decodeStream(url.openConnection().getInputStream())
                    }

                    // Save the image to the gallery
                    imageName?.let {
                        saveImageToGallery(activity, myBitmap, it)?.let {
                            absoluteExcelFilePath = it.absolutePath
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", e.localizedMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Dismiss the progress dialog
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                // Show a toast message after dismissing the progress dialog
                if (absoluteExcelFilePath.isNotEmpty()) {
                    MyUtils.showToast(activity, "Images saved successfully to $absoluteExcelFilePath")
                } else {
                    MyUtils.showToast(activity, "Image could not be saved")
                }
            }
        }

        /**
         * Inserts a pending MediaStore entry under Pictures, writes the bitmap into it as PNG, and
         * then publishes the entry. It returns null when the insert gives no Uri or when writing
         * throws.
         */
        fun saveImageToGallery(context: Context, image: Bitmap, filename: String): File? {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                // IS_PENDING set to 1 hides the entry from other apps until the bytes are written;
                // RELATIVE_PATH and IS_PENDING are only honoured on API 29 and up.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            val uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            uri?.let {
                var outputStream: OutputStream? = null
                var file: File? = null
                try {
                    // The returned File is built from the app's external Pictures directory and
                    // the given filename, and its path is the one shown in the success toast.
                    file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
                    outputStream = context.contentResolver.openOutputStream(uri)
                    outputStream?.let {
                        image.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    // The insert values are cleared so that the update changes only IS_PENDING,
                    // which makes the finished image visible.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                    return file
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The stream is closed on both success and failure. The return inside try
                    // still runs this first.
                    outputStream?.close()
                }
            }
            return null
        }
    }


}
