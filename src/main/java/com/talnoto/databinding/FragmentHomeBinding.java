/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of doing their own lookups. Both inflate methods end in bind, and a caller with an
 * already inflated root can call bind directly. bind resolves each id below the root in a fixed
 * order and wraps the sales_corner_banner view in its own LayoutDiscountBannerBinding. Only then
 * does it call the private constructor, so a returned instance has every view field set. A layout
 * lacking any of those ids makes bind throw a NullPointerException that names the first id it
 * could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Implements ViewBinding, whose contract here is met by getRoot returning the RelativeLayout at
 * the top of the layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final SwipeRefreshLayout homeSwipe;

  @NonNull
  public final ImageView ivHomeNewCollection;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout layoutPickupForUDots;

  @NonNull
  public final LinearLayout layoutSalesDots;

  @NonNull
  public final LinearLayout layoutWedDots;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linParentTrustedBy;

  @NonNull
  public final LinearLayout linearSalesCorner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyViewCategory;

  @NonNull
  public final RecyclerView recyViewDesignerChoice;

  @NonNull
  public final RecyclerView recyViewTopChart;

  @NonNull
  public final RecyclerView recyViewTopPickUpForYou;

  @NonNull
  public final RecyclerView recyViewTrustedBy;

  @NonNull
  public final RecyclerView recyViewWeddingCollections;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvKeepUpToDate;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final RecyclerView rvSalesCorner;

  /**
   * Unlike the other fields, this is not a view but the binding of an included layout. bind builds
   * it from the view with id sales_corner_banner, so the banner's children are reached through
   * that binding.
   */
  @NonNull
  public final LayoutDiscountBannerBinding salesCornerBanner;

  @NonNull
  public final TextView tvHeaderDesignerChoice;

  @NonNull
  public final TextView tvHeaderTopChart;

  @NonNull
  public final TextView tvHeaderTopPickForYou;

  @NonNull
  public final TextView tvHeaderTopPickForYousubHeader;

  @NonNull
  public final TextView tvHeaderWeddingCollections;

  @NonNull
  public final TextView tvNoInterner;

  /**
   * Typed as LinearLayout despite its prefix, matching the lookup in bind, so TextView setters are
   * not available on it.
   */
  @NonNull
  public final LinearLayout tvSalesViewAll;

  @NonNull
  public final TextView tvSubscribeNow;

  /**
   * Also a LinearLayout, as is tvWedCollectionViewAll below, because bind looks both up with that
   * type.
   */
  @NonNull
  public final LinearLayout tvTrustedByViewAll;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout tvWedCollectionViewAll;

  @NonNull
  public final TextView txtSalesCorner;

  /**
   * Private and called only from bind, after every lookup there has returned a non-null view. It
   * simply stores each argument in the field of the same name.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull SwipeRefreshLayout homeSwipe, @NonNull ImageView ivHomeNewCollection,
      @NonNull LinearLayout layoutDots, @NonNull LinearLayout layoutPickupForUDots,
      @NonNull LinearLayout layoutSalesDots, @NonNull LinearLayout layoutWedDots,
      @NonNull LinearLayout lin, @NonNull LinearLayout linParentTrustedBy,
      @NonNull LinearLayout linearSalesCorner, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyViewCategory, @NonNull RecyclerView recyViewDesignerChoice,
      @NonNull RecyclerView recyViewTopChart, @NonNull RecyclerView recyViewTopPickUpForYou,
      @NonNull RecyclerView recyViewTrustedBy, @NonNull RecyclerView recyViewWeddingCollections,
      @NonNull RelativeLayout relvContent, @NonNull RelativeLayout relvKeepUpToDate,
      @NonNull RelativeLayout relvNoInternet, @NonNull RecyclerView rvSalesCorner,
      @NonNull LayoutDiscountBannerBinding salesCornerBanner,
      @NonNull TextView tvHeaderDesignerChoice, @NonNull TextView tvHeaderTopChart,
      @NonNull TextView tvHeaderTopPickForYou, @NonNull TextView tvHeaderTopPickForYousubHeader,
      @NonNull TextView tvHeaderWeddingCollections, @NonNull TextView tvNoInterner,
      @NonNull LinearLayout tvSalesViewAll, @NonNull TextView tvSubscribeNow,
      @NonNull LinearLayout tvTrustedByViewAll, @NonNull TextView tvUserName,
      @NonNull LinearLayout tvWedCollectionViewAll, @NonNull TextView txtSalesCorner) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.homeSwipe = homeSwipe;
    this.ivHomeNewCollection = ivHomeNewCollection;
    this.layoutDots = layoutDots;
    this.layoutPickupForUDots = layoutPickupForUDots;
    this.layoutSalesDots = layoutSalesDots;
    this.layoutWedDots = layoutWedDots;
    this.lin = lin;
    this.linParentTrustedBy = linParentTrustedBy;
    this.linearSalesCorner = linearSalesCorner;
    this.nestedScroll = nestedScroll;
    this.recyViewCategory = recyViewCategory;
    this.recyViewDesignerChoice = recyViewDesignerChoice;
    this.recyViewTopChart = recyViewTopChart;
    this.recyViewTopPickUpForYou = recyViewTopPickUpForYou;
    this.recyViewTrustedBy = recyViewTrustedBy;
    this.recyViewWeddingCollections = recyViewWeddingCollections;
    this.relvContent = relvContent;
    this.relvKeepUpToDate = relvKeepUpToDate;
    this.relvNoInternet = relvNoInternet;
    this.rvSalesCorner = rvSalesCorner;
    this.salesCornerBanner = salesCornerBanner;
    this.tvHeaderDesignerChoice = tvHeaderDesignerChoice;
    this.tvHeaderTopChart = tvHeaderTopChart;
    this.tvHeaderTopPickForYou = tvHeaderTopPickForYou;
    this.tvHeaderTopPickForYousubHeader = tvHeaderTopPickForYousubHeader;
    this.tvHeaderWeddingCollections = tvHeaderWeddingCollections;
    this.tvNoInterner = tvNoInterner;
    this.tvSalesViewAll = tvSalesViewAll;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvTrustedByViewAll = tvTrustedByViewAll;
    this.tvUserName = tvUserName;
    this.tvWedCollectionViewAll = tvWedCollectionViewAll;
    this.txtSalesCorner = txtSalesCorner;
  }

  /**
   * Returns the same root view that bind received; its type is RelativeLayout because bind casts
   * the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout params are not
   * generated from a container, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root gets layout params suited to it.
   * Attaching is done separately with addView, so inflate returns the layout's own root rather
   * than the parent, which is the view bind has to receive.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null because it is dereferenced here. The
    // view is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose top is this layout's RelativeLayout. Lookups use
   * ViewBindings.findChildViewById, which searches the views below rootView, and each result is
   * checked before the next lookup starts. The final constructor call casts rootView to
   * RelativeLayout, so a root of another type throws ClassCastException even when every child is
   * found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // The only normal exit from this labeled block is the return inside it, so the code after the
    // block runs only when a break fired. Example: if btnRetry and homeSwipe are found but
    // ivHomeNewCollection is not, id holds R.id.ivHomeNewCollection when control leaves the block.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The order of these blocks decides only which id is reported when several are missing; when
      // all of them exist, the result is the same in any order.
      id = R.id.homeSwipe;
      SwipeRefreshLayout homeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipe == null) {
        break missingId;
      }

      id = R.id.ivHomeNewCollection;
      ImageView ivHomeNewCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewCollection == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.layoutPickupForUDots;
      LinearLayout layoutPickupForUDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupForUDots == null) {
        break missingId;
      }

      id = R.id.layoutSalesDots;
      LinearLayout layoutSalesDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalesDots == null) {
        break missingId;
      }

      id = R.id.layoutWedDots;
      LinearLayout layoutWedDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutWedDots == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linParentTrustedBy;
      LinearLayout linParentTrustedBy = ViewBindings.findChildViewById(rootView, id);
      if (linParentTrustedBy == null) {
        break missingId;
      }

      id = R.id.linearSalesCorner;
      LinearLayout linearSalesCorner = ViewBindings.findChildViewById(rootView, id);
      if (linearSalesCorner == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyViewCategory;
      RecyclerView recyViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyViewCategory == null) {
        break missingId;
      }

      id = R.id.recyViewDesignerChoice;
      RecyclerView recyViewDesignerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyViewDesignerChoice == null) {
        break missingId;
      }

      id = R.id.recyViewTopChart;
      RecyclerView recyViewTopChart = ViewBindings.findChildViewById(rootView, id);
      if (recyViewTopChart == null) {
        break missingId;
      }

      id = R.id.recyViewTopPickUpForYou;
      RecyclerView recyViewTopPickUpForYou = ViewBindings.findChildViewById(rootView, id);
      if (recyViewTopPickUpForYou == null) {
        break missingId;
      }

      id = R.id.recyViewTrustedBy;
      RecyclerView recyViewTrustedBy = ViewBindings.findChildViewById(rootView, id);
      if (recyViewTrustedBy == null) {
        break missingId;
      }

      id = R.id.recyViewWeddingCollections;
      RecyclerView recyViewWeddingCollections = ViewBindings.findChildViewById(rootView, id);
      if (recyViewWeddingCollections == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.relvKeepUpToDate;
      RelativeLayout relvKeepUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (relvKeepUpToDate == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.rvSalesCorner;
      RecyclerView rvSalesCorner = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesCorner == null) {
        break missingId;
      }

      // Looked up as a plain View because here only its presence is checked; it is wrapped in its
      // own binding on the next step.
      id = R.id.sales_corner_banner;
      View salesCornerBanner = ViewBindings.findChildViewById(rootView, id);
      if (salesCornerBanner == null) {
        break missingId;
      }
      // Binds the included layout's views from this view. Any failure inside that bind propagates
      // straight out of this method rather than through the missingId block.
      LayoutDiscountBannerBinding binding_salesCornerBanner = LayoutDiscountBannerBinding.bind(salesCornerBanner);

      id = R.id.tvHeaderDesignerChoice;
      TextView tvHeaderDesignerChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesignerChoice == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopChart;
      TextView tvHeaderTopChart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopChart == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopPickForYou;
      TextView tvHeaderTopPickForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopPickForYou == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopPickForYousubHeader;
      TextView tvHeaderTopPickForYousubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopPickForYousubHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderWeddingCollections;
      TextView tvHeaderWeddingCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWeddingCollections == null) {
        break missingId;
      }

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      id = R.id.tvSalesViewAll;
      LinearLayout tvSalesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesViewAll == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNow;
      TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tvTrustedByViewAll;
      LinearLayout tvTrustedByViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustedByViewAll == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWedCollectionViewAll;
      LinearLayout tvWedCollectionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWedCollectionViewAll == null) {
        break missingId;
      }

      id = R.id.txtSalesCorner;
      TextView txtSalesCorner = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesCorner == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order, and the banner is passed as its binding, not as the raw view.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnRetry, homeSwipe,
          ivHomeNewCollection, layoutDots, layoutPickupForUDots, layoutSalesDots, layoutWedDots,
          lin, linParentTrustedBy, linearSalesCorner, nestedScroll, recyViewCategory,
          recyViewDesignerChoice, recyViewTopChart, recyViewTopPickUpForYou, recyViewTrustedBy,
          recyViewWeddingCollections, relvContent, relvKeepUpToDate, relvNoInternet, rvSalesCorner,
          binding_salesCornerBanner, tvHeaderDesignerChoice, tvHeaderTopChart, tvHeaderTopPickForYou,
          tvHeaderTopPickForYousubHeader, tvHeaderWeddingCollections, tvNoInterner, tvSalesViewAll,
          tvSubscribeNow, tvTrustedByViewAll, tvUserName, tvWedCollectionViewAll, txtSalesCorner);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // one ending in id/tvUserName when that view is absent. It throws Resources.NotFoundException
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the full
    // resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
