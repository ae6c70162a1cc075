/*
 * Wraps the activity_edit_cart layout, whose root is a ConstraintLayout with no child views looked
 * up by id, so the binding holds only that root. Calls run from inflate to bind to the private
 * constructor.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnoto.R;

public final class ActivityEditCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEditCartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned, then adds it to the parent
    // by hand when asked.
    View root = inflater.inflate(R.layout.activity_edit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCartBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView. Casting null succeeds in Java, so
    // without this check a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEditCartBinding((ConstraintLayout) rootView);
  }
}
