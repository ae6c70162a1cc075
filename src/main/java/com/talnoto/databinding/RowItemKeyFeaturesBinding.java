/*
 * Binds the row_item_key_features layout, a LinearLayout root holding one TextView, txtFeatures;
 * inflate and bind return an instance only when that TextView is found, and otherwise throw a
 * NullPointerException naming its id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemKeyFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFeatures;

  private RowItemKeyFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFeatures) {
    this.rootView = rootView;
    this.txtFeatures = txtFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the LinearLayout itself, which bind needs
    // for its cast. Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_key_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemKeyFeaturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, id can only hold txtFeatures when the throw is reached.
      id = R.id.txtFeatures;
      TextView txtFeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatures == null) {
        break missingId;
      }

      return new RowItemKeyFeaturesBinding((LinearLayout) rootView, txtFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
