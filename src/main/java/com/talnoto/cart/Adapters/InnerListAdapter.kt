/*
 * A RecyclerView adapter that shows the colour variants of one outer cart entry as rows, each with
 * an image, a colour name, the stock, and the cart quantity; rows whose cart quantity exceeds
 * stock get a warning. Tapping the image opens ZoomImagesActivity with every variant's image. The
 * edit icon passes the whole list and the row position to the InnerEditClick listener. The delete
 * icon opens a bottom-sheet confirmation that posts a DeleteCartItem request, and the reply
 * decides whether the row is removed locally or the listener is asked to drop the whole outer
 * entry. sessionManager is only created in onBindViewHolder, so deleting depends on at least one
 * bind having run first.
 */
package com.talnoto.cart.Adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.cart.activity.CartActivity
import com.talnoto.cart.activity.EditQuantityActivity
import com.talnoto.cart.activity.ZoomImagesActivity
import com.talnoto.cart.model.GetCartItemsModel.CardItems
import com.talnoto.my_cart.model.responce.GetProductColorsRes.ProductColorsDatum
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * outerListPosition is never used for binding; it is only passed back through the listener so the
 * host knows which outer entry these rows belong to.
 */
class InnerListAdapter(
    var mContex: Context,
    var activity: Activity,
    var innerList: ArrayList<CardItems>,
    var isEdit: Boolean,
    var outerListPosition: Int
) : RecyclerView.Adapter<InnerListAdapter.MyInnerItems>() {
    var layoutInflater: LayoutInflater
    /**
     * Assigned through setInerClick; the edit click dereferences it with !!, so it must be set
     * before any edit icon is tapped.
     */
    var innerEditClick: InnerEditClick? = null
    /**
     * Reassigned on every removeDialoge call, so the network callbacks dismiss whichever bottom
     * sheet was shown most recently.
     */
    lateinit var deleteDialog: Dialog
    var sessionManager: SessionManager? = null
    fun setInerClick(innerEditClick: InnerEditClick?) {
        this.innerEditClick = innerEditClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyInnerItems {
        val view = layoutInflater.inflate(R.layout.row_inner_card, parent, false)
        return MyInnerItems(view)
    }

    override fun onBindViewHolder(holder: MyInnerItems, position: Int) {
        // A new SessionManager is built on every bind and replaces the previous one.
        sessionManager = SessionManager(mContex)
        val items = innerList[position]
        Glide.with(mContex).load(items.imageLink).placeholder(R.drawable.no_image).into(holder.ivJewelly)
        // Visibility depends only on null; an empty colour string still shows the colour row, with
        // a blank name.
        if (items.color != null) {
            holder.color_linear.visibility = View.VISIBLE
        } else {
            holder.color_linear.visibility = View.GONE
        }
        holder.tvStock.text = """${items.productQuantity}"""
        holder.tvQuantity.text = """${items.cartQuantity}"""
        // Colour name shown with only its first letter in upper case
        val color = if (items.color.isNullOrEmpty()) "" else items.color!!.substring(0, 1)
            .uppercase(Locale.getDefault()) + items.color!!.substring(1).lowercase(Locale.getDefault())
        // With the formatting above, a stored colour "rOSE gold" displays as "Rose gold", and a
        // null or empty colour displays as an empty string.
        holder.tvJwelleryName.text = """$color"""
        // Both quantities are force-unwrapped. With cart 5 and stock 3 the warning shows; with
        // cart 3 and stock 3 it does not.
        if (items.cartQuantity!! > items.productQuantity!!) {
            holder.textValidate.visibility = View.VISIBLE
            holder.textValidate.text = mContex.getString(R.string.please_change_the_quantity)
            holder.textValidate.setTextColor(ContextCompat.getColor(mContex, R.color.war_color_cart))
            holder.tvQuantity.setTextColor(ContextCompat.getColor(mContex, R.color.war_color_cart))
        } else {
            // Every field is reset in this branch because view holders are reused, and a recycled
            // row could otherwise keep the red warning. INVISIBLE keeps the row's height
            // unchanged.
            holder.textValidate.visibility = View.INVISIBLE
            holder.textValidate.text = ""
            holder.tvQuantity.setTextColor(ContextCompat.getColor(mContex, R.color.colorPremiumBlack))
        }
        if (!isEdit) holder.ivEdit.visibility = View.GONE else holder.ivEdit.visibility = View.VISIBLE
        // Hides the divider under the final row only.
        if (innerList.size - 1 == position)
            holder.viewLine.visibility = View.GONE else
            holder.viewLine.visibility = View.VISIBLE

        // The listener receives the full list plus the position captured when this row was bound.
        holder.ivEdit.setOnClickListener {
            innerEditClick!!.getInnerClick(innerList, position)
        }
        // Builds an image entry for every variant in the list, not just the tapped one, labelled
        // "item name - colour".
        holder.ivJewelly.setOnClickListener {
            val images: ArrayList<ProductColorsDatum> = ArrayList()
            for (image in innerList) {
                val data = ProductColorsDatum()
                data.imageName = image.imageName
                data.imageLink = image.imageLink
                data.itemName = image.itemName + " - " + image.color
                images.add(data)
            }
            val intent = Intent(mContex, ZoomImagesActivity::class.java)
            intent.putExtra(mContex.getString(R.string.bundle_image_list), images)
            mContex.startActivity(intent)
        }
        // sku and colour are read from the list at click time using the bound position, while the
        // quantity comes from the item captured at bind time.
        holder.ivDelete.setOnClickListener {
            val sku = innerList[position].sku
            val colorName = innerList[position].color
            val quantity = items.cartQuantity
            removeDialoge(sku, colorName, position, quantity)
        }
    }

    /**
     * The sheet is cancelable, so dismissing it by back press or an outside tap sends no request;
     * only the Delete button triggers the call.
     */
    fun removeDialoge(sku: String, color: String, position: Int, quantity: Int) {
        val dialog1 = activity.layoutInflater.inflate(R.layout.dialoge_delete_cart, null)
        deleteDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        deleteDialog.setContentView(dialog1)
        deleteDialog.setCancelable(true)
        deleteDialog.show()
        val btnYes = dialog1.findViewById<Button>(R.id.btnDelete)
        btnYes.setOnClickListener {
            callingDeleteCart(
                sku,
                color,
                position,
                quantity
            )
        }
    }

    /**
     * Sends UserID, SKU and Color as name/value pairs in a generic request whose apiname selects
     * the server operation.
     */
    private fun callingDeleteCart(sku: String, colorName: String, position: Int, quantity: Int) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity)
        val userID = sessionManager!!.getStringValue("user_id")
        val paramlistList: MutableList<Paramlist> = ArrayList()
        paramlistList.add(Paramlist("UserID", userID))
        paramlistList.add(Paramlist("SKU", sku))
        paramlistList.add(Paramlist("Color", colorName))
        val req = RegisterUserReq()
        req.apiname = "DeleteCartItem"
        req.paramlist = paramlistList
        // The call is enqueued asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, which is why they can touch views and dialogs directly.
        val call = ApiService.buildService(activity).deleteCart(req)
        call.enqueue(object : Callback<VerifyOTPRes?> {
            override fun onResponse(call: Call<VerifyOTPRes?>, response: Response<VerifyOTPRes?>) {
                // The loader and the sheet are closed before any status check, so they close on
                // every response path.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                deleteDialog.dismiss()
                // A non-200 code only shows a generic toast and leaves the list untouched.
                if (response.code() == 200) {
                    val body = response.body()!!
                    if (body.status == 0) {
                        // When data.status is 1, the server message is toasted, and only when the
                        // host is CartActivity; the row is not removed.
                        if (response.body()!!.data!!.status == 1) {
                            if (activity is CartActivity) MyUtils.showToast(
                                mContex,
                                response.body()!!.data!!.message
                            )
                        } else if (activity is CartActivity || activity is EditQuantityActivity) {
                            // When this was the only variant, the list itself is not edited.
                            // Instead the listener is told the colour went with onlySignleItem
                            // true, then asked to delete the outer entry, then asked to reset
                            // totals with isCartDetailsCall true.
                            if (innerList.size == 1) {
                                if (innerEditClick != null) {
                                    innerEditClick!!.removeColorNameFromOuterListElement(
                                        outerListPosition, colorName, quantity, true
                                    )
                                    innerEditClick!!.deleteOuterListElement(outerListPosition)
                                    innerEditClick!!.resetPriceStockQtyFromOuterListElement(
                                        outerListPosition,
                                        colorName,
                                        quantity,
                                        false,
                                        true
                                    )
                                }
                            } else {
                                // When other variants remain, the row is removed from the shared
                                // list and the listener gets both callbacks with the flags false.
                                innerList.removeAt(position)
                                if (innerEditClick != null) {
                                    innerEditClick!!.removeColorNameFromOuterListElement(
                                        outerListPosition, colorName, quantity, false
                                    )
                                    innerEditClick!!.resetPriceStockQtyFromOuterListElement(
                                        outerListPosition,
                                        colorName,
                                        quantity,
                                        false,
                                        false
                                    )
                                }
                            }
                        }
                    } else if (response.body()!!.status == -1) {
                        // Only a top-level status of -1 produces this toast; any other status
                        // besides 0 does nothing.
                        MyUtils.showToast(
                            mContex,
                            mContex.resources.getString(R.string.unable_to_process)
                        )
                    }
                } else {
                    MyUtils.showToast(
                        activity,
                        activity.resources.getString(R.string.unable_to_process)
                    )
                }
            }

            // A transport failure just closes the loader and sheet; the user sees no message and
            // the list is unchanged.
            override fun onFailure(call: Call<VerifyOTPRes?>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                deleteDialog.dismiss()
            }
        })
    }

    override fun getItemCount(): Int {
        return innerList.size
    }

    /**
     * Implemented by the host, which owns the outer list and its totals; this adapter only reports
     * edits and deletions through it.
     */
    interface InnerEditClick {
        fun getInnerClick(cardItems: List<CardItems>, position: Int)
        fun deleteOuterListElement(position: Int)
        fun removeColorNameFromOuterListElement(
            position: Int,
            colorName: String,
            quantity: Int,
            onlySignleItem: Boolean
        )

        fun resetPriceStockQtyFromOuterListElement(
            position: Int,
            colorName: String,
            quantity: Int,
            onlySignleItem: Boolean,
            isCartDetailsCall: Boolean
        )
    }

    /**
     * Looks up each row's views once at creation so binding only sets their values.
     */
    inner class MyInnerItems(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textValidate: TextView
        var ivDelete: ImageView
        var ivJewelly: ImageView
        var tvJwelleryName: TextView
        var tvStock: TextView
        var tvQuantity: TextView
        var ivEdit: ImageView
        var viewLine: View
        var color_linear: LinearLayout

        init {
            textValidate = itemView.findViewById(R.id.jewellery_validation)
            ivDelete = itemView.findViewById(R.id.iv_delete)
            ivJewelly = itemView.findViewById(R.id.iv_jewelly)
            // Clips the image to its view's outline, so a shaped background also shapes the
            // picture.
            ivJewelly.clipToOutline = true
            tvJwelleryName = itemView.findViewById(R.id.tv_jwellery_name)
            tvStock = itemView.findViewById(R.id.tv_stock)
            tvQuantity = itemView.findViewById(R.id.tv_quantity)
            ivEdit = itemView.findViewById(R.id.iv_edit)
            viewLine = itemView.findViewById(R.id.view)
            color_linear = itemView.findViewById(R.id.color_linear)
        }
    }

    /**
     * Assigns the non-null layoutInflater property, which has no initializer of its own, from the
     * constructor context.
     */
    init {
        layoutInflater = LayoutInflater.from(mContex)
    }
}
