/*
 * Opens the paywall screen for a signed-in user through a deep link, home's premium card or the
 * premium onboarding, and checks what it shows and what a purchase changes. openPaywall waits
 * until the paywall fragment has laid out a product button, so the checks that follow run on a
 * loaded screen. Buttons are found by walking the view hierarchy and matching the start of their
 * text. Remote Config values are pushed per test with setFetchedValuesForTest and cleared after
 * every test, so keys from one test do not reach the next.
 */
package com.ellano.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ellano.app.presentation.ui.premium.onboarding.PremiumOnboardingFragment;
import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallFragmentBinding;
import com.ellano.app.presentation.viewModel.SharedDataViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The paywall screen of the paywall SDK, opened where the app sends a user to a paywall. */
@RunWith(AppRunner.class)
public class PaywallTest {
  /**
   * The link asks for page premium with type iconclick_50off, the same paywall name used by
   * SHOW_SCREEN and the premium card below.
   */
  private static final String PAYWALL_LINK = "ellano://pageName?page=premium&type=iconclick_50off";

  private static BackendServer backend;

  /** Where no screen names its paywall, the default one: the half-price offer. */
  private static final String SHOW_SCREEN = "{\"screen\":[],\"defaultPaywall\":\"iconclick_50off\"}";

  /** Sets Remote Config as the console would: the given keys and values over the app's defaults. */
  private static void remoteConfig(String... keysAndValues) {
    Map<String, String> values = new HashMap<>();
    // Arguments are taken in pairs, keys at even positions and values at the next one: ("a", "1",
    // "b", "2") gives {a=1, b=2}. An odd count throws ArrayIndexOutOfBoundsException at the last
    // key, and a repeated key keeps its later value.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      values.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(values);
  }

  @After
  public void clearRemoteConfig() {
    // Resets the fetched values after each test, so the app's defaults apply again.
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(new HashMap<>());
  }

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** The shown button whose text starts with the given text, or null. */
  private static Button buttonStartingWith(View view, String text) {
    // Depth-first in child order, returning the first hit; matching on the start of the text lets
    // a label that continues with a price still match. Views that are not Buttons are never
    // returned, even when their text matches.
    if (view instanceof Button && ((Button) view).getText().toString().startsWith(text)) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        Button found = buttonStartingWith(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void openPaywall(AppHost app) {
    // The fragment and view null checks keep the early polls from failing before the screen
    // exists, and the product button check makes the wait last until the products are shown.
    app.waitFor(() -> app.destination().equals("selnodexUiPaywall")
        && app.currentFragment() != null && app.currentFragment().getView() != null
        && buttonStartingWith(app.currentFragment().getView(), "Cosmic Voyager monthly") != null);
  }

  @Test
  public void paywallLinkShowsThePaywallWithItsProducts() {
    try (AppHost app = AppHost.openSignedIn(backend, "paywall-shown@example.com", PAYWALL_LINK)) {
      openPaywall(app);
      // The current fragment must be the paywall SDK's own fragment class, not only a destination
      // named like it.
      assertTrue(app.currentFragment() instanceof SelnodexUiPaywallFragmentBinding);
      String texts = String.join("|", app.texts());
      assertTrue(texts, texts.contains("Half price for you"));
      View root = app.currentFragment().getView();
      assertNotNull(buttonStartingWith(root, "Celestial Explorer monthly"));
      assertNotNull(buttonStartingWith(root, "Stellar Pioneer monthly"));
    }
  }

  @Test
  public void purchaseWhileUnpaidFailsAndGrantsNothing() {
    try (AppHost app = AppHost.openSignedIn(backend, "paywall-unpaid@example.com", PAYWALL_LINK)) {
      openPaywall(app);
      SelnodexUiPaywallFragmentBinding paywall = (SelnodexUiPaywallFragmentBinding) app.currentFragment();
      SharedDataViewModel shared = paywall.getSharedDataViewModel();

      buttonStartingWith(paywall.getView(), "Cosmic Voyager monthly").performClick();
      // Two idle seconds give the SDK time to answer the purchase before the state is checked.
      app.idle(Duration.ofSeconds(2));

      // The SDK refuses the purchase: the screen stays, and the user is not premium.
      assertEquals("selnodexUiPaywall", app.destination());
      // Premium state is kept in the shared view model and in its cache manager, so both are
      // checked.
      assertFalse(shared.getUserIsPremium());
      assertFalse(shared.getPremiumCacheManager().isPremium());
    }
  }

  /** Home's premium card, set in Remote Config for the user's plan, opens the paywall it names. */
  @Test
  public void homePremiumCardOpensItsPaywall() {
    // The card's config is nested by plan, then detail, then language; action_paywall names the
    // paywall that the card opens.
    remoteConfig("premium_card", "{\"packages\":{\"celestial_explorer\":{\"is_show\":true,\"detail\":{"
        + "\"is_show\":true,\"en\":{\"action_paywall\":\"iconclick_50off\",\"button_text\":\"See the plans\","
        + "\"description\":\"Every reading without limits\",\"price_info\":\"From $1.99 a week\","
        + "\"title\":\"Go further with premium\",\"img_url\":\"\"}}}}}");
    try (AppHost app = AppHost.openSignedIn(backend, "paywall-card@example.com", "ellano://pageName?page=home")) {
      // Both conditions are waited for because the card's title comes from Remote Config and may
      // appear after home itself does.
      app.waitFor(() -> app.destination().equals("homeFragment")
          && app.texts().contains("Go further with premium"));
      assertTrue(app.texts().contains("From $1.99 a week"));
      app.idle(Duration.ofSeconds(1));

      app.currentFragment().requireView().findViewById(R.id.premium_cart).performClick();

      openPaywall(app);
    }
  }

  /** The premium onboarding's pages, from Remote Config, end on the default paywall while unpaid. */
  @Test
  public void premiumOnboardingPagesLeadToThePaywall() {
    // Two keys are set: showScreen picks the default paywall, and premium_onboarding gives two
    // English pages.
    remoteConfig("showScreen", SHOW_SCREEN, "premium_onboarding", "{\"premium_onboarding\":{\"en\":["
        + "{\"text\":\"Your chart, in depth\",\"description\":\"Every house and aspect\",\"imageUrl\":\"\"},"
        + "{\"text\":\"Ask the astrologers\",\"description\":\"Answers within a day\",\"imageUrl\":\"\"}]}}");
    try (AppHost app = AppHost.openSignedIn(backend, "paywall-onboarding@example.com",
        "ellano://pageName?page=premiumFeature")) {
      // Waits on the fragment's class and its first page title rather than on a destination name.
      app.waitFor(() -> app.currentFragment() instanceof PremiumOnboardingFragment
          && app.texts().contains("Your chart, in depth"));
      app.idle(Duration.ofSeconds(1));
      View root = app.currentFragment().requireView();
      android.widget.TextView button = root.findViewById(R.id.txtViewButton);
      // With two pages, the first shows Next and the last shows Onboarding finish; a click on the
      // last page goes on to the paywall.
      assertEquals("Next", button.getText().toString());

      button.performClick();
      app.waitFor(() -> app.texts().contains("Ask the astrologers"));
      assertEquals("Onboarding finish", button.getText().toString());

      button.performClick();
      openPaywall(app);
      // A ViewModelProvider on the activity returns the activity-scoped SharedDataViewModel, the
      // instance the app's screens share.
      assertFalse(new androidx.lifecycle.ViewModelProvider(app.activity())
          .get(SharedDataViewModel.class).getUserIsPremium());
    }
  }
}
