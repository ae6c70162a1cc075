/*
 * Displays product category items in a RecyclerView using one of three row layouts, chosen by
 * listType. onBindViewHolder fills each row from dataList: the sold-out, new or restock tag, the
 * price or a login prompt depending on isLogedIn, the struck-through discount price with its
 * shaking badge, and either Buy Now or Notify. Most taps are passed to the nullable callback
 * properties set by the host. Login redirects and the stock-notification request are handled here
 * instead; when that request succeeds, CallingNotifyAPI updates both the row and the matching
 * dataList entry.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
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
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity
import com.talnoto.signnup_login.activity.WithoutLoginActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * dataList is a read-only List, but its elements are mutable: a successful notify request sets
 * isStockNotificationApplied on one of them, so later rebinds of that row show the notified state.
 */
class ProductCategoryAdapter(
    val context: Context,
    val dataList: List<GetProductCategoryRes.CategoryDatum>,
    val isLogedIn: Boolean,
    val listType: String
) : RecyclerView.Adapter<ProductCategoryAdapter.ViewHolder>() {

    /**
     * Each callback is optional; while it is null the matching tap does nothing, except where the
     * click handlers below open a login screen.
     */
    var onBuyNowClick: ((data: GetProductCategoryRes.CategoryDatum) -> Unit)? = null
    var onImageCLick: ((data: GetProductCategoryRes.CategoryDatum, pos: Int) -> Unit)? = null
    var onWishCLick: ((data: GetProductCategoryRes.CategoryDatum, pos: Int) -> Unit)? = null
    var onLongPress: ((data: GetProductCategoryRes.CategoryDatum, pos: Int) -> Unit)? = null
    var onNotifyClick: ((data: GetProductCategoryRes.CategoryDatum) -> Unit)? = null

    /**
     * Runs the delayed Buy Now callback on the UI thread, so the callback may touch views.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Every row layout inflated in onCreateViewHolder needs each of these ids, because each view
     * is assigned to a non-null property when the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val ivHeart: ImageView = itemView.findViewById(R.id.ivHeart)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtProductId: TextView = itemView.findViewById(R.id.txtProductId)
        val txtNoOfColor: TextView = itemView.findViewById(R.id.txtNoOfColor)
        val linBuyNow: LinearLayout = itemView.findViewById(R.id.linBuyNow)
        val linNotify: LinearLayout = itemView.findViewById(R.id.linNotify)
        val cardParent: CardView = itemView.findViewById(R.id.cardParent)
        val tvNotify: TextView = itemView.findViewById(R.id.tvNotify)
        val ivTags: ImageView = itemView.findViewById(R.id.ivTags)
        val txtActualPrice: TextView = itemView.findViewById(R.id.txtActualPrice)
        val txtDiscount: TextView = itemView.findViewById(R.id.txtDiscount)
        val discountLinearLayout: LinearLayout = itemView.findViewById(R.id.discountLinearLayout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored and the layout depends only on listType, so every row in one adapter
        // shares a layout; any other string throws as soon as the first holder is created.
        val view = when (listType) {
            "SingleItemListView" -> inflater.inflate(R.layout.row_category_single_item, parent, false)
            "GridView" -> inflater.inflate(R.layout.row_category_grid_item, parent, false)
            "ListView" -> inflater.inflate(R.layout.row_category_list_item, parent, false)
            else -> throw IllegalArgumentException("Invalid list type")
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // The unit suffix depends on both count and fName, for example totalColor 1 with fName
        // "Bangles" gives "1 size", and totalColor 3 with any other fName gives "3 colors".
        val lableColor = if (dataList[position].totalColor == 1) {
            if (dataList[position].fName == "Bangles") " size" else " color"
        } else {
           if (dataList[position].fName == "Bangles") " sizes" else " colors"
        }

        viewHolder.txtNoOfColor?.text = dataList[position].totalColor?.toString() + lableColor

        viewHolder.txtProductId?.text = "SKU " + dataList[position].sku

        // A positive wishlistID shows the filled heart, and zero or a negative value shows the
        // outline heart.
        if (dataList[position].wishlistID != null) {
            if (dataList[position].wishlistID!! > 0) {
                viewHolder.ivHeart?.setBackgroundResource(R.drawable.whishlist_like)
            } else {
                viewHolder.ivHeart?.setBackgroundResource(R.drawable.icon_heart)
            }
        }

        //Show Tags Start
        if (dataList[position].stock != null) {
            // Tag priority is sold out, then new, then restock; with unknown stock the sold-out
            // check is skipped and only new or restock can show.
            if (dataList[position].stock == 0) {
                viewHolder.ivTags.visibility = View.VISIBLE
                viewHolder.ivTags.setImageResource(R.drawable.tag_sold_out)
            } else {
                if (dataList[position].isNew == true) {
                    viewHolder.ivTags.visibility = View.VISIBLE
                    viewHolder.ivTags.setImageResource(R.drawable.tag_new)
                } else if (dataList[position].isRestock == true) {
                    viewHolder.ivTags.visibility = View.VISIBLE
                    viewHolder.ivTags.setImageResource(R.drawable.tag_restock)
                } else {
                    viewHolder.ivTags.visibility = View.GONE
                }
            }
        } else {
            if (dataList[position].isNew == true) {
                viewHolder.ivTags.visibility = View.VISIBLE
                viewHolder.ivTags.setImageResource(R.drawable.tag_new)
            } else if (dataList[position].isRestock == true) {
                viewHolder.ivTags.visibility = View.VISIBLE
                viewHolder.ivTags.setImageResource(R.drawable.tag_restock)
            } else {
                viewHolder.ivTags.visibility = View.GONE
            }
        }
        //Show Tags End

        val url = dataList[position].imageLink

        Glide.with(context).load(url)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.ivPhoto)

        // Logged-in rows show a price. mrp is preferred, and the struck-through base price is
        // added below for discounted items.
        if (isLogedIn) {
            // A null mrp falls back to the base price.
            val price = if (dataList[position].mrp != null) {
                MyUtils.roundPrice(dataList[position].mrp!!.toDouble())
            } else {
                MyUtils.roundPrice(dataList[position].basePrice)
            }
            val simble = MyUtils.getCurrencySymbol(context)
            val currency: String
            // The currency prefix falls back in order: decoded HTML symbol, then currency code,
            // then the rupee sign. If the symbol is empty and the code is null, the text reads "₹
            // " followed by the rounded price.
            if (simble.isEmpty()) {
                currency = MyUtils.getCurrencyCode(context) ?: ""
            } else {
                currency = Html.fromHtml(simble).toString()
            }
            val prefix = if (currency.isEmpty()) {
                "\u20b9"
            } else {
                currency
            }
            viewHolder.txtPrice?.text = "$prefix $price"

            viewHolder.txtPrice.setTypeface(Typeface.DEFAULT_BOLD)

            // When isDiscounted is 1, basePrice is the struck-through original and the headline
            // price comes from mrp, so the two differ by the discount shown in txtDiscount.
            if (dataList[position].isDiscounted == 1) {
                val strike = MyUtils.roundPrice(dataList[position].basePrice.toDouble())
                viewHolder.txtActualPrice.text = prefix+" "+ strike
                viewHolder.txtActualPrice.paintFlags =
                    viewHolder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.txtDiscount.text = String.format(
                    context.getString(R.string.discount_value), dataList[position].skuDiscount.toString()
                )
                viewHolder.txtActualPrice.visibility = View.VISIBLE
                viewHolder.discountLinearLayout.visibility = View.VISIBLE
            } else {
                // The discount layout is set INVISIBLE here and is shown again for discounted rows.
                viewHolder.discountLinearLayout.visibility = View.INVISIBLE
                viewHolder.txtDiscount.text = ""
                viewHolder.txtActualPrice.visibility = View.INVISIBLE
            }
        } else {
            // Logged-out rows still show the discount badge for discounted items, but the price
            // text becomes the login prompt and the actual price stays hidden.
            if(dataList[position].isDiscounted == 1){
                viewHolder.txtDiscount.text = String.format(
                    context.getString(R.string.discount_value), dataList[position].skuDiscount.toString()
                )
                viewHolder.txtActualPrice.visibility = View.VISIBLE
                viewHolder.discountLinearLayout.visibility = View.VISIBLE
            }else{
                viewHolder.discountLinearLayout.visibility = View.INVISIBLE
                viewHolder.txtActualPrice.visibility = View.INVISIBLE
            }
            viewHolder.txtPrice?.text = context.resources.getString(R.string.login_to_see_price)
            viewHolder.txtPrice.setTypeface(Typeface.DEFAULT_BOLD)
            viewHolder.txtActualPrice.visibility = View.INVISIBLE
        }


        //Shake Discount Lable ---------
        val discountFlag = dataList[position].isDiscounted
        // The shake restarts on every bind of a discounted row; clearing it for other rows stops
        // an animation left running on a recycled view.
        if (discountFlag == 1) {
            val animationList = AnimationUtils.loadAnimation(context, R.anim.anim_shake);
            viewHolder.discountLinearLayout.startAnimation(animationList)
        } else {
            viewHolder.discountLinearLayout.clearAnimation()
        }
        //-----------------------------


        viewHolder.txtPrice?.setOnClickListener {
            // The route is chosen from the text on screen: if the login prompt is showing, the tap
            // opens the login screen; otherwise it acts like a card tap.
            if (viewHolder.txtPrice.text == context.resources.getString(R.string.login_to_see_price)) {
                context.startActivity(Intent(context, LoginWithPasswordActivity::class.java))
            } else {
                // The lambda uses the position captured when this row was bound, not a position
                // looked up at tap time.
                onImageCLick?.let { it(dataList[position], position) }
            }
        }

        viewHolder.txtProductId?.setOnClickListener { onImageCLick?.let { it(dataList[position], position) } }
        viewHolder.ivHeart.setOnClickListener {
            // Logged-in taps reach onWishCLick only when wishlistID is non-null; logged-out taps
            // open WithoutLoginActivity with a Coming_From extra naming the wishlist action.
            if (isLogedIn) {
                if (dataList[position].wishlistID != null) {
                    onWishCLick?.let { it(dataList[position], position) }
                }
            } else {
                val intent = Intent(context, WithoutLoginActivity::class.java)
                intent.putExtra("Coming_From", "Want_To_Add_Wish_List")
                context.startActivity(intent)
            }
        }

        viewHolder.linBuyNow.setOnClickListener {
            // Disabling the button and re-enabling it 500 ms later, after the callback runs,
            // blocks repeated taps in that window from firing onBuyNowClick more than once.
            viewHolder.linBuyNow.isEnabled = false  // disable button

            mainHandler.postDelayed({
                onBuyNowClick?.let {
                    it(dataList[position])
                }
                viewHolder.linBuyNow.isEnabled = true
            }, 500)
        }

        // out of stock
        if (dataList[position].stock != null) {
            // A sold-out row shows Notify only to logged-in users, styled green once
            // isStockNotificationApplied is true. Logged-out users always see Buy Now.
            if (dataList[position].stock == 0) {  // if out of stock
                if(isLogedIn){
                    viewHolder.linNotify.visibility = View.VISIBLE
                    viewHolder.linBuyNow.visibility = View.GONE

                    if(dataList[position].isStockNotificationApplied == true){
                        viewHolder.tvNotify.text = context.getString(R.string.notified)
                        viewHolder.tvNotify.setTextColor(context.getColor(R.color.tick_green))
                        viewHolder.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)
                    }else{
                        viewHolder.tvNotify.text = context.getString(R.string.notify)
                        viewHolder.tvNotify.setTextColor(context.getColor(R.color.colorNotify))
                        viewHolder.linNotify.setBackgroundResource(R.drawable.round_rect_shape)
                    }

                    // The stored shp_is_in_stock preference, default "1", overrides the sold-out
                    // layout: a value of "2" shows Buy Now again even when stock is 0.
                    val isInStock = MyUtils.getPref(context,context.resources.getString(R.string.shp_is_in_stock),  "1")
                    if (isInStock == "2") {
                        viewHolder.linNotify.visibility = View.GONE
                        viewHolder.linBuyNow.visibility = View.VISIBLE
                    }
                }else{
                    viewHolder.linNotify.visibility = View.GONE
                    viewHolder.linBuyNow.visibility = View.VISIBLE
                }
            } else {  // if in stock
                viewHolder.linNotify.visibility = View.GONE
                viewHolder.linBuyNow.visibility = View.VISIBLE
            }
        } else {   // stock unknown: show buy now
            viewHolder.linNotify.visibility = View.GONE
            viewHolder.linBuyNow.visibility = View.VISIBLE
        }

        // notify button listener
        viewHolder.linNotify.setOnClickListener {
            // Sends the notification request for this row's item, passing the row's views so the
            // response handler can restyle them directly.
            CallingNotifyAPI(dataList[position],viewHolder.tvNotify,viewHolder.linNotify,position)
        }

    // Card click listener
        viewHolder.cardParent.setOnClickListener {
            onImageCLick?.let {
                it(dataList[position], position)
            }
        }


        // Card long press listener
        viewHolder.cardParent.setOnLongClickListener {
            onLongPress?.let {
                it(dataList[position], position)
            }
            true
        }


    }

    /**
     * Builds the InsertStockNotificationLead request from the session's user_id, the item's SKU
     * and color, and the source. A null sku or color leaves a null entry in the parameter list
     * rather than dropping it.
     */
    private fun CallingNotifyAPI(
        data: GetProductCategoryRes.CategoryDatum,
        textView: TextView,
        linNotify: LinearLayout,
        position: Int
    ) {
        val session = SessionManager(context)
        // The loader opened here is closed in both onResponse and onFailure, so every completed
        // call dismisses it.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(context)

        val addDataToAPI: RegisterUserReq = RegisterUserReq()
        val list= arrayOf(
            RegisterUserReq.Paramlist("UserID", session.getStringValue("user_id")),
            if (data.sku == null) null else RegisterUserReq.Paramlist("SKU", data.sku!!),
            if (data.color == null) null else RegisterUserReq.Paramlist("Color", data.color!!),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        ).toList()

        addDataToAPI.apiname = "InsertStockNotificationLead"
        addDataToAPI.paramlist = list

        val registerUserCall =
            ApiService.buildService(context).InsertStockNotificationLead(addDataToAPI)
        registerUserCall.enqueue(object : Callback<RegisterUserRes> {
            override fun onResponse(
                call: Call<RegisterUserRes>,
                response: Response<RegisterUserRes>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only an HTTP 200 response with status 0 in the body counts as success. Any other
                // code or status shows the generic unable-to-process toast.
                if (response.code() == 200) {
                    if (response != null && response.isSuccessful) {

                        if (response.body()!!.status == 0) {
                            // Writing the flag into dataList keeps the Notified styling when the
                            // row is rebound later, since onBindViewHolder reads
                            // isStockNotificationApplied.
                            dataList[position].isStockNotificationApplied = true
                            textView.text = "Notified"
                            textView.setTextColor(context.getColor(R.color.tick_green))
                            linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)
                            MyUtils.showToast(context, response.body()!!.data!!.message)
                        } else {
                            MyUtils.showToast(
                                context, context.resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                } else {
                    MyUtils.showToast(
                        context, context.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // A network failure only dismisses the loader; no toast is shown and the row keeps its
            // Notify styling.
            override fun onFailure(call: Call<RegisterUserRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * The item count comes straight from dataList, which this adapter never adds to or removes
     * from.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
