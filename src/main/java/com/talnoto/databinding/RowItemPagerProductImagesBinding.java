/*
 * Holds typed references to the product image pager page: a RelativeLayout root with a zoomable
 * TouchImageView and a product name TextView. inflate builds the views and bind checks that both
 * children exist before the constructor runs. As a result, neither field can be null in a finished
 * binding.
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

public final class RowItemPagerProductImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivPhoto;

  @NonNull
  public final TextView tvProductName;

  private RowItemPagerProductImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView ivPhoto, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPagerProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent and no attaching. The caller is left to place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPagerProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_pager_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPagerProductImagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // ivPhoto is checked first, so if both children are missing the exception names ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      TouchImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Both children were found at this point. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top element has another type.
      return new RowItemPagerProductImagesBinding((RelativeLayout) rootView, ivPhoto, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
