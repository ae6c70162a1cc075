/*
 * Tests ProductCategoryFragment hosted in HomeActivity against the catalogue Host.server() holds:
 * sub-category and search listings, price sort, wishlist hearts, paging, the DynamicCateFilter
 * round trip, a call-to-action bucket, notify-me and the guest prompts. open puts the fragment
 * into a fresh HomeActivity with the given arguments, and subCategory builds those arguments from
 * a filter id. Filter tests take the intent the fragment starts for a result, start that screen
 * themselves, and hand its result back to HomeActivity with receiveResult so the fragment reloads.
 * tearDown clears all wishlists so hearts set here do not reach other tests.
 */
package com.talnoto.my_cart.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.home.model.response.GetCTASectionItemsRes;
import com.talnoto.my_cart.activity.DynamicCateFilter;
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.signnup_login.activity.WithoutLoginActivity;
import com.talnoto.start.Host;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProductCategoryFragmentTest {
  private ShopServer server;
  /**
   * Used to build intents and to read the string resources that serve as bundle keys.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Set by open; the filter tests read the started-for-result intent from it and send the filter's
   * result back to it.
   */
  private HomeActivity home;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
  }

  @After
  public void tearDown() {
    server.wishlists.clear();
  }

  /**
   * Arguments are set before replaceFragment so the fragment has them when its view is built; the
   * settle lets its first product request finish.
   */
  private ProductCategoryFragment open(Bundle args) throws Exception {
    home = (HomeActivity) Host.start(new Intent(app, HomeActivity.class));
    ProductCategoryFragment fragment = new ProductCategoryFragment();
    fragment.setArguments(args);
    home.replaceFragment(fragment);
    Host.settle(2000);
    return fragment;
  }

  /**
   * Derives the category id by integer division: 11 gives category 1 with filter 11, and 13 gives
   * category 1 with filter 13.
   */
  private Bundle subCategory(int id) {
    GetSubProductCategoryRes.SubProductCategoryDatum sub = new GetSubProductCategoryRes.SubProductCategoryDatum();
    sub.setCategoryID(id / 10);
    sub.setFilterID(id);
    Bundle b = new Bundle();
    // Marking the bundle as coming from a sub-category makes the fragment read the model stored
    // under bundle_sub_category_model.
    b.putString(app.getString(R.string.bundle_comming_from), app.getString(R.string.bundle_subt_category));
    b.putSerializable(app.getString(R.string.bundle_sub_category_model), sub);
    return b;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Measures with AT_MOST 20000 and then lays out at the measured height, so every row with data
   * gets a holder; returns the child with the given id from the row at position.
   */
  private static View row(RecyclerView list, int position, int id) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  /** On the filter screen, drags the low end of the price range up to the top price. */
  private static void dragLowPriceToTop(Activity filter) throws Exception {
    // Sizing the bar to 600 by 80 makes touch coordinates map onto it: x 1 is the left end where
    // the low thumb starts, and x 599 is the right end, the top price.
    CrystalRangeSeekbar bar = filter.findViewById(R.id.mSeekbarPrice);
    bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
    bar.layout(0, 0, 600, 80);
    // All three events share the down time t; the move and the up follow 50 and 100 ms later, each
    // at the vertical centre y 40.
    long t = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 40f, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 599f, 40f, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 599f, 40f, 0));
    Host.settle(500);
  }

  /** A sub-category lists its products and count; price sort reorders; the heart toggles the wishlist. */
  @Test
  public void listSortAndWishlist() throws Exception {
    Host.logIn();
    ProductCategoryFragment f = open(subCategory(11));
    View root = f.categoryBinding.getRoot();
    // Sub-category 11 is titled Chokers and holds two products, with NK1001 first in the default
    // order.
    assertEquals("Chokers", text(root, R.id.tvTitle));
    assertEquals("Explore over 2 products", text(root, R.id.tvSubTitle));
    assertEquals(2, f.productCategoryList.size());
    assertEquals("NK1001", f.productCategoryList.get(0).getSku());

    // Choosing the price sort in the bottom sheet reorders the list so NK1002 comes first, which
    // is why row 0 below is NK1002.
    root.findViewById(R.id.linSortBy).performClick();
    f.bottomsheetSortingBinding.relvPrice.performClick();
    Host.settle(1500);
    assertEquals("NK1002", f.productCategoryList.get(0).getSku());

    RecyclerView list = f.categoryBinding.rvSubCategory;
    // The first heart tap adds NK1002 to user 1's wishlist and sets that item's wishlist id to 1;
    // the second tap removes it.
    row(list, 0, R.id.ivHeart).performClick();
    Host.settle(1000);
    assertTrue(server.wishlists.get("1").contains("NK1002"));
    assertEquals(Integer.valueOf(1), f.productCategoryList.get(0).getWishlistID());
    row(list, 0, R.id.ivHeart).performClick();
    Host.settle(1000);
    assertFalse(server.wishlists.get("1").contains("NK1002"));
  }

  /** A search over more than a page loads 12, then the rest when the list is dragged to its end. */
  @Test
  @Config(qualifiers = "w400dp-h9000dp") // a screen tall enough to show the whole first page
  public void pagingLoadsNextTwelve() throws Exception {
    Host.logIn();
    GetCTASectionItemsRes.CTASectionDatum search = new GetCTASectionItemsRes.CTASectionDatum();
    search.setLinkType("search");
    search.setSearchKeywords("festive");
    Bundle b = new Bundle();
    b.putString(app.getString(R.string.bundle_comming_from), app.getString(R.string.bundle_cta_section));
    b.putSerializable(app.getString(R.string.bundle_sub_cta_section_model), search);
    ProductCategoryFragment f = open(b);
    // The label counts all 13 results, but the first page holds 12; the thirteenth must come from
    // page 2.
    assertEquals("Explore over 13 products", text(f.categoryBinding.getRoot(), R.id.tvSubTitle));
    assertEquals(12, f.productCategoryList.size());

    f.categoryBinding.ivToggleList.performClick(); // the one-per-row list
    Host.settle(300);
    RecyclerView list = f.categoryBinding.rvSubCategory;
    // setScrollState is not public in RecyclerView, so reflection moves the state to DRAGGING and
    // then IDLE; this fires the list's scroll-state listeners without a real drag.
    Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
    state.setAccessible(true);
    Host.serverDown(true); // the first try at page 2 fails; the next scroll asks again
    state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
    state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    Host.settle(1500);
    Host.serverDown(false);
    state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
    state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    Host.settle(1500);
    // 12 + 1 = 13 once the retry after the failed request succeeds.
    assertEquals(13, f.productCategoryList.size());
  }

  /** Filtering by a value (Material: Pearl) narrows the list and the count. */
  @Test
  public void filterNarrowsListAndCount() throws Exception {
    Host.logIn();
    ProductCategoryFragment f = open(subCategory(11));
    f.categoryBinding.linFilterBy.performClick();
    // The filter is started for a result from HomeActivity, so its intent is taken from that
    // activity's shadow and started here by hand.
    Intent filterIntent = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(DynamicCateFilter.class.getName(), filterIntent.getComponent().getClassName());

    // a value: Material > Pearl
    Activity filter = Host.start(filterIntent);
    Host.settle(1500);
    RecyclerView headers = filter.findViewById(R.id.recyHeadings);
    // Header row 0 opens the Material values, with Pearl at position 1; picking it and tapping
    // Apply fills the filter's result intent.
    row(headers, 0, R.id.relvParent).performClick();
    Host.settle(300);
    RecyclerView values = filter.findViewById(R.id.recyDynamicContent);
    assertEquals("Pearl", ((TextView) row(values, 1, R.id.txtCategoryName)).getText().toString());
    row(values, 1, R.id.relativeParent).performClick();
    filter.findViewById(R.id.txtApply).performClick();
    // receiveResult hands the filter's result to HomeActivity with RESULT_OK, as if the filter had
    // finished, and the fragment reloads with only NK1002.
    shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    Host.settle(1500);
    assertEquals("Explore over 1 products", text(f.categoryBinding.getRoot(), R.id.tvSubTitle));
    assertEquals("NK1002", f.productCategoryList.get(0).getSku());
  }

  /** Dragging the low end of the price range up to the top price keeps only the dearest product. */
  @Test
  public void priceRangeNarrowsList() throws Exception {
    Host.logIn();
    ProductCategoryFragment f = open(subCategory(11));
    f.categoryBinding.linFilterBy.performClick();
    Intent filterIntent = shadowOf(home).getNextStartedActivityForResult().intent;
    Activity filter = Host.start(filterIntent);
    Host.settle(1500);
    // Raising the low price to the top leaves only NK1001, the dearer of the two chokers.
    dragLowPriceToTop(filter);
    filter.findViewById(R.id.txtApply).performClick();
    shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    Host.settle(1500);
    assertEquals("Explore over 1 products", text(f.categoryBinding.getRoot(), R.id.tvSubTitle));
    assertEquals("NK1001", f.productCategoryList.get(0).getSku());
  }

  /** A call-to-action bucket whose id has a zero (10) lists that bucket's products under its name. */
  @Test
  public void ctaBucketWithZeroInItsIdListsItsProducts() throws Exception {
    // Adds bucket 10, named Festive Edit and holding NK1001 and ER2005, to the server's buckets;
    // it is removed in finally so other tests see the seeded list.
    JsonObject bucket = new JsonObject();
    bucket.addProperty("bucketID", 10);
    bucket.addProperty("bucketName", "Festive Edit");
    JsonArray skus = new JsonArray();
    skus.add("NK1001");
    skus.add("ER2005");
    bucket.add("skus", skus);
    server.data.getAsJsonArray("buckets").add(bucket);
    try {
      Host.logIn();
      GetCTASectionItemsRes.CTASectionDatum cta = new GetCTASectionItemsRes.CTASectionDatum();
      cta.setLinkType("bucket");
      // Bucket id 10 has a zero digit; the fragment must still load the bucket, title it by name
      // and list its SKUs in the bucket's order.
      cta.setBucketID(10);
      Bundle b = new Bundle();
      b.putString(app.getString(R.string.bundle_comming_from), app.getString(R.string.bundle_cta_section));
      b.putSerializable(app.getString(R.string.bundle_sub_cta_section_model), cta);
      ProductCategoryFragment f = open(b);
      View root = f.categoryBinding.getRoot();
      assertEquals("Festive Edit", text(root, R.id.tvTitle));
      assertEquals("Explore over 2 products", text(root, R.id.tvSubTitle));
      assertEquals("NK1001", f.productCategoryList.get(0).getSku());
      assertEquals("ER2005", f.productCategoryList.get(1).getSku());
    } finally {
      server.data.getAsJsonArray("buckets").remove(bucket);
    }
  }

  /** After moving the price range, Clear All then Apply lists every product again. */
  @Test
  public void clearAllDropsTheChangedPriceRange() throws Exception {
    Host.logIn();
    ProductCategoryFragment f = open(subCategory(11));
    f.categoryBinding.linFilterBy.performClick();
    Intent filterIntent = shadowOf(home).getNextStartedActivityForResult().intent;
    Activity filter = Host.start(filterIntent);
    Host.settle(1500);
    dragLowPriceToTop(filter);
    // Clear All after the drag must reset the price range, so Apply sends no narrowed range and
    // both chokers come back.
    filter.findViewById(R.id.txtClrAll).performClick();
    Host.settle(1500);
    filter.findViewById(R.id.txtApply).performClick();
    shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    Host.settle(1500);
    assertEquals("Explore over 2 products", text(f.categoryBinding.getRoot(), R.id.tvSubTitle));
    assertEquals(2, f.productCategoryList.size());
  }

  /** With out-of-stock products let in by the filter, "notify me" on one asks to be told when it is back. */
  @Test
  public void notifyMeOnOutOfStockProduct() throws Exception {
    Host.logIn();
    // Sub-category 13 shows a single product while out-of-stock items are left out; ticking
    // chkOutOfStoK then lets NK1006 in at position 1.
    ProductCategoryFragment f = open(subCategory(13));
    assertEquals(1, f.productCategoryList.size());
    f.categoryBinding.linFilterBy.performClick();
    Intent filterIntent = shadowOf(home).getNextStartedActivityForResult().intent;
    Activity filter = Host.start(filterIntent);
    Host.settle(1500);
    filter.findViewById(R.id.chkOutOfStoK).performClick();
    filter.findViewById(R.id.txtApply).performClick();
    shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    Host.settle(1500);
    assertEquals("Explore over 2 products", text(f.categoryBinding.getRoot(), R.id.tvSubTitle));
    assertEquals("NK1006", f.productCategoryList.get(1).getSku());
    // The notify-me control on the out-of-stock row sends the request, and the toast names the
    // product in lower case.
    row(f.categoryBinding.rvSubCategory, 1, R.id.linNotify).performClick();
    Host.settle(1000);
    assertEquals("We will tell you when emerald pendant set is back in stock", ShadowToast.getTextOfLatestToast());
  }

  /** A guest's heart opens the guest screen; a guest's long press asks to log in. */
  @Test
  public void guestIsAskedToLogIn() throws Exception {
    // No login here, so the user is a guest: a long press on the card only shows the please-log-in
    // toast, and the heart starts WithoutLoginActivity, whose intent is read from the
    // application's shadow.
    ProductCategoryFragment f = open(subCategory(11));
    RecyclerView list = f.categoryBinding.rvSubCategory;
    row(list, 0, R.id.cardParent).performLongClick();
    assertEquals(app.getString(R.string.please_login_to_add_product_into_my_cart), ShadowToast.getTextOfLatestToast());
    row(list, 0, R.id.ivHeart).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(WithoutLoginActivity.class.getName(), next.getComponent().getClassName());
  }
}
