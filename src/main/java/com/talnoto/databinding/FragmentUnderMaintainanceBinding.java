/*
 * Binds the fragment_under_maintainance layout, whose RelativeLayout root must contain a TextView
 * with id maintain. inflate builds the tree and passes it to bind. bind looks up that single view
 * and either wraps both in the holder or throws a NullPointerException naming the missing id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentUnderMaintainanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView maintain;

  private FragmentUnderMaintainanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView maintain) {
    this.rootView = rootView;
    this.maintain = maintain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderMaintainanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderMaintainanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not parent. parent
    // is only used here for layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_under_maintainance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderMaintainanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.maintain;
      TextView maintain = ViewBindings.findChildViewById(rootView, id);
      if (maintain == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a RelativeLayout.
      return new FragmentUnderMaintainanceBinding((RelativeLayout) rootView, maintain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
