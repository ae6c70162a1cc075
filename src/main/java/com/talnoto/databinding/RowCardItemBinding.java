/*
 * Holds typed references to the views of the row_card_item layout, whose root is a CardView.
 * inflate creates the tree and passes it to bind, which checks twenty-six required children one
 * after another and throws on the first absent one, naming it by resource name. Only when every
 * child is present does bind call the private constructor, so each public field of a returned
 * instance is non-null and final. One of those children is a RecyclerView, so a single bound card
 * can host a nested list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Implements ViewBinding with getRoot narrowed to CardView; the private constructor leaves inflate
 * and bind as the only ways to get an instance.
 */
public final class RowCardItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final ImageView imgJewel;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMakeToInfo;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final LinearLayout liDelete;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linNotify;

  @NonNull
  public final RelativeLayout relvColorView;

  @NonNull
  public final RelativeLayout relvImgJewels;

  /**
   * Binding only finds this RecyclerView; nothing here sets its adapter or layout manager, so that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Declared and looked up as a TextView, so the layout must put a TextView or a subclass under
   * this id; any other widget type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView rvColorHorizontal;

  @NonNull
  public final TextView textSomeColorSold;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtSellingPrice;

  /**
   * Typed as plain View, so any widget carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes the views in the same order that bind finds them and stores them without checks, relying
   * on bind having rejected nulls.
   */
  private RowCardItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout discountLinearLayout, @NonNull ImageView imgJewel,
      @NonNull TextView itemPrice, @NonNull TextView itemQuantity, @NonNull TextView itemStock,
      @NonNull TextView itemTotal, @NonNull ImageView ivArrow, @NonNull ImageView ivHeart,
      @NonNull ImageView ivMakeToInfo, @NonNull ImageView ivTags, @NonNull LinearLayout liDelete,
      @NonNull LinearLayout linDiscountValue, @NonNull LinearLayout linHeader,
      @NonNull LinearLayout linNotify, @NonNull RelativeLayout relvColorView,
      @NonNull RelativeLayout relvImgJewels, @NonNull RecyclerView rv,
      @NonNull TextView rvColorHorizontal, @NonNull TextView textSomeColorSold,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvNotify, @NonNull TextView tvSku,
      @NonNull TextView txtActualPrice, @NonNull TextView txtDiscount,
      @NonNull TextView txtSellingPrice, @NonNull View view) {
    this.rootView = rootView;
    this.discountLinearLayout = discountLinearLayout;
    this.imgJewel = imgJewel;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.itemStock = itemStock;
    this.itemTotal = itemTotal;
    this.ivArrow = ivArrow;
    this.ivHeart = ivHeart;
    this.ivMakeToInfo = ivMakeToInfo;
    this.ivTags = ivTags;
    this.liDelete = liDelete;
    this.linDiscountValue = linDiscountValue;
    this.linHeader = linHeader;
    this.linNotify = linNotify;
    this.relvColorView = relvColorView;
    this.relvImgJewels = relvImgJewels;
    this.rv = rv;
    this.rvColorHorizontal = rvColorHorizontal;
    this.textSomeColorSold = textSomeColorSold;
    this.topLayout = topLayout;
    this.tvNotify = tvNotify;
    this.tvSku = tvSku;
    this.txtActualPrice = txtActualPrice;
    this.txtDiscount = txtDiscount;
    this.txtSellingPrice = txtSellingPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached and without parent-derived layout parameters; the three-argument
    // form with a container and attachToParent false gives it parameters built for that container
    // without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind always receives the
    // CardView root rather than parent.
    View root = inflater.inflate(R.layout.row_card_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the card already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CardView; lookups go in field order from
   * discountLinearLayout to view, and only the first absent id reaches the message.
   */
  @NonNull
  public static RowCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup so a break carries the failing id; for example, with
    // the first twenty-five views found and view missing, id is R.id.view when the block exits.
    missingId: {
      id = R.id.discountLinearLayout;
      LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLinearLayout == null) {
        break missingId;
      }

      id = R.id.img_jewel;
      ImageView imgJewel = ViewBindings.findChildViewById(rootView, id);
      if (imgJewel == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.item_stock;
      TextView itemStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStock == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivMakeToInfo;
      ImageView ivMakeToInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeToInfo == null) {
        break missingId;
      }

      id = R.id.ivTags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.li_delete;
      LinearLayout liDelete = ViewBindings.findChildViewById(rootView, id);
      if (liDelete == null) {
        break missingId;
      }

      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linNotify;
      LinearLayout linNotify = ViewBindings.findChildViewById(rootView, id);
      if (linNotify == null) {
        break missingId;
      }

      id = R.id.relvColorView;
      RelativeLayout relvColorView = ViewBindings.findChildViewById(rootView, id);
      if (relvColorView == null) {
        break missingId;
      }

      id = R.id.relvImgJewels;
      RelativeLayout relvImgJewels = ViewBindings.findChildViewById(rootView, id);
      if (relvImgJewels == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvColorHorizontal;
      TextView rvColorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvColorHorizontal == null) {
        break missingId;
      }

      id = R.id.text_some_color_sold;
      TextView textSomeColorSold = ViewBindings.findChildViewById(rootView, id);
      if (textSomeColorSold == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtSellingPrice;
      TextView txtSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSellingPrice == null) {
        break missingId;
      }

      // The last lookup, and the loosest: any View type passes, so only a missing id can make it
      // fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the CardView cast throws
      // ClassCastException for any other root type.
      return new RowCardItemBinding((CardView) rootView, discountLinearLayout, imgJewel, itemPrice,
          itemQuantity, itemStock, itemTotal, ivArrow, ivHeart, ivMakeToInfo, ivTags, liDelete,
          linDiscountValue, linHeader, linNotify, relvColorView, relvImgJewels, rv,
          rvColorHorizontal, textSomeColorSold, topLayout, tvNotify, tvSku, txtActualPrice,
          txtDiscount, txtSellingPrice, view);
    }
    // Turns the failing id into its resource name, for example one ending in id/tv_sku when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a row is either fully bound or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
