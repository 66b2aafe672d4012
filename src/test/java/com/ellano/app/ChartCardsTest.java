/*
 * Drives the birth chart screen through deep links, against one BackendServer started before the
 * first test and stopped after the last. Each test signs in its own user, opens the chart link
 * through openBirthChart and waits for a "Sun in " text before acting, so taps land only once the
 * planets list has rows. The tests check three things: the houses chip and the ask link, that a
 * planet row tapped by an unpaid user leads nowhere, and that a user marked as paying through the
 * purchase endpoint reaches the chart's list showing the Sun's sign. recyclers walks the view tree
 * so the tests can pick the planet list by id and row count.
 */
package com.ellano.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import android.net.Uri;

import app.preferences.AppPreferences;
import backend.BackendServer;
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The birth chart, celestial card, report and calendar day screens, against the backend stand-in. */
@RunWith(AppRunner.class)
public class ChartCardsTest {
  /**
   * Shared by every test in the class; it is set in startBackend before any test runs and stopped
   * once after the last.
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

  /**
   * Scans every text the app currently shows and returns true at the first prefix match, or false
   * when none matches or nothing is shown. The tests use it as a waitFor condition so they act
   * only after loaded data is on screen.
   */
  private static boolean anyStartsWith(AppHost app, String prefix) {
    for (String text : app.texts()) {
      if (text.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** Opens the birth chart by its link and waits until the planets page lists the chart's planets. */
  private static AppHost openBirthChart(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=garriLix");
    app.waitFor(() -> app.currentFragment() instanceof GarriLixFragmentBinding);
    // Waiting for the fragment alone is not enough, because its planets arrive later; a "Sun in "
    // text marks that the list has rows.
    app.waitFor(() -> anyStartsWith(app, "Sun in "));
    return app;
  }

  @Test
  public void birthChartShowsPlanetsAndHousesAndAsksAnAstrologer() {
    try (AppHost app = openBirthChart("chart-pages@example.com")) {
      View root = app.currentFragment().requireView();
      // The houses chip swaps planet rows for house rows, which is why the next wait looks for the
      // "1st house in " prefix instead.
      root.findViewById(R.id.garriLix_chip_houses).performClick();
      app.waitFor(() -> anyStartsWith(app, "1st house in "));
      // Gives queued work two seconds to finish before the next tap.
      app.idle(Duration.ofSeconds(2));
      root.findViewById(R.id.txtViewAsk).performClick();
      app.waitFor(() -> app.destination().equals("ralterexFragment"));
    }
  }

  @Test
  public void lockedChartEntryStaysShutWhileUnpaid() {
    try (AppHost app = openBirthChart("chart-locked@example.com")) {
      RecyclerView planets = null;
      // Takes the first RecyclerView that has the recyclerView id and already holds rows; an empty
      // one is skipped so the click below has a child to hit.
      for (RecyclerView list : recyclers(app.currentFragment().requireView())) {
        if (list.getId() == R.id.recyclerView && list.getChildCount() > 0) {
          planets = list;
          break;
        }
      }
      // Fails with the app's description when no populated list was found, before the click could
      // throw a NullPointerException.
      assertTrue(app.describe(), planets != null);
      app.idle(Duration.ofSeconds(2));
      planets.getChildAt(0).performClick();
      app.idle(Duration.ofSeconds(1));
      // After a second of idling, the destination must still not be the list screen.
      assertFalse(app.describe(), app.destination().equals("openGarriLixList"));
    }
  }

  /**
   * A paying user (the stand-in's purchase notice, sent by the test) opens the birth chart from the
   * profile menu, which also loads the premium state; an entry then opens the chart's list.
   */
  @Test
  public void paidUserOpensAChartEntryInTheList() {
    AppHost.signedIn(backend, "chart-paid@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // The detail call, made with the token the sign-in stored, supplies the userId that the
    // purchase endpoint below needs.
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    JsonObject user = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response");
    // Posts a premium_monthly purchase for that userId without a token, so the backend counts this
    // user as paying before the app launches.
    AppHost.call(backend, "POST", "/api/integrations/selnodex-event-manual", null,
        "{\"userId\":\"" + user.get("userId").getAsString() + "\",\"productId\":\"premium_monthly\"}");
    // Stores the fetched user JSON under the userDataVo preference before launch.
    AppPreferences.putValue(user.toString(), "userDataVo");
    AppHost.bindMusicService();
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"))) {
      app.waitFor(() -> app.destination().equals("profileFragment"));
      app.idle(Duration.ofSeconds(2));
      RecyclerView menu = app.currentFragment().requireView().findViewById(R.id.recyclerViewProfileOption);
      // The first option of the profile menu is the entry this test expects to open the birth
      // chart.
      menu.getChildAt(0).performClick();
      app.waitFor(() -> app.currentFragment() instanceof GarriLixFragmentBinding);
      app.waitFor(() -> anyStartsWith(app, "Sun in "));
      String sign = null;
      // Keeps the text after "Sun in " from the last matching line. With one Sun line, that text
      // is the sign, and the list screen must show it later.
      for (String text : app.texts()) {
        if (text.startsWith("Sun in ")) {
          sign = text.substring("Sun in ".length());
        }
      }
      RecyclerView planets = null;
      for (RecyclerView list : recyclers(app.currentFragment().requireView())) {
        if (list.getId() == R.id.recyclerView && list.getChildCount() > 0) {
          planets = list;
          break;
        }
      }
      app.idle(Duration.ofSeconds(2));
      planets.getChildAt(0).performClick();
      app.waitFor(() -> app.destination().equals("openGarriLixList"));
      // A final copy lets the lambda below capture the value, since the loop reassigns sign.
      String shown = sign;
      app.waitFor(() -> app.texts().contains(shown));
    }
  }

  /**
   * Depth-first, pre-order walk: a RecyclerView is added before its descendants, so nested lists
   * follow their parent in layout order. Views that are not ViewGroups end the recursion.
   */
  private static java.util.List<RecyclerView> recyclers(View view) {
    java.util.List<RecyclerView> out = new java.util.ArrayList<>();
    if (view instanceof RecyclerView) {
      out.add((RecyclerView) view);
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.addAll(recyclers(group.getChildAt(i)));
      }
    }
    return out;
  }
}
