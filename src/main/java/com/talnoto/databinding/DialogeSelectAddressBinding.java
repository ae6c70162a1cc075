/*
 * Wraps the dialoge_select_address layout, whose LinearLayout root contains the bt_address Button
 * and the rvaddress RecyclerView, and exposes them as btAddress and rvaddress. The inflate
 * overloads and bind form one chain: inflate builds the view tree, and bind looks up both children
 * by id and builds the binding, or throws with the name of the first id it cannot find.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddress;

  @NonNull
  public final RecyclerView rvaddress;

  private DialogeSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btAddress,
      @NonNull RecyclerView rvaddress) {
    this.rootView = rootView;
    this.btAddress = btAddress;
    this.rvaddress = rvaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout itself and not parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialoge_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeSelectAddressBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout id bt_address is looked up here but exposed as the field btAddress, so a search
      // for one spelling will not find the other.
      id = R.id.bt_address;
      Button btAddress = ViewBindings.findChildViewById(rootView, id);
      if (btAddress == null) {
        break missingId;
      }

      id = R.id.rvaddress;
      RecyclerView rvaddress = ViewBindings.findChildViewById(rootView, id);
      if (rvaddress == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // even with both children present.
      return new DialogeSelectAddressBinding((LinearLayout) rootView, btAddress, rvaddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
