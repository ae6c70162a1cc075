/*
 * Binds the botttomsheet_mind_sharing_details layout into one object alongside a Button, eight
 * EditTexts and four LinearLayouts. The root RelativeLayout appears twice, privately as rootView
 * and publicly as bottomSheetLayout. inflate builds the tree and hands it to bind. bind takes
 * bottomSheetLayout straight from the root and finds the other thirteen views as children in a
 * fixed order, throwing on the first absent id. The private constructor is called only after every
 * lookup succeeds, so no field of a built instance is null.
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

public final class BotttomsheetMindSharingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root into both fields.
   */
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final Button btnBTSubmit;

  @NonNull
  public final EditText etBTBusinessType;

  @NonNull
  public final EditText etBTCity;

  @NonNull
  public final EditText etBTCountry;

  @NonNull
  public final EditText etBTISDCode;

  @NonNull
  public final EditText etBTMobileNum;

  @NonNull
  public final EditText etBTOthers;

  @NonNull
  public final EditText etBTWDFUOthers;

  @NonNull
  public final EditText etBTWhereDidiYouFindUs;

  @NonNull
  public final LinearLayout linBTOthers;

  @NonNull
  public final LinearLayout linBTWDFUOthers;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linearFooter;

  /**
   * rootView and bottomSheetLayout receive the same reference from bind. The remaining arguments
   * must follow the order of the call at the end of bind, and the eight EditText parameters can be
   * swapped without any compile error.
   */
  private BotttomsheetMindSharingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull Button btnBTSubmit,
      @NonNull EditText etBTBusinessType, @NonNull EditText etBTCity, @NonNull EditText etBTCountry,
      @NonNull EditText etBTISDCode, @NonNull EditText etBTMobileNum, @NonNull EditText etBTOthers,
      @NonNull EditText etBTWDFUOthers, @NonNull EditText etBTWhereDidiYouFindUs,
      @NonNull LinearLayout linBTOthers, @NonNull LinearLayout linBTWDFUOthers,
      @NonNull LinearLayout linHeader, @NonNull LinearLayout linearFooter) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnBTSubmit = btnBTSubmit;
    this.etBTBusinessType = etBTBusinessType;
    this.etBTCity = etBTCity;
    this.etBTCountry = etBTCountry;
    this.etBTISDCode = etBTISDCode;
    this.etBTMobileNum = etBTMobileNum;
    this.etBTOthers = etBTOthers;
    this.etBTWDFUOthers = etBTWDFUOthers;
    this.etBTWhereDidiYouFindUs = etBTWhereDidiYouFindUs;
    this.linBTOthers = linBTOthers;
    this.linBTWDFUOthers = linBTWDFUOthers;
    this.linHeader = linHeader;
    this.linearFooter = linearFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomsheetMindSharingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes get no LayoutParams and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomsheetMindSharingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching depends only on the flag below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.botttomsheet_mind_sharing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomsheetMindSharingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root itself is used for bottomSheetLayout instead of a lookup, because
      // findChildViewById looks among the root's children. The cast throws ClassCastException at
      // once if the root is not a RelativeLayout, before any child is checked.
      RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;
      // From here id tracks the current lookup; for example, if etBTCity and etBTCountry are both
      // absent, btnBTSubmit and etBTBusinessType pass and the message names etBTCity.
      id = R.id.btnBTSubmit;
      Button btnBTSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBTSubmit == null) {
        break missingId;
      }

      id = R.id.etBTBusinessType;
      EditText etBTBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (etBTBusinessType == null) {
        break missingId;
      }

      id = R.id.etBTCity;
      EditText etBTCity = ViewBindings.findChildViewById(rootView, id);
      if (etBTCity == null) {
        break missingId;
      }

      id = R.id.etBTCountry;
      EditText etBTCountry = ViewBindings.findChildViewById(rootView, id);
      if (etBTCountry == null) {
        break missingId;
      }

      id = R.id.etBTISDCode;
      EditText etBTISDCode = ViewBindings.findChildViewById(rootView, id);
      if (etBTISDCode == null) {
        break missingId;
      }

      id = R.id.etBTMobileNum;
      EditText etBTMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (etBTMobileNum == null) {
        break missingId;
      }

      id = R.id.etBTOthers;
      EditText etBTOthers = ViewBindings.findChildViewById(rootView, id);
      if (etBTOthers == null) {
        break missingId;
      }

      id = R.id.etBTWDFUOthers;
      EditText etBTWDFUOthers = ViewBindings.findChildViewById(rootView, id);
      if (etBTWDFUOthers == null) {
        break missingId;
      }

      id = R.id.etBTWhereDidiYouFindUs;
      EditText etBTWhereDidiYouFindUs = ViewBindings.findChildViewById(rootView, id);
      if (etBTWhereDidiYouFindUs == null) {
        break missingId;
      }

      id = R.id.linBTOthers;
      LinearLayout linBTOthers = ViewBindings.findChildViewById(rootView, id);
      if (linBTOthers == null) {
        break missingId;
      }

      id = R.id.linBTWDFUOthers;
      LinearLayout linBTWDFUOthers = ViewBindings.findChildViewById(rootView, id);
      if (linBTWDFUOthers == null) {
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

      // The root is cast again for the private field, so rootView and bottomSheetLayout end up as
      // the same object.
      return new BotttomsheetMindSharingDetailsBinding((RelativeLayout) rootView, bottomSheetLayout,
          btnBTSubmit, etBTBusinessType, etBTCity, etBTCountry, etBTISDCode, etBTMobileNum,
          etBTOthers, etBTWDFUOthers, etBTWhereDidiYouFindUs, linBTOthers, linBTWDFUOthers,
          linHeader, linearFooter);
    }
    // Reached only through a break, with id holding the first failing lookup, shown in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
