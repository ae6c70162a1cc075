/*
 * Binds an inflated activity_product_sub_category tree to typed fields. The inflate methods build
 * the tree and hand its root to bind. bind looks up each required child by id, wraps the included
 * search bar in its own CustomSearchViewBinding, and only then calls the private constructor.
 * Because bind throws when any lookup fails, every public field is non-null once an instance
 * exists. The root is cast to RelativeLayout, so bind expects that root type.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnoto.R;

/**
 * Typed references for activity_product_sub_category, rooted at a RelativeLayout: the toolbar with
 * the included search bar (layout_search_view), the sub-category grid and the no-internet and
 * no-data views (relvNoDataDetail is relv_no_data_detail).
 */
public final class ActivityProductSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Held as the include's own binding rather than as a plain View, so the search bar's children
   * are reached through this field.
   */
  @NonNull
  public final CustomSearchViewBinding layoutSearchView;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvNoDataDetail;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final Toolbar toolbars;

  private ActivityProductSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetry,
      @NonNull CustomSearchViewBinding layoutSearchView,
      @NonNull RelativeLayout relvContent,
      @NonNull RelativeLayout relvNoDataDetail,
      @NonNull RelativeLayout relvNoInternet,
      @NonNull RecyclerView rvSubCategory,
      @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutSearchView = layoutSearchView;
    this.relvContent = relvContent;
    this.relvNoDataDetail = relvNoDataDetail;
    this.relvNoInternet = relvNoInternet;
    this.rvSubCategory = rvSubCategory;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so attachment happens only through addView below; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSubCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      View layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }
      // The found include root is bound straight away, and this nested binding, not the raw View,
      // is what the constructor receives.
      CustomSearchViewBinding binding_layoutSearchView = CustomSearchViewBinding.bind(layoutSearchView);

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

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

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if bind
      // is given a root that is not a RelativeLayout.
      return new ActivityProductSubCategoryBinding((RelativeLayout) rootView, btnRetry, binding_layoutSearchView, relvContent, relvNoDataDetail, relvNoInternet, rvSubCategory, toolbars);
    }
    // id still holds the last id assigned before the break. For example, when relvContent is
    // absent, the first two checks pass, id is R.id.relvContent, and getResourceName turns it into
    // the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
