/*
 * Gives typed access to the views of the dialoge_book_appointment layout: a button, a cancel
 * image, five EditTexts, two LinearLayouts and two TextViews under a CardView root. inflate
 * creates the tree and passes its root to bind. bind looks up all eleven IDs in a fixed order and
 * either builds the holder through the private constructor or throws on the first absent view. The
 * fields are final and set once, so a holder keeps pointing at the views of the tree it was bound
 * to.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeBookAppointmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final ImageView cancel;

  /**
   * Several fields differ in spelling from their IDs: edtEmail is bound from R.id.edt_email, and
   * txtDate from R.id.txt_date.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final EditText etIsd;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout linearEditText;

  @NonNull
  public final LinearLayout linearcountry;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDate;

  private DialogeBookAppointmentBinding(@NonNull CardView rootView, @NonNull Button btnBookNow,
      @NonNull ImageView cancel, @NonNull EditText edtEmail, @NonNull EditText etComment,
      @NonNull EditText etFullname, @NonNull EditText etIsd, @NonNull EditText etMobile,
      @NonNull LinearLayout linearEditText, @NonNull LinearLayout linearcountry,
      @NonNull TextView txtCountry, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.cancel = cancel;
    this.edtEmail = edtEmail;
    this.etComment = etComment;
    this.etFullname = etFullname;
    this.etIsd = etIsd;
    this.etMobile = etMobile;
    this.linearEditText = linearEditText;
    this.linearcountry = linearcountry;
    this.txtCountry = txtCountry;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root and not the parent. Any
    // attaching happens in the next step, which calls addView on parent and so needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialoge_book_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeBookAppointmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnBookNow;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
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

      id = R.id.linearEditText;
      LinearLayout linearEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearEditText == null) {
        break missingId;
      }

      id = R.id.linearcountry;
      LinearLayout linearcountry = ViewBindings.findChildViewById(rootView, id);
      if (linearcountry == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. A root of another type fails this cast with
      // a ClassCastException.
      return new DialogeBookAppointmentBinding((CardView) rootView, btnBookNow, cancel, edtEmail,
          etComment, etFullname, etIsd, etMobile, linearEditText, linearcountry, txtCountry,
          txtDate);
    }
    // id names the lookup that failed. For example, if the first ten views exist and txt_date does
    // not, id equals R.id.txt_date here, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
