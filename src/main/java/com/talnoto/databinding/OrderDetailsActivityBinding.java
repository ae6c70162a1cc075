/*
 * Holds typed references to the views of the order_details_activity layout, so callers reach them
 * as fields instead of looking each one up by id. An instance is built only by bind, either
 * directly on an existing root view or through one of the inflate overloads, which inflate the
 * layout and then pass its root to bind. bind looks up every required id under the root, stops at
 * the first one that is absent and throws with that id's resource name. Otherwise it passes all
 * the views it found to the private constructor. After that the object does not change: getRoot
 * returns the RelativeLayout root, and each public field keeps the view found for it.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The class is final and its constructor
 * private, so the static bind and inflate methods below are the only ways to obtain an instance.
 */
public final class OrderDetailsActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. It is typed
   * RelativeLayout because bind casts the view it is given to that class, which throws
   * ClassCastException if the layout's root is any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billingAddressCategory;

  @NonNull
  public final TextView billingAddressTv;

  @NonNull
  public final TextView billingNameTv;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Declared as android.widget.Button, so the element with id btnRetry must be a Button or a
   * subclass of it; a view of another class is not caught by bind's null check and fails with
   * ClassCastException instead.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView deliveryAddressTv;

  @NonNull
  public final TextView deliveryNameTv;

  @NonNull
  public final ImageView discountTips;

  @NonNull
  public final RelativeLayout downloadRelative;

  @NonNull
  public final TextView expandAllt;

  @NonNull
  public final RelativeLayout itemChecklistRelative;

  @NonNull
  public final LinearLayout itemFilterOptionLinear;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivmore;

  @NonNull
  public final LinearLayout layoutDiscount1;

  /**
   * Typed RelativeLayout, not LinearLayout; code that casts or configures this field must go by
   * the declared type.
   */
  @NonNull
  public final RelativeLayout linearData;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearLayout linearPartPayment;

  @NonNull
  public final LinearLayout makePaymentLinear;

  @NonNull
  public final LinearLayout menuLineart;

  @NonNull
  public final TextView orderNotx;

  @NonNull
  public final ImageView orderStatusImg;

  @NonNull
  public final LinearLayout payemtDeatilLinear;

  @NonNull
  public final LinearLayout payemtShippedLinear;

  @NonNull
  public final TextView paymentStatusTv;

  @NonNull
  public final LinearLayout raiseTicketLinear;

  @NonNull
  public final RadioButton rbApproved;

  @NonNull
  public final RadioButton rbNotApproved;

  @NonNull
  public final RadioButton rbReset;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relvNoDataDetail;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvCardItems;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView shipingTips;

  @NonNull
  public final TextView shippingAddressCategory;

  @NonNull
  public final ImageView taxTipss;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * This is the AndroidX AppCompat Toolbar imported above, not the platform
   * android.widget.Toolbar, and APIs that expect the platform class will not accept it.
   */
  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView totalPay;

  @NonNull
  public final LinearLayout trackOrderLinear;

  @NonNull
  public final TextView tvBalAmt;

  @NonNull
  public final TextView tvBankcharge;

  @NonNull
  public final TextView tvDiscountCaption;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvPartPayment;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPaymentmsg;

  @NonNull
  public final TextView tvShippingCharges;

  @NonNull
  public final TextView tvShippingChargesNew;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxNew;

  @NonNull
  public final TextView tvTicketAction;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalApprovedQuantity;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalHedaing;

  @NonNull
  public final TextView tvTotalOrderedQuantity;

  @NonNull
  public final TextView txtDiscountval;

  @NonNull
  public final TextView txtTaxval;

  /**
   * Typed CardView, so it offers card properties such as elevation and corner radius rather than
   * TextView text methods.
   */
  @NonNull
  public final CardView updateBilText;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share the
   * type TextView or LinearLayout, so the argument order in bind must match this list exactly:
   * swapping two arguments of the same type still compiles, but each field would then hold the
   * other's view.
   */
  private OrderDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billingAddressCategory, @NonNull TextView billingAddressTv,
      @NonNull TextView billingNameTv, @NonNull LinearLayout bottomLayout, @NonNull Button btnRetry,
      @NonNull TextView deliveryAddressTv, @NonNull TextView deliveryNameTv,
      @NonNull ImageView discountTips, @NonNull RelativeLayout downloadRelative,
      @NonNull TextView expandAllt, @NonNull RelativeLayout itemChecklistRelative,
      @NonNull LinearLayout itemFilterOptionLinear, @NonNull ImageView ivChat,
      @NonNull ImageView ivNoData, @NonNull ImageView ivmore, @NonNull LinearLayout layoutDiscount1,
      @NonNull RelativeLayout linearData, @NonNull LinearLayout linearParent,
      @NonNull LinearLayout linearPartPayment, @NonNull LinearLayout makePaymentLinear,
      @NonNull LinearLayout menuLineart, @NonNull TextView orderNotx,
      @NonNull ImageView orderStatusImg, @NonNull LinearLayout payemtDeatilLinear,
      @NonNull LinearLayout payemtShippedLinear, @NonNull TextView paymentStatusTv,
      @NonNull LinearLayout raiseTicketLinear, @NonNull RadioButton rbApproved,
      @NonNull RadioButton rbNotApproved, @NonNull RadioButton rbReset,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relvNoDataDetail,
      @NonNull RelativeLayout relvNoInternet, @NonNull RadioGroup rgFilter,
      @NonNull RecyclerView rvCardItems, @NonNull NestedScrollView scrollview,
      @NonNull ImageView shipingTips, @NonNull TextView shippingAddressCategory,
      @NonNull ImageView taxTipss, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView totalPay, @NonNull LinearLayout trackOrderLinear,
      @NonNull TextView tvBalAmt, @NonNull TextView tvBankcharge, @NonNull TextView tvDiscountCaption,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvNoInterner,
      @NonNull TextView tvPartPayment, @NonNull TextView tvPaymentDescription,
      @NonNull TextView tvPaymentmsg, @NonNull TextView tvShippingCharges,
      @NonNull TextView tvShippingChargesNew, @NonNull TextView tvSku, @NonNull TextView tvTax,
      @NonNull TextView tvTaxNew, @NonNull TextView tvTicketAction, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalApprovedQuantity, @NonNull TextView tvTotalDiscount,
      @NonNull TextView tvTotalHedaing, @NonNull TextView tvTotalOrderedQuantity,
      @NonNull TextView txtDiscountval, @NonNull TextView txtTaxval,
      @NonNull CardView updateBilText) {
    // Plain assignments with no checks; the constructor relies on bind having already rejected
    // nulls, since no other caller can reach it.
    this.rootView = rootView;
    this.billingAddressCategory = billingAddressCategory;
    this.billingAddressTv = billingAddressTv;
    this.billingNameTv = billingNameTv;
    this.bottomLayout = bottomLayout;
    this.btnRetry = btnRetry;
    this.deliveryAddressTv = deliveryAddressTv;
    this.deliveryNameTv = deliveryNameTv;
    this.discountTips = discountTips;
    this.downloadRelative = downloadRelative;
    this.expandAllt = expandAllt;
    this.itemChecklistRelative = itemChecklistRelative;
    this.itemFilterOptionLinear = itemFilterOptionLinear;
    this.ivChat = ivChat;
    this.ivNoData = ivNoData;
    this.ivmore = ivmore;
    this.layoutDiscount1 = layoutDiscount1;
    this.linearData = linearData;
    this.linearParent = linearParent;
    this.linearPartPayment = linearPartPayment;
    this.makePaymentLinear = makePaymentLinear;
    this.menuLineart = menuLineart;
    this.orderNotx = orderNotx;
    this.orderStatusImg = orderStatusImg;
    this.payemtDeatilLinear = payemtDeatilLinear;
    this.payemtShippedLinear = payemtShippedLinear;
    this.paymentStatusTv = paymentStatusTv;
    this.raiseTicketLinear = raiseTicketLinear;
    this.rbApproved = rbApproved;
    this.rbNotApproved = rbNotApproved;
    this.rbReset = rbReset;
    this.relative = relative;
    this.relvNoDataDetail = relvNoDataDetail;
    this.relvNoInternet = relvNoInternet;
    this.rgFilter = rgFilter;
    this.rvCardItems = rvCardItems;
    this.scrollview = scrollview;
    this.shipingTips = shipingTips;
    this.shippingAddressCategory = shippingAddressCategory;
    this.taxTipss = taxTipss;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.totalPay = totalPay;
    this.trackOrderLinear = trackOrderLinear;
    this.tvBalAmt = tvBalAmt;
    this.tvBankcharge = tvBankcharge;
    this.tvDiscountCaption = tvDiscountCaption;
    this.tvGrandTotal = tvGrandTotal;
    this.tvNoInterner = tvNoInterner;
    this.tvPartPayment = tvPartPayment;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentmsg = tvPaymentmsg;
    this.tvShippingCharges = tvShippingCharges;
    this.tvShippingChargesNew = tvShippingChargesNew;
    this.tvSku = tvSku;
    this.tvTax = tvTax;
    this.tvTaxNew = tvTaxNew;
    this.tvTicketAction = tvTicketAction;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalApprovedQuantity = tvTotalApprovedQuantity;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalHedaing = tvTotalHedaing;
    this.tvTotalOrderedQuantity = tvTotalOrderedQuantity;
    this.txtDiscountval = txtDiscountval;
    this.txtTaxval = txtTaxval;
    this.updateBilText = updateBilText;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns RelativeLayout instead of View, so
   * callers can use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root is therefore detached, and LayoutInflater
   * creates no layout params for it from a parent.
   */
  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so LayoutInflater uses
    // parent only to build the root's layout params and returns the inflated root itself. With
    // true it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.order_details_activity, parent, false);
    // Attaching is done by hand here instead. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, whether it was inflated by this class
   * or elsewhere. The lookups run in the fixed order below, and each result is null-checked before
   * the next one. Example: if tv_sku and tv_tax are both absent, the lookups stop at tv_sku, the
   * error names tv_sku, and tv_tax is never searched.
   */
  @NonNull
  public static OrderDetailsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets any failed check jump straight to the error path after it, and id is
    // declared outside the block so it still holds the failing id there. The label shares its name
    // with the String declared after the block; Java allows this because labels and variables live
    // in separate namespaces.
    missingId: {
      // The first required id. The order of these lookups decides which id the error names when
      // several are missing.
      id = R.id.billing_address_category;
      // findChildViewById is generic and its result is assigned here without a check, so a view
      // with the right id but the wrong class passes the null check. It then fails with
      // ClassCastException on this assignment rather than with the missing-view message.
      TextView billingAddressCategory = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCategory == null) {
        break missingId;
      }

      id = R.id.billing_address_tv;
      TextView billingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTv == null) {
        break missingId;
      }

      id = R.id.billing_name_tv;
      TextView billingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billingNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.delivery_address_tv;
      TextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTv == null) {
        break missingId;
      }

      id = R.id.delivery_name_tv;
      TextView deliveryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameTv == null) {
        break missingId;
      }

      id = R.id.discount_tips;
      ImageView discountTips = ViewBindings.findChildViewById(rootView, id);
      if (discountTips == null) {
        break missingId;
      }

      id = R.id.download_relative;
      RelativeLayout downloadRelative = ViewBindings.findChildViewById(rootView, id);
      if (downloadRelative == null) {
        break missingId;
      }

      id = R.id.expand_allt;
      TextView expandAllt = ViewBindings.findChildViewById(rootView, id);
      if (expandAllt == null) {
        break missingId;
      }

      id = R.id.item_checklist_relative;
      RelativeLayout itemChecklistRelative = ViewBindings.findChildViewById(rootView, id);
      if (itemChecklistRelative == null) {
        break missingId;
      }

      id = R.id.item_filter_option_linear;
      LinearLayout itemFilterOptionLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterOptionLinear == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivmore;
      ImageView ivmore = ViewBindings.findChildViewById(rootView, id);
      if (ivmore == null) {
        break missingId;
      }

      id = R.id.layout_discount1;
      LinearLayout layoutDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount1 == null) {
        break missingId;
      }

      // linearData is fetched as a RelativeLayout. Changing that element's class in the layout
      // without changing this declared type makes this assignment throw.
      id = R.id.linearData;
      RelativeLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linearParent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.linearPartPayment;
      LinearLayout linearPartPayment = ViewBindings.findChildViewById(rootView, id);
      if (linearPartPayment == null) {
        break missingId;
      }

      id = R.id.make_payment_linear;
      LinearLayout makePaymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentLinear == null) {
        break missingId;
      }

      id = R.id.menu_lineart;
      LinearLayout menuLineart = ViewBindings.findChildViewById(rootView, id);
      if (menuLineart == null) {
        break missingId;
      }

      id = R.id.orderNotx;
      TextView orderNotx = ViewBindings.findChildViewById(rootView, id);
      if (orderNotx == null) {
        break missingId;
      }

      id = R.id.order_status_img;
      ImageView orderStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusImg == null) {
        break missingId;
      }

      id = R.id.payemt_deatil_linear;
      LinearLayout payemtDeatilLinear = ViewBindings.findChildViewById(rootView, id);
      if (payemtDeatilLinear == null) {
        break missingId;
      }

      id = R.id.payemt_shipped_linear;
      LinearLayout payemtShippedLinear = ViewBindings.findChildViewById(rootView, id);
      if (payemtShippedLinear == null) {
        break missingId;
      }

      id = R.id.paymentStatus_tv;
      TextView paymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTv == null) {
        break missingId;
      }

      id = R.id.raise_ticket_linear;
      LinearLayout raiseTicketLinear = ViewBindings.findChildViewById(rootView, id);
      if (raiseTicketLinear == null) {
        break missingId;
      }

      // The three RadioButton lookups and the RadioGroup lookup below are separate checks. bind
      // confirms only that each id exists somewhere under the root, not how the views are nested.
      id = R.id.rb_approved;
      RadioButton rbApproved = ViewBindings.findChildViewById(rootView, id);
      if (rbApproved == null) {
        break missingId;
      }

      id = R.id.rb_not_approved;
      RadioButton rbNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (rbNotApproved == null) {
        break missingId;
      }

      id = R.id.rb_reset;
      RadioButton rbReset = ViewBindings.findChildViewById(rootView, id);
      if (rbReset == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relv_no_data_detail;
      RelativeLayout relvNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (relvNoDataDetail == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rgFilter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      // The RecyclerView is found here but is given no adapter or layout manager anywhere in this
      // class, so the code that uses the binding must set them.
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

      id = R.id.shipping_address_category;
      TextView shippingAddressCategory = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressCategory == null) {
        break missingId;
      }

      id = R.id.tax_tipss;
      ImageView taxTipss = ViewBindings.findChildViewById(rootView, id);
      if (taxTipss == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Fetched as the AppCompat Toolbar, so the layout element must be that class or a subclass
      // of it for this assignment to succeed.
      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.total_pay;
      TextView totalPay = ViewBindings.findChildViewById(rootView, id);
      if (totalPay == null) {
        break missingId;
      }

      id = R.id.track_order_linear;
      LinearLayout trackOrderLinear = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderLinear == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case. Each lookup must use the id exactly as the layout
      // declares it, and the field name follows the id with underscores removed and the next
      // letter raised, so tv_bankcharge becomes tvBankcharge and paymentStatus_tv becomes
      // paymentStatusTv.
      id = R.id.tvBalAmt;
      TextView tvBalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBalAmt == null) {
        break missingId;
      }

      id = R.id.tv_bankcharge;
      TextView tvBankcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcharge == null) {
        break missingId;
      }

      id = R.id.tv_discount_caption;
      TextView tvDiscountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCaption == null) {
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

      id = R.id.tvPartPayment;
      TextView tvPartPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_description;
      TextView tvPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_paymentmsg;
      TextView tvPaymentmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentmsg == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charges;
      TextView tvShippingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCharges == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charges_new;
      TextView tvShippingChargesNew = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChargesNew == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_new;
      TextView tvTaxNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNew == null) {
        break missingId;
      }

      id = R.id.tvTicketAction;
      TextView tvTicketAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAction == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_approved_quantity;
      TextView tvTotalApprovedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalApprovedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_hedaing;
      TextView tvTotalHedaing = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHedaing == null) {
        break missingId;
      }

      id = R.id.tv_total_ordered_quantity;
      TextView tvTotalOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.txt_discountval;
      TextView txtDiscountval = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountval == null) {
        break missingId;
      }

      id = R.id.txt_taxval;
      TextView txtTaxval = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxval == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required view exists, and only then
      // is the binding built.
      id = R.id.update_bil_text;
      CardView updateBilText = ViewBindings.findChildViewById(rootView, id);
      if (updateBilText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all the lookups. A root of another class
      // therefore passes every id check and fails only at this point, with ClassCastException.
      return new OrderDetailsActivityBinding((RelativeLayout) rootView, billingAddressCategory,
          billingAddressTv, billingNameTv, bottomLayout, btnRetry, deliveryAddressTv, deliveryNameTv,
          discountTips, downloadRelative, expandAllt, itemChecklistRelative, itemFilterOptionLinear,
          ivChat, ivNoData, ivmore, layoutDiscount1, linearData, linearParent, linearPartPayment,
          makePaymentLinear, menuLineart, orderNotx, orderStatusImg, payemtDeatilLinear,
          payemtShippedLinear, paymentStatusTv, raiseTicketLinear, rbApproved, rbNotApproved,
          rbReset, relative, relvNoDataDetail, relvNoInternet, rgFilter, rvCardItems, scrollview,
          shipingTips, shippingAddressCategory, taxTipss, toolbarBack, toolbars, totalPay,
          trackOrderLinear, tvBalAmt, tvBankcharge, tvDiscountCaption, tvGrandTotal, tvNoInterner,
          tvPartPayment, tvPaymentDescription, tvPaymentmsg, tvShippingCharges,
          tvShippingChargesNew, tvSku, tvTax, tvTaxNew, tvTicketAction, tvTotalAmount,
          tvTotalApprovedQuantity, tvTotalDiscount, tvTotalHedaing, tvTotalOrderedQuantity,
          txtDiscountval, txtTaxval, updateBilText);
    }
    // Reached only through a break, with id holding the first absent id. getResourceName turns it
    // into the form package:type/entry, so a missing tv_sku gives a message ending in id/tv_sku.
    // If the id has no name in the root's resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly bound object: either every field is filled or no binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
