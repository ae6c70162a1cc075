/*
 * Gives typed access to four views of the fragment_cart_without_login layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and hand the root to bind. bind finds
 * each view by id in a fixed order and creates the binding only when none is missing.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoto.R;

public final class FragmentCartWithoutLoginBinding implements ViewBinding {
  /**
   * No public field exposes the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvLogin;

  private FragmentCartWithoutLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull LottieAnimationView loadingAnimationView,
      @NonNull TextView tvContinueShopping, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.loadingAnimationView = loadingAnimationView;
    this.tvContinueShopping = tvContinueShopping;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params from it. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCartWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_without_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartWithoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // Breaking out leaves id on the first absent view, so if tvLogin and dataLayout were both
    // missing, dataLayout is the one reported.
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      // The lookup's return type follows this variable, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException rather than breaking out.
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a missing view is reported before
      // a wrong root type is noticed.
      return new FragmentCartWithoutLoginBinding((RelativeLayout) rootView, dataLayout,
          loadingAnimationView, tvContinueShopping, tvLogin);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
