/*
 * Binds the botttomsheet_verify_otp layout, a RelativeLayout root holding a button and three
 * LinearLayouts, to typed final fields. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child by id and stops with the name of the first id it cannot
 * find, or else calls the private constructor. getRoot returns the root for the caller to place on
 * screen.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class BotttomsheetVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final Button btnRecieveOTP;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linearFooter;

  private BotttomsheetVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull Button btnRecieveOTP,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linHeader,
      @NonNull LinearLayout linearFooter) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnRecieveOTP = btnRecieveOTP;
    this.linCancel = linCancel;
    this.linHeader = linHeader;
    this.linearFooter = linearFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomsheetVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomsheetVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, which bind needs,
    // while a non-null parent still supplies layout params. A true attachToParent needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.botttomsheet_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomsheetVerifyOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any id is
      // checked.
      RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;

      // Checks run in this fixed order. The first null breaks out of the block, so later ids are
      // never looked up or reported.
      id = R.id.btnRecieveOTP;
      Button btnRecieveOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnRecieveOTP == null) {
        break missingId;
      }

      id = R.id.linCancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linearFooter;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      return new BotttomsheetVerifyOtpBinding((RelativeLayout) rootView, bottomSheetLayout,
          btnRecieveOTP, linCancel, linHeader, linearFooter);
    }
    // id still holds the lookup that failed. For example, a missing linHeader leaves
    // R.id.linHeader here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
