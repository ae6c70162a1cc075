/*
 * Gives typed access to the six child views of item_checklist_activity under a LinearLayout root.
 * inflate creates the layout and passes its root to bind. bind finds the toolbar, its back button,
 * the order number text, the sort icon, the tab strip and the pager in that order, and throws on
 * the first one absent. This class only holds the tabs and pager; it neither connects them to each
 * other nor gives the pager an adapter.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnoto.R;

/**
 * Holds the views of the item_checklist_activity layout: the toolbar with back, order number and
 * sort, then the Pending / Checked tabs and their pager.
 */
public final class ItemChecklistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView orderNotx;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TabLayout tabs;

  /**
   * The androidx.viewpager ViewPager class, so a different pager class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ItemChecklistActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView orderNotx, @NonNull ImageView ivSort,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.orderNotx = orderNotx;
    this.ivSort = ivSort;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_checklist_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id still holding the id just tried, which the code
    // after the block reports.
    missingId: {
      // toolbar is checked first, so it is the id reported if it and later views are all absent.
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

      id = R.id.orderNotx;
      TextView orderNotx = ViewBindings.findChildViewById(rootView, id);
      if (orderNotx == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemChecklistActivityBinding((LinearLayout) rootView, toolbar, toolbarBack,
          orderNotx, ivSort, tabs, viewPager);
    }
    // The id's resource name, such as <package>:id/viewPager, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
