/*
 * Gives typed access to the reset-password screen's two password inputs, its button, container and
 * toolbar views under a RelativeLayout root. Either inflate overload builds the tree from
 * R.layout.activity_reset_password and passes it to bind. bind finds the six children by id and
 * constructs the binding only when all are present; otherwise it throws, naming the first id not
 * found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText etNewConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LinearLayout linearEditText;

  @NonNull
  public final ImageView toolbarback;

  @NonNull
  public final Toolbar toolbars;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetPassword, @NonNull EditText etNewConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull LinearLayout linearEditText,
      @NonNull ImageView toolbarback, @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etNewConfirmPassword = etNewConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.linearEditText = linearEditText;
    this.toolbarback = toolbarback;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw after the block, leaving id set to that lookup's
    // id.
    missingId: {
      id = R.id.btnResetPassword;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      // Resource ids in this layout use underscores while the fields use camel case, so a renamed
      // id must be changed here by hand.
      id = R.id.et_new_confirm_password;
      EditText etNewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.linearEditText;
      LinearLayout linearEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearEditText == null) {
        break missingId;
      }

      id = R.id.toolbarback;
      ImageView toolbarback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarback == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's outermost
      // element to be a RelativeLayout.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          etNewConfirmPassword, etNewPassword, linearEditText, toolbarback, toolbars);
    }
    // If only the view with id et_new_password is absent, id still holds R.id.et_new_password and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
