/*
 * Checks the start path of the app against a shared BackendServer. On a first run with no link,
 * the app must go from the splash screen to language selection and then to onboarding texts from
 * the server. A second test sets a Remote Config build value before launch and expects a dialog
 * that cannot be dismissed, whose positive button opens the store page; the value is cleared in
 * finally.
 */
package com.ellano.app;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: a first run shows the language screen; picking a language leads to onboarding. */
@RunWith(AppRunner.class)
public class StartTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void firstRunPicksLanguageThenShowsOnboardingFromTheBackend() {
    // A null link means a plain launch without a deep link.
    try (AppHost app = AppHost.launch(backend, null)) {
      // Checked before any idling, so the splash must be the very first screen.
      assertEquals("splashFragment", app.destination());
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("selectLanguageFragment"));

      View next = app.currentFragment().requireView().findViewById(R.id.btnNext);
      next.performClick();
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      // The onboarding text can arrive after the screen does; the assertion after the wait lists
      // all texts if it fails.
      app.waitFor(() -> app.texts().contains("Your sky, every day"));
      assertTrue(app.texts().toString(), app.texts().contains("Your sky, every day"));
    }
  }

  @Test
  public void aRequiredBuildAboveTheAppsShowsTheForcedUpdateDialogThatOpensTheStore() {
    // Set before launch so that the build check already sees the value at start.
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.singletonMap("and_build_number", "189"));
    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle();
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(dialog != null && dialog.isShowing());
      // Forced: it can't be dismissed and offers no cancel button.
      assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      app.idle();
      Intent store = shadowOf(app.activity()).getNextStartedActivity();
      // The positive button must start a store intent whose data is the market URI for
      // com.ellano.app.
      assertEquals("market://details?id=com.ellano.app", String.valueOf(store.getData()));
    } finally {
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.emptyMap());
    }
  }
}
