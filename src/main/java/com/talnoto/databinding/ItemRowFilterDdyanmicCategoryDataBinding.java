/*
 * Binds the item_row_filter_ddyanmic_category_data layout: a LinearLayout root holding a
 * RelativeLayout, a tick image and two text views. The inflate overloads create the root and
 * forward it to bind. bind resolves the four children by id, one after another, and returns a
 * binding only if all of them exist. Its ids and field types match
 * ItemRowFilterCategoryDataBinding, but it inflates its own layout resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemRowFilterDdyanmicCategoryDataBinding implements ViewBinding {
 /**
  * The inflated root, returned by getRoot as a LinearLayout.
  */
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final RelativeLayout relativeParent;

 @NonNull
 public final ImageView tick;

 @NonNull
 public final TextView txtCategoryCount;

 @NonNull
 public final TextView txtCategoryName;

 private ItemRowFilterDdyanmicCategoryDataBinding(@NonNull LinearLayout rootView,
     @NonNull RelativeLayout relativeParent, @NonNull ImageView tick,
     @NonNull TextView txtCategoryCount, @NonNull TextView txtCategoryName) {
  this.rootView = rootView;
  this.relativeParent = relativeParent;
  this.tick = tick;
  this.txtCategoryCount = txtCategoryCount;
  this.txtCategoryName = txtCategoryName;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemRowFilterDdyanmicCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
  // Gives an unattached row with no parent-derived layout params.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRowFilterDdyanmicCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach, so its return value is the new root. The explicit addView
  // below does the attaching when asked, and requires a non-null parent.
  View root = inflater.inflate(R.layout.item_row_filter_ddyanmic_category_data, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRowFilterDdyanmicCategoryDataBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // The four lookups share one id variable. After a break, it identifies the view that was not
  // found, and lookups after it are skipped.
  missingId: {
   id = R.id.relativeParent;
   RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
   if (relativeParent == null) {
    break missingId;
   }

   id = R.id.tick;
   ImageView tick = ViewBindings.findChildViewById(rootView, id);
   if (tick == null) {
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

   // Cast only after every lookup succeeded; the root has to be a LinearLayout.
   return new ItemRowFilterDdyanmicCategoryDataBinding((LinearLayout) rootView, relativeParent,
       tick, txtCategoryCount, txtCategoryName);
  }
  // If, say, txtCategoryCount were absent, the message would carry that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
