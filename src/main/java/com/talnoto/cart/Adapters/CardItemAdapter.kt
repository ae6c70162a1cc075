/*
 * Shows a cart screen's grouped cart entries as rows, where each group is a list of CardItems for
 * one SKU, with price, stock, quantity, a color summary and a nested per-color list. Row data
 * lives in parallel lists indexed by row position: items, prices, quantities, stock, color-type
 * strings and sold flags. Every removal must shorten all of them together so indexes keep
 * matching. Row taps start Retrofit calls for stock notification, cart delete and wishlist toggle,
 * and their callbacks patch the shared lists or item flags and then call notifyDataSetChanged. The
 * nested InnerListAdapter reports edits back through an InnerEditClick object, which either
 * rewrites the parallel lists itself or hands the work to CartActivity and the OnEditClick host.
 */
package com.talnoto.cart.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.cart.activity.CartActivity
import com.talnoto.cart.activity.ZoomImagesActivity
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager

import java.util.Locale
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

/**
 * Every constructor list is indexed by row position and must hold as many entries as listOfItems,
 * which alone sets the row count. Each row reads its group's first CardItem for SKU, prices and
 * flags, so a group must not be empty. When isExpand is true, every row's nested color list is
 * opened regardless of each item's colorListExpand.
 */
class CardItemAdapter(
    var mContex: Context,
    var activity: CartActivity,
    var listOfItems: MutableList<java.util.ArrayList<GetCartItemsModel.CardItems>>,
    var pricelist: java.util.ArrayList<Double>,
    var quantitiylist: java.util.ArrayList<String>,
    var stocklist: java.util.ArrayList<Int>,
    var listOfTypes: ArrayList<String>,
    var listOfSold: ArrayList<Int>,
    var isExpand: Boolean
) : RecyclerView.Adapter<CardItemAdapter.CardItem>() {
    var layoutInflater: LayoutInflater = LayoutInflater.from(mContex)

    /**
     * Host callback; it stays null until setOnEditCallback is called, and every use goes through
     * ?. or a null check, so forwarded taps are dropped before then.
     */
    var onEditClick: OnEditClick? = null
    fun setOnEditCallback(onEditClick: OnEditClick?) {
        this.onEditClick = onEditClick
    }

    /**
     * Replaced with a new SessionManager on every bind; callingDeleteCart and deleteNAddWishlist
     * read it with !!, so they depend on at least one row having been bound first.
     */
    var sessionManager: SessionManager? = null
    /**
     * Assigned by removeDialoge and dismissed in both callingDeleteCart callbacks, so a delete
     * request must be started through removeDialoge.
     */
    lateinit var deleteDialog: Dialog
    /**
     * Scratch list shared by all rows: it is cleared and refilled during each bind, then flattened
     * into that row's color summary text.
     */
    val colorList: ArrayList<String> = ArrayList()

    var onItemClick: ((Boolean, GetCartItemsModel.CardItems?) -> Unit)? = null

    /**
     * Written by the scroll listener below: false while the latest scroll step was mostly
     * horizontal, true otherwise.
     */
    private var onClickEnabled: Boolean = true
    private val gestureDetector: GestureDetector
    fun enableOnClick() {
        onClickEnabled = true
    }

    fun disableOnClick() {
        onClickEnabled = false
    }

    /**
     * onScroll receives the distance moved since the previous event. A step counts as horizontal
     * when |dx| > |dy|, so dx=30, dy=5 disables clicks and dx=2, dy=10 enables them again.
     */
    init {
        gestureDetector = GestureDetector(mContex,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        disableOnClick()
                    } else {
                        enableOnClick()
                    }
                    // The base listener returns false, so the scroll is never reported as consumed
                    // and other handlers still see it.
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItem {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so layout params resolve.
        val view = layoutInflater.inflate(R.layout.row_card_item, parent, false)
        return CardItem(view)
    }

    /**
     * Fills a recycled holder from the group at this position and reattaches every listener. The
     * listeners capture this bind-time position. Each removal made in this adapter ends in
     * notifyDataSetChanged, which rebinds the rows so the listeners get fresh positions.
     */
    override fun onBindViewHolder(holder: CardItem, position: Int) {
        sessionManager = SessionManager(mContex)
        val list = listOfItems[position]
        holder.tvSku.text = "SKU " + list[0].sku

        // The stored symbol may be HTML-encoded, so it is rendered through Html.fromHtml to plain
        // text. If it is empty, the currency code is used instead, and if that is also empty, a
        // rupee sign with two leading spaces is shown.
        val currencySymbol: String? = MyUtils.getCurrencySymbol(mContex)
        val currency: String? = if (!currencySymbol.isNullOrEmpty()) {
            Html.fromHtml(currencySymbol).toString()
        } else {
            MyUtils.getCurrencyCode(mContex)
        }
        val str = if (currency.isNullOrEmpty()) "  \u20b9" else currency

        holder.itemPrice.text = str + " " + MyUtils.roundPrice(list[0].mrp)

        // A null isDiscounted or any value other than 1 takes the plain-price branch. When
        // discounted, mrp is shown as the selling price and basePrice is shown struck through as
        // the original price.
        if (list[0].isDiscounted != null && list[0].isDiscounted == 1) {
            holder.discountLinearLayout.visibility = View.VISIBLE
            holder.txtSellingPrice.text = str + " " + MyUtils.roundPrice(list[0].mrp)
            holder.txtActualPrice.text = str + " " + MyUtils.roundPrice(list[0].basePrice)
            holder.txtActualPrice.paintFlags =
                holder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The discount_value resource is a format string that receives skuDiscount as text.
            holder.txtDiscount.text = String.format(
                mContex.getString(R.string.discount_value),
                list[0].skuDiscount.toString()
            )

            val shakeAnimation = AnimationUtils.loadAnimation(mContex, R.anim.anim_shake)
            holder.linDiscountValue.startAnimation(shakeAnimation)
        } else {
            // INVISIBLE rather than GONE keeps the row height stable, and clearAnimation stops a
            // shake left running on a recycled holder.
            holder.txtDiscount.text = ""
            holder.discountLinearLayout.visibility = View.INVISIBLE
            holder.linDiscountValue.clearAnimation()
        }

        // badges for new, sold out and restock
        if (list[0].cartQuantity!! == 0) {
            holder.ivTags.setImageResource(R.drawable.tag_sold_out)
        } else {
            holder.ivTags.visibility = View.VISIBLE
            if (list[0].new == true) {
                holder.ivTags.setImageResource(R.drawable.tag_new)
            } else if (list[0].restock == true) {
                holder.ivTags.setImageResource(R.drawable.tag_restock)
            } else {
                holder.ivTags.visibility = View.GONE
            }
        }

        // notify button state
        holder.itemStock.text = stocklist[position].toString() + ""

        // Reflects the item's stored flag, which CallingNotifyAPI sets after a successful request,
        // so the notified look survives a rebind.
        if (list[0].isStockNotificationApplied == true) {
            holder.tvNotify.text = mContex.getString(R.string.notified)
            holder.tvNotify.setTextColor(mContex.getColor(R.color.tick_green))
            holder.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)
        } else {
            holder.tvNotify.text = mContex.getString(R.string.Notify)
            holder.tvNotify.setTextColor(mContex.getColor(R.color.colorNotify))
            holder.linNotify.setBackgroundResource(R.drawable.round_rect_shape)
        }
        holder.itemQuantity.text = quantitiylist[position] + ""

        // warn when the quantity is below the minimum bulk quantity
        if (MyUtils.getPref(
                mContex,
                mContex.resources.getString(R.string.shp_is_in_stock),
                "1"
            ) != "1"
        ) {
            // The bulk warning is checked only when the in-stock preference is something other
            // than "1", and a missing value counts as "1". Any exception, such as toInt on a
            // non-numeric quantity, is printed and leaves the icon as it was.
            try {
                // Example: a quantity of "3" with minBulkQuantity 5 shows the blinking icon, while
                // "5" hides it.
                if (quantitiylist[position].toInt() < list[0].minBulkQuantity) {
                    holder.ivMakeToInfo.visibility = View.VISIBLE
                    holder.ivMakeToInfo.animation = AnimationUtils.loadAnimation(
                        mContex,
                        R.anim.anim_blink
                    )
                } else {
                    holder.ivMakeToInfo.animation.cancel()
                    holder.ivMakeToInfo.animation.reset()
                    holder.ivMakeToInfo.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.ivMakeToInfo.visibility = View.GONE
        }

        // The row total is taken from pricelist as prepared by the caller; it is not derived from
        // quantity and price here.
        holder.itemTotal.text = str + " " + MyUtils.roundPrice(pricelist[position] + 0)

        var colorTypes = listOfTypes[position]
        // Each entry is expected to end with a two-character separator. For example, "RED 2, BLUE
        // 1, " becomes "RED 2, BLUE 1". At least one character must remain before it, because the
        // substring calls below index into it.
        colorTypes = colorTypes.substring(0, listOfTypes[position].length - 2)
        var colorNames = ""
        // With several colors, each word is capitalized: "RED 2, DARK BLUE 1" becomes "Red 2, Dark
        // Blue 1". A single entry only has its first character raised and the rest lowered: "RED
        // 2" becomes "Red 2".
        if (colorTypes.contains(",")) {
            colorNames = capitalize(colorTypes)
        } else {
            colorNames =
                colorTypes.substring(0, 1)
                    .uppercase(Locale.ROOT) + colorTypes.substring(1)
                    .lowercase(Locale.getDefault())
        }

        // Glide.with throws for an Activity that is already destroyed, so loading is skipped in
        // that case and while it is finishing. A Context that is not an Activity loads no image at
        // all.
        when (mContex) {
            is Activity -> {
                if (!(mContex as Activity).isFinishing) {
                    if (!(mContex as Activity).isDestroyed) {
                        Glide.with(mContex)
                            .load(list[0].imageLink)
                            .placeholder(R.drawable.no_image)
                            .into(holder.imgJewel)
                    }
                }
            }
        }
        // Clips the image to the view's outline, so a shaped background's corners also crop the
        // picture.
        holder.imgJewel.clipToOutline = true
        // A sold flag of 1 shows the some-colors-sold text unless the in-stock preference is "2".
        if (listOfSold[position] != null && listOfSold[position] == 1) {
            if (MyUtils.getPref(
                    mContex,
                    mContex.resources.getString(R.string.shp_is_in_stock),
                    "1"
                ) != "2"
            ) {
                holder.textSomeColorSold.visibility = View.VISIBLE
                holder.linNotify.visibility = View.VISIBLE
            } else {
                holder.textSomeColorSold.visibility = View.INVISIBLE
                holder.linNotify.visibility = View.GONE
            }
        } else {
            holder.textSomeColorSold.visibility = View.INVISIBLE
            holder.linNotify.visibility = View.GONE
        }

        // This check runs after the sold check and sets linNotify again. As a result, the notify
        // button's final visibility depends only on whether this row's stock is 0, and the sold
        // check decides only textSomeColorSold.
        if (stocklist[position] != null && stocklist[position] == 0) {
            holder.linNotify.visibility = View.VISIBLE
        } else {
            holder.linNotify.visibility = View.GONE
        }

        // Sends the whole group, but CallingNotifyAPI uses only the first item's SKU and color.
        holder.linNotify.setOnClickListener {
            CallingNotifyAPI(listOfItems[position],holder.tvNotify,holder.linNotify,position)
        }

        // The arrow is rotated 180 degrees when the nested list is open and back to 0 when it is
        // closed.
        if (isExpand || list[0].colorListExpand) {
            holder.ivArrow.animate().rotation(180f).start()
            holder.rv.visibility = View.VISIBLE
        } else {
            holder.ivArrow.animate().rotation(0f).start()
            holder.rv.visibility = View.GONE
        }
        // Any wishlistID above 0 shows the filled heart. deleteNAddWishlist sets it to 1 or 0 from
        // the server reply.
        if (list[0].wishlistID > 0) {
            holder.ivHeart.setImageDrawable(activity.getDrawable(R.drawable.antique_like1))
        } else {
            holder.ivHeart.setImageDrawable(activity.getDrawable(R.drawable.antique_like))
        }
        // Clears the activity's isAPINeedToBeCall flag, as the in-place list edits below also do,
        // then toggles the wishlist entry for the group's SKU.
        holder.ivHeart.setOnClickListener {
            activity.isAPINeedToBeCall = (false)
            val sku: String = listOfItems[position][0].sku
            deleteNAddWishlist(sku, position)
        }
        // A plain tap is passed to the host as a CTASectionDatum that carries only the SKU.
        holder.imgJewel.setOnClickListener {
            val datum: GetCTASectionItemsRes.CTASectionDatum? =
                GetCTASectionItemsRes.CTASectionDatum()
            datum?.sku = listOfItems[position][0].sku
            onEditClick?.onProductImageClick(datum)
        }
        // A long press opens the zoom screen with one image entry per color item, titled "item
        // name - color". Returning true consumes the long press, so the plain tap handler does not
        // also fire.
        holder.imgJewel.setOnLongClickListener {
            val modelList = java.util.ArrayList<GetProductColorsRes.ProductColorsDatum>()
            for (items in list) {
                val model = GetProductColorsRes.ProductColorsDatum()
                model.imageName = items.imageName
                model.imageLink = items.imageLink
                model.itemName = (items.itemName + " - " + items.color)
                modelList.add(model)
            }
            val intent = Intent(mContex, ZoomImagesActivity::class.java)
            intent.putExtra(mContex.getString(R.string.bundle_image_list), modelList)
            mContex.startActivity(intent)
            true
        }
        // Shows a one-off tooltip anchored to the warning icon, naming the group's
        // minBulkQuantity. It is dismissed by a tap anywhere.
        holder.ivMakeToInfo.setOnClickListener {
            val guideView = GuideView.Builder(mContex)
                .setTitle("Quantity should be greater than " + list[0].minBulkQuantity)
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(holder.ivMakeToInfo)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
            guideView.show()
        }
        // Unlike the image tap, which goes through the host, the SKU tap opens
        // ProductDetailsActivity directly and tags the launch as coming from "CTASection".
        holder.tvSku.setOnClickListener {
            //on sku clicked
            val datum: GetCTASectionItemsRes.CTASectionDatum? =
                GetCTASectionItemsRes.CTASectionDatum()
            datum?.sku = listOfItems[position][0].sku

            val intent = Intent(mContex, ProductDetailsActivity::class.java)
            intent.putExtra(
                mContex.resources.getString(R.string.bundle_comming_from),
                "CTASection"
            )
            intent.putExtra(
                mContex.resources.getString(R.string.bundle_weddcollection_model),
                datum
            )
            mContex.startActivity(intent)
        }

        // Only opens the confirmation sheet; the delete request is sent from its button.
        holder.li_delete.setOnClickListener {
            val sku: String = listOfItems[position][0].sku
            removeDialoge(sku,position)
        }
        // A new nested adapter is built on every bind from the same group list and outer position.
        // That list is shared with it, not copied here.
        val adapter = InnerListAdapter(mContex, activity, list, true, position)
        holder.rv.layoutManager = LinearLayoutManager(mContex)
        holder.rv.adapter = adapter
        // Splitting on "," keeps each part's leading space, and List.toString joins with ", ". So
        // "Red 2, Blue 1" is shown as "Red 2,  Blue 1" once the brackets are stripped.
        try {
            colorList.clear()
            if (colorNames.contains(",")) {
                var listNameColor = colorNames.split(",").toTypedArray()
                for (i in listNameColor) {
                    colorList.add(i)
                }
            } else {
                colorList.add(colorNames)
            }
            holder.rvColorList.text = colorList.toString().replace("[", "").replace("]", "")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both the header and the color view toggle the nested list. The state is stored on the
        // group's first item so a later rebind restores it, unless isExpand forces it open.
        holder.linHeader.setOnClickListener {
            if (holder.rv.visibility == View.VISIBLE) {
                holder.rv.visibility = View.GONE
                listOfItems[position][0].colorListExpand = false
                holder.ivArrow.animate().rotation(0f).start()
            } else {
                holder.rv.visibility = View.VISIBLE
                listOfItems[position][0].colorListExpand = true
                holder.ivArrow.animate().rotation(180f).start()
            }
        }
        holder.relvColorView.setOnClickListener {
            if (holder.rv.visibility == View.VISIBLE) {
                holder.rv.visibility = View.GONE
                listOfItems[position][0].colorListExpand = false
                holder.ivArrow.animate().rotation(0f).start()
            } else {
                holder.rv.visibility = View.VISIBLE
                listOfItems[position][0].colorListExpand = true
                holder.ivArrow.animate().rotation(180f).start()
            }
        }

        // Receives edits from the nested adapter and applies them either to this adapter's
        // parallel lists or through CartActivity.
        adapter.setInerClick(object : InnerListAdapter.InnerEditClick {
            override fun getInnerClick(
                cardItems: List<GetCartItemsModel.CardItems>,
                innerPosition: Int
            ) {
                // Forwards both the inner item index and this row's outer position, so the host
                // can find the exact color entry.
                if (onEditClick != null) onEditClick!!.onEditClickListener(
                    cardItems,
                    innerPosition,
                    position
                )
            }

            // outerListposition indexes the parallel lists. When listOfTypes is already empty, the
            // adapter only refreshes and asks the host to reload.
            override fun removeColorNameFromOuterListElement(
                outerListposition: Int,
                colorName: String,
                quantity: Int,
                onlySignleItem: Boolean
            ) {
                if (listOfTypes.isNotEmpty()) {
                    // An entry is removed only if "COLOR QTY," appears in uppercase, which means
                    // it is not the last entry. The match is on the uppercase form while the
                    // replace call is case-sensitive, so colorName case does not matter beyond
                    // uppercase. For example, "RED 2, BLUE 1, " with RED 2 becomes ", BLUE 1, ",
                    // and the leading ", " is then stripped to give "BLUE 1, ".
                    val tempString = "$colorName $quantity,"
                    if (listOfTypes[outerListposition].contains(tempString.uppercase())) {
                        val item = "$colorName $quantity".uppercase()
                        listOfTypes[outerListposition] =
                            (listOfTypes[outerListposition].replace(
                                item,
                                "",
                                false
                            ).replace(", , ", ", ", false))
                        if (listOfTypes[outerListposition].startsWith(", ")) {
                            listOfTypes[outerListposition] =
                                listOfTypes[outerListposition].substring(1).trimStart()
                        } else {
                            listOfTypes[outerListposition] =
                                listOfTypes[outerListposition].trimStart()
                        }
                    }
                    //also deducting quantity
                    try {
                        // Example: "5" minus 2 stores "3". A non-numeric entry throws, and the
                        // value is left unchanged.
                        quantitiylist[outerListposition] =
                            (quantitiylist[outerListposition].toInt() - quantity).toString()
                    } catch (e: Exception) {
                        e.stackTrace
                    }

                    activity.isAPINeedToBeCall = false
                    notifyDataSetChanged()
                } else {
                    notifyDataSetChanged()
                    onEditClick?.onAPICall()
                }
            }

            // Only isAPINeedToCall is read: true reloads every cart detail through the activity,
            // while false asks the activity to recompute the row at this position.
            override fun resetPriceStockQtyFromOuterListElement(
                position: Int,
                colorName: String,
                quantity: Int,
                onlySignleItem: Boolean,
                isAPINeedToCall: Boolean
            ) {
                if (isAPINeedToCall) {
                    activity.callCardDetails()
                } else {
                    activity.resetAllQuantityPriceValueFromOuterList(position, false)
                }
            }

            // Removes the row from all six parallel lists in step. When the last row is gone, the
            // host is asked to reload.
            override fun deleteOuterListElement(position: Int) {
                listOfItems.removeAt(position)
                listOfTypes.removeAt(position)
                quantitiylist.removeAt(position)
                pricelist.removeAt(position)
                stocklist.removeAt(position)
                listOfSold.removeAt(position)
                activity.isAPINeedToBeCall = false
                notifyDataSetChanged()
                if (listOfTypes.isEmpty()) {
                    onEditClick?.onAPICall()
                }
            }
        })
    }


    /**
     * Only listOfItems is counted, so the other parallel lists must be kept the same length.
     */
    override fun getItemCount(): Int {
        return listOfItems.size
    }

    /**
     * Implemented by the screen hosting the list. Within this adapter, only onEditClickListener,
     * onProductImageClick and onAPICall are invoked.
     */
    interface OnEditClick {
        fun onEditClickListener(cardItems: List<GetCartItemsModel.CardItems>?, innerItemPosition: Int, outerItemPosition: Int)
        fun onDeleteClickListener(cardItems: List<GetCartItemsModel.CardItems>?, position: Int)
        fun onInnerPicZoomListener(cardItems: List<GetCartItemsModel.CardItems>?, position: Int)
        fun onProductImageClick(ctaItems: GetCTASectionItemsRes.CTASectionDatum?)
        fun onAPICall()
    }

    /**
     * Looks up each child view once per inflated row so rebinding only sets values.
     */
    inner class CardItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var topLayout: RelativeLayout = itemView.findViewById(R.id.top_layout)
        var li_delete: LinearLayout = itemView.findViewById(R.id.li_delete)
        var imgJewel: ImageView = itemView.findViewById(R.id.img_jewel)
        var ivHeart: ImageView = itemView.findViewById(R.id.ivHeart)
        var tvSku: TextView= itemView.findViewById(R.id.tv_sku)
        var textSomeColorSold: TextView = itemView.findViewById(R.id.text_some_color_sold)
        var ivMakeToInfo: ImageView= itemView.findViewById(R.id.ivMakeToInfo)
        var itemPrice: TextView = itemView.findViewById(R.id.item_price)
        var itemStock: TextView = itemView.findViewById(R.id.item_stock)
        var itemQuantity: TextView = itemView.findViewById(R.id.item_quantity)
        var itemTotal: TextView = itemView.findViewById(R.id.item_total)
        var view: View = itemView.findViewById(R.id.view)
        var linHeader: LinearLayout = itemView.findViewById(R.id.linHeader)
        var linNotify: LinearLayout = itemView.findViewById(R.id.linNotify)
        var tvNotify: TextView = itemView.findViewById(R.id.tvNotify)
        var ivArrow : ImageView = itemView.findViewById(R.id.ivArrow)

        var relvColorView: RelativeLayout = itemView.findViewById(R.id.relvColorView)
        var rv: RecyclerView = itemView.findViewById(R.id.rv)
        /**
         * Holds the flattened color summary text built during bind.
         */
        var rvColorList: TextView = itemView.findViewById(R.id.rvColorHorizontal)
        // new, sold out and restock tag
        var ivTags: ImageView = itemView.findViewById(R.id.ivTags)

        // discounted prices
        var txtSellingPrice: TextView = itemView.findViewById(R.id.txtSellingPrice)
        var txtActualPrice: TextView = itemView.findViewById(R.id.txtActualPrice)
        var txtDiscount: TextView = itemView.findViewById(R.id.txtDiscount)
        var discountLinearLayout: LinearLayout = itemView.findViewById(R.id.discountLinearLayout)
        var linDiscountValue: LinearLayout = itemView.findViewById(R.id.linDiscountValue)
    }

    /**
     * Shows the progress dialog, and both callbacks close it. A null SKU or color puts a null
     * entry into the parameter list rather than leaving it out.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun CallingNotifyAPI(data: List<GetCartItemsModel.CardItems>, textView: TextView, linNotify: LinearLayout, position: Int) {
        val sessionManager = SessionManager(mContex)
        LoadingProgressDialog.showProgressDialog(mContex)

        val data_from_update_pwd = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
            data[0].sku?.let { RegisterUserReq.Paramlist("SKU", it) },
            data[0].color?.let { RegisterUserReq.Paramlist("Color", it) },
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )

        val userReq = RegisterUserReq()
        userReq.apiname = "InsertStockNotificationLead"
        userReq.paramlist = data_from_update_pwd

        val call = ApiService.buildService(mContex).InsertStockNotificationLead(userReq)
        call.enqueue(object : Callback<RegisterUserRes?> {
            override fun onResponse(call: Call<RegisterUserRes?>, response: Response<RegisterUserRes?>) {
                LoadingProgressDialog.closeProgressDialog()
                // Only a 200 response with top-level status 0 switches the button to its notified
                // look and sets the item flag. Any other status or code shows the generic failure
                // message.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        if (response.body()!!.status == 0) {
                            textView.text = mContex.getString(R.string.notified)
                            textView.setTextColor(mContex.getColor(R.color.tick_green))
                            linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)
                            listOfItems[position][0].isStockNotificationApplied = true

                            MyUtils.showToast(mContex, response.body()!!.data!!.message)


                        } else {
                            MyUtils.showToast(
                                mContex, mContex.resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                } else {
                    MyUtils.showToast(
                        mContex, mContex.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // A network failure only closes the loader and shows no message.
            override fun onFailure(call: Call<RegisterUserRes?>, t: Throwable) {
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * The sheet stays open until the delete request returns, because callingDeleteCart dismisses
     * it in both callbacks. Each call replaces deleteDialog with a new sheet.
     */
    fun removeDialoge(sku: String, position: Int) {
        val view: View = activity.layoutInflater.inflate(R.layout.dialoge_delete_cart, null)
        deleteDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(view)
        deleteDialog.setCancelable(true)
        deleteDialog.show()
        val btnDelete = view.findViewById<Button>(R.id.btnDelete)
        btnDelete.setOnClickListener {
            callingDeleteCart(sku, "", position)
        }

    }

    // capitalises every word of the color names
    private fun capitalize(capString: String): String {
        // Matches runs of letters regardless of case and rewrites each run with its first letter
        // upper-cased and the rest lower-cased. appendReplacement and appendTail copy the digits,
        // spaces and commas in between unchanged.
        val buffer = StringBuffer()
        val matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
        while (matcher.find()) {
            matcher.appendReplacement(
                buffer,
                matcher.group(1).uppercase(Locale.ROOT) + matcher.group(2).lowercase(Locale.ROOT)
            )
        }
        return matcher.appendTail(buffer).toString()
    }


    /**
     * Rotates the arrow about its own center over 200 ms with deceleration, and fillAfter keeps
     * the end angle. Bind uses animate().rotation instead, which changes the view's rotation
     * property, while this animation only transforms drawing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun rotateAnimationOnArrow(
        holder: CardItem,
        fromDegree: Float,
        toDegree: Float
    ) {
        try {
            val rotate = RotateAnimation(
                fromDegree,
                toDegree,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )

            rotate.interpolator = DecelerateInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 200

            rotate.fillAfter = true
            holder.ivArrow.startAnimation(rotate)
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
    }

    /**
     * Requires sessionManager to be set by a prior bind and deleteDialog to be set by
     * removeDialoge. The row is removed locally only when both the top-level status and
     * data.status are 0.
     */
    private fun callingDeleteCart(sku: String, color: String, position: Int) {
        LoadingProgressDialog.showProgressDialog(activity)

        val paramlist1 = RegisterUserReq.Paramlist(
            "UserID",
            sessionManager!!.getStringValue("user_id")
        )
        val paramlist2 = RegisterUserReq.Paramlist("SKU", sku)
        val paramlist3 = RegisterUserReq.Paramlist("Color", color)
        val data = listOf(paramlist1, paramlist2, paramlist3)

        val userReq = RegisterUserReq()
        userReq.apiname = "DeleteCartItem"
        userReq.paramlist = data

        val call = ApiService.buildService(activity).deleteCart(userReq)
        call.enqueue(object : Callback<VerifyOTPRes?> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call<VerifyOTPRes?>, response: Response<VerifyOTPRes?>) {
                LoadingProgressDialog.closeProgressDialog()
                // The sheet is dismissed before the status is checked, so it closes whether or not
                // the delete succeeded.
                deleteDialog.dismiss()
                if (response.code() == 200) {
                    if (response.body()!!.status == 0) {
                        if (response.body()!!.data!!.status == 0) {
                            // Every parallel list is shortened here so later positions still
                            // match.
                            listOfTypes.removeAt(position)
                            listOfItems.removeAt(position)
                            quantitiylist.removeAt(position)
                            pricelist.removeAt(position)
                            stocklist.removeAt(position)
                            listOfSold.removeAt(position)
                            notifyDataSetChanged()
                            MyUtils.showToast(
                                mContex,
                                response.body()!!.data!!.message
                            )

                        } else {
                            MyUtils.showToast(
                                mContex,
                                response.body()!!.data!!.message
                            )
                        }
                    } else if (response.body()!!.status == -1) {
                        MyUtils.showToast(
                            mContex, mContex.resources.getString(R.string.unable_to_process)
                        )
                    }

                } else {
                    MyUtils.showToast(
                        activity, activity.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
                deleteDialog.dismiss()
            }
        })
    }

    /**
     * One endpoint toggles the wishlist entry for the SKU. A data.status of 1 means the item is
     * now wishlisted, so wishlistID is set to 1, and any other value sets it to 0. The rebind then
     * redraws the heart from that field.
     */
    private fun deleteNAddWishlist(productSKU: String, position: Int) {
        LoadingProgressDialog.showProgressDialog(mContex)
        val paramlist1 = RegisterUserReq.Paramlist(
            "UserID",
            sessionManager!!.getStringValue("user_id")
        )
        val paramlist2 = RegisterUserReq.Paramlist("SKU", productSKU)

        val paramlist3 = RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        val data = listOf(paramlist1, paramlist2, paramlist3)

        val userReq = RegisterUserReq()
        userReq.apiname = "InsDelWishlist"
        userReq.paramlist = data

        val call = ApiService.buildService(mContex).deleteWishList(userReq)
        call.enqueue(object : Callback<VerifyOTPRes?> {
            override fun onResponse(call: Call<VerifyOTPRes?>, response: Response<VerifyOTPRes?>) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            // Both branches show the server's message; they differ only in the
                            // wishlistID stored on the group's first item.
                            if (response.body()!!.data!!.status == 1) {
                                listOfItems[position][0].wishlistID = 1
                                notifyDataSetChanged()

                                MyUtils.showToast(
                                    mContex,
                                    response.body()!!.data!!.message
                                )
                            } else {
                                listOfItems[position][0].wishlistID = 0
                                notifyDataSetChanged()
                                MyUtils.showToast(
                                    mContex,
                                    response.body()!!.data!!.message
                                )
                            }
                        } else if (response.body()!!.status == -1) {
                            MyUtils.showToast(
                                mContex,
                                mContex.resources.getString(R.string.unable_to_process)
                            )
                        }
                    }
                } else {
                    MyUtils.showToast(
                        mContex, mContex.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // A network failure only closes the loader, so the heart keeps its previous state.
            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

}
