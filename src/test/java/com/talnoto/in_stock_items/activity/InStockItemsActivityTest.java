/*
 * Robolectric tests of the stock-alert screen, and of the screens where user 1 asks to be told
 * when a sold-out colour returns, against the stub shop server. Server state is set either by
 * direct API calls through call() or by editing the server's JSON, mainly the Green colour's stock
 * that greenStock() finds. setUp and tearDown both clear alert records of types 1 and 2. tearDown
 * also puts Green's stock back to 0 and drops user 1's wish list, so each test starts from the
 * seeded sold-out state with no alerts. Tabs are checked by their labels, whose count suffix shows
 * how many rows each holds.
 */
package com.talnoto.in_stock_items.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.cart.activity.CartActivity;
import com.talnoto.home.activity.WishListActivity;
import com.talnoto.home.activity.WishListActivityTest;
import com.talnoto.home.model.response.GetCTASectionItemsRes;
import com.talnoto.my_cart.activity.ColorSelectionActivity;
import com.talnoto.retrofit.ApiService;
import com.talnoto.signnup_login.model.request.RegisterUserReq;
import com.talnoto.start.Host;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shopstub.CartApi;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class InStockItemsActivityTest {
  private ShopServer server;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    clearRequests();
  }

  @After
  public void tearDown() throws Exception {
    greenStock().addProperty("stock", 0);
    server.wishlists.remove("1");
    clearRequests();
  }

  private static void clearRequests() throws Exception {
    // One delete per record type, each with RemoveAll 1 and StockNotificationID 0, so no alert of
    // either type survives from an earlier test.
    for (String recordType : new String[] {"1", "2"}) {
      call("DeleteStockNotificationItems", "UserID", "1", "StockNotificationID", "0", "RemoveAll", "1",
          "RecordType", recordType);
    }
  }

  /** The stock of NK1006's only colour (Green), sold out in the seed. */
  private JsonObject greenStock() {
    for (com.google.gson.JsonElement e : server.data.getAsJsonArray("products")) {
      if (e.getAsJsonObject().get("sku").getAsString().equals("NK1006")) {
        // Returns the live colour object, so setting its stock changes what the server serves on
        // the next request.
        return e.getAsJsonObject().getAsJsonArray("colors").get(0).getAsJsonObject();
      }
    }
    // Fails at once if the seed lacks the product, instead of returning null to callers that set
    // properties on the result.
    throw new IllegalStateException("NK1006 is not seeded");
  }

  /** Sends one call as the app does, outside any screen (to set up the server's state). */
  private static void call(String apiname, String... keyValues) throws Exception {
    RegisterUserReq req = new RegisterUserReq();
    req.setApiname(apiname);
    // Arguments are read in pairs. For example, {"UserID","1","SKU","NK1006"} gives two params,
    // (UserID,1) and (SKU,NK1006). The integer division drops an odd trailing key.
    RegisterUserReq.Paramlist[] params = new RegisterUserReq.Paramlist[keyValues.length / 2];
    for (int i = 0; i < params.length; i++) {
      params[i] = new RegisterUserReq.Paramlist(keyValues[2 * i], keyValues[2 * i + 1]);
    }
    req.setParamlist(Arrays.asList(params));
    // Every call here goes to the same deleteWishList endpoint, and the apiname in the body names
    // the action, which is how inserts are sent too. execute() runs synchronously, so the server
    // state is set before the caller goes on.
    ApiService.buildService(RuntimeEnvironment.getApplication()).deleteWishList(req).execute();
  }

  private static InStockItemsActivity openAlerts() throws Exception {
    InStockItemsActivity a = (InStockItemsActivity) Host.start(
        new Intent(RuntimeEnvironment.getApplication(), InStockItemsActivity.class));
    Host.settle(2000);
    return a;
  }

  private static String tab(InStockItemsActivity a, int i) {
    // The label carries the row count, for example "Back in stock (1)". The dismiss test shows the
    // count dropped once the tab is empty.
    return a.bindingInStockItems.tabs.getTabAt(i).getText().toString();
  }

  @Test
  public void notifyMeOnSoldOutColourShowsUnderRequested() throws Exception {
    // Creates user 1's wish list set if it is absent, so the wish list screen has exactly one row,
    // NK1006, to act on.
    server.wishlists.computeIfAbsent("1", k -> new LinkedHashSet<>()).add("NK1006");
    WishListActivity wish = (WishListActivity) Host.start(
        new Intent(RuntimeEnvironment.getApplication(), WishListActivity.class));
    Host.settle(1500);
    View row = WishListActivityTest.row(wish.wishListBinding.mRecyclerViewWishList, 0);
    row.findViewById(R.id.linNotify).performClick();
    Host.settle(1500);
    // The label turning to NOTIFIED shows the app received the server's reply to the notify
    // request.
    assertEquals("NOTIFIED", ((TextView) row.findViewById(R.id.tvNotify)).getText().toString());

    InStockItemsActivity a = openAlerts();
    // Green still has 0 stock, so only the requested tab exists and it holds the new alert.
    assertEquals(1, a.bindingInStockItems.tabs.getTabCount());
    assertEquals("Stock notification requested (1)", tab(a, 0));
    RecyclerView rv = a.getRequestedStockFragment().bindingRequestedStockBinding.mRecyclerViewMakeToOrders;
    assertEquals("NK1006", a.getRequestedStockFragment().getRequestedStockList().get(0).getSku());
    assertEquals(1, rv.getAdapter().getItemCount());
  }

  /** A colour the user asked to be told about shows as notified on the colour screen and in the cart. */
  @Test
  public void requestedColourShowsNotifiedOnColourScreenAndInCart() throws Exception {
    call("InsertStockNotificationLead", "UserID", "1", "SKU", "NK1006", "Color", "Green", "Source", "APP-Android");
    // The cart entry is keyed "sku|colour", here "NK1006|Green" with value 1, so the cart screen
    // has a line that matches the alert.
    CartApi.of(server).cart("1", "1").put("NK1006|Green", 1);
    // The colour screen gets only a SKU wrapped in a CTA section item, plus the "CTASection"
    // source tag.
    GetCTASectionItemsRes.CTASectionDatum product = new GetCTASectionItemsRes.CTASectionDatum();
    product.setSku("NK1006");
    Activity colours = Host.start(new Intent(RuntimeEnvironment.getApplication(), ColorSelectionActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_weddcollection_model), product));
    Host.settle(1500);
    View colour = WishListActivityTest.row(colours.findViewById(R.id.rvColors), 0);
    assertEquals("Notified", ((TextView) colour.findViewById(R.id.tvNotify)).getText().toString());

    Activity cart = Host.start(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
    Host.settle(1500);
    View line = WishListActivityTest.row(cart.findViewById(R.id.rv_card_items), 0);
    assertEquals(cart.getString(R.string.notified), ((TextView) line.findViewById(R.id.tvNotify)).getText().toString());
    // Empties every cart the stub holds, so this line does not appear in other tests.
    CartApi.of(server).carts.clear();
  }

  @Test
  public void backInStockShowsThereAndDismissingItEmptiesTheTabs() throws Exception {
    call("InsertStockNotificationLead", "UserID", "1", "SKU", "NK1006", "Color", "Green", "Source", "APP-Android");
    // With 4 units of Green on the server, the same alert now lists as back in stock instead of
    // requested.
    greenStock().addProperty("stock", 4);
    InStockItemsActivity a = openAlerts();
    assertEquals(1, a.bindingInStockItems.tabs.getTabCount());
    assertEquals("Back in stock (1)", tab(a, 0));
    RecyclerView rv = a.getBackInStockFragment().fragmentInStockOrderBinding.mRecyclerViewInStockOrders;
    WishListActivityTest.row(rv, 0).findViewById(R.id.linDismiss).performClick();
    Host.settle(700);
    // The dismiss needs a confirmation. The settle lets the dialog appear, and
    // WishListActivityTest.confirm() answers it.
    WishListActivityTest.confirm();

    // follow picks up the screen started after the dismiss. With no alerts left, it keeps a single
    // back-in-stock tab without a count and shows its no-data view.
    Activity again = Host.follow(a, 1000);
    Host.settle(2000);
    InStockItemsActivity b = (InStockItemsActivity) again;
    assertEquals(1, b.bindingInStockItems.tabs.getTabCount());
    assertEquals("Back in stock", tab(b, 0));
    assertEquals(View.VISIBLE, b.getBackInStockFragment().fragmentInStockOrderBinding.relNoData.getVisibility());
  }

  @Test
  public void bothTabsShowTheirCountsAndARowTakesHeartAndBuyNow() throws Exception {
    // Starts from an empty wish list, so the later Set.of check proves the heart added NK1006 and
    // nothing else.
    server.wishlists.remove("1");
    call("InsertStockNotificationLead", "UserID", "1", "SKU", "NK1006", "Color", "Green", "Source", "APP-Android");
    call("InsertStockNotificationLead", "UserID", "1", "SKU", "NK1002", "Color", "Pink", "Source", "APP-Android");
    // Only Green gets stock, so NK1006 is back in stock while NK1002 Pink stays requested: two
    // tabs with one row each.
    greenStock().addProperty("stock", 4);
    InStockItemsActivity a = openAlerts();
    assertEquals(2, a.bindingInStockItems.tabs.getTabCount());
    assertEquals("Back in stock (1)", tab(a, 0));
    assertEquals("Stock notification requested (1)", tab(a, 1));

    View row = WishListActivityTest.row(
        a.getBackInStockFragment().fragmentInStockOrderBinding.mRecyclerViewInStockOrders, 0);
    row.findViewById(R.id.ivHeart).performClick();
    Host.settle(1500);
    assertEquals(java.util.Set.of("NK1006"), server.wishlists.get("1"));
    row.findViewById(R.id.linBuyNow).performClick();
    Host.settle(700);
    // Buy now opens the colour screen tagged as coming from "ProductCategoryFragment".
    Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(ColorSelectionActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("ProductCategoryFragment", next.getStringExtra(a.getString(R.string.bundle_comming_from)));
  }

  @Test
  public void clearAllOnReselectedBackInStockTabKeepsTheRequested() throws Exception {
    call("InsertStockNotificationLead", "UserID", "1", "SKU", "NK1006", "Color", "Green", "Source", "APP-Android");
    call("InsertStockNotificationLead", "UserID", "1", "SKU", "NK1002", "Color", "Pink", "Source", "APP-Android");
    greenStock().addProperty("stock", 4);
    InStockItemsActivity a = openAlerts();
    // Selecting tab 1 and then tab 0 makes back in stock the current tab through a real selection
    // change, so clear all acts on that tab.
    a.bindingInStockItems.tabs.getTabAt(1).select();
    a.bindingInStockItems.tabs.getTabAt(0).select();
    a.bindingInStockItems.ivClearAll.performClick();
    Host.settle(700);
    WishListActivityTest.confirm();

    // After the clear, the screen started next keeps only the requested tab, and its one row is
    // NK1002.
    InStockItemsActivity b = (InStockItemsActivity) Host.follow(a, 1000);
    Host.settle(2000);
    assertEquals(1, b.bindingInStockItems.tabs.getTabCount());
    assertEquals("Stock notification requested (1)", tab(b, 0));
    assertEquals("NK1002", b.getRequestedStockFragment().getRequestedStockList().get(0).getSku());
  }
}
