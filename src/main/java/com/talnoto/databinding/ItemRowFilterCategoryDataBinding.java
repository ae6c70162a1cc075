/*
 * Binds the item_row_filter_category_data layout: a LinearLayout root with a RelativeLayout, a
 * tick image and two text views. Both inflate overloads lead to bind. bind finds the four children
 * by id and fills the immutable public fields through the private constructor. Any missing child
 * makes bind throw, so a returned binding has every field set.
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

public final class ItemRowFilterCategoryDataBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final RelativeLayout relativeParent;

 /**
  * An image view looked up by the id tick.
  */
 @NonNull
 public final ImageView tick;

 @NonNull
 public final TextView txtCategoryCount;

 @NonNull
 public final TextView txtCategoryName;

 private ItemRowFilterCategoryDataBinding(@NonNull LinearLayout rootView,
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
 public static ItemRowFilterCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent means no layout params from a container; the row is returned unattached.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRowFilterCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is inflated without attaching, so the returned view is this row's root. Adding it
  // afterwards keeps the parent's layout params in effect.
  View root = inflater.inflate(R.layout.item_row_filter_category_data, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRowFilterCategoryDataBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is rewritten before every lookup. When the block is left, it holds the id whose lookup came
  // back null.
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

   // Reached only after all four lookups found a view; the root must be a LinearLayout for this
   // cast.
   return new ItemRowFilterCategoryDataBinding((LinearLayout) rootView, relativeParent, tick,
       txtCategoryCount, txtCategoryName);
  }
  // For example, a layout lacking tick is reported under the full resource name of that id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
