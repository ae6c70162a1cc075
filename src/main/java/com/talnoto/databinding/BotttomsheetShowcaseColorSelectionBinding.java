/*
 * Binds the botttomsheet_showcase_color_selection layout, whose only looked-up child is the
 * CardView cardGotIt, exposed as a public final field next to the root RelativeLayout from
 * getRoot. inflate builds the tree and calls bind, which checks that one id and throws if it is
 * absent.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class BotttomsheetShowcaseColorSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGotIt;

  private BotttomsheetShowcaseColorSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGotIt) {
    this.rootView = rootView;
    this.cardGotIt = cardGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomsheetShowcaseColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomsheetShowcaseColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.botttomsheet_showcase_color_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomsheetShowcaseColorSelectionBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: the id is checked directly and, if absent,
    // its package:id/name form goes into the NullPointerException.
    int id = R.id.cardGotIt;
    CardView cardGotIt = ViewBindings.findChildViewById(rootView, id);
    if (cardGotIt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root, so a root other than a RelativeLayout throws ClassCastException here even
    // after the card was found.
    return new BotttomsheetShowcaseColorSelectionBinding((RelativeLayout) rootView, cardGotIt);
  }
}
