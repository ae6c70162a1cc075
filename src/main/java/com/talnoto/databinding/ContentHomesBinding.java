/*
 * Gives typed access to the views of the content_homes layout, which has a RelativeLayout root and
 * eleven required children. Both inflate overloads create the view tree and hand its root to bind.
 * bind looks up each child by id in a fixed order and passes the root and the children to the
 * private constructor. A lookup that finds nothing stops bind at once with a NullPointerException
 * naming that id's resource, so a returned binding never holds a null field. Callers keep the
 * binding, reach views through its final fields, and use getRoot for the view to place on screen.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ContentHomesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with the narrower RelativeLayout type, which the
   * cast in bind enforces.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinParentForOptions;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivToolCart;

  @NonNull
  public final ImageView ivToolHome;

  @NonNull
  public final ImageView ivToolSearch;

  @NonNull
  public final LinearLayout liHomeGravity;

  @NonNull
  public final RelativeLayout relvToolBarCart;

  @NonNull
  public final RelativeLayout relvToolBarHome;

  @NonNull
  public final RelativeLayout toolBarSearch;

  @NonNull
  public final Toolbar toolbars;

  private ContentHomesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinParentForOptions, @NonNull FrameLayout container,
      @NonNull ImageView ivHome, @NonNull ImageView ivToolCart, @NonNull ImageView ivToolHome,
      @NonNull ImageView ivToolSearch, @NonNull LinearLayout liHomeGravity,
      @NonNull RelativeLayout relvToolBarCart, @NonNull RelativeLayout relvToolBarHome,
      @NonNull RelativeLayout toolBarSearch, @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.LinParentForOptions = LinParentForOptions;
    this.container = container;
    this.ivHome = ivHome;
    this.ivToolCart = ivToolCart;
    this.ivToolHome = ivToolHome;
    this.ivToolSearch = ivToolSearch;
    this.liHomeGravity = liHomeGravity;
    this.relvToolBarCart = relvToolBarCart;
    this.relvToolBarHome = relvToolBarHome;
    this.toolBarSearch = toolBarSearch;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind run on the same detached root on either path. When
    // parent is given, it still supplies layout params for the root, and the addView below does
    // the attaching explicitly.
    View root = inflater.inflate(R.layout.content_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // A break anywhere in this block skips the return and falls to the error lines after it, so
    // reaching the constructor means all eleven lookups succeeded.
    missingId: {
      id = R.id.LinParentForOptions;
      LinearLayout LinParentForOptions = ViewBindings.findChildViewById(rootView, id);
      if (LinParentForOptions == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivToolCart;
      ImageView ivToolCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToolCart == null) {
        break missingId;
      }

      id = R.id.ivToolHome;
      ImageView ivToolHome = ViewBindings.findChildViewById(rootView, id);
      if (ivToolHome == null) {
        break missingId;
      }

      id = R.id.ivToolSearch;
      ImageView ivToolSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolSearch == null) {
        break missingId;
      }

      id = R.id.liHomeGravity;
      LinearLayout liHomeGravity = ViewBindings.findChildViewById(rootView, id);
      if (liHomeGravity == null) {
        break missingId;
      }

      id = R.id.relvToolBarCart;
      RelativeLayout relvToolBarCart = ViewBindings.findChildViewById(rootView, id);
      if (relvToolBarCart == null) {
        break missingId;
      }

      id = R.id.relvToolBarHome;
      RelativeLayout relvToolBarHome = ViewBindings.findChildViewById(rootView, id);
      if (relvToolBarHome == null) {
        break missingId;
      }

      id = R.id.toolBarSearch;
      RelativeLayout toolBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSearch == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. The children are
      // passed in the constructor's parameter order.
      return new ContentHomesBinding((RelativeLayout) rootView, LinParentForOptions, container,
          ivHome, ivToolCart, ivToolHome, ivToolSearch, liHomeGravity, relvToolBarCart,
          relvToolBarHome, toolBarSearch, toolbars);
    }
    // For example, if ivHome and toolbars were both absent, the break after the ivHome lookup
    // leaves id at R.id.ivHome. The message then names only that resource, in the form
    // package:id/ivHome, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
