/*
 * Binds the item_row_quantity layout, a LinearLayout root containing one text view, txtCount. bind
 * takes the inflated root from either inflate overload, exposes it twice (as the root and as
 * linParent) and looks up txtCount by id. Without txtCount, bind throws.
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

public final class ItemRowQuantityBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * Refers to the same view as rootView.
  */
 @NonNull
 public final LinearLayout linParent;

 @NonNull
 public final TextView txtCount;

 private ItemRowQuantityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linParent,
     @NonNull TextView txtCount) {
  this.rootView = rootView;
  this.linParent = linParent;
  this.txtCount = txtCount;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemRowQuantityBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates without a parent or attachment.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRowQuantityBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when given, shapes layout params only. Attaching is done separately, which
  // requires a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.item_row_quantity, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRowQuantityBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
   // A cast, not a lookup, so it cannot trigger the missing-id path.
   LinearLayout linParent = (LinearLayout) rootView;

   id = R.id.txtCount;
   TextView txtCount = ViewBindings.findChildViewById(rootView, id);
   if (txtCount == null) {
    break missingId;
   }

   return new ItemRowQuantityBinding((LinearLayout) rootView, linParent, txtCount);
  }
  // Only txtCount can be missing here.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
