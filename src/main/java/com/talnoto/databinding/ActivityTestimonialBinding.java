/*
 * Holds typed references to nine views of the activity_testimonial layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which checks the required
 * ids one after another in a fixed order. Only when every view is found does bind construct the
 * holder; otherwise it throws a NullPointerException naming the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityTestimonialBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyTestimonial;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  /**
   * Private, so the only route to an instance is bind, which has already rejected any null view
   * before calling here.
   */
  private ActivityTestimonialBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyTestimonial,
      @NonNull RelativeLayout relNoData, @NonNull RelativeLayout relvContent,
      @NonNull RelativeLayout relvNoInternet, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.recyTestimonial = recyTestimonial;
    this.relNoData = relNoData;
    this.relvContent = relvContent;
    this.relvNoInternet = relvNoInternet;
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
  public static ActivityTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent false the returned root
    // stays unattached; with true it is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestimonialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the first missing id in this sequence is reported.
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyTestimonial;
      RecyclerView recyTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (recyTestimonial == null) {
        break missingId;
      }

      // The lookup uses the layout id rel_no_data; relNoData is only the Java name the holder
      // exposes for that view.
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

      // All nine lookups succeeded. rootView is cast last, so a root that is not a RelativeLayout
      // still throws ClassCastException here.
      return new ActivityTestimonialBinding((RelativeLayout) rootView, btnRetry, progressBar,
          recyTestimonial, relNoData, relvContent, relvNoInternet, toolbarBack, toolbars,
          tvNoInterner);
    }
    // getResourceName gives the package:type/entry name for the failed id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
