/*
 * Robolectric tests of the profile tab's menu and account settings: logout, the date format,
 * restoring purchases, changing the password and picking the app language. openProfile signs in
 * through the BackendServer, stores the user detail and opens the profile deep link, and
 * openAccountSettings taps the settings option from there. The view helpers here are shared with
 * AccountManageTest: viewWithText searches visible views by text, tapOption scrolls the options
 * list to a row and clicks it, and dialogOf waits for a dialog on a parent's child fragment
 * manager. Results are checked in preferences, toasts, the screen and the server's replies.
 */
package com.ellano.app;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.AppPreferences;
import com.ellano.app.model.settingsData.OptionsData;
import settings.OptionsAdapter;
import org.robolectric.shadows.ShadowToast;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings reached from the profile tab, against the backend stand-in. */
@RunWith(AppRunner.class)
public class AccountSettingsTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in, stores the user as the home tab does after loading it, and opens the profile tab. */
  private static AppHost openProfile(String email) {
    AppHost.signedIn(backend, email);
    String token = AppPreferences.preferences.getString("accesToken", null);
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    JsonObject user = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response");
    AppPreferences.putValue(user.toString(), "userDataVo");
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"));
    app.waitFor(() -> app.destination().equals("profileFragment"));
    app.idle();
    return app;
  }

  /** The visible view under root whose text is the given one, or null. */
  static View viewWithText(View root, String text) {
    // A view that is not VISIBLE is skipped with all its children, so text inside a hidden branch
    // is never returned.
    if (root == null || root.getVisibility() != View.VISIBLE) {
      return null;
    }
    // contentEquals compares with whatever CharSequence the TextView holds, styled text included.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      // Children are searched in order and depth first; the first match wins.
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = viewWithText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps the row of the profile tab's options list that shows the given text. */
  static void tapOption(AppHost app, int textId) {
    String text = app.activity().getString(textId);
    RecyclerView options = app.currentFragment().requireView().findViewById(R.id.optionsRecyclerView);
    // A person scrolls the list to the row first.
    java.util.List<OptionsData> items = ((OptionsAdapter) options.getAdapter()).getList();
    // The adapter's list holds string resource ids, so the row is found by id; with several
    // matches the last one is scrolled to.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getText() == textId) {
        options.scrollToPosition(i);
      }
    }
    // Idle time lets the list bind the rows at the new scroll position before the search.
    app.idle();
    // The search starts at the RecyclerView, so only rows that are bound can be found.
    View label = viewWithText(options, text);
    assertNotNull("no option " + text + " in " + app.describe(), label);
    View row = label;
    // Climbs to the RecyclerView's direct child, the whole row, which gets the click.
    while (row.getParent() != options) {
      row = (View) row.getParent();
    }
    row.performClick();
    app.idle();
  }

  /** The dialog shown on the given fragment's child manager, once its view is up. */
  static DialogFragment dialogOf(AppHost app, Fragment parent) {
    DialogFragment[] shown = new DialogFragment[1];
    // Polls until a DialogFragment child has a view; if several do, the last one in the manager's
    // list is kept.
    app.waitFor(() -> {
      for (Fragment child : parent.getChildFragmentManager().getFragments()) {
        if (child instanceof DialogFragment && child.getView() != null) {
          shown[0] = (DialogFragment) child;
        }
      }
      return shown[0] != null;
    });
    return shown[0];
  }

  @Test
  public void logoutFromTheProfileMenuEndsTheSessionAndOpensLogin() {
    try (AppHost app = openProfile("logout@example.com")) {
      tapOption(app, R.string.logout);
      Fragment profile = app.currentFragment();
      // The logout confirmation sits on the profile fragment's parent's child manager.
      DialogFragment dialog = dialogOf(app, profile.requireParentFragment());
      dialog.requireView().findViewById(R.id.btnPositive).performClick();
      app.waitFor(() -> app.destination().equals("loginFragment"));
      // The token may still be cleared after the navigation, so it is polled rather than read
      // once.
      app.waitFor(() -> AppPreferences.preferences.getString("accesToken", null) == null);
      // The default true makes a missing login flag fail, so it must be stored as false.
      assertFalse(AppPreferences.preferences.getBoolean("userLogin", true));
    }
    // The next start goes on from the splash to the start screen.
    try (AppHost again = AppHost.launch(backend, null)) {
      // The splash needs six seconds of idle time before the start screen.
      again.idle(java.time.Duration.ofSeconds(6));
      again.waitFor(() -> again.destination().equals("onboardingFragment"));
    }
  }

  /** The text of the last toast the app showed (its own toast layout). */
  private static String lastToast() {
    android.widget.Toast toast = ShadowToast.getLatestToast();
    // No toast yet gives null, so callers polling with waitFor keep waiting.
    if (toast == null) {
      return null;
    }
    // The app's toasts carry their text in a toast_text view inside a custom layout.
    TextView text = toast.getView().findViewById(R.id.toast_text);
    return text.getText().toString();
  }

  /** Whether the app holds the user as premium. */
  private static boolean isPremium(AppHost app) {
    // A ViewModelProvider on the activity returns the activity-scoped instance, the one the app's
    // screens share.
    return new androidx.lifecycle.ViewModelProvider(app.activity())
        .get(com.ellano.app.presentation.viewModel.SharedDataViewModel.class).getPremiumCacheManager().isPremium();
  }

  /** Opens the account settings from the profile tab's options. */
  private static AppHost openAccountSettings(String email) {
    AppHost app = openProfile(email);
    tapOption(app, R.string.account_setting);
    app.waitFor(() -> app.destination().equals("accountSettingFragment"));
    app.idle();
    return app;
  }

  /** Taps the settings row that shows the given title. */
  private static void tapRow(AppHost app, int titleId) {
    // A person takes a moment before the tap (the rows ignore taps within a second).
    app.idle(java.time.Duration.ofSeconds(1));
    View title = viewWithText(app.currentFragment().requireView(), app.activity().getString(titleId));
    assertNotNull("no row " + app.activity().getString(titleId) + " in " + app.describe(), title);
    ((View) title.getParent()).performClick();
    app.idle();
  }

  @Test
  public void accountSettingsShowTheAccountChangeTheDateFormatAndRestoreWhileUnpaid() {
    try (AppHost app = openAccountSettings("settings@example.com")) {
      assertTrue(app.describe(), app.texts().contains("settings@example.com"));
      // The plan label is the editText inside the include_subscribe row; its unpaid text is kept
      // to compare after the restore.
      TextView plan = app.currentFragment().requireView().findViewById(R.id.include_subscribe).findViewById(R.id.editText);
      String unpaidPlan = plan.getText().toString();
      assertFalse(unpaidPlan.isEmpty());

      // The date-format row opens its sheet; picking year-month-day stores and previews it.
      tapRow(app, R.string.settings_date_format_title);
      DialogFragment sheet = dialogOf(app, app.currentFragment().requireParentFragment());
      // The option's label is the format's name followed by today's date in that format in
      // brackets, built with the default locale.
      View pick = viewWithText(sheet.requireView(), app.activity().getString(R.string.date_format_type_yyyy_mm_dd)
          + " (" + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date()) + ")");
      assertNotNull(pick);
      ((View) pick.getParent()).performClick();
      app.idle();
      // The stored value is the pattern itself, not the option's label.
      assertEquals("yyyy-MM-dd", AppPreferences.preferences.getString("DATE_FORMAT", null));
      String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
      // Today's date in the new format now appears on the settings screen.
      assertTrue(app.describe(), app.texts().contains(today));

      // Restoring asks the paywall SDK, which has nothing bought: the renewal is told and the
      // plan stays standard.
      tapRow(app, R.string.restore_subscription);
      // The toast arrives after the SDK answers, so it is polled.
      app.waitFor(() -> app.activity().getString(R.string.packages_renewed).equals(lastToast()));
      app.idle();
      TextView planAfter = app.currentFragment().requireView().findViewById(R.id.include_subscribe).findViewById(R.id.editText);
      // Both the label and the shared view model must still show an unpaid user; the view model's
      // class name is the failure message.
      assertEquals(unpaidPlan, planAfter.getText().toString());
      assertFalse(com.ellano.app.presentation.viewModel.SharedDataViewModel.class.getSimpleName(), isPremium(app));
    }
  }

  /** Fills the change-password form and taps save. */
  private static void submitPassword(AppHost app, String current, String next, String again) {
    View root = app.currentFragment().requireView();
    ((TextView) root.findViewById(R.id.currentPassword).findViewById(R.id.editText)).setText(current);
    ((TextView) root.findViewById(R.id.newPassword).findViewById(R.id.editText)).setText(next);
    ((TextView) root.findViewById(R.id.newPasswordAgain).findViewById(R.id.editText)).setText(again);
    // A second of idle time before save, since the form drops earlier taps.
    app.idle(java.time.Duration.ofSeconds(1));
    root.findViewById(R.id.saveBtn).performClick();
    app.idle();
  }

  @Test
  public void changePasswordFromTheSettingsSendsTheNewPassword() {
    try (AppHost app = openAccountSettings("password@example.com")) {
      tapRow(app, R.string.password);
      app.waitFor(() -> app.destination().equals("changePasswordFragment"));
      // secret12 is the password the signed-in account has, as the other tests' login calls
      // assume.
      submitPassword(app, "secret12", "newsecret34", "newsecret34");
      app.waitFor(() -> "Your password has been changed".equals(lastToast()));
      app.waitFor(() -> app.destination().equals("accountSettingFragment"));
      // The new password signs in.
      String reply = AppHost.call(backend, "POST", "/api/account/login", null,
          "{\"email\":\"password@example.com\",\"password\":\"newsecret34\",\"token\":\"\"}");
      assertTrue(reply, reply.contains("\"token\""));
    }
  }

  @Test
  public void changePasswordRefusesAMismatchAndAWrongCurrentPassword() {
    try (AppHost app = openAccountSettings("password-wrong@example.com")) {
      tapRow(app, R.string.password);
      app.waitFor(() -> app.destination().equals("changePasswordFragment"));
      submitPassword(app, "secret12", "newsecret34", "other");
      // The mismatch toast is checked without waiting, right after the tap's idle time.
      assertEquals(app.activity().getString(R.string.password_equal_check), lastToast());
      submitPassword(app, "wrong-one", "newsecret34", "newsecret34");
      // The wrong current password is refused with a toast that is polled, and the screen stays
      // open.
      app.waitFor(() -> "The current password is wrong".equals(lastToast()));
      assertEquals("changePasswordFragment", app.destination());
    }
  }

  @Test
  public void pickingAnAppLanguageStoresItTellsTheServerAndRestartsTheApp() {
    try (AppHost app = openAccountSettings("language@example.com")) {
      // Read before the change, so the server can be asked about this user's language afterwards.
      String token = AppPreferences.preferences.getString("accesToken", null);
      tapRow(app, R.string.select_language);
      DialogFragment sheet = dialogOf(app, app.currentFragment().requireParentFragment());
      String name = app.activity().getString(R.string.spanish);
      app.idle();
      RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
      // A person scrolls the list down to the language.
      java.util.List<kotlin.Pair<String, String>> languages = ((ui.language.LanguageAdapter) list.getAdapter()).getItems();
      for (int i = 0; i < languages.size(); i++) {
        if (languages.get(i).getFirst().equals("es")) {
          list.scrollToPosition(i);
        }
      }
      app.idle();
      // Waits until the Spanish row is bound in the sheet.
      app.waitFor(() -> viewWithText(sheet.requireView(), name) != null);
      View spanish = viewWithText(sheet.requireView(), name);
      ((View) spanish.getParent()).findViewById(R.id.language_layout).performClick();
      app.idle();
      // The choice is stored right after the click's idle time.
      assertEquals("es", AppPreferences.INSTANCE.getAppLanguage());
      // The server now answers this user in Spanish.
      app.waitFor(() -> AppHost.call(backend, "GET", "/api/account/onboarding", token, null).contains("\"language\":\"es\""));
      // getNextStartedActivity returns the restart intent the app started, and removes it.
      android.content.Intent restart = org.robolectric.Shadows.shadowOf(app.activity()).getNextStartedActivity();
      assertNotNull(restart);
      assertEquals(com.ellano.app.presentation.ui.MainActivity.class.getName(), restart.getComponent().getClassName());
      // The restarted app goes on from the splash.
      try (AppHost again = AppHost.launchIntent(backend, restart)) {
        again.idle(java.time.Duration.ofSeconds(6));
        again.waitFor(() -> again.destination().equals("homeFragment"));
      }
    }
  }
}
