package com.ellano.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.ImageView;
import app.hilt.ui.HiltBaseFragment;
import app.preferences.AppPreferences;
import backend.BackendServer;
import com.ellano.app.service.exoPlayer.MusicService;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The meditation / ritual player, opened from a content's play button. */
@RunWith(AppRunner.class)
public class PlayerTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  private static boolean premiumLoaded(AppHost app) {
    return app.currentFragment() instanceof HiltBaseFragment
        && ((HiltBaseFragment) app.currentFragment()).getSharedDataViewModel().getPremiumCacheManager().isPremium();
  }

  private static void openThisWeeksMeditation(AppHost app) {
    app.activity().handleDeepLink(Uri.parse("ellano://pageName?page=meditasyon"));
    app.waitFor(() -> app.destination().equals("discoveryContentFragment"));
    app.idle(Duration.ofSeconds(1));
  }

  /**
   * A premium member's play button opens the player on this week's meditation, which queues the
   * content's audio (served by the stand-in) in the music service.
   */
  @Test
  public void aPremiumMembersPlayButtonOpensThePlayerOnThisWeeksMeditation() {
    AppHost.signedIn(backend, "player-paid@example.com");
    // The subscription as the paywall's purchase reports it to the backend.
    String token = AppPreferences.preferences.getString("accesToken", null);
    String user = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null)
        .replaceAll(".*\"userId\":\"([^\"]+)\".*", "$1");
    AppHost.call(backend, "POST", "/api/integrations/selnodex-event-manual", token,
        "{\"userId\":\"" + user + "\",\"productId\":\"premium_monthly\"}");
    AppHost.bindMusicService();
    // The profile tab loads the premium state.
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"))) {
      app.waitFor(() -> app.destination().equals("profileFragment"));
      app.waitFor(() -> premiumLoaded(app));
      openThisWeeksMeditation(app);
      app.currentFragment().requireView().findViewById(R.id.imgViewPlay).performClick();
      app.waitFor(() -> app.destination().equals("discoveryContentPlayerFragment"));
      app.idle(Duration.ofSeconds(1));
      assertTrue(app.describe(), app.texts().contains("A short breathing practice to calm the mind before sleep.")
          || app.texts().contains("Notice tension and let it soften, one area at a time."));

      // The screen queues the content's audio, served by the stand-in, in the music service.
      MusicService service = MusicService.Companion.getInstance();
      app.waitFor(() -> !service.musicSource.getItems().isEmpty());
      String uri = service.musicSource.getItems().get(0).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
      assertTrue(uri, uri.startsWith(backend.baseUrl() + "audio/") && uri.endsWith(".wav"));
      ImageView play = app.currentFragment().requireView().findViewById(R.id.imgViewPlay);
      assertTrue(play.isEnabled());
      assertFalse(play.isSelected());
    }
  }

  /** Unpaid, the play button leads to the premium offer and the player stays shut. */
  @Test
  public void anUnpaidUsersPlayButtonDoesNotOpenThePlayer() {
    try (AppHost app = AppHost.openSignedIn(backend, "player-unpaid@example.com", "ellano://pageName?page=meditasyon")) {
      app.waitFor(() -> app.destination().equals("discoveryContentFragment"));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.imgViewPlay).performClick();
      app.idle(Duration.ofSeconds(1));
      assertNotEquals("discoveryContentPlayerFragment", app.destination());
      // Nothing was queued for playing.
      assertTrue(MusicService.Companion.getInstance().musicSource.getItems().isEmpty());
    }
  }
}
