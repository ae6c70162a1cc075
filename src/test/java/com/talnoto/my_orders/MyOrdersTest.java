/*
 * Robolectric tests of the orders area against the stub shop server, each run logged in and after
 * the account fragment has been shown once in the home activity. Screens are driven by clicks. The
 * screen opened next is picked up with Host.follow, or the result intent is read from the shadow.
 * List contents are read through the fragments' getters, and what a row shows is read through
 * texts(), which gathers the visible text of a laid-out row. Expected values come from the seed
 * (order numbers, SKUs, counts) or are rebuilt in the test from the unfiltered list, as the filter
 * test does for its date range and status.
 */
package com.talnoto.my_orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.talnoto.R;
import com.talnoto.filter_orders.activity.FilterOrdersActivity;
import com.talnoto.home.fragments.MyAccountFragment;
import com.talnoto.my_orders.activity.ItemCheckListActivity;
import com.talnoto.my_orders.activity.MyOrdersActivity;
import com.talnoto.my_orders.activity.OrderDetailsAvtivity;
import com.talnoto.my_orders.activity.PaymentActivity;
import com.talnoto.my_orders.model.GetMyOrdersResponse;
import com.talnoto.search.activity.SearchActivity;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.start.Host;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My orders: the two tabs, the filter, order search, details, check list, CSV export and links. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
  private Context app;

  @Before
  public void setUp() throws Exception {
    Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    app = RuntimeEnvironment.getApplication();
    // My account stores the buyer's make-to-order count, which shows the second tab.
    HomeActivity home = (HomeActivity) Host.start(new Intent(app, HomeActivity.class));
    home.replaceFragment(new MyAccountFragment());
    Host.settle(1500);
  }

  private MyOrdersActivity myOrders() throws Exception {
    Activity a = Host.start(new Intent(app, MyOrdersActivity.class));
    Host.settle(3000);
    return (MyOrdersActivity) a;
  }

  private static List<String> orderNos(List<GetMyOrdersResponse.Data> list) {
    List<String> out = new ArrayList<>();
    for (GetMyOrdersResponse.Data d : list) out.add(d.getOrderNo());
    return out;
  }

  /** Every visible text under the view. */
  private static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    // A hidden view drops its whole subtree, so text inside a GONE or INVISIBLE parent is never
    // listed. Texts come depth first, parent before children.
    if (v.getVisibility() != View.VISIBLE) return out;
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }

  private static View row(RecyclerView rv, int position) {
    // Width is exactly 1080 and height at most 4000, then layout in that box gives the visible
    // rows their holders. A position that does not fit has no holder, and reading itemView then
    // throws.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, 4000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void ordersShowInTwoTabsByTypeWithTotals() throws Exception {
    MyOrdersActivity a = myOrders();
    TabLayout tabs = a.findViewById(R.id.tabs);
    List<String> inStock = orderNos(a.getInStockOrderFragment().getMyOrdersList());
    List<String> made = orderNos(a.getMakeToOrderFragment().getMyOrdersList());
    // Orders are split by type: ORD1001 appears only under in stock, and ORD1003 only under make
    // to order.
    assertTrue(inStock.contains("ORD1001") && !inStock.contains("ORD1003"));
    assertTrue(made.contains("ORD1003") && !made.contains("ORD1001"));
    // Tab labels carry the list sizes. For example, 4 in-stock orders would read "In Stock Orders
    // (4)".
    assertEquals("In Stock Orders (" + inStock.size() + ")", tabs.getTabAt(0).getText().toString());
    assertEquals("Make to Order (" + made.size() + ")", tabs.getTabAt(1).getText().toString());
    View first = row(a.getInStockOrderFragment().getFragmentInStockOrderBinding().mRecyclerViewInStockOrders, 0);
    Integer newest = a.getInStockOrderFragment().getMyOrdersList().get(0).getOrderID();
    // The first row must show the first list item's id after "Order ID: #". On failure, the
    // message prints all of the row's texts.
    assertTrue(texts(first).toString(), texts(first).contains("Order ID: #" + newest));
  }

  @Test
  public void dateRangeAndStatusNarrowTheList() throws Exception {
    MyOrdersActivity a = myOrders();
    List<GetMyOrdersResponse.Data> all = new ArrayList<>(a.getInStockOrderFragment().getMyOrdersList());
    a.findViewById(R.id.ivToolFilter).performClick();
    Activity f = Host.follow(a, 1000);
    assertEquals(FilterOrdersActivity.class, f.getClass());
    Host.settle(2000);
    f.findViewById(R.id.rb_year).performClick();
    RecyclerView statuses = f.findViewById(R.id.mRecyclerviewFilters);
    View cancelled = null;
    // Keeps the radio button of the status row whose texts include "Cancelled". If no row matches,
    // it stays null and the click below throws.
    for (int i = 0; i < statuses.getAdapter().getItemCount(); i++) {
      View r = row(statuses, i);
      if (texts(r).contains("Cancelled")) cancelled = r.findViewById(R.id.mRadioButton);
    }
    cancelled.performClick();
    f.findViewById(R.id.btnApply).performClick();
    assertTrue(f.isFinishing());
    Intent result = shadowOf(f).getResultIntent();
    // The filter's result is handed to the orders screen by hand, with the same intent, code and
    // data, because Robolectric does not deliver it on its own.
    shadowOf(a).receiveResult(f.getIntent(), shadowOf(f).getResultCode(), result);
    Host.settle(3000);

    // The dates come back as yyyy/MM/dd, and order dates begin with yyyy-MM-dd. Swapping / for -
    // lets the first 10 characters compare as strings, which sort in date order.
    String from = result.getStringExtra("startdate").replace('/', '-');
    String to = result.getStringExtra("lastDate").replace('/', '-');
    List<String> expected = new ArrayList<>();
    for (GetMyOrdersResponse.Data d : all) {
      String day = d.getOrderDate().substring(0, 10);
      // Expected keeps, in list order, each unfiltered order with status id 9 whose day lies in
      // the inclusive range. 9 is the value the result carries for the Cancelled pick.
      if (d.getOrderStatusID() == 9 && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) expected.add(d.getOrderNo());
    }
    assertEquals("9", result.getStringExtra("orderTypeRBSelected"));
    assertEquals(from + ".." + to, expected, orderNos(a.getInStockOrderFragment().getMyOrdersList()));
    // At least one order must fall outside the filter, or the comparison above would prove
    // nothing.
    assertTrue(all.size() > expected.size());
  }

  @Test
  public void searchingAnOrderNumberFindsAndOpensIt() throws Exception {
    Activity s = Host.start(new Intent(app, SearchActivity.class).putExtra("fromHome", false));
    ((EditText) s.findViewById(R.id.edtSearch)).setText("1003");
    Host.settle(2000);
    View hit = row(s.findViewById(R.id.mRecyclerviewRecentSearch), 0);
    assertEquals("ORD1003", ((TextView) hit.findViewById(R.id.txtSearch)).getText().toString());
    hit.findViewById(R.id.ll_item).performClick();
    Activity d = Host.follow(s, 1000);
    assertEquals(OrderDetailsAvtivity.class, d.getClass());
    Host.settle(2000);
    assertEquals("Order No: #ORD1003", ((TextView) d.findViewById(R.id.orderNotx)).getText().toString());
    assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_card_items)).getAdapter().getItemCount());
  }

  @Test
  public void orderDetailsShowItsLines() throws Exception {
    Activity d = Host.start(new Intent(app, OrderDetailsAvtivity.class).putExtra("OrderNo", "ORD1001")
        .putExtra("OrderID", 1001).putExtra("FilterFlag", ""));
    Host.settle(2000);
    RecyclerView cards = d.findViewById(R.id.rv_card_items);
    // ORD1001 has three lines in the seed, and the second shows SKU NK1002.
    assertEquals(3, cards.getAdapter().getItemCount());
    assertTrue(texts(row(cards, 1)).contains("SKU NK1002"));
    d.findViewById(R.id.item_checklist_relative).performClick();
    Activity c = Host.follow(d, 1000);
    assertEquals(ItemCheckListActivity.class, c.getClass());
    // The check list opens for the same order number the details screen showed.
    assertEquals("ORD1001", ((ItemCheckListActivity) c).getStrOrderNo());
  }

  private ItemCheckListActivity checkList(String orderNo) throws Exception {
    Activity c = Host.start(new Intent(app, ItemCheckListActivity.class).putExtra("OrderNo", orderNo)
        .putExtra("OrderID", "0").putExtra("FilterFlag", ""));
    Host.settle(2000);
    return (ItemCheckListActivity) c;
  }

  private static String tab(ItemCheckListActivity c, int i) {
    return ((TabLayout) c.findViewById(R.id.tabs)).getTabAt(i).getText().toString();
  }

  @Test
  public void checkListMovesItemsBetweenTheLists() throws Exception {
    ItemCheckListActivity c = checkList("ORD1001");
    // ORD1001 starts with all 4 items pending and none checked.
    assertEquals("Pending List (4)", tab(c, 0));
    assertEquals("Checked List (0)", tab(c, 1));
    RecyclerView pending = c.getPendingListFragment().getPendingListFragmentBinding().rvChecklistItems;
    // Rows 0 and 2 are selected, and confirm moves them. The screen comes back as a new activity,
    // so counts are read from c2: 2 and 2.
    row(pending, 0).findViewById(R.id.main_card).performClick();
    row(pending, 2).findViewById(R.id.main_card).performClick();
    c.getPendingListFragment().getPendingListFragmentBinding().confirmBtn.performClick();
    ItemCheckListActivity c2 = (ItemCheckListActivity) Host.follow(c, 2000);
    Host.settle(2000);
    assertEquals("Pending List (2)", tab(c2, 0));
    assertEquals("Checked List (2)", tab(c2, 1));

    RecyclerView checked = c2.getCheckListFragment().getCheckListFragmentBinding().rvChecklistItems;
    // Moving one item back from the checked list gives 3 pending and 1 checked, showing that items
    // move both ways.
    row(checked, 0).findViewById(R.id.main_card).performClick();
    c2.getCheckListFragment().getCheckListFragmentBinding().confirmBtn.performClick();
    ItemCheckListActivity c3 = (ItemCheckListActivity) Host.follow(c2, 2000);
    Host.settle(2000);
    assertEquals("Pending List (3)", tab(c3, 0));
    assertEquals("Checked List (1)", tab(c3, 1));
  }

  @Test
  public void exportWritesTheLinesToCsv() throws Exception {
    ItemCheckListActivity c = checkList("ORD1002");
    c.getPendingListFragment().getPendingListFragmentBinding().exportToExcel.performClick();
    Host.settle(2000);
    // The export file path comes from the fragment and must sit in the public Downloads folder.
    File csv = new File(c.getPendingListFragment().getAbsoluteExcelFilePath());
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), csv.getParentFile());
    List<String> lines = Files.readAllLines(csv.toPath());
    // ORD1002 gives a header naming columns such as sku and approvedQuantity, then one line per
    // item: 3 lines for 2 items.
    assertEquals(3, lines.size());
    assertTrue(lines.get(0), lines.get(0).contains("sku") && lines.get(0).contains("approvedQuantity"));
    assertTrue(lines.toString(), lines.get(1).contains("NK1004") && lines.get(1).contains("Gold"));
    assertTrue(lines.get(2).contains("NK1002") && lines.get(2).contains("Pink"));
    // The toast shows the path in lower case, so the check lowers the file path before matching.
    assertTrue(ShadowToast.getTextOfLatestToast().contains(csv.getAbsolutePath().toLowerCase()));
  }

  @Test
  public void invoiceOpensTheInvoiceLink() throws Exception {
    MyOrdersActivity a = myOrders();
    RecyclerView rv = a.getInStockOrderFragment().getFragmentInStockOrderBinding().mRecyclerViewInStockOrders;
    // The row is found at ORD1001's index in the loaded list, because the list order decides row
    // positions.
    int pos = orderNos(a.getInStockOrderFragment().getMyOrdersList()).indexOf("ORD1001");
    row(rv, pos).findViewById(R.id.txtInvoice).performClick();
    Activity p = Host.follow(a, 1000);
    assertEquals(PaymentActivity.class, p.getClass());
    String url = shadowOf((WebView) p.findViewById(R.id.webview)).getLastLoadedUrl();
    assertTrue(url, url.endsWith("/orders/invoice/ORD1001"));
    // The test fetches the URL the web view loaded and checks that the page names the order and
    // one of its lines.
    try (InputStream in = new URL(url).openStream()) {
      String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(page, page.contains("Invoice ORD1001") && page.contains("NK1002 White x 3"));
    }
  }

  @Test
  public void homeSearchKeepsRecentAndReturnsTheKeyword() throws Exception {
    Activity s = Host.start(new Intent(app, SearchActivity.class).putExtra("fromHome", true));
    Host.settle(2000);
    View most = row(s.findViewById(R.id.mRecyclerviewMostSearch), 0);
    // The most-searched list starts with "choker".
    assertEquals("choker", ((TextView) most.findViewById(R.id.txtSearch)).getText().toString());
    ((TextView) s.findViewById(R.id.autoCompleteTextView)).setText("pearl");
    Host.settle(1000);
    // Tapping the search icon ends the screen with RESULT_OK and returns the typed keyword as the
    // result extra.
    s.findViewById(R.id.imgSearch).performClick();
    assertTrue(s.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
    assertEquals("pearl", shadowOf(s).getResultIntent().getStringExtra(app.getString(R.string.bundle_search_keywords)));

    Activity again = Host.start(new Intent(app, SearchActivity.class).putExtra("fromHome", true));
    Host.settle(1000);
    // A fresh search screen lists "pearl" first among recent searches. Deleting it through the
    // sheet's button leaves none, so the recent section is GONE.
    View recent = row(again.findViewById(R.id.mRecyclerviewRecentSearch), 0);
    assertEquals("pearl", ((TextView) recent.findViewById(R.id.txtSearch)).getText().toString());
    recent.findViewById(R.id.imgDelete).performClick();
    android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.btnDelete).performClick();
    assertEquals(View.GONE, again.findViewById(R.id.layoutRecentSearch).getVisibility());
  }

  @Test
  public void filterDateChecksAndClearAll() throws Exception {
    Activity f = Host.start(new Intent(app, FilterOrdersActivity.class).putExtra("rbSelect", "2")
        .putExtra("orderTypeRBSelected", "8"));
    Host.settle(1000);
    // rbSelect "2" starts the screen with the half-year preset checked.
    assertTrue(((android.widget.RadioButton) f.findViewById(R.id.rb_half_year)).isChecked());
    f.findViewById(R.id.txtClrAll).performClick();
    assertFalse(((android.widget.RadioButton) f.findViewById(R.id.rb_half_year)).isChecked());
    f.findViewById(R.id.txt_enddate).performClick();
    // After clear all, there is no start date, so tapping the end date shows the "Please select
    // Start Date" toast.
    assertTrue(ShadowToast.getTextOfLatestToast().equalsIgnoreCase("Please select Start Date"));
    f.findViewById(R.id.btnApply).performClick();
    Intent result = shadowOf(f).getResultIntent();
    assertNotNull(result);
    // Applying after clear all still returns a result, with an empty start date and status "0".
    assertEquals("", result.getStringExtra("startdate"));
    assertEquals("0", result.getStringExtra("orderTypeRBSelected"));
  }

  @Test
  public void lastThirtyDaysPresetSendsTheRange() throws Exception {
    Activity f = Host.start(new Intent(app, FilterOrdersActivity.class).putExtra("rbSelect", "")
        .putExtra("orderTypeRBSelected", ""));
    Host.settle(1000);
    f.findViewById(R.id.rb_month).performClick();
    f.findViewById(R.id.btnApply).performClick();
    Intent result = shadowOf(f).getResultIntent();
    // The expected range is built the same way as the screen builds it: today, and 30 days back
    // through Calendar, both as yyyy/MM/dd. rb_month comes back as rbselect "0".
    SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
    Calendar c = Calendar.getInstance();
    String today = day.format(c.getTime());
    c.add(Calendar.DAY_OF_MONTH, -30);
    assertEquals("0", result.getStringExtra("rbselect"));
    assertEquals(day.format(c.getTime()) + ".." + today,
        result.getStringExtra("startdate") + ".." + result.getStringExtra("lastDate"));
  }
}
