/*
 * Binds the checklist_adapter layout, a CardView root holding nine children, to typed final
 * fields. Ids with underscores map to camel-case fields; for example, R.id.amount_linear becomes
 * amountLinear. inflate builds the tree and bind resolves every child by id, throwing on the first
 * that cannot be found and otherwise filling all ten fields through the private constructor.
 * getRoot gives the outer card for the caller to display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ChecklistAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amountLinear;

  /**
   * A CardView nested inside the root, distinct from rootView and mainCard.
   */
  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView ivJewelly;

  /**
   * Set from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView skuTv;

  @NonNull
  public final TextView tvJwelleryName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed only as View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ChecklistAdapterBinding(@NonNull CardView rootView, @NonNull LinearLayout amountLinear,
      @NonNull CardView cardPic, @NonNull ImageView ivJewelly, @NonNull CardView mainCard,
      @NonNull RelativeLayout mainRelative, @NonNull ImageView rightImg, @NonNull TextView skuTv,
      @NonNull TextView tvJwelleryName, @NonNull TextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.amountLinear = amountLinear;
    this.cardPic = cardPic;
    this.ivJewelly = ivJewelly;
    this.mainCard = mainCard;
    this.mainRelative = mainRelative;
    this.rightImg = rightImg;
    this.skuTv = skuTv;
    this.tvJwelleryName = tvJwelleryName;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the card and not the parent. Attaching, when asked, is
    // done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.checklist_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order shown, and the first null breaks out. If both sku_tv and tv_price
      // are missing, only sku_tv is reported. A view with a matching id but the wrong type throws
      // ClassCastException at assignment instead.
      id = R.id.amount_linear;
      LinearLayout amountLinear = ViewBindings.findChildViewById(rootView, id);
      if (amountLinear == null) {
        break missingId;
      }

      id = R.id.cardPic;
      CardView cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.iv_jewelly;
      ImageView ivJewelly = ViewBindings.findChildViewById(rootView, id);
      if (ivJewelly == null) {
        break missingId;
      }

      // The root is cast, not looked up. A non-CardView root therefore fails here after the first
      // three children are found.
      CardView mainCard = (CardView) rootView;

      id = R.id.main_relative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.sku_tv;
      TextView skuTv = ViewBindings.findChildViewById(rootView, id);
      if (skuTv == null) {
        break missingId;
      }

      id = R.id.tv_jwellery_name;
      TextView tvJwelleryName = ViewBindings.findChildViewById(rootView, id);
      if (tvJwelleryName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChecklistAdapterBinding((CardView) rootView, amountLinear, cardPic, ivJewelly,
          mainCard, mainRelative, rightImg, skuTv, tvJwelleryName, tvPrice, view);
    }
    // Turns the int id left by the failed lookup into its resource name for the message, such as
    // one ending in id/right_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
