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

/** Content screens reached from the home area, driven from the app's start against the stand-in. */
@RunWith(AppRunner.class)
public class HomeContentTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  private static AppHost open(String email, String link) {
    AppHost app = AppHost.openSignedIn(backend, email, link);
    app.idle(Duration.ofSeconds(6));
    return app;
  }

  /** A content link by id shows the entry, open. */
  @Test
  public void deepLinkContentById() {
    try (AppHost app = open("content-id@example.com", "ellano://pageName?page=content&id=1001")) {
      app.waitFor(() -> app.texts().contains("Sit comfortably and count ten slow breaths."));
      assertEquals("deeplinkContentDetailFragment", app.destination());
      assertTrue(app.texts().contains("A short breathing practice to calm the mind before sleep."));
      View blur = app.currentFragment().requireView().findViewById(R.id.is_premium_view);
      assertEquals(View.GONE, blur.getVisibility());
    }
  }

  /** A content link by prefix shows the entry; a premium entry stays behind the blur while unpaid. */
  @Test
  public void deepLinkContentByPrefixStaysLockedWhileUnpaid() {
    try (AppHost app = open("content-prefix@example.com", "ellano://pageName?page=prefix&prefix=meditation-body")) {
      app.waitFor(() -> app.texts().contains("Move your attention slowly from head to toe."));
      View blur = app.currentFragment().requireView().findViewById(R.id.is_premium_view);
      assertEquals(View.VISIBLE, blur.getVisibility());
    }
  }
}
