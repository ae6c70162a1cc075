/*
 * Holds typed references to the views of activity_register_user. Callers get an instance either
 * through an inflate method, which inflates the layout and passes its root to bind, or by calling
 * bind on a tree that is already inflated. bind looks up thirteen child views by id in a fixed
 * order and stops at the first one that is absent. It then throws NullPointerException naming that
 * id, so a layout that only partly matches never yields a binding. getRoot returns the
 * RelativeLayout under which the fields were found.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talnoto.R;

/**
 * Binding for R.layout.activity_register_user (written for RegisterUserActivity, which reads the
 * name, e-mail, mobile, password and its confirmation); no field is null once bound.
 */
public final class ActivityRegisterUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  /**
   * Bound from the layout id et_new_confirm_password; the field name is that id in camel case.
   */
  @NonNull
  public final EditText etNewConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout linLogin;

  /**
   * The text-input wrappers are bound separately from their EditTexts, so hints or error text go
   * on a til field while input is read from the matching et field. There are four wrappers and
   * none for the confirmation box.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  private ActivityRegisterUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignup,
      @NonNull EditText etEmail,
      @NonNull EditText etMobileNo,
      @NonNull EditText etName,
      @NonNull EditText etNewConfirmPassword,
      @NonNull EditText etPassword,
      @NonNull LinearLayout linLogin,
      @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilMobile,
      @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPassword,
      @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etNewConfirmPassword = etNewConfirmPassword;
    this.etPassword = etPassword;
    this.linLogin = linLogin;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachment, when asked for, happens through
    // addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after the block can still read which
    // lookup failed.
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the missing view. For
    // example, a layout without etPassword passes the first five checks and breaks with id set to
    // R.id.etPassword.
    missingId: {
      id = R.id.btnSignup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_new_confirm_password;
      EditText etNewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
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

      // Reached only when all thirteen lookups succeed; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityRegisterUserBinding((RelativeLayout) rootView, btnSignup, etEmail, etMobileNo, etName, etNewConfirmPassword, etPassword, linLogin, tilEmail, tilMobile, tilName, tilPassword, toolbarBack, toolbars);
    }
    // getResourceName gives the failing id in package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
