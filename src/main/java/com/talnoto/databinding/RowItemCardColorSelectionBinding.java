/*
 * Wraps the row_item_card_color_selection layout, whose root is a LinearLayout, and holds typed
 * references to thirteen views inside it. Both inflate overloads end in bind. bind looks each view
 * up by id in a fixed order and calls the private constructor only when every lookup has
 * succeeded. As a result each public field of a returned binding is non-null, and a layout lacking
 * any of these ids fails at once with a NullPointerException naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.talnoto.R;

public final class RowItemCardColorSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCount;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final RelativeLayout cardPic;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivblur;

  @NonNull
  public final LinearLayout linNotify;

  @NonNull
  public final LinearLayout linStocks;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtSelectedQuantity;

  @NonNull
  public final TextView txtTotalStock;

  private RowItemCardColorSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCount, @NonNull MaterialCardView cardParent,
      @NonNull RelativeLayout cardPic, @NonNull ImageView ivPhoto, @NonNull ImageView ivTags,
      @NonNull ImageView ivTick, @NonNull ImageView ivblur, @NonNull LinearLayout linNotify,
      @NonNull LinearLayout linStocks, @NonNull TextView tvNotify, @NonNull TextView txtColor,
      @NonNull TextView txtSelectedQuantity, @NonNull TextView txtTotalStock) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.ivTick = ivTick;
    this.ivblur = ivblur;
    this.linNotify = linNotify;
    this.linStocks = linStocks;
    this.tvNotify = tvNotify;
    this.txtColor = txtColor;
    this.txtSelectedQuantity = txtSelectedQuantity;
    this.txtTotalStock = txtTotalStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCardColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCardColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the XML root's layout_ attributes become LayoutParams of the
    // parent's type. attachToRoot stays false so that inflate returns the inflated LinearLayout
    // rather than the parent, because bind then casts that view.
    View root = inflater.inflate(R.layout.row_item_card_color_selection, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCardColorSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the view that was
    // not found. For example, if ivTags and txtColor were both absent, the checks stop at ivTags
    // and the exception names that id without ever reaching txtColor.
    missingId: {
      id = R.id.cardCount;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id on the root LinearLayout would not satisfy any of these lookups.
      CardView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.cardParent;
      MaterialCardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.cardPic;
      RelativeLayout cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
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

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivblur;
      ImageView ivblur = ViewBindings.findChildViewById(rootView, id);
      if (ivblur == null) {
        break missingId;
      }

      id = R.id.linNotify;
      LinearLayout linNotify = ViewBindings.findChildViewById(rootView, id);
      if (linNotify == null) {
        break missingId;
      }

      id = R.id.linStocks;
      LinearLayout linStocks = ViewBindings.findChildViewById(rootView, id);
      if (linStocks == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtSelectedQuantity;
      TextView txtSelectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedQuantity == null) {
        break missingId;
      }

      id = R.id.txtTotalStock;
      TextView txtTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every lookup succeeded.
      return new RowItemCardColorSelectionBinding((LinearLayout) rootView, cardCount, cardParent,
          cardPic, ivPhoto, ivTags, ivTick, ivblur, linNotify, linStocks, tvNotify, txtColor,
          txtSelectedQuantity, txtTotalStock);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
