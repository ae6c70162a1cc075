/*
 * Gives typed access to the views of the row_category_list_item layout, whose root is a CardView.
 * The inflate overloads create the layout and hand its root to bind. bind treats the root itself
 * as cardParent and looks up the other thirteen views by ID in a fixed order. The first ID not
 * found stops the lookups and raises a NullPointerException naming it, so a binding exists only
 * when every field is set. Because cardParent and rootView are the same object, changes made
 * through either field affect one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Instances are built only by bind; each holds final references into a single inflated row.
 */
public final class RowCategoryListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView as rootView rather than to a separately looked-up child.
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
     * Private, so the only way to get an instance is through bind's checked lookups.
     */
    private RowCategoryListItemBinding(@NonNull CardView rootView,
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
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout params unresolved and the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; when attachToParent
        // is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.row_category_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws with the row already inside parent.
        return bind(root);
    }

    @NonNull
    public static RowCategoryListItemBinding bind(@NonNull View rootView) {
        int id;
        // cardParent comes from a cast rather than a search, so it cannot break out of the block;
        // the first lookup that can fail is cardPic.
        missingId: {
            // The root is taken directly because findChildViewById only searches descendants and
            // would not find an ID set on the root; a root that is not a CardView throws
            // ClassCastException here, before any ID is checked.
            CardView cardParent = (CardView) rootView;

            id = R.id.cardPic;
            // A null result breaks out with id still holding R.id.cardPic, which the message after
            // the block reports.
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

            // rootView and cardParent are passed as the same object, so getRoot and cardParent
            // both return one view.
            return new RowCategoryListItemBinding((CardView) rootView, cardParent, cardPic,
                discountLinearLayout, ivHeart, ivPhoto, ivTags, linBuyNow, linNotify, tvNotify,
                txtActualPrice, txtDiscount, txtNoOfColor, txtPrice, txtProductId);
        }
        // id is the value set by the last lookup, the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
