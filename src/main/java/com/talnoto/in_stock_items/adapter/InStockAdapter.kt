/*
 * Binds a grid of product rows, each showing its SKU, image, price or a login prompt, a discount
 * badge, a status tag and, for back-in-stock lists, the date a notification was sent. The host
 * passes in the list and two flags when it creates the adapter, then sets the wishlist, dismiss
 * and buy-now callbacks. The adapter reports taps only through those callbacks and never changes
 * the list. Buy-now and dismiss taps run after a delay on a main-thread handler that all rows
 * share, while logged-out wishlist taps and login-prompt price taps start activities directly.
 */
package com.talnoto.in_stock_items.adapter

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
import com.talnoto.in_stock_items.model.Data
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity
import com.talnoto.signnup_login.activity.WithoutLoginActivity
import com.talnoto.utility.MyUtils

/**
 * isLoggedIn decides whether rows show prices or a login prompt and whether wishlist taps reach
 * the callback; isBackInStock decides whether the notification date line is shown.
 */
class InStockAdapter(
    val context: Context,
    val dataList: List<Data>,
    val isLoggedIn: Boolean,
    val isBackInStock: Boolean

) :
    RecyclerView.Adapter<InStockAdapter.ViewHolder>() {

    /**
     * The callbacks are nullable and invoked through safe calls, so if one is left unset its tap
     * does nothing.
     */
    var onWishCLick: ((Data,position: Int) -> Unit)? = null
    var onDismiss: ((Data,position: Int) -> Unit)? = null
    var onBuyNowClick: ((Data) -> Unit)? = null

    /**
     * A single handler on the main looper serves every row, so delayed click actions run on the UI
     * thread, where views can be changed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val ivHeart: ImageView = itemView.findViewById<ImageView>(R.id.ivHeart)
        val txtPrice: TextView = itemView.findViewById<TextView>(R.id.txtPrice)
        val txtProductId: TextView = itemView.findViewById<TextView>(R.id.txtProductId)
        val txtNotiTriggeredDate: TextView = itemView.findViewById<TextView>(R.id.txtNotiTriggeredDate)
        val txtNoOfColor: TextView = itemView.findViewById<TextView>(R.id.txtNoOfColor)
        val linBuyNow: LinearLayout = itemView.findViewById<LinearLayout>(R.id.linBuyNow)
        val linDismiss: LinearLayout = itemView.findViewById<LinearLayout>(R.id.linDismiss)
        val linNotify: LinearLayout = itemView.findViewById<LinearLayout>(R.id.linNotify)
        val cardParent: CardView = itemView.findViewById<CardView>(R.id.cardParent)
        val tvNotify: TextView = itemView.findViewById<TextView>(R.id.tvNotify)
        val ivTags: ImageView = itemView.findViewById<ImageView>(R.id.ivTags)
        val txtActualPrice: TextView = itemView.findViewById<TextView>(R.id.txtActualPrice)
        val txtDiscount: TextView = itemView.findViewById<TextView>(R.id.txtDiscount)
        val discountLinearLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.discountLinearLayout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_instockstatus_grid_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * Holders are recycled across positions, so most views set in one branch are also reset in the
     * other; otherwise a row would keep an earlier row's state. Click listeners are replaced on
     * every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var roundingPrice= ""
        var fromHtml = ""

        holder.txtProductId?.text = "SKU " + dataList[position].sku

        if (isBackInStock) {
            holder.txtNotiTriggeredDate.visibility = View.VISIBLE

            // emailSentOn is reformatted from the pattern yyyy-MM-dd'T'HH:mm:ss to dd MMM yyyy
            // hh:mm aaa and placed into a string resource.
            val convertedDate = dataList[position].emailSentOn?.let {
                MyUtils.dateFormatWithCurrentLocale(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy hh:mm aaa",
                    it
                )
            }

            holder.txtNotiTriggeredDate.text = String.format(
                context.getString(R.string.notification_triggerd_on),
                convertedDate
            )
        } else {
            // The text is cleared as well as hidden, so a recycled row does not carry an old date.
            holder.txtNotiTriggeredDate.visibility = View.GONE
            holder.txtNotiTriggeredDate.text = ""
        }

        // A wishlistID above 0 shows the filled heart; 0 or below shows the plain heart; null
        // leaves whatever background the recycled view already had.
        if (dataList[position].wishlistID != null) {

            if (dataList[position].wishlistID!! > 0) {
                holder.ivHeart?.setBackgroundResource(R.drawable.whishlist_like)
            } else {
                holder.ivHeart?.setBackgroundResource(R.drawable.icon_heart)
            }
        }

        // Stock Set
        if (dataList.get(position).stock == 0) {
            // Tags are checked in order: sold out, then new, then restock. For example, stock 0
            // with isNew true still shows the sold-out tag.
            holder.ivTags?.visibility = View.VISIBLE
            holder.ivTags?.setImageResource(R.drawable.tag_sold_out)

        } else if (dataList[position].isNew == true) {

            holder.ivTags?.visibility = View.VISIBLE
            holder.ivTags?.setImageResource(R.drawable.tag_new)

        } else if (dataList[position].isRestock == true) {

            holder.ivTags?.visibility = View.VISIBLE
            holder.ivTags?.setImageResource(R.drawable.tag_restock)

        } else {
            holder.ivTags?.visibility = View.GONE
        }

        // Image Set
        Glide.with(context)
            .load(dataList[position].imageName)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.ivPhoto)
        // Product Price Set
        if (isLoggedIn) {
            // With mrp null, the base price is shown.
            roundingPrice = (dataList[position].mrp ?: dataList[position].basePrice)?.let {
                // The main price is mrp when it is present and basePrice otherwise, rounded by
                // MyUtils.
                MyUtils.roundPrice(it)
            }.toString()
            //get current currency
            var currencydata = MyUtils.getCurrencySymbol(context)
            // The currency symbol may be stored as HTML text, so it is decoded through
            // Html.fromHtml; an empty symbol falls back to the currency code.
            if (currencydata!!.isEmpty()) {
                currencydata = MyUtils.getCurrencyCode(context)
            } else {
                fromHtml = Html.fromHtml(currencydata!!).toString()
                currencydata = fromHtml

            }

            // If both the symbol and the code are empty, a fixed currency symbol is used.
            if (currencydata.isEmpty()) {
                currencydata = "\u20b9"
            }
            holder.txtPrice?.text = currencydata + " " + roundingPrice
            holder.txtPrice.typeface = Typeface.DEFAULT_BOLD
            if (dataList[position].isDiscounted != null && dataList[position].isDiscounted == 1) {
                // roundingPrice is reused here only after txtPrice has already been set, so
                // overwriting it with the rounded basePrice changes just the struck-through line.
                roundingPrice = dataList[position].basePrice?.let {
                    MyUtils.roundPrice(it)
                }.toString()
                holder.discountLinearLayout.visibility = View.VISIBLE
                holder.txtActualPrice.text = "$currencydata $roundingPrice"
                // The strike-through flag is added with OR, keeping the other paint flags; the
                // non-discount branch hides this view instead of clearing the flag.
                holder.txtActualPrice.paintFlags =
                    holder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.txtDiscount.text = String.format(
                    context.getString(R.string.discount_value),
                    dataList[position].skuDiscount.toString()
                )
                holder.txtActualPrice.visibility = View.VISIBLE
            } else {
                holder.discountLinearLayout.visibility = View.INVISIBLE
                holder.txtDiscount.text = ""
                holder.txtActualPrice.visibility = View.INVISIBLE
            }
        } else {
            // Logged-out rows still show the discount badge and percentage, but not the price.
            if (dataList[position].isDiscounted != null && dataList[position].isDiscounted == 1) {
                holder.discountLinearLayout.visibility = View.VISIBLE
                holder.txtDiscount.text = String.format(
                    context.getString(R.string.discount_value),
                    dataList[position].skuDiscount.toString()
                )
                holder.txtActualPrice.visibility = View.VISIBLE
            } else {
                holder.discountLinearLayout.visibility = View.INVISIBLE
                holder.txtActualPrice.visibility = View.INVISIBLE
            }
            // The login prompt text also serves as the marker the price click listener checks.
            holder.txtPrice?.text = context.resources.getString(R.string.login_to_see_price)
            holder.txtPrice.typeface = Typeface.DEFAULT_BOLD
            holder.txtActualPrice.visibility = View.INVISIBLE

        }
        // Discounted rows shake their badge on every bind; other rows clear the animation so a
        // recycled holder stops shaking.
        if (dataList[position].isDiscounted != null && dataList[position].isDiscounted == 1) {
            val shake = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
            holder.discountLinearLayout.startAnimation(shake)
        } else {
            holder.discountLinearLayout.clearAnimation()

        }

        holder.txtPrice?.setOnClickListener {

            // The check uses the text shown instead of isLoggedIn, so only rows that show the
            // login prompt open the login screen.
            if (holder.txtPrice.text == context.resources.getString(R.string.login_to_see_price)) {
                context.startActivity(Intent(context, LoginWithPasswordActivity::class.java))
            }
        }

        // handle wishlist
        holder.ivHeart.setOnClickListener {

            // Logged-in taps call the callback only when wishlistID is not null. Logged-out taps
            // open WithoutLoginActivity with a Coming_From extra that tells it the source of the
            // tap.
            if (isLoggedIn) {
                if (dataList[position].wishlistID != null) {
                    onWishCLick?.let { it(dataList[position], position) }

                }

            } else {
                val intent = Intent(context, WithoutLoginActivity::class.java);
                intent.putExtra("Coming_From", "Want_To_Add_Wish_List");
                context.startActivity(intent);
            }

        }
        holder.linBuyNow.setOnClickListener {
            // The button is disabled at once and enabled again after the 500 ms delayed callback,
            // so repeated taps within that window are ignored.
            holder.linBuyNow.isEnabled = false
            mainHandler.postDelayed({
                onBuyNowClick?.invoke(dataList[position])
                holder.linBuyNow.isEnabled = true
            }, 500)



        }

        holder.linDismiss.setOnClickListener {
            // Dismiss uses the same 500 ms disable-then-callback cycle as buy-now and passes the
            // position for the host to act on.
            holder.linDismiss.isEnabled = false
            mainHandler.postDelayed({
                onDismiss?.invoke(dataList[position], position)
                holder.linDismiss.isEnabled = true
            }, 500)


        }

    }

    /**
     * The count is read from the list passed in at construction, so the host must keep that list
     * in step with any notify calls.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
