package com.talnoto.my_cart.fragment

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.talnoto.R
import com.talnoto.my_cart.adapter.NoOfQuantityAdapter
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import java.io.File
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductCategoryFragment : Fragment(), View.OnClickListener {

    lateinit var colorArrayList: ArrayList<GetProductColorsRes.ProductColorsDatum>
    var currentPostition: Int = 0
    lateinit var mContext: Context
    var imageURL: String = ""

    private fun initEditQuantityViews() {
        colorArrayList = ArrayList<GetProductColorsRes.ProductColorsDatum>()
        quantityArrayList = ArrayList<NoOfQunatity>()

        setupEditQuantityDialog()
        // Six spans per row. The heights set in onPageSelected step at 6 and 12 to match this
        // width.
        mStaggeredGridMana = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
        rvNoOfQuantity.layoutManager = mStaggeredGridMana

        qantityAddAdapter = NoOfQuantityAdapter(mContext, quantityArrayList)
        rvNoOfQuantity.adapter = qantityAddAdapter

        qantityAddAdapter.setSelectClick { modelData: NoOfQunatity, position: Int, isChecked: Boolean ->
            clearColoQuantityList()
            if (isChecked) {
                // position is zero-based, so currPos is the quantity the cell stands for: tapping
                // the third cell (position 2) selects 3. It must not exceed the stock of the color
                // on the current page.
                val currPos = position + 1
                //to check entered quntity is greater than current given quntity or not
                if ((colorArrayList.get(currentPostition).quantity!! >= currPos)
                ) {
                    etQuntity.setText(currPos.toString())
                    quantityArrayList.get(position).selected = true
                } else {
                    clearColoQuantityList()
                    MyUtils.showToast(
                        mContext,
                        "Available quantity is " + colorArrayList.get(currentPostition).quantity!!
                    )
                    etQuntity.setText("")
                }

            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        }


        viewPagerImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPostition = position
                // The preference defaults to "1", so the in-stock path runs when it was never
                // stored.
                if (MyUtils.getPref(
                        mContext,
                        resources.getString(R.string.shp_is_in_stock),
                        "1"
                    )
                    == "1"
                ) {
                    // Over 12 units gets the tallest fixed height, 7 to 12 gets _95sdp, and 6 or
                    // fewer gets _50sdp.
                    if (colorArrayList.get(currentPostition).quantity!! > 12) {
                        val lp: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                        rvNoOfQuantity.setLayoutParams(lp)
                    } else {
                        if (colorArrayList.get(currentPostition).quantity!! <= 6) {
                            val lp: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                            rvNoOfQuantity.setLayoutParams(lp)
                        } else {
                            val lp: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                            rvNoOfQuantity.setLayoutParams(lp)
                        }
                    }
                    setNoOfQuantityArrayList(colorList.get(currentPostition).quantity!!)
                    //preeselect if already added to cart
                    forPreselectedColorNo(colorList.get(currentPostition).cartInStockQuantity!!)

                } else {
                    //for makeToOrder
                    if (colorList.get(currentPostition).cartBulkQuantity!! != 0) {
                        etQuntity.setText(colorList.get(currentPostition).cartBulkQuantity.toString())
                    } else {
                        etQuntity.setText("")
                    }

                }
                val name = colorList.get(position).color!!
                // Upper-cases the first letter and lower-cases the rest with Locale.ROOT, so the
                // result does not depend on the device language. An empty color name throws here.
                val modifyName = name.substring(0, 1).uppercase(Locale.ROOT) + name.substring(1)
                    .lowercase(Locale.ROOT)
                txtColorName.setText(modifyName)
                imageURL = colorArrayList.get(currentPostition).imageLink.toString()
                hideNShowPrevNextArrow(currentPostition)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }


    private fun hideAndShowBottomViewInStock(position: Int) {
        // A null quantity is treated as in stock. Only exactly zero shows the out-of-stock view.
        if (colorArrayList.get(position).quantity == null || colorArrayList.get(position).quantity!! != 0) {
            layout_addcart.visibility = View.VISIBLE
            tvSelectQty.visibility = View.VISIBLE
            linear.visibility = View.VISIBLE
            rvNoOfQuantity.visibility = View.VISIBLE
            linearOutOfStock.visibility = View.GONE
        } else {
            layout_addcart.visibility = View.GONE
            tvSelectQty.visibility = View.GONE
            linear.visibility = View.GONE
            rvNoOfQuantity.visibility = View.GONE
            linearOutOfStock.visibility = View.VISIBLE

        }
    }

    /**
     * Make-to-order hides the quantity grid, so the amount is typed into the quantity field.
     */
    private fun hideAndShowBottomViewMakeToOrder() {
        layout_addcart.visibility = View.VISIBLE
        tvSelectQty.visibility = View.VISIBLE
        rvNoOfQuantity.visibility = View.GONE
        linear.visibility = View.VISIBLE
        linearOutOfStock.visibility = View.GONE
    }


    class DownloadImageCoroutineTask(context: ProductCategoryFragment) {

        /**
         * The weak reference keeps a pending download from holding the fragment. If the fragment
         * is gone, execute returns before any dialog is shown.
         */
        private val activityReference: WeakReference<ProductCategoryFragment> =
            WeakReference<ProductCategoryFragment>(context)
        var absoluteExcelFilePath: String = ""

        suspend fun execute() {
            val activity = activityReference.get() ?: return
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)

            try {
                val imageUrl = activity.imageURL
                // The last URL path segment becomes the file name, e.g. ".../img/ring.png" gives
                // "ring.png".
                val imageName = imageUrl.split("/".toRegex()).last()
                val url = URL(imageUrl)
                val bitmap = withContext(Dispatchers.IO) {
                    // decodeStream returns null for undecodable data. The !! below then throws
                    // into the catch.
                    BitmapFactory.decodeStream(url.openConnection().getInputStream())
                }
                val imageFile: File? = saveImageToGallery(activity.mContext, bitmap!!, imageName)
                imageFile?.let {
                    absoluteExcelFilePath = it.absolutePath
                }
            } catch (e: Exception) {
                try {
                    // localizedMessage can be null. The inner catch keeps a logging failure from
                    // escaping.
                    Log.e("error", e.localizedMessage)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } finally {
                // Dismiss the progress dialog
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                MyUtils.showToast(activity.mContext, "Images saved successfully to $absoluteExcelFilePath")
            }
        }

        private fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String): File? {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING 1 hides the entry from other apps until the bitmap is written.
                // RELATIVE_PATH and IS_PENDING need API 29.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also { uri ->
                var outputStream: OutputStream? = null
                try {
                    // This File points into the app-specific Pictures directory. The pixels
                    // themselves go to the MediaStore uri.
                    val imageFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
                    outputStream = context.contentResolver.openOutputStream(uri)
                    outputStream?.let {
                        // PNG is lossless, so the quality value 100 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }

                    contentValues.clear()
                    // Clearing IS_PENDING publishes the finished image.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                    return imageFile
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    outputStream?.close()
                }
            }

            // Null when the insert returns no uri or writing throws.
            return null
        }
    }


}
