package com.ellano.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discovery tab and the content it opens, against the backend stand-in. */
@RunWith(AppRunner.class)
public class DiscoveryTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in and starts the app from the discovery tab's link, with the player's service bound. */
  private static AppHost openDiscovery(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=discovery");
    app.waitFor(() -> app.destination().equals("discoveryFragment"));
    return app;
  }

  @Test
  public void discoveryTabShowsWeeklySuggestionsAndBlogCategories() {
    try (AppHost app = openDiscovery("discovery-tab@example.com")) {
      View root = app.currentFragment().requireView();
      ViewPager2 pager = root.findViewById(R.id.viewPager);
      RecyclerView categories = root.findViewById(R.id.recyclerView);
      app.waitFor(() -> pager.getAdapter() != null && categories.getAdapter() != null);
      app.idle();
      // The chakra suggestion leads, then this week's meditation and ritual cards; then the stand-in's three blog categories.
      assertEquals(3, pager.getAdapter().getItemCount());
      assertEquals(3, categories.getAdapter().getItemCount());
      assertTrue(app.texts().toString(), app.texts().contains("Energy centres"));
      assertTrue(app.texts().toString(), app.texts().contains("Basics"));
      // This week's meditation card is titled with the meditation.
      pager.setCurrentItem(1, false);
      app.idle();
      assertTrue(app.texts().toString(), PlayerTest.thisWeeksMeditationTitled(app));
    }
  }
}
