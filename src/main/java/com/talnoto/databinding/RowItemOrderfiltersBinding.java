/*
 * Gives typed access to the order filter row, a LinearLayout root containing a single RadioButton.
 * Both inflate overloads lead into bind, which checks that the RadioButton exists before building
 * the object, so mRadioButton is never null in a returned binding.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemOrderfiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton mRadioButton;

  private RowItemOrderfiltersBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton mRadioButton) {
    this.rootView = rootView;
    this.mRadioButton = mRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOrderfiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOrderfiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only shapes the
    // root's layout params. The manual addView below therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_item_orderfilters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrderfiltersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.mRadioButton;
      RadioButton mRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mRadioButton == null) {
        break missingId;
      }

      return new RowItemOrderfiltersBinding((LinearLayout) rootView, mRadioButton);
    }
    // This is reached only through the break. The resource name turns the numeric id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
