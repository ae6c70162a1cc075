/*
 * Binds the search suggestion row: a LinearLayout root that holds delete, most-searched and recent
 * icons, a placeholder view and the search text. inflate builds the tree and calls bind, which
 * finds each child by id, stops at the first absent one, and then builds the binding. llItem is
 * not looked up because it is the root itself, so llItem and getRoot() return the same object.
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

public final class RowItemSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMostSearch;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final LinearLayout llItem;

  /**
   * This field is typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView txtSearch;

  private RowItemSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgMostSearch, @NonNull ImageView imgRecent, @NonNull LinearLayout llItem,
      @NonNull View placeholderView, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgMostSearch = imgMostSearch;
    this.imgRecent = imgRecent;
    this.llItem = llItem;
    this.placeholderView = placeholderView;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, the root is added to parent
    // next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_item_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // Search order is imgDelete, imgMostSearch, imgRecent, placeholderView, txtSearch. A missing
    // imgRecent ends the block before placeholderView is searched.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMostSearch;
      ImageView imgMostSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgMostSearch == null) {
        break missingId;
      }

      id = R.id.imgRecent;
      ImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is used directly. This cast, like the
      // one in the return, fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new RowItemSearchItemBinding((LinearLayout) rootView, imgDelete, imgMostSearch,
          imgRecent, llItem, placeholderView, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
