/*
 * Looks up each required view of the activity_forgot_otp_verify layout once and exposes the
 * results as final, typed fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves the ids in a fixed order beneath the root. It stops at the first id it cannot find and
 * throws with that id's resource name; otherwise it hands every view to the private constructor.
 * The object then keeps those references and never searches the hierarchy again.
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

public final class ActivityForgotOtpVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to RelativeLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  /**
   * edtOtpS1 to edtOtpS6 are six separate EditText fields, bound in that order alongside the
   * LinePinField otpView; nothing in this class links their contents.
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
   * Reachable only from bind, and only after every lookup has succeeded, so each field is non-null
   * for the lifetime of the object.
   */
  private ActivityForgotOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVerify, @NonNull EditText edtOtpS1, @NonNull EditText edtOtpS2,
      @NonNull EditText edtOtpS3, @NonNull EditText edtOtpS4, @NonNull EditText edtOtpS5,
      @NonNull EditText edtOtpS6, @NonNull LinearLayout linearEditText,
      @NonNull LinePinField otpView, @NonNull TextView textViewOtpClock,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvResendOTP) {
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

  /**
   * Shorthand for inflate(inflater, null, false): the root is created without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityForgotOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the call returns
    // the inflated root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_forgot_otp_verify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotOtpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id, skipping
    // the constructor. Reaching the return means all thirteen lookups found a view. For example,
    // if tvResendOTP is absent, the first twelve lookups pass, id is left at R.id.tvResendOTP, and
    // the exception below names that id.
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

      return new ActivityForgotOtpVerifyBinding((RelativeLayout) rootView, btnVerify, edtOtpS1,
          edtOtpS2, edtOtpS3, edtOtpS4, edtOtpS5, edtOtpS6, linearEditText, otpView,
          textViewOtpClock, toolbarBack, toolbars, tvResendOTP);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
