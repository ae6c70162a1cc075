/*
 * Binds a recommended product row whose root is a CardView to typed references. inflate inflates
 * the layout, optionally attaches it, and calls bind. bind first casts the root to serve as
 * cardParent, then resolves seven children by id: cardPic, ivHeart, ivPhoto, txtBuyNow,
 * txtNoOfColor, txtPrice and txtProductId. The first child not found aborts with a
 * NullPointerException naming that id, so a returned holder has every field filled.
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

public final class RowItemsRecommandedProductBinding implements ViewBinding {
  /**
   * rootView and cardParent end up as the same CardView, because bind passes the one cast root
   * into both constructor parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  /**
   * Typed as LinearLayout despite the card-like name. The CardView here is cardParent, the root.
   */
  @NonNull
  public final LinearLayout cardPic;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtNoOfColor;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductId;

  private RowItemsRecommandedProductBinding(@NonNull CardView rootView,
      @NonNull CardView cardParent, @NonNull LinearLayout cardPic, @NonNull ImageView ivHeart,
      @NonNull ImageView ivPhoto, @NonNull TextView txtBuyNow, @NonNull TextView txtNoOfColor,
      @NonNull TextView txtPrice, @NonNull TextView txtProductId) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.ivHeart = ivHeart;
    this.ivPhoto = ivPhoto;
    this.txtBuyNow = txtBuyNow;
    this.txtNoOfColor = txtNoOfColor;
    this.txtPrice = txtPrice;
    this.txtProductId = txtProductId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemsRecommandedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemsRecommandedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the row root is returned for bind. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.row_items_recommanded_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemsRecommandedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast comes before any id is assigned. It is not a lookup, so it can never break
    // out, and id is always set before the first possible break.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is checked,
      // so a wrong root type hides any missing-id problem.
      CardView cardParent = (CardView) rootView;

      id = R.id.cardPic;
      LinearLayout cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.txtBuyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txtNoOfColor;
      TextView txtNoOfColor = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfColor == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductId;
      TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductId == null) {
        break missingId;
      }

      // The second cast of the same root always succeeds once the first one did.
      return new RowItemsRecommandedProductBinding((CardView) rootView, cardParent, cardPic, ivHeart,
          ivPhoto, txtBuyNow, txtNoOfColor, txtPrice, txtProductId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
