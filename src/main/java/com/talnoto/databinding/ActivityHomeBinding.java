/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to final fields for the drawer's
 * rows, lists, toggle and text views. Callers reach bind either through the inflate methods or
 * directly with an inflated root. bind first finds the included app_bar_main_content view and
 * wraps it in its own AppBarMainContentBinding. It then takes the root itself as the drawer and
 * looks up the remaining twenty-eight ids in order. Any missing id ends the search with an
 * exception naming it; otherwise all results go to the private constructor, and the same root
 * object sits in both rootView and drawerLayout.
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
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.talnoto.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as drawerLayout, because bind casts the root
   * rather than searching for a separate drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding rather than a plain view: bind builds it from the view found under
   * R.id.app_bar_main_content, so its own fields cover that included part of the layout.
   */
  @NonNull
  public final AppBarMainContentBinding appBarMainContent;

  /**
   * Not looked up by id; bind casts rootView itself into this field, so it cannot be reported as
   * missing, but a non-DrawerLayout root fails with a ClassCastException.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivNDrawerewCollection;

  @NonNull
  public final ImageView ivShowUsArrow;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linFeedBack;

  @NonNull
  public final LinearLayout linLogIn;

  @NonNull
  public final LinearLayout linLogout;

  @NonNull
  public final LinearLayout linProfile;

  @NonNull
  public final LinearLayout linRateUs;

  @NonNull
  public final LinearLayout linShareApp;

  @NonNull
  public final LinearLayout linShowMNoreUsMenus;

  @NonNull
  public final LinearLayout linShowUsLove;

  @NonNull
  public final LinearLayout linSignup;

  @NonNull
  public final LinearLayout linSignupOrLogin;

  @NonNull
  public final LinearLayout linStocks;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final LinearLayout linearInStockToggle;

  @NonNull
  public final LinearLayout linearMakeToOrderToggle;

  @NonNull
  public final TextView logout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NestedScrollView nestedScrollNav;

  @NonNull
  public final RecyclerView recyclerViewAppMenu;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Typed as AppCompatToggleButton, so the view under R.id.switchStock must be that class or a
   * subclass; a different class fails with a ClassCastException once the found view is assigned.
   */
  @NonNull
  public final AppCompatToggleButton switchStock;

  @NonNull
  public final TextView tvDrawerUserName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvScrollUse;

  @NonNull
  public final TextView txtCategoryName;

  /**
   * Called only from bind after every lookup and the nested binding have succeeded, so each of the
   * thirty-one references is non-null; rootView and drawerLayout receive the same object.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainContentBinding appBarMainContent, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivNDrawerewCollection, @NonNull ImageView ivShowUsArrow,
      @NonNull LinearLayout linCategory, @NonNull LinearLayout linFeedBack,
      @NonNull LinearLayout linLogIn, @NonNull LinearLayout linLogout,
      @NonNull LinearLayout linProfile, @NonNull LinearLayout linRateUs,
      @NonNull LinearLayout linShareApp, @NonNull LinearLayout linShowMNoreUsMenus,
      @NonNull LinearLayout linShowUsLove, @NonNull LinearLayout linSignup,
      @NonNull LinearLayout linSignupOrLogin, @NonNull LinearLayout linStocks,
      @NonNull LinearLayout linUserInfo, @NonNull LinearLayout linearInStockToggle,
      @NonNull LinearLayout linearMakeToOrderToggle, @NonNull TextView logout,
      @NonNull NavigationView navView, @NonNull NestedScrollView nestedScrollNav,
      @NonNull RecyclerView recyclerViewAppMenu, @NonNull RecyclerView recyclerViewMenu,
      @NonNull AppCompatToggleButton switchStock, @NonNull TextView tvDrawerUserName,
      @NonNull TextView tvEmail, @NonNull TextView tvFeedback, @NonNull TextView tvScrollUse,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.appBarMainContent = appBarMainContent;
    this.drawerLayout = drawerLayout;
    this.ivNDrawerewCollection = ivNDrawerewCollection;
    this.ivShowUsArrow = ivShowUsArrow;
    this.linCategory = linCategory;
    this.linFeedBack = linFeedBack;
    this.linLogIn = linLogIn;
    this.linLogout = linLogout;
    this.linProfile = linProfile;
    this.linRateUs = linRateUs;
    this.linShareApp = linShareApp;
    this.linShowMNoreUsMenus = linShowMNoreUsMenus;
    this.linShowUsLove = linShowUsLove;
    this.linSignup = linSignup;
    this.linSignupOrLogin = linSignupOrLogin;
    this.linStocks = linStocks;
    this.linUserInfo = linUserInfo;
    this.linearInStockToggle = linearInStockToggle;
    this.linearMakeToOrderToggle = linearMakeToOrderToggle;
    this.logout = logout;
    this.navView = navView;
    this.nestedScrollNav = nestedScrollNav;
    this.recyclerViewAppMenu = recyclerViewAppMenu;
    this.recyclerViewMenu = recyclerViewMenu;
    this.switchStock = switchStock;
    this.tvDrawerUserName = tvDrawerUserName;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
    this.tvScrollUse = tvScrollUse;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The return type is narrowed to DrawerLayout, so callers can use drawer methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the DrawerLayout root rather than parent; parent, if
    // given, only supplies layout params before the manual attach below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. For example, if
    // nav_view is missing, the include and the eighteen views looked up before it are found, id is
    // left at R.id.nav_view, and the exception below names it.
    missingId: {
      id = R.id.app_bar_main_content;
      // Found as a plain View because only the root of the included layout is needed here; its
      // typed children are resolved by the nested binding.
      View appBarMainContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarMainContent == null) {
        break missingId;
      }
      // Built before any of the later lookups, so anything it throws propagates out of this method
      // before ivNDrawerewCollection or later ids are checked.
      AppBarMainContentBinding binding_appBarMainContent = AppBarMainContentBinding.bind(appBarMainContent);

      // Taken from the root rather than looked up by id; this cast runs after the nested binding
      // is built and before the remaining lookups, so a wrong root type fails at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivNDrawerewCollection;
      ImageView ivNDrawerewCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivNDrawerewCollection == null) {
        break missingId;
      }

      id = R.id.ivShowUsArrow;
      ImageView ivShowUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShowUsArrow == null) {
        break missingId;
      }

      id = R.id.linCategory;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
        break missingId;
      }

      id = R.id.linFeedBack;
      LinearLayout linFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (linFeedBack == null) {
        break missingId;
      }

      id = R.id.linLogIn;
      LinearLayout linLogIn = ViewBindings.findChildViewById(rootView, id);
      if (linLogIn == null) {
        break missingId;
      }

      id = R.id.linLogout;
      LinearLayout linLogout = ViewBindings.findChildViewById(rootView, id);
      if (linLogout == null) {
        break missingId;
      }

      id = R.id.linProfile;
      LinearLayout linProfile = ViewBindings.findChildViewById(rootView, id);
      if (linProfile == null) {
        break missingId;
      }

      id = R.id.linRateUs;
      LinearLayout linRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linRateUs == null) {
        break missingId;
      }

      id = R.id.linShareApp;
      LinearLayout linShareApp = ViewBindings.findChildViewById(rootView, id);
      if (linShareApp == null) {
        break missingId;
      }

      id = R.id.linShowMNoreUsMenus;
      LinearLayout linShowMNoreUsMenus = ViewBindings.findChildViewById(rootView, id);
      if (linShowMNoreUsMenus == null) {
        break missingId;
      }

      id = R.id.linShowUsLove;
      LinearLayout linShowUsLove = ViewBindings.findChildViewById(rootView, id);
      if (linShowUsLove == null) {
        break missingId;
      }

      id = R.id.linSignup;
      LinearLayout linSignup = ViewBindings.findChildViewById(rootView, id);
      if (linSignup == null) {
        break missingId;
      }

      id = R.id.linSignupOrLogin;
      LinearLayout linSignupOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (linSignupOrLogin == null) {
        break missingId;
      }

      id = R.id.linStocks;
      LinearLayout linStocks = ViewBindings.findChildViewById(rootView, id);
      if (linStocks == null) {
        break missingId;
      }

      id = R.id.linUserInfo;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.linearInStockToggle;
      LinearLayout linearInStockToggle = ViewBindings.findChildViewById(rootView, id);
      if (linearInStockToggle == null) {
        break missingId;
      }

      id = R.id.linearMakeToOrderToggle;
      LinearLayout linearMakeToOrderToggle = ViewBindings.findChildViewById(rootView, id);
      if (linearMakeToOrderToggle == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The NavigationView is looked up like every other child; it is a separate object from the
      // DrawerLayout root that contains it.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nestedScrollNav;
      NestedScrollView nestedScrollNav = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollNav == null) {
        break missingId;
      }

      id = R.id.recyclerViewAppMenu;
      RecyclerView recyclerViewAppMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.switchStock;
      AppCompatToggleButton switchStock = ViewBindings.findChildViewById(rootView, id);
      if (switchStock == null) {
        break missingId;
      }

      id = R.id.tvDrawerUserName;
      TextView tvDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerUserName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvScrollUse;
      TextView tvScrollUse = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollUse == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Reached only when the include and all twenty-eight child lookups have succeeded; rootView
      // is cast again here for the root field, and drawerLayout carries the same reference.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBarMainContent,
          drawerLayout, ivNDrawerewCollection, ivShowUsArrow, linCategory, linFeedBack, linLogIn,
          linLogout, linProfile, linRateUs, linShareApp, linShowMNoreUsMenus, linShowUsLove,
          linSignup, linSignupOrLogin, linStocks, linUserInfo, linearInStockToggle,
          linearMakeToOrderToggle, logout, navView, nestedScrollNav, recyclerViewAppMenu,
          recyclerViewMenu, switchStock, tvDrawerUserName, tvEmail, tvFeedback, tvScrollUse,
          txtCategoryName);
    }
    // getResourceName turns the int id into its full package:type/entry name; this runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
