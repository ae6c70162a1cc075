package com.talnoto.my_cart.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Both hooks are empty, so sheet state and slide changes are ignored.
 */
internal class EditQuantityBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
