package com.ellano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.ImageView;
import android.widget.SeekBar;
import app.hilt.ui.HiltBaseFragment;
import app.preferences.AppPreferences;
import backend.BackendServer;
import com.ellano.app.service.exoPlayer.MusicService;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import com.ellano.app.presentation.viewModel.SharedDataViewModel;

/** The meditation / ritual player, opened from a content's play button. */
@RunWith(AppRunner.class)
@Config(shadows = PlayerTest.RoutedTransportControls.class)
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

  /**
   * Android's media session service carries a controller's commands to the session; Robolectric
   * drops them, so each command the app sends is handed to the music service's session here.
   */
  @Implements(MediaController.TransportControls.class)
  public static class RoutedTransportControls {
    private static void dispatch(String method, ClassParameter<?>... args) {
      MediaSession session = (MediaSession) MusicService.Companion.getInstance().mediaSession.getMediaSession();
      ClassParameter<?>[] all = new ClassParameter<?>[args.length + 1];
      all[0] = ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
          new MediaSessionManager.RemoteUserInfo("com.ellano.app", 0, 0));
      System.arraycopy(args, 0, all, 1, args.length);
      ReflectionHelpers.callInstanceMethod(session, method, all);
    }

    @Implementation
    protected void play() {
      dispatch("dispatchPlay");
    }

    @Implementation
    protected void pause() {
      dispatch("dispatchPause");
    }

    @Implementation
    protected void seekTo(long position) {
      dispatch("dispatchSeekTo", ClassParameter.from(long.class, position));
    }

    @Implementation
    protected void playFromMediaId(String mediaId, android.os.Bundle extras) {
      dispatch("dispatchPlayFromMediaId", ClassParameter.from(String.class, mediaId),
          ClassParameter.from(android.os.Bundle.class, extras));
    }

  }

  /** The other way, as the session service does: the session's state and song reach the app's controller. */
  private static void sessionReportsToTheApp(AppHost app) {
    app.idle(Duration.ofMillis(10));
    MediaControllerCompat session = MusicService.Companion.getInstance().mediaSession.getController();
    SharedDataViewModel model = ((HiltBaseFragment) app.currentFragment()).getSharedDataViewModel();
    ShadowMediaController appController = Shadow.extract(
        (MediaController) model.getMusicServiceConnection().getMediaController().getMediaController());
    PlaybackStateCompat state = session.getPlaybackState();
    if (state != null) appController.executeOnPlaybackStateChanged((PlaybackState) state.getPlaybackState());
    if (session.getMetadata() != null) appController.executeOnMetadataChanged((MediaMetadata) session.getMetadata().getMediaMetadata());
    app.idle();
  }

  private static boolean premiumLoaded(AppHost app) {
    return app.currentFragment() instanceof HiltBaseFragment
        && ((HiltBaseFragment) app.currentFragment()).getSharedDataViewModel().getPremiumCacheManager().isPremium();
  }

  private static void openThisWeeksMeditation(AppHost app) {
    app.activity().handleDeepLink(Uri.parse("ellano://pageName?page=meditasyon"));
    app.waitFor(() -> app.destination().equals("discoveryContentFragment"));
    app.idle(Duration.ofSeconds(1));
    assertTrue(app.describe(), thisWeeksMeditationTitled(app));
  }

  static boolean thisWeeksMeditationTitled(AppHost app) {
    return app.texts().contains("Five-minute breathing") || app.texts().contains("Body scan");
  }

  /**
   * A premium member's play button opens the player on this week's meditation (both titled with
   * it), which queues the content's audio (served by the stand-in) in the music service; play
   * starts it there and a second tap pauses it, the button following the player.
   */
  @Test
  public void aPremiumMemberPlaysAndPausesThisWeeksMeditation() {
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
      assertTrue(app.describe(), thisWeeksMeditationTitled(app));

      // The screen queues the content's audio, served by the stand-in, in the music service.
      MusicService service = MusicService.Companion.getInstance();
      app.waitFor(() -> !service.musicSource.getItems().isEmpty());
      String uri = service.musicSource.getItems().get(0).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
      assertTrue(uri, uri.startsWith(backend.baseUrl() + "audio/") && uri.endsWith(".wav"));
      ImageView play = app.currentFragment().requireView().findViewById(R.id.imgViewPlay);
      assertTrue(play.isEnabled());
      assertFalse(play.isSelected());

      // Robolectric's audio sink takes the whole song at once, so it would end at once: the song
      // repeats, so that it is still playing when the test looks.
      service.exoPlayer.setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ONE);
      // Play starts the song in the music service; the button shows it playing.
      play.performClick();
      app.waitFor(() -> {
        sessionReportsToTheApp(app);
        return service.exoPlayer.isPlaying() && play.isSelected();
      });
      // A second tap pauses it.
      play.performClick();
      app.waitFor(() -> {
        sessionReportsToTheApp(app);
        return !service.exoPlayer.getPlayWhenReady() && !play.isSelected();
      });
      // Dragging the seek bar moves playback to where it is let go, once the song is loaded (the
      // session's song as the session service would report it; Robolectric's controller holds none).
      SharedDataViewModel model = ((HiltBaseFragment) app.currentFragment()).getSharedDataViewModel();
      ShadowMediaController appController = Shadow.extract(
          (MediaController) model.getMusicServiceConnection().getMediaController().getMediaController());
      appController.executeOnMetadataChanged((MediaMetadata) service.musicSource.getItems().get(0).getMediaMetadata());
      app.idle();
      SeekBar seekBar = app.currentFragment().requireView().findViewById(R.id.seekBar);
      SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
      assertNotNull("the loaded song sets the seek bar's listener", drag);
      drag.onStartTrackingTouch(seekBar);
      seekBar.setProgress(60);
      drag.onStopTrackingTouch(seekBar);
      app.idle();
      assertEquals(60, service.exoPlayer.getCurrentPosition());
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
