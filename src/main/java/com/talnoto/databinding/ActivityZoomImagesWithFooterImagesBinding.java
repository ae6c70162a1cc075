/*
 * Binds the zoom-images-with-footer layout: a ViewPager2, a RecyclerView, image, toolbar and text
 * views, and a RelativeLayout root. inflate turns the layout resource into views and hands the
 * root to bind. bind resolves seven required ids in field order. It either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talnoto.R;

public final class ActivityZoomImagesWithFooterImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pager view; like every public field, it is non-null and final once the binding exists.
   */
  @NonNull
  public final ViewPager2 imageVP;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RecyclerView recyProductColor;

  @NonNull
  public final RelativeLayout relvImageContent;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  private ActivityZoomImagesWithFooterImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 imageVP, @NonNull ImageView ivDownload,
      @NonNull RecyclerView recyProductColor, @NonNull RelativeLayout relvImageContent,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView toolbartitle) {
    this.rootView = rootView;
    this.imageVP = imageVP;
    this.ivDownload = ivDownload;
    this.recyProductColor = recyProductColor;
    this.relvImageContent = relvImageContent;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
  }

  /**
   * Returns the root narrowed to RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImagesWithFooterImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImagesWithFooterImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params, while attachToRoot
    // false keeps the return value the root itself. A true attachToParent then needs parent
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_zoom_images_with_footer_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImagesWithFooterImagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups stop at the first absent view. For instance, if only ivDownload is missing, imageVP
    // has been found, id is R.id.ivDownload at the break, and the five later views are not looked
    // up.
    missingId: {
      id = R.id.imageVP;
      ViewPager2 imageVP = ViewBindings.findChildViewById(rootView, id);
      if (imageVP == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.recyProductColor;
      RecyclerView recyProductColor = ViewBindings.findChildViewById(rootView, id);
      if (recyProductColor == null) {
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

      // The root is not searched for but cast, so bind must be given a view whose class is
      // RelativeLayout or a subclass.
      return new ActivityZoomImagesWithFooterImagesBinding((RelativeLayout) rootView, imageVP,
          ivDownload, recyProductColor, relvImageContent, toolbarBack, toolbars, toolbartitle);
    }
    // The name is looked up through the root's Resources, so the message shows the resource name
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
