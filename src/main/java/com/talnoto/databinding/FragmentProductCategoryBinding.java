/*
 * Gives typed access to the fifteen child views of fragment_product_category under a
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * looks each child up by id in a fixed order and builds the object only when all fifteen are
 * present; the first absent id ends the lookups and is reported in a NullPointerException. The
 * private constructor is reached only from bind, so every public field is set exactly once.
 * Callers hold the returned object while they use the views and display getRoot.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Typed references for fragment_product_category, rooted at a RelativeLayout: the listing title
 * and count, the sort, filter and layout toggles, the product list with its paging counter and
 * progress bar, and the no-internet and no-data views.
 */
public final class FragmentProductCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type fixes the cast that bind applies to the incoming view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cvPaging;

  /**
   * Declared as a TextView, so callers set text on it, not an image.
   */
  @NonNull
  public final TextView ivAllCount;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Also a TextView rather than an ImageView.
   */
  @NonNull
  public final TextView ivCategoryName;

  @NonNull
  public final ImageView ivToggleList;

  @NonNull
  public final LinearLayout linFilterBy;

  @NonNull
  public final LinearLayout linSortBy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoDataDetail;

  @NonNull
  public final RelativeLayout relvNoInternet;

  /**
   * Neither an adapter nor a layout manager is set on this list here; the owner of the binding
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters are TextViews and three are RelativeLayouts besides the root, so swapping two
   * of them in the call at the end of bind still compiles but wires the wrong view to a field; the
   * argument order there must follow this list.
   */
  private FragmentProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetry,
      @NonNull CardView cvPaging,
      @NonNull TextView ivAllCount,
      @NonNull ImageView ivArrow,
      @NonNull TextView ivCategoryName,
      @NonNull ImageView ivToggleList,
      @NonNull LinearLayout linFilterBy,
      @NonNull LinearLayout linSortBy,
      @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relvContent,
      @NonNull RelativeLayout relvNoDataDetail,
      @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvSubCategory,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cvPaging = cvPaging;
    this.ivAllCount = ivAllCount;
    this.ivArrow = ivArrow;
    this.ivCategoryName = ivCategoryName;
    this.ivToggleList = ivToggleList;
    this.linFilterBy = linFilterBy;
    this.linSortBy = linSortBy;
    this.progressBar = progressBar;
    this.relvContent = relvContent;
    this.relvNoDataDetail = relvNoDataDetail;
    this.relvNoInternet = relvNoInternet;
    this.rvSubCategory = rvSubCategory;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; a non-null parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with btnRetry and tvTitle both absent, the
      // message names btnRetry.
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cvPaging;
      CardView cvPaging = ViewBindings.findChildViewById(rootView, id);
      if (cvPaging == null) {
        break missingId;
      }

      id = R.id.ivAllCount;
      TextView ivAllCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCount == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCategoryName;
      TextView ivCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryName == null) {
        break missingId;
      }

      id = R.id.ivToggleList;
      ImageView ivToggleList = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleList == null) {
        break missingId;
      }

      id = R.id.linFilterBy;
      LinearLayout linFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (linFilterBy == null) {
        break missingId;
      }

      id = R.id.linSortBy;
      LinearLayout linSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linSortBy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      // The resource id is relv_no_data_detail; the field drops the underscores as
      // relvNoDataDetail.
      id = R.id.relv_no_data_detail;
      RelativeLayout relvNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (relvNoDataDetail == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the view passed to bind is not a RelativeLayout.
      return new FragmentProductCategoryBinding((RelativeLayout) rootView, btnRetry, cvPaging, ivAllCount, ivArrow, ivCategoryName, ivToggleList, linFilterBy, linSortBy, progressBar, relvContent, relvNoDataDetail, relvNoInternet, rvSubCategory, tvSubTitle, tvTitle);
    }
    // getResourceName yields text like <package>:id/tvTitle, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
