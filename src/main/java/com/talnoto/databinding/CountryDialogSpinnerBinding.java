/*
 * Gives typed access to the views of the country_dialog_spinner layout: a RelativeLayout root with
 * ten required children, including a RecyclerView and an appcompat SearchView. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child in order and stops
 * at the first missing one with a NullPointerException naming its resource. Only a fully resolved
 * set of views reaches the private constructor, so every public field is non-null and fixed for
 * the binding's life.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class CountryDialogSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout linCancle;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linRecycler;

  @NonNull
  public final LinearLayout linSeach;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchCountry;

  @NonNull
  public final TextView spinnerTextView;

  private CountryDialogSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCancle, @NonNull LinearLayout linCancle, @NonNull LinearLayout linHeader,
      @NonNull LinearLayout linRecycler, @NonNull LinearLayout linSeach, @NonNull LinearLayout ll1,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchCountry,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCancle = ivCancle;
    this.linCancle = linCancle;
    this.linHeader = linHeader;
    this.linRecycler = linRecycler;
    this.linSeach = linSeach;
    this.ll1 = ll1;
    this.recyclerview = recyclerview;
    this.searchCountry = searchCountry;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller must add getRoot to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the return value is the layout root itself, which bind
    // needs. When attaching is asked for, it happens through addView afterwards.
    View root = inflater.inflate(R.layout.country_dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryDialogSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Lookups run in this order and the block is left at the first break, so a layout missing
    // several ids reports only the earliest of them.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // ivCancle is a separate id from ivCancel above, and both must exist in the layout or bind
      // fails.
      id = R.id.ivCancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.linCancle;
      LinearLayout linCancle = ViewBindings.findChildViewById(rootView, id);
      if (linCancle == null) {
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

      id = R.id.linSeach;
      LinearLayout linSeach = ViewBindings.findChildViewById(rootView, id);
      if (linSeach == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The layout must declare the androidx RecyclerView class; a view of another class under
      // this id fails the typed assignment with ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      SearchView searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      // The resource id is spinner_textView while the field is spinnerTextView, so a failure here
      // reports spinner_textView in the message.
      id = R.id.spinner_textView;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new CountryDialogSpinnerBinding((RelativeLayout) rootView, ivCancel, ivCancle,
          linCancle, linHeader, linRecycler, linSeach, ll1, recyclerview, searchCountry,
          spinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
