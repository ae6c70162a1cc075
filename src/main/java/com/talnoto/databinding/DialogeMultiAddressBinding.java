/*
 * Binds the dialoge_multi_address layout, exposing its RelativeLayout root and twelve children as
 * typed fields. These are two ImageViews and two TextViews each for the billing and delivery
 * sides, one LinearLayout per side, a Button and a chat ImageView. inflate inflates the layout and
 * passes its root to bind. bind checks all twelve ids in the order the fields are declared and
 * builds the binding only if none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeMultiAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The billing group (billAddressImg, billingAddressTv, billingAddressType, billingEdit,
   * linearBilling) mirrors the delivery group field for field, with the same view types in the
   * same order.
   */
  @NonNull
  public final ImageView billAddressImg;

  @NonNull
  public final TextView billingAddressTv;

  @NonNull
  public final TextView billingAddressType;

  @NonNull
  public final ImageView billingEdit;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView deliveryAddressImg;

  @NonNull
  public final TextView deliveryAddressTv;

  @NonNull
  public final TextView deliveryAddressType;

  @NonNull
  public final ImageView deliveryEdit;

  @NonNull
  public final LinearLayout linearBilling;

  @NonNull
  public final LinearLayout linearDelivery;

  /**
   * Parameter order follows the field order and the lookup order in bind; swapping two arguments
   * of the same type would still compile and would store the wrong views.
   */
  private DialogeMultiAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView billAddressImg, @NonNull TextView billingAddressTv,
      @NonNull TextView billingAddressType, @NonNull ImageView billingEdit,
      @NonNull Button btnConfirm, @NonNull ImageView chat, @NonNull ImageView deliveryAddressImg,
      @NonNull TextView deliveryAddressTv, @NonNull TextView deliveryAddressType,
      @NonNull ImageView deliveryEdit, @NonNull LinearLayout linearBilling,
      @NonNull LinearLayout linearDelivery) {
    this.rootView = rootView;
    this.billAddressImg = billAddressImg;
    this.billingAddressTv = billingAddressTv;
    this.billingAddressType = billingAddressType;
    this.billingEdit = billingEdit;
    this.btnConfirm = btnConfirm;
    this.chat = chat;
    this.deliveryAddressImg = deliveryAddressImg;
    this.deliveryAddressTv = deliveryAddressTv;
    this.deliveryAddressType = deliveryAddressType;
    this.deliveryEdit = deliveryEdit;
    this.linearBilling = linearBilling;
    this.linearDelivery = linearDelivery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeMultiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeMultiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, comes back from the inflater;
    // an attach is then done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialoge_multi_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView and returns null for an absent id, while a present
   * view of the wrong class throws ClassCastException at its typed local. rootView must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogeMultiAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the delivery side is broken, for example delivery_address_img is absent, the six billing,
    // confirm and chat lookups succeed first and id is left at R.id.delivery_address_img.
    missingId: {
      id = R.id.bill_address_img;
      ImageView billAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (billAddressImg == null) {
        break missingId;
      }

      id = R.id.billing_address_tv;
      TextView billingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTv == null) {
        break missingId;
      }

      id = R.id.billing_address_type;
      TextView billingAddressType = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressType == null) {
        break missingId;
      }

      id = R.id.billing_edit;
      ImageView billingEdit = ViewBindings.findChildViewById(rootView, id);
      if (billingEdit == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.delivery_address_img;
      ImageView deliveryAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressImg == null) {
        break missingId;
      }

      id = R.id.delivery_address_tv;
      TextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTv == null) {
        break missingId;
      }

      id = R.id.delivery_address_type;
      TextView deliveryAddressType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressType == null) {
        break missingId;
      }

      id = R.id.delivery_edit;
      ImageView deliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEdit == null) {
        break missingId;
      }

      id = R.id.linear_billing;
      LinearLayout linearBilling = ViewBindings.findChildViewById(rootView, id);
      if (linearBilling == null) {
        break missingId;
      }

      id = R.id.linear_delivery;
      LinearLayout linearDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linearDelivery == null) {
        break missingId;
      }

      // Reached only when all twelve locals are non-null.
      return new DialogeMultiAddressBinding((RelativeLayout) rootView, billAddressImg,
          billingAddressTv, billingAddressType, billingEdit, btnConfirm, chat, deliveryAddressImg,
          deliveryAddressTv, deliveryAddressType, deliveryEdit, linearBilling, linearDelivery);
    }
    // The resource name is resolved only on failure, so successful binds never call getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
