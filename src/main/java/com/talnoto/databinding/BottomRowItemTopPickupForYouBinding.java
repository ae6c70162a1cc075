/*
 * Binds a layout whose LinearLayout root contains an image, an inner LinearLayout and a text view.
 * inflate creates the view tree and calls bind. bind looks up the three children by id, reports
 * the first absent one in a NullPointerException, and otherwise builds the binding.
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

public final class BottomRowItemTopPickupForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linChild;

  /**
   * Refers to the same object as rootView, since bind sets both from the root view.
   */
  @NonNull
  public final LinearLayout linParet;

  @NonNull
  public final TextView txtProduct;

  private BottomRowItemTopPickupForYouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout linChild, @NonNull LinearLayout linParet,
      @NonNull TextView txtProduct) {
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
  public static BottomRowItemTopPickupForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRowItemTopPickupForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false keeps the returned
    // view the root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_row_item_top_pickup_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRowItemTopPickupForYouBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A break jumps to the error path with id still naming the lookup that failed.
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

      // Not looked up: findChildViewById searches only below the root, so this view is taken from
      // the root itself by cast. It needs no null check because rootView is non-null.
      LinearLayout linParet = (LinearLayout) rootView;

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      return new BottomRowItemTopPickupForYouBinding((LinearLayout) rootView, ivPhoto, linChild,
          linParet, txtProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
