/*
 * Binds the item_card_drawer_category_menu layout. ivArrow, linDiscountValue, txtCategoryName and
 * txtDiscount are found beneath a RelativeLayout root, and relvParent is that root. inflate
 * creates the tree and delegates to bind. bind either returns a holder with all six fields set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemCardDrawerCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final RelativeLayout relvParent;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtDiscount;

  private ItemCardDrawerCategoryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout linDiscountValue,
      @NonNull RelativeLayout relvParent, @NonNull TextView txtCategoryName,
      @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.linDiscountValue = linDiscountValue;
    this.relvParent = relvParent;
    this.txtCategoryName = txtCategoryName;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDrawerCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDrawerCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the view is attached by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_card_drawer_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDrawerCategoryMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The view found under this id is cast to LinearLayout at assignment. A different widget
      // type with this id fails with a ClassCastException rather than the missing-view message.
      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
        break missingId;
      }

      // relvParent is the same object as rootView, so no id lookup or break happens for it.
      RelativeLayout relvParent = (RelativeLayout) rootView;

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      return new ItemCardDrawerCategoryMenuBinding((RelativeLayout) rootView, ivArrow,
          linDiscountValue, relvParent, txtCategoryName, txtDiscount);
    }
    // id holds the first failed lookup; for example, if only txtDiscount is missing, the message
    // names txtDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
