/*
 * Maps the zoom-images layout onto five typed view fields plus its RelativeLayout root. inflate
 * creates the layout and calls bind. bind searches for each required view by id and stops at the
 * first one absent, reporting it by resource name in a NullPointerException; otherwise it builds
 * the binding.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityZoomImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleViewImages;

  @NonNull
  public final RelativeLayout relvImageContent;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  /**
   * Only bind calls this, after every reference passed in was found non-null.
   */
  private ActivityZoomImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleViewImages, @NonNull RelativeLayout relvImageContent,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView toolbartitle) {
    this.rootView = rootView;
    this.recycleViewImages = recycleViewImages;
    this.relvImageContent = relvImageContent;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind requires;
    // attaching is handled by addView.
    View root = inflater.inflate(R.layout.activity_zoom_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A break from this block skips the return and falls through to the error path, with id set to
    // the failed lookup. Example: if recycleViewImages and relvImageContent are present but
    // toolbarBack is not, the message names toolbarBack, and toolbars and toolbartitle are not
    // searched.
    missingId: {
      id = R.id.recycleViewImages;
      RecyclerView recycleViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewImages == null) {
        break missingId;
      }

      id = R.id.relvImageContent;
      RelativeLayout relvImageContent = ViewBindings.findChildViewById(rootView, id);
      if (relvImageContent == null) {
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

      id = R.id.toolbartitle;
      TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitle == null) {
        break missingId;
      }

      return new ActivityZoomImagesBinding((RelativeLayout) rootView, recycleViewImages,
          relvImageContent, toolbarBack, toolbars, toolbartitle);
    }
    // Only reached by a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
