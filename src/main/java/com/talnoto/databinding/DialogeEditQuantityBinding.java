/*
 * Gives typed, non-null references to the twenty child views of the dialoge_edit_quantity layout,
 * so callers do not have to look each one up by id. Either inflate overload inflates the layout
 * and hands its root to bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up every child in a fixed order and only then calls the private
 * constructor, so an instance exists only when all twenty lookups succeeded.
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

public final class DialogeEditQuantityBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts the given root to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below is final and non-null once built, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutAddcart;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout pagerView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtBottomProductPrice;

  @NonNull
  public final TextView txtCheckout;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtSelectQunatity;

  @NonNull
  public final TextView txtSqu;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so bind is the only path to an instance; it just stores references that bind has
   * already checked.
   */
  private DialogeEditQuantityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etQuantity,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutAddcart, @NonNull LinearLayout linDiscountValue,
      @NonNull LinearLayout linear, @NonNull ViewPager pager, @NonNull RelativeLayout pagerView,
      @NonNull RecyclerView rv, @NonNull TextView text, @NonNull ImageView toolbarBack,
      @NonNull LinearLayout topLayout, @NonNull TextView txtActualPrice,
      @NonNull TextView txtBottomProductPrice, @NonNull TextView txtCheckout,
      @NonNull TextView txtDiscount, @NonNull TextView txtSelectQunatity, @NonNull TextView txtSqu,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutAddcart = layoutAddcart;
    this.linDiscountValue = linDiscountValue;
    this.linear = linear;
    this.pager = pager;
    this.pagerView = pagerView;
    this.rv = rv;
    this.text = text;
    this.toolbarBack = toolbarBack;
    this.topLayout = topLayout;
    this.txtActualPrice = txtActualPrice;
    this.txtBottomProductPrice = txtBottomProductPrice;
    this.txtCheckout = txtCheckout;
    this.txtDiscount = txtDiscount;
    this.txtSelectQunatity = txtSelectQunatity;
    this.txtSqu = txtSqu;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached
   * for the caller to place.
   */
  @NonNull
  public static DialogeEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because an attaching inflate returns the parent
   * instead of the layout root; attaching is then done by hand so the binding still wraps the
   * root. parent is still passed so that the root's layout params are built from it.
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static DialogeEditQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialoge_edit_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns null when no view with the id exists below rootView. A view of
   * another class under an id throws ClassCastException at its typed assignment, so each local's
   * declared type is also a check against the layout.
   */
  @NonNull
  public static DialogeEditQuantityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned just before its lookup, so a break leaves it naming the view that
    // failed. If et_quantity is found but iv_close is not, id holds R.id.iv_close and the eighteen
    // later ids are never tried.
    missingId: {
      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_view;
      RelativeLayout pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtBottomProductPrice;
      TextView txtBottomProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_checkout;
      TextView txtCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckout == null) {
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

      id = R.id.txt_squ;
      TextView txtSqu = ViewBindings.findChildViewById(rootView, id);
      if (txtSqu == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogeEditQuantityBinding((RelativeLayout) rootView, etQuantity, ivClose, ivLeft,
          ivRight, layoutAddcart, linDiscountValue, linear, pager, pagerView, rv, text, toolbarBack,
          topLayout, txtActualPrice, txtBottomProductPrice, txtCheckout, txtDiscount,
          txtSelectQunatity, txtSqu, view);
    }
    // Turns the numeric id into its full resource name, one ending in id/iv_close in the example
    // above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
