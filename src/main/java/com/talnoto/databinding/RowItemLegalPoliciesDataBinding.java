/*
 * Binds the row_item_legal_policies_data layout, whose root is a CardView, to three views inside
 * it: ivArrow, linHeader and txtPolicies. inflate builds the layout and passes it to bind. bind
 * returns an instance only after all three lookups succeed, and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemLegalPoliciesDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final TextView txtPolicies;

  /**
   * Reached only from bind once ivArrow, linHeader and txtPolicies are all found, so these fields
   * are never null.
   */
  private RowItemLegalPoliciesDataBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linHeader, @NonNull TextView txtPolicies) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.linHeader = linHeader;
    this.txtPolicies = txtPolicies;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLegalPoliciesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLegalPoliciesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; inflate is kept from attaching so that it
    // returns the card, not the parent.
    View root = inflater.inflate(R.layout.row_item_legal_policies_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLegalPoliciesDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The views are checked in the order ivArrow, linHeader, txtPolicies. If linHeader and
      // txtPolicies were both absent, id is left at linHeader when the block is exited.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.txtPolicies;
      TextView txtPolicies = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicies == null) {
        break missingId;
      }

      // The cast to CardView relies on the layout's root type and runs only after the three child
      // lookups have passed.
      return new RowItemLegalPoliciesDataBinding((CardView) rootView, ivArrow, linHeader,
          txtPolicies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
