package com.talnoto.signnup_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.start.Host;
import com.talnoto.utility.SessionManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shopstub.AccountApi;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  private ShopServer server;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
  }

  private static Intent intent(Class<?> cls) {
    return new Intent(RuntimeEnvironment.getApplication(), cls);
  }

  private static SessionManager session() {
    return new SessionManager(RuntimeEnvironment.getApplication());
  }

  private static String uniqueEmail() {
    return "u" + System.nanoTime() + "@shop.example";
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  private static CharSequence error(Activity a, int id) {
    return ((EditText) a.findViewById(id)).getError();
  }

  private static String toast() {
    return String.valueOf(ShadowToast.getTextOfLatestToast()).toLowerCase();
  }

  /** A user in the server's list, as a registration leaves it (or verified and complete). */
  private JsonObject addUser(String email, boolean verified, boolean complete) {
    JsonObject u = server.data.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
    int max = 0;
    for (JsonElement e : server.data.getAsJsonArray("users")) {
      max = Math.max(max, e.getAsJsonObject().get("userID").getAsInt());
    }
    u.addProperty("userID", String.valueOf(max + 1));
    u.addProperty("emailID", email);
    u.addProperty("name", "New Buyer");
    u.addProperty("isEmailVerified", verified);
    u.addProperty("isOtherDetailsIncomplete", complete ? 0 : 1);
    server.data.getAsJsonArray("users").add(u);
    return u;
  }

  private Activity logIn(Activity login, String email, String password) throws Exception {
    type(login, R.id.etEmail, email);
    type(login, R.id.etPass, password);
    login.findViewById(R.id.btnNext).performClick();
    return Host.follow(login, 3000);
  }

  @Test
  public void signUpWithEmailAndOtpLogsIn() throws Exception {
    Activity login = Host.start(intent(LoginWithPasswordActivity.class));
    login.findViewById(R.id.linSignup).performClick();
    Activity register = Host.follow(login, 500);
    assertEquals(RegisterUserActivity.class, register.getClass());
    String email = uniqueEmail();
    type(register, R.id.etName, "Ravi Kumar");
    type(register, R.id.etEmail, email);
    type(register, R.id.etMobileNo, "9811122233");
    type(register, R.id.etPassword, "Ravi@123");
    type(register, R.id.et_new_confirm_password, "Ravi@123");
    register.findViewById(R.id.btnSignup).performClick();
    Activity verify = Host.follow(register, 3000);
    assertEquals(VerifyOTPActivity.class, verify.getClass());
    assertFalse(session().getBooleanValue("IsLoggedIn"));

    type(verify, R.id.otp_view, AccountApi.otp(email, "email"));
    verify.findViewById(R.id.btnVerify).performClick();
    Activity home = Host.follow(verify, 3000);
    assertEquals(HomeActivity.class, home.getClass());
    assertTrue(session().getBooleanValue("IsLoggedIn"));
    assertEquals("Ravi Kumar", session().getStringValue("userName"));
    assertEquals("1", session().getStringValue("isOtherDetailsIncomplete"));
  }

  @Test
  public void companyDetailsCompleteTheAccount() throws Exception {
    String email = uniqueEmail();
    JsonObject user = addUser(email, true, false);
    Activity company = logIn(Host.start(intent(LoginWithPasswordActivity.class)), email, "Buyer@123");
    assertEquals(RegisterWithCompnayActivity.class, company.getClass());
    Host.settle(500);
    type(company, R.id.etCompnyName, "Kumar Gems");
    company.findViewById(R.id.etbusinessType).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
    company.findViewById(R.id.etWhereDidYouFind).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 0);
    company.findViewById(R.id.btnSignup).performClick();
    assertEquals(company.getString(R.string.empty_others_WDFU), String.valueOf(error(company, R.id.etWDFUOther)));
    type(company, R.id.etWDFUOther, "A magazine");
    company.findViewById(R.id.btnSignup).performClick();
    Activity home = Host.follow(company, 3000);
    assertEquals(HomeActivity.class, home.getClass());
    assertEquals("Kumar Gems", session().getStringValue("companyShopName"));
    assertEquals("0", session().getStringValue("isOtherDetailsIncomplete"));
    assertEquals("Wholesaler", user.get("businessType").getAsString());
    assertEquals("A magazine", user.get("whereDidYouFindUs").getAsString());
  }

  @Test
  public void logOutThenLogInWithPassword() throws Exception {
    Host.logIn();
    session().logoutUser(); // what the drawer's and My account's log out rows do
    assertFalse(session().getBooleanValue("IsLoggedIn"));
    Activity home = logIn(Host.start(intent(LoginWithPasswordActivity.class)), "buyer@shop.example", "Buyer@123");
    assertEquals(HomeActivity.class, home.getClass());
    assertTrue(session().getBooleanValue("IsLoggedIn"));
    assertEquals("1", session().getStringValue("user_id"));
    assertEquals("Asha Buyer", session().getStringValue("userName"));
  }

  @Test
  public void unverifiedEmailIsOfferedAnOtp() throws Exception {
    String email = uniqueEmail();
    JsonObject user = addUser(email, false, true);
    Activity login = Host.start(intent(LoginWithPasswordActivity.class));
    assertNull(logIn(login, email, "Buyer@123"));
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    sheet.findViewById(R.id.btnRecieveOTP).performClick();
    Activity verify = Host.follow(login, 3000);
    assertEquals(VerifyOTPActivity.class, verify.getClass());
    assertEquals(user.get("userID").getAsString(),
        verify.getIntent().getStringExtra(verify.getString(R.string.bundle_userID)));
    assertNotNull(AccountApi.otp(email, "email"));
  }

  @Test
  public void forgottenPasswordSetsANewOne() throws Exception {
    String email = uniqueEmail();
    addUser(email, true, true);
    Activity login = Host.start(intent(LoginWithPasswordActivity.class));
    login.findViewById(R.id.tvForgotPass).performClick();
    Activity forgot = Host.follow(login, 500);
    type(forgot, R.id.edt_email, email);
    forgot.findViewById(R.id.btnRequestOtp).performClick();
    Activity otp = Host.follow(forgot, 3000);
    assertEquals(ForgotOtpVerifyActivity.class, otp.getClass());
    type(otp, R.id.otp_view, AccountApi.otp(email, "password"));
    otp.findViewById(R.id.btnVerify).performClick();
    Activity reset = Host.follow(otp, 3000);
    assertEquals(ResetPasswordActivity.class, reset.getClass());
    type(reset, R.id.et_new_password, "Fresh@12");
    type(reset, R.id.et_new_confirm_password, "Fresh@12");
    reset.findViewById(R.id.btnResetPassword).performClick();
    Activity again = Host.follow(reset, 3000);
    assertEquals(LoginWithPasswordActivity.class, again.getClass());
    assertEquals(HomeActivity.class, logIn(again, email, "Fresh@12").getClass());
  }

  @Test
  public void guestWishlistScreenLeadsToLogin() throws Exception {
    Activity guest = Host.start(intent(WithoutLoginActivity.class).putExtra("Coming_From", "Want_To_Add_Wish_List"));
    assertEquals(guest.getString(R.string.want_to_add_wish_list),
        ((android.widget.TextView) guest.findViewById(R.id.tvHeader)).getText().toString());
    guest.findViewById(R.id.tvLogin).performClick();
    assertEquals(LoginWithPasswordActivity.class, Host.follow(guest, 500).getClass());
  }

  @Test
  public void socialScreenOffersEmailSignUpAndLogIn() throws Exception {
    Activity social = Host.start(intent(LoginWithSocialActivity.class));
    social.findViewById(R.id.cardSignupWithEmail).performClick();
    assertEquals(RegisterUserActivity.class, Host.follow(social, 500).getClass());
    social.findViewById(R.id.tvLogin).performClick();
    assertEquals(LoginWithPasswordActivity.class, Host.follow(social, 500).getClass());
  }

  @Test
  public void wrongInputsShowTheirMessages() throws Exception {
    Activity login = Host.start(intent(LoginWithPasswordActivity.class));
    assertNull(logIn(login, "", "x"));
    assertEquals(login.getString(R.string.empty_email), String.valueOf(error(login, R.id.etEmail)));
    assertNull(logIn(login, "buyer@shop.example", "Wrong@123"));
    assertTrue(toast(), toast().contains("password is incorrect"));
    assertFalse(session().getBooleanValue("IsLoggedIn"));

    Activity register = Host.start(intent(RegisterUserActivity.class));
    type(register, R.id.etName, "Ravi Kumar");
    type(register, R.id.etEmail, "buyer@shop.example");
    type(register, R.id.etMobileNo, "9811122233");
    type(register, R.id.etPassword, "weak");
    register.findViewById(R.id.btnSignup).performClick();
    assertEquals(register.getString(R.string.password_pattern), String.valueOf(error(register, R.id.etPassword)));
    type(register, R.id.etPassword, "Ravi@123");
    type(register, R.id.et_new_confirm_password, "Ravi@124");
    register.findViewById(R.id.btnSignup).performClick();
    assertEquals(register.getString(R.string.password_confirm_password_not_match),
        String.valueOf(error(register, R.id.et_new_confirm_password)));
    type(register, R.id.et_new_confirm_password, "Ravi@123");
    register.findViewById(R.id.btnSignup).performClick();
    assertNull(Host.follow(register, 2000));
    assertTrue(toast(), toast().contains("already registered"));

    String email = uniqueEmail();
    JsonObject user = addUser(email, false, true);
    Activity verify = Host.start(intent(VerifyOTPActivity.class)
        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_userID), user.get("userID").getAsString()));
    verify.findViewById(R.id.tvResendOTP).performClick();
    Host.settle(1000);
    String issued = AccountApi.otp(email, "email");
    type(verify, R.id.otp_view, issued.equals("000000") ? "111111" : "000000");
    verify.findViewById(R.id.btnVerify).performClick();
    assertNull(Host.follow(verify, 2000));
    assertTrue(toast(), toast().contains("otp is incorrect"));
    assertFalse(user.get("isEmailVerified").getAsBoolean());
  }
}
