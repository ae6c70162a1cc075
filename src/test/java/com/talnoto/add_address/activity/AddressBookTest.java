/*
 * Robolectric tests that drive the address book, the add-address form and the checkout address
 * step through their screens. Each test then checks the rows shown, the toasts, the activity
 * results and the addresses the ShopServer from Host stored. setUp logs in and empties the
 * server's address books, so each test starts with no addresses. next pauses the book and follows
 * the screen it started. back checks that the form finished and resumes the book before its rows
 * are read.
 */
package com.talnoto.add_address.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.talnoto.R;
import com.talnoto.add_address.model.GetAllAddress;
import com.talnoto.cart.activity.AddCartAddressActivity;
import com.talnoto.start.Host;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shopstub.AddressApi;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
  private ShopServer server;
  private ActivityController<ViewAllAddress> book;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Host.logIn();
    // Clearing the books before each test lets every count read through saved() start at zero.
    AddressApi.books(server).clear();
  }

  private List<JsonObject> saved() {
    // The tests read the book under key "1"; an absent key gives an empty list, so
    // saved().isEmpty() holds before any save.
    return AddressApi.books(server).getOrDefault("1", List.of());
  }

  /** The address book as the account menu opens it. */
  private ViewAllAddress openBook() throws Exception {
    // setup() takes the activity through create, start and resume, and the settle lets its address
    // request finish before any assertion.
    book = Robolectric.buildActivity(ViewAllAddress.class,
        new Intent(RuntimeEnvironment.getApplication(), ViewAllAddress.class)).setup();
    Host.settle(500);
    return book.get();
  }

  /** Runs the started screen; when it has finished, the book comes back to the front. */
  private Activity next(Activity from) throws Exception {
    // Pausing the book hands the foreground to the screen it started, which Host.follow then
    // returns.
    book.pause();
    return Host.follow(from, 2000);
  }

  private void back(Activity form) throws Exception {
    Host.settle(1000);
    // Only a form that finished after saving passes. rows() is read only after the book is resumed
    // here.
    assertTrue(form.isFinishing());
    book.resume();
    Host.settle(500);
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  /** Taps a field that opens the country picker, then the row that reads rowText. */
  private static void pick(Activity a, int field, String rowText) throws Exception {
    a.findViewById(field).performClick();
    Host.settle(300);
    // The picker is found by its fragment tag, so the field must open it under COUNTRY_FRAGMENT; a
    // missing row fails with its text in the message.
    DialogFragment picker = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager()
        .findFragmentByTag("COUNTRY_FRAGMENT");
    View row = find(picker.requireView(), rowText);
    assertNotNull("no row " + rowText, row);
    row.performClick();
    Host.settle(300);
  }

  private static View find(View v, String text) {
    // contentEquals compares the whole text, so "India" does not match "(+91) India". The search
    // is depth first and returns the first match in child order.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private static String rows(Activity a) {
    RecyclerView rv = a.findViewById(R.id.rv);
    StringBuilder b = new StringBuilder();
    // An invisible list gives an empty string, and each visible row's address is followed by " |
    // ". Line breaks become spaces so contains() can match text a row shows over several lines.
    for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
      b.append(((TextView) rv.getChildAt(i).findViewById(R.id.txt_address)).getText()).append(" | ");
    }
    return b.toString().replace('\n', ' ');
  }

  /** Fills the address form; the country comes from the picker (by name, or by dial code). */
  private static void fill(Activity a, String name, String city, String mobile, int pickField, String row) throws Exception {
    // The country is picked before city and mobile are typed. Alternate number, street and pin are
    // the same for every address, which is why both expected rows end in 302001.
    type(a, R.id.txt_full_name, name);
    pick(a, pickField, row);
    type(a, R.id.spinner_city, city);
    type(a, R.id.txt_mobile_number, mobile);
    type(a, R.id.txt_altr_mobile_no, "9800000099");
    type(a, R.id.text_address, "12 Market Road");
    type(a, R.id.txt_pin_code, "302001");
  }

  private Activity addAddress(ViewAllAddress list, String name, String city, int pickField, String row) throws Exception {
    // Opens the form from the book, expects AddAddressActivity, saves with a fixed mobile and
    // returns the finished form so its fields can still be checked.
    list.findViewById(R.id.bt_address).performClick();
    Activity form = next(list);
    assertEquals(AddAddressActivity.class, form.getClass());
    Host.settle(500);
    fill(form, name, city, "9812345678", pickField, row);
    form.findViewById(R.id.btn_address).performClick();
    back(form);
    return form;
  }

  @Test
  public void emptyBookThenTwoAddedAreListed() throws Exception {
    ViewAllAddress list = openBook();
    // With no addresses the empty-state panel is shown.
    assertEquals(View.VISIBLE, list.findViewById(R.id.rel_no_data).getVisibility());

    addAddress(list, "Asha Buyer", "Jaipur", R.id.spinner_country, "India");
    // The second address picks its country through the dial-code field, whose row label includes
    // the code; picking that row fills the field with "+44".
    Activity form = addAddress(list, "Ravi Shah", "London", R.id.spinner_country_code, "(+44) United Kingdom");
    assertEquals("+44", ((EditText) form.findViewById(R.id.spinner_country_code)).getText().toString());

    assertTrue(rows(list), rows(list).contains("Jaipur 302001, India"));
    assertTrue(rows(list), rows(list).contains("London 302001, United Kingdom"));
    // The server stores the mobile as the dial code without its plus, a dash and the number: 91
    // and 9812345678 give "91-9812345678".
    assertEquals("91-9812345678", saved().get(0).get("mobileNo").getAsString());
    assertEquals("44-9812345678", saved().get(1).get("mobileNo").getAsString());
  }

  @Test
  public void editingAnEntryChangesIt() throws Exception {
    ViewAllAddress list = openBook();
    addAddress(list, "Asha Buyer", "Jaipur", R.id.spinner_country, "India");

    ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.btn_edit).performClick();
    Activity form = next(list);
    // The edit form opens prefilled from the row, the dial-code field included.
    assertEquals("Asha Buyer", ((EditText) form.findViewById(R.id.txt_full_name)).getText().toString());
    assertEquals("+91", ((EditText) form.findViewById(R.id.spinner_country_code)).getText().toString());
    type(form, R.id.spinner_city, "Udaipur");
    form.findViewById(R.id.btn_address).performClick();
    back(form);

    assertTrue(rows(list), rows(list).contains("Udaipur 302001, India"));
    // An edit changes the existing entry instead of adding one, so the server still holds one
    // address.
    assertEquals(1, saved().size());
  }

  @Test
  public void deletingAfterConfirmingLeavesTheOther() throws Exception {
    ViewAllAddress list = openBook();
    addAddress(list, "Asha Buyer", "Jaipur", R.id.spinner_country, "India");
    addAddress(list, "Ravi Shah", "London", R.id.spinner_country, "United Kingdom");

    ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.btn_delete).performClick();
    // The row's delete button only asks; the dialog's btnDelete sends the delete.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
    Host.settle(1000);

    assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv)).getChildCount());
    assertTrue(rows(list), rows(list).contains("London"));
    assertEquals("Address deleted successfully", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void formChecksShowTheirMessageAndSaveNothing() throws Exception {
    Activity form = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class));
    Host.settle(500);
    fill(form, "Asha Buyer", "Jaipur", "9812345678", R.id.spinner_country, "India");
    // Each case spoils one field of an otherwise valid form and names the expected message. For
    // example, the five-digit mobile "98123" should bring invalid_mobile_lenght, and "Jai#pur"
    // should bring invalid_city.
    Object[][] cases = {
        {R.id.txt_full_name, "", R.string.empty_name},
        {R.id.txt_mobile_number, "98123", R.string.invalid_mobile_lenght},
        {R.id.spinner_city, "", R.string.error_city_name},
        {R.id.spinner_city, "Jai#pur", R.string.invalid_city},
    };
    for (Object[] c : cases) {
      EditText field = form.findViewById((Integer) c[0]);
      String before = field.getText().toString();
      field.setText((String) c[1]);
      form.findViewById(R.id.btn_address).performClick();
      Host.settle(300);
      // Toasts are compared case-insensitively. The field is then restored, so the next case fails
      // on its own field only.
      assertEquals(form.getString((Integer) c[2]).toLowerCase(), ShadowToast.getTextOfLatestToast().toLowerCase());
      field.setText(before);
    }
    // After all four rejected saves the form is still open and nothing has reached the server.
    assertTrue(!form.isFinishing() && saved().isEmpty());
  }

  @Test
  public void addressWithoutAlternateNumberIsSaved() throws Exception {
    Activity form = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class));
    Host.settle(500);
    fill(form, "Asha Buyer", "Jaipur", "9812345678", R.id.spinner_country, "India");
    type(form, R.id.txt_altr_mobile_no, "");
    form.findViewById(R.id.btn_address).performClick();
    Host.settle(1000);
    assertEquals(1, saved().size());
    // An empty alternate number is accepted and stored as an empty string.
    assertEquals("", saved().get(0).get("alternateContactNo").getAsString());
    assertTrue(form.isFinishing());
  }

  @Test
  public void gstNumberOfAnIndianAddressIsSaved() throws Exception {
    Activity form = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class));
    Host.settle(500);
    fill(form, "Asha Buyer", "Jaipur", "9812345678", R.id.spinner_country, "India");
    // The GST number is typed after fill, once the country is India.
    type(form, R.id.txt_gst_number, "08ABCDE1234F1Z5");
    form.findViewById(R.id.btn_address).performClick();
    Host.settle(1000);
    assertEquals("08ABCDE1234F1Z5", saved().get(0).get("gstNo").getAsString());
  }

  @Test
  public void checkoutStepReturnsDeliveryAndBilling() throws Exception {
    Activity step = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddCartAddressActivity.class));
    Host.settle(500);
    fill(step, "Asha Buyer", "Jaipur", "9812345678", R.id.spinner_country, "India");
    type(step, R.id.txt_gst_number, "08ABCDE1234F1Z5");
    type(step, R.id.txt_billing_full_name, "Asha Traders");
    pick(step, R.id.spinner_billing_country, "United Kingdom");
    type(step, R.id.spinner_billing_city, "London");
    type(step, R.id.txt_billing_mobile_number, "7700900123");
    type(step, R.id.txt_billing_altr_mobile_no, "7700900124");
    type(step, R.id.text_billing_address, "1 High Street");
    type(step, R.id.txt_billing_pin_code, "SW1A1");
    // btn_billing_shop is tapped before saving. Delivery takes India and billing the United
    // Kingdom, so the two mobiles get different prefixes.
    step.findViewById(R.id.btn_billing_shop).performClick();
    step.findViewById(R.id.btn_address).performClick();
    Host.settle(1500);

    assertTrue(step.isFinishing());
    // The step answers RESULT_OK with both addresses as serializable extras under delivery_address
    // and billing_address.
    assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
    Intent result = shadowOf(step).getResultIntent();
    GetAllAddress.Datum delivery = (GetAllAddress.Datum) result.getSerializableExtra(step.getString(R.string.delivery_address));
    GetAllAddress.Datum billing = (GetAllAddress.Datum) result.getSerializableExtra(step.getString(R.string.billing_address));
    assertEquals("Jaipur", delivery.getCity());
    assertEquals("91-9812345678", delivery.getMobileNo());
    assertEquals("London", billing.getCity());
    assertEquals("44-7700900123", billing.getMobileNo());
    // The billing address comes back with category id 3. Both addresses are stored, the delivery
    // one first and carrying the GST number.
    assertEquals(Integer.valueOf(3), billing.getAddressCategoryID());
    assertEquals(2, saved().size());
    assertEquals("08ABCDE1234F1Z5", saved().get(0).get("gstNo").getAsString());
  }

  @Test
  public void sameAddressSwitchReturnsOneAddressForBoth() throws Exception {
    Activity step = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddCartAddressActivity.class));
    Host.settle(500);
    // The switch hides the billing form, so only the delivery fields are filled.
    step.findViewById(R.id.switchaddress).performClick();
    assertEquals(View.GONE, step.findViewById(R.id.billing_linear).getVisibility());
    fill(step, "Asha Buyer", "Jaipur", "9812345678", R.id.spinner_country, "India");
    step.findViewById(R.id.btn_address).performClick();
    Host.settle(1000);

    Intent result = shadowOf(step).getResultIntent();
    GetAllAddress.Datum delivery = (GetAllAddress.Datum) result.getSerializableExtra(step.getString(R.string.delivery_address));
    // Both extras carry the delivery city, and only one address is stored.
    assertEquals("Jaipur", ((GetAllAddress.Datum) result.getSerializableExtra(step.getString(R.string.billing_address))).getCity());
    assertEquals("Jaipur", delivery.getCity());
    assertEquals(1, saved().size());
  }
}
