/*
 * Binds the item_card_category layout: a RelativeLayout root with cardPhoto, ivPhoto and txtName
 * inside it, and relvParent being the root itself. Both inflate overloads end in bind, which looks
 * up the three children in order and wraps them, or throws a NullPointerException naming the first
 * missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemCardCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout relvParent;

  @NonNull
  public final TextView txtName;

  private ItemCardCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPhoto,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout relvParent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.ivPhoto = ivPhoto;
    this.relvParent = relvParent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds root to parent itself rather than letting inflate attach it, so the binding's root is
    // the layout view. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_photo;
      CardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // relvParent and rootView end up as the same object, so changing the layout params or
      // visibility of one changes the other.
      RelativeLayout relvParent = (RelativeLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This cast repeats the one above, which has already succeeded, so it cannot throw here.
      return new ItemCardCategoryBinding((RelativeLayout) rootView, cardPhoto, ivPhoto, relvParent,
          txtName);
    }
    // Only reached after a break, with id left at the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
