/*
 * Wraps an inflated row_inner_card layout whose root is a CardView and exposes nine child views:
 * three image views, four text views, a LinearLayout and a plain View. Instances come only from
 * bind, called either directly or through inflate, which inflates the layout first. bind checks
 * each id in turn and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowInnerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout colorLinear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivJewelly;

  @NonNull
  public final TextView jewelleryValidation;

  @NonNull
  public final TextView tvJwelleryName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStock;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast, and the lookup
   * accepts any view type for this id.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private RowInnerCardBinding(@NonNull CardView rootView, @NonNull LinearLayout colorLinear,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivJewelly,
      @NonNull TextView jewelleryValidation, @NonNull TextView tvJwelleryName,
      @NonNull TextView tvQuantity, @NonNull TextView tvStock, @NonNull View view) {
    this.rootView = rootView;
    this.colorLinear = colorLinear;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivJewelly = ivJewelly;
    this.jewelleryValidation = jewelleryValidation;
    this.tvJwelleryName = tvJwelleryName;
    this.tvQuantity = tvQuantity;
    this.tvStock = tvStock;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attachment, so the returned root has no parent and
   * no container layout params.
   */
  @NonNull
  public static RowInnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the returned view is the layout's
    // CardView root rather than the parent.
    View root = inflater.inflate(R.layout.row_inner_card, parent, false);
    // A null parent with attachToParent true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInnerCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves id naming the view that was absent.
    int id;
    missingId: {
      // The resource ids use underscore names, such as R.id.color_linear for colorLinear. The
      // order of the lookups below decides which missing id is reported.
      id = R.id.color_linear;
      LinearLayout colorLinear = ViewBindings.findChildViewById(rootView, id);
      if (colorLinear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_jewelly;
      ImageView ivJewelly = ViewBindings.findChildViewById(rootView, id);
      if (ivJewelly == null) {
        break missingId;
      }

      id = R.id.jewellery_validation;
      TextView jewelleryValidation = ViewBindings.findChildViewById(rootView, id);
      if (jewelleryValidation == null) {
        break missingId;
      }

      id = R.id.tv_jwellery_name;
      TextView tvJwelleryName = ViewBindings.findChildViewById(rootView, id);
      if (tvJwelleryName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a CardView root and otherwise throws ClassCastException.
      return new RowInnerCardBinding((CardView) rootView, colorLinear, ivDelete, ivEdit, ivJewelly,
          jewelleryValidation, tvJwelleryName, tvQuantity, tvStock, view);
    }
    // Example: if the first four lookups succeed but jewellery_validation is absent, the break
    // leaves id equal to R.id.jewellery_validation, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
