/*
 * Renders saved addresses for the cart as RecyclerView rows showing the recipient name, a category
 * icon and caption, a two-line address and a default marker. onBindViewHolder fills each row from
 * listAddress and wires three actions. Tapping the row calls selectAddress and edit calls
 * editAddress. Delete calls deleteAddress and, when deleteButtonCallBack is set, also opens a
 * Yes/No confirmation before calling that callback. The host must assign these callbacks before
 * taps have any effect.
 */
package com.talnoto.cart.Adapters

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress

class CartViewAddressesAdapter(
  private val mContext: Context, var listAddress: MutableList<GetAllAddress.Datum>,
  var isCart: Boolean
) : RecyclerView.Adapter<CartViewAddressesAdapter.MyAddresses>() {
  var clickOnPerticularAddress: ChooseParticularAddressCallBack? = null
  /**
   * Called with the row's Datum when anywhere in the item_linear area is tapped.
   */
  var selectAddress: ((GetAllAddress.Datum) -> Unit)? = null
  var editAddress: ((GetAllAddress.Datum) -> Unit)? = null
  var deleteAddress: ((GetAllAddress.Datum) -> Unit)? = null
  private val lastSelectedPosition = -1

  /**
   * Declared as a fun interface so that a Kotlin lambda can be passed wherever one is expected.
   */
  fun interface ChooseParticularAddressCallBack {
    fun chooseAddress(addresses: GetAllAddress.Datum?)
  }

  fun interface EditAddressCallBack {
    fun editAddress(addresses: GetAllAddress.Datum?)
  }

  fun interface DeleteAddressCalback {
    fun editAddress(addresses: GetAllAddress.Datum?)
  }

  var editButtonCallback: EditAddressCallBack? = null
  var deleteButtonCallBack: DeleteAddressCalback? = null

  internal fun setDeleteButtonCallBack(deleteButtonCallBack: DeleteAddressCalback) {
    this.deleteButtonCallBack = deleteButtonCallBack
  }

  fun setClickOnParticularAddress(onParticularAddress: ChooseParticularAddressCallBack?) {
    clickOnPerticularAddress = onParticularAddress
  }

  fun setEditButtonCallBack(editButtonCallback: EditAddressCallBack) {
    this.editButtonCallback = editButtonCallback
  }

  var layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddresses {
    // Inflates row_cart_my_address, which must contain every id the MyAddresses holder looks up,
    // including txt_name and item_linear.
    val view = layoutInflater.inflate(R.layout.row_cart_my_address, parent, false)
    return MyAddresses(view)
  }

  @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
  override fun onBindViewHolder(holder: MyAddresses, position: Int) {
    val addresses = listAddress[position]
    holder.txtName.text = addresses.name
    // Builds the display text in the same format as the address-list adapter. With address "12
    // Main St", an empty landmark, city "Pune", pincode "411001" and country "India", the text is
    // "12 Main St, ", then a line break, then "Pune 411001, India".
    var address = addresses.address + ", "
    address = if (!addresses.landmark.equals("")) {
      "$address ${addresses.landmark}, "
    } else {
      address
    }
    address = """$address
${addresses.city}"""
    address = """$address ${addresses.pincode}, """
    address += addresses.country
    holder.txtAddress.text = address


    holder.btnEdit.setOnClickListener {
      editAddress?.invoke(listAddress[position])
    }
    holder.item_linear.setOnClickListener {
       selectAddress?.invoke(listAddress[position])
    }
    // There are two independent paths. deleteAddress fires at once with no prompt. If
    // deleteButtonCallBack is also set, a dialog asks first, so with both set the lambda runs
    // before the user answers.
    holder.btnDelete.setOnClickListener {
      if (deleteAddress != null) {
        deleteAddress!!.invoke(listAddress[position])
      }
      if (deleteButtonCallBack != null) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setMessage("Do you want to delete the address?")
          .setCancelable(true)
          .setPositiveButton("Yes") { dialog, id ->
            dialog.dismiss()
            if (this@CartViewAddressesAdapter.deleteButtonCallBack != null) this@CartViewAddressesAdapter.deleteButtonCallBack!!.editAddress(
              listAddress[position]
            )
          }
          .setNegativeButton(
            "No"
          ) { dialog, id -> dialog.dismiss() }
        // The colours are applied in the show listener because getButton returns the dialog's
        // buttons only after it has been shown.
        val dialog = builder.create()
        // Set listener to change text color when dialog is shown
        dialog.setOnShowListener {
          // Change positive button (Yes) color
          dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(mContext, R.color.your_positive_button_color))
          // Change negative button (No) color
          dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(mContext, R.color.your_negative_button_color))
        }
        // Show the dialog
        dialog.show()
      }
    }
    // Ids 1 to 4 map to the office, home, shop and other icons; a null or any other id sets no
    // image.
    if (listAddress[position].addressCategoryID != null && listAddress[position].addressCategoryID == 1) {
      holder.img_address.setImageResource(R.drawable.myaddress_office)
    } else if (listAddress[position].addressCategoryID != null && listAddress[position].addressCategoryID == 2) {
      holder.img_address.setImageResource(R.drawable.myaddress_home)
    } else if (listAddress[position].addressCategoryID != null && listAddress[position].addressCategoryID == 3) {
      holder.img_address.setImageResource(R.drawable.myaddress_shop)
    } else if (listAddress[position].addressCategoryID != null && listAddress[position].addressCategoryID == 4) {
      holder.img_address.setImageResource(R.drawable.myaddress_other)
    }
    holder.txtAddressCap.text = listAddress[position].addressCategory

    // Only the marker background changes here, since this row has no default label to style. A
    // null isDefault counts as not default.
    if (listAddress[position].isDefault == true) {
      holder.btnDefault.setBackgroundResource(R.drawable.myaddress_select)
    } else {
      holder.btnDefault.setBackgroundResource(R.drawable.myaddress_unseleted)
    }
  }

  override fun getItemCount(): Int {
    return listAddress.size
  }

  /**
   * Each row view is found once per holder; btnDefault is the img_default ImageView whose
   * background marks the default address.
   */
  inner class MyAddresses(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val img_address: ImageView = itemView.findViewById(R.id.img_address)
    val txtAddressCap: TextView = itemView.findViewById(R.id.txt_address_cap)
    val txtAddress: TextView = itemView.findViewById(R.id.txt_address)
    val txtName: TextView = itemView.findViewById(R.id.txt_name)
    val btnDelete: TextView = itemView.findViewById(R.id.btn_delete)
    val btnEdit: TextView = itemView.findViewById(R.id.btn_edit)
    val item_linear: LinearLayout = itemView.findViewById(R.id.item_linear)
    val btnDefault: ImageView = itemView.findViewById(R.id.img_default)
  }
}
