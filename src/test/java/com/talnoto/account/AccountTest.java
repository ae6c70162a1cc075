/*
 * Runs the account screens under Robolectric against the ShopServer that Host provides, logging in
 * before each test. Each test checks both what the screen shows and what lands in the server's
 * first user record. setUp snapshots that record and tearDown writes each saved key back, so a
 * name, password or active flag that one test changes does not leak into the next. Screens are
 * driven by typing into EditTexts, clicking views and reading the latest toast. clickRow lays a
 * list out at phone size first, because view holders exist only after layout.
 */
package com.talnoto.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.account.activity.ChangePasswordActivity;
import com.talnoto.account.activity.EditProfileActivity;
import com.talnoto.home.activity.CurrencyActivity;
import com.talnoto.home.activity.DeactivateAccountActivity;
import com.talnoto.my_cart.fragment.ProductCategoryFragment;
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes;
import com.talnoto.signnup_login.activity.HomeActivity;
import com.talnoto.start.Host;
import com.talnoto.utility.MyUtils;
import com.talnoto.utility.SessionManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shopstub.ShopServer;

/** The account screens: edit profile, change password, deactivate, currency. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private ShopServer server;
  /**
   * A deep copy taken before the test runs; tearDown restores from it. A plain reference would
   * follow the test's own edits and restore nothing.
   */
  private JsonObject saved;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    saved = user().deepCopy();
  }

  @After
  public void tearDown() {
    JsonObject u = user();
    // Only keys present at setUp are restored, and add replaces each edited value. A key that a
    // test adds to the record stays.
    for (String k : saved.keySet()) u.add(k, saved.get(k));
  }

  private JsonObject user() {
    // The tests treat element 0 of the users array as the logged-in user.
    return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
  }

  private static Intent intent(Class<?> c) {
    return new Intent(RuntimeEnvironment.getApplication(), c);
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  private static String toast() {
    // String.valueOf turns a missing toast (null) into the text "null", so a comparison fails as a
    // mismatch rather than a NullPointerException.
    return String.valueOf(ShadowToast.getTextOfLatestToast());
  }

  private static void clickRow(RecyclerView list, int position) {
    // Measuring and laying the list out in a 1080x1920 area makes it bind its rows.
    // findViewHolderForAdapterPosition returns null for a row that is not laid out.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.spinner_textView)
        .performClick();
  }

  @Test
  public void editNameAndMobileIsSaved() throws Exception {
    Activity a = Host.start(intent(EditProfileActivity.class));
    Host.settle(1500);
    assertEquals("Asha Buyer", ((EditText) a.findViewById(R.id.et_fullname)).getText().toString());
    assertEquals("9800000001", ((EditText) a.findViewById(R.id.et_mobile)).getText().toString());
    // Clicking the ISD field opens the country picker, found by its COUNTRY_FRAGMENT tag. Choosing
    // row 0 sets the code that the saved number carries: 91-9811122233 is the code and the number
    // joined by a dash.
    a.findViewById(R.id.et_isd).performClick();
    Host.settle(300);
    DialogFragment picker = (DialogFragment) ((EditProfileActivity) a).getSupportFragmentManager()
        .findFragmentByTag("COUNTRY_FRAGMENT");
    clickRow(picker.requireView().findViewById(R.id.recyclerview), 0);
    type(a, R.id.et_fullname, "Asha Rao");
    type(a, R.id.et_mobile, "9811122233");
    a.findViewById(R.id.btnUpdate).performClick();
    Host.settle(1500);
    // A successful save finishes the screen. The server record and the session then hold the same
    // name and the code-dash-number mobile.
    assertTrue(a.isFinishing());
    assertEquals("Asha Rao", user().get("name").getAsString());
    assertEquals("91-9811122233", user().get("mobileNo").getAsString());
    SessionManager session = new SessionManager(a);
    assertEquals("Asha Rao", session.getStringValue("userName"));
    assertEquals("91-9811122233", session.getStringValue("mobile_no"));
  }

  @Test
  public void editProfileChecksNameAndGst() throws Exception {
    Activity a = Host.start(intent(EditProfileActivity.class));
    Host.settle(1500);
    // ISD and mobile are filled with valid values, so the name check and then the GST check are
    // the ones that refuse. The toasts are read without settling because these checks run on the
    // click itself.
    type(a, R.id.et_isd, "+91");
    type(a, R.id.et_mobile, "9811122233");
    type(a, R.id.et_fullname, "Asha#");
    a.findViewById(R.id.btnUpdate).performClick();
    // Both sides are lower-cased, so a toast that differs from the string resource only in case
    // still passes.
    assertEquals(a.getString(R.string.invalid_name).toLowerCase(), toast().toLowerCase());
    type(a, R.id.et_fullname, "Asha Rao");
    type(a, R.id.et_gst, "12ABC");
    a.findViewById(R.id.btnUpdate).performClick();
    assertEquals(a.getString(R.string.invalid_gst).toLowerCase(), toast().toLowerCase());
    Host.settle(500);
    // After both refused clicks, the server still holds the seeded name.
    assertEquals("Asha Buyer", user().get("name").getAsString());
  }

  @Test
  public void nameChangeKeptAfterTouchingAnUnchangedField() throws Exception {
    Activity a = Host.start(intent(EditProfileActivity.class));
    Host.settle(1500);
    type(a, R.id.et_fullname, "Asha Rao");
    EditText shop = a.findViewById(R.id.et_shopname);
    // Setting the shop name to its own text fires the field's TextWatchers without changing the
    // value. The name edit made before it must still be saved.
    shop.setText(shop.getText().toString());
    a.findViewById(R.id.btnUpdate).performClick();
    Host.settle(1500);
    assertEquals("Asha Rao", user().get("name").getAsString());
    assertTrue(a.isFinishing());
  }

  /**
   * Opens the change-password screen, fills the three fields and submits. It returns the activity
   * so the caller can follow where it leads.
   */
  private Activity changePassword(String old, String now, String confirm) throws Exception {
    Activity a = Host.start(intent(ChangePasswordActivity.class));
    type(a, R.id.et_old_password, old);
    type(a, R.id.et_new_password, now);
    type(a, R.id.et_new_confirm_password, confirm);
    a.findViewById(R.id.btnChangePassword).performClick();
    return a;
  }

  @Test
  public void changePasswordRefusesWrongOldThenChangesAndLogsOut() throws Exception {
    changePassword("Wrong@123", "Fresh@456", "Fresh@456");
    Host.settle(1000);
    // The server refuses a wrong old password with this message and keeps the seeded password.
    assertEquals("the old password is wrong", toast().toLowerCase());
    assertEquals("Buyer@123", user().get("password").getAsString());

    Activity a = changePassword("Buyer@123", "Fresh@456", "Fresh@456");
    // After a successful change the screen leads to HomeActivity. The server holds the new
    // password and the session's user_id is emptied, which is the logged-out state.
    Activity next = Host.follow(a, 3000);
    assertEquals(HomeActivity.class, next.getClass());
    assertEquals("Fresh@456", user().get("password").getAsString());
    assertEquals("", new SessionManager(a).getStringValue("user_id"));
  }

  @Test
  public void changePasswordChecksRunBeforeAnyCall() throws Exception {
    // Each call breaks one local rule: new same as old, confirmation mismatch, then a password too
    // weak. So the toast is read at once. The final settle and the unchanged server password show
    // that no request went out.
    changePassword("Buyer@123", "Buyer@123", "Buyer@123");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_old_new_not_same)
        .toLowerCase(), toast().toLowerCase());
    changePassword("Buyer@123", "Fresh@456", "Fresh@457");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_not_match)
        .toLowerCase(), toast().toLowerCase());
    changePassword("Buyer@123", "abc", "abc");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_password)
        .toLowerCase(), toast().toLowerCase());
    Host.settle(500);
    assertEquals("Buyer@123", user().get("password").getAsString());
  }

  @Test
  public void deactivateWithOtherReasonLogsOut() throws Exception {
    Activity a = Host.start(intent(DeactivateAccountActivity.class));
    a.findViewById(R.id.et_reason).performClick();
    ListView reasons = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // The reason field opens an AlertDialog listing account_delete_reason. Picking its last entry
    // shows card_other for a typed reason.
    String[] all = a.getResources().getStringArray(R.array.account_delete_reason);
    shadowOf(reasons).performItemClick(all.length - 1);
    assertEquals(View.VISIBLE, a.findViewById(R.id.card_other).getVisibility());
    a.findViewById(R.id.btnDeleteAccount).performClick();
    // Submitting before the other reason is typed gives the empty-reason toast.
    assertEquals(a.getString(R.string.empty_reason_ac_deactivate).toLowerCase(), toast().toLowerCase());
    type(a, R.id.edt_other, "Moving to another city");
    a.findViewById(R.id.cb_term_n_condition).performClick();
    a.findViewById(R.id.btnDeleteAccount).performClick();
    // The confirm dialog's btnYes sends the deactivation. The server then stores isActive false
    // with the typed reason, and the session is cleared.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
    Activity next = Host.follow(a, 3000);
    assertEquals(HomeActivity.class, next.getClass());
    assertFalse(user().get("isActive").getAsBoolean());
    assertEquals("Moving to another city", user().get("deactivateReason").getAsString());
    assertEquals("", new SessionManager(a).getStringValue("user_id"));
  }

  @Test
  public void choosingCurrencyStoresIt() throws Exception {
    Activity a = Host.start(intent(CurrencyActivity.class));
    Host.settle(1000);
    RecyclerView list = a.findViewById(R.id.recyclerview);
    // The seeded currency list has three rows. Tapping row 1 finishes the screen with RESULT_OK
    // and stores currency ID 2 under the name USD.
    assertEquals(3, list.getAdapter().getItemCount());
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative).performClick();
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertEquals(2, MyUtils.Companion.getCurrencyID(a));
    assertEquals("USD", MyUtils.Companion.getCurrencyName(a));

    // Later prices come in it: the product list of a sub-category.
    HomeActivity home = (HomeActivity) Host.start(intent(HomeActivity.class));
    // The sub-category model carries category 1 and filter 11. The arguments mark the fragment as
    // coming from a sub-category, and the price check reads its first product row.
    GetSubProductCategoryRes.SubProductCategoryDatum sub = new GetSubProductCategoryRes.SubProductCategoryDatum();
    sub.setCategoryID(1);
    sub.setFilterID(11);
    android.os.Bundle args = new android.os.Bundle();
    args.putString(a.getString(R.string.bundle_comming_from), a.getString(R.string.bundle_subt_category));
    args.putSerializable(a.getString(R.string.bundle_sub_category_model), sub);
    ProductCategoryFragment products = new ProductCategoryFragment();
    products.setArguments(args);
    home.replaceFragment(products);
    Host.settle(2000);
    RecyclerView rows = products.categoryBinding.rvSubCategory;
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 1920);
    String price = ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.txtPrice)).getText().toString();
    // The price starts with the chosen currency's symbol. The price text is passed as the failure
    // message so a wrong symbol shows up.
    assertTrue(price, price.startsWith("$"));
  }
}
