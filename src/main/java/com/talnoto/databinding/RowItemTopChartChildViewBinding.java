/*
 * Binds the top chart child row: a LinearLayout root containing a picture CardView, a photo, a
 * header and a sub-header. inflate builds the tree and passes it to bind. bind finds the four
 * children by id in order, sets linParent to the root itself, and constructs the binding only once
 * every lookup has succeeded. A missing child stops the call with a NullPointerException naming
 * that child.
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

public final class RowItemTopChartChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Refers to the root, the same object getRoot() returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubHeader;

  private RowItemTopChartChildViewBinding(@NonNull LinearLayout rootView,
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
  public static RowItemTopChartChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTopChartChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true the root is added to parent below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.row_item_top_chart_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTopChartChildViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // cardPic is searched first, then ivPhoto. With cardPic absent the block exits at once and no
    // other view is searched.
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

      // Casting without a check means a root that is not a LinearLayout throws ClassCastException
      // here, after cardPic and ivPhoto were already found.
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

      return new RowItemTopChartChildViewBinding((LinearLayout) rootView, cardPic, ivPhoto,
          linParent, txtHeader, txtSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
