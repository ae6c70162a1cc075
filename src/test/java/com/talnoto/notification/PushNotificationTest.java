/*
 * Drives a push message end to end under Robolectric. pushTicketAnswer has the stub server build a
 * message for user 1, copies it into a Bundle for the app's messaging service, then reads back
 * what the shadow NotificationManager holds. The tests fire the shown notification's
 * PendingIntent, catch the Intent it starts, and open HomeActivity from it or follow it on to the
 * ticket screen. A third test checks that a new token is stored in preferences and later reaches
 * the server's user record. setUp logs in and snapshots the server's notifications array, and
 * tearDown puts that snapshot back after every test.
 */
package com.talnoto.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.account.activity.EditProfileActivity;
import com.talnoto.account.activity.TicketDetailsActivity;
import com.talnoto.firebase.AppFirebaseMessagingService;
import com.talnoto.notification.fragment.NotificationFragment;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.start.Host;
import com.talnoto.utility.Constants;
import com.talnoto.utility.MyUtils;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shopstub.ProfileApi;
import shopstub.ShopServer;

/** A push message: shown by the service, opening the app's hub, and kept in the inbox. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
  private ShopServer server;
  /**
   * Deep copy of the server's notifications taken before any push; tearDown restores it, so the
   * inbox count asserted later does not depend on earlier tests.
   */
  private JsonArray saved;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    // deepCopy keeps the snapshot apart from the live array, so later changes to the server's
    // array do not reach it.
    saved = server.data.getAsJsonArray("notifications").deepCopy();
  }

  @After
  public void tearDown() {
    // add replaces the whole "notifications" member with the snapshot rather than merging into the
    // current array.
    server.data.add("notifications", saved);
  }

  /** The server pushes ticket 3's answer to user 1 and the service shows it; returns the app's notifications. */
  private List<Notification> pushTicketAnswer() throws Exception {
    // LinkedHashMap keeps the keys in the order they are put, so the payload fields reach the
    // server in that order.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("title", "Ticket 3 answered");
    data.put("body", "Support wrote back");
    // The click_action "Ticket", with the ticket id in udf1 and its status in udf2, comes back as
    // extras of the tap intent; the ticket test expects it to end on TicketDetailsActivity showing
    // "Resolved".
    data.put("click_action", "Ticket");
    data.put("udf1", "3");
    data.put("udf2", "Resolved");
    JsonObject message = ProfileApi.pushNotification(server, "1", data);

    // The system hands the message to the app's messaging service.
    Bundle bundle = new Bundle();
    // Each member of the server's message becomes a string entry, the form in which data payloads
    // reach RemoteMessage.
    bundle.putString("from", "shop");
    for (String k : message.keySet()) bundle.putString(k, message.get(k).getAsString());
    // setupService creates the service and runs its onCreate before the message is delivered.
    AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
    service.onMessageReceived(new RemoteMessage(bundle));

    Context app = RuntimeEnvironment.getApplication();
    // The shadow lists every notification posted in this test, and
    // pushedMessageShowsOpensTargetAndIsListed expects exactly one.
    return shadowOf((NotificationManager)
        app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  @Test
  public void pushedMessageShowsOpensTargetAndIsListed() throws Exception {
    List<Notification> shown = pushTicketAnswer();
    assertEquals(1, shown.size());
    Notification n = shown.get(0);
    assertEquals("Ticket 3 answered", n.extras.getString(Notification.EXTRA_TITLE));
    // send fires the PendingIntent; Robolectric records the activity it starts on the
    // application's shadow instead of launching it.
    n.contentIntent.send();
    Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("Ticket", tap.getStringExtra("click_action"));
    assertEquals("3", tap.getStringExtra("udf1"));
    assertEquals("Resolved", tap.getStringExtra("udf2"));

    HomeActivity home = (HomeActivity) Host.start(tap);
    // Swapping in NotificationFragment shows the inbox, which loads from the server during the
    // settle that follows.
    home.replaceFragment(new NotificationFragment());
    Host.settle(1500);
    RecyclerView list = home.findViewById(R.id.mRecyclerViewNotification);
    // The RecyclerView must be measured and laid out before it creates view holders; without this,
    // findViewHolderForAdapterPosition returns null.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    // Two entries are listed, and the pushed message is the one at position 0.
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("Ticket 3 answered", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.txtBannerTitle)).getText().toString());
  }

  @Test
  public void ticketPushTapOpensThatTicket() throws Exception {
    pushTicketAnswer().get(0).contentIntent.send();
    Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The hub started from the tap forwards on to the ticket's own screen, which follow catches
    // within 1000 ms.
    Activity details = Host.follow(Host.start(tap), 1000);
    assertEquals(TicketDetailsActivity.class, details.getClass());
    Host.settle(1500);
    // Ticket 3 belongs to order ORD1003 in the stub data.
    assertEquals("Order ID: #ORD1003", ((TextView) details.findViewById(R.id.ticket_id)).getText().toString());
    assertEquals("Resolved", ((TextView) details.findViewById(R.id.status)).getText().toString());
  }

  @Test
  public void newTokenIsSentWithTheProfile() throws Exception {
    AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
    service.onNewToken("token-42");
    // Reading with default "" makes the test fail if onNewToken stored nothing.
    assertEquals("token-42", MyUtils.Companion.getPref(service, Constants.PREF_FCM_TOKEN, ""));
    Host.start(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
    Host.settle(1500);
    // The server's first user is checked only after the profile screen has loaded, so the token
    // reaches the server through that screen's requests.
    JsonObject user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
    assertEquals("token-42", user.get("deviceToken").getAsString());
  }
}
