/*
 * Drives the ticket list, details and reopen screens under Robolectric, logged in, with tickets
 * held in the ShopServer's tickets array. setUp saves a deep copy of that array and tearDown puts
 * it back, so tickets a test adds with ProfileApi.addTicket, comments on or reopens are gone for
 * the next test. Helpers open the list on a tab and find the TicketsFragment whose type argument
 * equals that tab. They lay its RecyclerView out so rows exist, and attach a file by answering the
 * picker's result with a FileProvider uri.
 */
package com.talnoto.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.account.activity.MyTicketActivity;
import com.talnoto.account.activity.TicketDetailsActivity;
import com.talnoto.account.fragment.TicketsFragment;
import com.talnoto.start.Host;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shopstub.ProfileApi;
import shopstub.ShopServer;

/** Support tickets: the list by status, details with comments and files, reopening. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
  private ShopServer server;
  private JsonArray saved;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    // FileProvider keeps its paths per authority for the whole JVM; each test has new app dirs.
    java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache");
    // sCache is a private static map, so it is reached with setAccessible and read with get(null).
    paths.setAccessible(true);
    ((java.util.Map<?, ?>) paths.get(null)).clear();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    saved = server.data.getAsJsonArray("tickets").deepCopy();
  }

  @After
  public void tearDown() {
    // add swaps in the whole saved array, which drops any ticket added during the test.
    server.data.add("tickets", saved);
  }

  /**
   * A linear search by ticketID that returns null when nothing matches.
   */
  private JsonObject ticket(int id) {
    for (var e : server.data.getAsJsonArray("tickets")) {
      if (e.getAsJsonObject().get("ticketID").getAsInt() == id) return e.getAsJsonObject();
    }
    return null;
  }

  /**
   * Opens MyTicketActivity and settles. It then switches the ViewPager to the tab without smooth
   * scrolling, so the page is current at once.
   */
  private static MyTicketActivity openTickets(int tab) throws Exception {
    MyTicketActivity a = (MyTicketActivity) Host.start(
        new Intent(RuntimeEnvironment.getApplication(), MyTicketActivity.class));
    Host.settle(1500);
    ((ViewPager) a.findViewById(R.id.frameLayout)).setCurrentItem(tab, false);
    Host.settle(300);
    return a;
  }

  /** The tab's page. */
  private static View page(MyTicketActivity a, int tab) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      // Pages are matched by their type argument rather than by their order in getFragments. An
      // AssertionError names the tab when no page has that type.
      if (f instanceof TicketsFragment && f.requireArguments().getInt("type") == tab) return f.requireView();
    }
    throw new AssertionError("no tab " + tab);
  }

  /** The row views of the tab's list, laid out. */
  private static RecyclerView list(MyTicketActivity a, int tab) {
    RecyclerView r = page(a, tab).findViewById(R.id.recycler);
    r.measure(0, 0);
    r.layout(0, 0, 1080, 1920);
    return r;
  }

  /** Taps the details' add-file button and picks a small PNG of that name. */
  private static void attach(Activity details, String name) throws Exception {
    RecyclerView files = details.findViewById(R.id.recyc_comment_images);
    files.measure(0, 0);
    // Position 0 of the files list is the add-file button that this helper taps.
    files.layout(0, 0, 1080, 300);
    files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPhoto).performClick();
    // The tap starts an activity for result. The test answers that same intent with RESULT_OK and
    // a content uri, as a picker would.
    Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
    File png = new File(details.getFilesDir(), name);
    try (FileOutputStream out = new FileOutputStream(png)) {
      out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    }
    // getUriForFile needs an authority whose paths cover getFilesDir; here that is the package
    // name followed by .provider.
    Uri uri = FileProvider.getUriForFile(details, details.getPackageName() + ".provider", png);
    shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    // The upload and the ticket update follow the result, so the settle comes before any caller
    // reads the server.
    Host.settle(2000);
  }

  private static String tab(Activity a, int i) {
    return ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).getText().toString();
  }

  @Test
  public void raisedTicketShowsTakesCommentAndPicture() throws Exception {
    // A new pending ticket is added for user 1 on order ORD2001. With the seeded tickets the tabs
    // read Pending (2) and Resolved (1), and the new ticket is row 1 of the pending list.
    JsonObject raised = ProfileApi.addTicket(server, "1", "ORD2001", "Product", "The clasp is broken", "");
    int id = raised.get("ticketID").getAsInt();
    MyTicketActivity a = openTickets(0);
    assertEquals("Pending (2)", tab(a, 0));
    assertEquals("Resolved (1)", tab(a, 2));
    RecyclerView pending = list(a, 0);
    View row = pending.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("#ORD2001", ((TextView) row.findViewById(R.id.ticket_id)).getText().toString());
    row.findViewById(R.id.card).performClick();
    Activity details = Host.follow(a, 1000);
    assertEquals(TicketDetailsActivity.class, details.getClass());
    Host.settle(1500);
    assertEquals("Order ID: #ORD2001", ((TextView) details.findViewById(R.id.ticket_id)).getText().toString());

    ((EditText) details.findViewById(R.id.comment_message)).setText("Please send a new one");
    details.findViewById(R.id.sendButton).performClick();
    Host.settle(1500);
    // The comment is stored as the first entry of the ticket's comments array. The chat list then
    // shows it as its only row.
    assertEquals("Please send a new one",
        ticket(id).getAsJsonArray("comments").get(0).getAsJsonObject().get("remarks").getAsString());
    assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyc_chat)).getAdapter().getItemCount());

    attach(details, "clasp.png");
    // The ticket's images field names the uploaded file. It ends with the picked name, and
    // server.uploads has an entry under that exact name.
    String images = ticket(id).get("images").getAsString();
    assertTrue(images, images.endsWith("clasp.png"));
    assertNotNull(server.uploads.get(images));
  }

  @Test
  public void secondAttachmentIsAddedAsItsOwnName() throws Exception {
    int id = ProfileApi.addTicket(server, "1", "ORD2001", "Product", "The clasp is broken", "")
        .get("ticketID").getAsInt();
    Activity details = Host.start(new Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.ticket_id), String.valueOf(id))
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.ticket_status), "Pending")
        .putExtra("Coming_From", "My_Ticket"));
    Host.settle(1500);
    int before = server.uploads.size();
    attach(details, "latch.png");
    attach(details, "strap.png");
    String images = ticket(id).get("images").getAsString();
    // Keys are sliced by index from before onward, so the test relies on uploads listing its
    // entries in insertion order to get this test's two files.
    List<String> uploaded = new ArrayList<>(server.uploads.keySet()).subList(before, server.uploads.size());
    // images is the comma-joined list of both uploaded names, in upload order. Each name ends with
    // a dash and its picked name, so the second file is added beside the first instead of
    // replacing it.
    assertEquals(uploaded, Arrays.asList(images.split(",")));
    assertTrue(images, uploaded.size() == 2 && uploaded.get(0).endsWith("-latch.png")
        && uploaded.get(1).endsWith("-strap.png"));
  }

  @Test
  public void searchedTicketOpensItsDetails() throws Exception {
    int id = ProfileApi.addTicket(server, "1", "ORD2001", "Product", "The clasp is broken", "")
        .get("ticketID").getAsInt();
    MyTicketActivity a = openTickets(0);
    ((SearchView) page(a, 0).findViewById(R.id.searchticket)).setQuery("ord2001", false);
    // The lower-case query ord2001 is set without submitting, and still leaves exactly the ORD2001
    // ticket, so the search ignores case.
    Host.settle(300);
    RecyclerView pending = list(a, 0);
    assertEquals(1, pending.getAdapter().getItemCount());
    pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
    Activity details = Host.follow(a, 1000);
    assertNotNull("no screen opened", details);
    assertEquals(TicketDetailsActivity.class, details.getClass());
    // The details screen receives the ticket id as a string extra, keyed by the ticket_id string
    // resource.
    assertEquals(String.valueOf(id), details.getIntent().getStringExtra(details.getString(R.string.ticket_id)));
  }

  @Test
  public void resolvedTicketIsReopenedFromItsTab() throws Exception {
    MyTicketActivity a = openTickets(2);
    // Row 0 of the resolved tab is ticket 3. Its reopen button leads back to MyTicketActivity, and
    // the server's status for ticket 3 then reads Reopened.
    View row = list(a, 2).findViewHolderForAdapterPosition(0).itemView;
    assertEquals(View.VISIBLE, row.findViewById(R.id.btnReOpen).getVisibility());
    row.findViewById(R.id.btnReOpen).performClick();
    Activity again = Host.follow(a, 1500);
    assertEquals(MyTicketActivity.class, again.getClass());
    assertEquals("Reopened", statusOf(3));
  }

  @Test
  public void onlyResolvedTicketsReopen() throws Exception {
    // The pending ticket's details have no reopen button.
    Intent i = new Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.ticket_id), "1")
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.ticket_status), "Pending");
    Activity details = Host.start(i);
    Host.settle(1500);
    assertEquals(View.GONE, details.findViewById(R.id.btnReopen).getVisibility());
  }

  private String statusOf(int id) {
    // Maps the ticket's ticketStatusID to its name through the ticketStatuses array. It returns an
    // empty string when no status matches.
    int s = ticket(id).get("ticketStatusID").getAsInt();
    for (var e : server.data.getAsJsonArray("ticketStatuses")) {
      if (e.getAsJsonObject().get("ticketStatusID").getAsInt() == s) {
        return e.getAsJsonObject().get("ticketStatus").getAsString();
      }
    }
    return "";
  }
}
