/*
 * Binds the dialoge_payment layout, giving typed references to its RelativeLayout root and eleven
 * children: a RecyclerView under payment_list, two LinearLayouts, five TextViews and three
 * ImageViews. inflate inflates the layout and hands the root to bind, which verifies all eleven
 * ids before building the instance. A missing child makes bind throw NullPointerException naming
 * the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView gatewayMode;

  @NonNull
  public final ImageView imgCardtype;

  @NonNull
  public final ImageView imgGatewaytype;

  @NonNull
  public final LinearLayout linearBank;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final TextView paymentHint;

  /**
   * This class only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView txtGatewayMode;

  @NonNull
  public final TextView txtPaymentMode;

  /**
   * Private, so every instance comes from bind and carries only references that bind has already
   * checked.
   */
  private DialogePaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chat,
      @NonNull TextView gatewayMode, @NonNull ImageView imgCardtype,
      @NonNull ImageView imgGatewaytype, @NonNull LinearLayout linearBank,
      @NonNull LinearLayout linearCard, @NonNull TextView paymentHint,
      @NonNull RecyclerView paymentList, @NonNull TextView paymentMode,
      @NonNull TextView txtGatewayMode, @NonNull TextView txtPaymentMode) {
    this.rootView = rootView;
    this.chat = chat;
    this.gatewayMode = gatewayMode;
    this.imgCardtype = imgCardtype;
    this.imgGatewaytype = imgGatewaytype;
    this.linearBank = linearBank;
    this.linearCard = linearCard;
    this.paymentHint = paymentHint;
    this.paymentList = paymentList;
    this.paymentMode = paymentMode;
    this.txtGatewayMode = txtGatewayMode;
    this.txtPaymentMode = txtPaymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout passed to bind, the view to attach when the layout is
    // hosted.
    return rootView;
  }

  @NonNull
  public static DialogePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is what gets bound; an attach is done by
    // hand when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If gateway_mode and payment_list are both missing, id stops at R.id.gateway_mode, since it
    // is checked second, right after chat.
    missingId: {
      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.gateway_mode;
      TextView gatewayMode = ViewBindings.findChildViewById(rootView, id);
      if (gatewayMode == null) {
        break missingId;
      }

      id = R.id.img_cardtype;
      ImageView imgCardtype = ViewBindings.findChildViewById(rootView, id);
      if (imgCardtype == null) {
        break missingId;
      }

      id = R.id.img_gatewaytype;
      ImageView imgGatewaytype = ViewBindings.findChildViewById(rootView, id);
      if (imgGatewaytype == null) {
        break missingId;
      }

      id = R.id.linear_bank;
      LinearLayout linearBank = ViewBindings.findChildViewById(rootView, id);
      if (linearBank == null) {
        break missingId;
      }

      id = R.id.linear_card;
      LinearLayout linearCard = ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.payment_hint;
      TextView paymentHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentHint == null) {
        break missingId;
      }

      id = R.id.payment_list;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.txt_gateway_mode;
      TextView txtGatewayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayMode == null) {
        break missingId;
      }

      id = R.id.txt_payment_mode;
      TextView txtPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogePaymentBinding((RelativeLayout) rootView, chat, gatewayMode, imgCardtype,
          imgGatewaytype, linearBank, linearCard, paymentHint, paymentList, paymentMode,
          txtGatewayMode, txtPaymentMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // one ending in id/gateway_mode for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
