/*
 * Binds the wish-list layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id in a fixed
 * order and hands them to the private constructor. The first id that cannot be found ends the
 * lookups with a NullPointerException naming it, so a returned binding never holds a null field.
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

public final class ActivityWishListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout with
   * another top element fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView mRecyclerViewWishList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView txtItemCount;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityWishListBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearAll,
      @NonNull LinearLayout dataLayout, @NonNull RecyclerView mRecyclerViewWishList,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relNoData,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle, @NonNull Toolbar toolbars,
      @NonNull TextView txtItemCount) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.dataLayout = dataLayout;
    this.mRecyclerViewWishList = mRecyclerViewWishList;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.toolbars = toolbars;
    this.txtItemCount = txtItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // stays false because the inflater would otherwise return the parent, and bind needs the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    // Attaching needs a non-null parent; with a null parent the flag must be false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks out of this block, past the return, with id still set to the id
    // just tried. For example, if btnClearAll and dataLayout are found but mRecyclerViewWishList
    // is not, id holds R.id.mRecyclerViewWishList at the break and the remaining six lookups never
    // run.
    missingId: {
      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewWishList;
      RecyclerView mRecyclerViewWishList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewWishList == null) {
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

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      return new ActivityWishListBinding((LinearLayout) rootView, btnClearAll, dataLayout,
          mRecyclerViewWishList, progressBar, relNoData, toolbarBack, toolbarTitle, toolbars,
          txtItemCount);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
