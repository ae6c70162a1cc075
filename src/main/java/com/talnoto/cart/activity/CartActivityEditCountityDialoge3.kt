/*
 * Listens for page changes in the edit-quantity dialog's pager. When a page is selected, it saves
 * the position in the shared currentPosition ref, shows that cart item's color, and builds a new
 * quantity-button adapter that offers 1 up to the item's stock count. Pressing a button writes the
 * chosen value into the shared quantity ref and the quantity field. It then sizes the button list
 * by stock and has CartActivity show or hide the prev/next arrows for the new position.
 */
package com.talnoto.cart.activity

import android.content.Context
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.intuit.sdp.R
import com.talnoto.cart.Adapters.AdapterButtonsQuantity
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.databinding.DialogeEditQuantityBinding

import java.util.Locale

import kotlin.jvm.internal.Ref

class CartActivityEditCountityDialoge3(
    private val currentPosition: Ref.IntRef,
    private val list: List<GetCartItemsModel.CardItems>,
    private val dialogEditQuantityBinding: DialogeEditQuantityBinding,
    private val activity: CartActivity,
    private val quantity: Ref.IntRef
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // This is saved first so the height check and the arrow update below read the newly
        // selected page.
        currentPosition.element = position
        var color: kotlin.String? = list[position].color
        // Only the first letter stays uppercase, e.g. "RED" or "red" becomes "Red".
        color = color!!.substring(0, 1).uppercase(Locale.getDefault()) + color.substring(1)
            .lowercase(Locale.getDefault())
        dialogEditQuantityBinding.text.text = "" + color
        val arrayList = java.util.ArrayList<kotlin.Int?>()
        val productQuantity: kotlin.Int = list[position].productQuantity
        var value = 1
        // Builds the choices 1..productQuantity, e.g. a quantity of 3 gives [1, 2, 3], and zero
        // gives an empty list.
        while (value <= productQuantity) {
            arrayList.add(Integer.valueOf(value))
            value++
        }
        // A new adapter is built on each page change, so the buttons always match the stock of the
        // selected item, and its cartQuantity is passed along with them.
        val adapterButtonsQuantity = AdapterButtonsQuantity(
            activity,
            arrayList,
            list[position].cartQuantity,
            object : AdapterButtonsQuantity.OnEventListener {
                override fun onClick(quntity: kotlin.Int?) {
                    quantity.element = quntity!!
                    dialogEditQuantityBinding.etQuantity.setText("" + quantity.element)
                }
            })
        dialogEditQuantityBinding.rv.adapter = adapterButtonsQuantity
        // The height grows with stock: more than 12 (e.g. 13) uses _112sdp, 6 or fewer uses
        // _50sdp, and 7 to 12 uses _95sdp.
        if (list[currentPosition.element].productQuantity > 12) {
            val layoutParams =
                dialogEditQuantityBinding.rv.layoutParams
            layoutParams.height =
                activity.resources.getDimensionPixelSize(R.dimen._112sdp)
            dialogEditQuantityBinding.rv.layoutParams = layoutParams
        } else if (list[currentPosition.element].productQuantity <= 6) {
            val layoutParams2 =
                dialogEditQuantityBinding.rv.layoutParams
            layoutParams2.height =
                activity.resources.getDimensionPixelSize(R.dimen._50sdp)
            dialogEditQuantityBinding.rv.layoutParams = layoutParams2
        } else {
            val layoutParams3 =
                dialogEditQuantityBinding.rv.layoutParams
            layoutParams3.height =
                activity.resources.getDimensionPixelSize(R.dimen._95sdp)
            dialogEditQuantityBinding.rv.layoutParams = layoutParams3
        }
        CartActivity.EditCountityDialogehideNShowPrevNextArrow(
            list,
            dialogEditQuantityBinding,
            currentPosition.element
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
