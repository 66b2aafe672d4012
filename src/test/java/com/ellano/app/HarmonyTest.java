/*
 * Opens the harmony tab signed in and checks what it shows. Each run signs in with its own e-mail,
 * sets the compatibility onboarding flag, launches through the social deep link and lets six
 * seconds pass. The test then waits for the follow counter to read zero, opens the add dialog and
 * compares its rows, in order, against three string resources.
 */
package com.ellano.app;

import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The harmony tab and the compatibility screens behind it, signed in, against the stand-in. */
@RunWith(AppRunner.class)
public class HarmonyTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in and launches the app on the harmony tab. */
  private static AppHost openHarmonyTab(String email, boolean onboardingSeen) {
    AppHost.signedIn(backend, email);
    // The stored flag is the negation of onboardingSeen, so passing true stores false and the
    // onboarding is not shown.
    AppPreferences.putValue(!onboardingSeen, "is_show_compatibility_onboarding");
    // The tab is opened through its deep link.
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=social"));
    app.idle(Duration.ofSeconds(6));
    return app;
  }

  @Test
  public void harmonyTabShowsTheFollowListAndOffersTheKindsToAdd() {
    try (AppHost app = openHarmonyTab("harmony-list@example.com", true)) {
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
      // "( 0/" matches a counter that starts at zero, whatever limit follows the slash; the assert
      // repeats the check and prints the texts on failure.
      app.waitFor(() -> app.texts().toString().contains("( 0/"));
      assertTrue(app.texts().toString(), app.texts().toString().contains("( 0/"));

      app.currentFragment().requireView().findViewById(R.id.addNewProfile).performClick();
      app.idle();
      Fragment host = app.currentFragment().requireParentFragment();
      DialogFragment dialog =
          (DialogFragment) host.getChildFragmentManager().findFragmentByTag("HarmonyAddDialog");
      RecyclerView kinds = dialog.requireView().findViewById(R.id.recyclerView);
      List<String> offered = new ArrayList<>();
      // Only attached rows are read, and each is cast to TextView, so every row must be a bare
      // TextView for the cast to hold.
      for (int i = 0; i < kinds.getChildCount(); i++) {
        offered.add(((TextView) kinds.getChildAt(i)).getText().toString());
      }
      assertEquals(Arrays.asList(
          app.activity().getString(R.string.user_ellano_add),
          app.activity().getString(R.string.user_information_add),
          app.activity().getString(R.string.populer_person_add)), offered);
    }
  }
}
