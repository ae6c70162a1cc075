/*
 * Holds typed references to the views of the row_policy_details layout, whose root is a CardView.
 * The inflate methods build the layout and pass its root to bind, which can also be called on a
 * view inflated elsewhere. bind looks up five children by id and hands them to the private
 * constructor. A missing child stops construction with an exception naming its id, so a returned
 * binding never has a null field.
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

public final class RowPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView txtQuestion;

  private RowPolicyDetailsBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linFooter, @NonNull LinearLayout linHeader, @NonNull TextView txtAns,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.linFooter = linFooter;
    this.linHeader = linHeader;
    this.txtAns = txtAns;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the row
    // itself and not the parent; addView below does the attaching, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPolicyDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first child not found; if
    // ivArrow and txtAns are both absent, only ivArrow is reported.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.txtAns;
      TextView txtAns = ViewBindings.findChildViewById(rootView, id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new RowPolicyDetailsBinding((CardView) rootView, ivArrow, linFooter, linHeader, txtAns,
          txtQuestion);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
