/*
 * Binds the seven required views of the activity_forgot_password layout to final fields, using the
 * same inflate-then-bind path as the other bindings here. bind searches for each id in turn,
 * throws with the resource name of the first one that is absent, and otherwise builds the object
 * through its private constructor.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated root to RelativeLayout, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequestOtp;

  /**
   * Bound from R.id.edt_email; only the id is used in the lookup, so renaming this field does not
   * change which view it receives.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final LinearLayout linearEditText;

  @NonNull
  public final TextView textViewOtpClock;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvResendOTP;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRequestOtp, @NonNull EditText edtEmail,
      @NonNull LinearLayout linearEditText, @NonNull TextView textViewOtpClock,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvResendOTP) {
    this.rootView = rootView;
    this.btnRequestOtp = btnRequestOtp;
    this.edtEmail = edtEmail;
    this.linearEditText = linearEditText;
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root itself; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. For example, if edt_email is
    // missing, btnRequestOtp is found, id becomes R.id.edt_email, and the exception below names
    // it. All seven lookups must succeed to reach the return.
    missingId: {
      id = R.id.btnRequestOtp;
      Button btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtp == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.linearEditText;
      LinearLayout linearEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearEditText == null) {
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

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnRequestOtp, edtEmail,
          linearEditText, textViewOtpClock, toolbarBack, toolbars, tvResendOTP);
    }
    // The numeric id is resolved to its full package:type/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
