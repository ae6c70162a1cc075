/*
 * Keeps typed references to the views of the row_cart_my_address layout, whose root is a
 * LinearLayout. inflate creates the layout, adds it to a parent when asked, and hands the root to
 * bind. bind looks up ten child IDs in order and builds the binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Fields are final and public, set once from bind's lookups, so each instance refers to exactly
 * one inflated row.
 */
public final class RowCartMyAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final ImageView imgAddress;

    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final LinearLayout itemLinear;

    @NonNull
    public final LinearLayout linearDefault;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAddressCap;

    @NonNull
    public final TextView txtDefault;

    @NonNull
    public final TextView txtName;

    private RowCartMyAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
        @NonNull TextView btnEdit, @NonNull ImageView imgAddress, @NonNull ImageView imgDefault,
        @NonNull LinearLayout itemLinear, @NonNull LinearLayout linearDefault,
        @NonNull TextView txtAddress, @NonNull TextView txtAddressCap, @NonNull TextView txtDefault,
        @NonNull TextView txtName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.imgAddress = imgAddress;
        this.imgDefault = imgDefault;
        this.itemLinear = itemLinear;
        this.linearDefault = linearDefault;
        this.txtAddress = txtAddress;
        this.txtAddressCap = txtAddressCap;
        this.txtDefault = txtDefault;
        this.txtName = txtName;
    }

    /**
     * Returns the root view given to bind, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCartMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCartMyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; attaching, if
        // requested, happens through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.row_cart_my_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCartMyAddressBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before searching, so a break leaves the failing ID behind; the
        // first absent ID in this order, starting with btn_delete, is the one reported.
        missingId: {
            id = R.id.btn_delete;
            // Only descendants of rootView are searched, so an ID placed on the root LinearLayout
            // itself would not be found here.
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

            id = R.id.item_linear;
            LinearLayout itemLinear = ViewBindings.findChildViewById(rootView, id);
            if (itemLinear == null) {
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

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException after all lookups have passed.
            return new RowCartMyAddressBinding((LinearLayout) rootView, btnDelete, btnEdit,
                imgAddress, imgDefault, itemLinear, linearDefault, txtAddress, txtAddressCap,
                txtDefault, txtName);
        }
        // id still holds the value assigned just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
