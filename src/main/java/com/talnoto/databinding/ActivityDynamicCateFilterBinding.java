/*
 * Gives typed access to the views of the activity_dynamic_cate_filter layout so callers don't
 * repeat their own id lookups. Calls run from inflate (the one-argument form delegates to the
 * three-argument form) to bind, which finds every required view below the root, then to the
 * private constructor, which stores them in final fields. If any id is absent, bind throws a
 * NullPointerException that names the first one it could not find. The root view must be a
 * RelativeLayout, because bind casts it to that type. Nothing changes after construction, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.talnoto.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class ActivityDynamicCateFilterBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, narrowed to RelativeLayout by the cast there, and
   * returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView SearchClose;

  @NonNull
  public final CheckBox chkOutOfStoK;

  @NonNull
  public final EditText edtMax;

  @NonNull
  public final EditText edtMin;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final NestedScrollView filScroll;

  @NonNull
  public final RelativeLayout linAvailablity;

  @NonNull
  public final LinearLayout linAvailablityContent;

  @NonNull
  public final RelativeLayout linCate;

  @NonNull
  public final LinearLayout linCateContent;

  @NonNull
  public final RelativeLayout linDisFilter;

  @NonNull
  public final LinearLayout linDiscountContent;

  @NonNull
  public final LinearLayout linDiscountValue;

  @NonNull
  public final LinearLayout linDynamicContent;

  @NonNull
  public final LinearLayout linFilters;

  @NonNull
  public final RelativeLayout linPriceRange;

  @NonNull
  public final LinearLayout linPriceRangeContent;

  @NonNull
  public final LinearLayout linQuantityContent;

  @NonNull
  public final LinearLayout linSearchView;

  @NonNull
  public final LinearLayout linVendorContent;

  /**
   * This field is found under the id lin_VendorSearch, which is spelled differently from the field
   * name. Search the layout for that id, not for the field name.
   */
  @NonNull
  public final LinearLayout linVendorSearch;

  @NonNull
  public final LinearLayout linVendorSearchView;

  @NonNull
  public final LinearLayout linearVendorQuantityFilter;

  /**
   * This is the range seek bar class from the crystalrangeseekbar library. If the layout holds a
   * view of another class under mSeekbarPrice, bind throws ClassCastException where it assigns
   * that lookup.
   */
  @NonNull
  public final CrystalRangeSeekbar mSeekbarPrice;

  @NonNull
  public final RecyclerView recyCateContent;

  @NonNull
  public final RecyclerView recyDynamicContent;

  @NonNull
  public final RecyclerView recyHeadings;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relvQuantity;

  @NonNull
  public final RelativeLayout relvVendor;

  @NonNull
  public final RecyclerView rvDiscountFilterContent;

  @NonNull
  public final LinearLayout searchBarLinear;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under this id
   * must be the appcompat class or bind fails on the assignment.
   */
  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtAvailablity;

  @NonNull
  public final TextView txtCate;

  @NonNull
  public final TextView txtCateCount;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtClrAll;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtMaxVal;

  @NonNull
  public final TextView txtMinVal;

  @NonNull
  public final TextView txtPriceRange;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSelectAll;

  @NonNull
  public final TextView txtVendor;

  @NonNull
  public final EditText vendorEdtSearch;

  @NonNull
  public final LinearLayout vendorSearchBarLinear;

  @NonNull
  public final ImageView vendorSearchClose;

  /**
   * Only stores references and does no checks of its own; it relies on bind having rejected any
   * null. Many parameters share a type (there are long runs of LinearLayout and TextView), so if
   * the argument order in bind and this parameter order drift apart, the code still compiles but
   * fields point at the wrong views.
   */
  private ActivityDynamicCateFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView SearchClose, @NonNull CheckBox chkOutOfStoK, @NonNull EditText edtMax,
      @NonNull EditText edtMin, @NonNull EditText edtSearch, @NonNull NestedScrollView filScroll,
      @NonNull RelativeLayout linAvailablity, @NonNull LinearLayout linAvailablityContent,
      @NonNull RelativeLayout linCate, @NonNull LinearLayout linCateContent,
      @NonNull RelativeLayout linDisFilter, @NonNull LinearLayout linDiscountContent,
      @NonNull LinearLayout linDiscountValue, @NonNull LinearLayout linDynamicContent,
      @NonNull LinearLayout linFilters, @NonNull RelativeLayout linPriceRange,
      @NonNull LinearLayout linPriceRangeContent, @NonNull LinearLayout linQuantityContent,
      @NonNull LinearLayout linSearchView, @NonNull LinearLayout linVendorContent,
      @NonNull LinearLayout linVendorSearch, @NonNull LinearLayout linVendorSearchView,
      @NonNull LinearLayout linearVendorQuantityFilter, @NonNull CrystalRangeSeekbar mSeekbarPrice,
      @NonNull RecyclerView recyCateContent, @NonNull RecyclerView recyDynamicContent,
      @NonNull RecyclerView recyHeadings, @NonNull RelativeLayout relativeBack,
      @NonNull RelativeLayout relvQuantity, @NonNull RelativeLayout relvVendor,
      @NonNull RecyclerView rvDiscountFilterContent, @NonNull LinearLayout searchBarLinear,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView toolbartitle,
      @NonNull TextView txtApply, @NonNull TextView txtAvailablity, @NonNull TextView txtCate,
      @NonNull TextView txtCateCount, @NonNull TextView txtClose, @NonNull TextView txtClrAll,
      @NonNull TextView txtDiscount, @NonNull TextView txtMaxVal, @NonNull TextView txtMinVal,
      @NonNull TextView txtPriceRange, @NonNull TextView txtQuantity, @NonNull TextView txtSelectAll,
      @NonNull TextView txtVendor, @NonNull EditText vendorEdtSearch,
      @NonNull LinearLayout vendorSearchBarLinear, @NonNull ImageView vendorSearchClose) {
    this.rootView = rootView;
    this.SearchClose = SearchClose;
    this.chkOutOfStoK = chkOutOfStoK;
    this.edtMax = edtMax;
    this.edtMin = edtMin;
    this.edtSearch = edtSearch;
    this.filScroll = filScroll;
    this.linAvailablity = linAvailablity;
    this.linAvailablityContent = linAvailablityContent;
    this.linCate = linCate;
    this.linCateContent = linCateContent;
    this.linDisFilter = linDisFilter;
    this.linDiscountContent = linDiscountContent;
    this.linDiscountValue = linDiscountValue;
    this.linDynamicContent = linDynamicContent;
    this.linFilters = linFilters;
    this.linPriceRange = linPriceRange;
    this.linPriceRangeContent = linPriceRangeContent;
    this.linQuantityContent = linQuantityContent;
    this.linSearchView = linSearchView;
    this.linVendorContent = linVendorContent;
    this.linVendorSearch = linVendorSearch;
    this.linVendorSearchView = linVendorSearchView;
    this.linearVendorQuantityFilter = linearVendorQuantityFilter;
    this.mSeekbarPrice = mSeekbarPrice;
    this.recyCateContent = recyCateContent;
    this.recyDynamicContent = recyDynamicContent;
    this.recyHeadings = recyHeadings;
    this.relativeBack = relativeBack;
    this.relvQuantity = relvQuantity;
    this.relvVendor = relvVendor;
    this.rvDiscountFilterContent = rvDiscountFilterContent;
    this.searchBarLinear = searchBarLinear;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.toolbartitle = toolbartitle;
    this.txtApply = txtApply;
    this.txtAvailablity = txtAvailablity;
    this.txtCate = txtCate;
    this.txtCateCount = txtCateCount;
    this.txtClose = txtClose;
    this.txtClrAll = txtClrAll;
    this.txtDiscount = txtDiscount;
    this.txtMaxVal = txtMaxVal;
    this.txtMinVal = txtMinVal;
    this.txtPriceRange = txtPriceRange;
    this.txtQuantity = txtQuantity;
    this.txtSelectAll = txtSelectAll;
    this.txtVendor = txtVendor;
    this.vendorEdtSearch = vendorEdtSearch;
    this.vendorSearchBarLinear = vendorSearchBarLinear;
    this.vendorSearchClose = vendorSearchClose;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type. It returns exactly the
   * view given to bind, so callers can get the whole tree back from the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is neither given layout params from a
   * parent nor added to one.
   */
  @NonNull
  public static ActivityDynamicCateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the layout must be measured against a container; pass attachToParent true
   * only with a non-null parent.
   */
  @NonNull
  public static ActivityDynamicCateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout's own root, and bind needs the
    // layout root to cast it and search below it.
    View root = inflater.inflate(R.layout.activity_dynamic_cate_filter, parent, false);
    // Attaching by hand keeps the returned root unchanged. A true flag with a null parent fails
    // here with NullPointerException, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflated paths end in the same bind that outside callers use, so the lookup and failure
    // rules are the same whether the views were inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Can bind any existing view tree built from this layout, for example one that an activity has
   * already inflated. Each lookup searches below rootView rather than across the whole window, so
   * same-numbered ids elsewhere on screen are not picked up.
   */
  @NonNull
  public static ActivityDynamicCateFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // Leaving this labeled block early skips the return, so control can only reach the error code
    // after it through a break.
    missingId: {
      // The fixed order of these lookups decides which id gets reported when several are missing.
      // Only the first one in this sequence is named, so restoring it may expose the next.
      id = R.id.SearchClose;
      ImageView SearchClose = ViewBindings.findChildViewById(rootView, id);
      if (SearchClose == null) {
        break missingId;
      }

      id = R.id.chkOutOfStoK;
      CheckBox chkOutOfStoK = ViewBindings.findChildViewById(rootView, id);
      if (chkOutOfStoK == null) {
        break missingId;
      }

      id = R.id.edtMax;
      EditText edtMax = ViewBindings.findChildViewById(rootView, id);
      if (edtMax == null) {
        break missingId;
      }

      id = R.id.edtMin;
      EditText edtMin = ViewBindings.findChildViewById(rootView, id);
      if (edtMin == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.filScroll;
      NestedScrollView filScroll = ViewBindings.findChildViewById(rootView, id);
      if (filScroll == null) {
        break missingId;
      }

      id = R.id.linAvailablity;
      RelativeLayout linAvailablity = ViewBindings.findChildViewById(rootView, id);
      if (linAvailablity == null) {
        break missingId;
      }

      id = R.id.linAvailablityContent;
      LinearLayout linAvailablityContent = ViewBindings.findChildViewById(rootView, id);
      if (linAvailablityContent == null) {
        break missingId;
      }

      id = R.id.linCate;
      RelativeLayout linCate = ViewBindings.findChildViewById(rootView, id);
      if (linCate == null) {
        break missingId;
      }

      id = R.id.linCateContent;
      LinearLayout linCateContent = ViewBindings.findChildViewById(rootView, id);
      if (linCateContent == null) {
        break missingId;
      }

      id = R.id.linDisFilter;
      RelativeLayout linDisFilter = ViewBindings.findChildViewById(rootView, id);
      if (linDisFilter == null) {
        break missingId;
      }

      id = R.id.linDiscountContent;
      LinearLayout linDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountContent == null) {
        break missingId;
      }

      id = R.id.linDiscountValue;
      LinearLayout linDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountValue == null) {
        break missingId;
      }

      id = R.id.linDynamicContent;
      LinearLayout linDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (linDynamicContent == null) {
        break missingId;
      }

      id = R.id.linFilters;
      LinearLayout linFilters = ViewBindings.findChildViewById(rootView, id);
      if (linFilters == null) {
        break missingId;
      }

      id = R.id.linPriceRange;
      RelativeLayout linPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (linPriceRange == null) {
        break missingId;
      }

      id = R.id.linPriceRangeContent;
      LinearLayout linPriceRangeContent = ViewBindings.findChildViewById(rootView, id);
      if (linPriceRangeContent == null) {
        break missingId;
      }

      id = R.id.linQuantityContent;
      LinearLayout linQuantityContent = ViewBindings.findChildViewById(rootView, id);
      if (linQuantityContent == null) {
        break missingId;
      }

      id = R.id.linSearchView;
      LinearLayout linSearchView = ViewBindings.findChildViewById(rootView, id);
      if (linSearchView == null) {
        break missingId;
      }

      id = R.id.linVendorContent;
      LinearLayout linVendorContent = ViewBindings.findChildViewById(rootView, id);
      if (linVendorContent == null) {
        break missingId;
      }

      // The resource id here has an underscore, unlike the local name and field it fills.
      id = R.id.lin_VendorSearch;
      LinearLayout linVendorSearch = ViewBindings.findChildViewById(rootView, id);
      if (linVendorSearch == null) {
        break missingId;
      }

      id = R.id.linVendorSearchView;
      LinearLayout linVendorSearchView = ViewBindings.findChildViewById(rootView, id);
      if (linVendorSearchView == null) {
        break missingId;
      }

      id = R.id.linearVendorQuantityFilter;
      LinearLayout linearVendorQuantityFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearVendorQuantityFilter == null) {
        break missingId;
      }

      id = R.id.mSeekbarPrice;
      CrystalRangeSeekbar mSeekbarPrice = ViewBindings.findChildViewById(rootView, id);
      if (mSeekbarPrice == null) {
        break missingId;
      }

      id = R.id.recyCateContent;
      RecyclerView recyCateContent = ViewBindings.findChildViewById(rootView, id);
      if (recyCateContent == null) {
        break missingId;
      }

      id = R.id.recyDynamicContent;
      RecyclerView recyDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (recyDynamicContent == null) {
        break missingId;
      }

      id = R.id.recyHeadings;
      RecyclerView recyHeadings = ViewBindings.findChildViewById(rootView, id);
      if (recyHeadings == null) {
        break missingId;
      }

      id = R.id.relativeBack;
      RelativeLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeBack == null) {
        break missingId;
      }

      id = R.id.relvQuantity;
      RelativeLayout relvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (relvQuantity == null) {
        break missingId;
      }

      id = R.id.relvVendor;
      RelativeLayout relvVendor = ViewBindings.findChildViewById(rootView, id);
      if (relvVendor == null) {
        break missingId;
      }

      id = R.id.rvDiscountFilterContent;
      RecyclerView rvDiscountFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountFilterContent == null) {
        break missingId;
      }

      id = R.id.searchBarLinear;
      LinearLayout searchBarLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLinear == null) {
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

      id = R.id.toolbartitle;
      TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitle == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtAvailablity;
      TextView txtAvailablity = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailablity == null) {
        break missingId;
      }

      id = R.id.txtCate;
      TextView txtCate = ViewBindings.findChildViewById(rootView, id);
      if (txtCate == null) {
        break missingId;
      }

      id = R.id.txtCateCount;
      TextView txtCateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCateCount == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtClrAll;
      TextView txtClrAll = ViewBindings.findChildViewById(rootView, id);
      if (txtClrAll == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtMaxVal;
      TextView txtMaxVal = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxVal == null) {
        break missingId;
      }

      id = R.id.txtMinVal;
      TextView txtMinVal = ViewBindings.findChildViewById(rootView, id);
      if (txtMinVal == null) {
        break missingId;
      }

      id = R.id.txtPriceRange;
      TextView txtPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRange == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txtVendor;
      TextView txtVendor = ViewBindings.findChildViewById(rootView, id);
      if (txtVendor == null) {
        break missingId;
      }

      id = R.id.vendorEdtSearch;
      EditText vendorEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (vendorEdtSearch == null) {
        break missingId;
      }

      id = R.id.vendorSearchBarLinear;
      LinearLayout vendorSearchBarLinear = ViewBindings.findChildViewById(rootView, id);
      if (vendorSearchBarLinear == null) {
        break missingId;
      }

      id = R.id.vendorSearchClose;
      ImageView vendorSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (vendorSearchClose == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, but the cast still throws ClassCastException if
      // the passed root is not a RelativeLayout, for example if the layout's top element is
      // changed to another container.
      return new ActivityDynamicCateFilterBinding((RelativeLayout) rootView, SearchClose,
          chkOutOfStoK, edtMax, edtMin, edtSearch, filScroll, linAvailablity, linAvailablityContent,
          linCate, linCateContent, linDisFilter, linDiscountContent, linDiscountValue,
          linDynamicContent, linFilters, linPriceRange, linPriceRangeContent, linQuantityContent,
          linSearchView, linVendorContent, linVendorSearch, linVendorSearchView,
          linearVendorQuantityFilter, mSeekbarPrice, recyCateContent, recyDynamicContent,
          recyHeadings, relativeBack, relvQuantity, relvVendor, rvDiscountFilterContent,
          searchBarLinear, toolbarBack, toolbars, toolbartitle, txtApply, txtAvailablity, txtCate,
          txtCateCount, txtClose, txtClrAll, txtDiscount, txtMaxVal, txtMinVal, txtPriceRange,
          txtQuantity, txtSelectAll, txtVendor, vendorEdtSearch, vendorSearchBarLinear,
          vendorSearchClose);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if edtMax is absent, the SearchClose, chkOutOfStoK and edtMax steps run, the break happens
    // with id equal to R.id.edtMax, and getResourceName yields its full name in package:id/edtMax
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with the readable id, so no half-filled binding with a null field can reach a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
