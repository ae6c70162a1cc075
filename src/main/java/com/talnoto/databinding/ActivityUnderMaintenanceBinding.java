/*
 * Holds typed references to five views of the activity_under_maintenance layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes the root to bind, which looks up each id in a
 * fixed order. bind builds the holder only when all five are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final RelativeLayout linEmptyMyCart;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvEmptyCart;

  /**
   * Private, so bind is the only caller, and bind passes no null view.
   */
  private ActivityUnderMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyCart, @NonNull RelativeLayout linEmptyMyCart,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvEmptyCart) {
    this.rootView = rootView;
    this.ivEmptyCart = ivEmptyCart;
    this.linEmptyMyCart = linEmptyMyCart;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvEmptyCart = tvEmptyCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root lacks parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a given parent only shapes layout parameters. addView
    // attaches afterwards, throwing a NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.activity_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If ivEmptyCart is absent, the break leaves id at R.id.ivEmptyCart and none of the other
      // four lookups run.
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

      id = R.id.tvEmptyCart;
      TextView tvEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityUnderMaintenanceBinding((RelativeLayout) rootView, ivEmptyCart,
          linEmptyMyCart, toolbarBack, toolbars, tvEmptyCart);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
