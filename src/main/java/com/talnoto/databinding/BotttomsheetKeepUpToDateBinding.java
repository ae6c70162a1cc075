/*
 * Binds the botttomsheet_keep_up_to_date layout: a Button, an EditText and two LinearLayouts
 * become public final fields, and the root RelativeLayout is returned by getRoot. inflate creates
 * the tree and calls bind, which finds the four children in order and throws on the first absent
 * one before any object is built.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class BotttomsheetKeepUpToDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBTSubscribe;

  @NonNull
  public final EditText etBTKUTDEmail;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linearFooter;

  /**
   * Reached only from bind, after all four references were found non-null, so the fields never
   * hold null.
   */
  private BotttomsheetKeepUpToDateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBTSubscribe, @NonNull EditText etBTKUTDEmail,
      @NonNull LinearLayout linHeader, @NonNull LinearLayout linearFooter) {
    this.rootView = rootView;
    this.btnBTSubscribe = btnBTSubscribe;
    this.etBTKUTDEmail = etBTKUTDEmail;
    this.linHeader = linHeader;
    this.linearFooter = linearFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomsheetKeepUpToDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomsheetKeepUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only gives LayoutParams; the addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.botttomsheet_keep_up_to_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomsheetKeepUpToDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If etBTKUTDEmail is absent, id still holds R.id.etBTKUTDEmail at the break, so the message
    // names that id even when linHeader and linearFooter are missing too.
    missingId: {
      id = R.id.btnBTSubscribe;
      Button btnBTSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnBTSubscribe == null) {
        break missingId;
      }

      id = R.id.etBTKUTDEmail;
      EditText etBTKUTDEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBTKUTDEmail == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linearFooter;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which is only checked after
      // all four lookups have passed.
      return new BotttomsheetKeepUpToDateBinding((RelativeLayout) rootView, btnBTSubscribe,
          etBTKUTDEmail, linHeader, linearFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
