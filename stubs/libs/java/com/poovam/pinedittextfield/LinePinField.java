// Stand-in for PinEditTextField (package com.poovam.pinedittextfield), an outside library that no
// package registry reachable here serves. Written only from this app's uses: the view-binding
// classes ActivityVerifyOTPBinding and ActivityForgotOtpVerifyBinding declare their otpView as a
// LinePinField. It is a PinField (an edit text of 6 characters calling its OnTextCompleteListener
// when full) with the view constructors a layout needs, and draws like a plain edit text.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

/** The pin field the app's OTP layouts use. */
public class LinePinField extends PinField {

    /**
     * Draws no line under each field, unlike the library's LinePinField.
     */
    public LinePinField(Context context) {
        super(context);
    }

    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
