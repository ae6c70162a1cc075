/*
 * Binds the card_item_blog layout, a CardView root with an image, a LinearLayout and four text
 * views, to typed final fields. inflate builds the tree and passes its root to bind. bind checks
 * each child id in turn and builds the binding only when all are found, throwing on the first
 * missing one. Callers read the public fields to fill the card and use getRoot to attach it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class CardItemBlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView blogPhoto;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final LinearLayout cardPic;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtSubHeader;

  private CardItemBlogBinding(@NonNull CardView rootView, @NonNull ImageView blogPhoto,
      @NonNull CardView cardParent, @NonNull LinearLayout cardPic, @NonNull TextView txtDate,
      @NonNull TextView txtHeader, @NonNull TextView txtReadMore, @NonNull TextView txtSubHeader) {
    this.rootView = rootView;
    this.blogPhoto = blogPhoto;
    this.cardParent = cardParent;
    this.cardPic = cardPic;
    this.txtDate = txtDate;
    this.txtHeader = txtHeader;
    this.txtReadMore = txtReadMore;
    this.txtSubHeader = txtSubHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so layout params must come from
    // wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets inflate return the card itself, not the parent, so bind gets the
    // view it expects. Attaching is done afterwards, and only when asked.
    View root = inflater.inflate(R.layout.card_item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A view found under this id but of another type throws ClassCastException at the
      // assignment, rather than being reported as missing.
      id = R.id.blogPhoto;
      ImageView blogPhoto = ViewBindings.findChildViewById(rootView, id);
      if (blogPhoto == null) {
        break missingId;
      }

      // The cast comes after the blogPhoto lookup, so a missing blogPhoto is reported before a
      // root of the wrong type fails here.
      CardView cardParent = (CardView) rootView;

      id = R.id.cardPic;
      LinearLayout cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txtSubHeader;
      TextView txtSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeader == null) {
        break missingId;
      }

      return new CardItemBlogBinding((CardView) rootView, blogPhoto, cardParent, cardPic, txtDate,
          txtHeader, txtReadMore, txtSubHeader);
    }
    // The message names the id whose lookup returned null, such as the resource name ending in
    // id/txtDate when txtDate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
