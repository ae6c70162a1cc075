/*
 * Binds the layout_discount_banner layout: a RelativeLayout root with an arrow image, a discount
 * container, an inner RelativeLayout and two text views. Both inflate overloads defer to bind.
 * bind looks up five children by ID, throws on the first one missing, and stores the root twice,
 * as rootView and as relvSalesCornerBanner. The private constructor only copies the checked
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class LayoutDiscountBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relvSalesCornerBanner;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtDiscount;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private LayoutDiscountBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linDiscountValue, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relvSalesCornerBanner, @NonNull TextView txtCategoryName,
      @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.linDiscountValue = linDiscountValue;
    this.relativeParent = relativeParent;
    this.relvSalesCornerBanner = relvSalesCornerBanner;
    this.txtCategoryName = txtCategoryName;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_discount_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountBannerBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // These first lookups run before the root's type is checked, so a missing ivArrow is reported
    // even when the root is not a RelativeLayout.
    id = R.id.ivArrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow == null) {
      // Builds a message ending in :id/ivArrow from the numeric ID so the failing view can be
      // identified.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.linDiscountValue;
    LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
    if (linDiscountValue == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.relativeParent;
    // relativeParent is a child RelativeLayout found by ID and is distinct from the root, since
    // findChildViewById does not match the root itself.
    RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
    if (relativeParent == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // relvSalesCornerBanner is the root itself, so it needs no lookup or null check; a root that
    // is not a RelativeLayout throws ClassCastException here, after the first three lookups.
    RelativeLayout relvSalesCornerBanner = (RelativeLayout) rootView;
    id = R.id.txtCategoryName;
    TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
    if (txtCategoryName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtDiscount;
    TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
    if (txtDiscount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same root object fills both rootView and relvSalesCornerBanner.
    return new LayoutDiscountBannerBinding((RelativeLayout) rootView, ivArrow, linDiscountValue,
        relativeParent, relvSalesCornerBanner, txtCategoryName, txtDiscount);
  }
}
