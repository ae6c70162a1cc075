/*
 * Binds the activity_force_update layout, a ConstraintLayout root with two guidelines, a Lottie
 * animation view and three text views, to typed fields. inflate loads the layout and hands its
 * root to bind. bind then finds each of the six views by id and builds the binding only if none is
 * missing, else it throws naming the first one it could not find.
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
 * Built only by bind, because the constructor is private; getRoot exposes the ConstraintLayout
 * root.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in the hierarchy, so bind requires them like any other view.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * The LottieAnimationView class from the Lottie library; the view under this id must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtUpdateNow;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull TextView txtContent,
      @NonNull TextView txtHeader, @NonNull TextView txtUpdateNow) {
    this.rootView = rootView;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.loadingAnimationView = loadingAnimationView;
    this.txtContent = txtContent;
    this.txtHeader = txtHeader;
    this.txtUpdateNow = txtUpdateNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding by hand keeps the returned binding
    // tied to the layout root.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a ConstraintLayout, even when all six children are
   * found.
   */
  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so that a break leaves id naming the view that failed.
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

      id = R.id.txt_updateNow;
      TextView txtUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateNow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, guidelineVerticalEnd,
          guidelineVerticalStart, loadingAnimationView, txtContent, txtHeader, txtUpdateNow);
    }
    // Example: if both guidelines and loadingAnimationView are found but txtContent is not, id
    // still holds R.id.txtContent, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
