/*
 * Binds the common_dialog_layout layout, a RelativeLayout root holding an image, three
 * LinearLayouts, a RecyclerView and a text view, to typed final fields. inflate creates the tree
 * and passes it to bind. bind looks up all six children and, if each exists, builds the binding;
 * otherwise it throws with the first missing id's name. The root itself is reached only through
 * getRoot, since no public field refers to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class CommonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linRecycler;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Found by the id recyclerview. The caller must set its adapter and layout manager, since this
   * class only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Field for the id spinner_textView, with the id's casing turned into a camel-case field name.
   */
  @NonNull
  public final TextView spinnerTextView;

  private CommonDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout linHeader, @NonNull LinearLayout linRecycler, @NonNull LinearLayout ll1,
      @NonNull RecyclerView recyclerview, @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.linHeader = linHeader;
    this.linRecycler = linRecycler;
    this.ll1 = ll1;
    this.recyclerview = recyclerview;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from one and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called unattached so it returns the dialog root, not the parent. addView attaches
    // it only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup searches below the root in this order. The first missing view stops the
      // search, and a view of the wrong type throws ClassCastException instead.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linRecycler;
      LinearLayout linRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linRecycler == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spinner_textView;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all six children were found.
      return new CommonDialogLayoutBinding((RelativeLayout) rootView, ivCancel, linHeader,
          linRecycler, ll1, recyclerview, spinnerTextView);
    }
    // id holds the failed lookup, so a missing ll1, for example, gives a message ending in id/ll1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
