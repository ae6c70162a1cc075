/*
 * Binds the app-bar content layout, whose ConstraintLayout root holds a nested section plus
 * ImageView and LinearLayout children. inflate creates the views and calls bind. bind first finds
 * the view with id content_homes and wraps it in a nested ContentHomesBinding, then looks up five
 * ImageView and six LinearLayout children by id. The first id not found aborts with a
 * NullPointerException naming it; otherwise all twelve references go to the private constructor.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class AppBarMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. It is built in bind from the view found at content_homes,
   * so views of that section are reached through it.
   */
  @NonNull
  public final ContentHomesBinding contentHomes;

  @NonNull
  public final ImageView ivNavCart;

  @NonNull
  public final ImageView ivNavChat;

  @NonNull
  public final ImageView ivNavFAQ;

  @NonNull
  public final ImageView ivNavHome;

  @NonNull
  public final ImageView ivNavNotification;

  @NonNull
  public final LinearLayout linNavCart;

  @NonNull
  public final LinearLayout linNavChat;

  @NonNull
  public final LinearLayout linNavFAQ;

  @NonNull
  public final LinearLayout linNavHome;

  @NonNull
  public final LinearLayout linNavNotification;

  @NonNull
  public final LinearLayout linearBottomView;

  /**
   * Private: bind is the only caller, after each view and the nested binding have been obtained.
   */
  private AppBarMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentHomesBinding contentHomes, @NonNull ImageView ivNavCart,
      @NonNull ImageView ivNavChat, @NonNull ImageView ivNavFAQ, @NonNull ImageView ivNavHome,
      @NonNull ImageView ivNavNotification, @NonNull LinearLayout linNavCart,
      @NonNull LinearLayout linNavChat, @NonNull LinearLayout linNavFAQ,
      @NonNull LinearLayout linNavHome, @NonNull LinearLayout linNavNotification,
      @NonNull LinearLayout linearBottomView) {
    this.rootView = rootView;
    this.contentHomes = contentHomes;
    this.ivNavCart = ivNavCart;
    this.ivNavChat = ivNavChat;
    this.ivNavFAQ = ivNavFAQ;
    this.ivNavHome = ivNavHome;
    this.ivNavNotification = ivNavNotification;
    this.linNavCart = linNavCart;
    this.linNavChat = linNavChat;
    this.linNavFAQ = linNavFAQ;
    this.linNavHome = linNavHome;
    this.linNavNotification = linNavNotification;
    this.linearBottomView = linearBottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before every lookup, so after a break it names the view that was absent; views
    // after it are never searched for.
    missingId: {
      id = R.id.content_homes;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are resolved by ContentHomesBinding.bind. An exception thrown by that nested bind leaves
      // this method directly, not through the missing-id report below.
      View contentHomes = ViewBindings.findChildViewById(rootView, id);
      if (contentHomes == null) {
        break missingId;
      }
      // The nested binding is built before the remaining eleven lookups, so it is created even
      // when a later view turns out to be missing.
      ContentHomesBinding binding_contentHomes = ContentHomesBinding.bind(contentHomes);

      id = R.id.ivNavCart;
      ImageView ivNavCart = ViewBindings.findChildViewById(rootView, id);
      if (ivNavCart == null) {
        break missingId;
      }

      id = R.id.ivNavChat;
      ImageView ivNavChat = ViewBindings.findChildViewById(rootView, id);
      if (ivNavChat == null) {
        break missingId;
      }

      id = R.id.ivNavFAQ;
      ImageView ivNavFAQ = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFAQ == null) {
        break missingId;
      }

      id = R.id.ivNavHome;
      ImageView ivNavHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNavHome == null) {
        break missingId;
      }

      id = R.id.ivNavNotification;
      ImageView ivNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNavNotification == null) {
        break missingId;
      }

      id = R.id.linNavCart;
      LinearLayout linNavCart = ViewBindings.findChildViewById(rootView, id);
      if (linNavCart == null) {
        break missingId;
      }

      id = R.id.linNavChat;
      LinearLayout linNavChat = ViewBindings.findChildViewById(rootView, id);
      if (linNavChat == null) {
        break missingId;
      }

      id = R.id.linNavFAQ;
      LinearLayout linNavFAQ = ViewBindings.findChildViewById(rootView, id);
      if (linNavFAQ == null) {
        break missingId;
      }

      id = R.id.linNavHome;
      LinearLayout linNavHome = ViewBindings.findChildViewById(rootView, id);
      if (linNavHome == null) {
        break missingId;
      }

      id = R.id.linNavNotification;
      LinearLayout linNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (linNavNotification == null) {
        break missingId;
      }

      id = R.id.linearBottomView;
      LinearLayout linearBottomView = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive this layout's own root.
      return new AppBarMainContentBinding((ConstraintLayout) rootView, binding_contentHomes,
          ivNavCart, ivNavChat, ivNavFAQ, ivNavHome, ivNavNotification, linNavCart, linNavChat,
          linNavFAQ, linNavHome, linNavNotification, linearBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
