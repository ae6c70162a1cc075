/*
 * Binds the card_item_testimonial layout, a CardView root with an icon and three text views, to
 * typed final fields. Either inflate overload builds the tree and then calls bind. bind casts the
 * root, looks up the four children in a fixed order and throws with the first missing id's name.
 * On success getRoot and cardParent both give the root card.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class CardItemTestimonialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDateNLocation;

  @NonNull
  public final TextView txtTestimonialBy;

  private CardItemTestimonialBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull ImageView ivIcon, @NonNull TextView txtContent, @NonNull TextView txtDateNLocation,
      @NonNull TextView txtTestimonialBy) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.ivIcon = ivIcon;
    this.txtContent = txtContent;
    this.txtDateNLocation = txtDateNLocation;
    this.txtTestimonialBy = txtTestimonialBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return this layout's root instead of the parent. The
    // optional addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemTestimonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong type fails with ClassCastException before any
      // missing child is reported.
      CardView cardParent = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDateNLocation;
      TextView txtDateNLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNLocation == null) {
        break missingId;
      }

      id = R.id.txtTestimonialBy;
      TextView txtTestimonialBy = ViewBindings.findChildViewById(rootView, id);
      if (txtTestimonialBy == null) {
        break missingId;
      }

      return new CardItemTestimonialBinding((CardView) rootView, cardParent, ivIcon, txtContent,
          txtDateNLocation, txtTestimonialBy);
    }
    // id was last set to the lookup that returned null, so the message names that view, for
    // example one ending in id/txtContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
