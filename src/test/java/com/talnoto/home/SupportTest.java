/*
 * Checks the feedback screen and the live-chat sheet under Robolectric, logged in as the seeded
 * user before each test. Feedback results are read from SupportApi.of(server).feedback and
 * compared with the size taken before the click, so entries from earlier tests do not matter. The
 * chat test reads the visitor info that the chat SDK's profile provider received.
 */
package com.talnoto.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.talnoto.R;
import com.talnoto.home.activity.FeedBackActivity;
import com.talnoto.home.fragments.ChatBottomSheetFragment;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.start.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import shopstub.ShopServer;
import shopstub.SupportApi;
import zendesk.chat.Chat;
import zendesk.chat.VisitorInfo;

/** Feedback and the chat sheet, logged in as the seeded user. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
  private ShopServer server;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.logIn();
  }

  @Test
  public void feedbackWithRatingAndMessageIsStored() throws Exception {
    Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
    // The size taken before submitting; the new entry is expected at exactly this index.
    int before = SupportApi.of(server).feedback.size();
    ((EditText) a.findViewById(R.id.et_comment)).setText("Lovely finish on the bangles");
    // The fourth face sets a rating of 4. The server stores it under Rating and the text under
    // Comments.
    a.findViewById(R.id.feedback_smile4).performClick();
    a.findViewById(R.id.btnBTSubmit).performClick();
    Host.settle(2000);
    assertEquals(before + 1, SupportApi.of(server).feedback.size());
    assertEquals(4, SupportApi.of(server).feedback.get(before).get("Rating").getAsInt());
    assertEquals("Lovely finish on the bangles",
        SupportApi.of(server).feedback.get(before).get("Comments").getAsString());
  }

  @Test
  public void feedbackWithoutMessageIsRefusedOnScreen() throws Exception {
    Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
    int before = SupportApi.of(server).feedback.size();
    // With no comment the click is refused on the screen. Nothing is added to feedback, and the
    // empty-comment toast shows.
    a.findViewById(R.id.btnBTSubmit).performClick();
    Host.settle(500);
    assertEquals(before, SupportApi.of(server).feedback.size());
    assertEquals(a.getString(R.string.empty_comment).toLowerCase(),
        ShadowToast.getTextOfLatestToast().toLowerCase());
  }

  @Test
  public void liveChatHandsTheUsersNameAndEmailToTheChat() throws Exception {
    HomeActivity home = (HomeActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    // Empty arguments are given to newInstance. Tapping layoutChat must still hand the logged-in
    // user's name and email, taken from the session, to the Chat profile provider.
    ChatBottomSheetFragment sheet = ChatBottomSheetFragment.newInstance("", "", "", "");
    sheet.show(home.getSupportFragmentManager(), "chat");
    Host.settle(300);
    sheet.requireView().findViewById(R.id.layoutChat).performClick();
    VisitorInfo visitor = Chat.INSTANCE.providers().profileProvider().getVisitorInfo();
    assertEquals("Asha Buyer", visitor.getName());
    assertEquals("buyer@shop.example", visitor.getEmail());
  }
}
