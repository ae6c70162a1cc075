package com.talnoto.cart.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.cart.Adapters.CardItemAdapter
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.cart.model.PaymentResponse
import com.talnoto.databinding.ActivityCartBinding
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.utility.SessionManager
import retrofit2.Call

// Holds the cart's state, its dialogs and views, and the activity-result launchers
// registered at construction.
class CartActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var quantityArrayList: ArrayList<NoOfQunatity>
    private var cardItemAdapter: CardItemAdapter? = null
    lateinit var cartBinding: ActivityCartBinding
    lateinit var validateCartDialog: Dialog
    lateinit var editDialog: Dialog
    lateinit var deleteDialog: Dialog
    lateinit var minimumQuantityDialog: Dialog
    private var sessionManager: SessionManager? = null
    var isExpand = false
    var isAddressAdded = false
    var isDeliveryAddress = false
    var isView = false
    lateinit var paymentDialog: Dialog
    lateinit var multiDialog: Dialog
    lateinit var minimumDialog: Dialog
    lateinit var rvAddress: RecyclerView
    lateinit var addressDialog: Dialog
    lateinit var img_gatewaytype: ImageView
    lateinit var img_cardtype: ImageView
    lateinit var txt_gateway_mode: TextView
    lateinit var gateway_mode: TextView
    lateinit var payment_list: RecyclerView
    lateinit var payment_mode: TextView
    lateinit var linear_bank: LinearLayout
    lateinit var linear_card: LinearLayout
    lateinit var txt_payment_mode: TextView
    lateinit var select_billing_address_tv: TextView
    lateinit var select_delivery_address_tv: TextView
    lateinit var select_billing_address_type: TextView
    lateinit var select_delivery_address_type: TextView
    lateinit var select_delivery_address_img: ImageView
    lateinit var select_billing_address_img: ImageView
    var isLogedIn = false
    var type = 0
    var isValide = false
    private var paymentCall: Call<PaymentResponse>? = null
    /**
     * This code is kept for the older startActivityForResult path. The launchers below do not use
     * it.
     */
    val ADDRESS_REQUEST_CODE = 1001
    private var mContext: Context? = null
    var paymentType = 0
    var deliveryAddress: GetAllAddress.Datum? = null
    var billingAddress: GetAllAddress.Datum? = null
    var lastAddress: GetAllAddress.Datum? = null
    var isAPINeedToBeCall = true
        /**
         * Only this class sets the flag, and only from the result callbacks here. Other code can
         * read it.
         */
        private set
    /**
     * Each inner list holds one group of cart items, so the cart is kept as a list of groups
     * rather than one flat list.
     */
    private val cardItemList: ArrayList<ArrayList<GetCartItemsModel.CardItems>> = ArrayList()
    private val pricelist: MutableList<Double> = ArrayList()
    private val quantitiylist: MutableList<String> = ArrayList()
    private val stocklist: MutableList<Int> = ArrayList()
    private val listQuestion: MutableList<String> = ArrayList()
    private val listSold: MutableList<Int> = ArrayList()

    // On success the product details screen asks the cart to close and report a home click.
    private val productDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The result must be set before finish(), because the caller reads it once this
                // activity is gone.
                val intent = Intent()
                intent.putExtra(resources.getString(R.string.home_click_track), true)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Coming back without success clears the flag, so the cart is not fetched again on
                // return.
                isAPINeedToBeCall = false
            }
        }
    private val editAddrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the address list is refetched after a successful edit. Cart items and
                // payment details are left as they are.
                getCallingallAddresses()
            }
        }
    private val innerPicViewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A successful return from the image viewer changes nothing, so the next reload
                // call is skipped.
                isAPINeedToBeCall = false
            }
        }
    // After the cart was adjusted, everything shown here is reloaded.
    private val adjustCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // These four reloads start one after another and none waits for the one before.
                // Nothing here fixes the order their results arrive in.
                getCallingallAddresses()
                // Passing false requests a plain reload of the items.
                callCardItems(false)
                callingPaymentGateWayDetails()
                callingLastAddress()
            }
        }
}
