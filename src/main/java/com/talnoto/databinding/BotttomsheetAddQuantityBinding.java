/*
 * Gathers twenty-four views of the botttomsheet_add_quantity layout into public final fields of
 * one object. These are a ViewPager, a RecyclerView, an EditText, five ImageViews, seven
 * LinearLayouts, a nested RelativeLayout and eight TextViews. inflate builds the tree and passes
 * its root to bind, which looks each id up in a fixed order and leaves at the first absent view to
 * report its name. The binding is constructed only when all the views are found. The root
 * RelativeLayout is kept privately and exposed through getRoot.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talnoto.R;

public final class BotttomsheetAddQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital and matches the id R.id.ViewPagerImages exactly, unlike
   * the snake_case ids used for a few fields further down.
   */
  @NonNull
  public final ViewPager ViewPagerImages;

  @NonNull
  public final TextView bottomAddToQuantity;

  @NonNull
  public final EditText etQuntity;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Looked up by the id layout_addcart, so searching the layout for the Java name layoutAddcart
   * will not find it.
   */
  @NonNull
  public final LinearLayout layoutAddcart;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linNotify;

  @NonNull
  public final LinearLayout linSKU;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearOutOfStock;

  /**
   * A RelativeLayout nested below the root, found by the id pager_view; it is a different object
   * from rootView.
   */
  @NonNull
  public final RelativeLayout pagerView;

  /**
   * Only the reference is bound here; no adapter or layout manager is set in this class, so the
   * caller has to attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView rvNoOfQuantity;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Looked up by the id top_layout rather than by its Java name.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtBottomProductId;

  @NonNull
  public final TextView txtBottomProductPrice;

  @NonNull
  public final TextView txtColorName;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtSelectQunatity;

  /**
   * The argument order must match the call at the end of bind. Parameters of the same type, such
   * as ivNext and ivPrevious or the eight TextViews, can be swapped without any compile error.
   */
  private BotttomsheetAddQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager ViewPagerImages, @NonNull TextView bottomAddToQuantity,
      @NonNull EditText etQuntity, @NonNull ImageView ivCancel, @NonNull ImageView ivDownload,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull LinearLayout layoutAddcart,
      @NonNull LinearLayout linDiscountValue, @NonNull LinearLayout linNotify,
      @NonNull LinearLayout linSKU, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearOutOfStock, @NonNull RelativeLayout pagerView,
      @NonNull RecyclerView rvNoOfQuantity, @NonNull ImageView toolbarBack,
      @NonNull LinearLayout topLayout, @NonNull TextView tvNotify,
      @NonNull TextView txtActualPrice, @NonNull TextView txtBottomProductId,
      @NonNull TextView txtBottomProductPrice, @NonNull TextView txtColorName,
      @NonNull TextView txtDiscount, @NonNull TextView txtSelectQunatity) {
    this.rootView = rootView;
    this.ViewPagerImages = ViewPagerImages;
    this.bottomAddToQuantity = bottomAddToQuantity;
    this.etQuntity = etQuntity;
    this.ivCancel = ivCancel;
    this.ivDownload = ivDownload;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.layoutAddcart = layoutAddcart;
    this.linDiscountValue = linDiscountValue;
    this.linNotify = linNotify;
    this.linSKU = linSKU;
    this.linear = linear;
    this.linearOutOfStock = linearOutOfStock;
    this.pagerView = pagerView;
    this.rvNoOfQuantity = rvNoOfQuantity;
    this.toolbarBack = toolbarBack;
    this.topLayout = topLayout;
    this.tvNotify = tvNotify;
    this.txtActualPrice = txtActualPrice;
    this.txtBottomProductId = txtBottomProductId;
    this.txtBottomProductPrice = txtBottomProductPrice;
    this.txtColorName = txtColorName;
    this.txtDiscount = txtDiscount;
    this.txtSelectQunatity = txtSelectQunatity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, already narrowed from View by the cast in bind,
    // so callers can use RelativeLayout methods without casting again.
    return rootView;
  }

  @NonNull
  public static BotttomsheetAddQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams and the tree stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomsheetAddQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The parent, when given, only supplies LayoutParams for the
    // root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.botttomsheet_add_quantity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null this throws
      // NullPointerException before bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomsheetAddQuantityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in declaration order, and id is reassigned before each one, so a break carries
    // the id of the first failure; for example, if linSKU and tvNotify are both absent, the ten
    // lookups before linSKU pass and the message names linSKU.
    missingId: {
      id = R.id.ViewPagerImages;
      ViewPager ViewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (ViewPagerImages == null) {
        break missingId;
      }

      id = R.id.bottomAddToQuantity;
      // The result is assigned to a TextView, so a view of another type carrying this id makes
      // bind fail with ClassCastException instead of the missing-view message; the same holds for
      // every typed lookup here.
      TextView bottomAddToQuantity = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddToQuantity == null) {
        break missingId;
      }

      id = R.id.etQuntity;
      EditText etQuntity = ViewBindings.findChildViewById(rootView, id);
      if (etQuntity == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.layout_addcart;
      LinearLayout layoutAddcart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddcart == null) {
        break missingId;
      }

      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
        break missingId;
      }

      id = R.id.linNotify;
      LinearLayout linNotify = ViewBindings.findChildViewById(rootView, id);
      if (linNotify == null) {
        break missingId;
      }

      id = R.id.linSKU;
      LinearLayout linSKU = ViewBindings.findChildViewById(rootView, id);
      if (linSKU == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearOutOfStock;
      LinearLayout linearOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (linearOutOfStock == null) {
        break missingId;
      }

      id = R.id.pager_view;
      RelativeLayout pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.rvNoOfQuantity;
      RecyclerView rvNoOfQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rvNoOfQuantity == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtBottomProductId;
      TextView txtBottomProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomProductId == null) {
        break missingId;
      }

      id = R.id.txtBottomProductPrice;
      TextView txtBottomProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomProductPrice == null) {
        break missingId;
      }

      id = R.id.txtColorName;
      TextView txtColorName = ViewBindings.findChildViewById(rootView, id);
      if (txtColorName == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtSelectQunatity;
      TextView txtSelectQunatity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectQunatity == null) {
        break missingId;
      }

      // The root cast is checked only after all twenty-four lookups, so a root that is not a
      // RelativeLayout but has every child present fails here with ClassCastException.
      return new BotttomsheetAddQuantityBinding((RelativeLayout) rootView, ViewPagerImages,
          bottomAddToQuantity, etQuntity, ivCancel, ivDownload, ivNext, ivPrevious, layoutAddcart,
          linDiscountValue, linNotify, linSKU, linear, linearOutOfStock, pagerView, rvNoOfQuantity,
          toolbarBack, topLayout, tvNotify, txtActualPrice, txtBottomProductId,
          txtBottomProductPrice, txtColorName, txtDiscount, txtSelectQunatity);
    }
    // Reached only through a break. getResourceName maps the failing int id to its package:id/name
    // form, which is carried by a NullPointerException, so the exception type alone does not
    // distinguish this case from other nulls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
