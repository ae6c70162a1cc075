/*
 * Gives typed access to the views of the row_category_grid_item layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind finds
 * fourteen child views by ID in a fixed order, stopping at the first one that is missing and
 * throwing a NullPointerException that names it. Unlike the list-item binding, cardParent here is
 * found among the root's descendants, so this CardView sits inside the ConstraintLayout rather
 * than being the root.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Each instance belongs to one inflated view tree; the fields are final and never reassigned.
 */
public final class RowCategoryGridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CardView located by ID beneath the root, separate from rootView.
     */
    @NonNull
    public final CardView cardParent;

    @NonNull
    public final RelativeLayout cardPic;

    @NonNull
    public final LinearLayout discountLinearLayout;

    @NonNull
    public final ImageView ivHeart;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivTags;

    @NonNull
    public final LinearLayout linBuyNow;

    @NonNull
    public final LinearLayout linNotify;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView txtActualPrice;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtNoOfColor;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtProductId;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private RowCategoryGridItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView cardParent, @NonNull RelativeLayout cardPic,
        @NonNull LinearLayout discountLinearLayout, @NonNull ImageView ivHeart,
        @NonNull ImageView ivPhoto, @NonNull ImageView ivTags, @NonNull LinearLayout linBuyNow,
        @NonNull LinearLayout linNotify, @NonNull TextView tvNotify,
        @NonNull TextView txtActualPrice, @NonNull TextView txtDiscount,
        @NonNull TextView txtNoOfColor, @NonNull TextView txtPrice, @NonNull TextView txtProductId) {
        this.rootView = rootView;
        this.cardParent = cardParent;
        this.cardPic = cardPic;
        this.discountLinearLayout = discountLinearLayout;
        this.ivHeart = ivHeart;
        this.ivPhoto = ivPhoto;
        this.ivTags = ivTags;
        this.linBuyNow = linBuyNow;
        this.linNotify = linNotify;
        this.tvNotify = tvNotify;
        this.txtActualPrice = txtActualPrice;
        this.txtDiscount = txtDiscount;
        this.txtNoOfColor = txtNoOfColor;
        this.txtPrice = txtPrice;
        this.txtProductId = txtProductId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the root in XML are not resolved and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the layout params here; the actual attach happens through addView
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.row_category_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a row already added to parent stays there.
        return bind(root);
    }

    @NonNull
    public static RowCategoryGridItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search so the code after the block knows which ID failed;
        // for example, if ivTags is absent, cardParent through ivPhoto pass and the message names
        // ivTags.
        missingId: {
            id = R.id.cardParent;
            // findChildViewById walks the children of rootView and returns null when nothing
            // matches, which is what triggers the break.
            CardView cardParent = ViewBindings.findChildViewById(rootView, id);
            if (cardParent == null) {
                break missingId;
            }

            id = R.id.cardPic;
            RelativeLayout cardPic = ViewBindings.findChildViewById(rootView, id);
            if (cardPic == null) {
                break missingId;
            }

            id = R.id.discountLinearLayout;
            LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLinearLayout == null) {
                break missingId;
            }

            id = R.id.ivHeart;
            ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivTags;
            ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
            if (ivTags == null) {
                break missingId;
            }

            id = R.id.linBuyNow;
            LinearLayout linBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (linBuyNow == null) {
                break missingId;
            }

            id = R.id.linNotify;
            LinearLayout linNotify = ViewBindings.findChildViewById(rootView, id);
            if (linNotify == null) {
                break missingId;
            }

            id = R.id.tvNotify;
            TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNotify == null) {
                break missingId;
            }

            id = R.id.txtActualPrice;
            TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtActualPrice == null) {
                break missingId;
            }

            id = R.id.txtDiscount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.txtNoOfColor;
            TextView txtNoOfColor = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOfColor == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtProductId;
            TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
            if (txtProductId == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout, even when every ID was found.
            return new RowCategoryGridItemBinding((ConstraintLayout) rootView, cardParent, cardPic,
                discountLinearLayout, ivHeart, ivPhoto, ivTags, linBuyNow, linNotify, tvNotify,
                txtActualPrice, txtDiscount, txtNoOfColor, txtPrice, txtProductId);
        }
        // id holds the last ID assigned, which is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
