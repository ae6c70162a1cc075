/*
 * Exercises HomeActivity, the hub, through Robolectric against the stub ShopServer. Screens open
 * either directly through home(), which starts the activity and settles, or through launch(),
 * which follows the launcher chain until no new screen starts. Interactions are clicks on real
 * views. Child screens such as sub-categories and search are followed with Host.follow, their
 * results fed back by handBack, and listed then reads the product names held by the
 * ProductCategoryFragment in the container. tearDown sets isBulkOrderEnabled back to false after
 * every test, undoing the test that turns it on.
 */
package com.talnoto.signnup_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.Application;
import com.talnoto.R;
import com.talnoto.cart.fragment.CartWithoutLoginFragment;
import com.talnoto.home.activity.BlogListActivity;
import com.talnoto.home.adapter.MenusModel;
import com.talnoto.home.fragments.HomeFragment;
import com.talnoto.my_cart.activity.SubProductCategoryActivity;
import com.talnoto.my_cart.fragment.ProductCategoryFragment;
import com.talnoto.my_cart.model.responce.GetProductCategoryRes;
import com.talnoto.start.Host;
import com.talnoto.utility.MyUtils;
import com.talnoto.utility.SessionManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shopstub.ShopServer;

/** The hub: home page at start, drawer, order-type switch, extras and log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  private ShopServer server;
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
  }

  @After
  public void tearDown() {
    // Runs after every test, so the bulk-order flag is false again even when a test never touched
    // it.
    user().addProperty("isBulkOrderEnabled", false);
  }

  /**
   * The first entry of the server's users array, whose name and email the logged-in drawer shows.
   */
  private JsonObject user() {
    return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
  }

  /**
   * Waits 1500 ms after the start so the hub's server calls have filled its lists before the test
   * reads them.
   */
  private HomeActivity home(Intent intent) throws Exception {
    HomeActivity a = (HomeActivity) Host.start(intent);
    Host.settle(1500);
    return a;
  }

  private HomeActivity home() throws Exception {
    return home(new Intent(app, HomeActivity.class));
  }

  /** The launcher, followed as the system would until the app stops on its hub. */
  private HomeActivity launch() throws Exception {
    Activity screen = Host.start(Host.launcherIntent());
    for (Activity next = Host.follow(screen, 5000); next != null; next = Host.follow(next, 5000)) {
      screen = next;
    }
    Host.settle(1500);
    return (HomeActivity) screen;
  }

  /** The started screen finishes: its result goes back to the hub as the system would hand it. */
  private static void handBack(HomeActivity a, Activity started) {
    // receiveResult matches the started intent to the hub's pending request, so the hub's
    // onActivityResult gets the child's result code and data, just as it would when the child
    // returns.
    shadowOf(a).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
        shadowOf(started).getResultIntent());
    // Finishing the child afterwards mirrors the system closing it once its result is handed back.
    started.finish();
  }

  private static List<String> listed(HomeActivity a) throws Exception {
    // Settling first lets the fragment swap and product fetch, started by a click or handed-back
    // result, finish before the list is read.
    Host.settle(1500);
    // The cast throws ClassCastException if the container holds any fragment other than
    // ProductCategoryFragment, so a wrong destination fails here.
    Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
    List<String> names = new ArrayList<>();
    for (GetProductCategoryRes.CategoryDatum d : ((ProductCategoryFragment) f).productCategoryList) {
      names.add(d.getItemName());
    }
    return names;
  }

  private static View row(RecyclerView rv, int pos) {
    rv.measure(0, 0);
    // A 20000-pixel height lays out rows far down the list too, so holders exist for every
    // position the tests ask for, not just the first screenful.
    rv.layout(0, 0, 1080, 20000);
    return rv.findViewHolderForAdapterPosition(pos).itemView;
  }

  private static int count(HomeActivity a, int id) {
    return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
  }

  /**
   * Number of pieces in the home page's wedding collection, which shrinks when the order type
   * leaves out sold-out pieces.
   */
  private static int wedding(HomeActivity a) {
    return count(a, R.id.recyViewWeddingCollections);
  }

  @Test
  public void guestDrawerOpensWithMenusAndLogInSignUp() throws Exception {
    HomeActivity a = home();
    assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    a.findViewById(R.id.ivHome).performClick();
    // Forty rounds of 20 ms with computeScroll each time give the slide-in about 800 ms to finish
    // before the open state is checked.
    for (int i = 0; i < 40; i++) { // the drawer slides in as the screen is drawn
      Host.settle(20);
      a.homeBinding.drawerLayout.computeScroll();
    }
    assertTrue(a.homeBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
    assertEquals(View.VISIBLE, a.findViewById(R.id.linSignupOrLogin).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.linUserInfo).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.linLogout).getVisibility());
    // A guest sees 11 app menu rows and 5 category rows.
    assertEquals(11, count(a, R.id.recyclerViewAppMenu));
    assertEquals(5, count(a, R.id.recyclerViewMenu)); // the sales corner has items: its row stays
  }

  @Test
  public void switchChangesTheOrderTypeLaterCallsSend() throws Exception {
    HomeActivity a = home();
    assertEquals(4, wedding(a)); // in stock: the sold-out piece is left out
    // Switching to make-to-order stores "2" under shp_is_in_stock, checks the switch and reloads
    // the home page; the fifth, sold-out piece then appears.
    a.findViewById(R.id.linearMakeToOrderToggle).performClick();
    Host.settle(1500);
    // Reading with default "1" means an unset preference counts as in-stock.
    assertEquals("2", MyUtils.Companion.getPref(app, app.getString(R.string.shp_is_in_stock), "1"));
    assertTrue(((android.widget.CompoundButton) a.findViewById(R.id.switchStock)).isChecked());
    assertEquals(5, wedding(a));
    // Switching back to in-stock drops the sold-out piece again, from 5 to 4.
    a.findViewById(R.id.linearInStockToggle).performClick();
    Host.settle(1500);
    assertEquals(4, wedding(a));
  }

  @Test
  public void userDrawerShowsNameAndLogOutEndsSession() throws Exception {
    Host.logIn();
    // Turning on bulk orders for the logged-in user makes the drawer show the linStocks row.
    user().addProperty("isBulkOrderEnabled", true);
    HomeActivity a = home();
    assertEquals("Asha Buyer", ((TextView) a.findViewById(R.id.tvDrawerUserName)).getText().toString());
    assertEquals("buyer@shop.example", ((TextView) a.findViewById(R.id.tvEmail)).getText().toString());
    assertEquals(View.GONE, a.findViewById(R.id.linSignupOrLogin).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.linStocks).getVisibility());
    // Logging out clears the session flag, finishes this hub and starts a fresh one, which follow
    // picks up within 500 ms and which shows the guest rows.
    a.findViewById(R.id.linLogout).performClick();
    assertFalse(new SessionManager(app).getBooleanValue("IsLoggedIn"));
    assertTrue(a.isFinishing());
    HomeActivity guest = (HomeActivity) Host.follow(a, 500);
    Host.settle(1000);
    assertEquals(View.VISIBLE, guest.findViewById(R.id.linSignupOrLogin).getVisibility());
  }

  @Test
  public void userWithoutBulkCartKeepsInStockOrders() throws Exception {
    // The make-to-order value "2" is stored before the hub opens; a user without bulk orders gets
    // linStocks hidden and the value reset to "1".
    MyUtils.Companion.savePref(app, app.getString(R.string.shp_is_in_stock), "2");
    Host.logIn();
    HomeActivity a = home();
    assertEquals(View.GONE, a.findViewById(R.id.linStocks).getVisibility());
    assertEquals("1", MyUtils.Companion.getPref(app, app.getString(R.string.shp_is_in_stock), "1"));
  }

  @Test
  public void takesNotificationAndLinkExtrasAndEmptySalesCornerLeavesDrawer() throws Exception {
    // An SKU extra plus notification-style extras, such as a push tap would carry; the hub keeps
    // the SKU itself and copies click_action, udf1 and udf7 into the Application companion.
    Intent intent = new Intent(app, HomeActivity.class)
        .putExtra(app.getString(R.string.bundle_sku), "NK1001")
        .putExtra("click_action", "TicketDetailsActivity").putExtra("udf1", "7").putExtra("udf7", "x");
    HomeActivity a = home(intent);
    assertEquals("NK1001", a.getSku());
    assertEquals("TicketDetailsActivity", Application.Companion.getClick_action());
    assertEquals("7", Application.Companion.getUdf1());
    assertEquals("x", Application.Companion.getUdf7());
    // Removing the Sales Corner row takes the category menu from 5 rows to 4.
    a.removeSalesCornerIfPresent();
    assertEquals(4, count(a, R.id.recyclerViewMenu));
    assertEquals("Sales Corner", a.createModelForSalesRedirection().getLinkType());
  }

  @Test
  public void drawerCategoryRowOpensItsSubCategoriesThenTheListing() throws Exception {
    HomeActivity a = launch();
    RecyclerView menu = a.findViewById(R.id.recyclerViewMenu);
    // Position 2 of the category menu is Bangles; position 4 is Sales Corner.
    assertEquals("Bangles", ((TextView) row(menu, 2).findViewById(R.id.txtCategoryName)).getText().toString());
    row(menu, 2).findViewById(R.id.relvParent).performClick();
    Activity subs = Host.follow(a, 1000);
    assertEquals(SubProductCategoryActivity.class, subs.getClass());
    Host.settle(1500);
    row(subs.findViewById(R.id.rvSubCategory), 0).findViewById(R.id.cardParent).performClick(); // Kadas
    // The chosen sub-category's result goes back to the hub, which then lists that sub-category's
    // products in its container.
    handBack(a, subs);
    List<String> kadas = listed(a);
    // The list's text is the failure message, so a failing run shows what was listed instead.
    assertTrue(kadas.toString(), kadas.contains("Carved Kada"));
    // Tapping the home icon opens the drawer again before its Sales Corner row is used.
    a.findViewById(R.id.ivHome).performClick();
    row(menu, 4).findViewById(R.id.relvParent).performClick(); // Sales Corner
    assertFalse(listed(a).isEmpty());
  }

  @Test
  public void toolbarSearchListsTheMatchingProducts() throws Exception {
    HomeActivity a = launch();
    // The toolbar search opens a separate screen; its typed query comes back to the hub through
    // handBack.
    a.findViewById(R.id.toolBarSearch).performClick();
    Activity search = Host.follow(a, 1000);
    Host.settle(1000);
    ((EditText) search.findViewById(R.id.autoCompleteTextView)).setText("jhumka");
    search.findViewById(R.id.imgSearch).performClick();
    handBack(a, search);
    // The query "jhumka" matches exactly these two products, in this order.
    assertEquals("[Gold Jhumkas, Meenakari Jhumkas]", listed(a).toString());
  }

  @Test
  public void drawerBottomBarAndMenuLeadToTheirScreens() throws Exception {
    HomeActivity a = home();
    // A guest's log in row starts the password login screen, which the shadow records as the next
    // started activity.
    a.findViewById(R.id.linLogIn).performClick();
    assertEquals(LoginWithPasswordActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    a.findViewById(R.id.linNavCart).performClick();
    Host.settle(300);
    assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container)
        instanceof CartWithoutLoginFragment);
    // The app menu's click callback is invoked directly with a Blog entry, bypassing the rows, to
    // check where that menu item leads.
    a.drawerCategoryAppMenuAdapter.getOnItemClick().invoke(
        new MenusModel(0, a.getString(R.string.blog)));
    assertEquals(BlogListActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }
}
