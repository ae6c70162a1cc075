/*
 * Gives typed access to the seven child views of fragment_my_account, under a LinearLayout root.
 * inflate creates the layout and delegates to bind. bind resolves the children in declaration
 * order and either builds the object or throws with the id of the first child it could not find.
 * The instance holds references to the same views that appear under getRoot, so changes made
 * through its fields show on screen.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Views of fragment_my_account: the profile summary, the notification switch, logout and the
 * account menu list.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final SwitchCompat switchnotification;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView logout;

  private FragmentMyAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEdit,
      @NonNull TextView name, @NonNull TextView txtEmail, @NonNull TextView mobile,
      @NonNull SwitchCompat switchnotification, @NonNull RecyclerView recycler,
      @NonNull TextView logout) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.name = name;
    this.txtEmail = txtEmail;
    this.mobile = mobile;
    this.switchnotification = switchnotification;
    this.recycler = recycler;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // image_edit is checked first, so when several views are absent only its id is reported.
      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.switchnotification;
      SwitchCompat switchnotification = ViewBindings.findChildViewById(rootView, id);
      if (switchnotification == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // Passing a view whose class is not LinearLayout throws ClassCastException at this cast.
      return new FragmentMyAccountBinding((LinearLayout) rootView, imageEdit, name, txtEmail,
          mobile, switchnotification, recycler, logout);
    }
    // An id with no resource name makes getResourceName throw Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
