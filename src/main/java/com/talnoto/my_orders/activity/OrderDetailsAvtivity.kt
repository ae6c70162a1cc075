package com.talnoto.my_orders.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The order details screen as the order summary reaches it (a launch target only); its content
 * comes with the orders area.
 */
class OrderDetailsAvtivity : AppCompatActivity()
