/*
 * Binds the item_reason_dialog_adapter layout, a LinearLayout root holding a txt_reason text view.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves the one
 * looked-up view and exposes the root a second time as linear.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemReasonDialogAdapterBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final LinearLayout linear;

 @NonNull
 public final TextView txtReason;

 private ItemReasonDialogAdapterBinding(@NonNull LinearLayout rootView,
     @NonNull LinearLayout linear, @NonNull TextView txtReason) {
  this.rootView = rootView;
  this.linear = linear;
  this.txtReason = txtReason;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemReasonDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemReasonDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent with attach false gives the root correct layout params, and bind still
  // receives the root itself.
  View root = inflater.inflate(R.layout.item_reason_dialog_adapter, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemReasonDialogAdapterBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
   // linear is the root itself, so it and getRoot return the same object. No lookup is needed, but
   // a root that is not a LinearLayout fails this cast.
   LinearLayout linear = (LinearLayout) rootView;

   id = R.id.txt_reason;
   TextView txtReason = ViewBindings.findChildViewById(rootView, id);
   if (txtReason == null) {
    break missingId;
   }

   return new ItemReasonDialogAdapterBinding((LinearLayout) rootView, linear, txtReason);
  }
  // Only a missing txt_reason can reach this point, so the message always names that id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
