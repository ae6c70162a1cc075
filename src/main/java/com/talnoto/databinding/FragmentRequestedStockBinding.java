/*
 * Gives typed access to the children of fragment_requested_stock under a RelativeLayout root. Its
 * field names and the ids bind searches for (dataLayout, makeToOrderSwipe,
 * mRecyclerViewMakeToOrders, progressBar and rel_no_data) are the same as in
 * FragmentMakeToOrderBinding; only the inflated layout differs. inflate builds the layout and
 * passes the root to bind. bind returns a populated object or throws, naming the first id it
 * cannot find.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Binding for fragment_requested_stock, with five required children, including the swipe-refresh
 * container and the order list. No field is null after construction.
 */
public final class FragmentRequestedStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Bound from R.id.makeToOrderSwipe, the same id the make-to-order binding looks up.
   */
  @NonNull
  public final SwipeRefreshLayout makeToOrderSwipe;

  @NonNull
  public final RecyclerView mRecyclerViewMakeToOrders;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  private FragmentRequestedStockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull SwipeRefreshLayout makeToOrderSwipe,
      @NonNull RecyclerView mRecyclerViewMakeToOrders, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relNoData) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.makeToOrderSwipe = makeToOrderSwipe;
    this.mRecyclerViewMakeToOrders = mRecyclerViewMakeToOrders;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is this layout's root; a given parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_requested_stock, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestedStockBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // dataLayout is looked up first, so if it is absent the message names it, whatever else is
      // missing.
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.makeToOrderSwipe;
      SwipeRefreshLayout makeToOrderSwipe = ViewBindings.findChildViewById(rootView, id);
      if (makeToOrderSwipe == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMakeToOrders;
      RecyclerView mRecyclerViewMakeToOrders = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMakeToOrders == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout; any other root view throws ClassCastException.
      return new FragmentRequestedStockBinding((RelativeLayout) rootView, dataLayout, makeToOrderSwipe,
          mRecyclerViewMakeToOrders, progressBar, relNoData);
    }
    // getResourceName turns the int id into <package>:id/<name> text for the message, for example
    // id/rel_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
