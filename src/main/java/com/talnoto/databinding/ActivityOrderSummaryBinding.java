/*
 * Binds the activity_order_summary layout, rooted at a RelativeLayout, to nine typed fields
 * covering two buttons, three images, two linear layouts, a text view and a toolbar. inflate
 * creates the tree, optionally attaches it to a parent, and then calls bind. bind finds each view
 * by id in a fixed order. The first missing one ends the search with a NullPointerException that
 * names it, and otherwise the private constructor receives all the views at once.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOrderDetail;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  /**
   * Callable only from bind, so a constructed binding always has every field filled with a found
   * view.
   */
  private ActivityOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btOrderDetail, @NonNull Button btnContinue, @NonNull ImageView icon,
      @NonNull ImageView ivChat, @NonNull LinearLayout linearBack, @NonNull LinearLayout linearTitle,
      @NonNull TextView orderId, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.btOrderDetail = btOrderDetail;
    this.btnContinue = btnContinue;
    this.icon = icon;
    this.ivChat = ivChat;
    this.linearBack = linearBack;
    this.linearTitle = linearTitle;
    this.orderId = orderId;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a parent adds the new root as the parent's last child. With false the
   * root is returned unattached but sized with the parent's layout params if a parent was given.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The labelled block acts as a single exit. Any break skips the constructor and falls through
    // to the error path, carrying the id of the view that was looked up last.
    missingId: {
      // Several ids here use underscores, such as bt_order_detail and btn_continue, while the
      // fields use camel case.
      id = R.id.bt_order_detail;
      Button btOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btOrderDetail == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The cast fails with
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityOrderSummaryBinding((RelativeLayout) rootView, btOrderDetail, btnContinue,
          icon, ivChat, linearBack, linearTitle, orderId, toolbarBack, toolbars);
    }
    // For example, a missing order_id view leaves id at R.id.order_id, and the message ends with
    // its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
