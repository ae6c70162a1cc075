/*
 * Binds the item_card_drawer_category_app_menu layout. It holds ivArrow, ivIcon and
 * txtCategoryName, found under the RelativeLayout root, and relvParent, which is that root.
 * inflate builds the tree, and bind checks the views in field order, throwing a
 * NullPointerException with the resource name of the first one absent.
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

public final class ItemCardDrawerCategoryAppMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relvParent;

  @NonNull
  public final TextView txtCategoryName;

  private ItemCardDrawerCategoryAppMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull RelativeLayout relvParent,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.relvParent = relvParent;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDrawerCategoryAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attach, with the root returned on
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDrawerCategoryAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root is returned. parent, if non-null, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_card_drawer_category_app_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDrawerCategoryAppMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with ivArrow present but ivIcon absent, the break leaves id at R.id.ivIcon and
    // txtCategoryName is never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up among its children. The cast
      // fails if the root is not a RelativeLayout.
      RelativeLayout relvParent = (RelativeLayout) rootView;

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new ItemCardDrawerCategoryAppMenuBinding((RelativeLayout) rootView, ivArrow, ivIcon,
          relvParent, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
