/*
 * Robolectric tests that show the account fragment inside the home activity against the stub shop
 * server, with providers installed, manifest permissions granted and a user logged in before each
 * test. setUp keeps the first seeded user's JSON so a test can read the notification flag the
 * switch writes on the server. tearDown sets that flag back to true, because the switch test
 * expects it on and turns it off. Both tests go through openAccount, which starts the activity,
 * swaps in a fresh fragment and settles before any view is read.
 */
package com.talnoto.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.account.activity.ChangePasswordActivity;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.start.Host;
import com.talnoto.utility.SessionManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shopstub.ShopServer;

/**
 * My account. The fragment's menu opens screens of other areas (orders, addresses, tutorials,
 * stock status); it comes into the build with them, and this test runs once it is there.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {
  private ShopServer server;
  private JsonObject user;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    // Gson returns the live element rather than a copy, so this object shows changes the app's
    // calls make to the server's data.
    user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
  }

  @After
  public void tearDown() {
    user.addProperty("notificationStatus", true);
  }

  private static HomeActivity openAccount() throws Exception {
    HomeActivity home = (HomeActivity) Host.start(
        new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    // The fragment is placed in an already started home activity. The 1500 settle comes before
    // callers read the profile views.
    home.replaceFragment(new MyAccountFragment());
    Host.settle(1500);
    return home;
  }

  @Test
  public void profileShownNotificationsSwitchedOffAndMenuOpensScreens() throws Exception {
    HomeActivity home = openAccount();
    assertEquals("Asha Buyer", ((TextView) home.findViewById(R.id.name)).getText().toString());
    assertEquals("buyer@shop.example", ((TextView) home.findViewById(R.id.txtEmail)).getText().toString());
    CompoundButton sw = home.findViewById(R.id.switchnotification);
    assertTrue(sw.isChecked());
    // The click must both uncheck the switch and reach the server. The second assert reads the
    // seeded user's flag, which changes only if the app's call went through.
    sw.performClick();
    Host.settle(1000);
    assertFalse(sw.isChecked());
    assertFalse(user.get("notificationStatus").getAsBoolean());

    RecyclerView menu = home.findViewById(R.id.recycler);
    // A RecyclerView has no view holders until it is measured and laid out, and
    // findViewHolderForAdapterPosition returns null before that. The 1080 by 3000 box gives
    // position 3 a holder to click.
    menu.measure(0, 0);
    menu.layout(0, 0, 1080, 3000);
    assertEquals(7, menu.getAdapter().getItemCount());
    // Menu position 3 is checked by where it leads: the class name of the next started intent must
    // be the change-password screen.
    menu.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.card).performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void logOutClearsSessionAndGoesHome() throws Exception {
    HomeActivity home = openAccount();
    home.findViewById(R.id.logout).performClick();
    // After log out, the session must hold an empty string for user_id, not the old id.
    assertEquals("", new SessionManager(home).getStringValue("user_id"));
    // follow takes the screen opened from home after the click, which must be a new HomeActivity.
    assertEquals(HomeActivity.class, Host.follow(home, 500).getClass());
  }
}
