/*
 * Drives the app's content screens (FAQ, about us, legal policy, blog list and filter,
 * testimonials and tutorials) under Robolectric against the data Host.server() holds, checking row
 * counts, titles and what each tap opens. setUp readies the server and providers before any screen
 * is built. open and inHome start a screen and let Host.settle run before a test reads it, and row
 * lays a RecyclerView out so its view holders exist before a test reads or taps them. The
 * short-link test edits a seeded tutorial and restores it in finally, so later tests see the
 * seeded link.
 */
package com.talnoto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.faq.fragment.FAQsFragment;
import com.talnoto.home.activity.BlogListActivity;
import com.talnoto.home.activity.FilterActivity;
import com.talnoto.home.activity.TestimonialActivity;
import com.talnoto.home.fragments.AboutUsFragment;
import com.talnoto.home.fragments.LegalPolicyFragment;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.start.Host;
import com.talnoto.watch_turorials.activity.WatchTutorialActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The content pages, from the server stand-in's seeded data. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

  /**
   * Runs before each test, calling Host.server() and then Host.installProviders(), so each screen
   * started below finds both in place.
   */
  @Before
  public void setUp() throws Exception {
    Host.server();
    Host.installProviders();
  }

  /**
   * Builds the Intent from the Robolectric application and lets Host.settle(2000) run before
   * returning, so the screen's first load can finish before the caller reads its views.
   */
  private static Activity open(Class<? extends Activity> cls) throws Exception {
    Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    Host.settle(2000);
    return a;
  }

  /**
   * Hosts the fragment in a fresh HomeActivity through replaceFragment and settles again so its
   * view exists and its data has loaded; requireView throws if the fragment still has no view.
   */
  private static View inHome(Fragment fragment) throws Exception {
    HomeActivity home = (HomeActivity) open(HomeActivity.class);
    home.replaceFragment(fragment);
    Host.settle(2000);
    return fragment.requireView();
  }

  /** Lays a list out and returns its row at position. */
  private static View row(RecyclerView list, int position) {
    // A RecyclerView creates view holders only once measured and laid out;
    // findViewHolderForAdapterPosition returns null for a row that was not laid out, and .itemView
    // would then throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 720, 4000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void faqListsQuestionsAndExpandsOne() throws Exception {
    View page = inHome(new FAQsFragment());
    RecyclerView list = page.findViewById(R.id.rvFAQ);
    assertEquals(5, list.getAdapter().getItemCount());
    View first = row(list, 0);
    assertEquals("How do I place an order?",
        ((TextView) first.findViewById(R.id.txtQuestion)).getText().toString());
    // The row is fetched again after settling rather than reusing first, because the click can
    // rebind the row to a different view holder.
    first.findViewById(R.id.linHeader).performClick();
    Host.settle(200);
    assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.linFooter).getVisibility());
  }

  @Test
  public void aboutUsShowsItsPage() throws Exception {
    View page = inHome(new AboutUsFragment());
    assertEquals("About us", ((TextView) page.findViewById(R.id.headingabout)).getText().toString());
  }

  @Test
  public void legalPolicyOpensItsSections() throws Exception {
    View page = inHome(new LegalPolicyFragment());
    RecyclerView list = page.findViewById(R.id.recyvLegalPolicy);
    assertEquals(2, list.getAdapter().getItemCount());
    row(list, 0).findViewById(R.id.linHeader).performClick();
    // page.getContext() is the hosting HomeActivity, so follow looks for the details screen
    // started from it.
    Activity details = Host.follow((Activity) page.getContext(), 2000);
    Host.settle(500);
    WebView web = details.findViewById(R.id.webView);
    // The details screen fills its WebView through loadDataWithBaseURL, so the shadow's last such
    // call holds the section's text.
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("What we keep"));
  }

  @Test
  public void blogListOpensAnArticle() throws Exception {
    Activity blogs = open(BlogListActivity.class);
    RecyclerView list = blogs.findViewById(R.id.recyBlog);
    assertEquals(3, list.getAdapter().getItemCount());
    row(list, 0).findViewById(R.id.cardParent).performClick();
    Activity article = Host.follow(blogs, 2000);
    Host.settle(500);
    assertEquals("Winter trends", ((TextView) article.findViewById(R.id.txtHeader)).getText().toString());
  }

  /** A start date picked after the 30-day preset is returned as a custom range. */
  @Test
  public void blogFilterStartDateAfterAPresetIsCustom() throws Exception {
    // The preset goes in under the extra rbSelect but is read back under rbselect, so both
    // spellings must stay as they are; picking a start date must turn the returned value into "3".
    Activity f = Host.start(new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
        .putExtra("rbSelect", "0"));
    f.findViewById(R.id.txt_startdate).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // The month argument is zero-based, so month 0 comes back as "01" in the yyyy/MM/dd string
    // asserted below.
    picker.updateDate(2026, 0, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.settle(100);
    f.findViewById(R.id.txt_apply).performClick();
    // getResultIntent holds what the screen passed to setResult when Apply was tapped.
    Intent result = shadowOf(f).getResultIntent();
    assertEquals("3", result.getStringExtra("rbselect"));
    assertEquals("2026/01/05", result.getStringExtra("startdate"));
  }

  @Test
  public void testimonialsListTheSeededOnes() throws Exception {
    Activity a = open(TestimonialActivity.class);
    // The count is read straight from the adapter, so no layout is needed here.
    assertEquals(4, ((RecyclerView) a.findViewById(R.id.recyTestimonial)).getAdapter().getItemCount());
  }

  @Test
  public void tutorialOpensTheVideoScreenWithItsId() throws Exception {
    Activity a = open(WatchTutorialActivity.class);
    RecyclerView list = a.findViewById(R.id.rv);
    row(list, 0).findViewById(R.id.card).performClick();
    Activity player = Host.follow(a, 2000);
    // The assertion expects the first seeded tutorial to yield this id in the extra keyed by
    // R.string.bundle_video_id.
    assertEquals("ordr0001abc", player.getIntent().getStringExtra(player.getString(R.string.bundle_video_id)));
  }

  /** A card whose link is a short youtu.be link is tapped without a crash and opens nothing. */
  @Test
  public void tutorialWithShortLinkOpensNothing() throws Exception {
    // The tutorial at index 1 gets a youtu.be short link; its old link is saved first and restored
    // in finally so later tests see the seeded value.
    JsonObject video = Host.server().data.getAsJsonArray("tutorialVideos").get(1).getAsJsonObject();
    String link = video.get("videoLink").getAsString();
    video.addProperty("videoLink", "https://youtu.be/abc");
    try {
      Activity a = open(WatchTutorialActivity.class);
      row(a.findViewById(R.id.rv), 1).findViewById(R.id.card).performClick();
      // A null from follow means the tap started no screen, and the list is not finishing, so the
      // tap neither opened a player nor closed the screen.
      assertNull(Host.follow(a, 1000));
      assertFalse(a.isFinishing());
    } finally {
      video.addProperty("videoLink", link);
    }
  }
}
