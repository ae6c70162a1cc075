/*
 * Gives typed access to the children of the fragment_make_to_order layout. Both inflate overloads
 * create the layout's root view and pass it to bind. bind looks up five child views by id and
 * constructs the object only when every one is found; otherwise it throws, naming the first absent
 * id. Callers keep the returned object, use getRoot as the view to display, and reach the swipe
 * container, list, progress bar and no-data panel through its public fields.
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
 * Holds the views of the fragment_make_to_order layout; every field is non-null because bind
 * throws before construction if any view is absent.
 */
public final class FragmentMakeToOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final SwipeRefreshLayout makeToOrderSwipe;

  @NonNull
  public final RecyclerView mRecyclerViewMakeToOrders;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  private FragmentMakeToOrderBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMakeToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params while inflate still
    // returns the layout's own root rather than the parent; attaching, if asked, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_make_to_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeToOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // The view given to bind must be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMakeToOrderBinding((RelativeLayout) rootView, dataLayout, makeToOrderSwipe,
          mRecyclerViewMakeToOrders, progressBar, relNoData);
    }
    // getResourceName gives the id as package:type/entry text, so if only the no-data panel is
    // absent the message ends in id/rel_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
