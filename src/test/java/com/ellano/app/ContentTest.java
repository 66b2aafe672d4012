package com.ellano.app;

import android.view.View;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;

import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.DiscoveryContentListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discovery content screens (weekly suggestions list, meditation / ritual content), against the backend stand-in. */
@RunWith(AppRunner.class)
public class ContentTest {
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
  public void meditationLinkOpensTheContentAndBackShowsTheWeeklyListWhoseRowsOpenTheirContent() {
    try (AppHost app = AppHost.openSignedIn(backend, "content-list@example.com", "ellano://pageName?page=meditasyon")) {
      // The link opens the list, which goes straight on to this week's meditation.
      app.waitFor(() -> app.destination().equals("discoveryContentFragment"));
      app.idle(Duration.ofSeconds(1));
      // This week's meditation (the stand-in picks one of its two by the week).
      assertTrue(app.describe(), app.texts().contains("A short breathing practice to calm the mind before sleep.")
          || app.texts().contains("Notice tension and let it soften, one area at a time."));
      // The close button leads back to the weekly suggestions list.
      app.currentFragment().requireView().findViewById(R.id.imgViewClose).performClick();
      app.waitFor(() -> app.destination().equals("discoveryContentListFragment"));
      app.waitFor(() -> app.currentFragment() instanceof DiscoveryContentListFragment && app.currentFragment().getView() != null
          && ((RecyclerView) app.currentFragment().requireView().findViewById(R.id.recyclerView)).getAdapter() != null);
      app.idle(Duration.ofSeconds(1));
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      // The chakra suggestion, then this week's meditation and ritual.
      assertEquals(3, list.getAdapter().getItemCount());
      assertTrue(app.describe(), app.texts().contains("Energy centres"));
      // Scrolls down to the ritual, the third row, and taps it.
      list.scrollToPosition(2);
      app.idle();
      list.findViewHolderForAdapterPosition(2).itemView.performClick();
      app.waitFor(() -> app.destination().equals("discoveryContentFragment"));
      app.idle();
      // This week's ritual.
      assertTrue(app.describe(), app.texts().contains("Keep the note and read it again at the Full Moon.")
          || app.texts().contains("A clear space makes a clear start easier."));
    }
  }
}
