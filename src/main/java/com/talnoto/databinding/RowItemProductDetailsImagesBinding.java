/*
 * Gives typed access to the product detail image row: a RelativeLayout root holding the photo, a
 * tag text, a zoom image, an inner RelativeLayout and a cart image. The inflate overloads build
 * the layout and pass the root to bind. bind looks up the five children one at a time in a fixed
 * order and constructs the object only after all of them are found. The first missing child stops
 * the sequence and is reported by name in a NullPointerException.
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

public final class RowItemProductDetailsImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView ivTags;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final RelativeLayout relvBG;

  @NonNull
  public final ImageView toolbarCart;

  private RowItemProductDetailsImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView ivTags, @NonNull ImageView ivZoom,
      @NonNull RelativeLayout relvBG, @NonNull ImageView toolbarCart) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.ivZoom = ivZoom;
    this.relvBG = relvBG;
    this.toolbarCart = toolbarCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProductDetailsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProductDetailsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only informs layout params. Attaching happens
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_product_details_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProductDetailsImagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // The five lookups run in field order. For example, if ivZoom is the only absent view, ivPhoto
    // and ivTags are found, the third check breaks out, and relvBG and toolbarCart are never
    // searched.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTags;
      TextView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.relvBG;
      RelativeLayout relvBG = ViewBindings.findChildViewById(rootView, id);
      if (relvBG == null) {
        break missingId;
      }

      id = R.id.toolbarCart;
      ImageView toolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCart == null) {
        break missingId;
      }

      return new RowItemProductDetailsImagesBinding((RelativeLayout) rootView, ivPhoto, ivTags,
          ivZoom, relvBG, toolbarCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
