/*
 * Shows a horizontal list of product cards from CTASectionDatum items, each with a photo, SKU,
 * color or size count, wishlist heart, status tag, price block and discount badge. The owning
 * screen passes in the list and whether the user is logged in, then assigns the four nullable
 * click callbacks. onBindViewHolder reads every field straight from dataList for the bound
 * position and sends taps back through those callbacks. Prices appear only when isLogedIn is true;
 * otherwise the price line becomes a login prompt that triggers onLoginClick. The Buy Now tap goes
 * through a main-thread handler so its callback runs after a short delay.
 */
package com.talnoto.home.adapter

import android.content.Context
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.utility.MyUtils

class HomeWeddingCollectionsAdapter(val context: Context, val dataList: List<GetCTASectionItemsRes.CTASectionDatum>,
                                    val isLogedIn:Boolean) : RecyclerView.Adapter<HomeWeddingCollectionsAdapter.ViewHolder>() {

    /**
     * Bound to the main looper, so the delayed Buy Now callback and the re-enable step both run on
     * the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.items_home_wedding_collections, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // A count of exactly 1 gets the singular word; "Bangles" counts sizes rather than colors,
        // so totalColor 3 for Bangles gives "3 sizes", and 1 for anything else gives "1 color".
        val itemType = if (dataList[position].totalColor == 1) {
            if (dataList[position].fName == "Bangles") {
                " size"
            } else {
                " color"
            }
        } else {
            if (dataList[position].fName == "Bangles") {
                " sizes"
            } else {
                " colors"
            }
        }

        viewHolder.txtNoOfColor?.text = dataList[position].totalColor.toString()+itemType
            viewHolder.txtProductId?.text = "SKU "+dataList[position].sku

            // imageLink must be non-null here, because the !! throws otherwise; the no_image
            // drawable is handed to the loader as the fallback picture.
            MyUtils().loadImageURLGlide(context, dataList[position].imageLink!!, viewHolder.ivPhoto,context.resources.getDrawable(R.drawable.no_image))

            // When wishlistID is null the background is not set at all, so a recycled holder keeps
            // whatever heart the previous binding left.
            if(dataList[position].wishlistID != null) {
                if (dataList[position].wishlistID!! > 0) {
                    viewHolder.ivHeart?.setBackgroundResource(R.drawable.antique_like1)
                } else {
                    viewHolder.ivHeart?.setBackgroundResource(R.drawable.icon_heart)
                }
            }

            // Out of stock wins over every other tag, and isNew wins over isRestock; with none of
            // them the tag is removed from layout with GONE.
            if(dataList[position].stock == 0){
                //0 for out of stock
                viewHolder.ivTags.visibility = View.VISIBLE
                viewHolder.ivTags.setImageResource(R.drawable.tag_sold_out)
            }else{
                if(dataList[position].isNew == true){
                    viewHolder.ivTags.visibility = View.VISIBLE
                    viewHolder.ivTags.setImageResource(R.drawable.tag_new)
                }else if(dataList[position].isRestock == true){
                    viewHolder.ivTags.visibility = View.VISIBLE
                    viewHolder.ivTags.setImageResource(R.drawable.tag_restock)
                }else{
                    viewHolder.ivTags.visibility = View.GONE
                }
            }

        if(isLogedIn) {
            val mrp: String?
            if (dataList[position].mrp != null) {
                mrp = MyUtils.roundPrice(dataList[position].mrp!!.toDouble())
            }else{
                mrp = null
            }
            val price = MyUtils.roundPrice(dataList[position].basePrice)
            var currency: String? = MyUtils.getCurrencySymbol(context)
            // The stored symbol may be HTML-encoded, so Html.fromHtml turns it into plain text; an
            // empty symbol falls back to the currency code, and if that is empty too, to the rupee
            // sign.
            currency = if (!currency.isNullOrEmpty()) Html.fromHtml(currency).toString() else MyUtils.getCurrencyCode(context)
            if (currency.isNullOrEmpty()) {
                currency = "₹"
            }
                // The bold main price shows mrp, falling back to the base price when mrp is null.
                viewHolder.txtPrice?.text = "$currency ${mrp ?: price}"
                viewHolder.txtPrice.typeface = Typeface.DEFAULT_BOLD
            // Only the exact value 1 counts as discounted; the base price is then shown struck
            // through beside the bold price.
            if (dataList[position].isDiscounted == 1)
            {
                viewHolder.txtActualPrice.text = "$currency $price"
                // The strike-through flag is ORed in and never removed, so the other branches only
                // hide the view; INVISIBLE keeps its space, so the card layout does not shift.
                viewHolder.txtActualPrice.paintFlags =
                    viewHolder.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.txtActualPrice.visibility = View.VISIBLE
            }
            else
            {
                viewHolder.txtActualPrice.visibility = View.INVISIBLE
            }
        }else{
            viewHolder.txtPrice?.text = context.resources.getString(R.string.login_to_see_price)
            viewHolder.txtPrice.typeface = Typeface.DEFAULT_BOLD
            viewHolder.txtActualPrice.visibility = View.INVISIBLE
        }

        // The discount badge is decided independently of login state, so logged-out users still
        // see it; the shake animation restarts on every bind and is cleared when the item is not
        // discounted.
        if (dataList[position].isDiscounted == 1)
        {
            viewHolder.discountLinearLayout.visibility = View.VISIBLE
            viewHolder.txtDiscount.text = String.format(context.getString(R.string.discount_value), dataList[position].skuDiscount.toString())
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
            viewHolder.discountLinearLayout.startAnimation(animation)
        }
        else
        {
            viewHolder.txtDiscount.text = ""
            viewHolder.discountLinearLayout.visibility = View.INVISIBLE
            viewHolder.discountLinearLayout.clearAnimation()
        }

        viewHolder.txtPrice?.setOnClickListener {
            // This check only passes when the text was set to the login prompt in the logged-out
            // branch above, so taps on a real price do nothing.
            if(viewHolder.txtPrice.text == context.resources.getString(R.string.login_to_see_price))
                onLoginClick?.invoke(dataList[position])
        }

        viewHolder.ivHeart.setOnClickListener {
            onWishCLick?.invoke(dataList[position],position)
        }

        // Disable the button briefly to ignore repeated taps
        viewHolder.linBuyNow.setOnClickListener {
            viewHolder.linBuyNow.isEnabled = false
            // The callback fires 500 ms after the tap while the view stays disabled, so further
            // taps in that window are ignored; the view is re-enabled only after the callback
            // returns.
            mainHandler.postDelayed({
                onBuyNowItemClick?.invoke(dataList[position])
                viewHolder.linBuyNow.isEnabled = true
            }, 500)
        }


        viewHolder.ivPhoto.setOnClickListener {
            onImageItemClick?.invoke(dataList[position])
        }

        viewHolder.txtProductId.setOnClickListener {
            onImageItemClick?.invoke(dataList[position])
        }
        viewHolder.linearPrice.setOnClickListener {
            onImageItemClick?.invoke(dataList[position])
        }
        viewHolder.linear.setOnClickListener {
            onImageItemClick?.invoke(dataList[position])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each view is looked up once per inflated row and reused on every rebind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val ivHeart = itemView.findViewById<ImageView>(R.id.ivHeart)
        val txtPrice = itemView.findViewById<TextView>(R.id.txtPrice)
        val txtProductId = itemView.findViewById<TextView>(R.id.txtProductId)
        val txtNoOfColor = itemView.findViewById<TextView>(R.id.txtNoOfColor)
        val linBuyNow = itemView.findViewById<LinearLayout>(R.id.linBuyNow)
        val linearPrice = itemView.findViewById<RelativeLayout>(R.id.linearPrice)
        val linear = itemView.findViewById<LinearLayout>(R.id.linear)
        val ivTags = itemView.findViewById<ImageView>(R.id.ivTags)
        val txtActualPrice = itemView.findViewById<TextView>(R.id.txtActualPrice)
        val txtDiscount = itemView.findViewById<TextView>(R.id.txtDiscount)
        val discountLinearLayout = itemView.findViewById<LinearLayout>(R.id.discountLinearLayout)
    }

    /**
     * All callbacks start as null, and ?.invoke skips a tap until the owner assigns one; the
     * wishlist callback also receives the adapter position so the caller can update that row.
     */
    var onWishCLick: ((categoryDatum: GetCTASectionItemsRes.CTASectionDatum,pos: Int) -> Unit)? = null
    var onImageItemClick: ((categoryDatum: GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null
    var onBuyNowItemClick: ((categoryDatum: GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null
    var onLoginClick: ((categoryDatum: GetCTASectionItemsRes.CTASectionDatum) -> Unit)? = null

}
