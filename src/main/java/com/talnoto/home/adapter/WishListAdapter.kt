/*
 * Binds wish-list entries into RecyclerView rows that show price, discount, color count, stock tag
 * and notify or buy buttons, and hands user actions to callbacks the owner sets.
 * onCreateViewHolder inflates each row and ViewHolder caches its views. onBindViewHolder fills
 * those views and attaches click listeners that capture the row position. Delete, buy, long-press
 * and card taps go out through the nullable function properties. The notify button is handled
 * inside the adapter: it checks the network, posts a stock-notification request, and recolors that
 * row's notify views when the server answers with status 0.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.cart.activity.ZoomImagesActivity
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.home.model.response.GetWishListResponse
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * dataList is a read-only List indexed by adapter position, and getItemCount reports its size.
 * Each callback below defaults to null, and every listener calls it through ?.let, so an unset
 * callback makes the tap do nothing.
 */
class WishListAdapter(val context: Context, val dataList: List<GetWishListResponse.Data>) : RecyclerView.Adapter<WishListAdapter.ViewHolder>() {

    /**
     * Fired by the delete icon, not by the whole row; a tap on the card goes to onProductClick
     * instead.
     */
    var onItemClick: ((modelData: GetWishListResponse.Data, position: Int) -> Unit)? = null
    var onItemBuyClick: ((data: GetWishListResponse.Data, position: Int) -> Unit)? = null
    var onLongPress: ((data: GetWishListResponse.Data, position: Int) -> Unit)? = null
    /**
     * Receives a freshly built CTASectionDatum that carries only the row's sku.
     */
    var onProductClick: ((data: GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null
    var onNotifyClick: ((data: GetWishListResponse.Data?) -> Unit)? = null
    /**
     * Tied to the main looper so the delayed buy callback and the re-enabling of the button run on
     * the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions at or past the list size bind nothing, and the row keeps whatever its views
        // already showed.
        if (position < dataList.size) {
            val data = dataList[position]
            // A non-empty symbol is treated as HTML and decoded. An empty one falls back to the
            // currency code, and if that is also empty, to ₹.
            var currencySymbol = MyUtils.getCurrencySymbol(context)
            if (currencySymbol!!.isEmpty())
                currencySymbol = MyUtils.getCurrencyCode(context)
            else
                currencySymbol = Html.fromHtml(currencySymbol).toString()
            if (currencySymbol.isEmpty())
                currencySymbol = "₹"
            // A null mrp falls back to the base price.
            holder.txtPrice.text = currencySymbol + " " + MyUtils.roundPrice(data.mrp ?: data.basePrice)

            // For a discounted row, mrp is shown as the price and basePrice is struck through;
            // with mrp 800 and basePrice 1000 the row reads 800 beside a struck 1000, both passed
            // through MyUtils.roundPrice.
            if (data.isDiscounted == 1) {
                val actualPrice = MyUtils.roundPrice(data.basePrice)
                holder.txtActualPrice.text = "$currencySymbol $actualPrice"
                // OR-ing adds the strike-through while keeping any paint flags already set on the
                // view.
                holder.txtActualPrice.paintFlags =
                    holder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                holder.txtDiscount.text = context.getString(
                    R.string.discount_value,
                    dataList[position].skuDiscount.toString()
                )
                holder.discountLinearLayout.visibility = View.VISIBLE
                // The shake restarts on every bind of a discounted row, and the else branch clears
                // it so a recycled row stops shaking.
                val animIn = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
                holder.linDiscountValue.startAnimation(animIn)
            } else {
                holder.txtDiscount.text = ""
                // INVISIBLE rather than GONE keeps the badge's space, so the rest of the row does
                // not shift.
                holder.discountLinearLayout.visibility = View.INVISIBLE
                holder.linDiscountValue.clearAnimation()
            }

            // sku and totalColor are written only when non-null, so a recycled row bound to null
            // values keeps the previous text.
            if (data.sku != null)
                holder.txtSKU.text = "SKU " + data.sku
            if (data.totalColor != null) {
                var count = ""
                // The comparison is on strings. "0" swaps Buy for Notify, "1" keeps Buy with a
                // singular label, and any other value is plural. For example, "3" on a Bangles
                // item reads "3 sizes".
                if (data.totalColor == "1" || data.totalColor == "0") {
                    if (data.totalColor == "0") {
                        holder.btnNotify.visibility = View.VISIBLE
                        holder.btnBuyNow.visibility = View.GONE
                    } else {
                        holder.btnNotify.visibility = View.GONE
                        holder.btnBuyNow.visibility = View.VISIBLE
                    }
                    count = " color"
                    if (data.fName == "Bangles") {
                        count = " size"
                    }
                } else {
                    holder.btnNotify.visibility = View.GONE
                    holder.btnBuyNow.visibility = View.VISIBLE
                    count = " colors"
                    if (data.fName == "Bangles") {
                        count = " sizes"
                    }
                }
                // Declared nullable in ViewHolder, so let skips the text when the layout has no
                // such view.
                holder.txtProductColors?.let {
                    it.text = dataList[position].totalColor + count
                }
            }
            // Precedence is sold out (quantity exactly 0), then new, then restock; only the first
            // match sets the tag image.
            if (dataList[position].quantity != null && dataList[position].quantity == 0) {
                holder.ivTags.visibility = View.VISIBLE
                holder.ivTags.setImageResource(R.drawable.tag_sold_out)
            } else if (dataList[position].isNew == true) {
                holder.ivTags.visibility = View.VISIBLE
                holder.ivTags.setImageResource(R.drawable.tag_new)
            } else if (dataList[position].isRestock == true) {
                holder.ivTags.visibility = View.VISIBLE
                holder.ivTags.setImageResource(R.drawable.tag_restock)
            } else {
                holder.ivTags.visibility = View.GONE
            }
            // Listeners capture the position at bind time and read dataList[position] when the tap
            // happens.
            holder.btnNotify.setOnClickListener {
                onNotifyButtonClick(dataList[position], holder.tvNotify, holder.btnNotify)
            }

            holder.imgProduct.setOnClickListener {
                // Builds an image list from every wish-list entry, not only this row. Each entry
                // copies just imageName and imageLink, and the list goes to ZoomImagesActivity as
                // a Serializable extra.
                var mutableListOfImages = mutableListOf<GetProductColorsRes.ProductColorsDatum>()
                for (imageData in dataList) {
                    var productColorsDatum = GetProductColorsRes.ProductColorsDatum()
                    productColorsDatum.imageName = imageData.imageName
                    productColorsDatum.imageLink = imageData.imageLink
                    mutableListOfImages.add(productColorsDatum)
                }

                val intent = Intent(context, ZoomImagesActivity::class.java)
                intent.putExtra(
                    context.getString(R.string.bundle_image_list),
                    mutableListOfImages as Serializable?
                )
                context.startActivity(intent)
            }
            // Returning true consumes the long press, so the image's click listener does not also
            // fire.
            holder.imgProduct.setOnLongClickListener {
                onLongPress?.let { it(dataList[position], position) }
                true
            }
            // The Glide load runs only if the placeholder resolves. data.imageLink!! throws when
            // the link is null.
            val displayImageOptions: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.no_image)
            displayImageOptions?.let {
                MyUtils().loadImageURLGlide(
                    context,
                    data.imageLink!!,
                    holder.imgProduct,
                    displayImageOptions
                )
            }

            holder.imgDelete.setOnClickListener {
                onItemClick?.let { it(dataList[position], position) }
            }
            // While the button is disabled for the 500 ms wait, repeated taps are ignored, so one
            // press reaches onItemBuyClick once.
            holder.btnBuyNow.setOnClickListener {
                //Disable the button
                holder.btnBuyNow.isEnabled = false
                //call with delay
                mainHandler.postDelayed({
                    onItemBuyClick?.let { it(dataList[position], position) }
                    //Enable after 500 milis second
                    holder.btnBuyNow.isEnabled = true
                }, 500) //Time in milisecond
            }
            holder.cardParent.setOnClickListener {
                var CTASectionDatum = GetCTASectionItemsRes.CTASectionDatum()
                CTASectionDatum.sku = data.sku
                onProductClick?.let { it(CTASectionDatum) }
            }
            // The notify label follows the bound data. The API success path changes only the
            // views, not isStockNotificationApplied, so a later rebind shows this stored state
            // again.
            if (dataList[position].isStockNotificationApplied == true) {
                holder.tvNotify.text = context.getString(R.string.notified)
                holder.tvNotify.setTextColor(context.getColor(R.color.tick_green))
                holder.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)
            } else {
                holder.tvNotify.text = context.getString(R.string.notify)
                holder.tvNotify.setTextColor(context.getColor(R.color.colorNotify))
                holder.linNotify.setBackgroundResource(R.drawable.round_rect_shape)
            }
        }
    }

    /**
     * btnNotify and linNotify both look up R.id.linNotify, so visibility changes on one and
     * background changes on the other act on the same layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardParent = itemView.findViewById<CardView>(R.id.cardParent)
        val imgProduct: ImageView = itemView.findViewById(R.id.imgProduct)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val ivTags: ImageView = itemView.findViewById(R.id.ivTags)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtSKU: TextView = itemView.findViewById(R.id.txtSKU)
        val txtProductColors: TextView? = itemView.findViewById(R.id.txtProductColors)
        val btnBuyNow: LinearLayout = itemView.findViewById(R.id.btnBuyNow)
        val btnNotify: LinearLayout = itemView.findViewById(R.id.linNotify)
        val tvNotify: TextView = itemView.findViewById(R.id.tvNotify)
        val linNotify: LinearLayout = itemView.findViewById(R.id.linNotify)
        val txtActualPrice: TextView = itemView.findViewById(R.id.txtActualPrice)
        val discountLinearLayout: LinearLayout = itemView.findViewById(R.id.discountLinearLayout)
        val txtDiscount: TextView = itemView.findViewById(R.id.txtDiscount)
        val linDiscountValue: LinearLayout = itemView.findViewById(R.id.linDiscountValue)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_wishlist, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Offline, only a toast is shown and no request is sent; a null modelData sends nothing
     * either.
     */
    private fun onNotifyButtonClick(
        modelData: GetWishListResponse.Data?,
        textView: TextView,
        linNotify: LinearLayout
    ) {
        if (MyUtils.isNetworkAvailable(context)) {
            modelData?.let { callingNotifyAPI(it, textView, linNotify) }
        } else {
            MyUtils.showToast(context, context.resources.getString(R.string.no_internet_connection))
        }
    }

    private fun callingNotifyAPI(
        data: GetWishListResponse.Data,
        textView: TextView,
        linNotify: LinearLayout
    ) {
        // listOf keeps null elements, so a missing sku or color leaves a null entry in paramList
        // rather than dropping it.
        val sessionManager = SessionManager(context)
        // The progress dialog opened here is closed in both onResponse and onFailure.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(context)
        val registerUserReq = RegisterUserReq()
        val paramList = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
            data.sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            data.color?.let { RegisterUserReq.Paramlist("Color", it) },
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        registerUserReq.apiname = "InsertStockNotificationLead"
        registerUserReq.paramlist = paramList
        val orderStatusListCall =
            ApiService.buildService(context).InsertStockNotificationLead(registerUserReq)
        // The request runs asynchronously. textView and linNotify are the row's views as they were
        // at click time, so if that row is recycled first, the update lands on whichever item it
        // now shows.
        orderStatusListCall.enqueue(object : Callback<RegisterUserRes> {
            override fun onResponse(
                call: Call<RegisterUserRes>,
                response: Response<RegisterUserRes>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Success needs HTTP 200 and a body status of 0. Any other status, or any other
                // HTTP code, shows the unable-to-process toast.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            textView.text = context.getString(R.string.notified_caps)
                            textView.setTextColor(context.getColor(R.color.tick_green))
                            linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)
                            MyUtils.showToast(
                                context,
                                response.body()!!.data!!.message
                            )
                        } else {
                            MyUtils.showToast(
                                context,
                                context.resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                } else {
                    MyUtils.showToast(
                        context,
                        context.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            /** Call back on Failure */
            override fun onFailure(call: Call<RegisterUserRes>, t: Throwable) {
                // On failure the dialog is closed and no message is shown to the user.
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }
}
