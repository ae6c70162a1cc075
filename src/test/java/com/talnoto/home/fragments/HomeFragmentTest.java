/*
 * Checks the home page against the ShopServer's seeded catalogue under Robolectric: section lists
 * and headers, the offline panel, navigation from rows, wishlist hearts, the newsletter sheet and
 * the make-to-order notice. Each test opens HomeActivity through home() and settles before
 * reading. Rows are taken by laying a RecyclerView out at phone width, so that view holders exist.
 * tearDown empties the server's wishlists and subscriptions. homeWithoutSectionsStillShows puts
 * back the data it swaps inside a finally block. Only the wishlist test logs in.
 */
package com.talnoto.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.talnoto.R;
import com.talnoto.home.activity.TestimonialActivity;
import com.talnoto.home.model.response.GetCTASectionItemsRes;
import com.talnoto.home.model.response.GetCategoryRes;
import com.talnoto.my_cart.activity.ProductDetailsActivity;
import com.talnoto.my_cart.activity.SubProductCategoryActivity;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.signnup_login.activity.WithoutLoginActivity;
import com.talnoto.start.Host;
import com.talnoto.utility.MyUtils;
import com.talnoto.utility.SessionManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shopstub.ShopServer;

/** The home page, through the stand-in server's seeded catalogue. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
  private ShopServer server;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
  }

  @After
  public void tearDown() {
    server.wishlists.clear();
    server.subscriptions.clear();
  }

  /**
   * Starts HomeActivity and settles for 1500 ms, so the sections are filled before tests count or
   * read rows.
   */
  private HomeActivity home() throws Exception {
    HomeActivity a = (HomeActivity) Host.start(
        new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    Host.settle(1500);
    return a;
  }

  private static RecyclerView list(Activity a, int id) {
    return a.findViewById(id);
  }

  /** The row at pos of a list, laid out as on a phone screen. */
  private static View row(RecyclerView rv, int pos) {
    // Scrolling first brings pos into the laid-out range. The width is exact at 1080 and the
    // height at most 1920, and layout uses the measured height, so the holder for pos exists.
    rv.scrollToPosition(pos);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    return rv.findViewHolderForAdapterPosition(pos).itemView;
  }

  private static int count(Activity a, int id) {
    RecyclerView.Adapter<?> adapter = list(a, id).getAdapter();
    // A list whose adapter was never set counts as 0 rows, as in the offline case.
    return adapter == null ? 0 : adapter.getItemCount();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  @Test
  public void homePageShowsSeededSections() throws Exception {
    HomeActivity a = home();
    assertEquals(3, count(a, R.id.recyViewCategory)); // Low Price and Sales Corner left out
    assertEquals("Necklaces", ((TextView) row(list(a, R.id.recyViewCategory), 0).findViewById(R.id.txtName)).getText().toString());
    assertEquals("Top Chart", text(a, R.id.tvHeaderTopChart));
    assertEquals("Designer Choice", text(a, R.id.tvHeaderDesignerChoice));
    assertEquals("For You", text(a, R.id.tvHeaderTopPickForYousubHeader));
    assertEquals("Wedding Collection", text(a, R.id.tvHeaderWeddingCollections));
    assertEquals(4, count(a, R.id.recyViewTopChart));
    assertEquals(3, count(a, R.id.recyViewDesignerChoice));
    assertEquals(4, count(a, R.id.recyViewTopPickUpForYou));
    assertEquals(4, count(a, R.id.recyViewTrustedBy));
    assertEquals(4, count(a, R.id.recyViewWeddingCollections)); // in stock: the sold-out piece is left out
    assertEquals(4, count(a, R.id.rvSalesCorner));
    assertEquals(View.VISIBLE, a.findViewById(R.id.linearSalesCorner).getVisibility());
    // The first in-stock wedding piece is NK1004, shown with an SKU prefix.
    assertEquals("SKU NK1004", ((TextView) row(list(a, R.id.recyViewWeddingCollections), 0).findViewById(R.id.txtProductId)).getText().toString());
  }

  @Test
  public void noNetworkShowsPanelAndRetryLoads() throws Exception {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The real network info is kept so it can be restored for the retry. With none active, home
    // shows relvNoInternet, hides relvContent and loads no categories.
    android.net.NetworkInfo online = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    HomeActivity a = home();
    assertEquals(View.VISIBLE, a.findViewById(R.id.relvNoInternet).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.relvContent).getVisibility());
    assertEquals(0, count(a, R.id.recyViewCategory));
    shadowOf(cm).setActiveNetworkInfo(online);
    // Retry reloads once the network is back: the panel goes and the three categories appear.
    a.findViewById(R.id.btnRetry).performClick();
    Host.settle(1500);
    assertEquals(View.GONE, a.findViewById(R.id.relvNoInternet).getVisibility());
    assertEquals(3, count(a, R.id.recyViewCategory));
  }

  @Test
  public void categoryOpensSubCategories() throws Exception {
    HomeActivity a = home();
    // Row 1 is Earrings. The started intent carries its category model, and is_restricted is
    // false. The default of true makes a missing extra fail the check.
    row(list(a, R.id.recyViewCategory), 1).findViewById(R.id.relvParent).performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(SubProductCategoryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Earrings", ((GetCategoryRes.Datum)
        next.getSerializableExtra(a.getString(R.string.bundle_category_model))).getCategoryName());
    assertFalse(next.getBooleanExtra(a.getString(R.string.bundle_is_restricted), true));
  }

  @Test
  public void curatedProductAndTestimonialsOpenTheirScreens() throws Exception {
    HomeActivity a = home();
    // The first Designer Choice item opens product details marked as coming from CTASection, with
    // NK1004 as the model.
    row(list(a, R.id.recyViewDesignerChoice), 0).findViewById(R.id.linParent).performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("CTASection", next.getStringExtra(a.getString(R.string.bundle_comming_from)));
    assertEquals("NK1004", ((GetCTASectionItemsRes.CTASectionDatum)
        next.getSerializableExtra(a.getString(R.string.bundle_weddcollection_model))).getSku());
    a.findViewById(R.id.tvTrustedByViewAll).performClick();
    // Trusted By's view-all link starts TestimonialActivity.
    Host.settle(600);
    assertEquals(TestimonialActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void wishlistTogglesForUserAndSendsGuestToLogin() throws Exception {
    // After logIn, the wishlist is keyed by user "1". The first heart tap on NK1004 adds it, and
    // the second tap removes it again.
    Host.logIn();
    HomeActivity a = home();
    row(list(a, R.id.recyViewWeddingCollections), 0).findViewById(R.id.ivHeart).performClick();
    Host.settle(1000);
    // getOrDefault with an empty set keeps the check working when the user has no wishlist entry
    // at all.
    assertTrue(server.wishlists.getOrDefault("1", java.util.Set.of()).contains("NK1004"));
    assertEquals("Added to your wishlist", ShadowToast.getTextOfLatestToast());
    row(list(a, R.id.recyViewWeddingCollections), 0).findViewById(R.id.ivHeart).performClick();
    Host.settle(1000);
    assertFalse(server.wishlists.getOrDefault("1", java.util.Set.of()).contains("NK1004"));

    // After logout the page is opened again as a guest. Hearts in Sales Corner and Wedding
    // Collection must open WithoutLoginActivity with Coming_From Want_To_Add_Wish_List instead of
    // touching the wishlist.
    new SessionManager(a).logoutUser();
    HomeActivity guest = home();
    for (int id : new int[] {R.id.rvSalesCorner, R.id.recyViewWeddingCollections}) {
      row(list(guest, id), 0).findViewById(R.id.ivHeart).performClick();
      Intent next = shadowOf(guest).getNextStartedActivity();
      assertNotNull("no login prompt from the heart in " + guest.getResources().getResourceEntryName(id), next);
      assertEquals(WithoutLoginActivity.class.getName(), next.getComponent().getClassName());
      assertEquals("Want_To_Add_Wish_List", next.getStringExtra("Coming_From"));
    }
  }

  /** A header reply with no sections leaves the curated rows empty, and the rest of the page loads. */
  @Test
  public void homeWithoutSectionsStillShows() throws Exception {
    JsonArray sections = server.data.getAsJsonArray("ctaSections");
    JsonArray buckets = server.data.getAsJsonArray("buckets");
    // onHome is removed from a copy of each bucket, so no bucket is placed on the home page. The
    // originals stay in local variables and go back in finally even when an assertion fails.
    JsonArray offHome = buckets.deepCopy();
    offHome.forEach(b -> b.getAsJsonObject().remove("onHome"));
    server.data.add("ctaSections", new JsonArray());
    server.data.add("buckets", offHome);
    try {
      HomeActivity a = home();
      assertEquals(0, count(a, R.id.recyViewTopChart));
      assertEquals(0, count(a, R.id.recyViewWeddingCollections));
      // Categories still load, three as on the full page.
      assertEquals(3, count(a, R.id.recyViewCategory));
    } finally {
      server.data.add("ctaSections", sections);
      server.data.add("buckets", buckets);
    }
  }

  @Test
  public void newsletterStoresGoodAddressAndRefusesBadOne() throws Exception {
    HomeActivity a = home();
    a.findViewById(R.id.tvSubscribeNow).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    EditText email = sheet.findViewById(R.id.etBTKUTDEmail);
    // An empty address is refused with empty_email, and an address with no domain suffix with
    // invalid_email. Neither reaches subscriptions.
    sheet.findViewById(R.id.btnBTSubscribe).performClick();
    assertEquals(a.getString(R.string.empty_email), ShadowToast.getTextOfLatestToast());
    email.setText("someone@nowhere");
    sheet.findViewById(R.id.btnBTSubscribe).performClick();
    assertEquals(a.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
    assertTrue(server.subscriptions.isEmpty());
    email.setText("new.buyer@shop.example");
    sheet.findViewById(R.id.btnBTSubscribe).performClick();
    Host.settle(1000);
    assertTrue(server.subscriptions.containsKey("new.buyer@shop.example"));
    // A valid address is stored and the sheet closes.
    assertFalse(sheet.isShowing());
  }

  @Test
  public void makeToOrderNoticeAtMostEveryTwoDays() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The in-stock preference is set to "2" and the last-opened time three days back, 3 × 24 × 60
    // × 60 × 1000 = 259,200,000 ms ago. That gap exceeds two days, so the notice shows.
    MyUtils.Companion.savePref(app, app.getString(R.string.shp_is_in_stock), "2");
    MyUtils.Companion.saveLongPref(app, app.getString(R.string.shp_last_opened),
        System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000);
    home();
    Dialog notice = notice();
    assertNotNull(notice);
    notice.findViewById(R.id.btnOk).performClick();
    assertFalse(notice.isShowing());
    // ShadowDialog.reset clears the list of shown dialogs. The home page opened right after OK
    // must show no notice, because two days have not passed since it was last shown.
    ShadowDialog.reset();
    home();
    assertNull(notice());
  }

  /** The make-to-order notice among the dialogs shown (the loader is one too). */
  private static Dialog notice() {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.findViewById(R.id.btnOk) != null) return d;
    }
    return null;
  }
}
