/*
 * Gives typed access to the views of the activity_edit_profile layout, so callers never look them
 * up by id themselves. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up eleven child views in a fixed order and builds the binding only when every one is found. The
 * first missing view stops the lookups and throws an exception naming that id. Code that already
 * holds an inflated tree can call bind directly, and getRoot returns the same RelativeLayout that
 * was bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a RelativeLayout
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor. bind constructs only after a non-null
   * lookup for every id, so none of these fields is null on a returned binding.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final EditText etGst;

  @NonNull
  public final EditText etIsd;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etShopname;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView txtEmail;

  /**
   * Private, so instances come only from bind, the one place that checks that every view exists.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText etFullname, @NonNull EditText etGst, @NonNull EditText etIsd,
      @NonNull EditText etMobile, @NonNull EditText etShopname,
      @NonNull LinearLayout linearDiscount, @NonNull TextView percent,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView txtEmail) {
    // Five parameters share the EditText type, so the compiler would not catch two of them
    // swapped; the order here must match the call in bind.
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etFullname = etFullname;
    this.etGst = etGst;
    this.etIsd = etIsd;
    this.etMobile = etMobile;
    this.etShopname = etShopname;
    this.linearDiscount = linearDiscount;
    this.percent = percent;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is done by the explicit addView below. Inflating attached would
    // return the parent rather than this layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after addView has
    // already put the tree into parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks straight to the throw after this block. The block only ends early
    // through a break, because its last statement returns.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_gst;
      EditText etGst = ViewBindings.findChildViewById(rootView, id);
      if (etGst == null) {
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

      id = R.id.et_shopname;
      EditText etShopname = ViewBindings.findChildViewById(rootView, id);
      if (etShopname == null) {
        break missingId;
      }

      id = R.id.linear_discount;
      LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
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

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all eleven children were found.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnUpdate, etFullname, etGst,
          etIsd, etMobile, etShopname, linearDiscount, percent, toolbarBack, toolbars, txtEmail);
    }
    // id still holds the lookup that failed. For example, a tree lacking et_gst reports et_gst
    // even if later ids are missing too. getResourceName turns the integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
