/*
 * Binds the item_row_product_color layout: a RelativeLayout root with two MaterialCardView
 * children and an image view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds card_photo, card_photo_shade and ivPhoto by id and builds the binding through the
 * private constructor. The first id that cannot be found ends the method with an exception naming
 * that id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talnoto.R;

public final class ItemRowProductColorBinding implements ViewBinding {
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final MaterialCardView cardPhoto;

 /**
  * Looked up by card_photo_shade; its field type is the same as cardPhoto's.
  */
 @NonNull
 public final MaterialCardView cardPhotoShade;

 @NonNull
 public final ImageView ivPhoto;

 private ItemRowProductColorBinding(@NonNull RelativeLayout rootView,
     @NonNull MaterialCardView cardPhoto, @NonNull MaterialCardView cardPhotoShade,
     @NonNull ImageView ivPhoto) {
  this.rootView = rootView;
  this.cardPhoto = cardPhoto;
  this.cardPhotoShade = cardPhotoShade;
  this.ivPhoto = ivPhoto;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemRowProductColorBinding inflate(@NonNull LayoutInflater inflater) {
  // Returns a detached row built without a parent.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRowProductColorBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Not attached during inflation, so the root, not the parent, reaches bind. A non-null parent
  // still supplies the root's layout params.
  View root = inflater.inflate(R.layout.item_row_product_color, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRowProductColorBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Lookup order is card_photo, card_photo_shade, ivPhoto. The first null stops the search with id
  // still set to that entry.
  missingId: {
   id = R.id.card_photo;
   MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
   if (cardPhoto == null) {
    break missingId;
   }

   id = R.id.card_photo_shade;
   MaterialCardView cardPhotoShade = ViewBindings.findChildViewById(rootView, id);
   if (cardPhotoShade == null) {
    break missingId;
   }

   id = R.id.ivPhoto;
   ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
   if (ivPhoto == null) {
    break missingId;
   }

   // The root must be a RelativeLayout for this cast to succeed.
   return new ItemRowProductColorBinding((RelativeLayout) rootView, cardPhoto, cardPhotoShade,
       ivPhoto);
  }
  // Converts the remembered id into a readable name for the exception.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
