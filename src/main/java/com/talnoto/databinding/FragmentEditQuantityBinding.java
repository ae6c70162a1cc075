/*
 * Gives typed access to twelve child views of the fragment_edit_quantity layout and to its
 * CoordinatorLayout root. inflate creates the tree, attaches it to a parent only on request and
 * passes it to bind. bind looks up each id in turn. It either builds the object through the
 * private constructor or throws a NullPointerException that names the first id it could not find.
 * The fields are final, so an instance stays tied to the one tree it was bound with.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talnoto.R;

public final class FragmentEditQuantityBinding implements ViewBinding {
    /**
     * This is the view given to bind after its cast to CoordinatorLayout, and getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * No public field is null once the object is built, since bind throws before calling the
     * constructor if a lookup fails.
     */
    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RelativeLayout pagerView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView txtSqu;

    /**
     * This field is a LinearLayout found under R.id.view. It is a child, not the root, which stays
     * in rootView.
     */
    @NonNull
    public final LinearLayout view;

    private FragmentEditQuantityBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivChat,
            @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull ViewPager pager, @NonNull RelativeLayout pagerView, @NonNull RecyclerView rv,
            @NonNull TextView text, @NonNull ImageView toolbarBack, @NonNull LinearLayout topLayout,
            @NonNull TextView txtSqu, @NonNull LinearLayout view) {
        this.rootView = rootView;
        this.ivChat = ivChat;
        this.ivClose = ivClose;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.pager = pager;
        this.pagerView = pagerView;
        this.rv = rv;
        this.text = text;
        this.toolbarBack = toolbarBack;
        this.topLayout = topLayout;
        this.txtSqu = txtSqu;
        this.view = view;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind casts, and the
        // parent only informs its layout params.
        View root = inflater.inflate(R.layout.fragment_edit_quantity, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditQuantityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view, for
            // example R.id.pager when no view with that id is found.
            id = R.id.ivChat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.pager;
            // The lookup result is cast on assignment, so a view with this id but of another type
            // throws ClassCastException instead of taking the break.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.pager_view;
            RelativeLayout pagerView = ViewBindings.findChildViewById(rootView, id);
            if (pagerView == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.toolbarBack;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.txt_squ;
            TextView txtSqu = ViewBindings.findChildViewById(rootView, id);
            if (txtSqu == null) {
                break missingId;
            }

            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Built only after all twelve lookups have returned views. The argument order must
            // track the constructor's, since several parameters share a type, such as the four
            // ImageViews.
            return new FragmentEditQuantityBinding((CoordinatorLayout) rootView, ivChat, ivClose, ivLeft, ivRight,
                    pager, pagerView, rv, text, toolbarBack, topLayout, txtSqu, view);
        }
        // Resolves the id of the first missing view to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
