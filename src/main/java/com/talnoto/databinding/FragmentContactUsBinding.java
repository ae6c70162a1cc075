/*
 * Gives typed access to the 46 child views of the fragment_contact_us layout and to its
 * RelativeLayout root. Both inflate overloads create the view tree and hand it to bind, and bind
 * can also be called directly on a tree that already exists. bind looks up each child by id in a
 * fixed order and builds the object through the private constructor only once every lookup has
 * returned a view. The first id that is not found stops the search with a NullPointerException
 * that names it. All fields are final and set once, so an instance mirrors the one tree it was
 * bound to and never looks it up again.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Holds the root and every required child of one inflated tree, so callers read fields instead of
 * searching the tree by id each time.
 */
public final class FragmentContactUsBinding implements ViewBinding {
    /**
     * This is the view bind received, after its cast to RelativeLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the child bind found under the matching id. bind throws before the
     * constructor runs if any lookup returns null, so none of these fields is null on a built
     * object.
     */
    @NonNull
    public final TextView addressheading;

    @NonNull
    public final Button btnBookNow;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final CardView cardOther;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtOther;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final EditText etIsd;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView imdInsta;

    @NonNull
    public final ImageView imgBfirst;

    @NonNull
    public final ImageView imgBsecond;

    @NonNull
    public final ImageView imgBthird;

    @NonNull
    public final ImageView imgFb;

    @NonNull
    public final ImageView imgFirst;

    @NonNull
    public final ImageView imgPin;

    @NonNull
    public final ImageView imgSecond;

    @NonNull
    public final ImageView imgThird;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final TextView internationalnumber;

    @NonNull
    public final TextView landlineheading;

    @NonNull
    public final LinearLayout linearAddress;

    @NonNull
    public final LinearLayout linearAttach;

    @NonNull
    public final LinearLayout linearFirst;

    @NonNull
    public final LinearLayout linearInternational;

    @NonNull
    public final LinearLayout linearSecond;

    @NonNull
    public final LinearLayout linearThird;

    @NonNull
    public final ImageView mapaddress;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout relvNoInternet;

    @NonNull
    public final TextView salesheading;

    @NonNull
    public final TextView second;

    @NonNull
    public final TextView telephone;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView topheadline;

    @NonNull
    public final TextView tvNoInterner;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAdmin;

    @NonNull
    public final TextView txtCeo;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtName;

    /**
     * The constructor is private, so bind is the only way to get an instance, and it only stores
     * what bind has already resolved.
     */
    private FragmentContactUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressheading,
            @NonNull Button btnBookNow, @NonNull Button btnRetry, @NonNull CardView cardOther,
            @NonNull EditText edtEmail, @NonNull EditText edtOther, @NonNull EditText etComment,
            @NonNull EditText etIsd, @NonNull EditText etMobile, @NonNull EditText etName,
            @NonNull EditText etReason, @NonNull TextView first, @NonNull TextView heading,
            @NonNull ImageView imdInsta, @NonNull ImageView imgBfirst, @NonNull ImageView imgBsecond,
            @NonNull ImageView imgBthird, @NonNull ImageView imgFb, @NonNull ImageView imgFirst,
            @NonNull ImageView imgPin, @NonNull ImageView imgSecond, @NonNull ImageView imgThird,
            @NonNull ImageView imgTwitter, @NonNull TextView internationalnumber,
            @NonNull TextView landlineheading, @NonNull LinearLayout linearAddress,
            @NonNull LinearLayout linearAttach, @NonNull LinearLayout linearFirst,
            @NonNull LinearLayout linearInternational, @NonNull LinearLayout linearSecond,
            @NonNull LinearLayout linearThird, @NonNull ImageView mapaddress,
            @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout relvNoInternet, @NonNull TextView salesheading, @NonNull TextView second,
            @NonNull TextView telephone, @NonNull TextView time, @NonNull TextView topheadline,
            @NonNull TextView tvNoInterner, @NonNull TextView txtAddress, @NonNull TextView txtAdmin,
            @NonNull TextView txtCeo, @NonNull TextView txtInfo, @NonNull TextView txtName) {
        // The root is kept apart from the child fields and is exposed only through getRoot.
        this.rootView = rootView;
        this.addressheading = addressheading;
        this.btnBookNow = btnBookNow;
        this.btnRetry = btnRetry;
        this.cardOther = cardOther;
        this.edtEmail = edtEmail;
        this.edtOther = edtOther;
        this.etComment = etComment;
        this.etIsd = etIsd;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etReason = etReason;
        this.first = first;
        this.heading = heading;
        this.imdInsta = imdInsta;
        this.imgBfirst = imgBfirst;
        this.imgBsecond = imgBsecond;
        this.imgBthird = imgBthird;
        this.imgFb = imgFb;
        this.imgFirst = imgFirst;
        this.imgPin = imgPin;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.imgTwitter = imgTwitter;
        this.internationalnumber = internationalnumber;
        this.landlineheading = landlineheading;
        this.linearAddress = linearAddress;
        this.linearAttach = linearAttach;
        this.linearFirst = linearFirst;
        this.linearInternational = linearInternational;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.mapaddress = mapaddress;
        this.nestedScroll = nestedScroll;
        this.recyclerview = recyclerview;
        this.relvNoInternet = relvNoInternet;
        this.salesheading = salesheading;
        this.second = second;
        this.telephone = telephone;
        this.time = time;
        this.topheadline = topheadline;
        this.tvNoInterner = tvNoInterner;
        this.txtAddress = txtAddress;
        this.txtAdmin = txtAdmin;
        this.txtCeo = txtCeo;
        this.txtInfo = txtInfo;
        this.txtName = txtName;
    }

    /**
     * Returns the same RelativeLayout on every call, the top of the tree that all child fields
     * belong to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is created detached and has no container to take its root
        // layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params that fit that
     * container, and attaching is done as a separate step.
     */
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent, and bind needs that root because it casts it to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the root
        // already added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds every required id, but the view itself must be a
     * RelativeLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // id is written before each lookup, so when a break leaves the block it still holds
            // the id of the view that was not found. For example, if only btnRetry is absent, id
            // is R.id.btnRetry and the message names that id.
            id = R.id.addressheading;
            // findChildViewById looks for the id below rootView and returns null rather than
            // throwing when nothing matches. A view of another type under that id fails the cast
            // on assignment instead.
            TextView addressheading = ViewBindings.findChildViewById(rootView, id);
            if (addressheading == null) {
                // The break skips every remaining lookup and the return, and lands on the error
                // path after the block.
                break missingId;
            }

            // Lookups run in this fixed order, so when several ids are missing, only the first one
            // in this order is reported.
            id = R.id.btnBookNow;
            Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // Field and local names are camelCase forms of the ids, for example card_other gives
            // cardOther and img_Bfirst gives imgBfirst.
            id = R.id.card_other;
            CardView cardOther = ViewBindings.findChildViewById(rootView, id);
            if (cardOther == null) {
                break missingId;
            }

            id = R.id.edt_email;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_other;
            EditText edtOther = ViewBindings.findChildViewById(rootView, id);
            if (edtOther == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.et_isd;
            EditText etIsd = ViewBindings.findChildViewById(rootView, id);
            if (etIsd == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.first;
            TextView first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.imd_insta;
            ImageView imdInsta = ViewBindings.findChildViewById(rootView, id);
            if (imdInsta == null) {
                break missingId;
            }

            id = R.id.img_Bfirst;
            ImageView imgBfirst = ViewBindings.findChildViewById(rootView, id);
            if (imgBfirst == null) {
                break missingId;
            }

            id = R.id.img_Bsecond;
            ImageView imgBsecond = ViewBindings.findChildViewById(rootView, id);
            if (imgBsecond == null) {
                break missingId;
            }

            id = R.id.img_Bthird;
            ImageView imgBthird = ViewBindings.findChildViewById(rootView, id);
            if (imgBthird == null) {
                break missingId;
            }

            id = R.id.img_fb;
            ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
            if (imgFb == null) {
                break missingId;
            }

            id = R.id.img_first;
            ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
            if (imgFirst == null) {
                break missingId;
            }

            id = R.id.img_pin;
            ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
            if (imgPin == null) {
                break missingId;
            }

            id = R.id.img_second;
            ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgSecond == null) {
                break missingId;
            }

            id = R.id.img_third;
            ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
            if (imgThird == null) {
                break missingId;
            }

            id = R.id.img_twitter;
            ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
            if (imgTwitter == null) {
                break missingId;
            }

            id = R.id.internationalnumber;
            TextView internationalnumber = ViewBindings.findChildViewById(rootView, id);
            if (internationalnumber == null) {
                break missingId;
            }

            id = R.id.landlineheading;
            TextView landlineheading = ViewBindings.findChildViewById(rootView, id);
            if (landlineheading == null) {
                break missingId;
            }

            id = R.id.linear_address;
            LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
            if (linearAddress == null) {
                break missingId;
            }

            id = R.id.linear_attach;
            LinearLayout linearAttach = ViewBindings.findChildViewById(rootView, id);
            if (linearAttach == null) {
                break missingId;
            }

            id = R.id.linear_first;
            LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
            if (linearFirst == null) {
                break missingId;
            }

            id = R.id.linear_international;
            LinearLayout linearInternational = ViewBindings.findChildViewById(rootView, id);
            if (linearInternational == null) {
                break missingId;
            }

            id = R.id.linear_second;
            LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
            if (linearSecond == null) {
                break missingId;
            }

            id = R.id.linear_third;
            LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
            if (linearThird == null) {
                break missingId;
            }

            id = R.id.mapaddress;
            ImageView mapaddress = ViewBindings.findChildViewById(rootView, id);
            if (mapaddress == null) {
                break missingId;
            }

            // Container views such as this NestedScrollView are checked like any other child, and
            // nothing checks which views sit inside them.
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Every lookup starts again from rootView, so a view found earlier is never used to
            // narrow a later search.
            id = R.id.relvNoInternet;
            RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (relvNoInternet == null) {
                break missingId;
            }

            id = R.id.salesheading;
            TextView salesheading = ViewBindings.findChildViewById(rootView, id);
            if (salesheading == null) {
                break missingId;
            }

            id = R.id.second;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.telephone;
            TextView telephone = ViewBindings.findChildViewById(rootView, id);
            if (telephone == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.topheadline;
            TextView topheadline = ViewBindings.findChildViewById(rootView, id);
            if (topheadline == null) {
                break missingId;
            }

            id = R.id.tvNoInterner;
            TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInterner == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_admin;
            TextView txtAdmin = ViewBindings.findChildViewById(rootView, id);
            if (txtAdmin == null) {
                break missingId;
            }

            id = R.id.txt_ceo;
            TextView txtCeo = ViewBindings.findChildViewById(rootView, id);
            if (txtCeo == null) {
                break missingId;
            }

            id = R.id.txt_info;
            TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            // This is the last lookup, and past this check every local is non-null, which matches
            // the @NonNull constructor parameters.
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Reached only when all 46 lookups have succeeded. The arguments must follow the
            // constructor's parameter order, and many of them share a type such as TextView, so
            // moving one without the other would swap views without any error.
            return new FragmentContactUsBinding((RelativeLayout) rootView, addressheading, btnBookNow, btnRetry,
                    cardOther, edtEmail, edtOther, etComment, etIsd, etMobile, etName, etReason, first, heading,
                    imdInsta, imgBfirst, imgBsecond, imgBthird, imgFb, imgFirst, imgPin, imgSecond, imgThird,
                    imgTwitter, internationalnumber, landlineheading, linearAddress, linearAttach, linearFirst,
                    linearInternational, linearSecond, linearThird, mapaddress, nestedScroll, recyclerview,
                    relvNoInternet, salesheading, second, telephone, time, topheadline, tvNoInterner, txtAddress,
                    txtAdmin, txtCeo, txtInfo, txtName);
        }
        // Reached only through a break. getResourceName turns the numeric id left in id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resolved name, and no binding is
        // returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
