/*
 * Binds the item_attachment layout. Under a RelativeLayout root it finds cardPhoto, ivPhoto and
 * remove by id, while relvParent is the root itself. inflate passes the new tree to bind. bind
 * returns a filled holder or throws a NullPointerException naming the first absent id, so callers
 * can use every field without null checks.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout relvParent;

  @NonNull
  public final ImageView remove;

  private ItemAttachmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPhoto,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout relvParent, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.ivPhoto = ivPhoto;
    this.relvParent = relvParent;
    this.remove = remove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root. Attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field is cardPhoto, but the id looked up is card_photo. If card_photo is missing, the
      // lookup stops at once and that name goes into the message.
      id = R.id.card_photo;
      CardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Cast rather than searched, since the root is the layout view itself. No break is possible
      // here, only a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relvParent = (RelativeLayout) rootView;

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ItemAttachmentBinding((RelativeLayout) rootView, cardPhoto, ivPhoto, relvParent,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
