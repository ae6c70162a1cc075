/*
 * Wraps a pickup row layout in a holder of typed view references. The inflate overloads inflate
 * the layout, optionally attach it, and pass the root to bind, which resolves ivPhoto, linChild
 * and txtProduct by id. linParet is the root LinearLayout itself and is not a separate child. A
 * missing child ends bind with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemTopPickupForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linChild;

  @NonNull
  public final LinearLayout linParet;

  @NonNull
  public final TextView txtProduct;

  private RowItemTopPickupForYouBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout linChild, @NonNull LinearLayout linParet, @NonNull TextView txtProduct) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.linChild = linChild;
    this.linParet = linParet;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTopPickupForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTopPickupForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that bind receives the row root. If attachToParent is true,
    // parent must be non-null because the root is added to it right after.
    View root = inflater.inflate(R.layout.row_item_top_pickup_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTopPickupForYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as ivPhoto, linChild, txtProduct. The id left in id at the break is the first
    // one not found, and that is the id reported below.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.linChild;
      LinearLayout linChild = ViewBindings.findChildViewById(rootView, id);
      if (linChild == null) {
        break missingId;
      }

      // Cast instead of a lookup, so linParet and getRoot() are the same object. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout linParet = (LinearLayout) rootView;

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      return new RowItemTopPickupForYouBinding((LinearLayout) rootView, ivPhoto, linChild,
          linParet, txtProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
