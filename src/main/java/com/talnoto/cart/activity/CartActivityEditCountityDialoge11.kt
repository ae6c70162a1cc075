/*
 * A bottom sheet callback with empty handlers, so attaching it reacts to no state change or slide.
 */
package com.talnoto.cart.activity

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class CartActivityEditCountityDialoge11 : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
