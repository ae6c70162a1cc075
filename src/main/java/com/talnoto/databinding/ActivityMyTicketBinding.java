/*
 * Binds the activity_my_ticket layout, whose root is a RelativeLayout, to seven typed fields.
 * inflate builds the tree and passes it to bind, and bind can also be called on an existing tree.
 * bind resolves each id in order, jumps to the error path at the first missing one, and otherwise
 * builds the binding through the private constructor.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnoto.R;

public final class ActivityMyTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a ViewPager even though it is named frameLayout; it is found under the frameLayout
   * id.
   */
  @NonNull
  public final ViewPager frameLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout relvNoDataDetail;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  private ActivityMyTicketBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ViewPager frameLayout, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout relvNoDataDetail, @NonNull TabLayout tabs,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.ivNoData = ivNoData;
    this.relvNoDataDetail = relvNoDataDetail;
    this.tabs = tabs;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.activity_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Because id is updated before every lookup, the value left after a break is always the id
    // that failed. If cardView is found but the frameLayout lookup misses, id still holds
    // R.id.frameLayout.
    missingId: {
      // The resource id is card_view while the field is cardView; the two differ only in spelling
      // style.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ViewPager frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.relv_no_data_detail;
      RelativeLayout relvNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (relvNoDataDetail == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new ActivityMyTicketBinding((RelativeLayout) rootView, cardView, frameLayout, ivNoData,
          relvNoDataDetail, tabs, toolbarBack, toolbars);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
