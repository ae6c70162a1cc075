/*
 * Binds the activity_edit_quantity layout's views to typed, final public fields. Callers get a
 * binding from either inflate overload, which creates the tree and delegates to bind, or by
 * calling bind on a tree they already inflated. bind fetches twelve child views one after another
 * and constructs the binding only after all of them are non-null. Otherwise it stops at the first
 * missing view and throws an exception carrying that view's resource name. getRoot returns the
 * RelativeLayout the binding was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityEditQuantityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which narrows it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once and is non-null on any binding returned by bind,
   * since bind checks each lookup before constructing.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutAdjust;

  /**
   * A RelativeLayout that is one of the looked-up children, held apart from rootView; both have
   * the same type, so mixing them up would still compile.
   */
  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rvCardItems;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView txtCheckout;

  /**
   * Private so that the only path to an instance runs through the null checks in bind.
   */
  private ActivityEditQuantityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivChat, @NonNull ImageView ivHome, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutAdjust, @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvCardItems, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView toolbartitle, @NonNull TextView tvNoInterner,
      @NonNull TextView txtCheckout) {
    // ivChat, ivHome, ivMore and toolbarBack are all ImageViews, and four parameters are
    // TextViews, so their order here must match the constructor call in bind exactly or views land
    // in the wrong fields.
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivChat = ivChat;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.layoutAdjust = layoutAdjust;
    this.relvNoInternet = relvNoInternet;
    this.rvCardItems = rvCardItems;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
    this.tvNoInterner = tvNoInterner;
    this.txtCheckout = txtCheckout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // but the returned view stays this layout's root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_edit_quantity, parent, false);
    // Attaching here, before bind, means the tree is already inside parent if bind then throws for
    // a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditQuantityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below sets id first and breaks out of this block on null. The only way past the
    // block's end is such a break, because the block finishes with a return.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_adjust;
      LinearLayout layoutAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjust == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rv_card_items;
      RecyclerView rvCardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCardItems == null) {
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

      id = R.id.toolbartitle;
      TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitle == null) {
        break missingId;
      }

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.txt_checkout;
      TextView txtCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // RelativeLayout, regardless of whether all twelve children were found.
      return new ActivityEditQuantityBinding((RelativeLayout) rootView, btnRetry, ivChat, ivHome,
          ivMore, layoutAdjust, relvNoInternet, rvCardItems, toolbarBack, toolbars, toolbartitle,
          tvNoInterner, txtCheckout);
    }
    // Only the first missing id is reported. A tree without both layout_adjust and txt_checkout
    // names layout_adjust, because that lookup comes first. getResourceName turns the integer into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
