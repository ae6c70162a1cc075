/*
 * Renders a list of saved addresses as RecyclerView rows, each with a category icon and caption, a
 * two-line address text, edit and delete buttons, and a default marker. onCreateViewHolder
 * inflates row_my_address, and the MyAddresses holder looks up its views once. onBindViewHolder
 * then fills them from the Datum at that position in listAddress. Taps on the row buttons reach
 * the host through the editAddress and deleteAddress lambdas, which must be assigned first. The
 * isCart flag is read on every bind to decide whether the delete button and default row are shown.
 */
package com.talnoto.add_address.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.add_address.model.GetAllAddress

class AdapterViewAddresses(
    private val mContext : Context, var listAddress : MutableList<GetAllAddress.Datum>,
    var isCart: Boolean
) : RecyclerView.Adapter<AdapterViewAddresses.MyAddresses>() {

    var clickOnPerticularAddress: ChooseParticularAddressCallBack? = null
    private val lastSelectedPosition = -1
    var deleteButtonCallBack: DeleteAddressCalback? = null
    /**
     * Called with the row's Datum when its edit button is tapped; while it is null the tap does
     * nothing.
     */
    var editAddress: ((GetAllAddress.Datum) -> Unit)? = null
    /**
     * Called with the row's Datum when its delete button is tapped; this adapter asks for no
     * confirmation first.
     */
    var deleteAddress: ((GetAllAddress.Datum) -> Unit)? = null

     interface ChooseParticularAddressCallBack {
         fun chooseAddress(addresses: GetAllAddress.Datum)
     }

    interface EditAddressCallBack {
        fun editAddress(addresses: GetAllAddress.Datum)
     }

    interface DeleteAddressCalback {
        fun editAddress(addresses: GetAllAddress.Datum)
    }

    var editButtonCallback: EditAddressCallBack? = null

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
        val view = layoutInflater.inflate(R.layout.row_my_address, parent, false)
        return MyAddresses(view)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MyAddresses, position: Int) {
        val addresses = listAddress[position]
        // Builds the display text. With address "12 Main St", landmark "Near Park", city "Pune",
        // pincode "411001" and country "India", the steps give "12 Main St,  Near Park, ", then a
        // line break, then "Pune 411001, India".
        var address = addresses.address + ", "
        // An empty landmark is skipped, so no extra comma pair appears.
        address = if (!addresses.landmark.equals("")) {
            "$address ${addresses.landmark}, "
        } else {
            address
        }
        // The second part of the raw string starts at column zero, so the city begins the second
        // line with no leading spaces.
        address = """$address
${addresses.city}"""
        address = """$address ${addresses.pincode}, """
        address += addresses.country
        holder.txtAddress.text = address

        holder.btnEdit.setOnClickListener {
            editAddress?.invoke(listAddress[position])
        }
        holder.btnDelete.setOnClickListener {
            if (deleteAddress != null) {
                deleteAddress!!.invoke(listAddress[position])
            }
        }
        // Both branches set visibility explicitly because holders are reused and isCart is a var.
        // The cart branch leaves the edit button as it is.
        if (isCart) {
            holder.btnDelete.visibility = View.GONE
            holder.linear_default.visibility = View.GONE
        } else {
            holder.btnDelete.visibility = View.VISIBLE
            holder.btnEdit.visibility = View.VISIBLE
            holder.linear_default.visibility = View.VISIBLE
        }
        // Category ids 1 to 4 pick the office, home, shop and other icons; a null or any other id
        // sets no image here.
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

        // isDefault is compared with true, so a null counts as not default. The default row gets
        // the selected background and a darker bold label at 9sdp, converted to pixels and applied
        // with COMPLEX_UNIT_PX.
        if (listAddress[position].isDefault == true) {
            holder.btnDefault.setBackgroundResource(R.drawable.myaddress_select)
            holder.txtDefault.setTextColor(mContext.getColor(R.color.gray_1100))
            holder.txtDefault.setTypeface(holder.txtDefault.getTypeface(), Typeface.BOLD)
            holder.txtDefault.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                mContext.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._9sdp)
                    .toFloat()
            )
        } else {
            // Resets the background, colour and typeface weight so that a reused row that was
            // default no longer looks selected.
            holder.btnDefault.setBackgroundResource(R.drawable.myaddress_unseleted)
            holder.txtDefault.setTextColor(mContext.getColor(R.color.gray_400))
            holder.txtDefault.setTypeface(holder.txtDefault.getTypeface(), Typeface.NORMAL)
        }
    }


    override fun getItemCount(): Int {
        return  listAddress.size
    }

    inner class MyAddresses(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_address : ImageView = itemView.findViewById(R.id.img_address)
        val txtAddressCap : TextView = itemView.findViewById(R.id.txt_address_cap)
        val txtAddress : TextView = itemView.findViewById(R.id.txt_address)
        val txtDefault : TextView = itemView.findViewById(R.id.txt_default)
        val btnDelete : TextView = itemView.findViewById(R.id.btn_delete)
        val btnEdit : TextView = itemView.findViewById(R.id.btn_edit)
        val linear_default : LinearLayout = itemView.findViewById(R.id.linear_default)
        val btnDefault : ImageView = itemView.findViewById(R.id.img_default)

    }
}
