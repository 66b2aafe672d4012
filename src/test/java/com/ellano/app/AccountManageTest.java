/*
 * Robolectric tests of the account screens reached from the profile tab: deleting the account, the
 * subscription detail for free and premium users, and the redeem-code page. Each result is checked
 * on screen and again by calling the BackendServer directly. openProfile signs a user in, copies
 * the server's user detail into the userDataVo preference and launches the app on the profile deep
 * link; openAccountSettings then taps the account-settings option. Finding views by text, tapping
 * option rows and waiting for dialogs come from AccountSettingsTest, and tap waits a second before
 * each click.
 */
package com.ellano.app;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.preferences.AppPreferences;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Managing the account from the profile tab: delete, subscription, redeem, against the backend stand-in. */
@RunWith(AppRunner.class)
public class AccountManageTest {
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
    return openProfile();
  }

  /** Opens the profile tab for the user signed in already. */
  private static AppHost openProfile() {
    // The token signedIn stored under accesToken authorises the detail request.
    String token = AppPreferences.preferences.getString("accesToken", null);
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    // Only the reply's response object is kept; its JSON text is what goes into userDataVo.
    JsonObject user = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response");
    AppPreferences.putValue(user.toString(), "userDataVo");
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"));
    // The wait ends once the profile destination is current; idle() then lets its views be laid
    // out before any lookup.
    app.waitFor(() -> app.destination().equals("profileFragment"));
    app.idle();
    return app;
  }

  /** Opens the account settings from the profile tab's options. */
  private static AppHost openAccountSettings(String email) {
    return openAccountSettings(openProfile(email));
  }

  private static AppHost openAccountSettings(AppHost app) {
    AccountSettingsTest.tapOption(app, R.string.account_setting);
    app.waitFor(() -> app.destination().equals("accountSettingFragment"));
    app.idle();
    return app;
  }

  /** A tap after the moment a person takes (taps within a second of the start are ignored). */
  private static void tap(AppHost app, View view) {
    app.idle(Duration.ofSeconds(1));
    view.performClick();
    app.idle();
  }

  @Test
  public void deleteAccountWithAReasonSignsOutToTheStartAndTheAccountIsGone() {
    try (AppHost app = openAccountSettings("delete-me@example.com")) {
      tap(app, app.currentFragment().requireView().findViewById(R.id.txt_delete_user));
      app.waitFor(() -> app.destination().equals("deleteAccountFragment"));
      app.waitFor(() -> AccountSettingsTest.viewWithText(app.currentFragment().requireView(), "I found the content inaccurate") != null);
      View reason = AccountSettingsTest.viewWithText(app.currentFragment().requireView(), "I found the content inaccurate");
      // The tap on the text lands on the card that holds it.
      View card = reason;
      while (!card.hasOnClickListeners()) {
        card = (View) card.getParent();
      }
      tap(app, card);
      Fragment screen = app.currentFragment();
      tap(app, screen.requireView().findViewById(R.id.deleteAccount));
      // The confirm dialog lives on the parent fragment's child manager, so dialogOf looks there
      // rather than on the screen.
      DialogFragment dialog = AccountSettingsTest.dialogOf(app, screen.requireParentFragment());
      // The positive button confirms the deletion.
      dialog.requireView().findViewById(R.id.btnPositive).performClick();
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      // The default true in getBoolean makes a missing login flag fail the check, so the flag must
      // be stored as false.
      assertNull(AppPreferences.preferences.getString("accesToken", null));
      assertFalse(AppPreferences.preferences.getBoolean("userLogin", true));
      String login = AppHost.call(backend, "POST", "/api/account/login", null,
          "{\"email\":\"delete-me@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
      // A login reply with no token shows the server no longer accepts the account.
      assertFalse(login, login.contains("\"token\":\""));
    }
  }

  /** Taps the settings row that shows the given title. */
  private static void tapRow(AppHost app, int titleId) {
    View title = AccountSettingsTest.viewWithText(app.currentFragment().requireView(), app.activity().getString(titleId));
    assertNotNull("no row " + app.activity().getString(titleId) + " in " + app.describe(), title);
    // The row is the title's direct parent; the assert message above lists the screen via
    // describe().
    tap(app, (View) title.getParent());
  }

  @Test
  public void subscriptionDetailShowsTheUnpaidPlanWithoutCancelOrUpdate() {
    try (AppHost app = openAccountSettings("plan@example.com")) {
      tapRow(app, R.string.subscription);
      app.waitFor(() -> app.destination().equals("subscriptionDetailFragment"));
      app.idle();
      View root = app.currentFragment().requireView();
      // The plan name is the txtViewRight inside the subscription_type row; a user with no
      // purchase reads Free.
      TextView plan = root.findViewById(R.id.subscription_type).findViewById(R.id.txtViewRight);
      assertEquals("Free", plan.getText().toString());
      // With no paid plan both the cancel link and the benefit section are hidden.
      assertEquals(View.GONE, root.findViewById(R.id.txtCancelPremium).getVisibility());
      assertEquals(View.GONE, root.findViewById(R.id.subscription_benefit).getVisibility());
    }
  }

  @Test
  public void cancelPremiumFromTheSubscriptionDetailEndsThePlanAndRestartsTheApp() {
    // The stand-in records a store purchase for this user (its own integration route), so the
    // app loads the user as premium.
    AppHost.signedIn(backend, "cancel@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // The user id comes from the detail reply's response object and is posted with a
    // premium_monthly product to the integration route.
    String userId = JsonParser.parseString(AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null))
        .getAsJsonObject().getAsJsonObject("response").get("userId").getAsString();
    String bought = AppHost.call(backend, "POST", "/api/integrations/selnodex-event-manual", null,
        "{\"userId\":\"" + userId + "\",\"productId\":\"premium_monthly\"}");
    // The route's reply must already report the user as premium before the app is opened.
    assertTrue(bought, bought.contains("\"isPremium\":true"));
    // openProfile without an e-mail keeps the session made above, so the app loads the premium
    // state recorded on the server.
    try (AppHost app = openAccountSettings(openProfile())) {
      tapRow(app, R.string.subscription);
      app.waitFor(() -> app.destination().equals("subscriptionDetailFragment"));
      app.idle();
      Fragment detail = app.currentFragment();
      View cancel = detail.requireView().findViewById(R.id.txtCancelPremium);
      // Only a premium user gets a visible cancel link, as the free-plan test checks from the
      // other side.
      assertEquals(View.VISIBLE, cancel.getVisibility());
      tap(app, cancel);
      // The dialog is looked up on the detail screen's parent fragment, like the delete
      // confirmation.
      DialogFragment dialog = AccountSettingsTest.dialogOf(app, detail.requireParentFragment());
      // The dialog's "yes, cancel" button confirms the cancellation.
      dialog.requireView().findViewById(R.id.btnNegative).performClick();
      app.waitFor(() -> app.destination().equals("cancelPremiumFragment"));
      app.idle();
      // The button with id delete_account on the cancel screen confirms the cancellation.
      tap(app, app.currentFragment().requireView().findViewById(R.id.delete_account));
      org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(app.activity());
      android.content.Intent[] restart = new android.content.Intent[1];
      // getNextStartedActivity removes each intent it returns, so the one that ends the wait is
      // kept in the one-element array the lambda can write.
      app.waitFor(() -> (restart[0] = shadow.getNextStartedActivity()) != null);
      // The started activity is the running activity's own component, so the app restarts itself.
      assertEquals(app.activity().getComponentName(), restart[0].getComponent());
      String info = AppHost.call(backend, "GET", "/api/account/premium-info", token, null);
      // The server's premium info must now report the plan as ended.
      assertTrue(info, info.contains("\"isPremium\":false"));
    }
  }

  @Test
  public void redeemCodeExplainsHowToRedeemAndGoesBackToTheProfile() {
    try (AppHost app = openProfile("redeem@example.com")) {
      // The entry is offered to members who have not paid.
      AccountSettingsTest.tapOption(app, R.string.redeem_code_title);
      app.waitFor(() -> app.destination().equals("redeemCodeFragment"));
      app.idle();
      // The page shows the title and the first three descriptions; the fourth must be absent.
      java.util.List<String> texts = app.texts();
      for (int id : new int[] {R.string.redeem_code_title, R.string.redeem_desc1, R.string.redeem_desc2, R.string.redeem_desc3}) {
        assertTrue(app.describe(), texts.contains(app.activity().getString(id)));
      }
      assertFalse(app.describe(), texts.contains(app.activity().getString(R.string.redeem_desc4)));
      View root = app.currentFragment().requireView();
      // The default remote config names no paywall for the offer, so the button opens none.
      tap(app, root.findViewById(R.id.txtViewPaywall));
      // Checked right after the tap's idle time: the destination has not changed.
      assertEquals("redeemCodeFragment", app.destination());
      tap(app, root.findViewById(R.id.imgViewBack));
      // Back leads to the profile tab, where the option was tapped.
      app.waitFor(() -> app.destination().equals("profileFragment"));
    }
  }
}
