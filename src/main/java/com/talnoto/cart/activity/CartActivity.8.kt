package com.talnoto.cart.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.home.fragments.ChatBottomSheetFragment
import java.util.Locale

class CartActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var mContext: Context
    private var deliveryAddress: GetAllAddress.Datum? = null
    private var billingAddress: GetAllAddress.Datum? = null
    private var lastAddress: GetAllAddress.Datum? = null
    private var type: Int = 0
    lateinit var select_delivery_address_tv: TextView
    lateinit var select_billing_address_tv: TextView
    private var isDeliveryAddress: Boolean = false
    /**
     * Registration happens at construction, before the activity is started, as the result API
     * requires.
     */
    private val adjustCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Builds a fresh bottom sheet on every call and overwrites multiDialog, so the confirm
     * listener dismisses only the latest one. The selected address views are reassigned to this
     * sheet's views each time.
     */
    fun selectDialoge() {

        var view = layoutInflater.inflate(R.layout.dialoge_multi_address, null)
        multiDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val deliveryEditImg: ImageView = view.findViewById(R.id.delivery_edit)
        val billingEditImg: ImageView = view.findViewById(R.id.billing_edit)
        // mContext must be initialised before this runs, and it must be a CartActivity or the cast
        // throws.
        val colorFilter = ContextCompat.getColor(mContext as CartActivity, R.color.gray_500)
        deliveryEditImg.setColorFilter(colorFilter)
        billingEditImg.setColorFilter(colorFilter)
        //Address value set
        select_delivery_address_tv = view.findViewById(R.id.delivery_address_tv)
        select_billing_address_tv = view.findViewById(R.id.billing_address_tv)
        select_delivery_address_type = view.findViewById(R.id.delivery_address_type)
        select_billing_address_type = view.findViewById(R.id.billing_address_type)
        select_delivery_address_img = view.findViewById(R.id.delivery_address_img)
        select_billing_address_img = view.findViewById(R.id.bill_address_img)
        val chatImg: ImageView = view.findViewById(R.id.chat)
        val cancelButton: Button = view.findViewById(R.id.btnConfirm)
        cancelButton.setOnClickListener {
            // Choosing both addresses sets type to 3, and the checkout button then reads as the
            // place-order text.
            type = 3
            multiDialog.dismiss()
            cartBinding.txtCheckout.text = resources.getString(R.string.place_order)
            // Delivery
            if (deliveryAddress != null) {
                cartBinding.deliveryAddressTv.text = deliveryAddress!!.address.toString()
                // Category IDs 1 to 4 map to Office, Home, Shop and Other. Any other ID leaves the
                // previous label and icon on the cart screen.
                when (deliveryAddress!!.addressCategoryID) {
                    1 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Office)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_office)
                    }

                    2 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Home)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_home)
                    }

                    3 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Shop)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_shop)
                    }

                    4 -> {
                        cartBinding.deliveryType.text = "Delivery Address (Other)"
                        cartBinding.deliveryImg.setImageResource(R.drawable.myaddress_other)
                    }
                }
            }
            // billing
            if (billingAddress != null) {
                cartBinding.billingAddressTv.text = billingAddress!!.address.toString()
                when (billingAddress!!.addressCategoryID) {
                    1 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Office)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_office)
                    }

                    2 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Home)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_home)
                    }

                    3 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Shop)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_shop)
                    }

                    4 -> {
                        cartBinding.txtAddressCap.text = "Billing Address (Other)"
                        cartBinding.billImg.setImageResource(R.drawable.myaddress_other)
                    }
                }

            }
        } // onclick end
        // isDeliveryAddress tells the shared address dialog which side, delivery or billing, the
        // chosen address should fill.
        deliveryEditImg.setOnClickListener {
            isDeliveryAddress = true
            addressDialog.show()
        }
        // The same addressDialog is reused; false marks the pick as billing.
        billingEditImg.setOnClickListener {
            isDeliveryAddress = false
            addressDialog.show()
        }

        if (deliveryAddress != null) {
            // Both the null check and the let are used; after the check the address itself can
            // still be null and is shown as "null".
            select_delivery_address_tv.text = deliveryAddress?.address.let { it.toString() }
            // Unmatched category IDs leave whatever label and icon the dialog layout already
            // holds.
            when (deliveryAddress!!.addressCategoryID) {
                1 -> {
                    select_delivery_address_type.text = "Delivery Address (Office)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_delivery_address_type.text = "Delivery Address (Home)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_delivery_address_type.text = "Delivery Address (Shop)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_delivery_address_type.text = "Delivery Address (Other)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }
        } else {
            // The let converts a null address to the text "null" rather than skipping the
            // assignment.
            select_delivery_address_tv.text = lastAddress?.address.let { it.toString() }
            // This branch runs only when no delivery address has been chosen, so lastAddress must
            // be non-null here or the !! throws before the dialog is shown.
            when (lastAddress!!.addressCategoryID) {
                1 -> {
                    select_delivery_address_type.text = "Delivery Address (Office)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_delivery_address_type.text = "Delivery Address (Home)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_delivery_address_type.text = "Delivery Address (Shop)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_delivery_address_type.text = "Delivery Address (Other)"
                    select_delivery_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }

        }

        if (billingAddress != null) {
            select_billing_address_tv.text = billingAddress?.address.let { it.toString() }
            when (billingAddress!!.addressCategoryID) {
                1 -> {
                    select_billing_address_type.text = "Billing Address (Office)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_billing_address_type.text = "Billing Address (Home)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_billing_address_type.text = "Billing Address (Shop)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_billing_address_type.text = "Billing Address (Other)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }

        } else {
            select_billing_address_tv.text = lastAddress?.address.let { it.toString() }
            // This branch runs only when no billing address has been chosen, so lastAddress must
            // be non-null here; the same fallback is used for delivery above.
            when (lastAddress!!.addressCategoryID) {
                1 -> {
                    select_billing_address_type.text = "Billing Address (Office)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_office)
                }

                2 -> {
                    select_billing_address_type.text = "Billing Address (Home)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_home)

                }

                3 -> {
                    select_billing_address_type.text = "Billing Address (Shop)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_shop)
                }

                4 -> {
                    select_billing_address_type.text = "Billing Address (Other)"
                    select_billing_address_img.setImageResource(R.drawable.myaddress_other)
                }
            }

        }


        chatImg.setOnClickListener {
            showChatDialog()
        }
        multiDialog.setContentView(view)
        multiDialog.setCancelable(true)
        multiDialog.show()

    }

    /**
     * Each call inflates a new view and replaces validateCartDialog; the message is shown as
     * given, without case changes.
     */
    fun validateDialoge(message: String) {
        var view = layoutInflater.inflate(R.layout.dialoge_validate_cart, null)
        validateCartDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val cancelButton: Button = view.findViewById(R.id.btnReview)
        val messageText: TextView = view.findViewById(R.id.message)
        messageText.text = message
        cancelButton.setOnClickListener {
            // Opening EditQuantityActivity through adjustCartLauncher lets its result come back to
            // this activity; the registered callback currently ignores it.
            val intent = Intent(mContext, EditQuantityActivity::class.java)
            adjustCartLauncher.launch(intent)
            // The sheet is dismissed after launching, so the edit screen opens even if dismissal
            // happens later.
            validateCartDialog.dismiss()
        }
        validateCartDialog.setContentView(view)
        validateCartDialog.setCancelable(true)
        validateCartDialog.show()
    }


    /**
     * The content view is set before the children are looked up; the lookups read from the
     * inflated view, so this order is not required.
     */
    fun minimumOrderDialoge(message: String) {
        var view = layoutInflater.inflate(R.layout.dialoge_minimum_order, null)
        minimumDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        minimumDialog.setContentView(view)
        minimumDialog.setCancelable(true)
        val messageTv: TextView = view.findViewById(R.id.tv_messae)
        val chatImg: ImageView = view.findViewById(R.id.chat)
        val cancelButton: Button = view.findViewById(R.id.btnContinueShopping)
        cancelButton.setOnClickListener {
            minimumDialog.dismiss()
        }
        chatImg.setOnClickListener {
            showChatDialog()
        }
        // Take the first five letters and convert them to uppercase
        val firstFiveCapitalized = message.substring(0, 5).uppercase(Locale.getDefault())
// Append the remaining part of the string
        val resultString = firstFiveCapitalized + message.substring(5)
        messageTv.text = resultString
        minimumDialog.show()
    }

    /**
     * Same flow as minimumOrderDialoge but with its own layout and dialog field.
     */
    fun minimumQauntityMSGDialoge(message: String) {
        var view = layoutInflater.inflate(R.layout.dialoge_minimum_quantity_msg, null)
        minimumQuantityDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        minimumQuantityDialog.setContentView(view)
        minimumQuantityDialog.setCancelable(true)
        val messageTv: TextView = view.findViewById(R.id.tv_messae)
        val chatImg: ImageView = view.findViewById(R.id.chat)
        val cancelButton: Button = view.findViewById(R.id.btnContinueShopping)
        cancelButton.setOnClickListener {
            minimumQuantityDialog.dismiss()
        }
        chatImg.setOnClickListener {
            showChatDialog()
        }
        // Take the first five letters and convert them to uppercase
        val firstFiveCapitalized = message.substring(0, 5).uppercase(Locale.getDefault())
// Append the remaining part of the string
        val resultString = firstFiveCapitalized + message.substring(5)
        messageTv.text = resultString
        minimumQuantityDialog.show()
    }


    /**
     * A new chat sheet is created on every tap, so repeated taps can stack several sheets.
     */
    private fun showChatDialog() {
        val chatBottomSheetFragment =
            ChatBottomSheetFragment()
        chatBottomSheetFragment.show(supportFragmentManager, chatBottomSheetFragment.tag)
    }


}
