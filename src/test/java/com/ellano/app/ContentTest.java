package com.ellano.app;

import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;

import com.ellano.app.presentation.ui.WebViewFragment;
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.DiscoveryContentListFragment;
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment;
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogCategoryFragment;
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogContentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discovery content screens (weekly suggestions list, meditation / ritual content, wellbeing, blog) and the web view screen, against the backend stand-in. */
@RunWith(AppRunner.class)
public class ContentTest {
  /**
   * Shared by every test in the class; it is started before the first test and stopped after the
   * last.
   */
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
      // One second for the content to bind before its texts are read.
      app.idle(Duration.ofSeconds(1));
      // This week's meditation (the stand-in picks one of its two by the week).
      assertTrue(app.describe(), app.texts().contains("A short breathing practice to calm the mind before sleep.")
          || app.texts().contains("Notice tension and let it soften, one area at a time."));
      // The close button leads back to the weekly suggestions list.
      app.currentFragment().requireView().findViewById(R.id.imgViewClose).performClick();
      app.waitFor(() -> app.destination().equals("discoveryContentListFragment"));
      // The destination can change before the list fragment's view and adapter exist, so all three
      // are polled together.
      app.waitFor(() -> app.currentFragment() instanceof DiscoveryContentListFragment && app.currentFragment().getView() != null
          && ((RecyclerView) app.currentFragment().requireView().findViewById(R.id.recyclerView)).getAdapter() != null);
      app.idle(Duration.ofSeconds(1));
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      // The chakra suggestion, then this week's meditation and ritual.
      assertEquals(3, list.getAdapter().getItemCount());
      assertTrue(app.describe(), app.texts().contains("Energy centres"));
      // Scrolls down to the ritual, the third row, and taps it.
      list.scrollToPosition(2);
      app.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
      list.findViewHolderForAdapterPosition(2).itemView.performClick();
      app.waitFor(() -> app.destination().equals("discoveryContentFragment"));
      app.idle();
      // This week's ritual.
      assertTrue(app.describe(), app.texts().contains("Keep the note and read it again at the Full Moon.")
          || app.texts().contains("A clear space makes a clear start easier."));
    }
  }

  @Test
  public void blogCategoryTileListsItsPostsAndAPostOpensInTheArticleScreen() {
    try (AppHost app = AppHost.openSignedIn(backend, "content-blog@example.com", "ellano://pageName?page=discovery")) {
      app.waitFor(() -> app.destination().equals("discoveryFragment"));
      RecyclerView categories = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      // Waits for exactly three tiles, so the tap below hits a loaded list.
      app.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
      app.idle(Duration.ofSeconds(1));
      // The first tile, "Basics".
      categories.scrollToPosition(0);
      app.idle();
      categories.findViewHolderForAdapterPosition(0).itemView.performClick();
      app.waitFor(() -> app.destination().equals("blogCategoryFragment"));
      app.waitFor(() -> app.currentFragment() instanceof BlogCategoryFragment && app.currentFragment().getView() != null
          && ((RecyclerView) app.currentFragment().requireView().findViewById(R.id.recyclerView)).getAdapter() != null);
      app.idle(Duration.ofSeconds(1));
      // The category's name heads the screen; the row of categories and the category's three posts follow.
      assertTrue(app.describe(), app.texts().contains("Basics"));
      assertTrue(app.describe(), app.texts().contains("What a birth chart shows"));
      // Same id as the discovery list, but looked up on the category fragment's own view.
      RecyclerView posts = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      assertEquals(3, posts.getAdapter().getItemCount());
      posts.findViewHolderForAdapterPosition(0).itemView.performClick();
      app.waitFor(() -> app.destination().equals("blogContentFragment"));
      app.waitFor(() -> app.currentFragment() instanceof BlogContentFragment && app.currentFragment().getView() != null);
      app.idle();
      // The article's title, and its HTML in the web view.
      assertTrue(app.describe(), app.texts().contains("What a birth chart shows"));
      WebView article = app.currentFragment().requireView().findViewById(R.id.webView);
      // The article reaches the WebView as data with a base URL, so the shadow's last
      // loadDataWithBaseURL call holds the HTML.
      String page = shadowOf(article).getLastLoadDataWithBaseURL().data;
      assertTrue(page, page.contains("A birth chart is a map of the sky at the moment and place of your birth."));
    }
  }

  @Test
  public void webViewLinkLoadsItsPageAndCloseLeavesIt() {
    // A page URL on the test backend; it is encoded into the link's url parameter so its colon and
    // slashes survive the query.
    String page = backend.baseUrl() + "media/blog/11.png";
    try (AppHost app = AppHost.openSignedIn(backend, "content-web@example.com",
        "ellano://pageName?page=webView&url=" + android.net.Uri.encode(page))) {
      app.waitFor(() -> app.destination().equals("webViewFragment"));
      app.waitFor(() -> app.currentFragment() instanceof WebViewFragment && app.currentFragment().getView() != null);
      app.idle(Duration.ofSeconds(1));
      WebView web = app.currentFragment().requireView().findViewById(R.id.webview);
      // The fragment must load exactly the URL given in the link.
      assertEquals(page, shadowOf(web).getLastLoadedUrl());
      app.currentFragment().requireView().findViewById(R.id.imgViewClose).performClick();
      // Close leaves the screen, and any other destination passes.
      app.waitFor(() -> !app.destination().equals("webViewFragment"));
    }
  }

  @Test
  public void wellbeingLinkOpensTheChakraPagesAndAPageIsSharedAsAnImage() {
    try (AppHost app = AppHost.openSignedIn(backend, "content-wellbeing@example.com", "ellano://pageName?page=wellbeing")) {
      app.waitFor(() -> app.destination().equals("wellbeingDetailFragment"));
      app.waitFor(() -> app.currentFragment() instanceof WellbeingDetailFragment && app.currentFragment().getView() != null);
      app.idle(Duration.ofSeconds(1));
      ViewPager2 pages = app.currentFragment().requireView().findViewById(R.id.viewPager2);
      // The seven energy centres, one a page, under the suggestion's title.
      assertEquals(7, pages.getAdapter().getItemCount());
      assertTrue(app.describe(), app.texts().contains("Energy centres"));
      // ViewPager2's first child is its internal RecyclerView, so the current page's view is found
      // through that list's layout manager.
      View page = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
      String title = ((android.widget.TextView) page.findViewById(R.id.titleTextView)).getText().toString();
      page.findViewById(R.id.imgViewShare).performClick();
      // Sharing starts an activity asynchronously, so the test polls until one is queued.
      app.waitFor(() -> shadowOf(app.activity()).peekNextStartedActivity() != null);
      android.content.Intent chooser = shadowOf(app.activity()).getNextStartedActivity();
      // The chooser wraps the actual send intent in EXTRA_INTENT, whose type must be image/png.
      android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
      assertEquals("image/png", send.getType());
      // The share card drawn into the image holds the shared page's chakra.
      View card = app.currentFragment().requireView().findViewById(R.id.shareLayout);
      assertEquals(title, ((android.widget.TextView) card.findViewById(R.id.titleTextView)).getText().toString());
    }
  }
}
