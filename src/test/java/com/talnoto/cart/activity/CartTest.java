/*
 * Drives the cart flow end to end under Robolectric against the stub shop server. It covers
 * choosing colours and quantities, the cart screen's totals, edits and deletes, the checkout
 * checks, placing an order and the guest view. Each test logs in through Host, starts a screen and
 * taps views found by id. It then compares what the screen shows with the cart or orders the stub
 * holds, read through CartApi. The stub's carts and address books are cleared before every test,
 * and a test that changes the server's seeded JSON data puts it back itself.
 */
package com.talnoto.cart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.cart.fragment.CartWithoutLoginFragment;
import com.talnoto.home.model.response.GetCTASectionItemsRes;
import com.talnoto.my_cart.activity.ColorSelectionActivity;
import com.talnoto.my_orders.activity.MyOrdersActivity;
import com.talnoto.my_orders.model.GetMyOrdersResponse;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity;
import com.talnoto.start.Host;
import com.talnoto.utility.MyUtils;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shopstub.CartApi;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
  /**
   * Stub server from Host; the screens show its JSON data, and tests that change that data restore
   * it.
   */
  private ShopServer server;
  /**
   * CartApi view of the same server, giving direct access to the carts, address books and orders
   * that the app's calls change.
   */
  private CartApi api;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    api = CartApi.of(server);
    // Carts and address books are emptied each time so no test sees items or addresses another
    // test left behind.
    api.carts.clear();
    api.addressBook.clear();
    android.content.Context app = RuntimeEnvironment.getApplication();
    // Both preferences are written before any screen starts, so each screen reads them when it is
    // created; the stock mode "1" stored here is the one whose cart cart() reads.
    MyUtils.Companion.saveBooleanPref(app, app.getString(R.string.shp_isshow_case_shown), true);
    MyUtils.Companion.savePref(app, app.getString(R.string.shp_is_in_stock), "1");
  }

  /**
   * Cart of the in-stock mode, a map from "SKU|colour" to quantity under the same "1" key used for
   * orders and the address book; the make-to-order tests read api.cart("1", "2") instead, matching
   * the "2" they store as the stock mode.
   */
  private Map<String, Integer> cart() {
    return api.cart("1", "1");
  }

  /**
   * Returns the item view at an adapter position. The list is measured unconstrained and laid out
   * to 1080 by 4000 pixels first, because findViewHolderForAdapterPosition only finds holders that
   * are laid out; a position that is not laid out gives null, and so a NullPointerException here.
   */
  private static View row(Activity a, int listId, int pos) throws Exception {
    RecyclerView rv = a.findViewById(listId);
    rv.measure(0, 0);
    rv.layout(0, 0, 1080, 4000);
    Host.settle(100);
    return rv.findViewHolderForAdapterPosition(pos).itemView;
  }

  /**
   * Text of a TextView looked up from the activity's decor view; the cast fails if the id names
   * another kind of view.
   */
  private static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Latest dialog Robolectric has recorded; tests call it right after the tap that opens a sheet,
   * so it is that sheet.
   */
  private static Dialog dialog() {
    return ShadowDialog.getLatestDialog();
  }

  /**
   * Opens the cart screen fresh, so it loads whatever the test has just put into the stub cart.
   */
  private static Activity cartScreen() throws Exception {
    Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
    Host.settle(1500);
    return a;
  }

  /** Chooses the first payment mode in the payment sheet, as a buyer does. */
  private static void choosePayment(Activity a) throws Exception {
    a.findViewById(R.id.tv_select_payment_mode).performClick();
    dialog().findViewById(R.id.linear_bank).performClick();
    Host.settle(200);
  }

  @Test
  public void coloursAndQuantitiesGoToTheCart() throws Exception {
    Host.logIn();
    // Only the SKU is set on the model; the name check below expects the screen to fill in the
    // rest for that SKU.
    GetCTASectionItemsRes.CTASectionDatum product = new GetCTASectionItemsRes.CTASectionDatum();
    product.setSku("NK1001");
    Intent i = new Intent(RuntimeEnvironment.getApplication(), ColorSelectionActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_weddcollection_model), product);
    Activity a = Host.start(i);
    Host.settle(1500);
    assertEquals("Kundan Choker", text(a, R.id.txtProductName));
    // Position 0 is Gold and position 1 is Green, as the cart keys asserted below show; each pass
    // opens that colour's quantity sheet, enters 2 and then 1, adds, and dismisses the sheet
    // before the next colour.
    for (int pos = 0; pos < 2; pos++) {
      row(a, R.id.rvColors, pos).findViewById(R.id.ivPhoto).performClick();
      Host.settle(200);
      ((EditText) dialog().findViewById(R.id.etQuntity)).setText(pos == 0 ? "2" : "1");
      dialog().findViewById(R.id.bottomAddToQuantity).performClick();
      Host.settle(800);
      dialog().dismiss();
      Host.settle(800);
    }
    // Cart keys join the SKU and the colour with a bar.
    assertEquals(Integer.valueOf(2), cart().get("NK1001|Gold"));
    assertEquals(Integer.valueOf(1), cart().get("NK1001|Green"));

    a.findViewById(R.id.txt_go_to_cart).performClick();
    Activity c = Host.follow(a, 2000);
    assertEquals(CartActivity.class, c.getClass());
    Host.settle(1500);
    // The totals asserted in changeAndDeleteUpdateTheTotals put both colours at 2450 a piece, so 2
    // × 2450 + 1 × 2450 = 7350. The text is passed as the failure message, and the leading space
    // in the suffix stops a value such as 17350 from passing.
    assertTrue(text(c, R.id.tv_grand_total), text(c, R.id.tv_grand_total).endsWith(" 7350"));
    assertEquals("3", text(c, R.id.tv_total_ordered_quantity));
  }

  /** A PREVIEW picture listed before the colours shifts neither the sheet's colour nor the one added. */
  @Test
  public void previewEntryDoesNotShiftTheSheetsColour() throws Exception {
    Host.logIn();
    JsonObject product = null;
    // Finds the NK1001 entry in the stub's product list; product stays null, and the next line
    // throws, if the seed lacks it.
    for (JsonElement e : server.data.getAsJsonArray("products")) {
      if (e.getAsJsonObject().get("sku").getAsString().equals("NK1001")) product = e.getAsJsonObject();
    }
    // The original array is left untouched and the new list is built from a deep copy, so the
    // finally block can put the seeded colours back exactly.
    JsonArray saved = product.getAsJsonArray("colors");
    JsonObject preview = new JsonObject();
    preview.addProperty("color", "PREVIEW");
    preview.addProperty("stock", 10);
    JsonArray colours = new JsonArray();
    colours.add(preview);
    colours.addAll(saved.deepCopy());
    product.add("colors", colours);
    try {
      GetCTASectionItemsRes.CTASectionDatum item = new GetCTASectionItemsRes.CTASectionDatum();
      item.setSku("NK1001");
      Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), ColorSelectionActivity.class)
          .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_comming_from), "CTASection")
          .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_weddcollection_model), item));
      Host.settle(1500);
      // With PREVIEW prepended, Green is third in the server's array; the sheet must still name
      // Green, and the cart must hold Green alone, with no PREVIEW or shifted colour key.
      row(a, R.id.rvColors, 2).findViewById(R.id.ivPhoto).performClick(); // Green
      Host.settle(200);
      assertEquals("Green", text(dialog().getWindow().getDecorView(), R.id.txtColorName));
      ((EditText) dialog().findViewById(R.id.etQuntity)).setText("1");
      dialog().findViewById(R.id.bottomAddToQuantity).performClick();
      Host.settle(800);
      assertEquals(Map.of("NK1001|Green", 1), cart());
    } finally {
      // Restores the seeded colours even when an assertion fails, because the server data outlives
      // this test.
      product.add("colors", saved);
    }
  }

  @Test
  public void colourLimits() throws Exception {
    Host.logIn();
    GetCTASectionItemsRes.CTASectionDatum product = new GetCTASectionItemsRes.CTASectionDatum();
    product.setSku("NK1001");
    android.content.Context app = RuntimeEnvironment.getApplication();
    Intent i = new Intent(app, ColorSelectionActivity.class)
        .putExtra(app.getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(app.getString(R.string.bundle_weddcollection_model), product);
    // In stock: Green has 3, so the fourth cell is refused.
    Activity a = Host.start(i);
    Host.settle(1500);
    // Row 1 is Green; its sheet offers one quantity cell per piece in stock.
    row(a, R.id.rvColors, 1).findViewById(R.id.ivPhoto).performClick();
    Host.settle(200);
    RecyclerView cells = dialog().findViewById(R.id.rvNoOfQuantity);
    cells.measure(0, 0);
    cells.layout(0, 0, 1080, 600);
    assertEquals(3, cells.getAdapter().getItemCount());
    // Make to order: more than 1000 is refused before any call.
    MyUtils.Companion.savePref(app, app.getString(R.string.shp_is_in_stock), "2");
    // The same intent starts the screen again, now under the make-to-order mode stored just above.
    a = Host.start(i);
    Host.settle(1500);
    row(a, R.id.rvColors, 0).findViewById(R.id.ivPhoto).performClick();
    Host.settle(200);
    ((EditText) dialog().findViewById(R.id.etQuntity)).setText("1001");
    dialog().findViewById(R.id.bottomAddToQuantity).performClick();
    Host.settle(300);
    assertEquals(app.getString(R.string.val_maximum_qty_should_be_1000).toLowerCase(),
        ShadowToast.getTextOfLatestToast().toLowerCase());
    // The make-to-order cart stays empty, so the quantity was refused on the device.
    assertTrue(api.cart("1", "2").isEmpty());
  }

  @Test
  public void hugeMakeToOrderQuantityIsRefused() throws Exception {
    Host.logIn();
    GetCTASectionItemsRes.CTASectionDatum product = new GetCTASectionItemsRes.CTASectionDatum();
    product.setSku("NK1001");
    android.content.Context app = RuntimeEnvironment.getApplication();
    MyUtils.Companion.savePref(app, app.getString(R.string.shp_is_in_stock), "2");
    Activity a = Host.start(new Intent(app, ColorSelectionActivity.class)
        .putExtra(app.getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(app.getString(R.string.bundle_weddcollection_model), product));
    Host.settle(1500);
    row(a, R.id.rvColors, 0).findViewById(R.id.ivPhoto).performClick();
    Host.settle(200);
    // Beyond Int range: still the maximum-quantity message, not a crash.
    ((EditText) dialog().findViewById(R.id.etQuntity)).setText("99999999999");
    dialog().findViewById(R.id.bottomAddToQuantity).performClick();
    Host.settle(300);
    assertEquals(app.getString(R.string.val_maximum_qty_should_be_1000).toLowerCase(),
        ShadowToast.getTextOfLatestToast().toLowerCase());
    // Nothing reached the make-to-order cart.
    assertTrue(api.cart("1", "2").isEmpty());
  }

  @Test
  public void changeAndDeleteUpdateTheTotals() throws Exception {
    Host.logIn();
    // The cart is seeded in the stub directly, before the screen loads it.
    cart().put("NK1001|Gold", 2);
    cart().put("NK1001|Green", 1);
    Activity c = cartScreen();
    assertTrue(text(c, R.id.tv_grand_total).endsWith(" 7350"));
    // Tapping the group row's colour area opens the list of that product's colours inside the row.
    View group = row(c, R.id.rv_card_items, 0);
    group.findViewById(R.id.relvColorView).performClick();
    Host.settle(300);
    // Change Gold to 3 through the edit sheet.
    View gold = row((Activity) c, R.id.rv_card_items, 0);
    // The inner colour list is laid out by hand as well; its position 0 is Gold and position 1 is
    // Green.
    RecyclerView inner = gold.findViewById(R.id.rv);
    inner.measure(0, 0);
    inner.layout(0, 0, 1080, 2000);
    inner.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
    Host.settle(300);
    ((EditText) dialog().findViewById(R.id.et_quantity)).setText("3");
    dialog().findViewById(R.id.layout_addcart).performClick();
    Host.settle(1500);
    assertEquals(Integer.valueOf(3), cart().get("NK1001|Gold"));
    // 3 × 2450 + 1 × 2450 = 9800.
    assertTrue(text(c, R.id.tv_grand_total), text(c, R.id.tv_grand_total).endsWith(" 9800"));
    // Delete Green.
    inner = row(c, R.id.rv_card_items, 0).findViewById(R.id.rv);
    inner.measure(0, 0);
    inner.layout(0, 0, 1080, 2000);
    inner.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
    Host.settle(200);
    // Delete asks for confirmation first; only btnDelete removes the line.
    dialog().findViewById(R.id.btnDelete).performClick();
    Host.settle(1500);
    assertFalse(cart().containsKey("NK1001|Green"));
    // Back to 3 × 2450 = 7350 with Gold alone.
    assertTrue(text(c, R.id.tv_grand_total), text(c, R.id.tv_grand_total).endsWith(" 7350"));
  }

  @Test
  public void editSheetPagedToAnotherColourUpdatesThatColour() throws Exception {
    Host.logIn();
    cart().put("NK1001|Gold", 2);
    cart().put("NK1001|Green", 1);
    Activity c = cartScreen();
    row(c, R.id.rv_card_items, 0).findViewById(R.id.relvColorView).performClick();
    Host.settle(300);
    RecyclerView inner = row(c, R.id.rv_card_items, 0).findViewById(R.id.rv);
    inner.measure(0, 0);
    inner.layout(0, 0, 1080, 2000);
    inner.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
    Host.settle(300);
    // iv_right pages the edit sheet from Gold, the colour it opened on, to Green, so the quantity
    // entered next belongs to Green.
    dialog().findViewById(R.id.iv_right).performClick();
    Host.settle(300);
    ((EditText) dialog().findViewById(R.id.et_quantity)).setText("2");
    dialog().findViewById(R.id.layout_addcart).performClick();
    Host.settle(1500);
    // Green takes the new 2 and Gold keeps its own 2, so the sheet wrote to the colour it showed
    // and not the one it opened with.
    assertEquals(Integer.valueOf(2), cart().get("NK1001|Green"));
    assertEquals(Integer.valueOf(2), cart().get("NK1001|Gold"));
  }

  @Test
  public void deletedRowLeavesTheOtherItsOwnQuantity() throws Exception {
    Host.logIn();
    cart().put("NK1001|Gold", 2);
    cart().put("NK1002|White", 1);
    Activity c = cartScreen();
    // The rows come as NK1001 first, then NK1002.
    assertEquals("SKU NK1001", text(row(c, R.id.rv_card_items, 0), R.id.tv_sku));
    // li_delete removes the whole product row once confirmed.
    row(c, R.id.rv_card_items, 0).findViewById(R.id.li_delete).performClick();
    Host.settle(200);
    dialog().findViewById(R.id.btnDelete).performClick();
    Host.settle(1500);
    assertFalse(cart().containsKey("NK1001|Gold"));
    // The row now at position 0 is bound from NK1002's data; it must show that item's quantity of
    // 1 and not the 2 of the deleted row.
    View left = row(c, R.id.rv_card_items, 0);
    assertEquals("SKU NK1002", text(left, R.id.tv_sku));
    assertEquals("1", text(left, R.id.item_quantity));
  }

  @Test
  public void orderUnderTheMinimumIsStopped() throws Exception {
    Host.logIn();
    // One Gold piece, 2450 at the unit price worked out above, falls under the minimum order
    // value, so checkout stops with a message dialog.
    cart().put("NK1001|Gold", 1);
    Activity c = cartScreen();
    choosePayment(c);
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(1000);
    assertTrue(dialog().isShowing());
    assertTrue(text(dialog().getWindow().getDecorView(), R.id.tv_messae).startsWith("OOPS! The minimum order value is"));
    // The refused checkout leaves the cart as it was.
    assertEquals(Integer.valueOf(1), cart().get("NK1001|Gold"));
  }

  @Test
  public void placeOrderShowsItsNumberAndEmptiesTheCart() throws Exception {
    Host.logIn();
    // One default address is stored for the user, so the address step has exactly one address to
    // show.
    JsonObject address = new JsonObject();
    address.addProperty("userAddressBookID", 1);
    address.addProperty("name", "Asha Buyer");
    address.addProperty("mobileNo", "91-9800000001");
    address.addProperty("alternateContactNo", "91-9800000002");
    address.addProperty("landmark", "Near the clock tower");
    address.addProperty("addressCategory", "Shop");
    address.addProperty("isDefault", true);
    address.addProperty("address", "12 Johari Bazar");
    address.addProperty("city", "Jaipur");
    address.addProperty("country", "India");
    address.addProperty("pincode", "302003");
    address.addProperty("addressCategoryID", 3);
    api.addressBook.put("1", new java.util.ArrayList<>(List.of(address)));
    JsonObject user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
    // A discount of 10 on the first seeded user, set back to 0 after the order checks.
    user.addProperty("discount", 10);
    cart().put("NK1001|Gold", 2);
    cart().put("NK1001|Green", 1);
    Activity c = cartScreen();
    choosePayment(c);
    // The checkout button steps through stages. The first tap leaves it reading select address,
    // the second opens the address dialog, whose confirm turns it into place order, and the third
    // opens the confirmation, whose btnPlacedOrder sends the order.
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(1500);
    assertEquals(c.getString(R.string.select_address), text(c, R.id.txt_checkout));
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(200);
    assertEquals("12 Johari Bazar", text(dialog().getWindow().getDecorView(), R.id.delivery_address_tv));
    dialog().findViewById(R.id.btnConfirm).performClick();
    assertEquals(c.getString(R.string.place_order), text(c, R.id.txt_checkout));
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(200);
    dialog().findViewById(R.id.btnPlacedOrder).performClick();
    // Sending the order moves the app to the order summary.
    Activity summary = Host.follow(c, 2000);
    assertEquals(OrderSummaryActivity.class, summary.getClass());
    // The newest order of user "1" is the last entry the stub holds.
    JsonObject order = api.orders("1").get(api.orders("1").size() - 1);
    assertTrue(text(summary, R.id.order_id).contains(order.get("orderID").getAsString()));
    assertEquals("12 Johari Bazar", order.getAsJsonObject("shipping").get("address").getAsString());
    assertTrue(cart().isEmpty());
    user.addProperty("discount", 0);

    // My orders shows the total paid at checkout, the buyer's discount taken off.
    MyOrdersActivity orders = (MyOrdersActivity) Host.start(new Intent(c, MyOrdersActivity.class));
    Host.settle(3000);
    // The first entry of the in-stock orders list is expected to be the order just placed.
    GetMyOrdersResponse.Data listed = orders.getInStockOrderFragment().getMyOrdersList().get(0);
    assertEquals(order.get("orderNo").getAsString(), listed.getOrderNo());
    assertEquals(order.get("grandTotal").getAsDouble(), listed.getPayableAmount(), 0.01);
  }

  @Test
  public void checkoutChecksPaymentModeAndComment() throws Exception {
    Host.logIn();
    cart().put("NK1001|Gold", 3);
    Activity c = cartScreen();
    // The first tap comes before any payment mode is chosen.
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(200);
    assertEquals(c.getString(R.string.valid_select_payment_mode).toLowerCase(),
        ShadowToast.getTextOfLatestToast().toLowerCase());
    choosePayment(c);
    ((EditText) c.findViewById(R.id.text_description)).setText("Deliver <fast>");
    // The comment text holds angle brackets; the order is refused with the invalid request message
    // and the button keeps its checkout label, so no later stage is reached.
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(200);
    assertEquals(c.getString(R.string.invalid_request).toLowerCase(),
        ShadowToast.getTextOfLatestToast().toLowerCase());
    assertEquals(c.getString(R.string.checkout), text(c, R.id.txt_checkout));
  }

  @Test
  public void stockShortfallIsReviewedAndAdjusted() throws Exception {
    Host.logIn();
    // Green's 4 is more than the 3 in stock seen in colourLimits, so checkout offers a review
    // instead of going on.
    cart().put("NK1001|Gold", 5);
    cart().put("NK1001|Green", 4);
    Activity c = cartScreen();
    choosePayment(c);
    c.findViewById(R.id.txt_checkout).performClick();
    Host.settle(1000);
    dialog().findViewById(R.id.btnReview).performClick();
    Activity edit = Host.follow(c, 2000);
    assertEquals(EditQuantityActivity.class, edit.getClass());
    Host.settle(1500);
    // layout_adjust cuts Green from 4 to its stock of 3 and closes the screen, while Gold stays at
    // 5.
    edit.findViewById(R.id.layout_adjust).performClick();
    Host.settle(1000);
    assertTrue(edit.isFinishing());
    assertEquals(Integer.valueOf(3), cart().get("NK1001|Green"));
    assertEquals(Integer.valueOf(5), cart().get("NK1001|Gold"));
  }

  @Test
  public void guestCartAsksToLogIn() throws Exception {
    // There is no logIn here, so the cart fragment shown is the guest one.
    HomeActivity home = (HomeActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    Host.settle(500);
    home.replaceFragment(new CartWithoutLoginFragment());
    Host.settle(500);
    View login = home.findViewById(R.id.tvLogin);
    assertNotNull(login);
    assertTrue(login.isShown());
    login.performClick();
    // getNextStartedActivity removes each intent it returns, so the loop drains started activities
    // until it reaches the login screen's intent; next ends up null if that screen was never
    // started.
    Intent next = shadowOf(home).getNextStartedActivity();
    while (next != null && !LoginWithPasswordActivity.class.getName().equals(next.getComponent().getClassName())) {
      next = shadowOf(home).getNextStartedActivity();
    }
    assertNotNull(next);
  }
}
