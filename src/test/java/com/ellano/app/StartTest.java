package com.ellano.app;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
    try (AppHost app = AppHost.launch(backend, null)) {
      assertEquals("splashFragment", app.destination());
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("selectLanguageFragment"));

      View next = app.currentFragment().requireView().findViewById(R.id.btnNext);
      next.performClick();
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      app.waitFor(() -> app.texts().contains("Your sky, every day"));
      assertTrue(app.texts().toString(), app.texts().contains("Your sky, every day"));
    }
  }
}
