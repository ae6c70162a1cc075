/*
 * Runs the launch path from SplashScreen. run starts an intent and follows each screen it leads
 * to, waiting up to 5000 ms per step, until nothing new starts, then returns the last screen.
 * Tests raise the stub server's minimum Android version or set its maintenance flag to stop the
 * chain on ForceUpdateActivity, and tearDown resets both to "1.0" and false after every test. A
 * product link is followed through to ProductDetailsActivity, while getSKUFromViewIntent is called
 * directly on an uncreated splash to check links that yield no SKU.
 */
package com.talnoto.signnup_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.databinding.ActivityProductDetailsBinding;
import com.talnoto.my_cart.activity.ProductDetailsActivity;
import com.talnoto.start.Host;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
  private ShopServer server;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
  }

  @After
  public void tearDown() {
    // Both settings are reset after every test, so one test's update or maintenance state does not
    // stop the next launch.
    server.data.getAsJsonObject("minVersions").addProperty("APP-Android", "1.0");
    server.data.addProperty("underMaintenance", false);
  }

  /** Follows the app from its launcher until a screen starts nothing more. */
  private Activity run(Intent intent) throws Exception {
    Activity screen = Host.start(intent);
    for (Activity next = Host.follow(screen, 5000); next != null; next = Host.follow(next, 5000)) {
      screen = next;
    }
    return screen;
  }

  @Test
  public void startLandsOnHome() throws Exception {
    Activity last = run(Host.launcherIntent());
    assertEquals(HomeActivity.class, last.getClass());
    // A plain launch reaches the hub without any SKU extra.
    assertTrue(last.getIntent().getStringExtra(last.getString(R.string.bundle_sku)) == null);
  }

  @Test
  public void newerAppVersionStopsOnUpdateScreen() throws Exception {
    // Raising the required minimum to "1.1" makes the launch stop on the update screen instead of
    // the hub.
    server.data.getAsJsonObject("minVersions").addProperty("APP-Android", "1.1");
    Activity last = run(Host.launcherIntent());
    assertEquals(ForceUpdateActivity.class, last.getClass());
    assertEquals(last.getString(R.string.new_update_available),
        ((TextView) last.findViewById(R.id.txtHeader)).getText().toString());
  }

  @Test
  public void maintenanceStopsOnMaintenanceText() throws Exception {
    server.data.addProperty("underMaintenance", true);
    Activity last = run(Host.launcherIntent());
    assertEquals(ForceUpdateActivity.class, last.getClass());
    assertEquals(last.getString(R.string.under_maintenance_content),
        ((TextView) last.findViewById(R.id.txtContent)).getText().toString());
  }

  @Test
  public void productLinkOpensThatProduct() throws Exception {
    Host.logIn();
    // A VIEW link whose path names product ER2003; the splash passes the SKU on until the
    // product's own screen opens.
    Intent link = Host.launcherIntent().setAction(Intent.ACTION_VIEW)
        .setData(Uri.parse("https://www.shop.example/product/ER2003"));
    Activity last = run(link);
    assertEquals(ProductDetailsActivity.class, last.getClass());
    Host.settle(1500);
    ActivityProductDetailsBinding shown = ((ProductDetailsActivity) last).productDetailsBinding;
    assertEquals("Gold Jhumkas", shown.txtProductName.getText().toString());
    assertEquals("SKU ER2003", shown.txtProductId.getText().toString());
    // Only the ending is checked, so whatever comes before " 980" in the price text does not
    // affect the test.
    assertTrue(shown.txtSellingPrice.getText().toString().endsWith(" 980"));
  }

  @Test
  public void linksWithoutProductCarryNoSku() {
    String[] links = {"https://www.shop.example/invoice/AB12", "https://www.shop.example/product/A",
        "https://www.shop.example/product/"};
    for (String l : links) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(l));
      // get() returns the activity without running its lifecycle, so only the link parsing runs.
      SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).get();
      splash.getSKUFromViewIntent();
      // Passing the link as the message shows which one failed; a non-product path, the product
      // code "A" and an empty product code all leave the SKU empty.
      assertEquals(l, "", splash.getSku());
    }
  }
}
