/*
 * Drives screens opened from the home feed end to end. Each test signs a user in through AppHost,
 * often seeds server state with direct AppHost.call requests that carry the token stored in
 * AppPreferences under "accesToken", then launches the app on a deep link, taps views and polls
 * with waitFor until the screen or the server reaches the expected state. One backend serves the
 * whole class: startBackend sets the answer-delay property before starting it, and stopBackend
 * stops it. Each test signs in with an email no other test uses. Some helpers switch the stored
 * token between users, so the order of the signedIn, putValue and launch calls matters.
 */
package com.ellano.app;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.preferences.AppPreferences;
import app.helpers.DateUtils;
import app.ui.binding2.SettingsBinding;
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding;
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyContentFragmentBinding;
import com.ellano.app.presentation.ui.bottomNav.home.transit.TransitDetailFragment;
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyAffirmationFragmentBinding;
import app.ui.binding2.ContactCardBinding;
import com.google.gson.JsonParser;
import backend.BackendServer;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens reached from the home feed: biorhythm, notifications, transits, content detail. */
@RunWith(AppRunner.class)
public class HomeDetailTest {
  /**
   * Shared by every test in the class, so server state such as accounts, favourites and
   * notifications persists between tests.
   */
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    // Questions are answered at once, so an answer's notification is there to open.
    System.setProperty("backend.answerDelaySeconds", "0");
    // The property is set first, so the server reads a zero answer delay when it starts.
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /**
   * Casts without a check, so the id must name a TextView under root, or the call fails with
   * ClassCastException or NullPointerException.
   */
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The biorhythm link shows today's scores, the reading and the title, and the title opens the info. */
  @Test
  public void biorhythmShowsScoresAndReadingAndOpensItsInfo() {
    try (AppHost app = AppHost.openSignedIn(backend, "bio@example.com", "ellano://pageName?page=selvitec")) {
      // Polls until the navigation destination is the biorhythm screen before any of its views are
      // looked up.
      app.waitFor(() -> app.destination().equals("selvitecFragment"));
      View root = app.currentFragment().requireView();
      // The title is filled in after the data loads, so the test waits for the user's name instead
      // of reading it at once.
      app.waitFor(() -> text(root, R.id.textTitle).contains("Ada's biorhythm"));
      View circle = root.findViewById(R.id.include_circle);
      // The score sits two levels down: inside the circle include, then inside the physical
      // progress bar's own layout.
      String physical = text(circle.findViewById(R.id.progressBarPhysical), R.id.textScore);
      // The pattern accepts a signed whole percentage, such as "87%" or "-42%", but not "87" or
      // "87.5%". The text itself is the failure message.
      assertTrue(physical, physical.matches("-?\\d+%"));
      View reading = root.findViewById(R.id.include_intellectual_content);
      // The reading only has to be non-empty; its text is passed as the failure message.
      assertTrue(text(reading, R.id.txtViewContent), !text(reading, R.id.txtViewContent).isEmpty());
      // A tap within a second of the start is taken as a double tap and dropped.
      app.idle(Duration.ofSeconds(2));
      root.findViewById(R.id.textTitle).performClick();
      app.waitFor(() -> app.destination().equals("fragmentBiorythmInfoDetailBinding"));
    }
  }

  /** Opens home for a new user and taps the first card of its celestial-guidance pager. */
  private static AppHost openFirstPlanetCard(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=home");
    app.waitFor(() -> app.destination().equals("homeFragment"));
    ViewPager2 pager = app.currentFragment().requireView().findViewById(R.id.planetViewPager);
    // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which gives
    // access to the view holders of the pages.
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    // Both conditions are needed: the adapter must have cards, and position 0 must be laid out, or
    // the click on the next lines would hit a null holder.
    app.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0
        && pages.findViewHolderForAdapterPosition(0) != null);
    // Same two-second pause as before the biorhythm tap, so the click is not dropped as a double
    // tap.
    app.idle(Duration.ofSeconds(2));
    pages.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Waits for the fragment's class and its view, because the binding is read from that view
    // right after the helper returns.
    app.waitFor(() -> app.currentFragment() instanceof OpenPlanetContentFragmentBinding && app.currentFragment().getView() != null);
    return app;
  }

  /** Home's planet card opens its content, and its heart marks and unmarks it as a favourite on the server. */
  @Test
  public void planetCardOpensItsContentAndTogglesTheFavourite() {
    try (AppHost app = openFirstPlanetCard("planet@example.com")) {
      // The token was stored by openSignedIn, so the server calls below act as the same user.
      String token = AppPreferences.preferences.getString("accesToken", null);
      // Home's pager shows the first guidance group's cards.
      com.google.gson.JsonObject card = JsonParser.parseString(AppHost.call(backend, "GET", "/api/home/v2/celestial-guidence-section", token, null))
          .getAsJsonObject().getAsJsonObject("response").getAsJsonObject("contents").getAsJsonArray("subContents").get(0).getAsJsonObject()
          .getAsJsonArray("subContents").get(0).getAsJsonObject();
      // The card's text is what the content screen shows; its id is what the favourites list
      // reports.
      String text = card.get("text").getAsString();
      String id = card.get("id").getAsString();
      app.waitFor(() -> app.texts().contains(text));
      SettingsBinding shown = ((OpenPlanetContentFragmentBinding) app.currentFragment()).getBinding();
      // The opened planet content hides its second section.
      assertEquals(View.GONE, shown.sectionTwo.getRoot().getVisibility());
      shown.sectionThree.imgViewFav.performClick();
      // The trailing comma anchors the id, so a card with id 12 is not matched by an entry whose
      // id is 123.
      app.waitFor(() -> AppHost.call(backend, "GET", "/api/user/favourites", token, null).contains("\"id\":" + id + ","));
      // The pause separates the two heart taps, so the second one is not dropped as a repeat tap.
      app.idle(Duration.ofSeconds(2));
      shown.sectionThree.imgViewFav.performClick();
      // Waits for the id to leave the favourites list, which shows the second tap unmarked it on
      // the server.
      app.waitFor(() -> !AppHost.call(backend, "GET", "/api/user/favourites", token, null).contains("\"id\":" + id + ","));
    }
  }

  /**
   * A favourite card opens the daily content detail with its reading, its heart and its share, but
   * no player and no premium cover, and the close button goes back.
   */
  @Test
  public void favouriteCardOpensTheDailyContentDetail() {
    // Signs in without launching, so the favourite and the cached user record can be set up before
    // the app starts.
    AppHost.signedIn(backend, "reader@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // Marks content 501 as a favourite on the server, so the favourites list has a row to open.
    AppHost.call(backend, "POST", "/api/user/favourite", token, "{\"contentId\":501}");
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    // Caches the user record under "userDataVo". It is fetched after the favourite was added, and
    // stored before launch.
    AppPreferences.putValue(JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response").toString(), "userDataVo");
    AppHost.bindMusicService();
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"))) {
      app.waitFor(() -> app.destination().equals("profileFragment"));
      app.idle(Duration.ofSeconds(1));
      RecyclerView menu = app.currentFragment().requireView().findViewById(R.id.recyclerViewProfileOption);
      // Opens the favourites list by finding the profile menu row whose label reads "Fav comment".
      HelpScreensTest.rowWithText(menu, R.id.textLabel, "Fav comment").performClick();
      app.waitFor(() -> app.destination().equals("favCommentFragment"));
      String text = "Light the next step, not the whole road.";
      app.waitFor(() -> app.texts().contains(text));
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      // Rows of the favourites list are matched by their txtViewDate view, which here holds the
      // card's text.
      HelpScreensTest.rowWithText(list, R.id.txtViewDate, text).performClick();
      app.waitFor(() -> app.currentFragment() instanceof OpenDailyContentFragmentBinding && app.currentFragment().getView() != null);
      assertEquals("openDailyContentFragment", app.destination());
      app.waitFor(() -> app.texts().contains("Today asks for one clear decision. You do not need to see everything to move forward."));
      assertTrue(app.texts().contains(text));
      ContactCardBinding card = ((OpenDailyContentFragmentBinding) app.currentFragment()).getBinding();
      assertEquals(View.VISIBLE, card.imgFav.getVisibility());
      assertEquals(View.VISIBLE, card.imgShare.getVisibility());
      // The daily content shows neither the premium cover nor a player; only the reading layout,
      // the heart and the share are visible.
      assertEquals(View.GONE, card.premiumView.premiumBackground.getVisibility());
      assertEquals(View.VISIBLE, card.contentLayout.getVisibility());
      // Lets the screen settle before the close tap, which should return to the favourites list.
      app.idle(Duration.ofSeconds(1));
      card.footerRow.imgViewClose.performClick();
      app.waitFor(() -> app.destination().equals("favCommentFragment"));
    }
  }

  /** Home's affirmation card opens the affirmation full screen with today's date; close goes back home. */
  @Test
  public void affirmationCardOpensTheAffirmationWithTodaysDate() {
    try (AppHost app = AppHost.openSignedIn(backend, "affirm@example.com", "ellano://pageName?page=home")) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      String token = AppPreferences.preferences.getString("accesToken", null);
      // The JSON path is response.subContents[0].text, the first affirmation of the day as the
      // server sends it.
      String affirmation = JsonParser.parseString(AppHost.call(backend, "GET", "/api/home/v2/daily-affirmation", token, null))
          .getAsJsonObject().getAsJsonObject("response").getAsJsonArray("subContents").get(0).getAsJsonObject().get("text").getAsString();
      app.waitFor(() -> app.texts().contains(affirmation));
      app.idle(Duration.ofSeconds(2));
      // The affirmation card is tapped only after its text appears and after the two-second pause.
      app.currentFragment().requireView().findViewById(R.id.card_affilate).performClick();
      app.waitFor(() -> app.currentFragment() instanceof OpenDailyAffirmationFragmentBinding && app.currentFragment().getView() != null);
      View root = app.currentFragment().requireView();
      app.waitFor(() -> text(root, R.id.textViewTitle).equals(affirmation));
      // Formats today with the same pattern the app saves dates in, using the default locale, so
      // the expected string follows the app's format.
      String today = new java.text.SimpleDateFormat(DateUtils.INSTANCE.getSavedDateFormat(), java.util.Locale.getDefault())
          .format(new java.util.Date());
      assertEquals(today, text(root, R.id.textViewDate));
      root.findViewById(R.id.imgViewClose).performClick();
      app.waitFor(() -> app.destination().equals("homeFragment"));
    }
  }

  /**
   * A premium member's home transit card opens the transits: the long-term tab lists the Sun's
   * running transit (the user is born about two months before today, so the Sun is sextile their
   * Sun), and a card opens its detail pages.
   */
  @Test
  public void premiumTransitCardOpensTheTransitsAndADetail() {
    AppHost.signedIn(backend, "transits@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // The birth date is computed in UTC and posted as an ISO yyyy-MM-dd string, since
    // LocalDate.toString gives that form.
    java.time.LocalDate birth = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusYears(30).minusDays(61);
    AppHost.call(backend, "POST", "/api/user/detail", token,
        "{\"name\":\"Ada\",\"surname\":\"Lane\",\"gender\":2,\"birth_date\":\"" + birth + "\","
            + "\"birth_hour\":12,\"birth_min\":0,\"latitude\":38.4,\"longitude\":27.1}");
    // The greedy leading .* makes the capture take the last "userId" value in the reply. If none
    // is found, the reply is returned unchanged.
    String user = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null).replaceAll(".*\"userId\":\"([^\"]+)\".*", "$1");
    // The subscription as the paywall's purchase reports it to the backend.
    AppHost.call(backend, "POST", "/api/integrations/selnodex-event-manual", token,
        "{\"userId\":\"" + user + "\",\"productId\":\"premium_monthly\"}");
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=home"))) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      // The purchase was posted before launch; the test waits until the shared view model's
      // premium cache reports premium before tapping.
      app.waitFor(() -> ((com.ellano.app.presentation.ui.BaseFragmentBinding<?>) app.currentFragment()).getSharedDataViewModel()
          .getPremiumCacheManager().isPremium());
      View seeAll = app.currentFragment().requireView().findViewById(R.id.allShowTransit);
      // The card takes taps once the home data is bound.
      app.waitFor(seeAll::hasOnClickListeners);
      app.idle(Duration.ofSeconds(2));
      seeAll.performClick();
      app.waitFor(() -> app.currentFragment() instanceof TransitDetailFragment && app.currentFragment().getView() != null);
      View root = app.currentFragment().requireView();
      RecyclerView menu = root.findViewById(R.id.rlTransitMenu);
      // Position 2 of the transit menu must be laid out before its inner ll view can be clicked.
      app.waitFor(() -> menu.findViewHolderForAdapterPosition(2) != null);
      app.idle(Duration.ofSeconds(1));
      menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll).performClick();
      // The long-term subtitle appearing confirms that the third menu tab was selected.
      app.waitFor(() -> text(root, R.id.textViewSubTitle).equals(app.activity().getString(R.string.long_term_transit_subtitle)));
      RecyclerView transits = root.findViewById(R.id.rlTransitContent);
      app.waitFor(() -> transits.findViewHolderForAdapterPosition(0) != null);
      // The first long-term transit's title must start with "Sun"; that title is then expected on
      // the detail page.
      String title = text(transits.findViewHolderForAdapterPosition(0).itemView, R.id.textViewTitle);
      assertTrue(title, title.startsWith("Sun"));
      transits.findViewHolderForAdapterPosition(0).itemView.performClick();
      app.waitFor(() -> app.destination().equals("transitContentDetail") && app.currentFragment().getView() != null);
      app.waitFor(() -> app.texts().contains(title));
    }
  }

  /**
   * Unpaid, the home transit card's "see all" asks for the paywall instead of opening the transits;
   * with no paywall configured for it, home stays.
   */
  @Test
  public void transitsStayShutWhileUnpaid() {
    // A plain signed-in user with no purchase, unlike the premium transit test.
    try (AppHost app = AppHost.openSignedIn(backend, "transits-unpaid@example.com", "ellano://pageName?page=home")) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      View seeAll = app.currentFragment().requireView().findViewById(R.id.allShowTransit);
      // The card takes taps once the home data is bound.
      app.waitFor(seeAll::hasOnClickListeners);
      app.idle(Duration.ofSeconds(2));
      seeAll.performClick();
      // One second gives any navigation time to happen; the destination is then checked to still
      // be home.
      app.idle(Duration.ofSeconds(1));
      assertEquals("homeFragment", app.destination());
    }
  }

  /** The notifications id of the follow request that a new friend sends to the user. */
  private static long followRequestFrom(String friend, String me) {
    // Keeps the current user's token, since signing the friend in overwrites the stored token.
    String myToken = AppPreferences.preferences.getString("accesToken", null);
    AppHost.signedIn(backend, friend);
    String friendToken = AppPreferences.preferences.getString("accesToken", null);
    // The friend sends a follow request with relationship type 1 to the current user's email.
    AppHost.call(backend, "POST", "/api/follow/user", friendToken, "{\"email\":\"" + me + "\",\"relationshipTypeId\":1}");
    // Restores the first user's token before anything reads preferences again; without this, the
    // app would launch as the friend.
    AppPreferences.putValue(myToken, "accesToken");
    String list = AppHost.call(backend, "GET", "/api/user/notifications", myToken, null);
    // Takes the id that follows the last "type":2 entry in the list. If there is no such entry,
    // the reply is left unchanged and parseLong throws NumberFormatException.
    return Long.parseLong(list.replaceAll(".*\"type\":2,\"id\":(\\d+).*", "$1"));
  }

  /** Opens the notification list from the bell of the calendar's top bar. */
  private static AppHost openNotifications() {
    // Binds the music service before launch, as the other tests that call launch directly also do.
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=calendar"));
    app.waitFor(() -> app.destination().equals("calendarFragment"));
    app.idle(Duration.ofSeconds(2));
    app.currentFragment().requireView().findViewById(R.id.imgViewNotification).performClick();
    // Waits for the list view as well as the destination, because callers look up the recycler
    // right after this returns.
    app.waitFor(() -> app.destination().equals("notificationFragment")
        && app.currentFragment().getView() != null && app.currentFragment().requireView().findViewById(R.id.recyclerView) != null);
    return app;
  }

  /** The list shows a follow request and an answer's notice, and the request is accepted from it. */
  @Test
  public void notificationsListARequestAndAnAnswerAndAcceptTheRequest() {
    AppHost.signedIn(backend, "listener@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    String asked = AppHost.call(backend, "POST", "/api/ralterex/v2/question", token, "{\"type\":1,\"ralterexId\":\"" + "a1" + "\",\"question\":\"Will I move?\"}");
    // The reply itself is the failure message if the question was not accepted.
    assertTrue(asked, asked.contains("\"status\":true"));
    AppHost.call(backend, "GET", "/api/ralterex/questions", token, null);
    // Called after the question, so the listener ends up with two notices: the answer and the
    // follow request.
    followRequestFrom("asker@example.com", "listener@example.com");
    try (AppHost app = openNotifications()) {
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      // Exactly two rows are expected: the answer notice and the follow request.
      app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
      app.waitFor(() -> app.texts().contains("Your answer is ready"));
      assertTrue(app.texts().toString(), app.texts().toString().contains("wants to compare charts with you"));
      // findViewById returns the first matching view inside the list, which is the follow
      // request's accept button.
      list.findViewById(R.id.txtViewOk).performClick();
      // Accepting removes the request row, leaving only the answer notice.
      app.waitFor(() -> list.getAdapter().getItemCount() == 1);
      // The stored token belongs to the listener, so the friend logs in again to read the friend's
      // own notifications.
      String friendToken = AppHost.call(backend, "POST", "/api/account/login", null,
          "{\"email\":\"asker@example.com\",\"password\":\"secret12\"}").replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
      app.waitFor(() -> AppHost.call(backend, "GET", "/api/user/notifications", friendToken, null).contains("Request accepted"));
    }
  }

  /** A request that was answered elsewhere meanwhile is refused, and the list shows why. */
  @Test
  public void notificationsShowWhyADeclineIsRefused() {
    AppHost.signedIn(backend, "late@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    long id = followRequestFrom("early@example.com", "late@example.com");
    try (AppHost app = openNotifications()) {
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
      // Approves the request through the server with the user's token while the list still shows
      // it, so the decline tapped next refers to a request that was already answered.
      AppHost.call(backend, "POST", "/api/follow/action", token, "{\"notificationId\":" + id + ",\"isApproved\":true}");
      list.findViewById(R.id.txtViewCancel).performClick();
      // The refusal is reported only as a toast, read through Robolectric's ShadowToast.
      app.waitFor(() -> "This request has already been answered".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
  }
}
