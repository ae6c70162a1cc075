/*
 * Gives typed access to the views of the activity_blog_details layout so callers need no repeated
 * lookups. Either inflate overload builds the view tree from that layout and hands its root to
 * bind, which resolves eleven child views by id and passes them to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Lookup is all-or-nothing: the first
 * absent id stops with a NullPointerException naming that id, so a built binding never holds a
 * null view.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityBlogDetailsBinding implements ViewBinding {
  /**
   * The same view that was given to bind, cast to RelativeLayout, and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blogPhoto;

  @NonNull
  public final LinearLayout cardPic;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout linearNoDataDetail;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final WebView webView;

  /**
   * Private so instances come only from bind, which has already checked that every argument exists
   * in the tree.
   */
  private ActivityBlogDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blogPhoto, @NonNull LinearLayout cardPic, @NonNull TextView description,
      @NonNull LinearLayout linear, @NonNull RelativeLayout linearNoDataDetail,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView toolbartitle,
      @NonNull TextView txtDate, @NonNull TextView txtHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.blogPhoto = blogPhoto;
    this.cardPic = cardPic;
    this.description = description;
    this.linear = linear;
    this.linearNoDataDetail = linearNoDataDetail;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
    this.txtDate = txtDate;
    this.txtHeader = txtHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked for it: parent is still given so the
    // inflater can build layout params for the root, and attaching is done just below by hand.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_blog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blogPhoto;
      // findChildViewById searches the descendants of rootView. The order of these lookups decides
      // which id is reported: if both blogPhoto and webView are absent, only blogPhoto is named.
      ImageView blogPhoto = ViewBindings.findChildViewById(rootView, id);
      if (blogPhoto == null) {
        break missingId;
      }

      id = R.id.cardPic;
      LinearLayout cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_no_data_detail;
      RelativeLayout linearNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearNoDataDetail == null) {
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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityBlogDetailsBinding((RelativeLayout) rootView, blogPhoto, cardPic,
          description, linear, linearNoDataDetail, toolbarBack, toolbars, toolbartitle, txtDate,
          txtHeader, webView);
    }
    // Turns the numeric id into its full resource name for a readable message. getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
