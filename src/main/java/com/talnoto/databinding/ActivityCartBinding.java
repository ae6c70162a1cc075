/*
 * Binds the cart screen's layout, `R.layout.activity_cart`, to typed references to its views. It
 * keeps one reference per view that the code depends on. The `inflate` overloads build the view
 * tree from the layout and hand its root to `bind`. `bind` looks up each child view by id, stops
 * at the first one it cannot find, and otherwise passes every reference to the private
 * constructor. The resulting object holds only final fields, so every reference stays tied to the
 * one view tree that was bound. If that tree is discarded, a new binding has to be created.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Holds the root view plus every id-bearing view of the cart layout that `bind` resolves. Each
 * field is final and public, so callers read the views directly instead of looking them up again.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The root of the bound tree, handed out through `getRoot`. The `relative` field refers to this
   * same object, because `bind` casts the root itself rather than searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView billImg;

  @NonNull
  public final LinearLayout billingAddressLinear;

  @NonNull
  public final TextView billingAddressTv;

  @NonNull
  public final ImageView billingEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final SwipeRefreshLayout cartSwipe;

  @NonNull
  public final TextView clearCart;

  @NonNull
  public final LinearLayout deliveryAddressLinear;

  @NonNull
  public final TextView deliveryAddressTv;

  @NonNull
  public final ImageView deliveryEdit;

  @NonNull
  public final ImageView deliveryImg;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final ImageView discountTips;

  @NonNull
  public final TextView expandAll;

  @NonNull
  public final ImageView imgview;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lastAddress;

  @NonNull
  public final LinearLayout layoutCheckout;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final RelativeLayout linEmptyMyCart;

  @NonNull
  public final LinearLayout linearViewDetails;

  @NonNull
  public final LinearLayout menuLinear;

  @NonNull
  public final NestedScrollView noItemFound;

  /**
   * Not found by id like the other fields. `bind` fills it by casting the root view, so it is the
   * same object as `rootView`.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rvCardItems;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView shipingTips;

  @NonNull
  public final ImageView taxTips;

  /**
   * The only editable text field in this binding. All other text-bearing fields are `TextView` or
   * `Button` references.
   */
  @NonNull
  public final EditText textDescription;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView tvAsq;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvDiscountCaption;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvOnlineTransfer;

  @NonNull
  public final TextView tvSelectPaymentMode;

  @NonNull
  public final TextView tvShippingCharges;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalOrderedQuantity;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView txtAddressCap;

  @NonNull
  public final TextView txtCheckout;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTax;

  /**
   * Private, so `bind` is the only way to get an instance, and every instance has passed its null
   * checks. The parameter order must match the argument list at the end of `bind`. Many parameters
   * share a type, so a swapped pair would still compile but would wire the wrong view to a field.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView billImg,
      @NonNull LinearLayout billingAddressLinear, @NonNull TextView billingAddressTv,
      @NonNull ImageView billingEdit, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnContinueShopping, @NonNull Button btnRetry,
      @NonNull SwipeRefreshLayout cartSwipe, @NonNull TextView clearCart,
      @NonNull LinearLayout deliveryAddressLinear, @NonNull TextView deliveryAddressTv,
      @NonNull ImageView deliveryEdit, @NonNull ImageView deliveryImg,
      @NonNull TextView deliveryType, @NonNull ImageView discountTips, @NonNull TextView expandAll,
      @NonNull ImageView imgview, @NonNull ImageView ivChat, @NonNull ImageView ivEmptyCart,
      @NonNull ImageView ivHome, @NonNull ImageView ivMore, @NonNull LinearLayout lastAddress,
      @NonNull LinearLayout layoutCheckout, @NonNull LinearLayout layoutDiscount,
      @NonNull RelativeLayout linEmptyMyCart, @NonNull LinearLayout linearViewDetails,
      @NonNull LinearLayout menuLinear, @NonNull NestedScrollView noItemFound,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvCardItems, @NonNull NestedScrollView scrollview,
      @NonNull ImageView shipingTips, @NonNull ImageView taxTips,
      @NonNull EditText textDescription, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView toolbartitle, @NonNull TextView tvAsq,
      @NonNull TextView tvCreditCard, @NonNull TextView tvDiscountCaption,
      @NonNull TextView tvEmptyCart, @NonNull TextView tvGrandTotal, @NonNull TextView tvNoInterner,
      @NonNull TextView tvOnlineTransfer, @NonNull TextView tvSelectPaymentMode,
      @NonNull TextView tvShippingCharges, @NonNull TextView tvTax, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalItem,
      @NonNull TextView tvTotalOrderedQuantity, @NonNull TextView tvTotalPrice,
      @NonNull TextView txtAddressCap, @NonNull TextView txtCheckout, @NonNull TextView txtDiscount,
      @NonNull TextView txtTax) {
    // Each assignment copies one already-checked reference into its matching final field. No
    // lookup or validation happens here, because `bind` has done both before the call.
    this.rootView = rootView;
    this.billImg = billImg;
    this.billingAddressLinear = billingAddressLinear;
    this.billingAddressTv = billingAddressTv;
    this.billingEdit = billingEdit;
    this.bottomLayout = bottomLayout;
    this.btnContinueShopping = btnContinueShopping;
    this.btnRetry = btnRetry;
    this.cartSwipe = cartSwipe;
    this.clearCart = clearCart;
    this.deliveryAddressLinear = deliveryAddressLinear;
    this.deliveryAddressTv = deliveryAddressTv;
    this.deliveryEdit = deliveryEdit;
    this.deliveryImg = deliveryImg;
    this.deliveryType = deliveryType;
    this.discountTips = discountTips;
    this.expandAll = expandAll;
    this.imgview = imgview;
    this.ivChat = ivChat;
    this.ivEmptyCart = ivEmptyCart;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.lastAddress = lastAddress;
    this.layoutCheckout = layoutCheckout;
    this.layoutDiscount = layoutDiscount;
    this.linEmptyMyCart = linEmptyMyCart;
    this.linearViewDetails = linearViewDetails;
    this.menuLinear = menuLinear;
    this.noItemFound = noItemFound;
    this.relative = relative;
    this.relvNoInternet = relvNoInternet;
    this.rvCardItems = rvCardItems;
    this.scrollview = scrollview;
    this.shipingTips = shipingTips;
    this.taxTips = taxTips;
    this.textDescription = textDescription;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
    this.tvAsq = tvAsq;
    this.tvCreditCard = tvCreditCard;
    this.tvDiscountCaption = tvDiscountCaption;
    this.tvEmptyCart = tvEmptyCart;
    this.tvGrandTotal = tvGrandTotal;
    this.tvNoInterner = tvNoInterner;
    this.tvOnlineTransfer = tvOnlineTransfer;
    this.tvSelectPaymentMode = tvSelectPaymentMode;
    this.tvShippingCharges = tvShippingCharges;
    this.tvTax = tvTax;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalOrderedQuantity = tvTotalOrderedQuantity;
    this.tvTotalPrice = tvTotalPrice;
    this.txtAddressCap = txtAddressCap;
    this.txtCheckout = txtCheckout;
    this.txtDiscount = txtDiscount;
    this.txtTax = txtTax;
  }

  /**
   * Returns the root layout as a `RelativeLayout` rather than a plain `View`, which satisfies
   * `ViewBinding` through a covariant return type. Callers pass it to `setContentView` or attach
   * it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent: it passes a null parent and `false`, so the
   * inflated root stays detached. The caller must add the returned root to the screen.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. With `true` and a null parent, the
   * `addView` call below throws a `NullPointerException` after inflation has already happened.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. This keeps
    // the returned root as the layout's own root view, which `bind` requires. Passing `parent`
    // still lets the inflater use the parent's layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Attaching is done here by hand rather than by the inflater. The root is added to `parent`
    // before `bind` runs, so if `bind` then throws for a missing view, the view stays attached
    // with no binding returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, so `inflate` never returns a partial binding.
    return bind(root);
  }

  /**
   * Resolves each required view under `rootView` in a fixed order and constructs the binding only
   * if every lookup succeeds. `rootView` must be the layout's root and must be a `RelativeLayout`,
   * or the casts below throw a `ClassCastException`. A root that lacks any listed id produces a
   * `NullPointerException` that names the first missing id.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block because it must survive a `break`. After each assignment
    // it holds the id being looked up, so when the block is left early it still names the view
    // that was not found.
    int id;
    // A labeled block instead of a chain of nested conditions: any failed lookup jumps straight
    // past the constructor call to the error code after the block. Only the `return` inside the
    // block avoids that error path.
    missingId: {
      // Setting `id` before the lookup, not after, is what makes the error message name the right
      // view. Each of the later lookups repeats this set-then-find order.
      id = R.id.bill_img;
      // `findChildViewById` returns null when no view with this id exists under the root. It also
      // returns null when the id exists but the view's runtime type does not match the declared
      // local type: the generic assignment means a mismatch surfaces as a `ClassCastException`
      // instead.
      ImageView billImg = ViewBindings.findChildViewById(rootView, id);
      // Every required view gets this same null check. Reordering the lookups changes only which
      // missing id gets reported first when several are absent.
      if (billImg == null) {
        break missingId;
      }

      id = R.id.billing_address_linear;
      LinearLayout billingAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLinear == null) {
        break missingId;
      }

      id = R.id.billing_address_tv;
      TextView billingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTv == null) {
        break missingId;
      }

      id = R.id.billing_edit;
      ImageView billingEdit = ViewBindings.findChildViewById(rootView, id);
      if (billingEdit == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinueShopping;
      Button btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cartSwipe;
      SwipeRefreshLayout cartSwipe = ViewBindings.findChildViewById(rootView, id);
      if (cartSwipe == null) {
        break missingId;
      }

      id = R.id.clear_cart;
      TextView clearCart = ViewBindings.findChildViewById(rootView, id);
      if (clearCart == null) {
        break missingId;
      }

      id = R.id.delivery_address_linear;
      LinearLayout deliveryAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLinear == null) {
        break missingId;
      }

      id = R.id.delivery_address_tv;
      TextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTv == null) {
        break missingId;
      }

      id = R.id.delivery_edit;
      ImageView deliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEdit == null) {
        break missingId;
      }

      id = R.id.delivery_img;
      ImageView deliveryImg = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImg == null) {
        break missingId;
      }

      id = R.id.delivery_type;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.discount_tips;
      ImageView discountTips = ViewBindings.findChildViewById(rootView, id);
      if (discountTips == null) {
        break missingId;
      }

      id = R.id.expand_all;
      TextView expandAll = ViewBindings.findChildViewById(rootView, id);
      if (expandAll == null) {
        break missingId;
      }

      id = R.id.imgview;
      ImageView imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      // Lookups run roughly in alphabetical order of field name, not in layout order. So if both
      // `ivChat` and `tvTax` are missing, the error reports `ivChat`.
      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivEmptyCart;
      ImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCart == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.last_address;
      LinearLayout lastAddress = ViewBindings.findChildViewById(rootView, id);
      if (lastAddress == null) {
        break missingId;
      }

      id = R.id.layout_checkout;
      LinearLayout layoutCheckout = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckout == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.linEmptyMyCart;
      RelativeLayout linEmptyMyCart = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyMyCart == null) {
        break missingId;
      }

      id = R.id.linear_view_details;
      LinearLayout linearViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearViewDetails == null) {
        break missingId;
      }

      id = R.id.menu_linear;
      LinearLayout menuLinear = ViewBindings.findChildViewById(rootView, id);
      if (menuLinear == null) {
        break missingId;
      }

      // Two views in this group, `noItemFound` and `scrollview`, are both `NestedScrollView`. They
      // are told apart only by their ids, so the id constants here and below must not be swapped.
      id = R.id.no_item_found;
      NestedScrollView noItemFound = ViewBindings.findChildViewById(rootView, id);
      if (noItemFound == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used. This cast is reached only after all
      // earlier lookups succeed. So a root of the wrong type with an earlier id missing reports
      // the missing id, not the cast failure.
      RelativeLayout relative = (RelativeLayout) rootView;

      // Lookups resume after the root cast. `id` is unchanged by the cast line, so a failure here
      // still reports this lookup's id correctly.
      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rv_card_items;
      RecyclerView rvCardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCardItems == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shiping_tips;
      ImageView shipingTips = ViewBindings.findChildViewById(rootView, id);
      if (shipingTips == null) {
        break missingId;
      }

      id = R.id.tax_tips;
      ImageView taxTips = ViewBindings.findChildViewById(rootView, id);
      if (taxTips == null) {
        break missingId;
      }

      // The only lookup typed as `EditText`. A view with this id of any other non-`EditText` type
      // would fail the implicit cast rather than return null.
      id = R.id.text_description;
      EditText textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Typed as the AndroidX `Toolbar`, not the platform one. A layout that declared the platform
      // widget with this id would fail the type check here.
      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.toolbartitle;
      TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitle == null) {
        break missingId;
      }

      id = R.id.tv_asq;
      TextView tvAsq = ViewBindings.findChildViewById(rootView, id);
      if (tvAsq == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_discount_caption;
      TextView tvDiscountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCaption == null) {
        break missingId;
      }

      // The ids mix styles, such as `tvEmptyCart` versus `tv_grand_total`. Each constant must
      // match its layout id exactly as written, so renaming one side alone breaks this lookup.
      id = R.id.tvEmptyCart;
      TextView tvEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCart == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.tv_online_transfer;
      TextView tvOnlineTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTransfer == null) {
        break missingId;
      }

      id = R.id.tv_select_payment_mode;
      TextView tvSelectPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charges;
      TextView tvShippingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCharges == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_item;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tv_total_ordered_quantity;
      TextView tvTotalOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_address_cap;
      TextView txtAddressCap = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressCap == null) {
        break missingId;
      }

      id = R.id.txt_checkout;
      TextView txtCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckout == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means every listed view was found and `id` is no
      // longer needed.
      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      // The root is cast again here for the `rootView` field. It is the same object as `relative`,
      // so both fields refer to one view. The arguments must stay in the constructor's parameter
      // order.
      return new ActivityCartBinding((RelativeLayout) rootView, billImg, billingAddressLinear,
          billingAddressTv, billingEdit, bottomLayout, btnContinueShopping, btnRetry, cartSwipe,
          clearCart, deliveryAddressLinear, deliveryAddressTv, deliveryEdit, deliveryImg,
          deliveryType, discountTips, expandAll, imgview, ivChat, ivEmptyCart, ivHome, ivMore,
          lastAddress, layoutCheckout, layoutDiscount, linEmptyMyCart, linearViewDetails, menuLinear,
          noItemFound, relative, relvNoInternet, rvCardItems, scrollview, shipingTips, taxTips,
          textDescription, toolbarBack, toolbars, toolbartitle, tvAsq, tvCreditCard,
          tvDiscountCaption, tvEmptyCart, tvGrandTotal, tvNoInterner, tvOnlineTransfer,
          tvSelectPaymentMode, tvShippingCharges, tvTax, tvTotalAmount, tvTotalDiscount, tvTotalItem,
          tvTotalOrderedQuantity, tvTotalPrice, txtAddressCap, txtCheckout, txtDiscount, txtTax);
    }
    // Reached only through a `break`. Example: if `bill_img` is found but `billing_address_linear`
    // is not, `id` still equals `R.id.billing_address_linear`. `getResourceName` then returns that
    // id in the `package:type/entry` form, ending in `id/billing_address_linear`.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match the binding, rather than returning a binding with null
    // fields. The message names only the first missing id, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
