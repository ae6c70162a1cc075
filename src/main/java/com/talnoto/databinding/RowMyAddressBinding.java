/*
 * Turns an address row layout into typed references to its buttons, images and texts. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * resolves eight children by their snake_case resource ids and stores them under camelCase field
 * names. The CardView root is held only in rootView. A missing child makes bind throw a
 * NullPointerException naming the first id not found, and no holder is built.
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

public final class RowMyAddressBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). None of the public fields points at the root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A TextView, not a Button. Click handling set on it works through View, and its text is set
   * like any TextView.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressCap;

  @NonNull
  public final TextView txtDefault;

  private RowMyAddressBinding(@NonNull CardView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull ImageView imgAddress, @NonNull ImageView imgDefault,
      @NonNull LinearLayout linearDefault, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressCap, @NonNull TextView txtDefault) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imgAddress = imgAddress;
    this.imgDefault = imgDefault;
    this.linearDefault = linearDefault;
    this.txtAddress = txtAddress;
    this.txtAddressCap = txtAddressCap;
    this.txtDefault = txtDefault;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached row root so that bind sees the CardView. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order btn_delete, btn_edit, img_address, img_default, linear_default,
    // txt_address, txt_address_cap, txt_default. If btn_edit and txt_default are both absent, the
    // error names btn_edit because id is left at that value.
    missingId: {
      // The resource ids here differ in spelling from the field names. For example, btnDelete is
      // found under R.id.btn_delete, so renaming an id in the layout means changing the constant
      // here, not the field.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.linear_default;
      LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_cap;
      TextView txtAddressCap = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressCap == null) {
        break missingId;
      }

      id = R.id.txt_default;
      TextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      // The CardView cast comes after all eight lookups. A root of the wrong type passes the id
      // checks and then throws ClassCastException.
      return new RowMyAddressBinding((CardView) rootView, btnDelete, btnEdit, imgAddress,
          imgDefault, linearDefault, txtAddress, txtAddressCap, txtDefault);
    }
    // Reached only by a break, with id holding the missing view's int id. getResourceName turns
    // that into the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
