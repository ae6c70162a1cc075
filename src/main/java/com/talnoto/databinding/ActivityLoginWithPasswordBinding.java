/*
 * Binds the activity_login_with_password layout: it inflates the layout or accepts an inflated
 * root and looks up seventeen views under it by ID. These include two EditTexts with their
 * TextInputLayouts and a Facebook LoginButton, exposed as public final fields over a
 * RelativeLayout root. Construction goes only through bind. It checks each ID in turn and either
 * returns a fully populated binding or throws NullPointerException naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talnoto.R;

public final class ActivityLoginWithPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given root to RelativeLayout, so this type must match
   * the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardFacebook;

  @NonNull
  public final CardView cardGoogle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final LinearLayout linSignup;

  /**
   * Typed as the Facebook SDK's LoginButton, so the view under this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView txtCallUs;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermCondition;

  /**
   * Private constructor; only bind calls it, after confirming every argument is non-null, and the
   * fields never change afterwards.
   */
  private ActivityLoginWithPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cardFacebook, @NonNull CardView cardGoogle,
      @NonNull EditText etEmail, @NonNull EditText etPass, @NonNull LinearLayout linFooter,
      @NonNull LinearLayout linSignup, @NonNull LoginButton loginButton,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvForgotPass,
      @NonNull TextView txtCallUs, @NonNull TextView txtFaq, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtTermCondition) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardFacebook = cardFacebook;
    this.cardGoogle = cardGoogle;
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.linFooter = linFooter;
    this.linSignup = linSignup;
    this.loginButton = loginButton;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvForgotPass = tvForgotPass;
    this.txtCallUs = txtCallUs;
    this.txtFaq = txtFaq;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermCondition = txtTermCondition;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only contributes layout params; the addView
    // below does the attaching, and it throws NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.activity_login_with_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing ID.
    missingId: {
      id = R.id.btnNext;
      // The generic lookup result is cast to Button on assignment, so a view with this ID of a
      // different type throws ClassCastException here instead of taking the missing-ID path.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardFacebook;
      CardView cardFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebook == null) {
        break missingId;
      }

      id = R.id.cardGoogle;
      CardView cardGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cardGoogle == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linSignup;
      LinearLayout linSignup = ViewBindings.findChildViewById(rootView, id);
      if (linSignup == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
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

      id = R.id.tvForgotPass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      // Snake-case IDs such as txt_call_us map to camelCase fields, so for the last four lookups
      // the field name and the R.id name differ.
      id = R.id.txt_call_us;
      TextView txtCallUs = ViewBindings.findChildViewById(rootView, id);
      if (txtCallUs == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_term_condition;
      TextView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root cast throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new ActivityLoginWithPasswordBinding((RelativeLayout) rootView, btnNext, cardFacebook,
          cardGoogle, etEmail, etPass, linFooter, linSignup, loginButton, tilEmail, tilPassword,
          toolbarBack, toolbars, tvForgotPass, txtCallUs, txtFaq, txtPrivacyPolicy,
          txtTermCondition);
    }
    // For example, if etPass is absent, btnNext through etEmail are found, id stays R.id.etPass,
    // and the message names that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
