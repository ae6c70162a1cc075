/*
 * ViewPager adapter that inflates one page per cart line and loads that line's imageLink into
 * ivPhoto with Glide, showing the no_image drawable while loading and on error. Each inflated page
 * is also the key object, which isViewFromObject compares by identity and destroyItem removes from
 * the container.
 */
package com.talnoto.cart.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.cart.model.GetCartItemsModel

/**
 * Pages the colour pictures of one SKU's cart lines in the edit-quantity sheet.
 */
class ImageAdapter(val context: Context, private val list: List<GetCartItemsModel.CardItems>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because PagerAdapter expects instantiateItem to add the page
        // itself, as the addView below does.
        val view = LayoutInflater.from(context).inflate(R.layout.row_item_pager_product_images, container, false)
        Glide.with(context).load(list[position].imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(view.findViewById<ImageView>(R.id.ivPhoto))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
