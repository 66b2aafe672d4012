/*
 * Tests astrologer selection, starting from the astrologers tab opened by deep link for a
 * signed-in user, against a BackendServer shared by the class. openFirstQuestionType taps the
 * first question type and returns the astrologer list of the next screen once its first row is
 * laid out. Each test then either taps a card and checks the select bar, or follows a card's
 * detail link and checks the packages and tags.
 */
package com.ellano.app;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Astrologer selection: from a question type of the astrologers tab to its astrologers. */
@RunWith(AppRunner.class)
public class SelectAstrologerTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signed in, on the astrologers tab, taps the first question type and waits for its list. */
  private static RecyclerView openFirstQuestionType(AppHost app) {
    // Idles six seconds, then waits for the tab; the wait for position 0 makes sure a row exists
    // before it is clicked.
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    RecyclerView types = app.currentFragment().requireView().findViewById(R.id.recyclerViewTeldetra);
    app.waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
    types.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.waitFor(() -> app.destination().equals("selectRalterexFragment"));
    // The list is looked up again on each check because the screen's view may not exist yet, and
    // the helper reads it through the null-tolerant view helper.
    app.waitFor(() -> astrologerList(app) != null && astrologerList(app).findViewHolderForAdapterPosition(0) != null);
    return astrologerList(app);
  }

  private static RecyclerView astrologerList(AppHost app) {
    // May return null while the select screen has no view.
    return (RecyclerView) view(app, R.id.selectTeldetraRl);
  }

  /** A view of the screen on show, or null while that screen has no such view yet. */
  private static android.view.View view(AppHost app, int id) {
    // Returns null instead of throwing when there is no fragment or the fragment has no view yet,
    // which lets it be polled inside waitFor.
    android.view.View root = app.currentFragment() == null ? null : app.currentFragment().getView();
    return root == null ? null : root.findViewById(id);
  }

  private static AppHost launch(String email) {
    return AppHost.openSignedIn(backend, email, "ellano://pageName?page=teldetra");
  }

  @Test
  public void aQuestionTypeShowsItsAstrologersAndACardCanBeChosen() {
    try (AppHost app = launch("select@example.com")) {
      RecyclerView astrologers = openFirstQuestionType(app);
      assertTrue(app.texts().toString(), astrologers.getAdapter().getItemCount() > 0);
      assertTrue(app.texts().toString(), app.texts().contains("Mira Stone"));

      // Tapping a card chooses it; after idling, the select bar must show the select_teldetra
      // string.
      astrologers.findViewHolderForAdapterPosition(0).itemView.performClick();
      app.idle();
      TextView selectBar = app.currentFragment().requireView().findViewById(R.id.selectText);
      assertEquals(app.activity().getString(R.string.select_teldetra), selectBar.getText().toString());
    }
  }

  @Test
  public void theDetailLinkShowsTheAstrologersPackagesAndTags() {
    try (AppHost app = launch("detail@example.com")) {
      RecyclerView astrologers = openFirstQuestionType(app);
      // The click goes to the textViewDetail link inside the card, not to the card itself.
      astrologers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewDetail).performClick();
      app.waitFor(() -> app.destination().equals("selectTeldetraDetailFragment"));
      // The detail screen is ready once its package list has at least one laid-out row.
      app.waitFor(() -> view(app, R.id.recyclerViewPackage) != null
          && ((RecyclerView) view(app, R.id.recyclerViewPackage)).getChildCount() > 0);
      TextView name = (TextView) view(app, R.id.txtViewRalterexName);
      // The name must contain a space, so more than one word is shown.
      assertTrue(app.texts().toString(), name.getText().toString().contains(" "));
      RecyclerView tags = (RecyclerView) view(app, R.id.tagList);
      // Tags are counted through the adapter, so rows that are not laid out also count.
      assertTrue(app.texts().toString(), tags.getAdapter().getItemCount() > 0);
    }
  }
}
