/*
 * Shows a web page passed in the launching intent inside a WebView, and sets the screen title from
 * the intent's "comingFrom" value. onCreate inflates the binding, reads both extras and sets the
 * title. It then enables JavaScript and zoom, installs the client and loads the link. The back
 * button only closes the activity.
 */
package com.talnoto.my_orders.activity

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.talnoto.databinding.ActivityPaymentBinding

class PaymentActivity : AppCompatActivity() {

    lateinit var paymentBinding: ActivityPaymentBinding
    lateinit var mContext: Context

    private lateinit var payLink:String

    private lateinit var comingFrom:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentBinding = ActivityPaymentBinding.inflate(layoutInflater)
        val view = paymentBinding.root
        setContentView(view)

        mContext = this

        // A missing extra becomes the text "null" through toString, so both fields are always set
        // before use and loadUrl may receive that text.
        payLink = intent.getStringExtra("payLink").toString()
        comingFrom = intent.getStringExtra("comingFrom").toString()

        // Any other value, including "null", leaves the title from the layout unchanged.
        when (comingFrom) {
            "pay" -> {
                paymentBinding.tvTitle.text = "Payment"
            }

            "trackOrder" -> {
                paymentBinding.tvTitle.text = "Track your order"

            }

            "invoice" -> {
                paymentBinding.tvTitle.text = "Invoice"
            }
        }

        paymentBinding.webview.settings.javaScriptEnabled = true
        paymentBinding.webview.settings.builtInZoomControls = true
        // Keep all navigation inside this WebView
        paymentBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                // Returning true marks the URL as handled, so navigation happens only through the
                // loadUrl call above; a null URL or view is dropped without loading anything.
                return true
            }
        }

        paymentBinding.webview.loadUrl(payLink)

        paymentBinding.toolbarBack.setOnClickListener {

            finish()
        }
    }
}
