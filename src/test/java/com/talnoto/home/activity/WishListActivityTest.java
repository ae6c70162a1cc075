/*
 * Exercises WishListActivity for the logged-in user, whose entries sit under key "1" in the
 * wishlist and cart maps of the ShopServer that Host.server() returns. The tests cover removing
 * one item, clearing all, loading pages while scrolling, Buy Now, opening a card and adding a
 * colour to the cart by long press. setUp logs in and empties that wishlist, each test seeds SKUs
 * through open before the screen starts, and tearDown clears wishlist and cart again so no test
 * sees another's data. The public static row and confirm let tests lay out the list and press the
 * delete button of the latest dialog.
 */
package com.talnoto.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.home.model.response.GetCTASectionItemsRes;
import com.talnoto.my_cart.activity.ColorSelectionActivity;
import com.talnoto.my_cart.activity.ProductDetailsActivity;
import com.talnoto.start.Host;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import shopstub.CartApi;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class WishListActivityTest {
  private ShopServer server;

  /**
   * Permissions and login come before any screen starts; removing key "1" means open always begins
   * from an empty wishlist.
   */
  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    server.wishlists.remove("1");
  }

  /**
   * Clears both the wishlist and the cart for key "1", so items added here do not carry into the
   * next test.
   */
  @After
  public void tearDown() {
    server.wishlists.remove("1");
    CartApi.of(server).carts.remove("1");
  }

  /** The user's wishlist holds these SKUs, as hearts tapped in the product list leave it. */
  private WishListActivity open(String... skus) throws Exception {
    // computeIfAbsent creates a LinkedHashSet, which keeps the SKUs in the order passed and drops
    // duplicates; the first test relies on that order for row 0.
    Set<String> list = server.wishlists.computeIfAbsent("1", k -> new LinkedHashSet<>());
    for (String sku : skus) list.add(sku);
    WishListActivity a = (WishListActivity) Host.start(
        new Intent(RuntimeEnvironment.getApplication(), WishListActivity.class));
    Host.settle(1500);
    return a;
  }

  /**
   * The EXACTLY height of 20000 px gives every loaded row a view holder; a row left unlaid would
   * make findViewHolderForAdapterPosition return null and .itemView throw.
   */
  public static View row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 20000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Taps the sheet's delete button. */
  public static void confirm() throws Exception {
    // The latest dialog is the sheet that the delete or Clear All tap just showed; the settle lets
    // the removal reach the server and the list refresh.
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.btnDelete).performClick();
    Host.settle(1500);
  }

  private String count(WishListActivity a) {
    // Reads the count label through the activity's binding, which shows "0 item", "1 item", "2
    // items", so the singular form is used for zero and one.
    return a.wishListBinding.txtItemCount.getText().toString();
  }

  @Test
  public void removingOneLeavesTheOther() throws Exception {
    WishListActivity a = open("NK1001", "ER2005");
    RecyclerView rv = a.wishListBinding.mRecyclerViewWishList;
    assertEquals("2 items", count(a));
    assertEquals("SKU NK1001", ((TextView) row(rv, 0).findViewById(R.id.txtSKU)).getText().toString());
    // After row 0 (NK1001) is deleted and confirmed, ER2005 moves up to row 0 and is the only SKU
    // left in the server's set.
    row(rv, 0).findViewById(R.id.imgDelete).performClick();
    confirm();
    assertEquals("1 item", count(a));
    assertEquals("SKU ER2005", ((TextView) row(rv, 0).findViewById(R.id.txtSKU)).getText().toString());
    assertEquals(Set.of("ER2005"), server.wishlists.get("1"));
  }

  @Test
  public void clearAllShowsTheEmptyView() throws Exception {
    WishListActivity a = open("NK1001", "ER2005");
    // Clear All is confirmed through the same sheet button as a single delete; afterwards the
    // empty view replaces the data layout.
    a.wishListBinding.btnClearAll.performClick();
    confirm();
    assertEquals("0 item", count(a));
    assertEquals(View.VISIBLE, a.wishListBinding.relNoData.getVisibility());
    assertEquals(View.GONE, a.wishListBinding.dataLayout.getVisibility());
    assertTrue(server.wishlists.get("1").isEmpty());
  }

  @Test
  public void scrollingLoadsEveryPage() throws Exception {
    WishListActivity a = open("NK1001", "NK1002", "NK1003", "NK1004", "NK1005", "NK1006",
        "ER2001", "ER2002", "ER2003", "ER2004", "ER2005", "BG3001");
    RecyclerView rv = a.wishListBinding.mRecyclerViewWishList;
    // Twelve SKUs are seeded but only ten rows arrive on the first load, so the list pages by ten
    // and the last two come from page 2.
    assertEquals(10, rv.getAdapter().getItemCount());
    Host.serverDown(true); // the first try at page 2 fails; the next scroll asks again
    rv.scrollToPosition(9);
    row(rv, 9);
    Host.settle(1500);
    Host.serverDown(false);
    // dispatchOnScrolled is not public in RecyclerView, so reflection calls it to fire the scroll
    // listeners again without moving the list; that second pass asks for page 2 now that the
    // server is back.
    java.lang.reflect.Method scrolled =
        RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
    scrolled.setAccessible(true);
    scrolled.invoke(rv, 0, 0);
    Host.settle(1500);
    // 10 + 2 = 12 rows, and the label counts all of them.
    assertEquals(12, rv.getAdapter().getItemCount());
    assertEquals("12 items", count(a));
  }

  @Test
  public void buyNowOpensTheColourChoice() throws Exception {
    WishListActivity a = open("ER2005");
    row(a.wishListBinding.mRecyclerViewWishList, 0).findViewById(R.id.btnBuyNow).performClick();
    Host.settle(700);
    // getNextStartedActivity pops the intent the Buy Now tap started, which must name
    // ColorSelectionActivity and carry "CTASection" as where it came from.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(ColorSelectionActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("CTASection", next.getStringExtra(a.getString(R.string.bundle_comming_from)));
  }

  @Test
  public void tappingACardOpensTheProduct() throws Exception {
    WishListActivity a = open("ER2005");
    row(a.wishListBinding.mRecyclerViewWishList, 0).findViewById(R.id.cardParent).performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
    // The product screen receives the row as a serializable CTASectionDatum, and its SKU must
    // match the tapped row.
    assertEquals("ER2005", ((GetCTASectionItemsRes.CTASectionDatum)
        next.getSerializableExtra(a.getString(R.string.bundle_weddcollection_model))).getSku());
  }

  @Test
  public void longPressAddsAColourToTheCart() throws Exception {
    // The cart is emptied first so that, afterwards, the only entry is the one this test adds.
    CartApi.of(server).carts.remove("1");
    WishListActivity a = open("ER2005");
    row(a.wishListBinding.mRecyclerViewWishList, 0).findViewById(R.id.imgProduct).performLongClick();
    Host.settle(1500);
    assertTrue(a.addQuantityDialog.isShowing());
    assertEquals("Gold", a.txtColorName.getText().toString());
    // Quantity rows count up from 1, so row 2 sets "3" in the quantity field.
    row(a.rvNoOfQuantity, 2).findViewById(R.id.linParent).performClick();
    assertEquals("3", a.etQuntity.getText().toString());
    a.bottomAddToQuantity.performClick();
    Host.settle(1500);
    // Cart entries are keyed as SKU|colour, so three of ER2005 in Gold show up as "ER2005|Gold"
    // with the value 3.
    assertEquals(Integer.valueOf(3), CartApi.of(server).cart("1", "1").get("ER2005|Gold"));
  }

  @Test
  public void previewEntryDoesNotShiftTheColourAddedToCart() throws Exception {
    // Finds ER2005 among the seeded products; if it were absent, product would stay null and the
    // colour edit below would throw.
    JsonObject product = null;
    for (JsonElement e : server.data.getAsJsonArray("products")) {
      if (e.getAsJsonObject().get("sku").getAsString().equals("ER2005")) product = e.getAsJsonObject();
    }
    // Puts a PREVIEW entry with stock 10 ahead of a deep copy of the real colours, so Gold is no
    // longer at index 0; the original array goes back in finally.
    JsonArray saved = product.getAsJsonArray("colors");
    JsonObject preview = new JsonObject();
    preview.addProperty("color", "PREVIEW");
    preview.addProperty("stock", 10);
    JsonArray colours = new JsonArray();
    colours.add(preview);
    colours.addAll(saved.deepCopy());
    product.add("colors", colours);
    try {
      WishListActivity a = open("ER2005");
      row(a.wishListBinding.mRecyclerViewWishList, 0).findViewById(R.id.imgProduct).performLongClick();
      Host.settle(1500);
      row(a.rvNoOfQuantity, 2).findViewById(R.id.linParent).performClick();
      a.bottomAddToQuantity.performClick();
      Host.settle(1500);
      // The cart must hold only Gold, nothing under PREVIEW, and the label must still read Gold,
      // so the leading entry must not change which colour is added.
      assertEquals(Map.of("ER2005|Gold", 3), CartApi.of(server).cart("1", "1"));
      assertEquals("Gold", a.txtColorName.getText().toString());
    } finally {
      product.add("colors", saved);
    }
  }
}
