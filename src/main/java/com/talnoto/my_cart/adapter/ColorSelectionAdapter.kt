/*
 * Binds one card per product color, covering its image, formatted color name, stock count, status
 * tag, notify button and a cart-selection overlay. What each card shows depends on the isLogggedIn
 * flag, the item's quantities and flags, and a preference read through MyUtils.getPref under
 * R.string.shp_is_in_stock, which defaults to "1". Every bind first sets the stock and tag views
 * from quantity, then sets the overlay from either cartInStockQuantity or cartBulkQuantity, then
 * loads the image and attaches click handlers. Image taps go to onZoomClick for the "PREVIEW"
 * item; otherwise they go to onImageCLick or end in a toast, and notify taps go to onNotifyClick.
 */
package com.talnoto.my_cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetProductColorsRes.ProductColorsDatum
import com.talnoto.utility.MyUtils
import java.util.Locale

/**
 * dataList is only read here, so changing a card's selection requires the caller to update the
 * item quantities and notify the adapter.
 */
class ColorSelectionAdapter(

    val context: Context,
    val dataList: List<ProductColorsDatum>,
    val isLogggedIn: Boolean

) : RecyclerView.Adapter<ColorSelectionAdapter.ViewHolder>() {

    /**
     * Receives the item and the position it was bound at. It is only invoked when the item is not
     * "PREVIEW", the user is logged in, and the stock checks in the image listener pass.
     */
    var onImageCLick: ((item: ProductColorsDatum, pos: Int) -> Unit)? = null
    var onZoomClick: ((item: ProductColorsDatum) -> Unit)? = null
    /**
     * Receives the tapped item and its bound position from the notify button.
     */
    var onNotifyClick: ((item: ProductColorsDatum, pos: Int) -> Unit)? = null
    var isSelectClick: ((item: ProductColorsDatum) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Every item must have a quantity and a non-empty color: a null quantity or color throws
        // here or just below, and an empty color throws in substring(0, 1).
        viewHolder.txtTotalStock?.text = " ${dataList[position].quantity!!}"

        // Uppercases the first character and lowercases the rest using the default locale, so
        // "RED" and "red" both display as "Red".
        val color =
            "${dataList[position].color!!.substring(0, 1).uppercase(Locale.getDefault())}${
                dataList[position].color!!.substring(1).lowercase(Locale.getDefault())
            }"

        viewHolder.txtColor?.text = color

        if (dataList[position].quantity!! == 0) {

            viewHolder.ivTags.visibility = View.VISIBLE
            viewHolder.ivTags.setImageResource(R.drawable.tag_sold_out)

            // The notify button appears only for logged-in users while the preference is not "2".
            if (isLogggedIn) {
                if (MyUtils.getPref(
                        context,
                        context.resources.getString(R.string.shp_is_in_stock),
                        "1"
                    ) != "2"
                ) {
                    viewHolder.linNotify.visibility = View.VISIBLE
                } else {
                    viewHolder.linNotify.visibility = View.GONE
                }
            } else {
                viewHolder.linNotify.visibility = View.GONE
            }

            viewHolder.linStocks.visibility = View.GONE

            // The "PREVIEW" item hides its notify button and sold-out tag even at zero quantity.
            if (dataList[position].color.equals("PREVIEW")) {
                viewHolder.linNotify.visibility = View.GONE
                viewHolder.ivTags.visibility = View.GONE
            }

            // A value of true shows a disabled, green "Notified" button; false or null shows an
            // enabled "Notify" button with the default styling.
            if (dataList[position].isStockNotificationApplied == true) {

                viewHolder.tvNotify.text = "Notified"

                viewHolder.linNotify.isEnabled = false

                viewHolder.tvNotify.setTextColor(context.getColor(R.color.tick_green))
                viewHolder.linNotify.setBackgroundResource(R.drawable.round_rect_shape_green)

            } else {

                viewHolder.tvNotify.text = "Notify"

                viewHolder.linNotify.isEnabled = true

                viewHolder.tvNotify.setTextColor(context.getColor(R.color.colorNotify))
                viewHolder.linNotify.setBackgroundResource(R.drawable.round_rect_shape)

            }

            // This decides the final stock-row visibility for sold-out cards: the row is shown
            // only when the preference is "2", which overrides the GONE set earlier in this
            // branch.
            if (MyUtils.getPref(
                    context,
                    context.resources.getString(R.string.shp_is_in_stock),
                    "1"
                ) != "2"
            ) {
                viewHolder.linStocks.visibility = View.GONE
            } else {
                viewHolder.linStocks.visibility = View.VISIBLE
            }

        } else {

            viewHolder.linNotify.visibility = View.GONE
            viewHolder.ivTags.visibility = View.VISIBLE

            // isNew takes precedence over isRestock, so an item flagged both shows the new tag;
            // with neither flag set, the tag is hidden.
            if (dataList[position].isNew == true) {
                viewHolder.ivTags.setImageResource(R.drawable.tag_new)
            } else if (dataList[position].isRestock == true) {
                viewHolder.ivTags.setImageResource(R.drawable.tag_restock)
            } else {
                viewHolder.ivTags.visibility = View.GONE
            }

            viewHolder.linNotify.visibility = View.GONE

            // For in-stock cards, the stock row is shown only to logged-in users.
            if (isLogggedIn) {
                if (dataList[position].quantity!! != 0) {
                    viewHolder.linStocks.visibility = View.VISIBLE
                } else {
                    viewHolder.linStocks.visibility = View.GONE
                }
            } else {
                viewHolder.linStocks.visibility = View.GONE
            }

        }

        // Every visibility and stroke is set explicitly on both sides of these checks because
        // recycled holders keep the state of their last bind. When the cart quantity is null the
        // selection is cleared as well.
        if (MyUtils.getPref(
                context,
                context.resources.getString(R.string.shp_is_in_stock),
                "1"
            ) == "1"
        ) {
            // When the preference is "1", the overlay follows cartInStockQuantity and requires
            // login. For example, a logged-in user with 3 in the cart gets a 3-px cardStroke
            // border, the blur and tick images, and a "3" badge; 0, null or logged out clears
            // them.
            if (dataList[position].cartInStockQuantity != null) {
                if (isLogggedIn) {
                    if (dataList[position].cartInStockQuantity == null || dataList[position].cartInStockQuantity != 0) {
                        viewHolder.cardParent.strokeColor =
                            ContextCompat.getColor(context, R.color.cardStroke)
                        viewHolder.cardParent.strokeWidth = 3

                        viewHolder.ivblur.visibility = View.VISIBLE
                        viewHolder.ivTick.visibility = View.VISIBLE
                        // Clears any background on the tag image while the card is marked
                        // selected.
                        viewHolder.ivTags.setBackgroundResource(0)

                        val quantity = dataList[position].cartInStockQuantity.toString()
                        viewHolder.txtSelectedQuantity.text = quantity
                        viewHolder.cardCount.visibility = View.VISIBLE
                    } else {

                        viewHolder.cardParent.strokeColor =
                            ContextCompat.getColor(context, R.color.zxing_transparent)
                        viewHolder.cardParent.strokeWidth = 0

                        viewHolder.ivblur.visibility = View.GONE
                        viewHolder.ivTick.visibility = View.GONE

                        viewHolder.txtSelectedQuantity.text = ""
                        viewHolder.cardCount.visibility = View.GONE

                    }
                } else {

                    viewHolder.cardParent.strokeColor =
                        ContextCompat.getColor(context, R.color.zxing_transparent)
                    viewHolder.cardParent.strokeWidth = 0

                    viewHolder.ivblur.visibility = View.GONE
                    viewHolder.ivTick.visibility = View.GONE

                    viewHolder.txtSelectedQuantity.text = ""
                    viewHolder.cardCount.visibility = View.GONE

                }
            } else {
                viewHolder.cardParent.strokeColor =
                    ContextCompat.getColor(context, R.color.zxing_transparent)
                viewHolder.cardParent.strokeWidth = 0

                viewHolder.ivblur.visibility = View.GONE
                viewHolder.ivTick.visibility = View.GONE

                viewHolder.txtSelectedQuantity.text = ""
                viewHolder.cardCount.visibility = View.GONE
            }
        } else {
            // For any other preference value, the overlay follows cartBulkQuantity with the
            // card_select_border color and no login check. For example, 5 shows a "5" badge, while
            // 0 or null clears the overlay.
            if (dataList[position].cartBulkQuantity != null) {
                if (dataList[position].cartBulkQuantity == null || dataList[position].cartBulkQuantity != 0) {

                    viewHolder.cardParent.strokeColor =
                        ContextCompat.getColor(context, R.color.card_select_border)
                    viewHolder.cardParent.strokeWidth = 3

                    viewHolder.ivblur.visibility = View.VISIBLE
                    viewHolder.ivTick.visibility = View.VISIBLE
                    viewHolder.ivTags.setBackgroundResource(0)

                    val quantity = dataList[position].cartBulkQuantity.toString()
                    viewHolder.txtSelectedQuantity.text = quantity
                    viewHolder.cardCount.visibility = View.VISIBLE
                } else {

                    viewHolder.cardParent.strokeColor =
                        ContextCompat.getColor(context, R.color.zxing_transparent)
                    viewHolder.cardParent.strokeWidth = 0

                    viewHolder.ivblur.visibility = View.GONE
                    viewHolder.ivTick.visibility = View.GONE

                    viewHolder.txtSelectedQuantity.text = ""
                    viewHolder.cardCount.visibility = View.GONE

                }

            } else {
                viewHolder.cardParent.strokeColor =
                    ContextCompat.getColor(context, R.color.zxing_transparent)
                viewHolder.cardParent.strokeWidth = 0

                viewHolder.ivblur.visibility = View.GONE
                viewHolder.ivTick.visibility = View.GONE

                viewHolder.txtSelectedQuantity.text = ""
                viewHolder.cardCount.visibility = View.GONE
            }

        }

        // Shows no_image while the image loads and if it fails, then cross-fades to the loaded
        // image.
        Glide.with(context).load(dataList[position].imageLink).placeholder(R.drawable.no_image)
            .error(R.drawable.no_image).transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.ivPhoto)

        // The checks run in this order: "PREVIEW" zooms regardless of login; a logged-out user
        // gets the login toast; with the preference at "1", a quantity of exactly 0 gets the
        // out-of-stock toast. A null quantity passes to onImageCLick, and any other preference
        // value goes to onImageCLick without a stock check.
        viewHolder.ivPhoto.setOnClickListener {

            if (dataList[position].color.equals("PREVIEW")) {
                onZoomClick?.invoke(dataList[position])
            } else {
                if (isLogggedIn) {

                    if (MyUtils.getPref(
                            context, context.resources.getString(R.string.shp_is_in_stock), "1"
                        ) == "1"
                    ) {

                        if (dataList[position].quantity == null || dataList[position].quantity != 0) {

                            onImageCLick?.invoke(dataList[position], position)

                        } else {

                            MyUtils.showToast(
                                context, context.getString(R.string.product_is_out_of_stock)
                            )

                        }

                    } else {

                        onImageCLick?.invoke(dataList[position], position)

                    }
                } else {
                    MyUtils.showToast(
                        context,
                        context.resources.getString(R.string.please_login_to_add_product_into_my_cart)
                    )
                }
            }

        }

        // Because linNotify is disabled on already notified cards, taps on those cards do not
        // reach this listener.
        viewHolder.linNotify.setOnClickListener {

            onNotifyClick?.invoke(dataList[position], position)

        }

    }

    /**
     * Only txtTotalStock and txtColor may be absent from the layout; every other view is required,
     * and a missing one throws when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val ivTags: ImageView = itemView.findViewById(R.id.ivTags)
        val ivblur: ImageView = itemView.findViewById(R.id.ivblur)
        val ivTick: ImageView = itemView.findViewById(R.id.ivTick)

        val txtTotalStock: TextView? = itemView.findViewById(R.id.txtTotalStock)
        val txtColor: TextView? = itemView.findViewById(R.id.txtColor)
        val cardParent: MaterialCardView = itemView.findViewById(R.id.cardParent)

        val linNotify: LinearLayout = itemView.findViewById(R.id.linNotify)
        val linStocks: LinearLayout = itemView.findViewById(R.id.linStocks)

        val tvNotify: TextView = itemView.findViewById(R.id.tvNotify)

        val cardCount: CardView = itemView.findViewById(R.id.cardCount)
        val txtSelectedQuantity: TextView = itemView.findViewById(R.id.txtSelectedQuantity)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_card_color_selection, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return dataList.size

    }
}
