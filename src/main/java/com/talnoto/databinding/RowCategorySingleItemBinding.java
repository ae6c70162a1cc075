/*
 * Wraps one inflated row_category_single_item layout and holds typed references to its
 * ConstraintLayout root and fourteen child views. A caller either calls inflate, which inflates
 * the layout and passes the new root to bind, or calls bind on a view it already holds. bind looks
 * up each child id in a fixed order and builds the object only once all of them are found. The
 * first missing id ends the lookup with a NullPointerException that names it. Every field points
 * into the same view tree that getRoot returns, and none can be reassigned after construction.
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

public final class RowCategorySingleItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's root must be that type.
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
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductId;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private RowCategorySingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParent, @NonNull RelativeLayout cardPic,
      @NonNull LinearLayout discountLinearLayout, @NonNull ImageView ivHeart,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTags, @NonNull LinearLayout linBuyNow,
      @NonNull LinearLayout linNotify, @NonNull TextView tvNotify, @NonNull TextView txtActualPrice,
      @NonNull TextView txtDiscount, @NonNull TextView txtNoOfColor, @NonNull TextView txtPrice,
      @NonNull TextView txtProductId) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.discountLinearLayout = discountLinearLayout;
    this.ivHeart = ivHeart;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.linBuyNow = linBuyNow;
    this.linNotify = linNotify;
    this.tvNotify = tvNotify;
    this.txtActualPrice = txtActualPrice;
    this.txtDiscount = txtDiscount;
    this.txtNoOfColor = txtNoOfColor;
    this.txtPrice = txtPrice;
    this.txtProductId = txtProductId;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout, so it can be handed to a
   * container or a list row holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. It behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static RowCategorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Passing
    // false for attachment makes inflate return the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.row_category_single_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategorySingleItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the code after the block can name it.
    int id;
    // Lookups run in this order and the first null breaks out of the block. Only that one id is
    // reported, even if later ones are also missing.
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

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RowCategorySingleItemBinding((ConstraintLayout) rootView, cardParent, cardPic,
          discountLinearLayout, ivHeart, ivPhoto, ivTags, linBuyNow, linNotify, tvNotify,
          txtActualPrice, txtDiscount, txtNoOfColor, txtPrice, txtProductId);
    }
    // Example: if cardParent and cardPic are found but discountLinearLayout is not, id is
    // R.id.discountLinearLayout. getResourceName then returns a name of the form
    // package:id/discountLinearLayout, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
