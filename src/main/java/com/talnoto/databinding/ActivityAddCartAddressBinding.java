/*
 * Maps the views of the activity_add_cart_address layout onto typed final fields, so callers reach
 * each one without their own lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up every required ID under that root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. When all lookups succeed,
 * bind passes the found views to the private constructor, and getRoot returns the RelativeLayout
 * at the top of the tree.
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
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Holds one reference per required view plus the root, and implements ViewBinding so generic code
 * can fetch the root through getRoot. Instances come only from bind, through the inflate overloads
 * or a direct call, so any instance a caller holds has already passed every lookup check.
 */
public final class ActivityAddCartAddressBinding implements ViewBinding {
  /**
   * Kept private with the concrete RelativeLayout type so getRoot can return that type without a
   * cast; bind casts the given view to it before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields can be null on a constructed binding, because bind breaks out and
   * throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout billingLinear;

  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnBillingHome;

  @NonNull
  public final Button btnBillingOffice;

  @NonNull
  public final Button btnBillingOther;

  @NonNull
  public final Button btnBillingShop;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnOffice;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final CheckBox checkBillingSetAsDefault;

  @NonNull
  public final CheckBox checkSetAsDefault;

  @NonNull
  public final LinearLayout deliveryLinear;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearNotification;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView notification;

  /**
   * Declared as EditText, so the generic lookup in bind casts to EditText and the view under this
   * ID must be an EditText or a subclass, or the assignment fails with ClassCastException; the
   * same holds for every typed field here.
   */
  @NonNull
  public final EditText spinnerBillingCity;

  @NonNull
  public final EditText spinnerBillingCountry;

  @NonNull
  public final EditText spinnerBillingCountryAlternativeCode;

  @NonNull
  public final EditText spinnerBillingCountryCode;

  @NonNull
  public final EditText spinnerCity;

  @NonNull
  public final EditText spinnerCountry;

  @NonNull
  public final EditText spinnerCountryAlternativeCode;

  @NonNull
  public final EditText spinnerCountryCode;

  /**
   * Typed as the AppCompat toggle button from androidx.appcompat.widget, so the layout must supply
   * that class or a subclass under this ID.
   */
  @NonNull
  public final AppCompatToggleButton switchaddress;

  @NonNull
  public final EditText textAddress;

  @NonNull
  public final EditText textBillingAddress;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar; a platform
   * Toolbar under this ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final EditText txtAltrMobileNo;

  @NonNull
  public final EditText txtBillingAltrMobileNo;

  @NonNull
  public final EditText txtBillingFullName;

  @NonNull
  public final EditText txtBillingGstNumber;

  @NonNull
  public final EditText txtBillingLandmark;

  @NonNull
  public final EditText txtBillingMobileNumber;

  @NonNull
  public final EditText txtBillingPinCode;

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
   * Fields typed as plain View accept any widget under their IDs, since the lookup casts only to
   * View; callers needing widget methods must cast themselves.
   */
  @NonNull
  public final View viewBillingHome;

  @NonNull
  public final View viewBillingOffice;

  @NonNull
  public final View viewBillingOther;

  @NonNull
  public final View viewBillingShop;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewOffice;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewShop;

  /**
   * Private so that only bind, after all checks, creates instances. Many parameters share the
   * EditText type, so swapping two of them here or in the call from bind still compiles but binds
   * the wrong views; the order must match the argument list at the return in bind.
   */
  private ActivityAddCartAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout billingLinear, @NonNull Button btnAddress,
      @NonNull Button btnBillingHome, @NonNull Button btnBillingOffice,
      @NonNull Button btnBillingOther, @NonNull Button btnBillingShop, @NonNull Button btnHome,
      @NonNull Button btnOffice, @NonNull Button btnOther, @NonNull Button btnShop,
      @NonNull CheckBox checkBillingSetAsDefault, @NonNull CheckBox checkSetAsDefault,
      @NonNull LinearLayout deliveryLinear, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearNotification, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView notification, @NonNull EditText spinnerBillingCity,
      @NonNull EditText spinnerBillingCountry, @NonNull EditText spinnerBillingCountryAlternativeCode,
      @NonNull EditText spinnerBillingCountryCode, @NonNull EditText spinnerCity,
      @NonNull EditText spinnerCountry, @NonNull EditText spinnerCountryAlternativeCode,
      @NonNull EditText spinnerCountryCode, @NonNull AppCompatToggleButton switchaddress,
      @NonNull EditText textAddress, @NonNull EditText textBillingAddress,
      @NonNull TextView textClear, @NonNull TextView textTitle, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars, @NonNull TextView tvBilling, @NonNull TextView tvDelivery,
      @NonNull EditText txtAltrMobileNo, @NonNull EditText txtBillingAltrMobileNo,
      @NonNull EditText txtBillingFullName, @NonNull EditText txtBillingGstNumber,
      @NonNull EditText txtBillingLandmark, @NonNull EditText txtBillingMobileNumber,
      @NonNull EditText txtBillingPinCode, @NonNull EditText txtFullName,
      @NonNull EditText txtGstNumber, @NonNull EditText txtLandmark,
      @NonNull EditText txtMobileNumber, @NonNull EditText txtPinCode,
      @NonNull View viewBillingHome, @NonNull View viewBillingOffice, @NonNull View viewBillingOther,
      @NonNull View viewBillingShop, @NonNull View viewHome, @NonNull View viewOffice,
      @NonNull View viewOther, @NonNull View viewShop) {
    // Only stores references and touches no view, so building a binding has no effect on the view
    // tree itself.
    this.rootView = rootView;
    this.billingLinear = billingLinear;
    this.btnAddress = btnAddress;
    this.btnBillingHome = btnBillingHome;
    this.btnBillingOffice = btnBillingOffice;
    this.btnBillingOther = btnBillingOther;
    this.btnBillingShop = btnBillingShop;
    this.btnHome = btnHome;
    this.btnOffice = btnOffice;
    this.btnOther = btnOther;
    this.btnShop = btnShop;
    this.checkBillingSetAsDefault = checkBillingSetAsDefault;
    this.checkSetAsDefault = checkSetAsDefault;
    this.deliveryLinear = deliveryLinear;
    this.linear = linear;
    this.linearNotification = linearNotification;
    this.nestedScroll = nestedScroll;
    this.notification = notification;
    this.spinnerBillingCity = spinnerBillingCity;
    this.spinnerBillingCountry = spinnerBillingCountry;
    this.spinnerBillingCountryAlternativeCode = spinnerBillingCountryAlternativeCode;
    this.spinnerBillingCountryCode = spinnerBillingCountryCode;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerCountryAlternativeCode = spinnerCountryAlternativeCode;
    this.spinnerCountryCode = spinnerCountryCode;
    this.switchaddress = switchaddress;
    this.textAddress = textAddress;
    this.textBillingAddress = textBillingAddress;
    this.textClear = textClear;
    this.textTitle = textTitle;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvBilling = tvBilling;
    this.tvDelivery = tvDelivery;
    this.txtAltrMobileNo = txtAltrMobileNo;
    this.txtBillingAltrMobileNo = txtBillingAltrMobileNo;
    this.txtBillingFullName = txtBillingFullName;
    this.txtBillingGstNumber = txtBillingGstNumber;
    this.txtBillingLandmark = txtBillingLandmark;
    this.txtBillingMobileNumber = txtBillingMobileNumber;
    this.txtBillingPinCode = txtBillingPinCode;
    this.txtFullName = txtFullName;
    this.txtGstNumber = txtGstNumber;
    this.txtLandmark = txtLandmark;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPinCode = txtPinCode;
    this.viewBillingHome = viewBillingHome;
    this.viewBillingOffice = viewBillingOffice;
    this.viewBillingOther = viewBillingOther;
    this.viewBillingShop = viewBillingShop;
    this.viewHome = viewHome;
    this.viewOffice = viewOffice;
    this.viewOther = viewOther;
    this.viewShop = viewShop;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind checked by its cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; with no parent, LayoutInflater does not
   * build layout params from the root's layout_ attributes, so whoever adds the root later
   * supplies them.
   */
  @NonNull
  public static ActivityAddCartAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityAddCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater returns
    // the parent rather than the new view when it attaches; a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_cart_address, parent, false);
    // Attaching manually keeps root pointing at the inflated view, which bind needs. Because this
    // happens before bind runs, a failed bind leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  /**
   * Can also be called directly with a view inflated elsewhere; it checks the IDs under the given
   * view and then its RelativeLayout type before constructing. It does not inflate or attach
   * anything.
   */
  @NonNull
  public static ActivityAddCartAddressBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so the exception below can name the missing view.
    int id;
    // Every failed check breaks out of this labeled block to the exception code after it; only a
    // run through all 54 lookups without a null reaches the return inside.
    missingId: {
      // The lookup searches the views below rootView for the ID and returns null when none
      // matches. For example, if billing_linear were absent, id would still hold
      // R.id.billing_linear at the break, and the exception would name it without checking later
      // IDs.
      id = R.id.billing_linear;
      LinearLayout billingLinear = ViewBindings.findChildViewById(rootView, id);
      // The null test on each result is what turns an absent view into the named exception; a view
      // that exists with the wrong class throws ClassCastException at the assignment instead and
      // never reaches this test.
      if (billingLinear == null) {
        break missingId;
      }

      id = R.id.btn_address;
      Button btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_billing_home;
      Button btnBillingHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingHome == null) {
        break missingId;
      }

      id = R.id.btn_billing_office;
      Button btnBillingOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingOffice == null) {
        break missingId;
      }

      id = R.id.btn_billing_other;
      Button btnBillingOther = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingOther == null) {
        break missingId;
      }

      id = R.id.btn_billing_shop;
      Button btnBillingShop = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingShop == null) {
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

      id = R.id.check_billing_set_as_default;
      CheckBox checkBillingSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkBillingSetAsDefault == null) {
        break missingId;
      }

      id = R.id.check_set_as_default;
      CheckBox checkSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkSetAsDefault == null) {
        break missingId;
      }

      id = R.id.delivery_linear;
      LinearLayout deliveryLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLinear == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_notification;
      LinearLayout linearNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearNotification == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike most IDs here, and the field name follows it;
      // renaming the ID in the layout requires changing this line and the field together.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.spinner_billing_city;
      EditText spinnerBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillingCity == null) {
        break missingId;
      }

      id = R.id.spinner_billing_country;
      EditText spinnerBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillingCountry == null) {
        break missingId;
      }

      id = R.id.spinner_billing_country_alternative_code;
      EditText spinnerBillingCountryAlternativeCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillingCountryAlternativeCode == null) {
        break missingId;
      }

      id = R.id.spinner_billing_country_code;
      EditText spinnerBillingCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillingCountryCode == null) {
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

      // Lookups continue in the same order as the constructor parameters, so the first missing ID
      // in that order is the one reported even if several are absent.
      id = R.id.switchaddress;
      AppCompatToggleButton switchaddress = ViewBindings.findChildViewById(rootView, id);
      if (switchaddress == null) {
        break missingId;
      }

      id = R.id.text_address;
      EditText textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_billing_address;
      EditText textBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textBillingAddress == null) {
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

      // The ID here is toolbarBack and the field is an ImageView; the layout must use exactly this
      // ID, as the lookup matches the resource constant, not the field name.
      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Looked up like the other views by searching under rootView; the Toolbar's own children are
      // found by the same search, so views nested inside it need no separate handling.
      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      TextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.txt_altr_mobile_no;
      EditText txtAltrMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAltrMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_billing_altr_mobile_no;
      EditText txtBillingAltrMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingAltrMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_billing_full_name;
      EditText txtBillingFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingFullName == null) {
        break missingId;
      }

      id = R.id.txt_billing_gst_number;
      EditText txtBillingGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingGstNumber == null) {
        break missingId;
      }

      id = R.id.txt_billing_landmark;
      EditText txtBillingLandmark = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingLandmark == null) {
        break missingId;
      }

      id = R.id.txt_billing_mobile_number;
      EditText txtBillingMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_billing_pin_code;
      EditText txtBillingPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingPinCode == null) {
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

      // The remaining lookups assign plain View fields; they fail only on absence, never on type.
      id = R.id.view_billing_home;
      View viewBillingHome = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingHome == null) {
        break missingId;
      }

      id = R.id.view_billing_office;
      View viewBillingOffice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingOffice == null) {
        break missingId;
      }

      id = R.id.view_billing_other;
      View viewBillingOther = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingOther == null) {
        break missingId;
      }

      id = R.id.view_billing_shop;
      View viewBillingShop = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingShop == null) {
        break missingId;
      }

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

      // Last lookup; reaching the return below means all 54 views were found and had compatible
      // types.
      id = R.id.view_shop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; otherwise ClassCastException is
      // thrown here, after every child lookup has already succeeded. Arguments are passed in
      // constructor order.
      return new ActivityAddCartAddressBinding((RelativeLayout) rootView, billingLinear, btnAddress,
          btnBillingHome, btnBillingOffice, btnBillingOther, btnBillingShop, btnHome, btnOffice,
          btnOther, btnShop, checkBillingSetAsDefault, checkSetAsDefault, deliveryLinear, linear,
          linearNotification, nestedScroll, notification, spinnerBillingCity, spinnerBillingCountry,
          spinnerBillingCountryAlternativeCode, spinnerBillingCountryCode, spinnerCity,
          spinnerCountry, spinnerCountryAlternativeCode, spinnerCountryCode, switchaddress,
          textAddress, textBillingAddress, textClear, textTitle, toolbarBack, toolbars, tvBilling,
          tvDelivery, txtAltrMobileNo, txtBillingAltrMobileNo, txtBillingFullName,
          txtBillingGstNumber, txtBillingLandmark, txtBillingMobileNumber, txtBillingPinCode,
          txtFullName, txtGstNumber, txtLandmark, txtMobileNumber, txtPinCode, viewBillingHome,
          viewBillingOffice, viewBillingOther, viewBillingShop, viewHome, viewOffice, viewOther,
          viewShop);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns the integer into a readable package:type/entry name. For example, if
    // txt_gst_number is absent, the lookups up to txt_full_name succeed, id becomes
    // R.id.txt_gst_number, and the message ends with id/txt_gst_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate. A second missing view is reported only after the
    // first one exists, because the lookups stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
