/*
 * Gives typed access to the single RecyclerView in item_checklist_filter, under a LinearLayout
 * root. inflate creates the layout and passes it to bind, which throws a NullPointerException
 * naming rv_filter if the list is absent.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Holds the views of the item_checklist_filter layout, the check list's sort sheet.
 */
public final class ItemChecklistFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilter;

  private ItemChecklistFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; a non-null parent only supplies layout params,
    // and when attachToParent is true the root is then added by hand.
    View root = inflater.inflate(R.layout.item_checklist_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses the underscore name rv_filter while the field is rvFilter.
      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout, otherwise ClassCastException.
      return new ItemChecklistFilterBinding((LinearLayout) rootView, rvFilter);
    }
    // With only one lookup, the name here is always that of rv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
