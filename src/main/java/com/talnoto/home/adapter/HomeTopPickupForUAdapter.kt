/*
 * Shows CTA section items as rows that each have a title and an image, and sends taps to
 * onItemClick. getItemViewType gives even and odd positions different codes, but
 * onCreateViewHolder inflates the same layout for both codes. The image is loaded through MyUtils
 * with the no_image drawable passed in. Two standalone helpers are also included: one downloads a
 * bitmap over HTTP and the other rotates a bitmap.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.Target
import com.talnoto.R
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.utility.MyUtils
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class HomeTopPickupForUAdapter(
    val mContext: Context,
    val dataList: List<GetCTASectionItemsRes.CTASectionDatum>
) : RecyclerView.Adapter<HomeTopPickupForUAdapter.ViewHolder>() {
    /**
     * When this is null, taps do nothing; otherwise it receives the datum at the tapped row's
     * position.
     */
    var onItemClick: ((GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null

    var target: Target<Bitmap>? = null

    /**
     * Even positions map to TYPE_HEADER (1) and odd positions to TYPE_BOTTOM (0).
     */
    private val TYPE_HEADER = 1
    private var TYPE_BOTTOM = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtProduct?.text = dataList[position].ctaItemHead1
        // Every datum needs a non-null imageLink, because !! throws on null; the resolved no_image
        // drawable is passed to MyUtils' loader.
        holder.ivPhoto?.let {
            MyUtils().loadImageURLGlide(
                mContext,
                dataList[position].imageLink!!,
                it,
                mContext.resources.getDrawable(R.drawable.no_image)!!
            )
        }

        val bk = position % 2

        // The lambda captures the position that was bound, so a tap reports the item at that index
        // as of the last bind.
        holder?.linParet?.setOnClickListener() {
            onItemClick?.invoke(dataList[position])
        }
    }

    /**
     * Connects and reads the response synchronously, so callers must stay off Android's main
     * thread. Any IOException, including a malformed URL, returns null, and decodeStream also
     * returns null for data it cannot decode.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url
                .openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val input: InputStream = connection.getInputStream()
            BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = if (viewType == TYPE_HEADER) {
            LayoutInflater.from(mContext)
                .inflate(R.layout.bottom_row_item_top_pickup_for_you, parent, false)
        } else {
            LayoutInflater.from(mContext)
                .inflate(R.layout.bottom_row_item_top_pickup_for_you, parent, false)
        }
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * For example, positions 0, 2 and 4 give TYPE_HEADER, and positions 1 and 3 give TYPE_BOTTOM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) {
            TYPE_HEADER
        } else {
            TYPE_BOTTOM
        }
    }

    /**
     * Each lookup may be null, so the holder survives a layout that lacks one of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linParet: LinearLayout? = itemView.findViewById(R.id.linParet)
        val ivPhoto: ImageView? = itemView.findViewById(R.id.ivPhoto)
        val txtProduct: TextView? = itemView.findViewById(R.id.txtProduct)
        val linChild: LinearLayout? = itemView.findViewById(R.id.linChild)
    }

    /**
     * Returns a new bitmap turned 320 degrees clockwise, which is 40 degrees counterclockwise.
     * createBitmap sizes the result to the rotated bounds, so it is larger than the input, and
     * filter=true smooths the resampling.
     */
    fun rotateBitmap(input: Bitmap): Bitmap {

        val matrix = Matrix()
        matrix.setRotate(320F)


        return Bitmap.createBitmap(
            input,
            0,
            0,
            input.width,
            input.height,
            matrix,
            true
        )
    }
}
