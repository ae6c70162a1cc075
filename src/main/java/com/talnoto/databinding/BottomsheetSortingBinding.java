/*
 * Wraps the views of the bottomsheet_sorting layout in one object: three ImageViews, three
 * RelativeLayouts and three TextViews become typed public final fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id, stops at the
 * first one that is absent, and only then calls the private constructor. Code that already holds
 * the inflated view can call bind directly. getRoot returns the RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Instances are built only by bind, after all nine lookups succeed, so no field of an existing
 * instance is null.
 */
public final class BottomsheetSortingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBestSelling;

  @NonNull
  public final ImageView ivNewArriaval;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final RelativeLayout relvBestSelling;

  @NonNull
  public final RelativeLayout relvNewArriavls;

  @NonNull
  public final RelativeLayout relvPrice;

  @NonNull
  public final TextView txtBestSelling;

  @NonNull
  public final TextView txtNewArriaval;

  @NonNull
  public final TextView txtPrice;

  /**
   * Only callable from inside the class, which here means from bind, so every argument is a view
   * that bind has already found non-null; it stores the references without further checks.
   */
  private BottomsheetSortingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBestSelling, @NonNull ImageView ivNewArriaval,
      @NonNull ImageView ivPrice, @NonNull RelativeLayout relvBestSelling,
      @NonNull RelativeLayout relvNewArriavls, @NonNull RelativeLayout relvPrice,
      @NonNull TextView txtBestSelling, @NonNull TextView txtNewArriaval,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.ivBestSelling = ivBestSelling;
    this.ivNewArriaval = ivNewArriaval;
    this.ivPrice = ivPrice;
    this.relvBestSelling = relvBestSelling;
    this.relvNewArriavls = relvNewArriavls;
    this.relvPrice = relvPrice;
    this.txtBestSelling = txtBestSelling;
    this.txtNewArriaval = txtNewArriaval;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams built for them, and the
    // tree is not attached anywhere; the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from its layout_
    // attributes, but attachToRoot stays false, so attaching happens only below, under the
    // caller's flag.
    View root = inflater.inflate(R.layout.bottomsheet_sorting, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, so a
      // parent is required whenever the flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSortingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id first, so when a break leaves the block id still holds the one that
    // failed; for example, if ivPrice is absent, the two image lookups before it pass and the
    // message names ivPrice, whatever else after it is also missing.
    missingId: {
      id = R.id.ivBestSelling;
      ImageView ivBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (ivBestSelling == null) {
        break missingId;
      }

      id = R.id.ivNewArriaval;
      ImageView ivNewArriaval = ViewBindings.findChildViewById(rootView, id);
      if (ivNewArriaval == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.relvBestSelling;
      RelativeLayout relvBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (relvBestSelling == null) {
        break missingId;
      }

      id = R.id.relvNewArriavls;
      RelativeLayout relvNewArriavls = ViewBindings.findChildViewById(rootView, id);
      if (relvNewArriavls == null) {
        break missingId;
      }

      id = R.id.relvPrice;
      RelativeLayout relvPrice = ViewBindings.findChildViewById(rootView, id);
      if (relvPrice == null) {
        break missingId;
      }

      id = R.id.txtBestSelling;
      TextView txtBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (txtBestSelling == null) {
        break missingId;
      }

      id = R.id.txtNewArriaval;
      TextView txtNewArriaval = ViewBindings.findChildViewById(rootView, id);
      if (txtNewArriaval == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException, even though every child was found.
      return new BottomsheetSortingBinding((RelativeLayout) rootView, ivBestSelling, ivNewArriaval,
          ivPrice, relvBestSelling, relvNewArriavls, relvPrice, txtBestSelling, txtNewArriaval,
          txtPrice);
    }
    // Reached only through a break, never after the return above; getResourceName turns the
    // failing int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
