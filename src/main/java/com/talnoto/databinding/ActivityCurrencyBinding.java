/*
 * Binds the activity_currency layout to typed references for fourteen child views. Inflating
 * builds the tree from the layout and passes its root to bind, which resolves each child by ID in
 * a fixed order and hands them to the private constructor. The binding never changes after that,
 * and getRoot returns the root that bind received. A missing ID throws a NullPointerException
 * naming the first absent view, and a root that is not a RelativeLayout throws ClassCastException.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityCurrencyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout linCancle;

  @NonNull
  public final LinearLayout linRecycler;

  @NonNull
  public final LinearLayout linSeach;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relvNoInternet;

  /**
   * An appcompat SearchView, so a platform android.widget.SearchView in the layout would fail the
   * cast in bind.
   */
  @NonNull
  public final SearchView searchCurrency;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Five LinearLayout
   * parameters sit next to each other, so a reordered argument in the call from bind would compile
   * and bind the wrong widget.
   */
  private ActivityCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivCancle, @NonNull LinearLayout linCancle,
      @NonNull LinearLayout linRecycler, @NonNull LinearLayout linSeach,
      @NonNull LinearLayout linearList, @NonNull LinearLayout ll1, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relNoData, @NonNull RelativeLayout relvNoInternet,
      @NonNull SearchView searchCurrency, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivCancle = ivCancle;
    this.linCancle = linCancle;
    this.linRecycler = linRecycler;
    this.linSeach = linSeach;
    this.linearList = linearList;
    this.ll1 = ll1;
    this.recyclerview = recyclerview;
    this.relNoData = relNoData;
    this.relvNoInternet = relvNoInternet;
    this.searchCurrency = searchCurrency;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root rather than parent. addView below
    // attaches it when asked, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * All fourteen lookups must succeed and rootView must be a RelativeLayout. Children are searched
   * below the root, never the root itself.
   */
  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Leaving the block by break means a lookup failed, with id holding that view's ID; the return
    // is the only normal exit.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivCancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.linCancle;
      LinearLayout linCancle = ViewBindings.findChildViewById(rootView, id);
      if (linCancle == null) {
        break missingId;
      }

      id = R.id.linRecycler;
      LinearLayout linRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linRecycler == null) {
        break missingId;
      }

      id = R.id.linSeach;
      LinearLayout linSeach = ViewBindings.findChildViewById(rootView, id);
      if (linSeach == null) {
        break missingId;
      }

      id = R.id.linear_list;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.searchCurrency;
      SearchView searchCurrency = ViewBindings.findChildViewById(rootView, id);
      if (searchCurrency == null) {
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

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any other root type. The argument order must
      // match the constructor's parameter order.
      return new ActivityCurrencyBinding((RelativeLayout) rootView, btnRetry, ivCancle, linCancle,
          linRecycler, linSeach, linearList, ll1, recyclerview, relNoData, relvNoInternet,
          searchCurrency, toolbarBack, toolbars, tvNoInterner);
    }
    // Only the first failure in lookup order is named: if ll1 and rel_no_data were both missing,
    // only the ll1 name is reported, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
