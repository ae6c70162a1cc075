/*
 * Gives typed access to the views of the pending_list_fragment layout so callers can use them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws,
 * and otherwise builds one instance through the private constructor. Every reference is final and
 * set once, so an instance stays tied to the single tree it was bound to, whose RelativeLayout
 * root getRoot returns.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from inflate or bind, because the constructor is private.
 */
public final class PendingListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout confirmBtn;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout exportToExcel;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linSeach;

  @NonNull
  public final LinearLayout payemtShippedLinear;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoDataDetail;

  @NonNull
  public final RecyclerView rvChecklistItems;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBarlistLinear;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views that bind already found and performs no checks of its own, so the non-null
   * promise of the fields depends on bind being its only caller.
   */
  private PendingListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout confirmBtn,
      @NonNull EditText edtSearch, @NonNull LinearLayout exportToExcel,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linSeach,
      @NonNull LinearLayout payemtShippedLinear, @NonNull RelativeLayout relvContent,
      @NonNull RelativeLayout relvNoDataDetail, @NonNull RecyclerView rvChecklistItems,
      @NonNull ImageView search, @NonNull LinearLayout searchBarlistLinear,
      @NonNull ImageView searchClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmBtn = confirmBtn;
    this.edtSearch = edtSearch;
    this.exportToExcel = exportToExcel;
    this.ivNoData = ivNoData;
    this.linSeach = linSeach;
    this.payemtShippedLinear = payemtShippedLinear;
    this.relvContent = relvContent;
    this.relvNoDataDetail = relvNoDataDetail;
    this.rvChecklistItems = rvChecklistItems;
    this.search = search;
    this.searchBarlistLinear = searchBarlistLinear;
    this.searchClose = searchClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned View is the
    // layout's own root rather than parent; parent is still passed so the root's layout parameters
    // are built for that container.
    View root = inflater.inflate(R.layout.pending_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since a null one fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding all fourteen ids; the lookups run
   * in field order and only the first absent id is reported.
   */
  @NonNull
  public static PendingListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup so that a break leaves id naming exactly the missing
    // view; for example, if bottom_layout is found but confirm_btn is not, id holds
    // R.id.confirm_btn when the block exits.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      LinearLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.export_to_excel;
      LinearLayout exportToExcel = ViewBindings.findChildViewById(rootView, id);
      if (exportToExcel == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.linSeach;
      LinearLayout linSeach = ViewBindings.findChildViewById(rootView, id);
      if (linSeach == null) {
        break missingId;
      }

      id = R.id.payemt_shipped_linear;
      LinearLayout payemtShippedLinear = ViewBindings.findChildViewById(rootView, id);
      if (payemtShippedLinear == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.relv_no_data_detail;
      RelativeLayout relvNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (relvNoDataDetail == null) {
        break missingId;
      }

      id = R.id.rv_checklist_items;
      RecyclerView rvChecklistItems = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklistItems == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBarlistLinear;
      LinearLayout searchBarlistLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarlistLinear == null) {
        break missingId;
      }

      id = R.id.searchClose;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new PendingListFragmentBinding((RelativeLayout) rootView, bottomLayout, confirmBtn,
          edtSearch, exportToExcel, ivNoData, linSeach, payemtShippedLinear, relvContent,
          relvNoDataDetail, rvChecklistItems, search, searchBarlistLinear, searchClose, tvConfirm);
    }
    // getResourceName turns the numeric id into its resource name, so the message ends in
    // something like id/confirm_btn rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully bound instance or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
