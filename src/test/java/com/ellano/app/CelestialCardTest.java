/*
 * These tests drive the celestial card flow from home against a backend started once for the whole
 * class, each test signing in under its own email. The helpers run in a fixed order: openSplash
 * taps home's card, continueToDraw presses the splash's continue button and passes the meteor
 * splash, and openDraw chains the two. Most tests then tap the stars to draw a card and read that
 * card from the preview fragment's shared view model. They check its text on the preview, detail,
 * previous-cards list and share picture. Waits poll the navigation destination and view state, and
 * short idles let posted work and animations settle before each tap.
 */
package com.ellano.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import app.preferences.AppPreferences;
import backend.BackendServer;
import com.airbnb.lottie.LottieAnimationView;
import com.ellano.app.model.celestialData.CelestialCard;
import com.ellano.app.presentation.ui.sollanexCard.CelestialFragmentBinding;
import com.ellano.app.presentation.ui.sollanexCard.CelestialPreviewFragmentBinding;
import com.ellano.app.presentation.ui.sollanexCard.onboarding.CelestialMeteorSplashFragmentBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The celestial card from home's card: splash, draw, preview, detail, who-is, previous cards, share. */
@RunWith(AppRunner.class)
public class CelestialCardTest {
  /**
   * Set by startBackend before any test runs and stopped by stopBackend after the last one, so
   * every test talks to the same server.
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
   * Home's celestial card opens the card's splash; its continue button clears the first-time flag
   * and, through the meteor splash, opens the card draw with today's count.
   */
  @Test
  public void splashContinueClearsTheFirstTimeFlagAndOpensTheDraw() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial@example.com", "ellano://pageName?page=home")) {
      openSplash(app);
      // The default of true makes this pass whether the flag is stored as true or not stored at
      // all; the later assertFalse shows that continueToDraw wrote false.
      assertTrue(AppPreferences.preferences.getBoolean("isFirstTime", true));
      continueToDraw(app);
      assertFalse(AppPreferences.preferences.getBoolean("isFirstTime", true));
      // Unpaid: one card a day, none drawn yet.
      app.waitFor(() -> app.texts().contains("1 / 1"));
    }
  }

  /** A tap on the stars draws a card; the preview shows it and its read-more opens the detail. */
  @Test
  public void drawnCardIsPreviewedAndReadInDetail() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial-draw@example.com", "ellano://pageName?page=home")) {
      openDraw(app);
      // The destination can change before the new fragment's view exists, so the next wait also
      // requires the preview fragment type and a non-null view before the view model is read.
      app.currentFragment().requireView().findViewById(R.id.random_lottie_container).performClick();
      app.waitFor(() -> app.destination().equals("celestialPreviewFragment"));
      app.waitFor(() -> app.currentFragment() instanceof CelestialPreviewFragmentBinding && app.currentFragment().getView() != null);
      // The card comes from the view model, not from the screen, so the assertions compare what is
      // shown against the card the app actually chose.
      CelestialCard card = ((CelestialPreviewFragmentBinding) app.currentFragment()).getSharedDataViewModel().getCurrentCelestialCard();
      assertTrue(app.describe(), app.texts().contains(card.getText()));
      assertTrue(app.describe(), app.texts().contains(card.getDescription()));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.txtViewDetail).performClick();
      app.waitFor(() -> app.destination().equals("celestialDetailCardFragment"));
      app.waitFor(() -> app.texts().contains(card.getSecondaryText()));
      assertTrue(app.describe(), app.texts().contains(card.getText()));
    }
  }

  /** Unpaid, one card a day: a second draw is refused with the stand-in's message and stays put. */
  @Test
  public void secondDrawOfTheDayIsRefusedWithItsMessage() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial-limit@example.com", "ellano://pageName?page=home")) {
      openDraw(app);
      app.currentFragment().requireView().findViewById(R.id.random_lottie_container).performClick();
      app.waitFor(() -> app.destination().equals("celestialPreviewFragment"));
      app.waitFor(() -> app.currentFragment() instanceof CelestialPreviewFragmentBinding && app.currentFragment().getView() != null);
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.imgViewClose).performClick();
      app.waitFor(() -> app.destination().equals("celestialFragment"));
      // Once the preview is closed, the counter reads 0 / 1, meaning the day's single draw is
      // spent.
      app.waitFor(() -> app.texts().contains("0 / 1"));
      // The second tap needs the stars placed in the container again, the same condition
      // continueToDraw waits for before the first draw.
      app.waitFor(() -> ((ViewGroup) app.currentFragment().requireView().findViewById(R.id.random_lottie_container)).getChildCount() > 0);
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.random_lottie_container).performClick();
      // toastText dereferences the latest toast without a null check, so the null test must come
      // first in this condition.
      app.waitFor(() -> ShadowToast.getLatestToast() != null
          && "You have drawn all your cards for today".equals(toastText()));
      app.idle(Duration.ofSeconds(1));
      // Staying on celestialFragment shows that the refused draw did not navigate on to the
      // preview.
      assertEquals("celestialFragment", app.destination());
    }
  }

  /** The splash's info button opens the who-is pages under their title; close goes back. */
  @Test
  public void splashInfoOpensWhoIsCelestial() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial-who@example.com", "ellano://pageName?page=home")) {
      openSplash(app);
      app.currentFragment().requireView().findViewById(R.id.whoIsCelestial).performClick();
      app.waitFor(() -> app.destination().equals("whoIsCelestialFragment"));
      // The title is looked up from string resources, so the check follows whatever text the app's
      // resources give.
      app.waitFor(() -> app.texts().contains(app.activity().getString(R.string.who_is_sollanex)));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.imgViewClose).performClick();
      app.waitFor(() -> app.destination().equals("splashCelestialFragment"));
    }
  }

  /** After a draw, the draw's previous-cards button lists today's card; its read-more opens it. */
  @Test
  public void previousCardsListTodaysCardAndOpenItsDetail() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial-previous@example.com", "ellano://pageName?page=home")) {
      openDraw(app);
      app.currentFragment().requireView().findViewById(R.id.random_lottie_container).performClick();
      app.waitFor(() -> app.currentFragment() instanceof CelestialPreviewFragmentBinding && app.currentFragment().getView() != null);
      CelestialCard card = ((CelestialPreviewFragmentBinding) app.currentFragment()).getSharedDataViewModel().getCurrentCelestialCard();
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.imgViewClose).performClick();
      // Both conditions sit in one wait, so the counter is read from the draw screen after the
      // preview has closed.
      app.waitFor(() -> app.destination().equals("celestialFragment") && app.texts().contains("0 / 1"));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.previousCard).performClick();
      app.waitFor(() -> app.destination().equals("celestialPreviousCardFragment"));
      app.waitFor(() -> app.currentFragment().getView() != null && app.texts().contains(card.getText()));
      app.idle(Duration.ofSeconds(1));
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.rLView_card);
      // Exactly one entry is expected: the single card drawn earlier in this test. Its readMore
      // button then opens the detail.
      assertEquals(1, list.getAdapter().getItemCount());
      list.getChildAt(0).findViewById(R.id.readMore).performClick();
      app.waitFor(() -> app.destination().equals("celestialDetailCardFragment"));
      app.waitFor(() -> app.texts().contains(card.getSecondaryText()));
    }
  }

  /** The detail card's share button opens the share sheet with the card drawn as an image. */
  @Test
  public void detailCardIsSharedAsAnImage() {
    try (AppHost app = AppHost.openSignedIn(backend, "celestial-share@example.com", "ellano://pageName?page=home")) {
      openDraw(app);
      app.currentFragment().requireView().findViewById(R.id.random_lottie_container).performClick();
      app.waitFor(() -> app.currentFragment() instanceof CelestialPreviewFragmentBinding && app.currentFragment().getView() != null);
      CelestialCard card = ((CelestialPreviewFragmentBinding) app.currentFragment()).getSharedDataViewModel().getCurrentCelestialCard();
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.txtViewDetail).performClick();
      app.waitFor(() -> app.destination().equals("celestialDetailCardFragment") && app.texts().contains(card.getSecondaryText()));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.imgViewShare).performClick();
      // peekNextStartedActivity only checks without consuming, so getNextStartedActivity on the
      // next line still receives the chooser.
      app.waitFor(() -> shadowOf(app.activity()).peekNextStartedActivity() != null);
      Intent chooser = shadowOf(app.activity()).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      // The chooser wraps the real send intent in EXTRA_INTENT; a PNG type with a non-null stream
      // extra shows that an image is shared, not text.
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals("image/png", send.getType());
      assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
      // The picture drawn into the image holds the card's title and text.
      View picture = app.currentFragment().requireView().findViewById(R.id.shareLayout);
      // shareLayout is the view rendered into the shared image, so its title and description
      // fields must match the card's text and secondary text.
      assertEquals(card.getText(), ((TextView) picture.findViewById(R.id.titleTextView)).getText().toString());
      assertEquals(card.getSecondaryText(), ((TextView) picture.findViewById(R.id.descriptionTextView)).getText().toString());
    }
  }

  private static String toastText() {
    // This reads the custom view of the most recent toast by the toast_text id, so callers must
    // first wait until a toast exists.
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
    return toast.getText().toString();
  }

  private static void openSplash(AppHost app) {
    app.waitFor(() -> app.destination().equals("homeFragment"));
    // The idle gives home time to finish laying out before the card is tapped.
    app.idle(Duration.ofSeconds(1));
    app.currentFragment().requireView().findViewById(R.id.celestial_card).performClick();
    app.waitFor(() -> app.destination().equals("splashCelestialFragment"));
    app.idle(Duration.ofSeconds(1));
  }

  /** From home through the splash and the meteor splash to the card draw, its stars placed. */
  private static void openDraw(AppHost app) {
    openSplash(app);
    continueToDraw(app);
  }

  /** The splash's continue button, then the meteor splash, which opens the draw. */
  private static void continueToDraw(AppHost app) {
    // On the splash, txtViewDetail is the continue button; the preview reuses the same id for its
    // read-more.
    app.currentFragment().requireView().findViewById(R.id.txtViewDetail).performClick();
    // Either screen satisfies the wait, because the meteor splash may already have moved on to the
    // draw by the time the condition is checked.
    app.waitFor(() -> app.currentFragment() instanceof CelestialMeteorSplashFragmentBinding && app.currentFragment().getView() != null
        || app.destination().equals("celestialFragment"));
    if (app.currentFragment() instanceof CelestialMeteorSplashFragmentBinding) {
      LottieAnimationView meteor = app.currentFragment().requireView().findViewById(R.id.lottieAnimationView);
      // This waits for the animation to load, or returns early when the draw screen has already
      // been reached and the meteor handling no longer matters.
      app.waitFor(() -> meteor.getComposition() != null || app.destination().equals("celestialFragment"));
      // Android shows a view's drawable once the view is shown; Robolectric does not when the
      // animation was loaded before the view was attached, so the test tells the drawable, as the
      // view's visibility change would.
      if (meteor.getDrawable() != null && meteor.isShown() && !meteor.getDrawable().isVisible()) {
        // The guard skips this when there is no drawable, the view is not shown, or the drawable
        // is already visible. The false second argument asks the drawable not to restart.
        meteor.getDrawable().setVisible(true, false);
      }
    }
    // Three waits in order: the destination, then the draw fragment with its view, then the stars
    // placed in the container that the draw tests tap.
    app.waitFor(() -> app.destination().equals("celestialFragment"));
    app.waitFor(() -> app.currentFragment() instanceof CelestialFragmentBinding && app.currentFragment().getView() != null);
    app.waitFor(() -> ((ViewGroup) app.currentFragment().requireView().findViewById(R.id.random_lottie_container)).getChildCount() > 0);
    app.idle(Duration.ofSeconds(1));
  }
}
