/*
 * Binds the activity_payment layout, rooted at a LinearLayout, to a toolbar with back button and
 * title, an options container and a WebView. inflate creates the tree and calls bind. bind looks
 * up five views by id and takes linParent from the root itself instead of searching for it. A
 * missing view stops binding with an exception that names its id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinParentForOptions;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so only bind creates instances once every view is resolved.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinParentForOptions, @NonNull LinearLayout linParent,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.LinParentForOptions = LinParentForOptions;
    this.linParent = linParent;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // id is assigned before each search, so a break leaves it at the view that failed, for example
    // R.id.webview if only the WebView is absent.
    missingId: {
      id = R.id.LinParentForOptions;
      LinearLayout LinParentForOptions = ViewBindings.findChildViewById(rootView, id);
      if (LinParentForOptions == null) {
        break missingId;
      }

      // The root view itself is the linParent layout.
      LinearLayout linParent = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linParent, so getRoot() and the linParent
      // field return the same object.
      return new ActivityPaymentBinding((LinearLayout) rootView, LinParentForOptions, linParent,
          toolbar, toolbarBack, tvTitle, webview);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
