/*
 * Bottom sheet callback whose state-change and slide overrides are both empty, so attaching it
 * changes no behaviour.
 */
package com.talnoto.my_cart.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ColorSelectionBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
