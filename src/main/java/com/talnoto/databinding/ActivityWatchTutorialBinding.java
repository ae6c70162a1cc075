/*
 * Binds the layout of the watch-tutorial screen, a RelativeLayout root with eleven child views, to
 * final public fields. The children include a NestedScrollView, a RecyclerView, a ProgressBar and
 * three RelativeLayout panels. Callers go through either inflate overload, which both finish in
 * bind, or call bind on a root they already have. bind resolves each id in the order the fields
 * are declared: the first absent one ends the search and is thrown as a NullPointerException
 * naming it, and otherwise the private constructor stores every view.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityWatchTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  /**
   * relvContent, relNoData and relvNoInternet are all RelativeLayouts, and bind tells them apart
   * only by id, so a layout with their ids swapped still binds.
   */
  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvToolBarHeader;

  /**
   * Private: instances exist only through bind, after all arguments were found.
   */
  private ActivityWatchTutorialBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relNoData, @NonNull RelativeLayout relvContent,
      @NonNull RelativeLayout relvNoInternet, @NonNull RecyclerView rv,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner,
      @NonNull TextView tvToolBarHeader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.relvContent = relvContent;
    this.relvNoInternet = relvNoInternet;
    this.rv = rv;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.tvToolBarHeader = tvToolBarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWatchTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; with a non-null parent, the inflater still uses it for
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_watch_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // findChildViewById searches below each direct child of the root, so this view is found at
      // any depth, not only as a direct child.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // This is the last lookup; only after it succeeds is the root cast and the binding built.
      id = R.id.tvToolBarHeader;
      TextView tvToolBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarHeader == null) {
        break missingId;
      }

      return new ActivityWatchTutorialBinding((RelativeLayout) rootView, btnRetry, nestedScroll,
          progressBar, relNoData, relvContent, relvNoInternet, rv, toolbarBack, toolbars,
          tvNoInterner, tvToolBarHeader);
    }
    // getResourceName gives the full name for the id left by the break. For example, the message
    // ends in ":id/tvToolBarHeader" when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
