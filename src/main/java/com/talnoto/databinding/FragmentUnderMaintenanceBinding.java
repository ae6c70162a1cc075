/*
 * Binds the fragment_under_maintenance layout. Four views, ivEmptyCart, linEmptyMyCart,
 * nestedScroll and tvEmptyCart, are looked up under a RelativeLayout root and held as final
 * fields. Both inflate overloads lead into bind, so a tree inflated either way and one handed
 * straight to bind pass the same checks. Lookup runs in field order and stops at the first id not
 * found, throwing a NullPointerException with that resource name.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final RelativeLayout linEmptyMyCart;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvEmptyCart;

  private FragmentUnderMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyCart, @NonNull RelativeLayout linEmptyMyCart,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView tvEmptyCart) {
    this.rootView = rootView;
    this.ivEmptyCart = ivEmptyCart;
    this.linEmptyMyCart = linEmptyMyCart;
    this.nestedScroll = nestedScroll;
    this.tvEmptyCart = tvEmptyCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderMaintenanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If ivEmptyCart and linEmptyMyCart are found but nestedScroll is not, id still holds
    // R.id.nestedScroll at the break, and tvEmptyCart is never looked up.
    missingId: {
      id = R.id.ivEmptyCart;
      ImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCart == null) {
        break missingId;
      }

      id = R.id.linEmptyMyCart;
      RelativeLayout linEmptyMyCart = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyMyCart == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tvEmptyCart;
      TextView tvEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCart == null) {
        break missingId;
      }

      return new FragmentUnderMaintenanceBinding((RelativeLayout) rootView, ivEmptyCart,
          linEmptyMyCart, nestedScroll, tvEmptyCart);
    }
    // Reached only through a break, so id is always the first id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
