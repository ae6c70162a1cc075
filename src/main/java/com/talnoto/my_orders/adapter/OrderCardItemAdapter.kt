/*
 * Binds one card per group of ordered items. The card header shows the first item's SKU, image,
 * price, approved quantity and total, and a collapsible inner list shows every item in the group.
 * Each constructor list is read at the same adapter position as listOfItems. Taps open the image
 * viewer or product details, toggle the wishlist, or request a stock alert. Both network calls use
 * the same service method and keep a progress dialog open until their callback runs.
 * setExpandAllPara rebinds the rows so every inner list follows the shared expandAll flag.
 */
package com.talnoto.my_orders.adapter

import com.talnoto.my_cart.activity.ProductDetailsActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.activity.ViewProductPicActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_orders.model.GetOrderDetailsList
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every parallel list (pricelist, approvelist, listOfTypes, stockCountlist, colorList, WishList)
 * must have at least listOfItems.size entries, and every inner list must be non-empty, because
 * binding reads index [0] of each group. WishList is mutated in place by heart taps, so the
 * caller's list reflects the toggled state.
 */
class OrderCardItemAdapter(
    var mContex: Context,
    var activity: Activity,
    var listOfItems: List<List<GetOrderDetailsList.Datum>>,
    var pricelist: List<Double>,
    var quantitiylist: ArrayList<String>,
    var approvelist: List<Int>,
    var listOfTypes: List<String>,
    var stockCountlist: List<Double>,
    var colorList: List<String>,
    var WishList: ArrayList<Boolean>,
    var expandAll: Boolean
) :
    RecyclerView.Adapter<OrderCardItemAdapter.CardItem>() {
    /**
     * Created once from mContex, so every row is inflated with the context passed to the
     * constructor rather than the parent's.
     */
    var layoutInflater: LayoutInflater = LayoutInflater.from(mContex)
    /**
     * Replaced on every bind, so it only ever refers to the most recently bound holder.
     */
    var holder1: CardItem? = null
    /**
     * Bound to the main looper, so the delayed reorder navigation runs on the UI thread and may
     * touch views and start activities.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the parent is
     * passed only so layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItem {
        val view = layoutInflater.inflate(R.layout.row_card_item_order_details, parent, false)
        return CardItem(view)
    }


    /**
     * Fills every view of a possibly recycled holder. Each visibility, icon and animation is
     * therefore set in both branches so that no state carries over from a previous row. Click
     * listeners capture this bind's position, so they act on the row as it was when it was bound.
     */
    override fun onBindViewHolder(holder: CardItem, position: Int) {
        holder1 = holder

        // Currency label fallback order: the stored symbol (decoded from HTML so entities such as
        // "&#8377;" render as a glyph), then the currency code, then the rupee sign.
        var RupeeSymbol = MyUtils.getCurrencySymbol(mContex)
        if (RupeeSymbol.isNullOrEmpty()) {
            RupeeSymbol = MyUtils.getCurrencyCode(mContex) ?: ""
        } else {
            RupeeSymbol = Html.fromHtml(RupeeSymbol).toString()
        }

        // Also catches the case where the symbol was empty and the currency code was null or
        // empty, so the label is never blank. For example, symbol "" and code null give "", and
        // the text then falls back to the literal below.
        if (RupeeSymbol.isNullOrEmpty()) {
            RupeeSymbol = "\u20B9"
        }
        // The whole group goes to the inner list adapter, while the header fields below read only
        // element 0.
        val mList = listOfItems[position]

        holder.tvSku.text = "SKU " + listOfItems[position][0].sku
        holder.itemPrice.text = RupeeSymbol + " " + listOfItems[position][0].mrp
        // The quantity shown comes from approvelist, not from the item itself.
        holder.itemQuantity.text = "" + approvelist[position].toString()
        // The total is printed through Double.toString without rounding, so 1500.0 appears as
        // "1500.0" after the currency label.
        holder.itemTotal.text = RupeeSymbol + " " + pricelist[position].toString()
        holder.txtQuestion.text ="" + listOfTypes[position].toString()

        Glide.with(mContex)
            .load(listOfItems[position][0].imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgJewel)
        // Clips the drawn image to the view's outline, so a shaped background also shapes the
        // picture.
        holder.imgJewel.clipToOutline=true

        holder.imgJewel.setOnClickListener {
            // Only sku and imageLink are filled. The viewer receives the object as a Serializable
            // extra under the bundle_image_model key.
            val objProdDetail = GetProductColorsRes.ProductColorsDatum()
            objProdDetail.sku = listOfItems[position][0].sku
            objProdDetail.imageLink = listOfItems[position][0].imageLink

            val intent = Intent(mContex, ViewProductPicActivity::class.java)
            intent.putExtra(
                mContex.resources.getString(R.string.bundle_image_model),
                objProdDetail as Serializable
            )
            mContex.startActivity(intent)
        }
        // Tapping the SKU opens product details tagged as coming from "CTASection", with a payload
        // that carries only the SKU. The delayed reorder action below sends the same extras.
        holder.tvSku.setOnClickListener {

            val ctaSectionDatum = GetCTASectionItemsRes.CTASectionDatum()
            ctaSectionDatum.sku = listOfItems[position][0].sku

            val intent =
                Intent(mContex, ProductDetailsActivity::class.java)
            intent.putExtra(
                mContex.resources.getString(R.string.bundle_comming_from),
                "CTASection"
            )
            intent.putExtra(
                mContex.resources.getString(R.string.bundle_weddcollection_model),
                ctaSectionDatum as Serializable
            )
            mContex.startActivity(intent)
        }
        // Stock above zero shows Reorder and hides Notify; zero or a negative count does the
        // reverse. Both branches set both views because the holder may be recycled.
        if (stockCountlist[position] > 0) {
            holder.linNotify.visibility = View.GONE
            holder.linearReorder.visibility = View.VISIBLE
            holder.linearReorder.setBackgroundResource(R.drawable.bg_stroke_orange)
            holder.reorder_tv.setText(mContex.getString(R.string.reorder))
        } else {
            holder.linNotify.visibility = View.VISIBLE
            holder.linearReorder.visibility = View.GONE
            val stockNotificationApplied = listOfItems[position][0].isStockNotificationApplied
            // The flag must be non-null for out-of-stock rows; a null value throws here. A true
            // value shows the green "Notified" state that a successful notify request also
            // produces.
            if (stockNotificationApplied!!) {
                holder.tvNotify.setText("Notified")
                holder.tvNotify.setTextColor(mContex.getColor(R.color.tick_green))
                holder.linNotify.background =
                    mContex.getDrawable(R.drawable.round_rect_shape_green)
            } else {
                holder.tvNotify.setText("Notify")
                holder.tvNotify.setTextColor(mContex.getColor(R.color.colorNotify))
                holder.linNotify.background =
                    mContex.getDrawable(R.drawable.round_rect_shape)
            }
        }

        // Only the exact value 1 counts as discounted; any other value, including null, takes the
        // hidden branch.
        if (listOfItems[position][0].isDiscounted == 1) {
            holder.discountLinearLayout.visibility = View.VISIBLE
            // The selling price is the rounded MRP, and the struck-through "actual" price is the
            // rounded basePrice.
            holder.txtSellingPrice.text =
                RupeeSymbol + " " + listOfItems[position][0].mrp?.let { MyUtils.roundPrice(it) }
            holder.txtActualPrice.text =
                RupeeSymbol + " " + MyUtils.roundPrice(listOfItems[position][0].basePrice)
            // The strike-through flag is OR-ed onto the existing paint flags, so other text
            // styling on the view is kept.
            holder.txtActualPrice.paintFlags =
                holder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.txtDiscount.text = String.format(
                mContex.getString(R.string.discount_value),
                listOfItems[position][0].skuDiscount.toString()
            )
            // The blink is restarted on each bind. The else branch clears it, so a recycled row
            // without a discount stops blinking.
            val pulseAnimation: Animation =
                AnimationUtils.loadAnimation(mContex, R.anim.anim_blink)
            holder.linDiscountValue.startAnimation(pulseAnimation)
        } else {
            // INVISIBLE rather than GONE keeps the row's space reserved, so the card height does
            // not change between discounted and plain rows.
            holder.discountLinearLayout.visibility = View.INVISIBLE
            holder.linDiscountValue.clearAnimation()
        }
        // A fresh inner adapter and layout manager are built on every bind, so the inner list
        // always shows this position's group.
        val adapter = com.talnoto.my_orders.adapter.OrderDetail_InnerListAdapter(mContex, mList)
        holder.rv.layoutManager = LinearLayoutManager(mContex)
        holder.rv.adapter = adapter

        // Tapping the header toggles the inner list. When collapsed, the question text is
        // truncated to one line with an ellipsis and the arrow rests at 0°. When expanded, the
        // full text wraps and the arrow turns to 180°.
        holder.linHeader.setOnClickListener(View.OnClickListener {
            if (holder.rv.visibility == View.VISIBLE) {
                holder.rv.visibility = View.GONE
                holder.ivArrow.animate().rotation(0f).start()
                holder.txtQuestion.ellipsize = TextUtils.TruncateAt.END
                holder.txtQuestion.isSingleLine = true
            } else {
                holder.rv.visibility = View.VISIBLE
                holder.ivArrow.animate().rotation(180f).start()
                holder.txtQuestion.ellipsize = null;
                holder.txtQuestion.isSingleLine = false
            }
        })
        // The same toggle is attached to the question text, so a tap on the text behaves like a
        // tap on the header.
        holder.txtQuestion.setOnClickListener(View.OnClickListener {
            if (holder.rv.visibility == View.VISIBLE) {
                holder.rv.visibility = View.GONE
                holder.ivArrow.animate().rotation(0f).start()
                holder.txtQuestion.ellipsize = TextUtils.TruncateAt.END
                holder.txtQuestion.isSingleLine = true
            } else {
                holder.rv.visibility = View.VISIBLE
                holder.ivArrow.animate().rotation(180f).start()
                holder.txtQuestion.ellipsize = null;
                holder.txtQuestion.isSingleLine = false
            }
        })
        // The starting heart icon follows the server's wishlistID: greater than zero shows the
        // liked icon. A null ID throws at the !!.
        if (listOfItems[position][0].wishlistID!! > 0)
            holder.wishlist_img.setBackground(
                ContextCompat.getDrawable(
                    mContex,
                    R.drawable.whishlist_like
                )
            )

        else
            holder.wishlist_img.setBackground(
                ContextCompat.getDrawable(
                    mContex,
                    R.drawable.icon_heart
                )
            )

        // Flips this position's WishList entry and updates the icon at once, before the server
        // replies. Both branches call insertWishlist because the same API call is sent for adding
        // and for removing.
        holder.hear_linear.setOnClickListener {

            if (WishList.get(position) == false) {
                WishList.set(position, true)
                holder.wishlist_img.setBackground(
                    ContextCompat.getDrawable(
                        mContex,
                        R.drawable.whishlist_like
                    )
                )
                val productSKU = listOfItems[position][0].sku
                insertWishlist(productSKU!!, position)
            } else {
                WishList.set(position, false)
                holder.wishlist_img.setBackground(
                    ContextCompat.getDrawable(
                        mContex,
                        R.drawable.icon_heart
                    )
                )
                val productSKU = listOfItems[position][0].sku
                insertWishlist(productSKU!!, position)
            }
        }

        holder.linearReorder.setOnClickListener {
            // Disabled straight away so that repeated taps during the 500 ms delay cannot queue
            // several navigations; the runnable enables it again.
            holder.linearReorder.isEnabled = false
            // Use a Handler to delay the execution of the navigation
            mainHandler.postDelayed({
                // Stock is checked again when the runnable fires, so navigation happens only if
                // the count at that moment is still above zero.
                if (stockCountlist[position] > 0) {
                    val ctaSectionDatum = GetCTASectionItemsRes.CTASectionDatum()
                    ctaSectionDatum.sku = listOfItems[position][0].sku

                    val intent =
                        Intent(mContex, ProductDetailsActivity::class.java)
                    intent.putExtra(
                        mContex.resources.getString(R.string.bundle_comming_from),
                        "CTASection"
                    )
                    intent.putExtra(
                        mContex.resources.getString(R.string.bundle_weddcollection_model),
                        ctaSectionDatum as Serializable
                    )
                    mContex.startActivity(intent)
                }
                // Re-enable the button after the navigation is launched
                holder.linearReorder.isEnabled = true
            }, 500)
        }

        // Passes this row's colour and its notify views, so the callback can switch the same views
        // to "Notified" on success.
        holder.linNotify.setOnClickListener {
            val productSKU = listOfItems[position][0].sku
            insertnotifyt(
                productSKU!!,
                position,
                colorList[position],
                holder.tvNotify,
                holder.linNotify
            )
        }
        // Applied last, so the shared expandAll flag overrides any open or closed state left over
        // from a recycled holder. For example, after setExpandAllPara(true), every bound row shows
        // its inner list with the arrow at 180°.
        if (expandAll) {
            holder.rv.setVisibility(View.VISIBLE)
            holder.ivArrow.animate().rotation(180f).start()
        } else {
            holder.rv.setVisibility(View.GONE)
            holder.ivArrow.animate().rotation(0f).start()
        }
    }

    /**
     * Stores the flag and rebinds all rows, because each bind reads expandAll at its end.
     */
    fun setExpandAllPara(expandAll: Boolean) {
        this.expandAll = expandAll
        notifyDataSetChanged();
    }

    /**
     * Looks up every child view once per inflated row, so binds only assign values. Being an inner
     * class, it can reach the adapter's members.
     */
    inner class CardItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var topLayout: RelativeLayout = itemView.findViewById(R.id.top_layout)
        var imgJewel: ImageView = itemView.findViewById(R.id.img_jewel)
        var tvSku: TextView = itemView.findViewById(R.id.tv_sku)
        var itemPrice: TextView = itemView.findViewById(R.id.item_price)
        var itemQuantity: TextView = itemView.findViewById(R.id.item_quantity)
        var itemTotal: TextView = itemView.findViewById(R.id.item_total)
        var view: View = itemView.findViewById(R.id.view)


        var linHeader: LinearLayout = itemView.findViewById(R.id.linHeader)
        var txtQuestion: TextView = itemView.findViewById(R.id.txtQuestion)
        var hear_linear: LinearLayout = itemView.findViewById(R.id.hear_linear)
        var wishlist_img: ImageView = itemView.findViewById(R.id.wishlist_img)
        var reorder_tv: TextView = itemView.findViewById(R.id.reorder_tv)
        var linNotify: LinearLayout = itemView.findViewById(R.id.linNotify)
        var tvNotify: TextView = itemView.findViewById(R.id.tvNotify)
        var linearReorder: LinearLayout = itemView.findViewById(R.id.linearReorder)


        var ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        var rv: RecyclerView = itemView.findViewById(R.id.rv)

        var txtSellingPrice: TextView = itemView.findViewById(R.id.txtSellingPrice)
        var txtActualPrice: TextView = itemView.findViewById(R.id.txtActualPrice)
        var txtDiscount: TextView = itemView.findViewById(R.id.txtDiscount)


        var discountLinearLayout: LinearLayout = itemView.findViewById(R.id.discountLinearLayout)
        var linDiscountValue: LinearLayout = itemView.findViewById(R.id.linDiscountValue)
    }

    /**
     * Counts groups, not items: one card per inner list.
     */
    override fun getItemCount(): Int {
        return listOfItems.size
    }


    /**
     * Builds a generic name/value request with UserID (read from the session), SKU and Source, and
     * names the operation "InsDelWishlist". The progress dialog opened here is closed in both
     * onResponse and onFailure. The position argument is not read.
     */
    private fun insertWishlist(productSKU: String, position: Int) {
        val sessionManager = SessionManager(mContex)
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContex)

        val params = mutableListOf<RegisterUserReq.Paramlist>()
        params.add(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id").toString())
        )
        params.add(
            RegisterUserReq.Paramlist("SKU", productSKU)
        )
        params.add(
            RegisterUserReq.Paramlist("Source", MyUtils.getSource()
            )
        )
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "InsDelWishlist"
        registerUserReq.paramlist = params

        val call = ApiService.buildService(mContex)
            .deleteWishList(registerUserReq)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(
                call: Call<VerifyOTPRes>,
                response: Response<VerifyOTPRes>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only HTTP 200 is examined further. Status 0 shows the server's message, -1 shows
                // the generic error text, and any other non-zero status shows nothing. Every other
                // HTTP code shows the generic error.
                when (response.code()) {
                    200 -> {
                        if (response.isSuccessful) {
                            if (response.body()!!.getStatus() != 0) {
                                if (response.body()!!.getStatus() == -1) {
                                    MyUtils.showToast(
                                        mContex,
                                        mContex.resources.getString(R.string.unable_to_process)
                                    )
                                }
                            } else {
                                MyUtils.showToast(
                                    mContex,
                                    response.body()!!.getData()?.getMessage()
                                )

                            }
                        }
                    }
                    else -> {
                        MyUtils.showToast(
                            mContex,
                            mContex.resources.getString(R.string.unable_to_process)
                        )
                    }
                }
            }

            // A transport failure only closes the dialog; no message is shown, and the heart icon
            // keeps its toggled state.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })


    }


    /**
     * The parameter named toString carries the colour. Calling toString() on it turns a null
     * colour into the text "null". It sends "InsertStockNotificationLead" with UserID, SKU, Source
     * and Color through the same service method as the wishlist call.
     */
    private fun insertnotifyt(
        productSKU: String,
        position: Int,
        toString: String?,
        tvNotify: TextView,
        linNotify: LinearLayout
    ) {
        val sessionManager = SessionManager(mContex)
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContex)

        val params = mutableListOf<RegisterUserReq.Paramlist>()
        params.add(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id").toString())
        )
        params.add(
            RegisterUserReq.Paramlist("SKU", productSKU)
        )
        params.add(
            RegisterUserReq.Paramlist("Source", MyUtils.getSource()
            )
        )
        params.add(
            RegisterUserReq.Paramlist("Color", toString.toString())
        )
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "InsertStockNotificationLead"
        registerUserReq.paramlist = params

        val call = ApiService.buildService(mContex)
            .deleteWishList(registerUserReq)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(
                call: Call<VerifyOTPRes>,
                response: Response<VerifyOTPRes>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                when (response.code()) {
                    200 -> {
                        if (response.isSuccessful) {
                            // Status 0 counts as success and is the only case that changes the
                            // row's look. -1 shows the generic error; -2 and all other non-zero
                            // statuses show the server's message and leave the views unchanged.
                            if (response.body()!!.getStatus() != 0) {
                                if (response.body()!!.getStatus() == -1) {
                                    MyUtils.showToast(
                                        mContex,
                                        mContex.resources.getString(R.string.unable_to_process)
                                    )
                                } else if (response.body()!!.getStatus() == -2) {
                                    MyUtils.showToast(
                                        mContex,
                                        response.body()!!.getData()?.getMessage()
                                    )
                                } else {
                                    MyUtils.showToast(
                                        mContex,
                                        response.body()!!.getData()?.getMessage()
                                    )
                                }
                            } else {
                                MyUtils.showToast(
                                    mContex,
                                    response.body()!!.getData()?.getMessage()
                                )

                                // Switches the views passed in to the green "Notified" state, the
                                // same look the bind step gives an out-of-stock row whose
                                // notification flag is true.
                                tvNotify.setText("Notified")
                                tvNotify.setTextColor(
                                    ContextCompat.getColor(mContex, R.color.tick_green)
                                )
                                linNotify.setBackgroundResource(
                                    R.drawable.round_rect_shape_green
                                )
                            }
                        }
                    }
                    else -> {
                        MyUtils.showToast(
                            mContex,
                            mContex.resources.getString(R.string.unable_to_process)
                        )
                    }
                }
            }

            // As with the wishlist call, a failure closes the dialog and shows nothing, so the
            // button stays on "Notify".
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })


    }

}
