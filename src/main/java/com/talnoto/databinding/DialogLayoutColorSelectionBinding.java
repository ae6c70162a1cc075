/*
 * Gives typed access to the dialog_layout_color_selection layout, a RelativeLayout root with
 * nineteen public view fields. Eighteen of them are looked up by id in bind; relativeParent is the
 * root itself, taken by cast. The inflate overloads build the tree and pass the root to bind. bind
 * stops at the first missing id with a NullPointerException naming that resource, so the private
 * constructor only ever receives non-null views. The fields include a Toolbar, a NestedScrollView,
 * a RecyclerView, a Button and several TextViews and layouts, each fixed once bound.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogLayoutColorSelectionBinding implements ViewBinding {
  /**
   * Same object as relativeParent; both are set from the one rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final LinearLayout linFotterWithPrice;

  @NonNull
  public final LinearLayout linFotterWithoutPrice;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Not found by id: bind fills it with the root view, so it is the same RelativeLayout returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView txtHeaderPrice;

  @NonNull
  public final TextView txtPId;

  @NonNull
  public final TextView txtPName;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitlePrice;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalCount;

  private DialogLayoutColorSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetry, @NonNull ImageView ivBackButton, @NonNull LinearLayout linFooter,
      @NonNull LinearLayout linFotterWithPrice, @NonNull LinearLayout linFotterWithoutPrice,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relvContent, @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvColors, @NonNull Toolbar toolbars, @NonNull TextView tvNoInterner,
      @NonNull TextView txtHeaderPrice, @NonNull TextView txtPId, @NonNull TextView txtPName,
      @NonNull TextView txtShare, @NonNull TextView txtTitlePrice, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivBackButton = ivBackButton;
    this.linFooter = linFooter;
    this.linFotterWithPrice = linFotterWithPrice;
    this.linFotterWithoutPrice = linFotterWithoutPrice;
    this.nestedScroll = nestedScroll;
    this.relativeParent = relativeParent;
    this.relvContent = relvContent;
    this.relvNoInternet = relvNoInternet;
    this.rvColors = rvColors;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.txtHeaderPrice = txtHeaderPrice;
    this.txtPId = txtPId;
    this.txtPName = txtPName;
    this.txtShare = txtShare;
    this.txtTitlePrice = txtTitlePrice;
    this.txtTotal = txtTotal;
    this.txtTotalCount = txtTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from any container; the caller adds getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the returned view equal to the layout root that
    // bind expects. A requested attach happens through addView below, with parent still supplying
    // layout params.
    View root = inflater.inflate(R.layout.dialog_layout_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutColorSelectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // A break from any of the eighteen lookups jumps to the error lines after this block, leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.btnRetry;
      // The view under btnRetry must be a Button or a subclass; another type fails this assignment
      // with ClassCastException rather than the missing-id error.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linFotterWithPrice;
      LinearLayout linFotterWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (linFotterWithPrice == null) {
        break missingId;
      }

      id = R.id.linFotterWithoutPrice;
      LinearLayout linFotterWithoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linFotterWithoutPrice == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // relativeParent is the root, taken by cast rather than lookup, and id is not changed.
      // Because the cast sits after six lookups, a root of the wrong type whose layout also lacks,
      // say, linFooter reports the missing linFooter first. With all six present, it fails here
      // with ClassCastException.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      // Lookups resume after the cast. A missing relvContent sets id to R.id.relvContent before
      // the break, so the earlier nestedScroll id is never the one reported.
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

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.toolbars;
      // Requires the androidx appcompat Toolbar class in the layout, not the platform one, or the
      // assignment throws ClassCastException.
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.txtHeaderPrice;
      TextView txtHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPrice == null) {
        break missingId;
      }

      id = R.id.txtPId;
      TextView txtPId = ViewBindings.findChildViewById(rootView, id);
      if (txtPId == null) {
        break missingId;
      }

      id = R.id.txtPName;
      TextView txtPName = ViewBindings.findChildViewById(rootView, id);
      if (txtPName == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTitlePrice;
      TextView txtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrice == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // This is the last lookup: if only txtTotalCount is missing, all seventeen earlier views are
      // found and then discarded when the exception is thrown.
      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside relativeParent, so both constructor
      // arguments are the same RelativeLayout.
      return new DialogLayoutColorSelectionBinding((RelativeLayout) rootView, btnRetry,
          ivBackButton, linFooter, linFotterWithPrice, linFotterWithoutPrice, nestedScroll,
          relativeParent, relvContent, relvNoInternet, rvColors, toolbars, tvNoInterner,
          txtHeaderPrice, txtPId, txtPName, txtShare, txtTitlePrice, txtTotal, txtTotalCount);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // package:id/rvColors when rvColors is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
