/*
 * Tests profile completion for accounts created by calling the signup endpoint directly and then
 * launching with preferences that mark the user as logged in but not yet updated, which lands on
 * profileCompleteFragment. fillSteps walks the seven steps through Compose semantics nodes and the
 * platform date and time picker dialogs. fields finds the editable inputs on the current step, and
 * PremiumPageTest reuses both helpers. Results are checked through the backend's get-detail reply
 * and AppPreferences.
 */
package com.ellano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.preferences.AppPreferences;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import backend.BackendServer;

/** Profile completion: the seven steps after sign-up, sent to POST /api/user/detail. */
@RunWith(AppRunner.class)
public class ProfileCompleteTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Each test starts Compose's main dispatcher anew (see AppHost.restartComposeMainDispatcher). */
  @Before
  public void restartComposeMainDispatcher() throws ReflectiveOperationException {
    AppHost.restartComposeMainDispatcher();
  }

  /** A new account (signed up, no details yet) fills every step and is sent on with its profile stored. */
  @Test
  public void aNewAccountCompletesItsProfileStepByStep() {
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"fresh.profile@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    // This token authorises both the seeded session below and the get-detail check at the end of
    // the test.
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    // userUpdateLogin false marks the profile as not yet completed; together with a true login
    // flag, it sends launch to profile completion.
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    AppPreferences.putValue(token, "accesToken");
    AppPreferences.INSTANCE.setUserLogin(true);
    AppPreferences.INSTANCE.setUserUpdateLogin(false);

    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      // Month 2 means March, because DatePickerDialog counts months from 0, so this enters 9 March
      // 1991 at 07:45.
      fillSteps(app, "Mira", "Stone", 1991, 2, 9, 7, 45);

      app.waitFor(() -> app.destination().equals("profileCompleteInfoFragment"));
      // The flag turns true only once the profile has been sent.
      assertTrue(AppPreferences.preferences.getBoolean("userUpdateLogin", false));
      String detail = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
      // Izmir in the stored detail shows that the city picked from the search reached the backend,
      // not just the text typed into the field.
      assertTrue(detail, detail.contains("Mira") && detail.contains("Stone") && detail.contains("Izmir"));
    }
  }

  /** A step left empty is refused with its message and the form stays on it; nothing is sent. */
  @Test
  public void anEmptyStepIsRefusedAndTheFormStaysOnIt() {
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"empty.profile@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    AppPreferences.putValue(token, "accesToken");
    AppPreferences.INSTANCE.setUserLogin(true);
    AppPreferences.INSTANCE.setUserUpdateLogin(false);

    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      String next = app.activity().getString(R.string.next);
      // Only the first of the two name fields is filled; the surname stays empty.
      AccountEntryTest.setText(fields(app).get(0), "Mira");
      app.idle();
      AccountEntryTest.click(app, next);
      app.idle(Duration.ofSeconds(1));
      assertEquals(app.activity().getString(R.string.empty_value), AccountEntryTest.toast());
      // Two text fields still present means the form has not left the names step.
      assertEquals(2, fields(app).size());
      assertEquals("profileCompleteFragment", app.destination());
      String detail = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
      // The first name would appear in get-detail if any step had been sent.
      assertTrue(detail, !detail.contains("Mira"));
    }
  }

  /** Back on the first step asks first; confirmed, it signs the new account out to the start screen. */
  @Test
  public void backOnTheFirstStepAsksThenSignsOutToTheStart() {
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"leave.profile@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    AppPreferences.putValue(reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"), "accesToken");
    AppPreferences.INSTANCE.setUserLogin(true);
    AppPreferences.INSTANCE.setUserUpdateLogin(false);

    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      androidx.fragment.app.Fragment form = app.currentFragment();
      app.activity().getOnBackPressedDispatcher().onBackPressed();
      // The confirmation dialog is found through the form's parent fragment; btnPositive confirms
      // leaving.
      AccountSettingsTest.dialogOf(app, form.requireParentFragment()).requireView().findViewById(R.id.btnPositive).performClick();
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      // The logged-in flag is checked in its own wait, because it may be cleared after the
      // navigation has already happened.
      app.waitFor(() -> !AppPreferences.INSTANCE.isLoggedIn());
    }
  }

  /**
   * Fills the seven steps of a profile form (this screen's and the custom-profile form's) as a
   * person would: names, birth date and time through the pickers, Izmir from the city search,
   * then gender, occupation and relationship; Next after each.
   */
  static void fillSteps(AppHost app, String name, String surname, int year, int month, int day, int hour, int minute) {
    // Calls follow the order of the steps, and each Next is followed by idle so the next step's
    // nodes exist before they are looked up; the names come first because fields is read while the
    // form is on that step.
    String next = app.activity().getString(R.string.next);
    List<SemanticsNode> names = fields(app);
    AccountEntryTest.setText(names.get(0), name);
    AccountEntryTest.setText(names.get(1), surname);
    app.idle();
    AccountEntryTest.click(app, next);
    app.idle(Duration.ofSeconds(1));

    AccountEntryTest.click(app, "");
    // The picker is taken as the latest dialog Robolectric recorded, so the tap just before must
    // have opened it.
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // updateDate takes a zero-based month, so callers pass 0 for January.
    date.updateDate(year, month, day);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    app.idle();
    AccountEntryTest.click(app, next);
    app.idle(Duration.ofSeconds(1));

    AccountEntryTest.click(app, "");
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // updateTime takes the hour on a 24-hour clock, so 7 and 45 mean 07:45.
    time.updateTime(hour, minute);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    app.idle();
    AccountEntryTest.click(app, next);
    app.idle(Duration.ofSeconds(1));

    AccountEntryTest.setText(fields(app).get(0), "izmir");
    // The suggestion comes from a city search, so the test waits for Izmir, Turkey to appear
    // before tapping it.
    app.waitFor(() -> app.texts().contains("Izmir, Turkey"));
    AccountEntryTest.click(app, "Izmir, Turkey");
    AccountEntryTest.click(app, next);
    app.idle(Duration.ofSeconds(1));

    AccountEntryTest.click(app, "Female");
    AccountEntryTest.click(app, next);
    app.idle(Duration.ofSeconds(1));
    AccountEntryTest.click(app, "Employed");
    AccountEntryTest.click(app, next);
    app.idle(Duration.ofSeconds(1));
    AccountEntryTest.click(app, "Married");
    // The last Next ends the form; the helper returns without waiting, so callers wait for the
    // next destination themselves.
    AccountEntryTest.click(app, next);
  }

  /**
   * Collects the Compose semantics nodes that accept the SetText action, which are the editable
   * fields on the current step, in the order collect visits them. Callers pick fields by index,
   * and the size of the list tells which step is showing.
   */
  static List<SemanticsNode> fields(AppHost app) {
    List<SemanticsNode> found = new ArrayList<>();
    AccountEntryTest.collect(AccountEntryTest.root(app),
        n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), found);
    return found;
  }
}
