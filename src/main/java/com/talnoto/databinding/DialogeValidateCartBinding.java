/*
 * Gives typed access to the dialoge_validate_cart layout: a RelativeLayout root with the btnReview
 * Button, the chat ImageView and the message TextView. inflate creates the tree from the layout
 * resource and hands its root to bind. bind resolves the three children in the order btnReview,
 * chat, message. It either returns a binding with all of them set or throws before any object is
 * built.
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

public final class DialogeValidateCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView message;

  private DialogeValidateCartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReview,
      @NonNull ImageView chat, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.chat = chat;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeValidateCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeValidateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params sized for it, while root
    // stays the RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.dialoge_validate_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeValidateCartBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      // If chat is missing, the search stops here and message is never looked up, so a layout
      // missing both reports only chat.
      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, not one of its children, or the cast
      // throws ClassCastException.
      return new DialogeValidateCartBinding((RelativeLayout) rootView, btnReview, chat, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
