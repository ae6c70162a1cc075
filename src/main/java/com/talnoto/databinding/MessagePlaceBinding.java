/*
 * Binds the message_place layout, whose RelativeLayout root holds an EditText, commentMessage, and
 * a LinearLayout, sendButton. bind checks the two children in order and stops at the first missing
 * one. The root itself is also exposed as relMessage, so relMessage and getRoot return the same
 * view.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class MessagePlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentMessage;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final LinearLayout sendButton;

  private MessagePlaceBinding(@NonNull RelativeLayout rootView, @NonNull EditText commentMessage,
      @NonNull RelativeLayout relMessage, @NonNull LinearLayout sendButton) {
    this.rootView = rootView;
    this.commentMessage = commentMessage;
    this.relMessage = relMessage;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw after the block, and the value of id at that
    // moment decides which name the exception reports.
    missingId: {
      id = R.id.comment_message;
      EditText commentMessage = ViewBindings.findChildViewById(rootView, id);
      if (commentMessage == null) {
        break missingId;
      }

      // relMessage is the root cast directly; this cast runs before sendButton is looked up, so a
      // root that is not a RelativeLayout fails here even if sendButton is missing.
      RelativeLayout relMessage = (RelativeLayout) rootView;

      // If comment_message is present but sendButton is not, id now holds sendButton's ID, giving
      // a message ending in :id/sendButton.
      id = R.id.sendButton;
      LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new MessagePlaceBinding((RelativeLayout) rootView, commentMessage, relMessage,
          sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
