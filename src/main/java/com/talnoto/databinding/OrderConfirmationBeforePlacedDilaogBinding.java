/*
 * Binds the order_confirmation_before_placed_dilaog layout: a CardView root with two buttons, an
 * image view ivWhatsApp and a chat container. bind looks up the four children in a fixed order
 * inside a labelled block. The first absent child breaks out to a throw that names it. Only when
 * all four are found is the binding built, with the root cast to CardView.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class OrderConfirmationBeforePlacedDilaogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPlacedOrder;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout linearChat;

  /**
   * Private; instances come only from bind after every lookup has returned a view.
   */
  private OrderConfirmationBeforePlacedDilaogBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnPlacedOrder, @NonNull ImageView ivWhatsApp,
      @NonNull LinearLayout linearChat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPlacedOrder = btnPlacedOrder;
    this.ivWhatsApp = ivWhatsApp;
    this.linearChat = linearChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationBeforePlacedDilaogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationBeforePlacedDilaogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the view is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.order_confirmation_before_placed_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationBeforePlacedDilaogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPlacedOrder;
      Button btnPlacedOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlacedOrder == null) {
        break missingId;
      }

      // The resource ID is iv_WhatsApp while the field is ivWhatsApp, so a missing view is
      // reported with a name ending in :id/iv_WhatsApp.
      id = R.id.iv_WhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.linearChat;
      LinearLayout linearChat = ViewBindings.findChildViewById(rootView, id);
      if (linearChat == null) {
        break missingId;
      }

      return new OrderConfirmationBeforePlacedDilaogBinding((CardView) rootView, btnCancel,
          btnPlacedOrder, ivWhatsApp, linearChat);
    }
    // id holds whichever of the four IDs failed; for example, with btnCancel present and
    // btnPlacedOrder missing, the message ends in :id/btnPlacedOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
