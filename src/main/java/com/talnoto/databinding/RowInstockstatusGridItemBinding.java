/*
 * Wraps an inflated row_instockstatus_grid_item layout rooted at a ConstraintLayout and exposes
 * sixteen child views. It has the same fields as RowCategorySingleItemBinding plus linDismiss and
 * txtNotiTriggeredDate. A caller gets an instance from inflate, which inflates the layout and
 * hands its root to bind, or by calling bind on an existing view. bind looks up each id in a fixed
 * order and constructs the object only when every view is present. The first absent id is reported
 * in a NullPointerException, and no instance is created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowInstockstatusGridItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind's cast requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout cardPic;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final LinearLayout linBuyNow;

  @NonNull
  public final LinearLayout linDismiss;

  @NonNull
  public final LinearLayout linNotify;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtNoOfColor;

  @NonNull
  public final TextView txtNotiTriggeredDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductId;

  /**
   * The argument order must match the call in bind. Swapping two arguments of the same type, such
   * as txtPrice and txtProductId, would still compile but would bind each field to the other view.
   */
  private RowInstockstatusGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParent, @NonNull RelativeLayout cardPic,
      @NonNull LinearLayout discountLinearLayout, @NonNull ImageView ivHeart,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTags, @NonNull LinearLayout linBuyNow,
      @NonNull LinearLayout linDismiss, @NonNull LinearLayout linNotify, @NonNull TextView tvNotify,
      @NonNull TextView txtActualPrice, @NonNull TextView txtDiscount,
      @NonNull TextView txtNoOfColor, @NonNull TextView txtNotiTriggeredDate,
      @NonNull TextView txtPrice, @NonNull TextView txtProductId) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.discountLinearLayout = discountLinearLayout;
    this.ivHeart = ivHeart;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.linBuyNow = linBuyNow;
    this.linDismiss = linDismiss;
    this.linNotify = linNotify;
    this.tvNotify = tvNotify;
    this.txtActualPrice = txtActualPrice;
    this.txtDiscount = txtDiscount;
    this.txtNoOfColor = txtNoOfColor;
    this.txtNotiTriggeredDate = txtNotiTriggeredDate;
    this.txtPrice = txtPrice;
    this.txtProductId = txtProductId;
  }

  /**
   * Returns the root passed to bind. It is the parent of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is left without a parent or container
   * layout params.
   */
  @NonNull
  public static RowInstockstatusGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstockstatusGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view and makes it return the layout's root
    // instead of the parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.row_instockstatus_grid_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstockstatusGridItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id identifies the view that was
    // not found.
    int id;
    // The lookups run in this order, and only the first missing id is reported, even when several
    // are absent.
    missingId: {
      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.cardPic;
      RelativeLayout cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.discountLinearLayout;
      LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.linBuyNow;
      LinearLayout linBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (linBuyNow == null) {
        break missingId;
      }

      // linDismiss is checked between linBuyNow and linNotify, so if it is missing it is reported
      // ahead of any later id.
      id = R.id.linDismiss;
      LinearLayout linDismiss = ViewBindings.findChildViewById(rootView, id);
      if (linDismiss == null) {
        break missingId;
      }

      id = R.id.linNotify;
      LinearLayout linNotify = ViewBindings.findChildViewById(rootView, id);
      if (linNotify == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtNoOfColor;
      TextView txtNoOfColor = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfColor == null) {
        break missingId;
      }

      id = R.id.txtNotiTriggeredDate;
      TextView txtNotiTriggeredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNotiTriggeredDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductId;
      TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductId == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowInstockstatusGridItemBinding((ConstraintLayout) rootView, cardParent, cardPic,
          discountLinearLayout, ivHeart, ivPhoto, ivTags, linBuyNow, linDismiss, linNotify,
          tvNotify, txtActualPrice, txtDiscount, txtNoOfColor, txtNotiTriggeredDate, txtPrice,
          txtProductId);
    }
    // Example: if every lookup up to txtNoOfColor succeeds but txtNotiTriggeredDate is missing, id
    // is R.id.txtNotiTriggeredDate, and its name of the form package:id/txtNotiTriggeredDate ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
