/*
 * Binds the home_card_item_designer_choice layout, whose LinearLayout root holds a CardView, an
 * ImageView and two TextViews. inflate produces the tree and bind fills the holder, checking
 * cardPic, ivPhoto, txtExplore and txtProductTitle in that order. linParent is not looked up: it
 * is the root itself, so it and getRoot return the same LinearLayout.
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

public final class HomeCardItemDesignerChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Same object as rootView; both come from the one rootView reference in bind.
   */
  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView txtExplore;

  @NonNull
  public final TextView txtProductTitle;

  private HomeCardItemDesignerChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPic, @NonNull ImageView ivPhoto, @NonNull LinearLayout linParent,
      @NonNull TextView txtExplore, @NonNull TextView txtProductTitle) {
    this.rootView = rootView;
    this.cardPic = cardPic;
    this.ivPhoto = ivPhoto;
    this.linParent = linParent;
    this.txtExplore = txtExplore;
    this.txtProductTitle = txtProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemDesignerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemDesignerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_card_item_designer_choice, parent, false);
    // The view is added to parent only after inflating, so the binding's root stays the layout
    // view. A null parent with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemDesignerChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Taken from rootView directly rather than searched, because the lookups only search beneath
      // the root. id still holds ivPhoto's value here, but the next step overwrites it before any
      // break can happen.
      LinearLayout linParent = (LinearLayout) rootView;

      id = R.id.txtExplore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      id = R.id.txtProductTitle;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      return new HomeCardItemDesignerChoiceBinding((LinearLayout) rootView, cardPic, ivPhoto,
          linParent, txtExplore, txtProductTitle);
    }
    // The message names only the first missing view, even if later ones would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
