/*
 * Holds typed references to the views of the activity_product_details layout, so callers reach
 * them without their own findViewById calls. Control runs from inflate, which builds the layout
 * from R.layout.activity_product_details, into bind, which looks up each required child by its
 * R.id constant and passes the found views to the private constructor. bind either returns a
 * binding with all fifty-nine view fields set or throws a NullPointerException naming the first id
 * it could not find. getRoot then hands back the top-level RelativeLayout that bind was given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talnoto.R;

/**
 * Implements ViewBinding, whose getRoot is the one method it must supply; instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to RelativeLayout before
   * storing it here, and getRoot returns this same reference unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and marked NonNull, and bind builds the binding only when
   * each lookup returned a view, so a caller can use any of these fields without a null check for
   * the life of the binding.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * Declared as ViewPager2, so the view under R.id.imageVP must be a ViewPager2 or a subclass of
   * it; any other class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ViewPager2 imageVP;

  @NonNull
  public final ImageView ivDesArrow;

  @NonNull
  public final ImageView ivDislaimerArrow;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivInStock;

  @NonNull
  public final ImageView ivJReplacementArrow;

  @NonNull
  public final ImageView ivJeCareArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout linDescFooter;

  @NonNull
  public final LinearLayout linDescriptionHeader;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linDislaimerFooter;

  @NonNull
  public final LinearLayout linDislaimerHeader;

  @NonNull
  public final LinearLayout linHeaderContent;

  @NonNull
  public final LinearLayout linJeCareFooter;

  @NonNull
  public final LinearLayout linJeCarenHeader;

  @NonNull
  public final LinearLayout linKeyFeature;

  @NonNull
  public final LinearLayout linLoginPrice;

  @NonNull
  public final LinearLayout linReplacementFooter;

  @NonNull
  public final LinearLayout linReplacementHeader;

  @NonNull
  public final LinearLayout linSecondBucket;

  @NonNull
  public final LinearLayout linSimilarProduct;

  /**
   * Typed as the androidx NestedScrollView; as with every field, the view found under this id in
   * the layout has to match this class or bind fails on the cast.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The four RecyclerView fields only hold the found views; this class sets no adapter or layout
   * manager on them, so that is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyKeyFeature;

  @NonNull
  public final RecyclerView recyProductColor;

  @NonNull
  public final RecyclerView recyRestockProduct;

  @NonNull
  public final RecyclerView recySimilarProduct;

  @NonNull
  public final RelativeLayout relvBuyNow;

  @NonNull
  public final RelativeLayout relvContent;

  @NonNull
  public final RelativeLayout relvImageContent;

  @NonNull
  public final RelativeLayout relvImageVP;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final LinearLayout stockLinear;

  @NonNull
  public final TextView tctInStockCount;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarCart;

  @NonNull
  public final ImageView toolbarIvHome;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so the view under
   * R.id.toolbars must be the AppCompat class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvNoInterner;

  @NonNull
  public final TextView tvScrollUse;

  @NonNull
  public final TextView txSecondBuckcteName;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtColorOrSizeLabel;

  @NonNull
  public final TextView txtDesContent;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDislaimerContent;

  @NonNull
  public final TextView txtJeCareContent;

  @NonNull
  public final TextView txtLoginPrice;

  @NonNull
  public final TextView txtProductId;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtReplacementContent;

  @NonNull
  public final TextView txtSeeToPrice;

  /**
   * The field declarations, the constructor parameters and the lookups in bind all follow the same
   * sequence; that sequence is also the order in which bind checks for missing views.
   */
  @NonNull
  public final TextView txtSellingPrice;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and many
   * share a type, so swapping two ImageView or TextView arguments in the call at the end of bind
   * would still compile but tie fields to the wrong views; keep the parameter list, that call and
   * the assignments below in step.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ViewPager2 imageVP, @NonNull ImageView ivDesArrow, @NonNull ImageView ivDislaimerArrow,
      @NonNull ImageView ivDownload, @NonNull ImageView ivHeart, @NonNull ImageView ivInStock,
      @NonNull ImageView ivJReplacementArrow, @NonNull ImageView ivJeCareArrow,
      @NonNull ImageView ivShare, @NonNull ImageView ivZoom, @NonNull LinearLayout layoutDots,
      @NonNull LinearLayout linDescFooter, @NonNull LinearLayout linDescriptionHeader,
      @NonNull LinearLayout linDiscountValue, @NonNull LinearLayout linDislaimerFooter,
      @NonNull LinearLayout linDislaimerHeader, @NonNull LinearLayout linHeaderContent,
      @NonNull LinearLayout linJeCareFooter, @NonNull LinearLayout linJeCarenHeader,
      @NonNull LinearLayout linKeyFeature, @NonNull LinearLayout linLoginPrice,
      @NonNull LinearLayout linReplacementFooter, @NonNull LinearLayout linReplacementHeader,
      @NonNull LinearLayout linSecondBucket, @NonNull LinearLayout linSimilarProduct,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyKeyFeature,
      @NonNull RecyclerView recyProductColor, @NonNull RecyclerView recyRestockProduct,
      @NonNull RecyclerView recySimilarProduct, @NonNull RelativeLayout relvBuyNow,
      @NonNull RelativeLayout relvContent, @NonNull RelativeLayout relvImageContent,
      @NonNull RelativeLayout relvImageVP, @NonNull RelativeLayout relvNoInternet,
      @NonNull LinearLayout stockLinear, @NonNull TextView tctInStockCount,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarCart,
      @NonNull ImageView toolbarIvHome, @NonNull Toolbar toolbars,
      @NonNull TextView tvNoInterner, @NonNull TextView tvScrollUse,
      @NonNull TextView txSecondBuckcteName, @NonNull TextView txtActualPrice,
      @NonNull TextView txtBuyNow, @NonNull TextView txtColor,
      @NonNull TextView txtColorOrSizeLabel, @NonNull TextView txtDesContent,
      @NonNull TextView txtDiscount, @NonNull TextView txtDislaimerContent,
      @NonNull TextView txtJeCareContent, @NonNull TextView txtLoginPrice,
      @NonNull TextView txtProductId, @NonNull TextView txtProductName,
      @NonNull TextView txtReplacementContent, @NonNull TextView txtSeeToPrice,
      @NonNull TextView txtSellingPrice) {
    // Plain reference assignments; the constructor does no checks of its own and depends on bind
    // having stopped before this point if any view was null.
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageVP = imageVP;
    this.ivDesArrow = ivDesArrow;
    this.ivDislaimerArrow = ivDislaimerArrow;
    this.ivDownload = ivDownload;
    this.ivHeart = ivHeart;
    this.ivInStock = ivInStock;
    this.ivJReplacementArrow = ivJReplacementArrow;
    this.ivJeCareArrow = ivJeCareArrow;
    this.ivShare = ivShare;
    this.ivZoom = ivZoom;
    this.layoutDots = layoutDots;
    this.linDescFooter = linDescFooter;
    this.linDescriptionHeader = linDescriptionHeader;
    this.linDiscountValue = linDiscountValue;
    this.linDislaimerFooter = linDislaimerFooter;
    this.linDislaimerHeader = linDislaimerHeader;
    this.linHeaderContent = linHeaderContent;
    this.linJeCareFooter = linJeCareFooter;
    this.linJeCarenHeader = linJeCarenHeader;
    this.linKeyFeature = linKeyFeature;
    this.linLoginPrice = linLoginPrice;
    this.linReplacementFooter = linReplacementFooter;
    this.linReplacementHeader = linReplacementHeader;
    this.linSecondBucket = linSecondBucket;
    this.linSimilarProduct = linSimilarProduct;
    this.nestedScroll = nestedScroll;
    this.recyKeyFeature = recyKeyFeature;
    this.recyProductColor = recyProductColor;
    this.recyRestockProduct = recyRestockProduct;
    this.recySimilarProduct = recySimilarProduct;
    this.relvBuyNow = relvBuyNow;
    this.relvContent = relvContent;
    this.relvImageContent = relvImageContent;
    this.relvImageVP = relvImageVP;
    this.relvNoInternet = relvNoInternet;
    this.stockLinear = stockLinear;
    this.tctInStockCount = tctInStockCount;
    this.toolbarBack = toolbarBack;
    this.toolbarCart = toolbarCart;
    this.toolbarIvHome = toolbarIvHome;
    this.toolbars = toolbars;
    this.tvNoInterner = tvNoInterner;
    this.tvScrollUse = tvScrollUse;
    this.txSecondBuckcteName = txSecondBuckcteName;
    this.txtActualPrice = txtActualPrice;
    this.txtBuyNow = txtBuyNow;
    this.txtColor = txtColor;
    this.txtColorOrSizeLabel = txtColorOrSizeLabel;
    this.txtDesContent = txtDesContent;
    this.txtDiscount = txtDiscount;
    this.txtDislaimerContent = txtDislaimerContent;
    this.txtJeCareContent = txtJeCareContent;
    this.txtLoginPrice = txtLoginPrice;
    this.txtProductId = txtProductId;
    this.txtProductName = txtProductName;
    this.txtReplacementContent = txtReplacementContent;
    this.txtSeeToPrice = txtSeeToPrice;
    this.txtSellingPrice = txtSellingPrice;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast; repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater creates no layout
   * params for the root from the layout's XML attributes, so the root takes whatever params the
   * container it is later added to assigns.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, even when attachToParent is true, and adds the view
   * to the parent afterwards. With attachToRoot true, LayoutInflater would return the parent
   * instead of the layout's own top view, and bind needs the latter. A non-null parent still lets
   * the inflater build the root's layout params from the XML.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout this class inflates, so every id that bind looks up must exist
    // inside R.layout.activity_product_details.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, the parent already holds the new
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate only creates the view and optionally attaches
    // it.
    return bind(root);
  }

  /**
   * Works on any view of this layout that has already been inflated, not only one that came from
   * inflate. Each required view is looked up in turn and the first miss ends the search, so the
   * result is either a fully populated binding or an exception, never a partly filled one.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds a value after a break. Each step
    // stores its id here before searching, so after a break it holds exactly the id whose lookup
    // failed. Java's definite-assignment rule is met because the first statement in the block
    // assigns it before any break can run.
    int id;
    // A labeled block used as a forward jump: break missingId skips the return and lands on the
    // exception code after the block, while success leaves through the return inside it. Lookups
    // run in field order, so if both ivHeart and txtColor are missing, only ivHeart is reported
    // and the txtColor lookup never runs.
    missingId: {
      id = R.id.btnRetry;
      // findChildViewById is generic in its result type, so the cast to Button happens at this
      // assignment. A view under this id of an unrelated class raises ClassCastException here
      // instead of returning null, and that exception is not turned into the missing-view message
      // below.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The same three steps repeat for every field below: store the id, look the view up under
      // rootView, and break out on null. A new view needs all three, plus a field, a constructor
      // parameter and an argument in the final call.
      id = R.id.imageVP;
      ViewPager2 imageVP = ViewBindings.findChildViewById(rootView, id);
      if (imageVP == null) {
        break missingId;
      }

      id = R.id.ivDesArrow;
      ImageView ivDesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDesArrow == null) {
        break missingId;
      }

      id = R.id.ivDislaimerArrow;
      ImageView ivDislaimerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDislaimerArrow == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivInStock;
      ImageView ivInStock = ViewBindings.findChildViewById(rootView, id);
      if (ivInStock == null) {
        break missingId;
      }

      id = R.id.ivJReplacementArrow;
      ImageView ivJReplacementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJReplacementArrow == null) {
        break missingId;
      }

      id = R.id.ivJeCareArrow;
      ImageView ivJeCareArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJeCareArrow == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.linDescFooter;
      LinearLayout linDescFooter = ViewBindings.findChildViewById(rootView, id);
      if (linDescFooter == null) {
        break missingId;
      }

      id = R.id.linDescriptionHeader;
      LinearLayout linDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (linDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
        break missingId;
      }

      id = R.id.linDislaimerFooter;
      LinearLayout linDislaimerFooter = ViewBindings.findChildViewById(rootView, id);
      if (linDislaimerFooter == null) {
        break missingId;
      }

      id = R.id.linDislaimerHeader;
      LinearLayout linDislaimerHeader = ViewBindings.findChildViewById(rootView, id);
      if (linDislaimerHeader == null) {
        break missingId;
      }

      id = R.id.linHeaderContent;
      LinearLayout linHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (linHeaderContent == null) {
        break missingId;
      }

      id = R.id.linJeCareFooter;
      LinearLayout linJeCareFooter = ViewBindings.findChildViewById(rootView, id);
      if (linJeCareFooter == null) {
        break missingId;
      }

      id = R.id.linJeCarenHeader;
      LinearLayout linJeCarenHeader = ViewBindings.findChildViewById(rootView, id);
      if (linJeCarenHeader == null) {
        break missingId;
      }

      id = R.id.linKeyFeature;
      LinearLayout linKeyFeature = ViewBindings.findChildViewById(rootView, id);
      if (linKeyFeature == null) {
        break missingId;
      }

      id = R.id.linLoginPrice;
      LinearLayout linLoginPrice = ViewBindings.findChildViewById(rootView, id);
      if (linLoginPrice == null) {
        break missingId;
      }

      id = R.id.linReplacementFooter;
      LinearLayout linReplacementFooter = ViewBindings.findChildViewById(rootView, id);
      if (linReplacementFooter == null) {
        break missingId;
      }

      id = R.id.linReplacementHeader;
      LinearLayout linReplacementHeader = ViewBindings.findChildViewById(rootView, id);
      if (linReplacementHeader == null) {
        break missingId;
      }

      id = R.id.linSecondBucket;
      LinearLayout linSecondBucket = ViewBindings.findChildViewById(rootView, id);
      if (linSecondBucket == null) {
        break missingId;
      }

      id = R.id.linSimilarProduct;
      LinearLayout linSimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (linSimilarProduct == null) {
        break missingId;
      }

      // A null here means no view with R.id.nestedScroll was found under rootView; every earlier
      // lookup has already succeeded, because each failure breaks out at once.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyKeyFeature;
      RecyclerView recyKeyFeature = ViewBindings.findChildViewById(rootView, id);
      if (recyKeyFeature == null) {
        break missingId;
      }

      id = R.id.recyProductColor;
      RecyclerView recyProductColor = ViewBindings.findChildViewById(rootView, id);
      if (recyProductColor == null) {
        break missingId;
      }

      id = R.id.recyRestockProduct;
      RecyclerView recyRestockProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyRestockProduct == null) {
        break missingId;
      }

      id = R.id.recySimilarProduct;
      RecyclerView recySimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (recySimilarProduct == null) {
        break missingId;
      }

      id = R.id.relvBuyNow;
      RelativeLayout relvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (relvBuyNow == null) {
        break missingId;
      }

      id = R.id.relvContent;
      RelativeLayout relvContent = ViewBindings.findChildViewById(rootView, id);
      if (relvContent == null) {
        break missingId;
      }

      id = R.id.relvImageContent;
      RelativeLayout relvImageContent = ViewBindings.findChildViewById(rootView, id);
      if (relvImageContent == null) {
        break missingId;
      }

      id = R.id.relvImageVP;
      RelativeLayout relvImageVP = ViewBindings.findChildViewById(rootView, id);
      if (relvImageVP == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.stockLinear;
      LinearLayout stockLinear = ViewBindings.findChildViewById(rootView, id);
      if (stockLinear == null) {
        break missingId;
      }

      id = R.id.tctInStockCount;
      TextView tctInStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tctInStockCount == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarCart;
      ImageView toolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCart == null) {
        break missingId;
      }

      id = R.id.toolbarIvHome;
      ImageView toolbarIvHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvHome == null) {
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

      id = R.id.tvScrollUse;
      TextView tvScrollUse = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollUse == null) {
        break missingId;
      }

      id = R.id.txSecondBuckcteName;
      TextView txSecondBuckcteName = ViewBindings.findChildViewById(rootView, id);
      if (txSecondBuckcteName == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtBuyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtColorOrSizeLabel;
      TextView txtColorOrSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtColorOrSizeLabel == null) {
        break missingId;
      }

      id = R.id.txtDesContent;
      TextView txtDesContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDesContent == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDislaimerContent;
      TextView txtDislaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDislaimerContent == null) {
        break missingId;
      }

      id = R.id.txtJeCareContent;
      TextView txtJeCareContent = ViewBindings.findChildViewById(rootView, id);
      if (txtJeCareContent == null) {
        break missingId;
      }

      id = R.id.txtLoginPrice;
      TextView txtLoginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPrice == null) {
        break missingId;
      }

      id = R.id.txtProductId;
      TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductId == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtReplacementContent;
      TextView txtReplacementContent = ViewBindings.findChildViewById(rootView, id);
      if (txtReplacementContent == null) {
        break missingId;
      }

      id = R.id.txtSeeToPrice;
      TextView txtSeeToPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeToPrice == null) {
        break missingId;
      }

      // Last lookup; once this returns non-null, all fifty-nine views exist and control moves on
      // to the constructor call instead of the exception.
      id = R.id.txtSellingPrice;
      TextView txtSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSellingPrice == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; if rootView is not a RelativeLayout,
      // this throws ClassCastException rather than the missing-view exception. The argument order
      // must match the constructor's parameter list exactly, because mismatched same-typed
      // arguments still compile.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, btnRetry, imageVP,
          ivDesArrow, ivDislaimerArrow, ivDownload, ivHeart, ivInStock, ivJReplacementArrow,
          ivJeCareArrow, ivShare, ivZoom, layoutDots, linDescFooter, linDescriptionHeader,
          linDiscountValue, linDislaimerFooter, linDislaimerHeader, linHeaderContent,
          linJeCareFooter, linJeCarenHeader, linKeyFeature, linLoginPrice, linReplacementFooter,
          linReplacementHeader, linSecondBucket, linSimilarProduct, nestedScroll, recyKeyFeature,
          recyProductColor, recyRestockProduct, recySimilarProduct, relvBuyNow, relvContent,
          relvImageContent, relvImageVP, relvNoInternet, stockLinear, tctInStockCount, toolbarBack,
          toolbarCart, toolbarIvHome, toolbars, tvNoInterner, tvScrollUse, txSecondBuckcteName,
          txtActualPrice, txtBuyNow, txtColor, txtColorOrSizeLabel, txtDesContent, txtDiscount,
          txtDislaimerContent, txtJeCareContent, txtLoginPrice, txtProductId, txtProductName,
          txtReplacementContent, txtSeeToPrice, txtSellingPrice);
    }
    // Turns the numeric id of the first missing view into its resource name, for example
    // "com.talnoto:id/btnRetry", so the message shows which view is absent. Only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return. The exception type is
    // NullPointerException whichever view is missing, so callers can tell failures apart only by
    // the message text, which is the fixed prefix joined by concat to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
