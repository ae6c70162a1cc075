/*
 * Binds the item_row_filter_category_heading layout, whose root is a RelativeLayout. bind looks up
 * three children by id, relvChild, txtCount and txtTitle, and exposes the root itself as
 * relvParent. The inflate overloads build the view tree and delegate to bind. A missing child ends
 * in an exception naming the first absent id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemRowFilterCategoryHeadingBinding implements ViewBinding {
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final RelativeLayout relvChild;

 /**
  * The same object as rootView, assigned by the cast in bind, not by a lookup.
  */
 @NonNull
 public final RelativeLayout relvParent;

 @NonNull
 public final TextView txtCount;

 @NonNull
 public final TextView txtTitle;

 private ItemRowFilterCategoryHeadingBinding(@NonNull RelativeLayout rootView,
     @NonNull RelativeLayout relvChild, @NonNull RelativeLayout relvParent,
     @NonNull TextView txtCount, @NonNull TextView txtTitle) {
  this.rootView = rootView;
  this.relvChild = relvChild;
  this.relvParent = relvParent;
  this.txtCount = txtCount;
  this.txtTitle = txtTitle;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemRowFilterCategoryHeadingBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and does not attach.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRowFilterCategoryHeadingBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is false so bind gets the heading root. When a parent is given, it still supplies
  // layout params and the root is added to it below.
  View root = inflater.inflate(R.layout.item_row_filter_category_heading, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRowFilterCategoryHeadingBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
   id = R.id.relvChild;
   RelativeLayout relvChild = ViewBindings.findChildViewById(rootView, id);
   if (relvChild == null) {
    break missingId;
   }

   // This cast sits between lookups. A missing relvChild is reported before the root type is
   // checked, while a wrong root type surfaces here before txtCount is looked up.
   RelativeLayout relvParent = (RelativeLayout) rootView;

   id = R.id.txtCount;
   TextView txtCount = ViewBindings.findChildViewById(rootView, id);
   if (txtCount == null) {
    break missingId;
   }

   id = R.id.txtTitle;
   TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
   if (txtTitle == null) {
    break missingId;
   }

   return new ItemRowFilterCategoryHeadingBinding((RelativeLayout) rootView, relvChild, relvParent,
       txtCount, txtTitle);
  }
  // id holds whichever of relvChild, txtCount or txtTitle broke out of the block.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
