package com.talnoto.my_cart.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The product details screen as the cart reaches it (a launch target only); its content comes with
 * the product area.
 */
class ProductDetailsActivity : AppCompatActivity()
