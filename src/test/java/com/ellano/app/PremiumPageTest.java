package com.ellano.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
   * Home's guidance pager switched to "This year", whose cards are premium; its first card opens
   * with the premium cover for an unpaid user, and the cover's button opens the standard paywall.
   */
  private static AppHost openPaywallFromPremiumCard(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=home");
    app.waitFor(() -> app.destination().equals("homeFragment"));
    View home = app.currentFragment().requireView();
    RecyclerView types = home.findViewById(R.id.rlPlanetType);
    ViewPager2 pager = home.findViewById(R.id.planetViewPager);
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    app.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 2
        && types.findViewHolderForAdapterPosition(2) != null && pages.findViewHolderForAdapterPosition(0) != null);
    app.idle(Duration.ofSeconds(2));
    View yearly = types.findViewHolderForAdapterPosition(2).itemView;
    assertEquals(app.activity().getString(R.string.this_year), ((TextView) yearly.findViewById(R.id.txtTabName)).getText().toString());
    yearly.performClick();
    app.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
    pages.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.waitFor(() -> app.currentFragment() instanceof OpenPlanetContentFragmentBinding && app.currentFragment().getView() != null);
    SettingsBinding content = ((OpenPlanetContentFragmentBinding) app.currentFragment()).getBinding();
    assertEquals(View.VISIBLE, content.sectionTwo.getRoot().getVisibility());
    app.idle(Duration.ofSeconds(1));
    content.sectionTwo.premiumBtn.performClick();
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
      plans.findViewHolderForAdapterPosition(1).itemView.performClick();
      app.idle();
      paywall.requireView().findViewById(R.id.txtViewPremium).performClick();
      app.idle(Duration.ofSeconds(2));
      assertEquals(app.activity().getString(R.string.payment_could_not_be_received),
          ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
      assertEquals("premiumFragment", app.destination());
      assertFalse(((BaseFragmentBinding<?>) paywall).getSharedDataViewModel().getUserIsPremium());
      assertFalse(((BaseFragmentBinding<?>) paywall).getSharedDataViewModel().getPremiumCacheManager().isPremium());
    }
  }
}
