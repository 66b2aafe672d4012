package com.ellano.app;

import android.view.View;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The celestial card's entry, against the backend stand-in. */
@RunWith(AppRunner.class)
public class CelestialCardTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /**
   * Home's celestial card opens the card's splash; its continue button clears the first-time flag
   * and goes back to home.
   */
  @Test
  public void splashContinueClearsTheFirstTimeFlagAndReturnsHome() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial@example.com", "ellano://pageName?page=home")) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.celestial_card).performClick();
      app.waitFor(() -> app.destination().equals("splashCelestialFragment"));
      assertTrue(AppPreferences.preferences.getBoolean("isFirstTime", true));
      app.idle(Duration.ofSeconds(1));
      View root = app.currentFragment().requireView();
      root.findViewById(R.id.txtViewDetail).performClick();
      app.waitFor(() -> !app.destination().equals("splashCelestialFragment"));
      assertEquals("homeFragment", app.destination());
      assertFalse(AppPreferences.preferences.getBoolean("isFirstTime", true));
    }
  }
}
