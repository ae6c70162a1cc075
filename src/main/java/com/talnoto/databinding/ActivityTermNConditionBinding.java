/*
 * Holds typed references to eight views of the activity_term_n_condition layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * fetches each required id in turn and builds the holder only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityTermNConditionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout, the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvToolBarHeader;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, with views already checked for null. The fields are final, so a holder
   * always refers to the tree it was bound to.
   */
  private ActivityTermNConditionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relvNoInternet,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner,
      @NonNull TextView tvToolBarHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.rel = rel;
    this.relvNoInternet = relvNoInternet;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.tvToolBarHeader = tvToolBarHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermNConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root is left
    // detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermNConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, and the parent only shapes the root's layout
    // parameters. When asked, addView attaches the root afterwards, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_term_n_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermNConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails here with ClassCastException rather than with the missing-view error.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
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

      id = R.id.tvToolBarHeader;
      TextView tvToolBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the RelativeLayout cast is applied last, so
      // a root of another type throws ClassCastException here.
      return new ActivityTermNConditionBinding((RelativeLayout) rootView, btnRetry, rel,
          relvNoInternet, toolbarBack, toolbars, tvNoInterner, tvToolBarHeader, webView);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.webView when only the
    // WebView is absent. getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
