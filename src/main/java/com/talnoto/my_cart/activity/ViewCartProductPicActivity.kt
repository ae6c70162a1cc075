/*
 * Shows one product's image and SKU, taking the product record from the intent that launched the
 * screen. onCreate inflates the binding and registers the back handler. It then reads the
 * serialized record and loads its image link into the photo view with Glide. The toolbar cancel
 * button and system back both end in the same callback, which returns RESULT_OK and finishes.
 */
package com.talnoto.my_cart.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.talnoto.R
import com.talnoto.databinding.ActivityViewProductPicBinding
import com.talnoto.my_cart.model.responce.GetProductColorsRes

class ViewCartProductPicActivity : AppCompatActivity() , View.OnClickListener {
    lateinit var mContext : Context
    lateinit var viewProductPicBinding : ActivityViewProductPicBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewProductPicBinding = ActivityViewProductPicBinding.inflate(layoutInflater)
        setContentView(viewProductPicBinding.root)

        mContext = this
        addOnBackPressCallBack()
        // The extra's key comes from a string resource. A missing extra throws
        // NullPointerException here, and a record of another type throws ClassCastException.
        val productModel : GetProductColorsRes.ProductColorsDatum = intent?.getSerializableExtra(
            resources.getString(
                R.string.bundle_image_model
            )
        )!! as GetProductColorsRes.ProductColorsDatum
        viewProductPicBinding.txtProductId.text = "SKU " + productModel.sku
        // DiskCacheStrategy.DATA caches the downloaded source bytes, and no_image shows both while
        // loading and on failure.
        Glide.with(mContext as ViewCartProductPicActivity)
            .asBitmap()
            .load(productModel.imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .dontAnimate()

            .into(object : BitmapImageViewTarget(viewProductPicBinding.ivPhoto) {

            })
        viewProductPicBinding.toolbarCancel.setOnClickListener(this)
    }



    private fun addOnBackPressCallBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()

                // The caller always gets RESULT_OK with an intent that carries no extras.
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onClick(view: View?) {
        // view!! throws if the view is null, and clicks on views other than toolbarCancel are
        // ignored.
        when (view!!.id) {
            R.id.toolbarCancel -> {
                // Going through the dispatcher makes cancel run the same registered callback as
                // system back.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
