package com.ellano.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The calendar day screen, opened from a day of the calendar tab's month grid. */
@RunWith(AppRunner.class)
public class CalendarDayTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in, opens the calendar tab by its link and taps the first of the month (the grid's first row is the one laid out) in its grid. */
  private static AppHost openDay(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=calendar");
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("calendarFragment"));
    RecyclerView grid = app.currentFragment().requireView().findViewById(R.id.calendarRecyclerView);
    app.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
    app.idle(Duration.ofSeconds(1));
    View day = null;
    for (int i = 0; i < grid.getChildCount() && day == null; i++) {
      if (hasText(grid.getChildAt(i), "1")) {
        day = grid.getChildAt(i);
      }
    }
    day.performClick();
    app.waitFor(() -> app.destination().equals("calendarDetailListFragment")
        && app.currentFragment().getView() != null
        && app.currentFragment().getView().findViewById(R.id.calendarContentRl) != null);
    return app;
  }

  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The child of the list whose views show the given text. */
  private static View rowWithText(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (hasText(list.getChildAt(i), text)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** Waits until the day screen has drawn the tapped day: its pager and its content list. */
  private static RecyclerView contentsShown(AppHost app) {
    View root = app.currentFragment().requireView();
    RecyclerView contents = root.findViewById(R.id.calendarContentRl);
    app.waitFor(() -> contents.getAdapter() != null && contents.getAdapter().getItemCount() > 0
        && contents.getChildCount() > 0);
    app.idle();
    return contents;
  }

  @Test
  public void tappedDayShowsItsDatesMoonAndGeneralEffectsThenCloses() {
    try (AppHost app = openDay("calendar-day@example.com")) {
      RecyclerView contents = contentsShown(app);
      View root = app.currentFragment().requireView();
      java.util.List<String> texts = app.texts();
      // The day pager holds the month's days, starting at the tapped first of the month.
      String first = java.time.LocalDate.now().withDayOfMonth(1)
          .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.getDefault()));
      assertTrue(texts.toString(), texts.contains(first));
      RecyclerView pager = root.findViewById(R.id.recyclerView);
      assertTrue(pager.getAdapter().getItemCount() >= java.time.LocalDate.now().lengthOfMonth());
      // The moon's sign for the day is told, and the general effects of the day are listed.
      TextView moonLocation = root.findViewById(R.id.moonLocationText);
      assertEquals(View.VISIBLE, moonLocation.getVisibility());
      assertFalse(moonLocation.getText().toString().isEmpty());
      assertTrue(texts.toString(), texts.contains("General effects"));
      assertTrue(texts.toString(), texts.contains("A good day for a relaxing bath.")
          || texts.stream().anyMatch(t -> t.startsWith("A good day for")));

      root.findViewById(R.id.imgViewClose).performClick();
      app.waitFor(() -> app.destination().equals("calendarFragment"));
    }
  }

  @Test
  public void birthChartEffectsStayLockedWhileUnpaid() {
    try (AppHost app = openDay("calendar-day-unpaid@example.com")) {
      RecyclerView contents = contentsShown(app);
      java.util.List<String> texts = app.texts();
      int header = texts.indexOf("Birth chart specific effects");
      assertTrue(texts.toString(), header >= 0);
      String locked = app.activity().getString(R.string.join_premium);
      // Every entry under the birth-chart header (category name, then text) shows the premium
      // notice instead of its text.
      assertTrue(texts.toString(), texts.size() > header + 2);
      for (int i = header + 2; i < texts.size(); i += 2) {
        assertEquals(texts.toString(), locked, texts.get(i));
      }
      // A tap asks for the paywall (none is configured here) and the entry stays locked.
      rowWithText(contents, locked).performClick();
      app.idle();
      assertEquals("calendarDetailListFragment", app.destination());
      assertEquals(texts, app.texts());
    }
  }
}
