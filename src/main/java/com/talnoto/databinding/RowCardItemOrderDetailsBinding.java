/*
 * Holds typed references to the views of the row_card_item_order_details layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves each required child ID in a fixed order and passes all of them to the
 * private constructor. bind stops at the first ID it cannot find and throws a NullPointerException
 * naming that ID, so a binding only exists when every field is set. The layout root must be a
 * CardView, because bind casts it to that type when building the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Each instance wraps one inflated view tree; its fields are final and set once in the
 * constructor, so a binding never switches to another row's views.
 */
public final class RowCardItemOrderDetailsBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and exposed through getRoot; it is typed as
     * CardView because bind casts the root to that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout discountLinearLayout;

    @NonNull
    public final LinearLayout hearLinear;

    @NonNull
    public final ImageView imgJewel;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemQuantity;

    @NonNull
    public final TextView itemTotal;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout linDiscountValue;

    @NonNull
    public final LinearLayout linHeader;

    @NonNull
    public final LinearLayout linNotify;

    @NonNull
    public final LinearLayout linearReorder;

    @NonNull
    public final TextView reorderTv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView txtActualPrice;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtSellingPrice;

    /**
     * Typed as plain View, so the lookup for R.id.view accepts a view of any class carrying that
     * ID.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ImageView wishlistImg;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the values are stored with no further checks.
     */
    private RowCardItemOrderDetailsBinding(@NonNull CardView rootView,
        @NonNull LinearLayout discountLinearLayout, @NonNull LinearLayout hearLinear,
        @NonNull ImageView imgJewel, @NonNull TextView itemPrice, @NonNull TextView itemQuantity,
        @NonNull TextView itemTotal, @NonNull ImageView ivArrow,
        @NonNull LinearLayout linDiscountValue, @NonNull LinearLayout linHeader,
        @NonNull LinearLayout linNotify, @NonNull LinearLayout linearReorder,
        @NonNull TextView reorderTv, @NonNull RecyclerView rv, @NonNull RelativeLayout topLayout,
        @NonNull TextView tvNotify, @NonNull TextView tvSku, @NonNull TextView txtActualPrice,
        @NonNull TextView txtDiscount, @NonNull TextView txtQuestion,
        @NonNull TextView txtSellingPrice, @NonNull View view, @NonNull ImageView wishlistImg) {
        this.rootView = rootView;
        this.discountLinearLayout = discountLinearLayout;
        this.hearLinear = hearLinear;
        this.imgJewel = imgJewel;
        this.itemPrice = itemPrice;
        this.itemQuantity = itemQuantity;
        this.itemTotal = itemTotal;
        this.ivArrow = ivArrow;
        this.linDiscountValue = linDiscountValue;
        this.linHeader = linHeader;
        this.linNotify = linNotify;
        this.linearReorder = linearReorder;
        this.reorderTv = reorderTv;
        this.rv = rv;
        this.topLayout = topLayout;
        this.tvNotify = tvNotify;
        this.tvSku = tvSku;
        this.txtActualPrice = txtActualPrice;
        this.txtDiscount = txtDiscount;
        this.txtQuestion = txtQuestion;
        this.txtSellingPrice = txtSellingPrice;
        this.view = view;
        this.wishlistImg = wishlistImg;
    }

    /**
     * Returns the same root view that was passed to bind, narrowed to CardView.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCardItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot resolve the layout params declared on the
        // layout's root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCardItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root rather than parent;
        // parent is still used to build the root's layout params, and attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.row_card_item_order_details, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an ID is missing the exception is thrown with the row
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static RowCardItemOrderDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the message below needs.
        int id;
        // Each step sets id, searches, then breaks out on null; the checks run top to bottom, so
        // if both R.id.item_price and R.id.rv are absent, only item_price is reported and the
        // later lookups never run.
        missingId: {
            id = R.id.discountLinearLayout;
            // findChildViewById searches the root's descendants, not the root itself, so every one
            // of these IDs must sit on a view inside the CardView.
            LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLinearLayout == null) {
                break missingId;
            }

            id = R.id.hear_linear;
            LinearLayout hearLinear = ViewBindings.findChildViewById(rootView, id);
            if (hearLinear == null) {
                break missingId;
            }

            id = R.id.img_jewel;
            ImageView imgJewel = ViewBindings.findChildViewById(rootView, id);
            if (imgJewel == null) {
                break missingId;
            }

            id = R.id.item_price;
            TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.item_quantity;
            TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (itemQuantity == null) {
                break missingId;
            }

            id = R.id.item_total;
            TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
            if (itemTotal == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.linDiscountValue;
            LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (linDiscountValue == null) {
                break missingId;
            }

            id = R.id.linHeader;
            LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
            if (linHeader == null) {
                break missingId;
            }

            id = R.id.linNotify;
            LinearLayout linNotify = ViewBindings.findChildViewById(rootView, id);
            if (linNotify == null) {
                break missingId;
            }

            id = R.id.linearReorder;
            LinearLayout linearReorder = ViewBindings.findChildViewById(rootView, id);
            if (linearReorder == null) {
                break missingId;
            }

            id = R.id.reorder_tv;
            TextView reorderTv = ViewBindings.findChildViewById(rootView, id);
            if (reorderTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvNotify;
            TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNotify == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            TextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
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

            id = R.id.txtQuestion;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txtSellingPrice;
            TextView txtSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtSellingPrice == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.wishlist_img;
            ImageView wishlistImg = ViewBindings.findChildViewById(rootView, id);
            if (wishlistImg == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned a view; the root cast throws
            // ClassCastException if the layout's root is not a CardView, even though every ID was
            // found.
            return new RowCardItemOrderDetailsBinding((CardView) rootView, discountLinearLayout,
                hearLinear, imgJewel, itemPrice, itemQuantity, itemTotal, ivArrow, linDiscountValue,
                linHeader, linNotify, linearReorder, reorderTv, rv, topLayout, tvNotify, tvSku,
                txtActualPrice, txtDiscount, txtQuestion, txtSellingPrice, view, wishlistImg);
        }
        // Turns the numeric ID into its resource name, for example "com.talnoto:id/rv", so
        // the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers can use bind's result without a null
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
