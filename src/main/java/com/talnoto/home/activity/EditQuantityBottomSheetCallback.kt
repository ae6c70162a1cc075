package com.talnoto.home.activity

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Both callbacks are left empty, so attaching this has no effect on sheet behaviour.
 */
class EditQuantityBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
