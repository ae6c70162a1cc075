/*
 * Binds the fragment_tickets layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind, which looks up seven views by id, casts each to its widget type and
 * stores them in a holder whose getRoot returns the LinearLayout root. bind can also be called on
 * its own, on a tree inflated elsewhere. A missing id stops construction with a
 * NullPointerException naming that id, so any returned binding has every field set.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linCancle;

  @NonNull
  public final LinearLayout linSeach;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relvNoDataDetail;

  @NonNull
  public final SearchView searchticket;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private FragmentTicketsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linCancle, @NonNull LinearLayout linSeach,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relvNoDataDetail,
      @NonNull SearchView searchticket) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ivNoData = ivNoData;
    this.linCancle = linCancle;
    this.linSeach = linSeach;
    this.recycler = recycler;
    this.relvNoDataDetail = relvNoDataDetail;
    this.searchticket = searchticket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself. This keeps root as the layout's
    // own root, where inflate with attach true would return the parent, while parent can still
    // supply layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. For example, if recycler is absent, the checks stop there and relvNoDataDetail and
    // searchticket are never searched.
    missingId: {
      id = R.id.ivCancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.linCancle;
      LinearLayout linCancle = ViewBindings.findChildViewById(rootView, id);
      if (linCancle == null) {
        break missingId;
      }

      id = R.id.linSeach;
      LinearLayout linSeach = ViewBindings.findChildViewById(rootView, id);
      if (linSeach == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relv_no_data_detail;
      RelativeLayout relvNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (relvNoDataDetail == null) {
        break missingId;
      }

      id = R.id.searchticket;
      SearchView searchticket = ViewBindings.findChildViewById(rootView, id);
      if (searchticket == null) {
        break missingId;
      }

      // The cast requires the tree passed in to have a LinearLayout at its top, otherwise a
      // ClassCastException is thrown instead.
      return new FragmentTicketsBinding((LinearLayout) rootView, ivCancle, ivNoData, linCancle,
          linSeach, recycler, relvNoDataDetail, searchticket);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
