package com.ellano.app;

import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    RecyclerView types = app.currentFragment().requireView().findViewById(R.id.recyclerViewTeldetra);
    app.waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
    types.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.waitFor(() -> app.destination().equals("selectRalterexFragment"));
    app.waitFor(() -> astrologerList(app) != null && astrologerList(app).findViewHolderForAdapterPosition(0) != null);
    return astrologerList(app);
  }

  private static RecyclerView astrologerList(AppHost app) {
    android.view.View root = app.currentFragment() == null ? null : app.currentFragment().getView();
    return root == null ? null : root.findViewById(R.id.selectTeldetraRl);
  }

  private static AppHost launch(String email) {
    AppHost.signedIn(backend, email);
    // No media browser service answers on this host: the player's connection is refused.
    shadowOf(RuntimeEnvironment.getApplication())
        .declareActionUnbindable("android.media.browse.MediaBrowserService");
    return AppHost.launch(backend, Uri.parse("ellano://pageName?page=teldetra"));
  }

  @Test
  public void aQuestionTypeShowsItsAstrologersAndACardCanBeChosen() {
    try (AppHost app = launch("select@example.com")) {
      RecyclerView astrologers = openFirstQuestionType(app);
      assertTrue(app.texts().toString(), astrologers.getAdapter().getItemCount() > 0);
      assertTrue(app.texts().toString(), app.texts().contains("Mira Stone"));

      astrologers.findViewHolderForAdapterPosition(0).itemView.performClick();
      app.idle();
      TextView selectBar = app.currentFragment().requireView().findViewById(R.id.selectText);
      assertEquals(app.activity().getString(R.string.select_teldetra), selectBar.getText().toString());
    }
  }
}
