/*
 * Robolectric tests that drive the app's add-people screens against a local BackendServer, started
 * once per class. They check each result twice, on screen and through direct HTTP calls to the
 * follow list. Each test signs up a fresh user with AppHost.signedIn, reads its token from
 * AppPreferences, then opens either the public-figure search through the harmony tab's add dialog
 * or the custom profile form by deep link. The app is opened inside try-with-resources so the
 * activity is torn down afterwards. The limit tests first fill the plan with direct POSTs, so the
 * app's own add is the fourth.
 */
package com.ellano.app;

import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.preferences.AppPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding people to the follow list: the public-figure search from the harmony tab and the custom
 * profile form, signed in, against the stand-in.
 */
@RunWith(AppRunner.class)
public class AddPeopleTest {
  /**
   * Shared by every test in the class: set before the first test and stopped after the last, so
   * users from earlier tests stay on it, and each test signs up with its own email.
   */
  private static BackendServer backend;

  /**
   * Runs before every test so this test's Compose screens can compose again after an earlier test
   * left the dispatcher bound to an old Choreographer.
   */
  @Before
  public void restartComposeMainDispatcher() throws ReflectiveOperationException {
    AppHost.restartComposeMainDispatcher();
  }

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Opens the harmony tab, taps its add button and picks "public figure" in the kinds it offers. */
  private static AppHost openAddPublicFigure() {
    // Stored as false so the harmony tab opens straight away instead of showing its onboarding
    // first.
    AppPreferences.putValue(false, "is_show_compatibility_onboarding");
    // bindMusicService returns the already bound service on later calls in the same application,
    // so the repeat call inside launch binds nothing new.
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=social"));
    // Six seconds of main-looper time let the splash and the deep-link navigation run before
    // polling starts.
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("harmonyFragment"));
    // The add button takes its action once the follow list has come and its counts show.
    app.waitFor(() -> ((TextView) app.currentFragment().requireView().findViewById(R.id.tvTitle)).getText().length() > 0);
    app.currentFragment().requireView().findViewById(R.id.addNewProfile).performClick();
    app.idle();
    // The kinds dialog lives in the child manager of the nav host (the harmony fragment's parent);
    // its third row, index 2, is the public-figure kind.
    DialogFragment kinds = (DialogFragment) app.currentFragment().requireParentFragment()
        .getChildFragmentManager().findFragmentByTag("HarmonyAddDialog");
    ((RecyclerView) kinds.requireView().findViewById(R.id.recyclerView)).getChildAt(2).performClick();
    app.waitFor(() -> app.destination().equals("addPublicFigureFragment"));
    // Two more seconds let the popular figures load before the tests read the list.
    app.idle(Duration.ofSeconds(2));
    return app;
  }

  private static RecyclerView figures(AppHost app) {
    return app.currentFragment().requireView().findViewById(R.id.recyclerView);
  }

  /**
   * Joins each attached row's title with a trailing ';', e.g. two rows give "Alma Reed;Bruno
   * Castell;" and an empty list gives "". Rows scrolled off screen are not children, so they are
   * missed.
   */
  private static String shownNames(AppHost app) {
    RecyclerView list = figures(app);
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.append(((TextView) list.getChildAt(i).findViewById(R.id.txtViewTitle)).getText()).append(';');
    }
    return names.toString();
  }

  /** Taps the first row of the list and confirms the question it asks. */
  private static void pickFirstAndConfirm(AppHost app) {
    figures(app).getChildAt(0).performClick();
    app.idle();
    // Looked up in the nav host's child manager; a null here means the row tap did not open the
    // question.
    DialogFragment dialog = (DialogFragment) app.currentFragment().requireParentFragment()
        .getChildFragmentManager().findFragmentByTag("WarningDialog");
    dialog.requireView().findViewById(R.id.btnPositive).performClick();
    app.idle(Duration.ofSeconds(2));
  }

  /**
   * Gives "" before any toast, so waitFor conditions that compare against it stay false instead of
   * throwing; the text is read from the toast view's toast_text child.
   */
  private static String toastText() {
    return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()
        .findViewById(R.id.toast_text)).getText().toString();
  }

  @Test
  public void aPopularFigureTappedIsSearchedThenPickedAndJoinsTheFollowList() {
    AppHost.signedIn(backend, "add-figure@example.com");
    // Read after signedIn stored it; the direct follow-list calls use it to check the backend
    // apart from the UI.
    String token = AppPreferences.preferences.getString("accesToken", null);
    try (AppHost app = openAddPublicFigure()) {
      // The popular figures come first; a tap on one searches for its name.
      app.waitFor(() -> shownNames(app).startsWith("Alma Reed;Bruno Castell;"));
      // Index 1 is the second shown row, Bruno Castell per the wait above; the search field should
      // then hold only his first name.
      figures(app).getChildAt(1).performClick();
      app.idle(Duration.ofSeconds(1));
      EditText search = app.currentFragment().requireView().findViewById(R.id.txtSearch);
      assertEquals("Bruno", search.getText().toString());
      // The search narrows the list to one figure, so row 0 in pickFirstAndConfirm is that figure.
      app.waitFor(() -> shownNames(app).equals("Bruno Castell;"));

      pickFirstAndConfirm(app);

      // The server's message shows and the harmony tab lists the figure.
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
      assertEquals("Added to your list", toastText());
      String list = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      // The message argument prints the whole list body if the check fails.
      assertTrue(list, list.contains("Castell"));
      // texts() also reads composed text, so this check holds whether the harmony list is drawn
      // with views or with Compose.
      app.waitFor(() -> app.texts().toString().contains("Bruno"));
    }
  }

  @Test
  public void aFigureDeclinedInTheQuestionIsNotAddedAndTheSearchStays() {
    AppHost.signedIn(backend, "add-figure-decline@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    try (AppHost app = openAddPublicFigure()) {
      EditText search = app.currentFragment().requireView().findViewById(R.id.txtSearch);
      // Typing sets off the search directly, so no wait for the popular list is needed first.
      search.setText("Lune");
      app.waitFor(() -> shownNames(app).equals("Dario Lune;"));
      figures(app).getChildAt(0).performClick();
      app.idle();
      DialogFragment dialog = (DialogFragment) app.currentFragment().requireParentFragment()
          .getChildFragmentManager().findFragmentByTag("WarningDialog");
      // "No" only closes the question.
      dialog.requireView().findViewById(R.id.btnNegative).performClick();
      app.idle(Duration.ofSeconds(1));
      // After "No" the dialog is either still being removed or already detached; either state
      // counts as closed.
      assertTrue(dialog.isRemoving() || !dialog.isAdded());
      assertEquals("addPublicFigureFragment", app.destination());
      String list = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      assertTrue(list, !list.contains("Lune"));
    }
  }

  @Test
  public void overThePlansLimitTheServersRefusalShowsAndNothingIsAdded() {
    AppHost.signedIn(backend, "add-figure-limit@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // The unpaid plan takes three public figures.
    for (String email : new String[] {"alma.reed@figures.invalid", "bruno.castell@figures.invalid", "clara.moss@figures.invalid"}) {
      // Direct POSTs use up the plan without the UI; their replies are not checked.
      AppHost.call(backend, "POST", "/api/follow/public-figure", token, "{\"email\":\"" + email + "\"}");
    }
    try (AppHost app = openAddPublicFigure()) {
      EditText search = app.currentFragment().requireView().findViewById(R.id.txtSearch);
      search.setText("Lune");
      app.waitFor(() -> shownNames(app).equals("Dario Lune;"));

      pickFirstAndConfirm(app);

      // The 3 in the message matches the three figures posted above.
      app.waitFor(() -> "You reached the limit of 3 public figures".equals(toastText()));
      String list = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      assertTrue(list, !list.contains("Lune"));
    }
  }

  /**
   * Goes straight to the form by deep link, without the harmony tab; fillCustomProfile waits for
   * the form's destination.
   */
  private static AppHost openCustomProfileForm() {
    return AppHost.launch(backend, Uri.parse("ellano://pageName?page=relationshipHarmony"));
  }

  /** Fills every step of the custom profile form and sends it. */
  private static void fillCustomProfile(AppHost app, String name, String surname) {
    app.idle(Duration.ofSeconds(6));
    // The form destination must be current before its steps are filled.
    app.waitFor(() -> app.destination().equals("addTorsaVia"));
    app.idle(Duration.ofSeconds(1));
    // Reuses ProfileCompleteTest.fillSteps, so the numeric birth arguments follow that method's
    // order.
    ProfileCompleteTest.fillSteps(app, name, surname, 1992, 5, 14, 21, 5);
  }

  @Test
  public void aCustomProfileFilledStepByStepJoinsTheFollowList() {
    AppHost.signedIn(backend, "add-custom@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    try (AppHost app = openCustomProfileForm()) {
      fillCustomProfile(app, "Nora", "Vale");

      // The server's message shows and the form closes.
      app.waitFor(() -> !app.destination().equals("addTorsaVia"));
      assertEquals("Nora has been added", AccountEntryTest.toast());
      String list = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      assertTrue(list, list.contains("Nora") && list.contains("Vale"));
    }
  }

  @Test
  public void overThePlansProfileLimitTheServersRefusalShowsAndThePaywallOpens() {
    AppHost.signedIn(backend, "add-custom-limit@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // The unpaid plan takes three profiles.
    for (String name : new String[] {"Ada", "Ben", "Cem"}) {
      // Three custom users with the same surname fill the plan; the gender, birth and coordinate
      // values are fixed.
      AppHost.call(backend, "POST", "/api/follow/custom-user", token,
          "{\"name\":\"" + name + "\",\"surname\":\"Stone\",\"gender\":1,\"birth_date\":\"1988-03-02\","
              + "\"birth_hour\":14,\"birth_min\":10,\"relationshipTypeId\":2,\"latitude\":41.0,\"longitude\":29.0}");
    }
    // Remote Config names the paywall to open, as the console would.
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.singletonMap(
        "showScreen", "{\"screen\":[],\"defaultPaywall\":\"iconclick_50off\"}"));
    // The finally below clears the Remote Config values so that later tests see no paywall
    // setting.
    try (AppHost app = openCustomProfileForm()) {
      fillCustomProfile(app, "Nora", "Vale");

      app.waitFor(() -> "You reached the limit of 3 profiles".equals(AccountEntryTest.toast()));
      // Unpaid, the refusal leads on to the paywall.
      app.waitFor(() -> app.destination().equals("selnodexUiPaywall"));
      String list = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      assertTrue(list, !list.contains("Nora"));
    } finally {
      // Runs even when a check fails, since the Remote Config instance is shared by all later
      // tests in the JVM.
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.emptyMap());
    }
  }
}
