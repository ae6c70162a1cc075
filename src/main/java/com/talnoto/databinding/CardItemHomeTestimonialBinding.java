/*
 * Binds the card_item_home_testimonial layout, a LinearLayout root with an icon and four text
 * views, to typed final fields. The inflate overloads create the tree and pass it to bind. bind
 * fetches every child by id and calls the constructor only when each is present; the first absent
 * id is reported by its resource name. getRoot exposes the same root the fields live under.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class CardItemHomeTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the root LinearLayout, the same object as rootView, not a nested child.
   */
  @NonNull
  public final LinearLayout relvParent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDateNLocation;

  @NonNull
  public final TextView txtTestimonialBy;

  @NonNull
  public final TextView txtTrustedBy;

  private CardItemHomeTestimonialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout relvParent, @NonNull TextView txtContent,
      @NonNull TextView txtDateNLocation, @NonNull TextView txtTestimonialBy,
      @NonNull TextView txtTrustedBy) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.relvParent = relvParent;
    this.txtContent = txtContent;
    this.txtDateNLocation = txtDateNLocation;
    this.txtTestimonialBy = txtTestimonialBy;
    this.txtTrustedBy = txtTrustedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemHomeTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the returned root without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemHomeTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent when asked to attach, so it is always called unattached and
    // addView is done separately. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_item_home_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemHomeTestimonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only views under the root are searched, so the root is taken by the cast below instead of
      // by id.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after ivIcon
      // was found.
      LinearLayout relvParent = (LinearLayout) rootView;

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

      id = R.id.txtTrustedBy;
      TextView txtTrustedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustedBy == null) {
        break missingId;
      }

      return new CardItemHomeTestimonialBinding((LinearLayout) rootView, ivIcon, relvParent,
          txtContent, txtDateNLocation, txtTestimonialBy, txtTrustedBy);
    }
    // Reached only through a break, with id left at the failed lookup. A missing txtTrustedBy, for
    // example, yields a name ending in id/txtTrustedBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
