/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar, to typed fields. inflate builds
 * the layout and passes its root to bind. bind finds two children by id and uses the root itself
 * as toolbars. If a child is absent, it throws with that child's id, so a returned binding has
 * every field set.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Same object as the root returned by getRoot, not a nested toolbar.
   */
  @NonNull
  public final Toolbar toolbars;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout linLogin,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.linLogin = linLogin;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so the returned root is the toolbar itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // linLogin is looked up before toolbarBack, and id is set before each search, so if both are
    // missing only linLogin is reported.
    missingId: {
      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Runs only after both children are found; a root that is not an appcompat Toolbar throws
      // ClassCastException here and not the missing-view exception.
      Toolbar toolbars = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, linLogin, toolbarBack, toolbars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
