/*
 * Pages through the images of a product's colour variants, inflating one page per list item. Glide
 * loads each image and shows the no_image drawable while loading or on failure. Tapping a page
 * opens ViewProductPicActivity, passing that item as an extra under the bundle_image_model key.
 */
package com.talnoto.my_cart.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.my_cart.activity.ViewProductPicActivity
import com.talnoto.my_cart.model.responce.GetProductColorsRes

class ImagePagerAdapter(
    var context: Context,
    var list: List<GetProductColorsRes.ProductColorsDatum>
) : PagerAdapter() {
    private var mLayoutInflater: LayoutInflater

    init {
        this.mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Pages are matched by identity with the inflated view, which instantiateItem returns as the
     * key. The cast expects the page layout's root to be a LinearLayout.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.layout_pager_image, container, false)
        val imageView = itemView.findViewById(R.id.ivPhoto) as ImageView


        itemView.setOnClickListener {

            var itnet: Intent =
                Intent(context, ViewProductPicActivity::class.java).putExtra(context.resources.getString(R.string.bundle_image_model), list[position])
            context.startActivity(itnet)

        }
        Glide.with(context!!).load(list[position].imageLink)
            .placeholder(R.drawable.no_image).error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)

        // The page is attached here and detached in destroyItem, because PagerAdapter leaves
        // adding and removing page views to the adapter.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

}
