/*
 * Binds the checklist_filter_adapter layout, a LinearLayout root with an image, a RelativeLayout,
 * a text view and a plain view, to typed final fields. Both inflate paths end in bind, which finds
 * each child by id under the root and either returns a filled binding or throws naming the first
 * missing id. getRoot returns the root row.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ChecklistFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final TextView sortName;

  /**
   * Declared as plain View, so the id alone decides the match, whatever the view's class.
   */
  @NonNull
  public final View view;

  private ChecklistFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull RelativeLayout mainRelative, @NonNull TextView sortName,
      @NonNull View view) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.mainRelative = mainRelative;
    this.sortName = sortName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row root instead of the parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.checklist_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistFilterAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in order. The first id that resolves to null ends the block, and its value stays
      // in id for the message below.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.main_relative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChecklistFilterAdapterBinding((LinearLayout) rootView, arrowImg, mainRelative,
          sortName, view);
    }
    // For example, a missing sort_name produces a message ending in its resource name,
    // id/sort_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
