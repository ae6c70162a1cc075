// Stand-in for PinEditTextField (package com.poovam.pinedittextfield), an outside library that no
// package registry reachable here serves. Written only from this app's uses: the view-binding
// classes ActivityVerifyOTPBinding and ActivityForgotOtpVerifyBinding declare a LinePinField
// (otpView), and VerifyOTPActivity sets a PinField.OnTextCompleteListener and reads/sets
// text, error and focus through the EditText API.
// What it does: an AppCompatEditText that takes at most 6 characters (the app never sets a
// number of fields, so it is fixed at 6) and calls the listener with the text each time an edit
// leaves it exactly 6 characters long. When the listener returns true (the text was handled) the
// soft keyboard is hidden; when it returns false the keyboard stays for further editing.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.AppCompatEditText;

/** Base of the pin field views: an edit text of a fixed number of characters. */
public class PinField extends AppCompatEditText {

    /** Called with the entered text when it reaches the number of fields. */
    public interface OnTextCompleteListener {
        /** Returns true when the text was handled (the keyboard is then hidden). */
        boolean onTextComplete(String enteredText);
    }

    /**
     * Fixed at 6 in this stub, while the library sets its field count through noOfFields.
     */
    private static final int NUMBER_OF_FIELDS = 6;

    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        super(context);
        init();
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(NUMBER_OF_FIELDS)});
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        OnTextCompleteListener listener = onTextCompleteListener;
        if (listener != null && text != null && text.length() == NUMBER_OF_FIELDS
                && listener.onTextComplete(text.toString())) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }
}
