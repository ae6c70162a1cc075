/*
 * Checks ProductDetailsActivity against the products Host.server() holds: the details, pictures
 * and similar items for a SKU, the zoom button with and without colours loaded, and the heart
 * reported back to the opening screen. Each test builds a CTASectionDatum holding only a SKU and
 * passes it with "CTASection" as where it came from, so the screen loads everything else itself.
 * setUp readies the server, providers and permissions, and only the tests that need a user log in.
 */
package com.talnoto.my_cart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.talnoto.R;
import com.talnoto.databinding.ActivityProductDetailsBinding;
import com.talnoto.home.model.response.GetCTASectionItemsRes;
import com.talnoto.start.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** A product shows its details, a picture per colour and similar products; a picture opens full screen. */
  @Test
  public void detailsPicturesAndFullScreenPicture() throws Exception {
    Host.logIn();
    // Only the SKU is set, so the name, price and pictures asserted below must come from the
    // server's record for NK1001.
    GetCTASectionItemsRes.CTASectionDatum item = new GetCTASectionItemsRes.CTASectionDatum();
    item.setSku("NK1001");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_weddcollection_model), item);
    Activity screen = Host.start(intent);
    Host.settle(2000);
    ActivityProductDetailsBinding shown = ((ProductDetailsActivity) screen).productDetailsBinding;
    assertEquals("Kundan Choker", shown.txtProductName.getText().toString());
    assertEquals("SKU NK1001", shown.txtProductId.getText().toString());
    assertTrue(shown.txtSellingPrice.getText().toString().endsWith("2450"));
    // The pager holds one picture per colour, so two pages means two colours loaded; five similar
    // products are expected from the seeded data.
    assertEquals(2, ((ViewPager2) screen.findViewById(R.id.imageVP)).getAdapter().getItemCount());
    assertTrue(((RecyclerView) screen.findViewById(R.id.recyKeyFeature)).getAdapter().getItemCount() > 1);
    assertEquals(5, ((RecyclerView) screen.findViewById(R.id.recySimilarProduct)).getAdapter().getItemCount());

    screen.findViewById(R.id.ivZoom).performClick();
    // The zoom tap opens ViewProductPicActivity, which shows the same SKU label as the details
    // screen.
    Activity picture = Host.follow(screen, 500);
    assertEquals(ViewProductPicActivity.class, picture.getClass());
    assertEquals("SKU NK1001", text(picture, R.id.txtProductId));
  }

  /** With no colours to be had, the zoom button opens nothing. */
  @Test
  public void zoomWithoutColoursOpensNothing() throws Exception {
    GetCTASectionItemsRes.CTASectionDatum item = new GetCTASectionItemsRes.CTASectionDatum();
    item.setSku("NK1001");
    // The server goes down before the screen starts, so no colours load and the zoom tap must
    // start nothing; no login is needed for that.
    Host.serverDown(true);
    Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_weddcollection_model), item));
    Host.settle(1000);
    screen.findViewById(R.id.ivZoom).performClick();
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  /** The heart adds the product to the wishlist and tells the listing so on the way back. */
  @Test
  public void heartIsReportedBack() throws Exception {
    Host.logIn();
    GetCTASectionItemsRes.CTASectionDatum item = new GetCTASectionItemsRes.CTASectionDatum();
    item.setSku("ER2003");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_comming_from), "CTASection")
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_weddcollection_model), item)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.wish_click_track), 4);
    Activity screen = Host.start(intent);
    Host.settle(1500);
    screen.findViewById(R.id.ivHeart).performClick();
    Host.settle(1000);
    assertTrue(Host.server().wishlists.get("1").contains("ER2003"));
    // The back button sets the result that the opening listing reads: the same track value and
    // whether the heart is now selected.
    screen.findViewById(R.id.toolbarBack).performClick();
    Intent result = shadowOf(screen).getResultIntent();
    assertEquals(4, result.getIntExtra(screen.getString(R.string.wish_click_track), -1));
    assertTrue(result.getBooleanExtra(screen.getString(R.string.isWishSelected), false));
    // Clears every wishlist so that ER2003 does not show up in other tests.
    Host.server().wishlists.clear();
  }
}
