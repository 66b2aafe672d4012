/*
 * Exercises the pair screens reached from the harmony tab for a followed profile, with one
 * BackendServer shared by the class. Each test signs in its own user and seeds follows through the
 * backend's HTTP endpoints. It then reads the expected texts from those same endpoints before
 * opening the UI through openPairDetail, so the assertions compare against what the backend
 * returns rather than fixed strings. token() reads the stored access token, so it is called only
 * after signing in. generalPage, page and tapFirst reach into the pair screen's child fragments
 * and bindings, and poll with waitFor until the views exist before reading or tapping them.
 */
package com.ellano.app;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The two pages behind a followed profile's compatibility: "between you two" and "for them". */
@RunWith(AppRunner.class)
public class CompatibilityTabsTest {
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

  /** The signed-in user's access token, as the app keeps it. */
  private static String token() {
    // Gives null when nothing is stored under the accesToken key.
    return AppPreferences.preferences.getString("accesToken", null);
  }

  /** The one profile in the signed-in user's follow list, as the stand-in lists it. */
  private static String followedId() {
    // Fetches the follow list with the current token and returns the id of followings[0]. If the
    // list is empty, get(0) throws, so a test adds a profile before calling this.
    JsonObject list = JsonParser.parseString(AppHost.call(backend, "GET", "/api/follow/list", token(), null))
        .getAsJsonObject().getAsJsonObject("response");
    return list.getAsJsonArray("followings").get(0).getAsJsonObject().get("id").getAsString();
  }

  /** Opens the harmony tab, taps the one followed profile and waits for the pair's screen. */
  private static AppHost openPairDetail() {
    // Stores false under is_show_compatibility_onboarding before launch; the wait below then
    // expects harmonyFragment as the destination.
    AppPreferences.putValue(false, "is_show_compatibility_onboarding");
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=social"));
    app.waitFor(() -> app.destination().equals("harmonyFragment"));
    // Looked up once; that same list is then polled until follow rows are bound.
    RecyclerView list = app.currentFragment().requireView().findViewById(R.id.followRecyclerView);
    app.waitFor(() -> list.getChildCount() > 0);
    // A tap within a second of the screen's start is taken as a double tap and dropped.
    app.idle(Duration.ofSeconds(1));
    // Taps the first row, so callers rely on the profile they care about being listed first.
    list.getChildAt(0).performClick();
    // Three seconds of idling, then a wait for the pair screen, and one more second before the
    // caller acts.
    app.idle(Duration.ofSeconds(3));
    app.waitFor(() -> app.destination().equals("harmonyBetweenFragment"));
    app.idle(Duration.ofSeconds(1));
    return app;
  }

  private static void addCustomProfile(String name) {
    // Adds a custom follow with fixed surname, birth date, time, relationship type and
    // coordinates; only the name varies between calls. The name is spliced into the JSON
    // unescaped, so names here contain no quotes.
    AppHost.call(backend, "POST", "/api/follow/custom-user", token(),
        "{\"name\":\"" + name + "\",\"surname\":\"Stone\",\"gender\":1,\"birth_date\":\"1988-03-02\","
            + "\"birth_hour\":14,\"birth_min\":10,\"relationshipTypeId\":2,\"latitude\":41.0,\"longitude\":29.0}");
  }

  @Test
  public void betweenYouTwoShowsThePairsReadingFromTheStandIn() {
    AppHost.signedIn(backend, "tabs-between@example.com");
    addCustomProfile("Mia");
    // Reads the pair's relation from the backend to learn what the screen should show: the match
    // scores, and the sub-contents of the second contents block.
    JsonObject relation = JsonParser.parseString(
            AppHost.call(backend, "GET", "/api/follow/relation/" + followedId(), token(), null))
        .getAsJsonObject().getAsJsonObject("response");
    JsonObject match = relation.getAsJsonObject("match");
    JsonArray aspects = relation.getAsJsonArray("contents").get(1).getAsJsonObject().getAsJsonArray("subContents");
    // contents[1].subContents[0].description is the expected reading, and the UI wait below blocks
    // until it appears.
    String emotional = aspects.get(0).getAsJsonObject().get("description").getAsString();

    try (AppHost app = openPairDetail()) {
      app.currentFragment().requireView().findViewById(R.id.txtViewBtnBetween).performClick();
      app.waitFor(() -> app.destination().equals("betWeenYouTowFragment"));
      app.waitFor(() -> app.texts().contains(emotional));
      assertTrue(app.describe(), app.texts().contains("Mia"));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.emotional_progress_title)));
      // Scores are compared as the decimal text of their int value; for example, a score of 72
      // must appear as the text "72".
      assertTrue(app.describe(), app.texts().contains(String.valueOf(match.get("emotional").getAsInt())));
      assertTrue(app.describe(), app.texts().contains(String.valueOf(match.get("intimacy").getAsInt())));

      // The weekly tab moves the pager to the week's page and hides the user's avatar.
      View screen = app.currentFragment().requireView();
      RecyclerView tabs = screen.findViewById(R.id.recyclerView);
      // Child 1 of the tab list is the weekly tab, and the pager must then sit at index 1.
      tabs.getChildAt(1).performClick();
      app.idle();
      assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageViewLeft).getVisibility());
      assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.viewPager2)).getCurrentItem());
    }
  }

  /**
   * A reading on the pair's general page opens its transit detail page; a reading on the weekly
   * page opens the birth-chart detail page.
   */
  @Test
  public void readingsOfThePairOpenTheirDetailPages() {
    AppHost.signedIn(backend, "tabs-general@example.com");
    addCustomProfile("Lea");
    try (AppHost app = openPairDetail()) {
      // Child 0 of a ViewPager2 is its internal RecyclerView, so its first holder is the first
      // reading on the general page.
      tapFirst(app, (RecyclerView) generalPage(app).viewPager.getChildAt(0));
      app.waitFor(() -> app.destination().equals("harmonyTransitDetailFragment"));

      // Popping the transit detail returns to the between-you-two screen, where the weekly tab is
      // used next.
      app.navController().popBackStack();
      app.waitFor(() -> app.destination().equals("betWeenYouTowFragment"));
      app.idle(Duration.ofSeconds(1));
      ((RecyclerView) app.currentFragment().requireView().findViewById(R.id.recyclerView)).getChildAt(1).performClick();
      app.idle(Duration.ofSeconds(1));
      // page waits until the weekly fragment has a view, so its view provider can be cast right
      // away.
      app.compatibility.ui.CompatibilityWeeklyFragment weekly =
          page(app, app.compatibility.ui.CompatibilityWeeklyFragment.class);
      tapFirst(app, ((app.ui.binding2.ScrollRecyclerBinding) weekly.getViewProvider()).recyclerView);
      app.waitFor(() -> app.destination().equals("harmonyGarriLixDetailFragment"));
    }
  }

  @Test
  public void aPublicFiguresSummaryCardOpensItsDetailPage() {
    AppHost.signedIn(backend, "tabs-public@example.com");
    // Follows the public figure p1 instead of adding a custom profile; as the only follow, it is
    // the row that openPairDetail taps.
    AppHost.call(backend, "POST", "/api/follow/public-figure", token(), "{\"userId\":\"p1\"}");
    try (AppHost app = openPairDetail()) {
      // A public figure gets the summary card in place of the readings pager.
      app.ui.binding2.CompatibilityGeneralBinding view = generalPage(app);
      // Waits until the card is VISIBLE before reading its title and description.
      app.waitFor(() -> view.publicFigure.getRoot().getVisibility() == View.VISIBLE);
      String title = view.publicFigure.titleText.getText().toString();
      String text = view.publicFigure.descriptionText.getText().toString();
      // The detail page must then show the same title and description the card held.
      view.publicFigure.getRoot().performClick();
      app.waitFor(() -> app.destination().equals("harmonyPublicFigureDetailFragment"));
      app.waitFor(() -> app.texts().contains(title) && app.texts().contains(text));
    }
  }

  /** Opens "between you two" from the pair screen and returns its first page, the general one. */
  private static app.ui.binding2.CompatibilityGeneralBinding generalPage(AppHost app) {
    app.currentFragment().requireView().findViewById(R.id.txtViewBtnBetween).performClick();
    app.waitFor(() -> app.destination().equals("betWeenYouTowFragment"));
    app.idle(Duration.ofSeconds(1));
    // The caller gets the general page's binding, obtained by casting its view provider, rather
    // than the fragment itself.
    return (app.ui.binding2.CompatibilityGeneralBinding) page(app, app.compatibility.ui.CompatibilityGeneralFragment.class).getViewProvider();
  }

  /** The pair screen's page of the given kind, once its view is up. */
  private static <T extends androidx.fragment.app.Fragment> T page(AppHost app, Class<T> kind) {
    // A list, because the lambda cannot assign a local variable. It fills on the first poll that
    // finds a matching fragment with a view, and that poll ends the wait.
    java.util.List<T> found = new java.util.ArrayList<>();
    app.waitFor(() -> {
      for (androidx.fragment.app.Fragment page : app.currentFragment().getChildFragmentManager().getFragments()) {
        // Fragments without a view are skipped, so the caller can read their views at once.
        if (kind.isInstance(page) && page.getView() != null) found.add(kind.cast(page));
      }
      return !found.isEmpty();
    });
    // If several fragments match, the first in the child fragment manager's order wins.
    return found.get(0);
  }

  private static void tapFirst(AppHost app, RecyclerView list) {
    // findViewHolderForAdapterPosition returns null until position 0 is laid out, so the click
    // waits for a holder.
    app.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
  }

  @Test
  public void forThemShowsTodaysAndThisWeeksReadingsAboutTheOtherPerson() {
    AppHost.signedIn(backend, "tabs-foryou@example.com");
    addCustomProfile("Lena");
    // Index 0 of the for-you data array holds today's text and index 1 holds this week's; both
    // must later appear on screen.
    JsonArray readings = JsonParser.parseString(
            AppHost.call(backend, "GET", "/api/follow/for-you/" + followedId(), token(), null))
        .getAsJsonObject().getAsJsonObject("response").getAsJsonArray("data");
    String today = readings.get(0).getAsJsonObject().get("text").getAsString();
    String week = readings.get(1).getAsJsonObject().get("text").getAsString();

    try (AppHost app = openPairDetail()) {
      app.currentFragment().requireView().findViewById(R.id.txtViewBtnYour).performClick();
      app.waitFor(() -> app.destination().equals("forYouFragment"));
      app.waitFor(() -> app.texts().contains(today));
      // The heading is the for_you_name string formatted with the custom profile's name.
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.for_you_name, "Lena")));

      // The weekly tab shows this week's reading.
      View screen = app.currentFragment().requireView();
      RecyclerView tabs = screen.findViewById(R.id.recyclerView);
      tabs.getChildAt(1).performClick();
      app.idle();
      // The weekly tab moves the pager to index 1, where this week's text must show.
      assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.viewPager2)).getCurrentItem());
      assertTrue(app.describe(), app.texts().contains(week));
    }
  }

  /** Today's reading about a followed profile, as the stand-in gives it to "for them". */
  private static String todaysReading(JsonArray follows, int i) {
    // Fetches the for-you data of follows[i] and returns data[0].text; an i outside the list makes
    // get throw.
    String id = follows.get(i).getAsJsonObject().get("id").getAsString();
    return JsonParser.parseString(AppHost.call(backend, "GET", "/api/follow/for-you/" + id, token(), null)).getAsJsonObject()
        .getAsJsonObject("response").getAsJsonArray("data").get(0).getAsJsonObject().get("text").getAsString();
  }

  /** Back from one profile's "for them", a second profile's shows that profile's readings. */
  @Test
  public void forThemOfASecondProfileShowsItsOwnReadings() {
    AppHost.signedIn(backend, "tabs-foryou-two@example.com");
    addCustomProfile("Lena");
    addCustomProfile("Omar");
    JsonArray follows = JsonParser.parseString(AppHost.call(backend, "GET", "/api/follow/list", token(), null))
        .getAsJsonObject().getAsJsonObject("response").getAsJsonArray("followings");
    // Both readings are fetched before the UI starts, one per followed profile, in list order.
    String first = todaysReading(follows, 0), second = todaysReading(follows, 1);

    try (AppHost app = openPairDetail()) {
      app.currentFragment().requireView().findViewById(R.id.txtViewBtnYour).performClick();
      app.waitFor(() -> app.destination().equals("forYouFragment"));
      app.waitFor(() -> app.texts().contains(first));
      // Two pops: from forYouFragment back to the pair screen, then back to harmonyFragment.
      app.navController().popBackStack();
      app.navController().popBackStack();
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
      app.idle(Duration.ofSeconds(1));
      ((RecyclerView) app.currentFragment().requireView().findViewById(R.id.followRecyclerView)).getChildAt(1).performClick();
      // Same pacing as openPairDetail, since the first tap there came from that helper.
      app.idle(Duration.ofSeconds(3));
      app.waitFor(() -> app.destination().equals("harmonyBetweenFragment"));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.txtViewBtnYour).performClick();
      app.waitFor(() -> app.destination().equals("forYouFragment"));
      app.waitFor(() -> app.texts().contains(second));
      // The second profile's screen must not still show the first profile's reading.
      assertTrue(app.describe(), !app.texts().contains(first));
    }
  }

  @Test
  public void aProfileThatHasNotAcceptedYetIsRefusedWithTheStandInsMessage() {
    // The friend account is signed in first so that its email exists; the main user signs in last
    // and sends the follow request by that email.
    AppHost.signedIn(backend, "tabs-waiting-friend@example.com");
    AppHost.signedIn(backend, "tabs-waiting@example.com");
    // The test expects this follow to be still awaiting acceptance when the pair's page is opened.
    AppHost.call(backend, "POST", "/api/follow/user", token(),
        "{\"email\":\"tabs-waiting-friend@example.com\",\"relationshipTypeId\":1}");

    try (AppHost app = openPairDetail()) {
      app.currentFragment().requireView().findViewById(R.id.txtViewBtnBetween).performClick();
      // The refusal's message is shown and the screen goes back to the pair.
      app.waitFor(() -> app.destination().equals("harmonyBetweenFragment"));
      // Reads the text view toast_text from the latest toast's custom view, not the toast's plain
      // text.
      TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
      assertEquals("This person has not accepted your request yet", toast.getText().toString());
    }
  }
}
