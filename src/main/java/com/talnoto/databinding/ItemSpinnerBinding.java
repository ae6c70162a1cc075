/*
 * Binds the item_spinner layout, a LinearLayout root with a single text view found by the id
 * title. Either inflate overload inflates the layout and passes the root to bind. bind returns the
 * binding, or throws when title is absent.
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

public final class ItemSpinnerBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final TextView title;

 private ItemSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
  this.rootView = rootView;
  this.title = title;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent: the view is returned detached, without container layout params.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is kept out of inflation so the returned view is the spinner item's root.
  View root = inflater.inflate(R.layout.item_spinner, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemSpinnerBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // With one lookup, a break always leaves id equal to the title id.
  missingId: {
   id = R.id.title;
   TextView title = ViewBindings.findChildViewById(rootView, id);
   if (title == null) {
    break missingId;
   }

   // The root must be a LinearLayout for this cast.
   return new ItemSpinnerBinding((LinearLayout) rootView, title);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
