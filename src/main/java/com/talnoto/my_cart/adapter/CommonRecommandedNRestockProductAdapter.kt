/*
 * Binds product rows for a horizontal-style list. Each row shows a colour or size count, the SKU,
 * a wishlist heart, a stock tag, the image loaded through Glide, and either prices or a login
 * prompt depending on isLogedIn. Wishlist, image and buy-now taps go out through three optional
 * callback properties that the host sets after construction. Taps that need a login start
 * activities directly instead. The buy-now tap is delayed by 500 ms on a main-thread Handler, and
 * the button stays disabled for that time.
 */
package com.talnoto.my_cart.adapter

import android.annotation.SuppressLint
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

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.model.responce.GetSimilarNRecommandedProductRes
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity
import com.talnoto.signnup_login.activity.WithoutLoginActivity
import com.talnoto.utility.MyUtils

/**
 * isLogedIn decides whether prices or a login prompt are shown and whether the heart fires the
 * callback. isBangleOrOtherProduct is compared only against the exact string "Bangles" to choose
 * between size and colour wording.
 */
class CommonRecommandedNRestockProductAdapter(
    val context: Context, val dataList: List<GetSimilarNRecommandedProductRes.ProductDatum>,
    val isLogedIn: Boolean, private val isBangleOrOtherProduct: String
) :
    RecyclerView.Adapter<CommonRecommandedNRestockProductAdapter.ViewHolder>() {

    /**
     * Bound to the main looper so the delayed buy-now callback and the re-enabling of the button
     * run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Receives the item and its bound position. It is called only when logged in and the item's
     * wishlistID is non-null.
     */
    var onWishItemClick: ((GetSimilarNRecommandedProductRes.ProductDatum, Int) -> Unit)? = null
    var onImageItemClick: ((GetSimilarNRecommandedProductRes.ProductDatum) -> Unit)? = null
    var onBuyNowItemClick: ((GetSimilarNRecommandedProductRes.ProductDatum) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_item_similar_n_restock_product, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Singular wording is used only when totalColor is exactly 1, so a null or any other count
        // takes the plural. For example, totalColor 3 with "Bangles" gives "3 sizes", and 1
        // otherwise gives "1 color".
        val str_text_colors = if (dataList[position].totalColor != null &&
            dataList[position].totalColor == 1
        )
            if (isBangleOrOtherProduct == "Bangles") " size" else " color"
        else
            if (isBangleOrOtherProduct == "Bangles") " sizes" else " colors"

        viewHolder.txtNoOfColor?.text = dataList[position].totalColor.toString() + str_text_colors
        viewHolder.txtProductId?.text = "SKU " + dataList[position].sku

        // A positive wishlistID means the item is already wishlisted. When wishlistID is null the
        // heart background is not touched here.
        if (dataList[position].wishlistID != null) {

            if (dataList[position].wishlistID!! > 0) {
                viewHolder.ivHeart?.setBackgroundResource(R.drawable.whishlist_like)
            } else {
                viewHolder.ivHeart?.setBackgroundResource(R.drawable.icon_heart)
            }
        }


        // Sold out wins over the other tags, and new wins over restock when both flags are true.
        // The tag is hidden only when none apply.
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


        Glide.with(context)
            .load(dataList[position].imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.ivPhoto)

        if (isLogedIn) {
            // The currency is chosen in order: the HTML-decoded symbol from MyUtils, then the
            // currency code, then a hard-coded rupee sign if both are empty.
            val price = dataList[position].mrp?.let { MyUtils.roundPrice(it) }
            val currrencySymbol = MyUtils.getCurrencySymbol(context)
            var finalPrice: String? = if (!currrencySymbol.isNullOrEmpty()) {
                Html.fromHtml(currrencySymbol).toString()
            } else {
                MyUtils.getCurrencyCode(context)
            }

            if (finalPrice.isNullOrEmpty()) {
                finalPrice = "₹"
            }

            // For discounted items the base price appears struck through beside the mrp, which is
            // shown as the main price. INVISIBLE keeps the slot's layout space in both branches.
            if (dataList[position].isDiscounted == 1) {
                val basePrice = MyUtils.roundPrice(dataList[position].basePrice)
                viewHolder.txtActualPrice.text = "$finalPrice $basePrice"
                viewHolder.txtActualPrice.paintFlags = viewHolder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.txtActualPrice.visibility = View.VISIBLE
            } else {
                viewHolder.txtActualPrice.visibility = View.INVISIBLE
            }

            viewHolder.txtPrice?.text = "$finalPrice $price"
            viewHolder.txtPrice.typeface = Typeface.DEFAULT_BOLD
        } else {

            viewHolder.txtPrice?.text = context.resources.getString(R.string.login_to_see_price)
            viewHolder.txtPrice.typeface = Typeface.DEFAULT_BOLD
            viewHolder.txtActualPrice.visibility = View.INVISIBLE
        }


        // The discount badge does not depend on login. Clearing the animation in the other branch
        // stops a reused row from still blinking.
        if (dataList[position].isDiscounted == 1) {
            viewHolder.discountLinearLayout.visibility = View.VISIBLE
            viewHolder.txtDiscount.text = String.format(context.getString(R.string.discount_value), dataList[position].skuDiscount.toString())

            val activeAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_blink)
            viewHolder.discountLinearLayout.startAnimation(activeAnimation)

        } else {
            viewHolder.discountLinearLayout.visibility = View.INVISIBLE
            viewHolder.discountLinearLayout.clearAnimation()
        }

        viewHolder.txtPrice?.setOnClickListener {
            // The login screen opens only while the price view shows the login placeholder text,
            // which is set only in the logged-out branch.
            if (viewHolder.txtPrice.text == context.resources.getString(R.string.login_to_see_price)) {
                context.startActivity(
                    Intent(
                        context,
                        LoginWithPasswordActivity::class.java
                    )
                )
            }
        }

        // Temporarily disable the button to avoid repeated taps
        viewHolder.linearBuyNow.setOnClickListener {
            // The button is disabled first, and the callback runs 500 ms later before the button
            // is re-enabled. Taps inside that window are ignored.
            viewHolder.linearBuyNow.isEnabled = false
            mainHandler.postDelayed({
                onBuyNowItemClick?.invoke(dataList[position])
                viewHolder.linearBuyNow.isEnabled = true
            }, 500)
        }

        viewHolder.ivPhoto.setOnClickListener {
            onImageItemClick?.invoke(dataList[position])
        }

        viewHolder.ivHeart?.setOnClickListener {

            // When logged out, a tap opens WithoutLoginActivity with an extra marking that the
            // user came from a wishlist attempt.
            if (isLogedIn) {
                if (dataList[position].wishlistID != null)
                    onWishItemClick?.invoke(dataList[position], position)
            } else {
                context.startActivity(
                    Intent(
                        context,
                        WithoutLoginActivity::class.java
                    ).putExtra("Coming_From", "Want_To_Add_Wish_List")
                )
            }
        }

    }

    /**
     * Looks up every row view once when the row is inflated, so binding only sets values on them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val ivHeart: ImageView = itemView.findViewById(R.id.ivHeart)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtProductId: TextView = itemView.findViewById(R.id.txtProductId)
        val txtNoOfColor: TextView = itemView.findViewById(R.id.txtNoOfColor)
        val linearBuyNow: LinearLayout = itemView.findViewById(R.id.linearBuyNow)
        val ivTags: ImageView = itemView.findViewById(R.id.ivTags)
        val txtActualPrice: TextView = itemView.findViewById(R.id.txtActualPrice)
        val txtDiscount: TextView = itemView.findViewById(R.id.txtDiscount)
        val discountLinearLayout: LinearLayout = itemView.findViewById(R.id.discountLinearLayout)
    }

    /**
     * The row count always follows dataList, which the adapter never modifies.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
