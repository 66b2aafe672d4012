/*
 * Drives the app's standard paywall end to end under Robolectric against a BackendServer started
 * once for the class. Two tests reach the paywall through openPaywallFromPremiumCard, which walks
 * home's guidance pager to a premium card and taps the button on its cover. The third test signs
 * up a fresh account over HTTP and seeds preferences so that launch lands on profile completion,
 * then follows the flow to the paywall and on to home. Compose's main dispatcher is restarted
 * before each test and Remote Config values are wiped after it, so the backend is the only state
 * the tests share.
 */
package com.ellano.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;



import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.preferences.AppPreferences;

import app.ui.binding2.SettingsBinding;
import backend.BackendServer;
import com.ellano.app.presentation.ui.BaseFragmentBinding;
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding;
import com.ellano.app.presentation.ui.premium.standartPaywall.PremiumPageFragmentBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The standard paywall, opened from the cover of premium content, and the screen after profile completion. */
@RunWith(AppRunner.class)
public class PremiumPageTest {
  /**
   * Shared by every test in the class: started before the first test and stopped after the last,
   * so accounts created by one test persist for the others.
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

  @Before
  public void restartComposeMainDispatcher() throws ReflectiveOperationException {
    AppHost.restartComposeMainDispatcher();
  }

  @After
  public void clearRemoteConfig() {
    // Resets the fetched values to an empty map, so the showScreen entry set by
    // afterProfileCompletionTheInfoScreenLeadsOnHome does not reach later tests.
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(new HashMap<>());
  }

  /**
   * Home's guidance pager switched to "This year", whose cards are premium; its first card opens
   * with the premium cover for an unpaid user, and the cover's button opens the standard paywall.
   */
  private static AppHost openPaywallFromPremiumCard(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=home");
    app.waitFor(() -> app.destination().equals("homeFragment"));
    View home = app.currentFragment().requireView();
    RecyclerView types = home.findViewById(R.id.rlPlanetType);
    ViewPager2 pager = home.findViewById(R.id.planetViewPager);
    // ViewPager2 lays its pages out in an internal RecyclerView, its first child, so page view
    // holders are looked up there.
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    // Waits until the tab row has at least three items with position 2 bound, and the first page
    // is bound too; findViewHolderForAdapterPosition returns null for positions not yet laid out,
    // and the clicks below would then throw.
    app.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 2
        && types.findViewHolderForAdapterPosition(2) != null && pages.findViewHolderForAdapterPosition(0) != null);
    app.idle(Duration.ofSeconds(2));
    View yearly = types.findViewHolderForAdapterPosition(2).itemView;
    // Position 2 must be the This year tab; if the tab order changes, the test fails here instead
    // of opening the wrong card.
    assertEquals(app.activity().getString(R.string.this_year), ((TextView) yearly.findViewById(R.id.txtTabName)).getText().toString());
    yearly.performClick();
    app.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
    pages.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The fragment's type alone is not enough, because the binding is read just below and needs
    // the view to exist.
    app.waitFor(() -> app.currentFragment() instanceof OpenPlanetContentFragmentBinding && app.currentFragment().getView() != null);
    SettingsBinding content = ((OpenPlanetContentFragmentBinding) app.currentFragment()).getBinding();
    // Checks that the premium cover is showing for this unpaid account before its button is
    // tapped.
    assertEquals(View.VISIBLE, content.sectionTwo.getRoot().getVisibility());
    app.idle(Duration.ofSeconds(1));
    content.sectionTwo.premiumBtn.performClick();
    // The destination can switch before the paywall's view and texts exist, so the wait also
    // requires the fragment type, a view and one plan's title on screen.
    app.waitFor(() -> app.destination().equals("premiumFragment") && app.currentFragment() instanceof PremiumPageFragmentBinding
        && app.currentFragment().getView() != null && app.texts().contains("Cosmic Voyager"));
    return app;
  }

  /** The paywall shows the standard paywall's page and its plans with their weekly prices. */
  @Test
  public void premiumContentCoverOpensThePaywallWithItsPlans() {
    try (AppHost app = openPaywallFromPremiumCard("premium-page@example.com")) {
      assertTrue(app.describe(), app.texts().contains("Reach for the stars"));
      assertTrue(app.texts().contains("Every reading, chart and report, without limits."));
      // The three plans; the first two fit on the screen.
      RecyclerView plans = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      assertEquals(3, plans.getAdapter().getItemCount());
      assertTrue(app.texts().contains("Celestial Explorer"));
      assertTrue(app.texts().contains("$1.99 / Week"));
      assertTrue(app.texts().contains("Readings, transits and the birth chart"));
      assertTrue(app.texts().contains("$2.99 / Week"));
      assertTrue(app.texts().contains(app.activity().getString(R.string.buy_pro_version)));
    }
  }

  /** Buying a chosen plan while unpaid: the store refuses, the paywall stays and the user is not premium. */
  @Test
  public void buyingWhileUnpaidFailsAndGrantsNothing() {
    try (AppHost app = openPaywallFromPremiumCard("premium-page-unpaid@example.com")) {
      PremiumPageFragmentBinding paywall = (PremiumPageFragmentBinding) app.currentFragment();
      RecyclerView plans = paywall.requireView().findViewById(R.id.recyclerView);
      app.idle(Duration.ofSeconds(1));
      // Selects the plan at position 1 before buying; the idle before it gives the plan list time
      // to lay out that row.
      plans.findViewHolderForAdapterPosition(1).itemView.performClick();
      app.idle();
      // txtViewPremium starts the purchase; this account has no paid subscription, so the purchase
      // fails and the paywall shows a toast.
      paywall.requireView().findViewById(R.id.txtViewPremium).performClick();
      app.idle(Duration.ofSeconds(2));
      // The toast uses a custom view, so its message is read from R.id.toast_text rather than from
      // the toast's own text.
      assertEquals(app.activity().getString(R.string.payment_could_not_be_received),
          ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
      assertEquals("premiumFragment", app.destination());
      // Both the view model's flag and the premium cache must stay false, so a failed purchase
      // grants premium in neither place.
      assertFalse(((BaseFragmentBinding<?>) paywall).getSharedDataViewModel().getUserIsPremium());
      assertFalse(((BaseFragmentBinding<?>) paywall).getSharedDataViewModel().getPremiumCacheManager().isPremium());
    }
  }

  /**
   * A new account fills the seven profile steps; the info screen then shows its title, reveals its
   * six points and offers Next, which opens the onboarding paywall (as Remote Config names it);
   * closing the paywall leads to the notification request, and skipping it, home.
   */
  @Test
  public void afterProfileCompletionTheInfoScreenLeadsOnHome() {
    Map<String, String> config = new HashMap<>();
    // Remote Config names the paywall for the onboarding screen, plus a default; the later wait
    // for selnodexUiPaywall depends on this entry.
    config.put("showScreen", "{\"screen\":[{\"name\":\"onboarding\",\"paywallName\":\"iconclick_50off\"}],\"defaultPaywall\":\"iconclick_50off\"}");
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(config);
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"info.screen@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    // Extracts the token from the signup reply by keeping regex group 1, so a reply of
    // {"token":"abc"} gives abc; if no token field matches, replaceAll returns the whole reply
    // unchanged.
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    // Seeds the state of a signed-in account whose profile is not complete: language already
    // chosen, a device id, the token, logged in and userUpdateLogin false. With this state, launch
    // routes to profileCompleteFragment.
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    AppPreferences.putValue(token, "accesToken");
    AppPreferences.INSTANCE.setUserLogin(true);
    AppPreferences.INSTANCE.setUserUpdateLogin(false);
    AppHost.bindMusicService();

    try (AppHost app = AppHost.launch(backend, null)) {
      // Six seconds of idle lets startup run before the test waits for the destination.
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      String next = app.activity().getString(R.string.next);
      ProfileCompleteTest.fillSteps(app, "Iris", "Vale", 1992, 4, 3, 9, 15);

      app.waitFor(() -> app.destination().equals("profileCompleteInfoFragment") && app.currentFragment().getView() != null);
      app.waitFor(() -> app.texts().contains(app.activity().getString(R.string.signup_loading_title)));
      // The points come one by one, and Next after the last.
      app.waitFor(() -> app.texts().contains(app.activity().getString(R.string.signup_loading_bullets_1)));
      // Next appears only after the last point, so once it shows, the sixth point can be asserted
      // directly.
      app.waitFor(() -> app.texts().contains(next));
      assertTrue(app.texts().contains(app.activity().getString(R.string.signup_loading_bullets_6)));
      AccountEntryTest.click(app, next);

      app.waitFor(() -> app.destination().equals("selnodexUiPaywall") && app.currentFragment().getView() != null);
      // Back closes the onboarding paywall, and the flow continues to the notification request.
      app.activity().getOnBackPressedDispatcher().onBackPressed();
      app.waitFor(() -> app.destination().equals("notificationRequestFragment") && app.currentFragment().getView() != null);
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.txtViewSkip).performClick();
      app.waitFor(() -> app.destination().equals("homeFragment"));
      // Completing the profile turns userUpdateLogin, seeded false above, to true.
      assertTrue(AppPreferences.preferences.getBoolean("userUpdateLogin", false));
    }
  }
}
