/*
 * Gives typed access to the views of the item_payment layout, whose root must be a LinearLayout.
 * Both inflate overloads end in bind. bind looks up four child views by id and, only when all are
 * found, builds the one instance through the private constructor. If any view is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemPaymentBinding implements ViewBinding {
 /**
  * Private and reachable only through getRoot, which narrows the ViewBinding return type to
  * LinearLayout.
  */
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final TextView gatewayMode;

 @NonNull
 public final ImageView imgCardtype;

 @NonNull
 public final LinearLayout linearCard;

 @NonNull
 public final TextView txtGatewayMode;

 private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView gatewayMode,
     @NonNull ImageView imgCardtype, @NonNull LinearLayout linearCard,
     @NonNull TextView txtGatewayMode) {
  this.rootView = rootView;
  this.gatewayMode = gatewayMode;
  this.imgCardtype = imgCardtype;
  this.linearCard = linearCard;
  this.txtGatewayMode = txtGatewayMode;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflated root gets no container layout params and stays detached until the
  // caller adds it.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is always false here. The parent still supplies layout params, but the inflater returns
  // the new root rather than the parent, which bind needs. When attachToParent is true, parent
  // must be non-null.
  View root = inflater.inflate(R.layout.item_payment, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemPaymentBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each step stores its id before the lookup. A break therefore leaves id naming the first view
  // not found.
  missingId: {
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

   id = R.id.linear_card;
   LinearLayout linearCard = ViewBindings.findChildViewById(rootView, id);
   if (linearCard == null) {
    break missingId;
   }

   id = R.id.txt_gateway_mode;
   TextView txtGatewayMode = ViewBindings.findChildViewById(rootView, id);
   if (txtGatewayMode == null) {
    break missingId;
   }

   return new ItemPaymentBinding((LinearLayout) rootView, gatewayMode, imgCardtype, linearCard,
       txtGatewayMode);
  }
  // Reached only by a break. A missing img_cardtype is reported under its full package:type/entry
  // resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
