/*
 * A click listener that holds the edit-quantity dialog's shared state (the position and quantity
 * refs, item list, binding, activity and index). It forwards every click, along with the clicked
 * view, to CartActivity.editCountityDialogeClick.
 */
package com.talnoto.cart.activity

import android.view.View

import com.talnoto.databinding.DialogeEditQuantityBinding

import kotlin.jvm.internal.Ref

class CartActivityExternalSyntheticLambda5(
    final val  /* synthetic */ currentPosition: Ref.IntRef,
    final val  /* synthetic */ items: kotlin.collections.List<*>,
    final val  /* synthetic */ binding: DialogeEditQuantityBinding,
    final val  /* synthetic */ activity: CartActivity,
    final val  /* synthetic */ index: Int,
    final val  /* synthetic */ quantity: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View){
        CartActivity.editCountityDialogeClick(currentPosition, items, binding, activity, index, quantity, view)
    }
}
