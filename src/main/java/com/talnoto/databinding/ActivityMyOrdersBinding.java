/*
 * Gives typed access to the views of the activity_my_orders layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which hands the new tree straight to bind,
 * or call bind on a tree they already hold. bind looks up sixteen views by id in a fixed order and
 * stops at the first one that is absent. Only when all sixteen are found does the private
 * constructor run, so every public field of a built binding refers to a real view.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoto.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinParentForOptions;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivToolCart;

  @NonNull
  public final ImageView ivToolChat;

  @NonNull
  public final ImageView ivToolFilter;

  @NonNull
  public final ImageView ivToolSearch;

  @NonNull
  public final LinearLayout liTBOptions;

  @NonNull
  public final RelativeLayout relvToolBarChat;

  @NonNull
  public final RelativeLayout relvToolBarFilter;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolBarCart;

  @NonNull
  public final RelativeLayout toolBarSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * references and does no checks of its own.
   */
  private ActivityMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinParentForOptions, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivToolCart, @NonNull ImageView ivToolChat,
      @NonNull ImageView ivToolFilter, @NonNull ImageView ivToolSearch,
      @NonNull LinearLayout liTBOptions, @NonNull RelativeLayout relvToolBarChat,
      @NonNull RelativeLayout relvToolBarFilter, @NonNull TabLayout tabs,
      @NonNull RelativeLayout toolBarCart, @NonNull RelativeLayout toolBarSearch,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.LinParentForOptions = LinParentForOptions;
    this.appBarLayout = appBarLayout;
    this.ivToolCart = ivToolCart;
    this.ivToolChat = ivToolChat;
    this.ivToolFilter = ivToolFilter;
    this.ivToolSearch = ivToolSearch;
    this.liTBOptions = liTBOptions;
    this.relvToolBarChat = relvToolBarChat;
    this.relvToolBarFilter = relvToolBarFilter;
    this.tabs = tabs;
    this.toolBarCart = toolBarCart;
    this.toolBarSearch = toolBarSearch;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached, so the caller must place the returned root itself, for example as the
    // activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it but
    // leaves attaching to the addView below. It also makes the inflater return the layout root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    // When attachToParent is true a non-null parent must be supplied, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that was not
    // found. For example, if tabs is absent after nine earlier hits, id holds R.id.tabs when
    // control leaves the block.
    missingId: {
      id = R.id.LinParentForOptions;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is what each check tests.
      LinearLayout LinParentForOptions = ViewBindings.findChildViewById(rootView, id);
      if (LinParentForOptions == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivToolCart;
      ImageView ivToolCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToolCart == null) {
        break missingId;
      }

      id = R.id.ivToolChat;
      ImageView ivToolChat = ViewBindings.findChildViewById(rootView, id);
      if (ivToolChat == null) {
        break missingId;
      }

      id = R.id.ivToolFilter;
      ImageView ivToolFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivToolFilter == null) {
        break missingId;
      }

      id = R.id.ivToolSearch;
      ImageView ivToolSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolSearch == null) {
        break missingId;
      }

      id = R.id.liTBOptions;
      LinearLayout liTBOptions = ViewBindings.findChildViewById(rootView, id);
      if (liTBOptions == null) {
        break missingId;
      }

      id = R.id.relvToolBarChat;
      RelativeLayout relvToolBarChat = ViewBindings.findChildViewById(rootView, id);
      if (relvToolBarChat == null) {
        break missingId;
      }

      id = R.id.relvToolBarFilter;
      RelativeLayout relvToolBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (relvToolBarFilter == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolBarCart;
      RelativeLayout toolBarCart = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCart == null) {
        break missingId;
      }

      id = R.id.toolBarSearch;
      RelativeLayout toolBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other root.
      return new ActivityMyOrdersBinding((ConstraintLayout) rootView, LinParentForOptions,
          appBarLayout, ivToolCart, ivToolChat, ivToolFilter, ivToolSearch, liTBOptions,
          relvToolBarChat, relvToolBarFilter, tabs, toolBarCart, toolBarSearch, toolbar,
          toolbarBack, tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the view, for example ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
