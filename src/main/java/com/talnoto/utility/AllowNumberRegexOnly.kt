package com.talnoto.utility

import android.text.InputFilter
import android.widget.EditText

/**
 * Lets the field take digits only (the filter screen's price and stock bounds): any other typed or
 * pasted character is dropped.
 */
fun allowNumberRegexOnly(editText: EditText) {
    val digitsOnly = InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end)
        // Returning null keeps the input as it is. Otherwise only its digits are kept, so a pasted
        // "1a2" becomes "12".
        if (typed.matches(Regex("[0-9]*"))) null else typed.filter { it.isDigit() }
    }
    // Appended to the existing filters, so any length limit already set stays in force.
    editText.filters = editText.filters + digitsOnly
}
