/*
 * Wraps the similar and restock product card: a CardView root holding the picture, heart and tag
 * icons, price, discount, colour count and buy-now views. inflate builds the layout and bind
 * checks it. bind fills twelve of the thirteen public fields through id lookups in a fixed order,
 * and sets cardParent to the root itself, so cardParent and getRoot() are the same object. The
 * first missing child aborts with a NullPointerException naming it, so a returned binding has no
 * null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemSimilarNRestockProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; bind assigns it from the root without searching.
   */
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
  public final LinearLayout linearBuyNow;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtNoOfColor;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductId;

  private RowItemSimilarNRestockProductBinding(@NonNull CardView rootView,
      @NonNull CardView cardParent, @NonNull RelativeLayout cardPic,
      @NonNull LinearLayout discountLinearLayout, @NonNull ImageView ivHeart,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTags, @NonNull LinearLayout linearBuyNow,
      @NonNull TextView txtActualPrice, @NonNull TextView txtBuyNow, @NonNull TextView txtDiscount,
      @NonNull TextView txtNoOfColor, @NonNull TextView txtPrice, @NonNull TextView txtProductId) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.discountLinearLayout = discountLinearLayout;
    this.ivHeart = ivHeart;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.linearBuyNow = linearBuyNow;
    this.txtActualPrice = txtActualPrice;
    this.txtBuyNow = txtBuyNow;
    this.txtDiscount = txtDiscount;
    this.txtNoOfColor = txtNoOfColor;
    this.txtPrice = txtPrice;
    this.txtProductId = txtProductId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that cardParent exposes.
    return rootView;
  }

  @NonNull
  public static RowItemSimilarNRestockProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSimilarNRestockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToRoot false. The root is added by
    // addView afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_similar_n_restock_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSimilarNRestockProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // cardParent is set before any lookup. A wrong root type therefore fails with
    // ClassCastException before id is ever assigned or read.
    missingId: {
      CardView cardParent = (CardView) rootView;

      // The twelve lookups run in field order and stop at the first null. For example, if only
      // txtDiscount is missing, eight views are found, the ninth check breaks out, and
      // txtNoOfColor, txtPrice and txtProductId are never searched.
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
      // The generic lookup takes ImageView from the assignment. A view with this id of an
      // unrelated type would fail with ClassCastException here rather than returning null.
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.linearBuyNow;
      LinearLayout linearBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (linearBuyNow == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtBuyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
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

      return new RowItemSimilarNRestockProductBinding((CardView) rootView, cardParent, cardPic,
          discountLinearLayout, ivHeart, ivPhoto, ivTags, linearBuyNow, txtActualPrice, txtBuyNow,
          txtDiscount, txtNoOfColor, txtPrice, txtProductId);
    }
    // This is reached only by a break, when id names the first child not found. Cast failures
    // never reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
