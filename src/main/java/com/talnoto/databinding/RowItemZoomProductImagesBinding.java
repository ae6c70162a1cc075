/*
 * Holds the two views of a zoomed product image row. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up ivPhoto then
 * tvProductName and casts the root to RelativeLayout. Either child missing ends bind with a
 * NullPointerException naming that id, so a holder always has both views.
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

public final class RowItemZoomProductImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvProductName;

  private RowItemZoomProductImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvProductName) {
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
  public static RowItemZoomProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemZoomProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so that the row root, not the parent, comes back for bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_zoom_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemZoomProductImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With both children absent, id is R.id.ivPhoto at the break, because the tvProductName lookup
    // never runs.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups. A root of another type passes the id
      // checks and then throws ClassCastException.
      return new RowItemZoomProductImagesBinding((RelativeLayout) rootView, ivPhoto, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
