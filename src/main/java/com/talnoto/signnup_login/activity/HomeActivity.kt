package com.talnoto.signnup_login.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityHomeBinding

/**
 * The app's hub: a drawer around the toolbar, the fragment container and the bottom bar.
 */
class HomeActivity : AppCompatActivity() {

    lateinit var homeBinding: ActivityHomeBinding
    var sku = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)
        sku = intent.getStringExtra(getString(R.string.bundle_sku)) ?: ""
    }
}
