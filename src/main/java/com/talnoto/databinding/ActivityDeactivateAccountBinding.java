/*
 * Binds the widgets of the activity_deactivate_account layout to typed fields, so callers reach
 * each one without their own lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds fifteen child views by id and passes them with the root to the private
 * constructor, which stores each in a final field. An instance exists only when all fifteen views
 * were found, so no field is ever null. A caller shows the whole tree through getRoot.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityDeactivateAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the inflated root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardOther;

  @NonNull
  public final CheckBox cbTermNCondition;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout linerBottomView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvToolBarHeader;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, and it passes a view only after checking it for null. Every
   * public field therefore holds a view that exists in the tree under rootView.
   */
  private ActivityDeactivateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull Button btnRetry, @NonNull CardView cardOther,
      @NonNull CheckBox cbTermNCondition, @NonNull EditText edtOther, @NonNull EditText etReason,
      @NonNull LinearLayout linerBottomView, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout relvContent, @NonNull RelativeLayout relvNoInternet,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner,
      @NonNull TextView tvToolBarHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnRetry = btnRetry;
    this.cardOther = cardOther;
    this.cbTermNCondition = cbTermNCondition;
    this.edtOther = edtOther;
    this.etReason = etReason;
    this.linerBottomView = linerBottomView;
    this.nestedScroll = nestedScroll;
    this.relvContent = relvContent;
    this.relvNoInternet = relvNoInternet;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.tvToolBarHeader = tvToolBarHeader;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without their own cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, the root is neither attached
   * nor given a container to resolve its layout params against.
   */
  @NonNull
  public static ActivityDeactivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. That way bind receives this
    // layout's own root rather than the parent, which inflate would return if attachment happened
    // here. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deactivate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivateAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // break missingId is the only way to leave this labeled block other than the return at its
    // end. It skips the constructor call and lands on the error path below with id still set.
    missingId: {
      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card_other;
      CardView cardOther = ViewBindings.findChildViewById(rootView, id);
      if (cardOther == null) {
        break missingId;
      }

      id = R.id.cb_term_n_condition;
      CheckBox cbTermNCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermNCondition == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.linerBottomView;
      LinearLayout linerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (linerBottomView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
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

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.tvToolBarHeader;
      TextView tvToolBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects the layout's top-level element to be a RelativeLayout. A different root
      // type would throw ClassCastException here, after all fifteen children had been found.
      return new ActivityDeactivateAccountBinding((RelativeLayout) rootView, btnDeleteAccount,
          btnRetry, cardOther, cbTermNCondition, edtOther, etReason, linerBottomView, nestedScroll,
          relvContent, relvNoInternet, toolbarBack, toolbars, tvNoInterner, tvToolBarHeader,
          webView);
    }
    // Turns the numeric id of the first view not found into its resource name, in the
    // package:type/entry form, so the message names the view rather than showing a raw integer.
    // For example, a tree lacking btnRetry fails after btnDeleteAccount was found, and id holds
    // R.id.btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound instance. Any layout variant used
    // with this class must contain every one of the fifteen ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
