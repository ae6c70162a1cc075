/*
 * Binds the row_top_pickups_bbottom_view layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds three children by id and uses
 * the root itself as linParet. It throws with the name of the first id it cannot find, so all
 * fields of a returned binding are set.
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

public final class RowTopPickupsBbottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linChild;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout linParet;

  @NonNull
  public final TextView txtProduct;

  private RowTopPickupsBbottomViewBinding(@NonNull LinearLayout rootView,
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
  public static RowTopPickupsBbottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopPickupsBbottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_top_pickups_bbottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopPickupsBbottomViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in this fixed order and each sets id first, so a break reports the first missing
    // child; linParet has no lookup and never causes the exception.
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

      // Taken from the root with no id check; a root that is not a LinearLayout fails here with
      // ClassCastException before txtProduct is looked up.
      LinearLayout linParet = (LinearLayout) rootView;

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      return new RowTopPickupsBbottomViewBinding((LinearLayout) rootView, ivPhoto, linChild,
          linParet, txtProduct);
    }
    // The message names the id left in id by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
