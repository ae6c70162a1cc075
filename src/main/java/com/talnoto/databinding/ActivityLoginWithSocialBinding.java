/*
 * Binds the activity_login_with_social layout: it inflates the layout or accepts an inflated root,
 * then looks up thirteen views under it by ID. These include three CardViews, a Facebook
 * LoginButton and several text views, exposed as public final fields over a RelativeLayout root.
 * Both inflate paths end in bind. It checks the IDs one by one and either returns a binding with
 * no null field or throws NullPointerException naming the first missing ID.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talnoto.R;

public final class ActivityLoginWithSocialBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed root to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callUsSocial;

  @NonNull
  public final CardView cardFacebook;

  @NonNull
  public final CardView cardGoogle;

  @NonNull
  public final CardView cardSignupWithEmail;

  @NonNull
  public final TextView faqSocial;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final LinearLayout linLogo;

  /**
   * Unlike the password screen's binding, this button's ID is login_button, so the field name
   * differs from the R.id name.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView privacyPolicySocial;

  @NonNull
  public final TextView termConditionSocial;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private; bind is its only caller and has already ensured every argument is non-null.
   */
  private ActivityLoginWithSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callUsSocial, @NonNull CardView cardFacebook, @NonNull CardView cardGoogle,
      @NonNull CardView cardSignupWithEmail, @NonNull TextView faqSocial,
      @NonNull LinearLayout linFooter, @NonNull LinearLayout linLogo,
      @NonNull LoginButton loginButton, @NonNull TextView privacyPolicySocial,
      @NonNull TextView termConditionSocial, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.callUsSocial = callUsSocial;
    this.cardFacebook = cardFacebook;
    this.cardGoogle = cardGoogle;
    this.cardSignupWithEmail = cardSignupWithEmail;
    this.faqSocial = faqSocial;
    this.linFooter = linFooter;
    this.linLogo = linLogo;
    this.loginButton = loginButton;
    this.privacyPolicySocial = privacyPolicySocial;
    this.termConditionSocial = termConditionSocial;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: a null parent and false give no parent layout params and leave attaching
   * to the caller.
   */
  @NonNull
  public static ActivityLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches
    // via addView; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login_with_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithSocialBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id holding the failing ID, skipping the
    // return.
    missingId: {
      // The ID call_us_social becomes the camelCase field callUsSocial, and the same mapping
      // applies to faq_social, privacy_policy_social and term_condition_social.
      id = R.id.call_us_social;
      TextView callUsSocial = ViewBindings.findChildViewById(rootView, id);
      if (callUsSocial == null) {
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

      id = R.id.cardSignupWithEmail;
      CardView cardSignupWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardSignupWithEmail == null) {
        break missingId;
      }

      id = R.id.faq_social;
      TextView faqSocial = ViewBindings.findChildViewById(rootView, id);
      if (faqSocial == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linLogo;
      LinearLayout linLogo = ViewBindings.findChildViewById(rootView, id);
      if (linLogo == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_social;
      TextView privacyPolicySocial = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySocial == null) {
        break missingId;
      }

      id = R.id.term_condition_social;
      TextView termConditionSocial = ViewBindings.findChildViewById(rootView, id);
      if (termConditionSocial == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ActivityLoginWithSocialBinding((RelativeLayout) rootView, callUsSocial,
          cardFacebook, cardGoogle, cardSignupWithEmail, faqSocial, linFooter, linLogo, loginButton,
          privacyPolicySocial, termConditionSocial, toolbarBack, toolbars, tvLogin);
    }
    // Only the first missing ID is reported; for instance a missing cardGoogle is named even if
    // later views such as tvLogin are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
