/*
 * Gives typed access to the views of the popup_runtime_notification_permission layout, whose root
 * is a ConstraintLayout. Inflation always ends in bind, which looks up seven required children in
 * turn, including two Guideline views and a LottieAnimationView, and throws naming the first one
 * absent. When all of them are found, bind returns one instance holding them in final fields.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoto.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; getRoot is
 * narrowed to ConstraintLayout.
 */
public final class PopupRuntimeNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private PopupRuntimeNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull TextView txtContent,
      @NonNull TextView txtHeader, @NonNull TextView txtNo, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.loadingAnimationView = loadingAnimationView;
    this.txtContent = txtContent;
    this.txtHeader = txtHeader;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRuntimeNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRuntimeNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root by hand, so the view
    // passed to bind is the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_runtime_notification_permission, parent, false);
    // parent must be non-null whenever attachToParent is true, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from guidelineVerticalEnd to txtYes; if both txtHeader and txtNo
   * were missing, only txtHeader would be reported.
   */
  @NonNull
  public static PopupRuntimeNotificationPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.guidelineVerticalEnd;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalStart;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all the children were found.
      return new PopupRuntimeNotificationPermissionBinding((ConstraintLayout) rootView,
          guidelineVerticalEnd, guidelineVerticalStart, loadingAnimationView, txtContent, txtHeader,
          txtNo, txtYes);
    }
    // id still holds the value from the failing step, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
