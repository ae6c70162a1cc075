/*
 * Ties the add-address screen layout to typed, final references for its buttons, checkbox, text
 * fields, containers, toolbar and marker views. A caller gets an instance either from inflate,
 * which builds R.layout.activity_add_address, or from bind, which works on a view tree that
 * already exists; both paths end in bind. bind looks up each view by id in a fixed order and stops
 * at the first one that is missing, throwing an exception that names that id. The private
 * constructor only stores the views it is given, so every public field is non-null once an
 * instance exists.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Implements ViewBinding so getRoot can hand the root view to code that accepts any binding.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to RelativeLayout before it is
   * stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are public and final: callers read them directly and cannot replace them after binding.
   */
  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnOffice;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final CheckBox checkSetAsDefault;

  @NonNull
  public final LinearLayout gstLinear;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The spinner-named fields are declared as EditText, so callers use EditText methods on them.
   */
  @NonNull
  public final EditText spinnerCity;

  @NonNull
  public final EditText spinnerCountry;

  @NonNull
  public final EditText spinnerCountryAlternativeCode;

  @NonNull
  public final EditText spinnerCountryCode;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final EditText textAddress;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final EditText txtAltrMobileNo;

  @NonNull
  public final EditText txtFullName;

  @NonNull
  public final EditText txtGstNumber;

  @NonNull
  public final EditText txtLandmark;

  @NonNull
  public final EditText txtMobileNumber;

  @NonNull
  public final EditText txtPinCode;

  /**
   * These four fields use the plain View type, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewOffice;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewShop;

  /**
   * Private, so instances come only from bind; the parameter order matches the single call in
   * bind.
   */
  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddress,
      @NonNull Button btnHome, @NonNull Button btnOffice, @NonNull Button btnOther,
      @NonNull Button btnShop, @NonNull CheckBox checkSetAsDefault,
      @NonNull LinearLayout gstLinear, @NonNull LinearLayout linear,
      @NonNull NestedScrollView nestedScroll, @NonNull EditText spinnerCity,
      @NonNull EditText spinnerCountry, @NonNull EditText spinnerCountryAlternativeCode,
      @NonNull EditText spinnerCountryCode, @NonNull LinearLayout tabLayout,
      @NonNull EditText textAddress, @NonNull TextView textClear, @NonNull TextView textTitle,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull EditText txtAltrMobileNo,
      @NonNull EditText txtFullName, @NonNull EditText txtGstNumber, @NonNull EditText txtLandmark,
      @NonNull EditText txtMobileNumber, @NonNull EditText txtPinCode, @NonNull View viewHome,
      @NonNull View viewOffice, @NonNull View viewOther, @NonNull View viewShop) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnHome = btnHome;
    this.btnOffice = btnOffice;
    this.btnOther = btnOther;
    this.btnShop = btnShop;
    this.checkSetAsDefault = checkSetAsDefault;
    this.gstLinear = gstLinear;
    this.linear = linear;
    this.nestedScroll = nestedScroll;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerCountryAlternativeCode = spinnerCountryAlternativeCode;
    this.spinnerCountryCode = spinnerCountryCode;
    this.tabLayout = tabLayout;
    this.textAddress = textAddress;
    this.textClear = textClear;
    this.textTitle = textTitle;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.txtAltrMobileNo = txtAltrMobileNo;
    this.txtFullName = txtFullName;
    this.txtGstNumber = txtGstNumber;
    this.txtLandmark = txtLandmark;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPinCode = txtPinCode;
    this.viewHome = viewHome;
    this.viewOffice = viewOffice;
    this.viewOther = viewOther;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached layout, with no parent and no attaching.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing the parent only for layout parameters, then adds the
    // view by hand when asked; either way bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 29 ids; the root itself must be a RelativeLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below; only a fully successful pass reaches the constructor call.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names the
      // earliest missing id even if several are absent; if both btn_home and btn_shop are missing,
      // the message names btn_home.
      id = R.id.btn_address;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result takes the type of the variable it is assigned to, so a view of another class
      // with this id throws ClassCastException here instead of reaching the error below.
      Button btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_office;
      Button btnOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnOffice == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.check_set_as_default;
      CheckBox checkSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkSetAsDefault == null) {
        break missingId;
      }

      id = R.id.gstLinear;
      LinearLayout gstLinear = ViewBindings.findChildViewById(rootView, id);
      if (gstLinear == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      EditText spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      EditText spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_country_alternative_code;
      EditText spinnerCountryAlternativeCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryAlternativeCode == null) {
        break missingId;
      }

      id = R.id.spinner_country_code;
      EditText spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_address;
      EditText textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.id.txt_altr_mobile_no;
      EditText txtAltrMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAltrMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      EditText txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_gst_number;
      EditText txtGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGstNumber == null) {
        break missingId;
      }

      id = R.id.txt_landmark;
      EditText txtLandmark = ViewBindings.findChildViewById(rootView, id);
      if (txtLandmark == null) {
        break missingId;
      }

      id = R.id.txt_mobile_number;
      EditText txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_pin_code;
      EditText txtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPinCode == null) {
        break missingId;
      }

      // The four marker views are accepted as any View, so their lookups fail only when the id is
      // absent.
      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_office;
      View viewOffice = ViewBindings.findChildViewById(rootView, id);
      if (viewOffice == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // Last lookup; passing it means every field has been found.
      id = R.id.view_shop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a wrong root type is reported only
      // when all the ids are present.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, btnAddress, btnHome, btnOffice,
          btnOther, btnShop, checkSetAsDefault, gstLinear, linear, nestedScroll, spinnerCity,
          spinnerCountry, spinnerCountryAlternativeCode, spinnerCountryCode, tabLayout, textAddress,
          textClear, textTitle, toolbarBack, toolbars, txtAltrMobileNo, txtFullName, txtGstNumber,
          txtLandmark, txtMobileNumber, txtPinCode, viewHome, viewOffice, viewOther, viewShop);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
