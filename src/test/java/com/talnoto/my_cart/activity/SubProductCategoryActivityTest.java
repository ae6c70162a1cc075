/*
 * One Robolectric test walks the sub-category picker against the stub shop server, with no login.
 * It starts the screen with a Necklaces category model of id 1, checks the grid, narrows it with
 * the search box and picks the one entry left. The pick is read back as the activity's result
 * through Robolectric shadows, not as a newly started screen.
 */
package com.talnoto.my_cart.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.talnoto.R;
import com.talnoto.home.model.response.GetCategoryRes;
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes;
import com.talnoto.start.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubProductCategoryActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.server();
    Host.installProviders();
  }

  /** A category opens its sub-categories; search narrows them; a pick goes back to the home page. */
  @Test
  public void pickSubCategoryFromSearch() throws Exception {
    GetCategoryRes.Datum category = new GetCategoryRes.Datum();
    category.setCategoryID(1);
    category.setCategoryName("Necklaces");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubProductCategoryActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_category_model), category);
    Activity screen = Host.start(intent);
    Host.settle(1500);
    RecyclerView grid = screen.findViewById(R.id.rvSubCategory);
    // The seed gives category 1 three sub-categories.
    assertEquals(3, grid.getAdapter().getItemCount());

    // The search box is opened by its icon first. Typing "long" leaves one entry, "Long
    // Necklaces", so the filter matches part of a name without regard to case.
    screen.findViewById(R.id.search_icon).performClick();
    ((EditText) screen.findViewById(R.id.search_edit_text)).setText("long");
    Host.settle(300);
    assertEquals(1, grid.getAdapter().getItemCount());

    // Layout is needed before any view holder exists to click.
    grid.measure(0, 0);
    grid.layout(0, 0, 1000, 2000);
    grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardParent).performClick();
    // The pick finishes with RESULT_OK and returns the chosen item as a serializable extra, whose
    // id in the seed is 12.
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    GetSubProductCategoryRes.SubProductCategoryDatum chosen = (GetSubProductCategoryRes.SubProductCategoryDatum)
        shadowOf(screen).getResultIntent().getSerializableExtra(screen.getString(R.string.bundle_sub_category_model));
    assertEquals("Long Necklaces", chosen.getFilterName());
    assertEquals(Integer.valueOf(12), chosen.getFilterID());
  }
}
