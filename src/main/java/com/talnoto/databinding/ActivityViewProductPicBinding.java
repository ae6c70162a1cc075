/*
 * Holds typed references to the six child views of the product picture viewer plus its
 * RelativeLayout root, one of them a CustTouchImagview from the app's utility package. inflate
 * creates the layout and delegates to bind. bind finds each child by id and either throws for the
 * first missing one or builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;
import com.talnoto.utility.CustTouchImagview;

public final class ActivityViewProductPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CustTouchImagview, so the generic lookup in bind casts the found view to that
   * class. A plain ImageView under this id would throw ClassCastException at the assignment rather
   * than be reported as missing.
   */
  @NonNull
  public final CustTouchImagview ivPhoto;

  @NonNull
  public final RelativeLayout relvContent;

  /**
   * toolbarCancel and toolbarDownload are both ImageViews, so bind does not notice if their ids
   * are swapped in the layout.
   */
  @NonNull
  public final ImageView toolbarCancel;

  @NonNull
  public final ImageView toolbarDownload;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView txtProductId;

  private ActivityViewProductPicBinding(@NonNull RelativeLayout rootView,
      @NonNull CustTouchImagview ivPhoto, @NonNull RelativeLayout relvContent,
      @NonNull ImageView toolbarCancel, @NonNull ImageView toolbarDownload,
      @NonNull Toolbar toolbars, @NonNull TextView txtProductId) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.relvContent = relvContent;
    this.toolbarCancel = toolbarCancel;
    this.toolbarDownload = toolbarDownload;
    this.toolbars = toolbars;
    this.txtProductId = txtProductId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProductPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.activity_view_product_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProductPicBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivPhoto;
      CustTouchImagview ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.toolbarCancel;
      ImageView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbarDownload;
      ImageView toolbarDownload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDownload == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.txtProductId;
      TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductId == null) {
        break missingId;
      }

      // All six children were found, and the cast of the root to RelativeLayout is the last check.
      return new ActivityViewProductPicBinding((RelativeLayout) rootView, ivPhoto, relvContent,
          toolbarCancel, toolbarDownload, toolbars, txtProductId);
    }
    // Runs only after a break, with id set to the first child not found. For example, if ivPhoto
    // and relvContent exist but toolbarCancel does not, the toolbarCancel id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
