/*
 * Turns the common-data layout, whose root is a LinearLayout, into a typed holder of a toolbar, a
 * back image, header text and a FrameLayout container. inflate leads to bind, which looks up these
 * four children by id in order and throws on the first one missing; otherwise the private
 * constructor stores them in final fields.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityCommonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found and stored here; nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvToolBarHeader;

  private ActivityCommonDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView tvToolBarHeader) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvToolBarHeader = tvToolBarHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonDataBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvToolBarHeader is absent, the first three lookups succeed, id ends as
    // R.id.tvToolBarHeader, and the break leads to an exception naming that view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.tvToolBarHeader;
      TextView tvToolBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarHeader == null) {
        break missingId;
      }

      // Unlike the two RelativeLayout-rooted bindings above, the root is cast to LinearLayout; a
      // tree with a different root class throws ClassCastException here.
      return new ActivityCommonDataBinding((LinearLayout) rootView, container, toolbarBack,
          toolbars, tvToolBarHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
