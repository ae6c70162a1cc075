/*
 * Binds the activity_instock_items layout: it inflates the layout or takes an already inflated
 * root and looks up sixteen views under it by ID. It then hands them out as public final fields
 * alongside a ConstraintLayout root. Both inflate overloads end in bind, which is the only place
 * an instance is built. It either returns a binding whose every field is non-null or throws,
 * naming the first ID it could not find. Instances hold no other state, so each binding reflects
 * the view tree it was bound to at that moment.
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

public final class ActivityInstockItemsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the given root to that
   * type; getRoot returns it so the caller can place the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null: it points at the view found under the root at bind
   * time, and bind builds no binding when any one is absent.
   */
  @NonNull
  public final LinearLayout LinParentForOptions;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivToolCart;

  @NonNull
  public final ImageView ivToolChat;

  @NonNull
  public final ImageView ivToolFilter;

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
  public final RelativeLayout toolBarDeleteAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bindings come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityInstockItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinParentForOptions, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivClearAll, @NonNull ImageView ivToolCart, @NonNull ImageView ivToolChat,
      @NonNull ImageView ivToolFilter, @NonNull LinearLayout liTBOptions,
      @NonNull RelativeLayout relvToolBarChat, @NonNull RelativeLayout relvToolBarFilter,
      @NonNull TabLayout tabs, @NonNull RelativeLayout toolBarCart,
      @NonNull RelativeLayout toolBarDeleteAll, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.LinParentForOptions = LinParentForOptions;
    this.appBarLayout = appBarLayout;
    this.ivClearAll = ivClearAll;
    this.ivToolCart = ivToolCart;
    this.ivToolChat = ivToolChat;
    this.ivToolFilter = ivToolFilter;
    this.liTBOptions = liTBOptions;
    this.relvToolBarChat = relvToolBarChat;
    this.relvToolBarFilter = relvToolBarFilter;
    this.tabs = tabs;
    this.toolBarCart = toolBarCart;
    this.toolBarDeleteAll = toolBarDeleteAll;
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

  /**
   * Inflates detached: a null parent with false gives the root no parent layout params, and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityInstockItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstockItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent can still
    // supply layout params while attaching is left to the explicit addView below; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_instock_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout lacking a required ID throws only once the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInstockItemsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; a failed lookup breaks out of the labeled block with this
    // still set to the failing ID, which the code after the block turns into a resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so when several are
      // missing only the first, here LinParentForOptions if absent, is reported.
      id = R.id.LinParentForOptions;
      LinearLayout LinParentForOptions = ViewBindings.findChildViewById(rootView, id);
      if (LinParentForOptions == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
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

      id = R.id.toolBarDeleteAll;
      RelativeLayout toolBarDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDeleteAll == null) {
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // given root is some other view type.
      return new ActivityInstockItemsBinding((ConstraintLayout) rootView, LinParentForOptions,
          appBarLayout, ivClearAll, ivToolCart, ivToolChat, ivToolFilter, liTBOptions,
          relvToolBarChat, relvToolBarFilter, tabs, toolBarCart, toolBarDeleteAll, toolbar,
          toolbarBack, tvTitle, viewPager);
    }
    // Runs only after a break, since the success path returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name, for example
    // "com.talnoto:id/tabs", rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
