/*
 * Binds the layout of the view-all-address screen to eleven typed fields under a RelativeLayout
 * root, so callers can use its toolbar, RecyclerView, ProgressBar, buttons and two RelativeLayout
 * panels without lookups. Creating the layout runs through inflate into bind. bind searches the
 * tree for each id in the order the fields are declared and throws naming the first id it cannot
 * find. Otherwise it casts the root and calls the private constructor, so each instance holds
 * final fields assigned once.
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

public final class ActivityViewAllAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddress;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * relNoData and relvNoInternet share the RelativeLayout type, so swapping their ids in the
   * layout would not make bind fail; only the id decides which field gets which view.
   */
  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  private ActivityViewAllAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAddress, @NonNull Button btnRetry, @NonNull LinearLayout linear,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relNoData,
      @NonNull RelativeLayout relvNoInternet, @NonNull RecyclerView rv,
      @NonNull TextView textTitle, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView tvNoInterner) {
    this.rootView = rootView;
    this.btAddress = btAddress;
    this.btnRetry = btnRetry;
    this.linear = linear;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.relvNoInternet = relvNoInternet;
    this.rv = rv;
    this.textTitle = textTitle;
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
  public static ActivityViewAllAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_view_all_address is always inflated unattached; here the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_view_all_address, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The layout id is bt_address while the field is btAddress, and a missing view is reported
      // by the id name, so search the layout for "bt_address", not the field name.
      id = R.id.bt_address;
      Button btAddress = ViewBindings.findChildViewById(rootView, id);
      if (btAddress == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Likewise rel_no_data maps to relNoData, and an error for it names rel_no_data.
      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      // Reached only when all eleven lookups succeeded; the cast then requires the layout root to
      // be a RelativeLayout.
      return new ActivityViewAllAddressBinding((RelativeLayout) rootView, btAddress, btnRetry,
          linear, progressBar, relNoData, relvNoInternet, rv, textTitle, toolbarBack, toolbars,
          tvNoInterner);
    }
    // Resolves the id left by the last break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
