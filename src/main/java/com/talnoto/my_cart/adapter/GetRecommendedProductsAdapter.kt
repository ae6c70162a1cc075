/*
 * Shows recommended products as cards with an image, SKU, colour count and a price that is shown
 * only to logged-in users. Whether prices appear is fixed by isLogedIn at construction. Logged-out
 * rows show a login prompt instead, and tapping it opens the password login screen. Taps on the
 * buy-now label and on the photo both go to onBuyNowItemClick, which the caller must set before
 * those taps do anything.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.home.model.response.GetWeddingCollectionRes.WedCollectionsDatum
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity
import com.talnoto.utility.MyUtils

class GetRecommendedProductsAdapter(
    val context: Context,
    val dataList: List<WedCollectionsDatum>,
    val isLogedIn: Boolean
) : RecyclerView.Adapter<GetRecommendedProductsAdapter.ViewHolder>() {




    /**
     * Receives the product for both buy-now and photo taps. While null, those taps are ignored.
     */
    var onBuyNowItemClick: ((WedCollectionsDatum) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_items_recommanded_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Only an exact count of 1 uses the singular, so 0 becomes "0 colors" and 3 becomes "3
        // colors".
        if (dataList[position].totalColor == 1) {
            val colorText = dataList[position].totalColor.toString() + " color"
            viewHolder.txtNoOfColor?.setText(colorText)
        } else {
            val colorText = dataList[position].totalColor.toString() + " colors"
            viewHolder.txtNoOfColor?.setText(colorText)
        }

        viewHolder.txtProductId?.setText("SKU " + dataList[position].sku)

        viewHolder.ivPhoto?.let {
            Glide.with(context)
                .load(dataList[position].imageLink)
                .into(it)
        }

        if (isLogedIn) {

            // The price is the mrp passed through MyUtils.roundPrice. It is null when the item has
            // no mrp.
            val temp = dataList.get(position).mrp?.let { MyUtils.roundPrice(it.toDouble()) }
            // The symbol is chosen in order: first the stored currency symbol, decoded from HTML
            // markup into plain characters, then the currency code, and finally a hard-coded rupee
            // sign when both are empty.
            var currencySymbol = MyUtils.getCurrencySymbol(context)
            if (!currencySymbol.isNullOrEmpty()) {
                currencySymbol = Html.fromHtml(currencySymbol).toString()
            } else {
                currencySymbol = MyUtils.getCurrencyCode(context) ?: ""
            }
            if (currencySymbol.isNullOrEmpty()) {
                currencySymbol = "₹"
            }

            viewHolder.txtPrice?.setText(currencySymbol + " " + temp)
            viewHolder.txtPrice?.setTypeface(Typeface.DEFAULT_BOLD);


        } else {


            viewHolder.txtPrice?.setText(context.resources.getString(R.string.login_to_see_price))
            viewHolder.txtPrice?.setTypeface(Typeface.DEFAULT_BOLD);



        }

        viewHolder.txtPrice?.setOnClickListener {

            var textVal = viewHolder?.txtPrice?.text
            // The prompt is recognised by comparing the shown text with the login string. Only
            // logged-out rows open the login screen, and a row showing a price ignores the tap.
            if (textVal == context.resources.getString(R.string.login_to_see_price)) {
                var int = Intent(context, LoginWithPasswordActivity::class.java)
                context.startActivity(int)

            }

        }



        viewHolder.txtBuyNow?.setOnClickListener {



            onBuyNowItemClick?.invoke(dataList[position])

        }

        viewHolder.ivPhoto?.setOnClickListener {



            onBuyNowItemClick?.invoke(dataList[position])

        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView? = itemView.findViewById(R.id.ivPhoto)
        val ivHeart: ImageView? = itemView.findViewById(R.id.ivHeart)
        val txtPrice: TextView? = itemView.findViewById(R.id.txtPrice)
        val txtProductId: TextView? = itemView.findViewById(R.id.txtProductId)
        val txtNoOfColor: TextView? = itemView.findViewById(R.id.txtNoOfColor)
        val txtBuyNow: TextView? = itemView.findViewById(R.id.txtBuyNow)
    }
}
