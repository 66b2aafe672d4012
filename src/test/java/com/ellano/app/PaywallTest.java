package com.ellano.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallFragmentBinding;
import com.ellano.app.presentation.viewModel.SharedDataViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The paywall screen of the paywall SDK, opened where the app sends a user to a paywall. */
@RunWith(AppRunner.class)
public class PaywallTest {
  private static final String PAYWALL_LINK = "ellano://pageName?page=premium&type=iconclick_50off";

  private static BackendServer backend;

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
    app.waitFor(() -> app.destination().equals("selnodexUiPaywall")
        && app.currentFragment() != null && app.currentFragment().getView() != null
        && buttonStartingWith(app.currentFragment().getView(), "Cosmic Voyager monthly") != null);
  }

  @Test
  public void paywallLinkShowsThePaywallWithItsProducts() {
    try (AppHost app = AppHost.openSignedIn(backend, "paywall-shown@example.com", PAYWALL_LINK)) {
      openPaywall(app);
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
      app.idle(Duration.ofSeconds(2));

      // The SDK refuses the purchase: the screen stays, and the user is not premium.
      assertEquals("selnodexUiPaywall", app.destination());
      assertFalse(shared.getUserIsPremium());
      assertFalse(shared.getPremiumCacheManager().isPremium());
    }
  }
}
