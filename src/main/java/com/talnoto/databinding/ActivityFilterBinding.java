/*
 * Holds typed references to the views of the activity_filter layout, so callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up all seventeen child views by id in a fixed order and builds an instance only once every
 * lookup has succeeded. Otherwise it throws, naming the first id it could not find. An instance
 * keeps no state beyond these final references, and getRoot returns the same root that bind
 * received.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * The constructor is private, so instances come only from bind, after every lookup has passed.
 */
public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root view given to bind, stored as a RelativeLayout after the cast in bind and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearEnddate;

  @NonNull
  public final LinearLayout linearStartdate;

  /**
   * Found by the id radiogroup; the five RadioButton fields below are looked up by their own ids,
   * so each one is a direct reference and is not reached through the group.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbHalfYear;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbThreeYear;

  @NonNull
  public final RadioButton rbTwoYear;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Declared as the AppCompat Toolbar, so the view under this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtClrAll;

  @NonNull
  public final TextView txtEnddate;

  @NonNull
  public final TextView txtStartdate;

  /**
   * Only stores the references and checks nothing itself; bind has already ensured that none of
   * them is null.
   */
  private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearEnddate, @NonNull LinearLayout linearStartdate,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbHalfYear, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbThreeYear, @NonNull RadioButton rbTwoYear,
      @NonNull RadioButton rbYear, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView toolbartitle, @NonNull TextView txtApply, @NonNull TextView txtClose,
      @NonNull TextView txtClrAll, @NonNull TextView txtEnddate, @NonNull TextView txtStartdate) {
    this.rootView = rootView;
    this.linear = linear;
    this.linearEnddate = linearEnddate;
    this.linearStartdate = linearStartdate;
    this.radiogroup = radiogroup;
    this.rbHalfYear = rbHalfYear;
    this.rbMonth = rbMonth;
    this.rbThreeYear = rbThreeYear;
    this.rbTwoYear = rbTwoYear;
    this.rbYear = rbYear;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
    this.txtApply = txtApply;
    this.txtClose = txtClose;
    this.txtClrAll = txtClrAll;
    this.txtEnddate = txtEnddate;
    this.txtStartdate = txtStartdate;
  }

  /**
   * Returns the inflated layout root itself, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root gets no layout
   * params from any container.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand keeps the returned view as
    // the layout root rather than the parent, while a non-null parent still supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, or the cast before the constructor call throws
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed; if
    // an assignment came after its lookup, the message would name the wrong view.
    missingId: {
      id = R.id.linear;
      // A null result means no view with this id exists under rootView; a view of the wrong class
      // is not reported here but fails the implicit cast with ClassCastException.
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_enddate;
      LinearLayout linearEnddate = ViewBindings.findChildViewById(rootView, id);
      if (linearEnddate == null) {
        break missingId;
      }

      id = R.id.linear_startdate;
      LinearLayout linearStartdate = ViewBindings.findChildViewById(rootView, id);
      if (linearStartdate == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_half_year;
      RadioButton rbHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (rbHalfYear == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_three_year;
      RadioButton rbThreeYear = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeYear == null) {
        break missingId;
      }

      id = R.id.rb_two_year;
      RadioButton rbTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoYear == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.toolbartitle;
      TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitle == null) {
        break missingId;
      }

      id = R.id.txt_apply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtClrAll;
      TextView txtClrAll = ViewBindings.findChildViewById(rootView, id);
      if (txtClrAll == null) {
        break missingId;
      }

      id = R.id.txt_enddate;
      TextView txtEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddate == null) {
        break missingId;
      }

      id = R.id.txt_startdate;
      TextView txtStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, so every @NonNull field really
      // holds one.
      return new ActivityFilterBinding((RelativeLayout) rootView, linear, linearEnddate,
          linearStartdate, radiogroup, rbHalfYear, rbMonth, rbThreeYear, rbTwoYear, rbYear,
          toolbarBack, toolbars, toolbartitle, txtApply, txtClose, txtClrAll, txtEnddate,
          txtStartdate);
    }
    // Example: if linear and linear_enddate are found but linear_startdate is not, id still holds
    // R.id.linear_startdate, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
