/*
 * Shows the confirmation screen after an order is placed, using the order ID and number read from
 * launch extras. The ID is displayed, and taps lead back home, to the chat sheet, or to order
 * details with both values passed on. Both extras must be present, because the !! assertions throw
 * otherwise.
 */
package com.talnoto.cart.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityOrderSummaryBinding
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.my_orders.activity.OrderDetailsAvtivity
import com.talnoto.signnup_login.activity.HomeActivity

class OrderSummaryActivity : AppCompatActivity(),View.OnClickListener {
    private lateinit var activityOrderSummaryBinding: ActivityOrderSummaryBinding
    private var orderID:String = ""
    private var orderNO:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityOrderSummaryBinding = ActivityOrderSummaryBinding.inflate(layoutInflater)
        setContentView(activityOrderSummaryBinding.root)
        setupOnClickListner()
        // Extras are read with keys from string resources and must be non-null here.
        orderID = intent.getStringExtra(resources.getString(R.string.order_id))!!
        orderNO=intent.getStringExtra(resources.getString(R.string.order_no))!!
        activityOrderSummaryBinding.orderId.text="Order ID: #"+orderID
    }

    private fun setupOnClickListner() {
        activityOrderSummaryBinding.toolbarBack.setOnClickListener(this)
        activityOrderSummaryBinding.ivChat.setOnClickListener(this)
        activityOrderSummaryBinding.btnContinue.setOnClickListener(this)
        activityOrderSummaryBinding.btOrderDetail.setOnClickListener(this)
    }
    private fun showChatDialog() {
        val chatDialog = ChatBottomSheetFragment()
        chatDialog.show(supportFragmentManager, chatDialog.tag)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.toolbarBack -> {
                // The toolbar back button adds no flags, so it starts HomeActivity normally and
                // does not finish this screen.
                startActivity(Intent(this, HomeActivity::class.java))
            }
            R.id.ivChat -> {
                showChatDialog()
            }
            R.id.btn_continue -> {
                // This replaces the activity's own intent property. If HomeActivity is already in
                // the task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above it, including
                // this one.
                intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.bt_order_detail -> {
                intent = Intent(this, OrderDetailsAvtivity::class.java)
                // These literal keys differ from the resource-based keys read in onCreate, so the
                // receiving screen must use "OrderID" and "OrderNo".
                intent.putExtra("OrderID",orderID)
                intent.putExtra("OrderNo",orderNO)
                startActivity(intent)

            }
        }
    }
}
