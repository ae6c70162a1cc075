/*
 * Gives typed access to the notification row: a CardView root holding one image and three text
 * views. Both inflate overloads end in bind, and callers may also call bind with a root they
 * already inflated. bind finds every child by id before it builds the object, so a returned
 * binding has no null fields. A missing child ends the call with an exception instead.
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

public final class RowItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView txtBannerSubTitle;

  @NonNull
  public final TextView txtBannerTitle;

  @NonNull
  public final TextView txtTime;

  private RowItemNotificationBinding(@NonNull CardView rootView, @NonNull ImageView imgNotification,
      @NonNull TextView txtBannerSubTitle, @NonNull TextView txtBannerTitle,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.txtBannerSubTitle = txtBannerSubTitle;
    this.txtBannerTitle = txtBannerTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root stays
    // unattached until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if only
    // txtBannerTitle is missing, two lookups succeed, the third breaks out, and txtTime is never
    // searched.
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txtBannerSubTitle;
      TextView txtBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView. Any other root type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new RowItemNotificationBinding((CardView) rootView, imgNotification,
          txtBannerSubTitle, txtBannerTitle, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
