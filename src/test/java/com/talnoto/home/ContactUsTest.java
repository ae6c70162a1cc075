/*
 * Exercises the Contact us form hosted in HomeActivity and the FAQ screen under Robolectric,
 * logged in and backed by the stub shop server. Form tests fill the fields through the fragment's
 * view binding and answer its picker dialogs and the document picker by hand. They then check the
 * stored contact request, the uploaded files and the ticket on the server. FAQ tests switch the
 * shadow network state or the server's availability and check the no-internet view, the list size
 * and paging. Each change to the server's seeded data is undone, either by the test itself or, for
 * tickets, by tearDown.
 */
package com.talnoto.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.databinding.FragmentContactUsBinding;
import com.talnoto.faq.activity.FAQActivity;
import com.talnoto.home.fragments.ContactUsFragment;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity;
import com.talnoto.start.Host;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import shopstub.ShopServer;
import shopstub.SupportApi;

/** Contact us (hosted in HomeActivity) and the FAQ screen, logged in as the seeded user. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
  /**
   * Stub server whose JSON data the screens show and the form writes to.
   */
  private ShopServer server;
  /**
   * Deep copy of the seeded tickets taken in setUp and put back after each test.
   */
  private com.google.gson.JsonArray tickets;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    // FileProvider keeps its roots across tests, while each test has its own data folder.
    java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((java.util.Map<?, ?>) roots.get(null)).clear();
    // Providers are installed only after the cache is emptied, so FileProvider reads its roots
    // again for this test's folders.
    Host.installProviders();
    Host.logIn();
    // A deep copy, so tickets the form files into the live array do not reach this copy.
    tickets = server.data.getAsJsonArray("tickets").deepCopy();
  }

  /** A contact request files a ticket; other tests count the seeded ones. */
  @After
  public void tearDown() {
    // Replaces the live array with the copy, dropping any ticket the test filed.
    server.data.add("tickets", tickets);
  }

  /**
   * Puts a new ContactUsFragment into the home activity and returns its binding, which the tests
   * use to set and read the form fields directly.
   */
  private FragmentContactUsBinding openContactUs(HomeActivity home) throws Exception {
    ContactUsFragment f = new ContactUsFragment();
    home.replaceFragment(f);
    Host.settle(1500);
    return f.contactUsBinding;
  }

  /** Taps the first row of a list whose text holds the given words, where it takes taps. */
  private static void tapRow(RecyclerView list, String words) {
    // Lays the list out at exactly 1000 by 2000 pixels so that rows are created; only the rows
    // that fit in that height are searched.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 2000);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView t = findText(row, words);
      if (t != null) {
        // Climbs from the matching text to the nearest ancestor with a click listener, stopping at
        // the row itself, which is tapped even if it has no listener.
        View tapped = t;
        while (!tapped.hasOnClickListeners() && tapped != row) tapped = (View) tapped.getParent();
        tapped.performClick();
        return;
      }
    }
    throw new AssertionError("no row with " + words);
  }

  /**
   * Depth-first search that checks a view before its children and returns the first TextView whose
   * text contains the words, or null.
   */
  private static TextView findText(View v, String words) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(words)) return (TextView) v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView t = findText(g.getChildAt(i), words);
        if (t != null) return t;
      }
    }
    return null;
  }

  @Test
  public void contactRequestWithTwoPicturesIsStoredWithBothFiles() throws Exception {
    HomeActivity home = (HomeActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    FragmentContactUsBinding v = openContactUs(home);
    // Count taken before submitting, so the new request is found at index before.
    int before = SupportApi.of(server).contacts.size();
    v.etName.setText("Ravi Kumar");
    // The code field is emptied before it is tapped, so the +44 read later can only come from the
    // picker.
    v.etIsd.setText("");
    v.etIsd.performClick();
    Host.settle(1500);
    // Tapping the code field opens the country picker as a dialog fragment under this tag.
    DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("COUNTRY_FRAGMENT");
    tapRow(picker.requireView().findViewById(R.id.recyclerview), "(+44)");
    Host.settle(300);
    assertEquals("+44", v.etIsd.getText().toString());
    v.etMobile.setText("7700900123");
    v.etReason.performClick();
    Host.settle(300);
    // The reason field opens a dialog of reasons; picking Delivery fills it.
    tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycReason), "Delivery");
    v.etComment.setText("Please send the parcel to my shop.");

    // Two pictures, picked from the document picker the attach row opens.
    Context app = RuntimeEnvironment.getApplication();
    // getUriForFile throws IllegalArgumentException for a file outside the provider's configured
    // roots, so the files are written in the cache folder.
    File dir = new File(app.getCacheDir(), "picked");
    dir.mkdirs();
    File one = new File(dir, "front.png");
    File two = new File(dir, "back.jpg");
    Files.write(one.toPath(), new byte[] {1, 2, 3});
    Files.write(two.toPath(), new byte[] {4, 5, 6, 7});
    Uri u1 = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", one);
    Uri u2 = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", two);
    v.linearAttach.performClick();
    // The attach row starts an activity for a result; the test answers that same request with
    // RESULT_OK and a ClipData carrying both URIs, as a picker returns several picks.
    ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
    Intent picked = new Intent();
    ClipData clip = ClipData.newUri(app.getContentResolver(), "pictures", u1);
    clip.addItem(new ClipData.Item(u2));
    picked.setClipData(clip);
    shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, picked);
    Host.settle(300);
    assertEquals(2, v.recyclerview.getAdapter().getItemCount());

    v.btnBookNow.performClick();
    Host.settle(3000);
    // The latest toast text is the failure message, so a refused submit shows its reason.
    assertEquals(ShadowToast.getTextOfLatestToast(), before + 1, SupportApi.of(server).contacts.size());
    JsonObject c = SupportApi.of(server).contacts.get(before);
    assertEquals("Ravi Kumar", c.get("Name").getAsString());
    // The code +44 and the number are stored joined as 44-7700900123, with the plus dropped.
    assertEquals("44-7700900123", c.get("MobileNo").getAsString());
    assertEquals("Delivery", c.get("ContactReason").getAsString());
    // Images holds the upload keys separated by commas, in the order the pictures were picked, and
    // each key maps to the exact bytes of its file.
    String[] images = c.get("Images").getAsString().split(",");
    assertEquals(2, images.length);
    assertArrayEquals(new byte[] {1, 2, 3}, server.uploads.get(images[0]));
    assertArrayEquals(new byte[] {4, 5, 6, 7}, server.uploads.get(images[1]));
    // A successful submit clears the form.
    assertEquals("", v.etName.getText().toString());
    // The signed-in user's own e-mail (prefilled) files it among that user's tickets.
    boolean ticketed = false;
    // With |= the flag stays set once any ticket matches both the new ticket id and user "1".
    for (com.google.gson.JsonElement t : server.data.getAsJsonArray("tickets")) {
      ticketed |= t.getAsJsonObject().get("ticketID").equals(c.get("ticketID"))
          && "1".equals(t.getAsJsonObject().get("userID").getAsString());
    }
    assertTrue(ticketed);
  }

  /** A single phone number and a single management e-mail show, and their second rows are hidden. */
  @Test
  public void singleNumberAndEmailHideTheSecondRows() throws Exception {
    // The second content page holds the contact numbers and addresses; the copy keeps its seeded
    // values for the finally block.
    JsonObject page = server.data.getAsJsonArray("contentPages").get(1).getAsJsonObject();
    JsonObject seeded = page.deepCopy();
    page.addProperty("indiaNo", "919800000100");
    page.addProperty("topLevelEmails", "admin@shop.example");
    try {
      HomeActivity home = (HomeActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
      FragmentContactUsBinding v = openContactUs(home);
      assertEquals("919800000100", v.first.getText().toString());
      // With a single number only the first row is filled and the second row is GONE; a single
      // management address likewise leaves the second address view GONE.
      assertEquals(View.GONE, v.linearSecond.getVisibility());
      assertEquals("admin@shop.example", v.txtAdmin.getText().toString());
      assertEquals(View.GONE, v.txtCeo.getVisibility());
    } finally {
      // Only the two keys that were changed are put back.
      page.add("indiaNo", seeded.get("indiaNo"));
      page.add("topLevelEmails", seeded.get("topLevelEmails"));
    }
  }

  @Test
  public void emptyNameBadEmailAndMissingReasonAreRefusedOnScreen() throws Exception {
    HomeActivity home = (HomeActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    FragmentContactUsBinding v = openContactUs(home);
    int before = SupportApi.of(server).contacts.size();
    v.etIsd.setText("+91");
    v.etMobile.setText("9800000001");
    v.etComment.setText("Hello");
    // Each case gives a name, an email and the name of the string resource expected in the toast.
    // No reason is ever chosen here, yet the first case expects empty_name and the second expects
    // invalid_email, so name and email are checked before the reason.
    String[][] cases = {{"", "a@b.example", "empty_name"}, {"Ravi", "ravi@", "invalid_email"},
        {"Ravi", "ravi@trader.example", "empty_reason"}};
    for (String[] k : cases) {
      v.etName.setText(k[0]);
      v.edtEmail.setText(k[1]);
      v.btnBookNow.performClick();
      Host.settle(300);
      // getIdentifier looks the resource up by name; it returns 0 for an unknown name, and
      // getString then throws.
      int id = home.getResources().getIdentifier(k[2], "string", home.getPackageName());
      assertEquals(home.getString(id).toLowerCase(), ShadowToast.getTextOfLatestToast().toLowerCase());
    }
    // No refused case reached the server.
    assertEquals(before, SupportApi.of(server).contacts.size());
  }

  @Test
  public void faqScreenRetriesAndListsTheQuestions() throws Exception {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The current network info is kept so the connection can be restored as it was.
    NetworkInfo online = cm.getActiveNetworkInfo();
    // With no active network, the screen shows its no-internet view right after it starts.
    shadowOf(cm).setActiveNetworkInfo(null);
    Intent i = new Intent(RuntimeEnvironment.getApplication(), FAQActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.type), "1");
    Activity a = Host.start(i);
    assertEquals(View.VISIBLE, a.findViewById(R.id.relvNoInternet).getVisibility());
    // Restores the saved network, or a connected Wi-Fi one if there was none.
    shadowOf(cm).setActiveNetworkInfo(online != null ? online : ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    a.findViewById(R.id.btnRetry).performClick();
    Host.settle(1500);
    assertEquals(View.GONE, a.findViewById(R.id.relvNoInternet).getVisibility());
    RecyclerView list = a.findViewById(R.id.rvFAQ);
    // Five questions, as seeded.
    assertEquals(5, list.getAdapter().getItemCount());
    tapRow(list, "How do I place an order?");
    // Back from the FAQ screen opens the login screen and finishes this one.
    a.findViewById(R.id.toolbarBack).performClick();
    assertEquals(LoginWithPasswordActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  /** A page that failed while scrolling is asked for again by the next scroll. */
  @Test
  public void faqPageThatFailedIsAskedForAgain() throws Exception {
    com.google.gson.JsonArray faqs = server.data.getAsJsonArray("faqs");
    com.google.gson.JsonArray seeded = faqs.deepCopy();
    // Appends seven copies cycling through the five seeded questions (indexes 0 to 4, then 0 and
    // 1), for twelve in all.
    for (int n = 0; n < 7; n++) faqs.add(seeded.get(n % 5).deepCopy());
    try {
      Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), FAQActivity.class)
          .putExtra(RuntimeEnvironment.getApplication().getString(R.string.type), "1"));
      Host.settle(1500);
      RecyclerView list = a.findViewById(R.id.rvFAQ);
      // The first load shows ten of the twelve, so a second page is still due.
      assertEquals(10, list.getAdapter().getItemCount());
      // The scroll made while the server is down fails to load the next page; the second scroll,
      // with the server back, must ask for that page again and bring the list to 12.
      Host.serverDown(true);
      scrollToEnd(list);
      Host.serverDown(false);
      scrollToEnd(list);
      assertEquals(12, list.getAdapter().getItemCount());
    } finally {
      Host.serverDown(false);
      // seeded is a deep copy, so adding it swaps the padded array for the original five.
      server.data.add("faqs", seeded);
    }
  }

  /** Lays the whole list out and lets a drag come to rest at its end. */
  private static void scrollToEnd(RecyclerView list) throws Exception {
    // A layout 20000 pixels tall puts every loaded row on screen, so the list sits at its end.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 20000);
    // setScrollState is private; calling it with DRAGGING and then IDLE makes the list report a
    // drag coming to rest, so its scroll listeners fire as they would after a real swipe.
    java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
    state.setAccessible(true);
    state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
    state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    Host.settle(1500);
  }
}
