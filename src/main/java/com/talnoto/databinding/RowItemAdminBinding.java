/*
 * Wraps an inflated row_item_admin layout rooted at a RelativeLayout and exposes three text views
 * and a LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up the
 * four ids in order and throws a NullPointerException naming the first one that is absent.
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

public final class RowItemAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adminmessage;

  @NonNull
  public final TextView admintime;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAdminName;

  /**
   * Private; bind calls it only after all four views were found.
   */
  private RowItemAdminBinding(@NonNull RelativeLayout rootView, @NonNull TextView adminmessage,
      @NonNull TextView admintime, @NonNull LinearLayout linear, @NonNull TextView tvAdminName) {
    this.rootView = rootView;
    this.adminmessage = adminmessage;
    this.admintime = admintime;
    this.linear = linear;
    this.tvAdminName = tvAdminName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static RowItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.row_item_admin, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAdminBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.adminmessage;
      TextView adminmessage = ViewBindings.findChildViewById(rootView, id);
      if (adminmessage == null) {
        break missingId;
      }

      id = R.id.admintime;
      TextView admintime = ViewBindings.findChildViewById(rootView, id);
      if (admintime == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tvAdminName;
      TextView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RowItemAdminBinding((RelativeLayout) rootView, adminmessage, admintime, linear,
          tvAdminName);
    }
    // Example: if adminmessage is found but admintime is not, id is R.id.admintime, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
