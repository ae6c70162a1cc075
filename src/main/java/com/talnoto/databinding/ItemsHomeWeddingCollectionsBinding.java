/*
 * Holds typed references to the views of the items_home_wedding_collections layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind resolves each required child by ID, throws on the first one absent, and
 * passes all of them to the private constructor. The root is a CardView that also serves as
 * cardParent, so both fields name the same object, and every field is final once set.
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

/**
 * Implements ViewBinding so generic code can get the top view through getRoot without knowing the
 * concrete layout type.
 */
public final class ItemsHomeWeddingCollectionsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind stores the same object here and in cardParent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout cardPic;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final LinearLayout linBuyNow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout linearPrice;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtNoOfColor;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductId;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ItemsHomeWeddingCollectionsBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull RelativeLayout cardPic, @NonNull LinearLayout discountLinearLayout,
      @NonNull ImageView ivHeart, @NonNull ImageView ivPhoto, @NonNull ImageView ivTags,
      @NonNull LinearLayout linBuyNow, @NonNull LinearLayout linear,
      @NonNull RelativeLayout linearPrice, @NonNull TextView txtActualPrice,
      @NonNull TextView txtDiscount, @NonNull TextView txtNoOfColor, @NonNull TextView txtPrice,
      @NonNull TextView txtProductId) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.discountLinearLayout = discountLinearLayout;
    this.ivHeart = ivHeart;
    this.ivPhoto = ivPhoto;
    this.ivTags = ivTags;
    this.linBuyNow = linBuyNow;
    this.linear = linear;
    this.linearPrice = linearPrice;
    this.txtActualPrice = txtActualPrice;
    this.txtDiscount = txtDiscount;
    this.txtNoOfColor = txtNoOfColor;
    this.txtPrice = txtPrice;
    this.txtProductId = txtProductId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemsHomeWeddingCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsHomeWeddingCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent without adding it; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.items_home_wedding_collections, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsHomeWeddingCollectionsBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The root itself is the CardView exposed as cardParent; a root of any other type fails here
    // with ClassCastException before any child lookup.
    CardView cardParent = (CardView) rootView;
    id = R.id.cardPic;
    // ViewBindings.findChildViewById searches the root's children and their descendants, so a view
    // with this ID must sit below the root, not be the root.
    RelativeLayout cardPic = ViewBindings.findChildViewById(rootView, id);
    if (cardPic == null) {
      // getResourceName turns the numeric ID into a readable name ending in :id/cardPic, so the
      // exception says which view the layout lacks.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Checks run in this fixed order and stop at the first missing view; if both
    // discountLinearLayout and ivHeart were absent, only discountLinearLayout would be reported.
    id = R.id.discountLinearLayout;
    LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
    if (discountLinearLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ivHeart;
    ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
    if (ivHeart == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ivPhoto;
    ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
    if (ivPhoto == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ivTags;
    ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
    if (ivTags == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.linBuyNow;
    LinearLayout linBuyNow = ViewBindings.findChildViewById(rootView, id);
    if (linBuyNow == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.linear;
    LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
    if (linear == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.linearPrice;
    RelativeLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
    if (linearPrice == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtActualPrice;
    TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
    if (txtActualPrice == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtDiscount;
    TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
    if (txtDiscount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtNoOfColor;
    TextView txtNoOfColor = ViewBindings.findChildViewById(rootView, id);
    if (txtNoOfColor == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtPrice;
    TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
    if (txtPrice == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Last required lookup; reaching the constructor call means all thirteen child views were
    // found.
    id = R.id.txtProductId;
    TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
    if (txtProductId == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast again to CardView for the private field; it is the same object already
    // stored as cardParent.
    return new ItemsHomeWeddingCollectionsBinding((CardView) rootView, cardParent, cardPic,
        discountLinearLayout, ivHeart, ivPhoto, ivTags, linBuyNow, linear, linearPrice,
        txtActualPrice, txtDiscount, txtNoOfColor, txtPrice, txtProductId);
  }
}
