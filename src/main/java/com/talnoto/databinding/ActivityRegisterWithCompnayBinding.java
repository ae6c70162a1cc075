/*
 * Holds typed references to the views of the company registration screen, so callers reach them
 * without doing their own id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_register_with_compnay and end in bind. bind looks up each required child by id
 * and either builds the binding or throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor, so they stay pointed into the same tree that
 * getRoot returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnoto.R;

public final class ActivityRegisterWithCompnayBinding implements ViewBinding {
  /**
   * Top element of the inflated tree; bind casts the view it receives to RelativeLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final TextView call;

  @NonNull
  public final EditText etCompnyName;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etWDFUOther;

  @NonNull
  public final EditText etWhereDidYouFind;

  @NonNull
  public final EditText etbusinessType;

  @NonNull
  public final TextView fAQ;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextInputLayout tilCompny;

  @NonNull
  public final TextInputLayout tilOther;

  @NonNull
  public final TextInputLayout tilWDFUOther;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  /**
   * Private so that instances come only from bind, which has already checked that each of these
   * arguments is non-null.
   */
  private ActivityRegisterWithCompnayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignup, @NonNull TextView call, @NonNull EditText etCompnyName,
      @NonNull EditText etOther, @NonNull EditText etWDFUOther, @NonNull EditText etWhereDidYouFind,
      @NonNull EditText etbusinessType, @NonNull TextView fAQ, @NonNull LinearLayout linFooter,
      @NonNull LinearLayout linLogin, @NonNull TextView privacy, @NonNull RelativeLayout relvContent,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView term,
      @NonNull TextInputLayout tilCompny, @NonNull TextInputLayout tilOther,
      @NonNull TextInputLayout tilWDFUOther, @NonNull ImageView toolbarBack,
      @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.call = call;
    this.etCompnyName = etCompnyName;
    this.etOther = etOther;
    this.etWDFUOther = etWDFUOther;
    this.etWhereDidYouFind = etWhereDidYouFind;
    this.etbusinessType = etbusinessType;
    this.fAQ = fAQ;
    this.linFooter = linFooter;
    this.linLogin = linLogin;
    this.privacy = privacy;
    this.relvContent = relvContent;
    this.swipeToRefresh = swipeToRefresh;
    this.term = term;
    this.tilCompny = tilCompny;
    this.tilOther = tilOther;
    this.tilWDFUOther = tilWDFUOther;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which callers hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithCompnayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithCompnayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it; the caller's flag decides the add on the next lines.
    View root = inflater.inflate(R.layout.activity_register_with_compnay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithCompnayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out of it, skipping the return and
    // falling through to the throw with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // the sequence is reported; if btnSignup and term are both absent, the message names
      // btnSignup.
      id = R.id.btnSignup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.etCompnyName;
      EditText etCompnyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompnyName == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.etWDFUOther;
      EditText etWDFUOther = ViewBindings.findChildViewById(rootView, id);
      if (etWDFUOther == null) {
        break missingId;
      }

      id = R.id.etWhereDidYouFind;
      EditText etWhereDidYouFind = ViewBindings.findChildViewById(rootView, id);
      if (etWhereDidYouFind == null) {
        break missingId;
      }

      id = R.id.etbusinessType;
      EditText etbusinessType = ViewBindings.findChildViewById(rootView, id);
      if (etbusinessType == null) {
        break missingId;
      }

      // The field fAQ is filled from the resource id f_a_q, so renaming either one means editing
      // this lookup rather than relying on matching names.
      id = R.id.f_a_q;
      TextView fAQ = ViewBindings.findChildViewById(rootView, id);
      if (fAQ == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.tilCompny;
      TextInputLayout tilCompny = ViewBindings.findChildViewById(rootView, id);
      if (tilCompny == null) {
        break missingId;
      }

      id = R.id.tilOther;
      TextInputLayout tilOther = ViewBindings.findChildViewById(rootView, id);
      if (tilOther == null) {
        break missingId;
      }

      id = R.id.tilWDFUOther;
      TextInputLayout tilWDFUOther = ViewBindings.findChildViewById(rootView, id);
      if (tilWDFUOther == null) {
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

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityRegisterWithCompnayBinding((RelativeLayout) rootView, btnSignup, call,
          etCompnyName, etOther, etWDFUOther, etWhereDidYouFind, etbusinessType, fAQ, linFooter,
          linLogin, privacy, relvContent, swipeToRefresh, term, tilCompny, tilOther, tilWDFUOther,
          toolbarBack, toolbars);
    }
    // getResourceName returns the full package:type/entry form, so a layout lacking the call view
    // yields a message ending in ":id/call".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
