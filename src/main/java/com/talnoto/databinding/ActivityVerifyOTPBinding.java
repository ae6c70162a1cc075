/*
 * Wraps the inflated layout of the OTP verification screen so its thirteen child views are
 * reachable as typed fields instead of repeated lookups. Both inflate overloads create the tree
 * and end in bind, and callers can also pass an already inflated root straight to bind. bind finds
 * each child by id, throws for the first one absent, and otherwise hands them with the root to the
 * private constructor. Every field is final and set once there, so a binding always refers to the
 * views of one inflated tree.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;
import com.poovam.pinedittextfield.LinePinField;

public final class ActivityVerifyOTPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  /**
   * The six EditText fields edtOtpS1 to edtOtpS6 are looked up in numeric order in bind, so when
   * several are absent the error names the lowest-numbered one.
   */
  @NonNull
  public final EditText edtOtpS1;

  @NonNull
  public final EditText edtOtpS2;

  @NonNull
  public final EditText edtOtpS3;

  @NonNull
  public final EditText edtOtpS4;

  @NonNull
  public final EditText edtOtpS5;

  @NonNull
  public final EditText edtOtpS6;

  @NonNull
  public final LinearLayout linearEditText;

  @NonNull
  public final LinePinField otpView;

  @NonNull
  public final TextView textViewOtpClock;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvResendOTP;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private ActivityVerifyOTPBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText edtOtpS1, @NonNull EditText edtOtpS2, @NonNull EditText edtOtpS3,
      @NonNull EditText edtOtpS4, @NonNull EditText edtOtpS5, @NonNull EditText edtOtpS6,
      @NonNull LinearLayout linearEditText, @NonNull LinePinField otpView,
      @NonNull TextView textViewOtpClock, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView tvResendOTP) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edtOtpS1 = edtOtpS1;
    this.edtOtpS2 = edtOtpS2;
    this.edtOtpS3 = edtOtpS3;
    this.edtOtpS4 = edtOtpS4;
    this.edtOtpS5 = edtOtpS5;
    this.edtOtpS6 = edtOtpS6;
    this.linearEditText = linearEditText;
    this.otpView = otpView;
    this.textViewOtpClock = textViewOtpClock;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvResendOTP = tvResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the other overload with a null parent and false, so the root gets no layout
    // params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, and attaching is done below so the method keeps the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_verify_o_t_p, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOTPBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The checks run in a fixed order: if both edtOtpS3 and toolbars are absent, id holds
    // R.id.edtOtpS3 when the block is left, so only that view is reported.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtOtpS1;
      EditText edtOtpS1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpS1 == null) {
        break missingId;
      }

      id = R.id.edtOtpS2;
      EditText edtOtpS2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpS2 == null) {
        break missingId;
      }

      id = R.id.edtOtpS3;
      EditText edtOtpS3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpS3 == null) {
        break missingId;
      }

      id = R.id.edtOtpS4;
      EditText edtOtpS4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpS4 == null) {
        break missingId;
      }

      id = R.id.edtOtpS5;
      EditText edtOtpS5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpS5 == null) {
        break missingId;
      }

      id = R.id.edtOtpS6;
      EditText edtOtpS6 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpS6 == null) {
        break missingId;
      }

      id = R.id.linearEditText;
      LinearLayout linearEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearEditText == null) {
        break missingId;
      }

      id = R.id.otp_view;
      LinePinField otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textView_Otp_clock;
      TextView textViewOtpClock = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpClock == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even
      // though every child was found.
      return new ActivityVerifyOTPBinding((RelativeLayout) rootView, btnVerify, edtOtpS1, edtOtpS2,
          edtOtpS3, edtOtpS4, edtOtpS5, edtOtpS6, linearEditText, otpView, textViewOtpClock,
          toolbarBack, toolbars, tvResendOTP);
    }
    // getResourceName turns the int id into its full name, so the message ends in ":id/btnVerify"
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this NullPointerException always means a child view was not
    // found, not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
