/*
 * Holds typed references to the twenty-two views of the activity_filter_orders layout. The two
 * inflate overloads inflate that layout and pass its root to bind, and callers holding an inflated
 * root may call bind directly. bind resolves the views one id at a time in a fixed order, and only
 * when all of them exist does it call the private constructor. Otherwise it throws with the name
 * of the first missing id. Several ids, such as radiogroup, rb_month, linear_startdate and
 * txtClrAll, are the same R.id constants used by the plain filter binding, but each binding
 * searches only its own root.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Instances exist only through bind, because the constructor is private; all fields are final and
 * set once.
 */
public final class ActivityFilterOrdersBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout there and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as plain View, so any view class under this id passes the assignment in bind without a
   * cast error.
   */
  @NonNull
  public final View buttonLayoutDivider;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout linFilters;

  @NonNull
  public final LinearLayout linearEnddate;

  @NonNull
  public final LinearLayout linearStartdate;

  /**
   * Must be the androidx RecyclerView under this id; a view of another class fails the implicit
   * cast in bind.
   */
  @NonNull
  public final RecyclerView mRecyclerviewFilters;

  /**
   * Looked up by its own id, like each of the five radio buttons after it, so none of them depends
   * on the group's child order.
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

  /**
   * A RelativeLayout looked up by id like the rest; bind requires it to be present.
   */
  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView txtClrAll;

  @NonNull
  public final TextView txtEnddate;

  @NonNull
  public final TextView txtStartdate;

  /**
   * Performs no checks of its own; it relies on bind having rejected every null lookup first.
   */
  private ActivityFilterOrdersBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnClose, @NonNull View buttonLayoutDivider, @NonNull ImageView ivBackButton,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout linFilters,
      @NonNull LinearLayout linearEnddate, @NonNull LinearLayout linearStartdate,
      @NonNull RecyclerView mRecyclerviewFilters, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rbHalfYear, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbThreeYear, @NonNull RadioButton rbTwoYear,
      @NonNull RadioButton rbYear, @NonNull RelativeLayout relNoData,
      @NonNull RelativeLayout relativeBack, @NonNull Toolbar toolbars,
      @NonNull TextView toolbartitle, @NonNull TextView txtClrAll, @NonNull TextView txtEnddate,
      @NonNull TextView txtStartdate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.buttonLayoutDivider = buttonLayoutDivider;
    this.ivBackButton = ivBackButton;
    this.layoutButtons = layoutButtons;
    this.linFilters = linFilters;
    this.linearEnddate = linearEnddate;
    this.linearStartdate = linearStartdate;
    this.mRecyclerviewFilters = mRecyclerviewFilters;
    this.radiogroup = radiogroup;
    this.rbHalfYear = rbHalfYear;
    this.rbMonth = rbMonth;
    this.rbThreeYear = rbThreeYear;
    this.rbTwoYear = rbTwoYear;
    this.rbYear = rbYear;
    this.relNoData = relNoData;
    this.relativeBack = relativeBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
    this.txtClrAll = txtClrAll;
    this.txtEnddate = txtEnddate;
    this.txtStartdate = txtStartdate;
  }

  /**
   * Returns the layout root itself, even when inflate also added it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is inflated without layout params from any
   * container.
   */
  @NonNull
  public static ActivityFilterOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so a parent is required
   * whenever attaching is asked for.
   */
  @NonNull
  public static ActivityFilterOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned view stays the
    // layout root instead of becoming the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_filter_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it after all lookups
   * have passed.
   */
  @NonNull
  public static ActivityFilterOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these steps decides which id is reported when more than one view is missing,
    // since the first failing lookup breaks out at once.
    missingId: {
      id = R.id.btnApply;
      // A missing id gives null and breaks out; a view of the wrong class under this id throws
      // ClassCastException at the assignment instead.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonLayoutDivider;
      View buttonLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutDivider == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.linFilters;
      LinearLayout linFilters = ViewBindings.findChildViewById(rootView, id);
      if (linFilters == null) {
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

      id = R.id.mRecyclerviewFilters;
      RecyclerView mRecyclerviewFilters = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerviewFilters == null) {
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

      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.relativeBack;
      RelativeLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeBack == null) {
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

      // Runs only after all twenty-two lookups have returned views, so none of the @NonNull fields
      // is null.
      return new ActivityFilterOrdersBinding((RelativeLayout) rootView, btnApply, btnClose,
          buttonLayoutDivider, ivBackButton, layoutButtons, linFilters, linearEnddate,
          linearStartdate, mRecyclerviewFilters, radiogroup, rbHalfYear, rbMonth, rbThreeYear,
          rbTwoYear, rbYear, relNoData, relativeBack, toolbars, toolbartitle, txtClrAll, txtEnddate,
          txtStartdate);
    }
    // Example: with btnApply, btnClose and buttonLayoutDivider found but ivBackButton missing, id
    // still holds R.id.ivBackButton, so the message names that entry rather than a later missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
