/*
 * Turns the color-selection layout into a typed holder of twenty child views of mixed kinds: text
 * views, linear and relative layouts, a recycler view, a nested scroll view, a toolbar, a button
 * and an image view. Both inflate overloads end in bind, which looks up every child by resource id
 * in a fixed order and hands them to the private constructor for storage in final fields. Any
 * missing child makes bind throw, so a constructed binding always carries all twenty references.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityColorSelectionBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linFooter;

  /**
   * Both footer layouts are required by bind, so each is present in every bound tree at the same
   * time; nothing in this class chooses which one is shown.
   */
  @NonNull
  public final LinearLayout linFotterWithPrice;

  @NonNull
  public final LinearLayout linFotterWithoutPrice;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout relvContent;

  /**
   * Required alongside relvContent, so the no-internet panel and the content panel both exist in
   * every bound tree; their visibility is left to callers.
   */
  @NonNull
  public final RelativeLayout relvNoInternet;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtGoToCart;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceHeader;

  @NonNull
  public final TextView txtProductId;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtTitlePrice;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so instances come only from bind, which passes non-null views; parameters are
   * positional and several share a type, so a swapped pair in the call from bind would still
   * compile but bind the wrong views.
   */
  private ActivityColorSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetry, @NonNull LinearLayout linDiscountValue,
      @NonNull LinearLayout linFooter, @NonNull LinearLayout linFotterWithPrice,
      @NonNull LinearLayout linFotterWithoutPrice, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout relvContent, @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvColors, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView tvNoInterner, @NonNull TextView txtDiscount, @NonNull TextView txtGoToCart,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceHeader, @NonNull TextView txtProductId,
      @NonNull TextView txtProductName, @NonNull TextView txtTitlePrice,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.linDiscountValue = linDiscountValue;
    this.linFooter = linFooter;
    this.linFotterWithPrice = linFotterWithPrice;
    this.linFotterWithoutPrice = linFotterWithoutPrice;
    this.nestedScroll = nestedScroll;
    this.relvContent = relvContent;
    this.relvNoInternet = relvNoInternet;
    this.rvColors = rvColors;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.txtDiscount = txtDiscount;
    this.txtGoToCart = txtGoToCart;
    this.txtPrice = txtPrice;
    this.txtPriceHeader = txtPriceHeader;
    this.txtProductId = txtProductId;
    this.txtProductName = txtProductName;
    this.txtTitlePrice = txtTitlePrice;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent set to true adds the
    // root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorSelectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was missing. Example: if
    // txtDiscount is absent, the first twelve lookups succeed, id becomes R.id.txtDiscount, the
    // thirteenth returns null, and the seven later lookups never run.
    int id;
    missingId: {
      id = R.id.btnRetry;
      // findChildViewById returns null when the id is not found; the declared type sets the cast,
      // so a view of a different class under this id throws ClassCastException instead.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linFotterWithPrice;
      LinearLayout linFotterWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (linFotterWithPrice == null) {
        break missingId;
      }

      id = R.id.linFotterWithoutPrice;
      LinearLayout linFotterWithoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linFotterWithoutPrice == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // The layout id is txt_go_to_cart while the field is txtGoToCart; renaming one does not
      // rename the other.
      id = R.id.txt_go_to_cart;
      TextView txtGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToCart == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceHeader;
      TextView txtPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceHeader == null) {
        break missingId;
      }

      id = R.id.txtProductId;
      TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductId == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtTitlePrice;
      TextView txtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrice == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after every
      // child was found.
      return new ActivityColorSelectionBinding((RelativeLayout) rootView, btnRetry,
          linDiscountValue, linFooter, linFotterWithPrice, linFotterWithoutPrice, nestedScroll,
          relvContent, relvNoInternet, rvColors, toolbarBack, toolbars, tvNoInterner, txtDiscount,
          txtGoToCart, txtPrice, txtPriceHeader, txtProductId, txtProductName, txtTitlePrice,
          txtTotal);
    }
    // Names the missing view by resource name, for example "com.talnoto:id/txtTotal" style
    // text, rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a child surfaces as NullPointerException, not a resource exception, so code
    // catching this failure has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
