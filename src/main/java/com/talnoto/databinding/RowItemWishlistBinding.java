/*
 * Binds a wishlist row layout, with a ConstraintLayout root, to sixteen typed child references.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each child by id in field order and returns a holder only when all sixteen are found.
 * The first missing one aborts with a NullPointerException naming its resource. No field refers to
 * the root itself; getRoot() is the only way to reach it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Every public field is final and set once by the private constructor. Since bind is the only path
 * to the constructor, every field of any holder points at a real view.
 */
public final class RowItemWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, not a button class, so code using it gets only LinearLayout and
   * View behaviour.
   */
  @NonNull
  public final LinearLayout btnBuyNow;

  @NonNull
  public final CardView cardParent;

  /**
   * Typed as LinearLayout even though cardParent is the CardView. Swapping the two types in the
   * layout would make the lookups below return the wrong class.
   */
  @NonNull
  public final LinearLayout cardPic;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linNotify;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductColors;

  @NonNull
  public final TextView txtSKU;

  private RowItemWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBuyNow, @NonNull CardView cardParent, @NonNull LinearLayout cardPic,
      @NonNull LinearLayout discountLinearLayout, @NonNull ImageView imgDelete,
      @NonNull ImageView imgLike, @NonNull ImageView imgProduct, @NonNull ImageView ivTags,
      @NonNull LinearLayout linDiscountValue, @NonNull LinearLayout linNotify,
      @NonNull TextView tvNotify, @NonNull TextView txtActualPrice, @NonNull TextView txtDiscount,
      @NonNull TextView txtPrice, @NonNull TextView txtProductColors, @NonNull TextView txtSKU) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.discountLinearLayout = discountLinearLayout;
    this.imgDelete = imgDelete;
    this.imgLike = imgLike;
    this.imgProduct = imgProduct;
    this.ivTags = ivTags;
    this.linDiscountValue = linDiscountValue;
    this.linNotify = linNotify;
    this.tvNotify = tvNotify;
    this.txtActualPrice = txtActualPrice;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
    this.txtProductColors = txtProductColors;
    this.txtSKU = txtSKU;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. The row is returned detached, without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the View returned here is always the row
    // root that bind expects. attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.row_item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sixteen lookups are ordered btnBuyNow through txtSKU. If, for example, imgLike, tvNotify
    // and txtSKU are all missing, id still holds R.id.imgLike at the break because the later
    // assignments never run. The error then names imgLike alone, and fixing it can reveal the next
    // missing id on the following run.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it identifies exactly the view
      // that was just found missing.
      id = R.id.btnBuyNow;
      LinearLayout btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.cardPic;
      LinearLayout cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.discountLinearLayout;
      LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.ivTags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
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

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductColors;
      TextView txtProductColors = ViewBindings.findChildViewById(rootView, id);
      if (txtProductColors == null) {
        break missingId;
      }

      id = R.id.txtSKU;
      TextView txtSKU = ViewBindings.findChildViewById(rootView, id);
      if (txtSKU == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded. A root of another
      // type therefore fails here with ClassCastException, not with the missing-view error.
      return new RowItemWishlistBinding((ConstraintLayout) rootView, btnBuyNow, cardParent, cardPic,
          discountLinearLayout, imgDelete, imgLike, imgProduct, ivTags, linDiscountValue, linNotify,
          tvNotify, txtActualPrice, txtDiscount, txtPrice, txtProductColors, txtSKU);
    }
    // This is reached only through a break, so id is always assigned. getResourceName turns the
    // int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
