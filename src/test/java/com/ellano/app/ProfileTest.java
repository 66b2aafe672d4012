/*
 * Covers two jobs of a signed-in user, each opened through a deep link to its page against a
 * BackendServer shared by the class. Sharing is checked through the chooser intent the activity
 * starts. The notification switch is checked by flipping it, leaving the screen and reopening it
 * from the profile tab, so the value that shows must come back from the server rather than from
 * the old view.
 */
package com.ellano.app;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The profile and account jobs of a signed-in user. */
@RunWith(AppRunner.class)
public class ProfileTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Launches signed in with the given deep link page and waits until its screen shows. */
  private static AppHost openPage(String email, String page, String destination) {
    AppHost.signedIn(backend, email);
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=" + page));
    // Idles for a fixed six seconds first, then waits for the named destination, so the helper
    // returns only with that page's screen showing.
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals(destination));
    return app;
  }

  @Test
  public void inviteFriendsSharesTheReferralLinkFromTheBackend() {
    try (AppHost app = openPage("invite@example.com", "inviteFriend", "inviteFriendFragment")) {
      TextView share = app.currentFragment().requireView().findViewById(R.id.btn_share);
      // The share button is wired once the referral link has arrived.
      app.waitFor(share::hasOnClickListeners);
      share.performClick();
      // Takes the intent that the share click started; it has to be a chooser that wraps the
      // actual send intent in EXTRA_INTENT.
      Intent chooser = Shadows.shadowOf(app.activity()).getNextStartedActivity();
      assertNotNull(chooser);
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      String link = send.getStringExtra(Intent.EXTRA_TEXT);
      assertTrue(link, link.startsWith("http://127.0.0.1") && link.contains("/invite/"));
    }
  }

  /**
   * The profile tab's notification option opens the settings; the switch is saved on the stand-in
   * and shows the saved value when reopened.
   */
  @Test
  public void notificationSettingsSavesTheSwitch() {
    try (AppHost app = openPage("notif@example.com", "profile", "profileFragment")) {
      // Reuses the option-tapping helper from AccountSettingsTest to find and tap the notification
      // row.
      AccountSettingsTest.tapOption(app, R.string.notification_setting);
      app.waitFor(() -> app.destination().equals("notificationSettingFragment"));
      app.idle(Duration.ofSeconds(2));
      CompoundButton toggle = app.currentFragment().requireView().findViewById(R.id.switchNot);
      // The starting value is recorded, so the test holds whichever value the server first
      // returns.
      boolean before = toggle.isChecked();
      toggle.performClick();
      app.idle(Duration.ofSeconds(2));

      // Leaving and reopening builds a new settings screen, whose switch must show the saved
      // value.
      app.currentFragment().requireView().findViewById(R.id.imgViewBack).performClick();
      app.waitFor(() -> app.destination().equals("profileFragment"));
      app.idle(Duration.ofSeconds(1));
      AccountSettingsTest.tapOption(app, R.string.notification_setting);
      app.waitFor(() -> app.destination().equals("notificationSettingFragment"));
      // The reopened switch must differ from the value before the click; the assertion below
      // repeats the check to fail with a clear result.
      app.waitFor(() -> ((CompoundButton) app.currentFragment().requireView()
          .findViewById(R.id.switchNot)).isChecked() != before);
      assertFalse(before == ((CompoundButton) app.currentFragment().requireView()
          .findViewById(R.id.switchNot)).isChecked());
    }
  }
}
