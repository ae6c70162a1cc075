/*
 * Wraps the activity_f_a_q layout in an object whose final fields hold its views, ready for the
 * screen to use. The inflate overloads create the view tree and pass it to bind, which callers may
 * also call directly on an existing tree. bind checks ten child ids in order and builds the
 * binding once all are present. A missing one raises an exception with its resource name. getRoot
 * returns the RelativeLayout root so callers can place the whole tree.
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

public final class ActivityFAQBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and filled only by bind's successful path, so each is non-null on a
   * returned binding.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * relvContent and relvNoInternet are separate RelativeLayout children, each distinct from
   * rootView, though all three share one type.
   */
  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvToolBarHeader;

  /**
   * Private, so every instance is built by bind after its null checks. Several parameters share a
   * type, so the argument order in bind must match this one.
   */
  private ActivityFAQBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relvContent, @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvFAQ, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView tvNoInterner, @NonNull TextView tvToolBarHeader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.relvContent = relvContent;
    this.relvNoInternet = relvNoInternet;
    this.rvFAQ = rvFAQ;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.tvToolBarHeader = tvToolBarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFAQBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root receives no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning this layout's own root. Attaching is handled by the addView that follows.
    View root = inflater.inflate(R.layout.activity_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root even after it was added to parent, so a missing view still throws and
    // leaves the tree attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFAQBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block. Reaching that code is possible only via
    // break, since the block ends in a return.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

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

      id = R.id.rvFAQ;
      RecyclerView rvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQ == null) {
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

      // The cast requires the bound view to be a RelativeLayout and throws ClassCastException
      // otherwise, even if all ten lookups succeeded.
      return new ActivityFAQBinding((RelativeLayout) rootView, btnRetry, nestedScroll, progressBar,
          relvContent, relvNoInternet, rvFAQ, toolbarBack, toolbars, tvNoInterner, tvToolBarHeader);
    }
    // id holds the failing lookup. If progressBar and rvFAQ were both absent, the message would
    // name progressBar, the earlier of the two. getResourceName supplies the full resource name
    // for the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
