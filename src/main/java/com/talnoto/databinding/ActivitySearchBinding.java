/*
 * Binds the search screen: a search input with an autocomplete field, two RecyclerViews each
 * inside its own card and section layout, two no-data RelativeLayouts, and a toolbar, all under a
 * LinearLayout root. Either inflate overload builds the tree from R.layout.activity_search and
 * passes it to bind. bind runs fourteen id lookups in a fixed order and either constructs the
 * binding with every reference set or throws on the first view not found. The references are
 * final, so one binding stays tied to one inflated tree.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind casts the incoming view to that type, so the
   * layout's outermost element must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView cardMostPeopleSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutMostPeopleSearch;

  @NonNull
  public final LinearLayout layoutRecentSearch;

  @NonNull
  public final RecyclerView mRecyclerviewMostSearch;

  @NonNull
  public final RecyclerView mRecyclerviewRecentSearch;

  @NonNull
  public final CardView recentSearchCardView;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relNoDataMostSearch;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView txtRecentSearch;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull CardView cardMostPeopleSearch, @NonNull EditText edtSearch,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutMostPeopleSearch,
      @NonNull LinearLayout layoutRecentSearch, @NonNull RecyclerView mRecyclerviewMostSearch,
      @NonNull RecyclerView mRecyclerviewRecentSearch, @NonNull CardView recentSearchCardView,
      @NonNull RelativeLayout relNoData, @NonNull RelativeLayout relNoDataMostSearch,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView txtRecentSearch) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardMostPeopleSearch = cardMostPeopleSearch;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.layoutMostPeopleSearch = layoutMostPeopleSearch;
    this.layoutRecentSearch = layoutRecentSearch;
    this.mRecyclerviewMostSearch = mRecyclerviewMostSearch;
    this.mRecyclerviewRecentSearch = mRecyclerviewRecentSearch;
    this.recentSearchCardView = recentSearchCardView;
    this.relNoData = relNoData;
    this.relNoDataMostSearch = relNoDataMostSearch;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.txtRecentSearch = txtRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as LinearLayout, for use with setContentView or a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw below, with id left at the value that
    // failed.
    missingId: {
      // Order matters only for error reporting: if autoCompleteTextView and txtRecentSearch are
      // both absent, the message names autoCompleteTextView.
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.cardMostPeopleSearch;
      CardView cardMostPeopleSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardMostPeopleSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutMostPeopleSearch;
      LinearLayout layoutMostPeopleSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostPeopleSearch == null) {
        break missingId;
      }

      id = R.id.layoutRecentSearch;
      LinearLayout layoutRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerviewMostSearch;
      RecyclerView mRecyclerviewMostSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerviewMostSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerviewRecentSearch;
      RecyclerView mRecyclerviewRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerviewRecentSearch == null) {
        break missingId;
      }

      id = R.id.recentSearchCardView;
      CardView recentSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchCardView == null) {
        break missingId;
      }

      // The ids rel_no_data and rel_no_data_most_search map to the camel-case fields relNoData and
      // relNoDataMostSearch, so a renamed id must be changed here too.
      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.rel_no_data_most_search;
      RelativeLayout relNoDataMostSearch = ViewBindings.findChildViewById(rootView, id);
      if (relNoDataMostSearch == null) {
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

      id = R.id.txtRecentSearch;
      TextView txtRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, autoCompleteTextView,
          cardMostPeopleSearch, edtSearch, imgSearch, layoutMostPeopleSearch, layoutRecentSearch,
          mRecyclerviewMostSearch, mRecyclerviewRecentSearch, recentSearchCardView, relNoData,
          relNoDataMostSearch, toolbarBack, toolbars, txtRecentSearch);
    }
    // getResourceName turns the failing id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
