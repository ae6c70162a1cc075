/*
 * Binds the item_row_discount_filter layout: a LinearLayout root holding a radio button, a
 * RelativeLayout and two text views. inflate produces the root and hands it to bind. bind looks
 * each child up by id in a fixed order and builds the binding only when every lookup succeeds. A
 * layout without one of these ids fails at bind time with the resource name in the message, not
 * later as a null field.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemRowDiscountFilterBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final RadioButton rbDiscount;

 @NonNull
 public final RelativeLayout relativeParent;

 @NonNull
 public final TextView txtCategoryCount;

 @NonNull
 public final TextView txtCategoryName;

 private ItemRowDiscountFilterBinding(@NonNull LinearLayout rootView,
     @NonNull RadioButton rbDiscount, @NonNull RelativeLayout relativeParent,
     @NonNull TextView txtCategoryCount, @NonNull TextView txtCategoryName) {
  this.rootView = rootView;
  this.rbDiscount = rbDiscount;
  this.relativeParent = relativeParent;
  this.txtCategoryCount = txtCategoryCount;
  this.txtCategoryName = txtCategoryName;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemRowDiscountFilterBinding inflate(@NonNull LayoutInflater inflater) {
  // Builds a detached row; the caller chooses where it is added.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRowDiscountFilterBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach stays false so the inflater returns the row root, not the parent. The parent still
  // shapes its layout params. With attachToParent true, a null parent fails at addView.
  View root = inflater.inflate(R.layout.item_row_discount_filter, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRowDiscountFilterBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Lookups run rbDiscount, relativeParent, txtCategoryCount, txtCategoryName. If the last two
  // were both absent, id would still hold txtCategoryCount when the block is left, so only the
  // first gap is reported.
  missingId: {
   id = R.id.rbDiscount;
   RadioButton rbDiscount = ViewBindings.findChildViewById(rootView, id);
   if (rbDiscount == null) {
    break missingId;
   }

   id = R.id.relativeParent;
   RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
   if (relativeParent == null) {
    break missingId;
   }

   id = R.id.txtCategoryCount;
   TextView txtCategoryCount = ViewBindings.findChildViewById(rootView, id);
   if (txtCategoryCount == null) {
    break missingId;
   }

   id = R.id.txtCategoryName;
   TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
   if (txtCategoryName == null) {
    break missingId;
   }

   // The root is cast only after all four views are found, so a wrong root type shows up here, not
   // as a missing id.
   return new ItemRowDiscountFilterBinding((LinearLayout) rootView, rbDiscount, relativeParent,
       txtCategoryCount, txtCategoryName);
  }
  // Turns the numeric id left by the break into its readable resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
