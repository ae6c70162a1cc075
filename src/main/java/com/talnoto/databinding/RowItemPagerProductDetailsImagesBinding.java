/*
 * Binds the pager page for product detail images: a RelativeLayout root holding a zoomable
 * TouchImageView, a tag TextView and an inner RelativeLayout. inflate builds the view tree and
 * hands it to bind. bind finds each child by id, stops at the first one absent, and only then
 * creates the binding, so every public field is non-null once construction succeeds.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;
import com.ortiz.touchview.TouchImageView;

public final class RowItemPagerProductDetailsImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivPhoto;

  @NonNull
  public final TextView ivTags;

  @NonNull
  public final RelativeLayout relvBG;

  private RowItemPagerProductDetailsImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView ivPhoto, @NonNull TextView ivTags, @NonNull RelativeLayout relvBG) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.relvBG = relvBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPagerProductDetailsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPagerProductDetailsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_item_pager_product_details_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPagerProductDetailsImagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // Lookup order is ivPhoto, ivTags, relvBG. With ivPhoto present and ivTags absent, the block
    // exits at the second check and relvBG is not searched.
    missingId: {
      id = R.id.ivPhoto;
      TouchImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTags;
      TextView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.relvBG;
      RelativeLayout relvBG = ViewBindings.findChildViewById(rootView, id);
      if (relvBG == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new RowItemPagerProductDetailsImagesBinding((RelativeLayout) rootView, ivPhoto, ivTags,
          relvBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
