/*
 * Gives typed access to the views of the without-login layout, whose root is a RelativeLayout. The
 * two inflate methods create the view tree and defer to bind. bind finds ten required descendants
 * by id, casts the root, and builds the binding through the private constructor. Lookups stop at
 * the first absent id and raise a NullPointerException naming it, so every public field of a
 * returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoto.R;

public final class ActivityWithoutLoginBinding implements ViewBinding {
  /**
   * Top element of the layout, kept apart from the looked-up children and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinParentForOptions;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout liWithoutLoginDataLayout;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  private ActivityWithoutLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinParentForOptions, @NonNull ImageView ivImage,
      @NonNull LinearLayout liWithoutLoginDataLayout,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView tvContinueShopping,
      @NonNull TextView tvHeader, @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LinParentForOptions = LinParentForOptions;
    this.ivImage = ivImage;
    this.liWithoutLoginDataLayout = liWithoutLoginDataLayout;
    this.loadingAnimationView = loadingAnimationView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvContinueShopping = tvContinueShopping;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root the binding was built on; every field is final, so this never changes.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout root. Attaching, when requested,
    // is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_without_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithoutLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow the order of the fields. A break leaves id naming the view that was missing,
    // and any views after it are never searched for.
    missingId: {
      id = R.id.LinParentForOptions;
      LinearLayout LinParentForOptions = ViewBindings.findChildViewById(rootView, id);
      if (LinParentForOptions == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.liWithoutLoginDataLayout;
      LinearLayout liWithoutLoginDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (liWithoutLoginDataLayout == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type on assignment. If the layout put a different
      // view class at this id, bind would fail with ClassCastException rather than the
      // missing-view error.
      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Casting rootView assumes bind was given the
      // layout's own root, a RelativeLayout.
      return new ActivityWithoutLoginBinding((RelativeLayout) rootView, LinParentForOptions, ivImage,
          liWithoutLoginDataLayout, loadingAnimationView, toolbar, toolbarBack,
          tvContinueShopping, tvHeader, tvLogin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
