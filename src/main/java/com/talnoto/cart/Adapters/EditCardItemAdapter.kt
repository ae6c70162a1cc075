/*
 * Shows the cart's products in a RecyclerView, one row per product, where each row stands for a
 * group of cart items and reads its first item for SKU, MRP, image, tags and wishlist state. Six
 * lists passed to the constructor run in parallel by row index. Every removal path shortens all
 * six together, because getItemCount reads only listOfItems while binding indexes the other five
 * with the same position. Each row hosts an InnerListAdapter over its group, and that adapter's
 * callbacks edit the parallel lists, refresh this adapter, or hand work to EditQuantityActivity
 * and the OnEditClick listener. Heart and delete taps call the wishlist and cart-delete endpoints
 * through ApiService, then either reload the cart through the activity or drop the row locally.
 */
package com.talnoto.cart.Adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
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
import com.talnoto.cart.activity.EditQuantityActivity
import com.talnoto.cart.activity.ZoomImagesActivity
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.cart.model.GetCartItemsModel.CardItems
import com.talnoto.home.model.response.GetCTASectionItemsRes.CTASectionDatum
import com.talnoto.my_cart.model.responce.GetProductColorsRes.ProductColorsDatum
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager

import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContex is used for images, preferences and toasts, and activity for the bottom-sheet inflater,
 * drawables and the reload and reset hooks. listOfItems, pricelist, quantitiylist, stocklist,
 * listOfTypes and listOfSold must stay the same length, since entry i of each describes row i.
 */
class EditCardItemAdapter(
    var mContex: Context,
    var activity: EditQuantityActivity,
    var listOfItems: ArrayList<ArrayList<GetCartItemsModel.CardItems>>,
    var pricelist: ArrayList<Double>,
    var quantitiylist: ArrayList<String>,
    var stocklist: java.util.ArrayList<Int>,
    var listOfTypes: java.util.ArrayList<String>,
    var listOfSold: java.util.ArrayList<Int>
) :
    RecyclerView.Adapter<EditCardItemAdapter.CardItem>() {

    var layoutInflater: LayoutInflater
    /**
     * Every call goes through ?., so taps that report outward do nothing until setOnEditCallback
     * supplies a listener.
     */
    var onEditClick: OnEditClick? = null
    /**
     * Rebuilt on each bind. The API helpers dereference it with !!, and they are reached only from
     * click listeners installed during a bind, so it is set by then.
     */
    var sessionManager: SessionManager? = null
    var onItemClick: ((Boolean, GetCartItemsModel.CardItems) -> Unit)? = null
    /**
     * Assigned in removeDialoge and dismissed by callingDeleteCart on response or failure, so the
     * dialog must be shown before the delete request is sent.
     */
    lateinit var deleteDialog: Dialog
    /**
     * Scratch list shared by all rows. It is cleared at the start of each bind's colour step and
     * only feeds that row's summary text.
     */
    val colorList: ArrayList<String> = ArrayList()

    init {
        layoutInflater = LayoutInflater.from(mContex)
    }

    /**
     * onAPICall is raised when the last row has been removed, leaving the list empty.
     */
    interface OnEditClick {
        fun onDeleteClickListener(cardItems: List<CardItems>, position: Int)
        fun onEditClickListener(cardItems: List<CardItems>, position: Int)
        fun onProductImageClick(ctaItems: CTASectionDatum)
        fun onAPICall()
    }

    fun setOnEditCallback(onEditClick: OnEditClick?) {
        this.onEditClick = onEditClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItem {
        val view = layoutInflater.inflate(R.layout.row_card_item, parent, false)
        return CardItem(view)
    }

    override fun onBindViewHolder(holder: CardItem, position: Int) {
        sessionManager = SessionManager(mContex)
        val list = listOfItems[position]
        holder.tvSku.text = "SKU" + listOfItems[position][0].sku
        holder.itemPrice.text = "" + listOfItems[position][0].mrp
        holder.itemStock.text = stocklist[position].toString() + ""
        holder.itemQuantity.text = quantitiylist[position] + ""
        holder.itemTotal.text = pricelist[position].toString() + ""
        Glide.with(mContex).load(listOfItems[position][0].imageLink).into(holder.imgJewel)
        holder.imgJewel.clipToOutline = true
        // The "some colours sold" label shows only when this row's sold flag is 1 and the stored
        // in-stock preference, which defaults to "1", is not "2".
        if (listOfSold.get(position) == 1 && MyUtils.getPref(
                mContex,
                mContex.resources.getString(R.string.shp_is_in_stock), "1"
            ) != "2"
        ) {
            holder.textSomeColorSold.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
            // between rows.
            holder.textSomeColorSold.visibility = View.INVISIBLE
        }
        var lastchar: String = ""
        // The colour summary drops the last two characters of the type string and then title-cases
        // each word. For example, "RED 2, BLUE 1, " becomes "RED 2, BLUE 1", and capitalize turns
        // that into "Red 2, Blue 1".
        if (listOfTypes[position].substring(
                0,
                listOfTypes[position].length - 2
            ).contains(",")
        ) {
            lastchar = capitalize(
                listOfTypes[position].substring(
                    0,
                    listOfTypes[position].length - 2
                )
            )
        } else {
            // With a single entry, only the first character is upper-cased and the rest
            // lower-cased. For example, "RED 2, " gives "RED 2" and then "Red 2".
            val firstStr: String = listOfTypes[position].substring(
                0,
                listOfTypes[position].length - 2
            ).substring(0, 1)
                .uppercase(Locale.ROOT)
            lastchar = firstStr + listOfTypes[position].substring(
                0,
                listOfTypes[position].length - 2
            ).substring(1)
                .lowercase(Locale.getDefault())
        }
        try {
            colorList.clear()
            // The summary is split on commas into colorList, and the list's text form with its
            // brackets stripped becomes the displayed line.
            if (lastchar.contains(",")) {
                val array: Array<String> = lastchar.split(",").toTypedArray()
                for (color in array) {
                    colorList.add(color)
                }
            } else {
                colorList.add(lastchar)
            }
            holder.rvColorHorizontal.text =
                colorList.toString().replace("[", "").replace("]", "")

        } catch (e: Exception) {
            e.stackTrace
        }

        // The expanded state is stored on the group's first item, so a recycled view restores the
        // right arrow angle and inner-list visibility when it is bound again.
        if (listOfItems.get(position).get(0).colorListExpand) {
            holder.ivArrow.animate().rotation(180f).start()
            holder.rv.visibility = View.VISIBLE
        } else {
            holder.ivArrow.animate().rotation(0f).start()
            holder.rv.visibility = View.GONE
        }

        // A cart quantity of 0 shows the sold-out tag. Otherwise the new tag wins over restock,
        // and the tag is hidden when neither flag is true.
        if (listOfItems[position][0].cartQuantity!! == 0) {
            holder.ivTags.setImageResource(R.drawable.tag_sold_out)
        } else {
            holder.ivTags.visibility = View.VISIBLE
            if (listOfItems.get(position).get(0).new == true) {
                holder.ivTags.setImageResource(R.drawable.tag_new)
            } else if (listOfItems.get(position).get(0).restock == true) {
                holder.ivTags.setImageResource(R.drawable.tag_restock)
            } else {
                holder.ivTags.visibility = View.GONE
            }
        }

        /*view colors*/
        holder.linHeader.setOnClickListener {
            // The toggle writes its state back to the first item so the next bind in the block
            // above reproduces it.
            if (holder.rv.visibility == View.VISIBLE) {
                holder.rv.visibility = View.GONE
                listOfItems.get(position).get(0).colorListExpand = false
                holder.ivArrow.animate().rotation(0f).start()
            } else {
                holder.rv.visibility = View.VISIBLE
                listOfItems.get(position).get(0).colorListExpand = true
                holder.ivArrow.animate().rotation(180f).start()
            }
        }

        // Same toggle as the header, so tapping the colour summary also expands or collapses the
        // inner list.
        holder.relvColorView.setOnClickListener {
            if (holder.rv.visibility == View.VISIBLE) {
                holder.rv.visibility = View.GONE
                listOfItems.get(position).get(0).colorListExpand = false
                holder.ivArrow.animate().rotation(0f).start()
            } else {
                holder.rv.visibility = View.VISIBLE
                listOfItems.get(position).get(0).colorListExpand = true
                holder.ivArrow.animate().rotation(180f).start()
            }
        }

        /*open selected product*/

        holder.imgJewel.setOnClickListener {
            // Only the SKU is filled in. The listener receives a minimal item to identify the
            // product.
            var ctaitem = CTASectionDatum()
            ctaitem.sku = listOfItems.get(position).get(0).sku
            onEditClick?.onProductImageClick(ctaitem)
        }
        // Builds one zoom entry per item in the group, labelled "itemName - color". Returning true
        // consumes the long press, so the plain click that opens the product does not also fire.
        holder.imgJewel.setOnLongClickListener(View.OnLongClickListener {

            var listcolorimage = ArrayList<ProductColorsDatum>()
            for (color in list) {
                var productcolor = ProductColorsDatum()
                productcolor.imageName = color.imageName
                productcolor.imageLink = color.imageLink
                productcolor.itemName = color.itemName + " - " + color.color
                listcolorimage.add(productcolor)
            }
            val intent = Intent(mContex, ZoomImagesActivity::class.java)
            // The list travels as a Serializable extra under the key from bundle_image_list.
            intent.putExtra(
                mContex.getString(R.string.bundle_image_list),
                listcolorimage as Serializable
            )
            mContex.startActivity(intent)
            true
        })

        // A positive wishlistID means the product is already in the wishlist, so the filled heart
        // is shown.
        if (listOfItems.get(position).get(0).wishlistID > 0)
            holder.ivHeart.setImageDrawable(activity.getDrawable(R.drawable.icon_fill_heart))
        else
            holder.ivHeart.setImageDrawable(activity.getDrawable(R.drawable.icon_heart))

        holder.ivHeart.setOnClickListener {
            // The heart itself is not changed here. After a status-0 reply the activity reloads
            // the cart, and the new data redraws the heart.
            deleteNAddWishlist(listOfItems.get(position).get(0).sku)
        }

        holder.li_delete.setOnClickListener {
            // Nothing is deleted yet. The bottom sheet's button starts the request.
            removeDialoge(listOfItems[position][0].sku, position)
        }

        /*Attach inner adapter*/
        val adapter = InnerListAdapter(mContex, activity, list, false, position)
        // A fresh inner adapter is attached on every bind over this row's item group, and it is
        // given the row position that its callbacks report back.
        holder.rv.layoutManager = LinearLayoutManager(mContex)
        holder.rv.adapter = adapter
        adapter.setInerClick(object : InnerListAdapter.InnerEditClick {
            // Passes edit taps from the inner list straight to the outer listener.
            override fun getInnerClick(cardItems: List<CardItems>, position: Int) {
                onEditClick?.onEditClickListener(cardItems, position)
            }

            // Called when a group has no items left. It removes that row from all six lists, and
            // when none remain it asks the listener to call the API.
            override fun deleteOuterListElement(position: Int) {
                listOfItems.removeAt(position)
                listOfTypes.removeAt(position)
                quantitiylist.removeAt(position)
                pricelist.removeAt(position)
                stocklist.removeAt(position)
                listOfSold.removeAt(position)
                notifyDataSetChanged()
                if (listOfTypes.isEmpty()) {
                    onEditClick?.onAPICall()
                }
            }

            // Updates the row's type string and quantity after one colour entry is taken out in
            // the inner list. An empty list means no rows remain, so it only refreshes and asks
            // for the API call.
            override fun removeColorNameFromOuterListElement(
                outerListposition: Int,
                colorName: String,
                quantity: Int,
                onlySignleItem: Boolean
            ) {

                if (listOfTypes.isEmpty() != true) {
                    if (listOfTypes.get(outerListposition).contains(
                            (colorName + " " + quantity + ",").uppercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        // Removes the colour entry and tidies the separators. For example,
                        // removing Blue 1 from "RED 2, BLUE 1, GREEN 3, " leaves "RED 2, , GREEN
                        // 3, ", which becomes "RED 2, GREEN 3, ". Removing Red 2 from "RED 2, BLUE
                        // 1, " leaves ", BLUE 1, ", and the leading ", " is stripped to give "BLUE
                        // 1, ".
                        listOfTypes.set(
                            outerListposition, listOfTypes.get(outerListposition)
                                .replace((colorName + " " + quantity).uppercase(Locale.ROOT), "")
                                .replace(", , ", ", ").run {
                                    if (this.startsWith(", ")) {
                                        this.substring(1).trimStart()
                                    } else this.trimStart()
                                }
                        )
                    }
                    // The quantity is stored as text. For example, "5" with quantity 2 becomes
                    // "3". If the text does not parse as a number, the exception is caught and the
                    // entry is left unchanged.
                    try {
                        quantitiylist.set(
                            outerListposition,
                            (quantitiylist.get(outerListposition).toInt() - quantity).toString()
                        )
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                    notifyDataSetChanged()
                } else {
                    notifyDataSetChanged()
                    onEditClick?.onAPICall()
                }
            }

            // Recalculation is delegated to the activity only when isAPINeedToCall is false.
            override fun resetPriceStockQtyFromOuterListElement(
                position: Int,
                colorName: String,
                quantity: Int,
                onlySignleItem: Boolean,
                isAPINeedToCall: Boolean
            ) {
                if (!isAPINeedToCall) {
                    activity.resetAllQuantityPriceValueFromOuterList(position, false)
                }
            }
        })
    }

    /**
     * Upper-cases the first letter of each run of letters and lower-cases the rest, copying
     * digits, spaces and commas through unchanged. For example, "RED 2, BLUE 1" becomes "Red 2,
     * Blue 1".
     */
    private fun capitalize(capString: String): String {
        val capBuffer = StringBuffer()
        val capMatcher =
            Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
        while (capMatcher.find()) {
            capMatcher.appendReplacement(
                capBuffer,
                capMatcher.group(1).uppercase(Locale.ROOT) + capMatcher.group(2)
                    .lowercase(Locale.ROOT)
            )
        }
        return capMatcher.appendTail(capBuffer).toString()
    }


    /**
     * A new BottomSheetDialog replaces deleteDialog on every call. The delete button sends the
     * request for this SKU and row.
     */
    fun removeDialoge(sku: String, position: Int) {
        val view =
            activity.layoutInflater.inflate(R.layout.dialoge_delete_cart, null)
        deleteDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(view)
        deleteDialog.setCancelable(true)
        deleteDialog.show()
        val delete = view.findViewById<Button>(R.id.btnDelete)

        delete.setOnClickListener {
            // An empty colour is sent, so the request names only the user and SKU.
            callingDeleteCart(sku, "", position)
        }

    }

    /**
     * Rotates the arrow about its own centre over 200 ms with a decelerating curve.
     */
    fun rotateAnimationOnArrow(holder: CardItem, fromDegree: Float, toDegree: Float) {
        try {
            val anim = RotateAnimation(
                fromDegree,
                toDegree,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            anim.interpolator = DecelerateInterpolator()
            anim.repeatCount = 0
            anim.duration = 200
            // fillAfter keeps the arrow at the end angle once the animation finishes.
            anim.fillAfter = true
            holder.ivArrow.startAnimation(anim)


        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
    }

    /**
     * Sends a DeleteCartItem request with the user ID, SKU and colour, and shows a progress dialog
     * until the reply arrives.
     */
    private fun callingDeleteCart(sku: String, color: String, position: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity!!)
        // The user ID comes from the session under "user_id" and must be present.
        val UserID = sessionManager!!.getStringValue("user_id")!!

        val listSkuItems: MutableList<RegisterUserReq.Paramlist> = ArrayList()

        listSkuItems.add(RegisterUserReq.Paramlist("UserID", UserID))
        listSkuItems.add(RegisterUserReq.Paramlist("SKU", sku))
        listSkuItems.add(RegisterUserReq.Paramlist("Color", color))

        val requestdeletecart = RegisterUserReq()
        requestdeletecart.apiname = "DeleteCartItem"
        requestdeletecart.paramlist = listSkuItems

        val request = ApiService.buildService(activity!!)
        val call = request.deleteCart(requestdeletecart)
        call!!.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(
                call: Call<VerifyOTPRes>,
                response: Response<VerifyOTPRes>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Both the loader and the sheet are closed before any status check, so they go
                // away whatever the outcome.
                deleteDialog.dismiss()
                if (response.code() == 200) {
                    // The row is removed only when both the outer status and the data status are
                    // 0. Any other data status just shows the server's message.
                    if (response!!.body()!!.status == 0) {
                        if (response != null && response.body()!!.data!!.status == 0) {
                            // All six parallel lists are shortened together at this index.
                            listOfTypes.removeAt(position);
                            listOfItems.removeAt(position);
                            quantitiylist.removeAt(position)
                            pricelist.removeAt(position)
                            stocklist.removeAt(position)
                            listOfSold.removeAt(position)
                            notifyDataSetChanged()
                            MyUtils.showToast(mContex, response?.body()!!.data!!.message)
                        } else {
                            MyUtils.showToast(mContex, response?.body()!!.data!!.message)
                        }
                    } else if (response.body()!!.status == -1) {
                        MyUtils.showToast(
                            mContex,
                            mContex.resources.getString(R.string.unable_to_process)
                        )
                    }
                } else {
                    // Any HTTP code other than 200 shows the same generic message.
                    MyUtils.showToast(activity, activity.resources.getString(R.string.unable_to_process))
                }
            }

            // On a network failure no toast is shown. Only the loader and the sheet are closed.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                deleteDialog.dismiss()
            }

        })
    }

    /**
     * Sends an InsDelWishlist request for the SKU with the user ID and source, then reloads the
     * cart through the activity when the reply's status is 0.
     */
    private fun deleteNAddWishlist(productSKU: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContex!!)

        val UserID = sessionManager!!.getStringValue("user_id")!!
        val listSkuItems: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        listSkuItems.add(RegisterUserReq.Paramlist("UserID", UserID!!))
        listSkuItems.add(RegisterUserReq.Paramlist("SKU", productSKU!!))
        listSkuItems.add(RegisterUserReq.Paramlist("Source", MyUtils.getSource()))

        val registerReq = RegisterUserReq()
        registerReq.apiname = "InsDelWishlist"
        registerReq.paramlist = listSkuItems

        var request = ApiService.buildService(mContex!!)
        var call = request.deleteWishList(registerReq)
        call!!.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(
                call: Call<VerifyOTPRes>,
                response: Response<VerifyOTPRes>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response != null && response!!.isSuccessful) {
                        var verifyotpres = response.body()
                        if (verifyotpres!!.status == 0) {
                            // A data status of 1 and any other value lead to the same steps:
                            // reload the cart, then show the server's message.
                            if (verifyotpres!!.data!!.status == 1) {
                                activity.callCardItems()
                                MyUtils.showToast(mContex, response.body()!!.data!!.message)
                            } else {
                                activity.callCardItems()
                                MyUtils.showToast(mContex, response.body()!!.data!!.message)
                            }
                        } else if (verifyotpres!!.status == -1) {
                            MyUtils.showToast(
                                mContex,
                                mContex.resources.getString(R.string.unable_to_process)
                            )
                        }
                    }

                } else {
                    MyUtils.showToast(
                        mContex,
                        mContex.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // On failure only the loader is closed, and the heart keeps its current drawable.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }

        })
    }

    /**
     * Only listOfItems is counted, so the other five lists must be shortened in step with it.
     */
    override fun getItemCount(): Int {
        return listOfItems.size
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind sets content without
     * searching the view tree again.
     */
    inner class CardItem(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var topLayout: RelativeLayout
        var li_delete: LinearLayout
        var imgJewel: ImageView
        var ivHeart: ImageView
        var tvSku: TextView
        var textSomeColorSold: TextView
        var itemPrice: TextView
        var itemStock: TextView
        var itemQuantity: TextView
        var itemTotal: TextView
        var view: View
        var linHeader: LinearLayout
        var relvColorView: RelativeLayout
        var ivArrow: ImageView
        var rv: RecyclerView
        var rvColorHorizontal: TextView
        var ivTags: ImageView


        init {
            topLayout = itemView.findViewById(R.id.top_layout)
            li_delete = itemView.findViewById(R.id.li_delete)
            imgJewel = itemView.findViewById(R.id.img_jewel)
            ivHeart = itemView.findViewById(R.id.ivHeart)
            tvSku = itemView.findViewById(R.id.tv_sku)
            textSomeColorSold = itemView.findViewById(R.id.text_some_color_sold)
            itemPrice = itemView.findViewById(R.id.item_price) as TextView
            itemStock = itemView.findViewById(R.id.item_stock) as TextView
            itemQuantity = itemView.findViewById(R.id.item_quantity) as TextView
            itemTotal = itemView.findViewById(R.id.item_total) as TextView
            view = itemView.findViewById(R.id.view)
            linHeader = itemView.findViewById(R.id.linHeader)
            relvColorView = itemView.findViewById(R.id.relvColorView)
            ivArrow = itemView.findViewById(R.id.ivArrow)
            rv = itemView.findViewById(R.id.rv)
            rvColorHorizontal = itemView.findViewById(R.id.rvColorHorizontal)
            ivTags = itemView.findViewById(R.id.ivTags)
        }
    }
}
