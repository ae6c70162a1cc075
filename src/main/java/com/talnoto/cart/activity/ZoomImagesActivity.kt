/*
 * Shows a horizontally scrolling list of product colour images that snaps item by item, using a
 * list passed in through the launching intent. onCreate inflates the view binding and reads the
 * serialized list under the bundle_image_list key. It then wires the toolbar back arrow and only
 * after that calls setupRecyclerView, so the adapter is built with the list taken from the intent.
 */
package com.talnoto.cart.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.databinding.ActivityZoomImagesBinding
import com.talnoto.my_cart.adapter.ZoomProductPicsAdapter
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.utility.StartSnapHelper

class ZoomImagesActivity : AppCompatActivity() {
    lateinit var productPicsAdapter:ZoomProductPicsAdapter
    lateinit var activityZoomImagesBinding:ActivityZoomImagesBinding
    private lateinit var colorArrayList:ArrayList<GetProductColorsRes.ProductColorsDatum>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityZoomImagesBinding=ActivityZoomImagesBinding.inflate(layoutInflater)
        setContentView(activityZoomImagesBinding.root)
        colorArrayList = java.util.ArrayList()

        // The caller must put an ArrayList of ProductColorsDatum under this key, because the
        // unchecked cast fails at startup if the extra is missing or has another type.
        colorArrayList = intent.getSerializableExtra(getString(R.string.bundle_image_list)) as java.util.ArrayList<GetProductColorsRes.ProductColorsDatum>
        activityZoomImagesBinding.toolbarBack.setOnClickListener {
            onBackPressed()

        }
        setupRecyclerView()
    }
    private fun setupRecyclerView() {
        activityZoomImagesBinding.recycleViewImages.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Clears any existing fling listener so that flings are handled only by the snap helper
        // attached on the next line.
        activityZoomImagesBinding.recycleViewImages.onFlingListener = null
        StartSnapHelper().attachToRecyclerView(activityZoomImagesBinding.recycleViewImages)
        activityZoomImagesBinding.recycleViewImages.layoutManager =
            LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false)
        // The adapter receives the list read in onCreate, so setupRecyclerView must run after that
        // read.
        productPicsAdapter= ZoomProductPicsAdapter(this,colorArrayList,false)
        activityZoomImagesBinding.recycleViewImages.adapter=productPicsAdapter
    }
}
