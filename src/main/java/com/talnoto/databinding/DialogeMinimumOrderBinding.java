/*
 * Holds typed references to the button, image and text views of the dialoge_minimum_order layout
 * under a RelativeLayout root. inflate builds the layout and hands the root to bind. bind checks
 * the three children in order and constructs the binding only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeMinimumOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three public views are final and never null after bind returns; the class has no setters
   * or other mutable state.
   */
  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView tvMessae;

  private DialogeMinimumOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueShopping, @NonNull ImageView chat, @NonNull TextView tvMessae) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.chat = chat;
    this.tvMessae = tvMessae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeMinimumOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeMinimumOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root; adding it to
    // parent happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialoge_minimum_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeMinimumOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is btnContinueShopping, chat, then tv_messae, so if both chat and tv_messae are
    // absent the exception names chat.
    missingId: {
      id = R.id.btnContinueShopping;
      Button btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.tv_messae;
      TextView tvMessae = ViewBindings.findChildViewById(rootView, id);
      if (tvMessae == null) {
        break missingId;
      }

      return new DialogeMinimumOrderBinding((RelativeLayout) rootView, btnContinueShopping, chat,
          tvMessae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
