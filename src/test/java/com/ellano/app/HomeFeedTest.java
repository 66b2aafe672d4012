/*
 * Drives the home tab and what it opens: the feed readings, the paywall locks, the birthday
 * greeting, the story row and viewer, and the Remote Config pop-up. Most tests open home through
 * openHome and compare the screen with what the server returns for the same user, fetched through
 * get, which reads the stored token. Story tests capture the intent that the home screen starts,
 * then build StoryActivity from it with Robolectric and destroy it in a finally block. Three tests
 * drive the story classes directly, without the home screen. One backend serves the class between
 * startBackend and stopBackend.
 */
package com.ellano.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import app.preferences.AppPreferences;
import backend.BackendServer;
import com.alnozo.storymodule.customview.StoriesProgressView;
import com.alnozo.storymodule.data.Story;
import com.alnozo.storymodule.data.StoryResponseData;
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and what it opens, driven from the app's start against the stand-in. */
@RunWith(AppRunner.class)
public class HomeFeedTest {
  /**
   * Shared by all tests in the class; each test signs in with its own email.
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
   * Reads the token on every call, so it queries as whichever user signed in last; callers open
   * home first. Returns only the reply's "response" object.
   */
  private static JsonObject get(String path) {
    String token = AppPreferences.preferences.getString("accesToken", null);
    return JsonParser.parseString(AppHost.call(backend, "GET", path, token, null)).getAsJsonObject().getAsJsonObject("response");
  }

  private static AppHost openHome(String email) {
    // Waits for the home destination, so callers can look up home views right away.
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=home");
    app.waitFor(() -> app.destination().equals("homeFragment"));
    return app;
  }

  /** A signed-in start shows the feed: today's card, the affirmation, the biorhythm bar and the stories. */
  @Test
  public void homeFeedShowsTheDaysReadings() {
    try (AppHost app = openHome("home-feed@example.com")) {
      // The daily list holds yesterday at index 0 and today at index 1, as the locked-yesterday
      // test also relies on.
      JsonArray days = get("/api/home/v2/daily").getAsJsonArray("subContents");
      String today = days.get(1).getAsJsonObject().get("text").getAsString();
      String affirmation = get("/api/home/v2/daily-affirmation").getAsJsonArray("subContents")
          .get(0).getAsJsonObject().get("text").getAsString();
      String story = get("/api/astrology/stories").getAsJsonArray("stories")
          .get(0).getAsJsonObject().get("title").getAsString();
      app.waitFor(() -> app.texts().contains(today) && app.texts().contains(affirmation));
      JsonObject bar = get("/api/astrology/selvitec-bar").getAsJsonObject("bar");
      // The bar's physical score is shown as a whole percentage; for example, 73 becomes "73%".
      app.waitFor(() -> app.texts().contains(bar.get("physical").getAsInt() + "%"));
      app.waitFor(() -> app.texts().contains(story));
    }
  }

  /** While unpaid, yesterday's reading stays shut: the tab keeps today's reading. */
  @Test
  public void yesterdayStaysShutWhileUnpaid() {
    try (AppHost app = openHome("home-locked@example.com")) {
      // Reads both days, so the test can check that today stays shown and yesterday never appears.
      JsonArray days = get("/api/home/v2/daily").getAsJsonArray("subContents");
      String yesterday = days.get(0).getAsJsonObject().get("text").getAsString();
      String today = days.get(1).getAsJsonObject().get("text").getAsString();
      app.waitFor(() -> app.texts().contains(today));
      app.currentFragment().requireView().findViewById(R.id.textViewYesterday).performClick();
      app.idle(Duration.ofSeconds(1));
      assertEquals("homeFragment", app.destination());
      assertTrue(app.texts().contains(today));
      // Yesterday's text must be absent after the tap, not just hidden behind today's.
      assertTrue(!app.texts().contains(yesterday));
    }
  }

  /** A user whose birthday is today is greeted when home has loaded them. */
  @Test
  public void birthdayGreetingOpensOnTheDay() {
    // The user turns 30 today, so the greeting is expected to show the age 30.
    LocalDate birth = LocalDate.now().minusYears(30);
    if (birth.getMonthValue() == 2 && birth.getDayOfMonth() == 29) {
      birth = birth.minusDays(1);
    }
    // Signs up directly instead of through AppHost.signedIn; the token is pulled from the reply
    // with a greedy regex, as in the other tests.
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"home-birthday@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    AppHost.call(backend, "POST", "/api/user/detail", token,
        "{\"name\":\"Bea\",\"surname\":\"Lane\",\"gender\":2,\"birth_date\":\"" + birth + "\","
            + "\"birth_hour\":8,\"birth_min\":30,\"latitude\":38.4,\"longitude\":27.1}");
    // These preference values are set by hand, so the launch below starts signed in as the user
    // whose birth date was just posted.
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    AppPreferences.putValue(token, "accesToken");
    AppPreferences.INSTANCE.setUserLogin(true);
    AppPreferences.INSTANCE.setUserUpdateLogin(true);
    AppHost.bindMusicService();
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=home"))) {
      app.waitFor(() -> app.destination().equals("birthdayFragmentBinding"));
      app.idle();
      // The expected text is the birthday_title string formatted with the age 30; describe() gives
      // the screen's state if it fails.
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.birthday_title, 30)));
    }
  }

  /** Tapping a story opens the viewer on it; its button hands the link back to the app. */
  @Test
  public void storyOpensAndItsButtonFollowsTheLink() {
    try (AppHost app = openHome("home-story@example.com")) {
      JsonArray stories = get("/api/astrology/stories").getAsJsonArray("stories");
      // Uses the last story, so the viewer must open on a position other than 0.
      int last = stories.size() - 1;
      JsonObject story = stories.get(last).getAsJsonObject();
      JsonObject page = story.getAsJsonArray("subContents").get(0).getAsJsonObject();
      RecyclerView row = app.currentFragment().requireView().findViewById(R.id.story_rv);
      // Waits until the row holds as many items as the server sent before scrolling.
      app.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == stories.size());
      // Scrolling makes the last item's view holder exist, so it can be clicked.
      row.scrollToPosition(last);
      app.waitFor(() -> app.texts().contains(story.get("title").getAsString()));
      app.idle(Duration.ofSeconds(2));
      assertTrue(row.findViewHolderForAdapterPosition(last).itemView.performClick());
      app.idle();
      // Robolectric records started activities instead of running them; this takes the intent that
      // the story tap started.
      Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertNotNull(app.describe(), opened);
      assertEquals(StoryActivity.class.getName(), opened.getComponent().getClassName());
      // Builds the viewer from the captured intent, so it receives the same extras the home screen
      // sent.
      ActivityController<StoryActivity> viewer = Robolectric.buildActivity(StoryActivity.class, opened).setup();
      try {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = viewer.get().findViewById(R.id.viewPager);
        assertEquals(last, pager.getCurrentItem());
        // instantiateItem returns the page fragment at that position; its view carries the page's
        // title and button.
        View root = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, last)).requireView();
        android.widget.TextView title = root.findViewById(R.id.txtViewTitle);
        assertEquals(page.get("title").getAsString(), title.getText().toString());
        android.widget.TextView button = root.findViewById(R.id.deeplink);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent back = shadowOf(viewer.get()).getNextStartedActivity();
        // The button passes the page's deep link back in EXTRA_URI and finishes the viewer.
        assertEquals(page.getAsJsonObject("button").get("deepLink").getAsString(), back.getStringExtra("EXTRA_URI"));
        assertTrue(viewer.get().isFinishing());
      } finally {
        // Tears the viewer down even when an assertion fails, so it does not leak into later
        // tests.
        viewer.pause().stop().destroy();
      }
    }
  }

  /** A stories reply without its list still makes a response that parcels and reads back. */
  @Test
  public void storiesReplyWithoutTheListParcels() {
    // Gson leaves every field at its default for "{}", so the story list is absent.
    StoryResponseData data = new Gson().fromJson("{}", StoryResponseData.class);
    android.os.Parcel parcel = android.os.Parcel.obtain();
    data.writeToParcel(parcel, 0);
    // Rewinds the parcel to its start, so the read starts at the data that was just written.
    parcel.setDataPosition(0);
    assertEquals(data, StoryResponseData.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }

  /** A color page whose color holds a single color opens and shows its title. */
  @Test
  public void colorStoryPageWithOneColorOpens() {
    // The color field holds one hex value, which is the case this test covers.
    Story story = new Gson().fromJson("{\"id\":1,\"subContents\":[{\"id\":1,\"type\":\"color\","
        + "\"color\":\"#2E2A4F\",\"title\":\"Moon day\",\"text\":\"A quiet day.\"}]}", Story.class);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class)
        .putParcelableArrayListExtra("story_list", new java.util.ArrayList<>(java.util.List.of(story)));
    ActivityController<StoryActivity> viewer = Robolectric.buildActivity(StoryActivity.class, open).setup();
    try {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      androidx.viewpager.widget.ViewPager pager = viewer.get().findViewById(R.id.viewPager);
      View root = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
      assertEquals("Moon day", ((android.widget.TextView) root.findViewById(R.id.txtViewTitle)).getText().toString());
    } finally {
      viewer.pause().stop().destroy();
    }
  }

  /** A progress row started on its third bar fills the two before it without moving the story on. */
  @Test
  public void storyProgressStartedOnALaterBarTellsNoNext() {
    StoriesProgressView row = new StoriesProgressView(RuntimeEnvironment.getApplication());
    // Counters for onNext, onPrev and onComplete, in that order.
    int[] heard = new int[3];
    // Four bars with an eight-second total duration.
    row.setStoriesCount(4, 0);
    row.setAllStoryDuration(8_000L);
    row.setStoriesListener(new StoriesProgressView.StoriesListener() {
      @Override public void onNext() { heard[0]++; }
      @Override public void onPrev() { heard[1]++; }
      @Override public void onComplete() { heard[2]++; }
    });
    // Starting on index 2 fills bars 0 and 1; none of the three callbacks may fire, so all
    // counters stay 0.
    row.startStoriesFrom(2);
    assertEquals("[0, 0, 0]", Arrays.toString(heard));
    row.stop();
  }

  /** While unpaid, a premium story page stays behind the premium panel, whose button asks for the paywall. */
  @Test
  public void premiumStoryPageStaysShutWhileUnpaid() {
    try (AppHost app = openHome("home-story-premium@example.com")) {
      JsonArray stories = get("/api/astrology/stories").getAsJsonArray("stories");
      int first = -1;
      int page = -1;
      // The outer loop stops once a premium page is found. The break leaves only the inner loop,
      // so first and page keep the first premium page in story order.
      for (int i = 0; i < stories.size() && first < 0; i++) {
        JsonArray pages = stories.get(i).getAsJsonObject().getAsJsonArray("subContents");
        for (int k = 0; k < pages.size(); k++) {
          if (pages.get(k).getAsJsonObject().get("isPremium").getAsBoolean()) {
            first = i;
            page = k;
            break;
          }
        }
      }
      // The test needs at least one premium page in the server's stories.
      assertTrue(first >= 0);
      final int storyIndex = first;
      RecyclerView row = app.currentFragment().requireView().findViewById(R.id.story_rv);
      app.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == stories.size());
      row.scrollToPosition(storyIndex);
      app.idle(Duration.ofSeconds(2));
      assertTrue(row.findViewHolderForAdapterPosition(storyIndex).itemView.performClick());
      app.idle();
      Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertNotNull(app.describe(), opened);
      ActivityController<StoryActivity> viewer = Robolectric.buildActivity(StoryActivity.class, opened).setup();
      try {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = viewer.get().findViewById(R.id.viewPager);
        // The viewer's pager is indexed by story, so the premium story's page fragment sits at
        // storyIndex.
        View root = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, storyIndex)).requireView();
        View panel = root.findViewById(R.id.include_story_premium);
        // Each page shows for eight seconds before the next one; the premium page hides the page
        // and its share button behind the premium panel.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(9L * page));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.shareLl).getVisibility());
        root.findViewById(R.id.premium_button).performClick();
        Intent back = shadowOf(viewer.get()).getNextStartedActivity();
        // The premium button sends back a deep link that contains "page=premium".
        assertTrue(back.getStringExtra("EXTRA_URI"), back.getStringExtra("EXTRA_URI").contains("page=premium"));
      } finally {
        viewer.pause().stop().destroy();
      }
    }
  }

  /**
   * The Remote Config pop-up that names home opens home through its global action and is marked
   * as shown (its id stored), once the home screen has been up half a second.
   */
  @Test
  public void theRemoteConfigPopUpForHomeIsFollowedAndMarkedShown() {
    // Sets the pop-up value before launch, so home reads it when it opens.
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(java.util.Collections.singletonMap(
        "popupDialog", "{\"data\":{\"popup\":{\"id\":\"popup-7\",\"screenName\":\"home\"}}}"));
    try (AppHost app = openHome("home-popup@example.com")) {
      app.idle(Duration.ofSeconds(1));
      // Stores the pop-up id under "lastPopupId" once it has been shown; the test waits for that
      // value.
      app.waitFor(() -> "popup-7".equals(AppPreferences.preferences.getString("lastPopupId", null)));
      assertEquals("homeFragment", app.destination());
    } finally {
      // Clears the fetched values even when the test fails, so no later test gets the pop-up.
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(java.util.Collections.emptyMap());
    }
  }
}
