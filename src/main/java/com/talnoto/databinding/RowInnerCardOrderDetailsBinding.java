/*
 * Wraps an inflated row_inner_card_order_details layout rooted at a CardView and exposes its one
 * image view and four text views as fields. inflate inflates the layout and passes the root to
 * bind. bind looks up the five ids in order and returns a new instance only if every one is found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowInnerCardOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivJewelly;

  @NonNull
  public final TextView tvApprovequantity;

  @NonNull
  public final TextView tvJwelleryName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStock;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private RowInnerCardOrderDetailsBinding(@NonNull CardView rootView, @NonNull ImageView ivJewelly,
      @NonNull TextView tvApprovequantity, @NonNull TextView tvJwelleryName,
      @NonNull TextView tvQuantity, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivJewelly = ivJewelly;
    this.tvApprovequantity = tvApprovequantity;
    this.tvJwelleryName = tvJwelleryName;
    this.tvQuantity = tvQuantity;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned CardView is detached and has no container layout
   * params.
   */
  @NonNull
  public static RowInnerCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInnerCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the returned view as the
    // layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.row_inner_card_order_details, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInnerCardOrderDetailsBinding bind(@NonNull View rootView) {
    // id records the id being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_jewelly;
      ImageView ivJewelly = ViewBindings.findChildViewById(rootView, id);
      if (ivJewelly == null) {
        break missingId;
      }

      id = R.id.tv_approvequantity;
      TextView tvApprovequantity = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovequantity == null) {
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

      // Reached only after all five lookups succeed. The root must be a CardView or the cast
      // throws ClassCastException.
      return new RowInnerCardOrderDetailsBinding((CardView) rootView, ivJewelly, tvApprovequantity,
          tvJwelleryName, tvQuantity, tvStock);
    }
    // Example: if iv_jewelly is found but tv_approvequantity is not, id is
    // R.id.tv_approvequantity, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
