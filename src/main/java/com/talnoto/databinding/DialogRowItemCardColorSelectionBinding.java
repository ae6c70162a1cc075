/*
 * Wraps the dialog_row_item_card_color_selection layout in a typed holder. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by ID and passes them all to
 * the private constructor. The result exposes a card, an image area with four ImageViews, a
 * LinearLayout and two TextViews as final fields, so callers reach them without further lookups. A
 * holder can only be created through inflate or bind, and bind throws instead of returning a
 * holder that lacks a view.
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

import com.google.android.material.card.MaterialCardView;
import com.talnoto.R;

public final class DialogRowItemCardColorSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout linStocks;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtTotalStock;

  private DialogRowItemCardColorSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardParent, @NonNull RelativeLayout cardPic,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTags, @NonNull ImageView ivTick,
      @NonNull ImageView ivblur, @NonNull LinearLayout linStocks, @NonNull TextView txtColor,
      @NonNull TextView txtTotalStock) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.ivTick = ivTick;
    this.ivblur = ivblur;
    this.linStocks = linStocks;
    this.txtColor = txtColor;
    this.txtTotalStock = txtTotalStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRowItemCardColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRowItemCardColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the layout root itself rather than the parent; a
    // given parent only supplies layout params. Attaching is done below by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_row_item_card_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRowItemCardColorSelectionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    missingId: {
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

      id = R.id.linStocks;
      LinearLayout linStocks = ViewBindings.findChildViewById(rootView, id);
      if (linStocks == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtTotalStock;
      TextView txtTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStock == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException rather than the missing-view error.
      return new DialogRowItemCardColorSelectionBinding((LinearLayout) rootView, cardParent,
          cardPic, ivPhoto, ivTags, ivTick, ivblur, linStocks, txtColor, txtTotalStock);
    }
    // id still holds the ID whose lookup failed. For example, if cardParent is found but cardPic
    // is not, the block is left with id equal to R.id.cardPic, and the message carries that
    // resource's full name in package:id/cardPic form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
