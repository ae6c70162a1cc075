/*
 * Turns a chart row layout into a holder of typed view references. Both inflate overloads inflate
 * the layout, optionally add it to a parent, and hand the root to bind. bind looks up each
 * required child by id and builds the holder. The root LinearLayout is also exposed as linParent,
 * so linParent and getRoot() return one object. If a required child is absent, bind throws a
 * NullPointerException naming the first missing id, so a half-filled holder is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemTopChartParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubHeader;

  private RowItemTopChartParentViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPic, @NonNull ImageView ivPhoto, @NonNull LinearLayout linParent,
      @NonNull TextView txtHeader, @NonNull TextView txtSubHeader) {
    this.rootView = rootView;
    this.cardPic = cardPic;
    this.ivPhoto = ivPhoto;
    this.linParent = linParent;
    this.txtHeader = txtHeader;
    this.txtSubHeader = txtSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTopChartParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTopChartParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the returned View is the row root and not the
    // parent. The parent, when given, only supplies layout params. When attachToParent is true the
    // caller must pass a non-null parent, because the root is added to it next.
    View root = inflater.inflate(R.layout.row_item_top_chart_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTopChartParentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cardPic, ivPhoto, txtHeader, txtSubHeader. If ivPhoto and
    // txtSubHeader are both absent, id still holds R.id.ivPhoto at the break, so the error names
    // ivPhoto.
    missingId: {
      id = R.id.cardPic;
      CardView cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // This takes no id lookup. The root itself is cast, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout linParent = (LinearLayout) rootView;

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtSubHeader;
      TextView txtSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeader == null) {
        break missingId;
      }

      return new RowItemTopChartParentViewBinding((LinearLayout) rootView, cardPic, ivPhoto,
          linParent, txtHeader, txtSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
