/*
 * Binds the nineteen views that the fragment_about_us layout declares with ids under its
 * RelativeLayout root, from btnRetry to txtName, into public final fields. The inflate overloads
 * build the tree from the layout resource and hand its root to bind, and a root inflated elsewhere
 * can go to bind directly. bind checks the ids one after another in the same order as the fields
 * and constructor parameters. The first missing id aborts the whole binding, so a
 * FragmentAboutUsBinding either has every field set or is never created. Containers such as
 * nested, relative and relvNoInternet are bound the same way as single views.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView firstpost;

  @NonNull
  public final TextView headingabout;

  @NonNull
  public final ImageView image;

  /**
   * imgFirstceo and imgSecondceo use CircleImageView from de.hdodenhof, so this class needs that
   * library to compile and the layout needs it to inflate.
   */
  @NonNull
  public final CircleImageView imgFirstceo;

  @NonNull
  public final CircleImageView imgSecondceo;

  @NonNull
  public final LinearLayout linearQuote2;

  @NonNull
  public final LinearLayout linearquote1;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView quote;

  /**
   * A RelativeLayout child with its own id, distinct from rootView; getRoot returns the root,
   * never this view.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final TextView secondname;

  @NonNull
  public final TextView secondpost;

  @NonNull
  public final TextView secondquote;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView desc, @NonNull TextView firstpost, @NonNull TextView headingabout,
      @NonNull ImageView image, @NonNull CircleImageView imgFirstceo,
      @NonNull CircleImageView imgSecondceo, @NonNull LinearLayout linearQuote2,
      @NonNull LinearLayout linearquote1, @NonNull TextView name, @NonNull NestedScrollView nested,
      @NonNull TextView quote, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relvNoInternet, @NonNull TextView secondname,
      @NonNull TextView secondpost, @NonNull TextView secondquote, @NonNull TextView tvNoInterner,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.desc = desc;
    this.firstpost = firstpost;
    this.headingabout = headingabout;
    this.image = image;
    this.imgFirstceo = imgFirstceo;
    this.imgSecondceo = imgSecondceo;
    this.linearQuote2 = linearQuote2;
    this.linearquote1 = linearquote1;
    this.name = name;
    this.nested = nested;
    this.quote = quote;
    this.relative = relative;
    this.relvNoInternet = relvNoInternet;
    this.secondname = secondname;
    this.secondpost = secondpost;
    this.secondquote = secondquote;
    this.tvNoInterner = tvNoInterner;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that suit it, while root
    // stays the RelativeLayout that bind casts; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With nineteen lookups, a layout edit that drops several ids shows only the first in this
      // order: removing both quote and txtName reports quote.
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.firstpost;
      TextView firstpost = ViewBindings.findChildViewById(rootView, id);
      if (firstpost == null) {
        break missingId;
      }

      id = R.id.headingabout;
      TextView headingabout = ViewBindings.findChildViewById(rootView, id);
      if (headingabout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookup uses the layout id img_firstceo, while the field is named imgFirstceo; the same
      // split holds for img_secondceo below.
      id = R.id.img_firstceo;
      CircleImageView imgFirstceo = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstceo == null) {
        break missingId;
      }

      id = R.id.img_secondceo;
      CircleImageView imgSecondceo = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondceo == null) {
        break missingId;
      }

      id = R.id.linearQuote2;
      LinearLayout linearQuote2 = ViewBindings.findChildViewById(rootView, id);
      if (linearQuote2 == null) {
        break missingId;
      }

      id = R.id.linearquote1;
      LinearLayout linearquote1 = ViewBindings.findChildViewById(rootView, id);
      if (linearquote1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.secondname;
      TextView secondname = ViewBindings.findChildViewById(rootView, id);
      if (secondname == null) {
        break missingId;
      }

      id = R.id.secondpost;
      TextView secondpost = ViewBindings.findChildViewById(rootView, id);
      if (secondpost == null) {
        break missingId;
      }

      id = R.id.secondquote;
      TextView secondquote = ViewBindings.findChildViewById(rootView, id);
      if (secondquote == null) {
        break missingId;
      }

      // The id is looked up exactly as written, tvNoInterner; renaming it in the layout without
      // changing this line makes every bind fail here.
      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours are
      // TextViews, so swapping two would still compile but put views in the wrong fields.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, btnRetry, desc, firstpost,
          headingabout, image, imgFirstceo, imgSecondceo, linearQuote2, linearquote1, name, nested,
          quote, relative, relvNoInternet, secondname, secondpost, secondquote, tvNoInterner,
          txtName);
    }
    // Reached only by a break, with id still holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
