/*
 * Holds typed references to the views of the dialoge_rate_us layout: a RelativeLayout root with
 * five ImageViews (firststar to fifthstar) and a RatingBar. Both inflate overloads build the view
 * tree and end in bind, and a root inflated elsewhere can go to bind directly. bind resolves every
 * child by id once, so the public fields are final, set for the life of the binding and never
 * null. A layout lacking any of the six ids fails inside bind, before any binding exists, rather
 * than later when a field is first used.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fifthstar;

  @NonNull
  public final ImageView firststar;

  @NonNull
  public final ImageView fourstar;

  @NonNull
  public final RatingBar ratingBarValue;

  @NonNull
  public final ImageView secondstar;

  @NonNull
  public final ImageView threestar;

  private DialogeRateUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fifthstar,
      @NonNull ImageView firststar, @NonNull ImageView fourstar, @NonNull RatingBar ratingBarValue,
      @NonNull ImageView secondstar, @NonNull ImageView threestar) {
    this.rootView = rootView;
    this.fifthstar = fifthstar;
    this.firststar = firststar;
    this.fourstar = fourstar;
    this.ratingBarValue = ratingBarValue;
    this.secondstar = secondstar;
    this.threestar = threestar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached;
    // placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while the returned view stays the layout's own root instead of the parent; attaching
    // is then done by hand, so bind always gets the RelativeLayout. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialoge_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeRateUsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are looked up in this fixed order and the first absent one ends the search: if
      // secondstar and threestar are both missing, the message names only secondstar.
      id = R.id.fifthstar;
      ImageView fifthstar = ViewBindings.findChildViewById(rootView, id);
      if (fifthstar == null) {
        break missingId;
      }

      id = R.id.firststar;
      ImageView firststar = ViewBindings.findChildViewById(rootView, id);
      if (firststar == null) {
        break missingId;
      }

      id = R.id.fourstar;
      ImageView fourstar = ViewBindings.findChildViewById(rootView, id);
      if (fourstar == null) {
        break missingId;
      }

      id = R.id.ratingBarValue;
      RatingBar ratingBarValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValue == null) {
        break missingId;
      }

      id = R.id.secondstar;
      ImageView secondstar = ViewBindings.findChildViewById(rootView, id);
      if (secondstar == null) {
        break missingId;
      }

      id = R.id.threestar;
      ImageView threestar = ViewBindings.findChildViewById(rootView, id);
      if (threestar == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new DialogeRateUsBinding((RelativeLayout) rootView, fifthstar, firststar, fourstar,
          ratingBarValue, secondstar, threestar);
    }
    // getResourceName gives the id's full name in the form package:type/entry, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
