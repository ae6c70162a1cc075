/*
 * Binds the activity_blog_list layout's views to final typed fields for the hosting code. inflate
 * creates the tree, optionally adds it to a parent, and then calls bind. bind finds each of eleven
 * required child views by id in a fixed order and builds the instance only if all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find. The binding holds no other state and never changes its fields after construction.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityBlogListBinding implements ViewBinding {
  /**
   * Root view exposed by getRoot. bind casts whatever view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Retry;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final RelativeLayout linearNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyBlog;

  @NonNull
  public final RelativeLayout relvnointernet;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  /**
   * Reachable only through bind, so each field is known to be non-null once an instance exists.
   */
  private ActivityBlogListBinding(@NonNull RelativeLayout rootView, @NonNull Button Retry,
      @NonNull ImageView filter, @NonNull LinearLayout linear, @NonNull LinearLayout linearData,
      @NonNull RelativeLayout linearNoData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyBlog, @NonNull RelativeLayout relvnointernet,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner) {
    this.rootView = rootView;
    this.Retry = Retry;
    this.filter = filter;
    this.linear = linear;
    this.linearData = linearData;
    this.linearNoData = linearNoData;
    this.progressBar = progressBar;
    this.recyBlog = recyBlog;
    this.relvnointernet = relvnointernet;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The root then keeps no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create suitable layout params
    // for the root without adding it. The manual addView below does the attach, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound after the optional attach, so the views found are those in the tree now held by
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Retry;
      // Lookups run in declaration order, and each null check breaks out before the next lookup. A
      // layout missing both Retry and tvNoInterner therefore reports only Retry.
      Button Retry = ViewBindings.findChildViewById(rootView, id);
      if (Retry == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_data;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linear_no_data;
      RelativeLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyBlog;
      RecyclerView recyBlog = ViewBindings.findChildViewById(rootView, id);
      if (recyBlog == null) {
        break missingId;
      }

      id = R.id.relvnointernet;
      RelativeLayout relvnointernet = ViewBindings.findChildViewById(rootView, id);
      if (relvnointernet == null) {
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

      // Only reached when none of the eleven checks broke out. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityBlogListBinding((RelativeLayout) rootView, Retry, filter, linear,
          linearData, linearNoData, progressBar, recyBlog, relvnointernet, toolbarBack, toolbars,
          tvNoInterner);
    }
    // id still holds the value set just before the failed lookup. Resolving it to a name makes the
    // message identify the view, and an unknown id makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
