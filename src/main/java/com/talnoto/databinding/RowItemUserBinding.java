/*
 * Gives typed access to the views of a user message row. The inflate overloads inflate the layout
 * with a RelativeLayout root, optionally attach it to a parent, and delegate to bind. bind finds
 * linear, message, time and tvUserName by id in that order. Each is required: the first one
 * missing stops bind with a NullPointerException carrying that view's resource name.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvUserName;

  private RowItemUserBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView message, @NonNull TextView time, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.linear = linear;
    this.message = message;
    this.time = time;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflater returns the row itself for bind. The
    // caller must supply a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both message and tvUserName are absent, id holds R.id.message when the block is left, so
    // only the earlier id appears in the error.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a wrongly typed root surfaces
      // as ClassCastException after the id checks and not before.
      return new RowItemUserBinding((RelativeLayout) rootView, linear, message, time, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
