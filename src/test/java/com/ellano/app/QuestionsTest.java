/*
 * Exercises the astrologers tab, opened through its deep link for a signed-in user against a
 * BackendServer that every test in the class shares. The tests read the tab's RecyclerView and its
 * TeldetraGroupAdapter: one counts the question-type rows, and the other walks the rows one by one
 * to check the second photo of each type against the size of its group.
 */
package com.ellano.app;


import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellano.app.model.astrologyData.TeldetraData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.teldetra.adapter.TeldetraGroupAdapter;

import backend.BackendServer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The questions area: the astrologers tab, astrologer detail, ask flows, answers and paywalls. */
@RunWith(AppRunner.class)
public class QuestionsTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signed in, opened by the astrologers-tab link. */
  private static AppHost openAstrologersTab(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=teldetra");
    app.idle(Duration.ofSeconds(6));
    // The tab's destination is named "ralterexFragment", as used here.
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    return app;
  }

  @Test
  public void astrologersTabListsTheQuestionTypesOfTheBackendsAstrologers() {
    try (AppHost app = openAstrologersTab("tab@example.com")) {
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerViewTeldetra);
      app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
      // The wait needs only one row, but the assertion needs at least two question types.
      assertTrue(app.texts().toString(), list.getAdapter().getItemCount() > 1);
    }
  }

  /** Scrolled through one row at a time, a question type with one astrologer shows no second photo, also on a reused row. */
  @Test
  public void aQuestionTypeWithOneAstrologerShowsNoSecondPhoto() {
    try (AppHost app = openAstrologersTab("tab-rows@example.com")) {
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerViewTeldetra);
      app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
      // Takes the i-th group of the adapter's map as the data of row i.
      List<List<TeldetraData>> groups = new ArrayList<>(((TeldetraGroupAdapter) list.getAdapter()).getAstrologersByType().values());
      for (int i = 0; i < groups.size(); i++) {
        // Moving one position at a time makes the list lay out and rebind each row in turn.
        list.scrollToPosition(i);
        app.idle();
        ImageView second = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.circleImageView2);
        // Passes when the group has more than one astrologer or the second image holds no
        // drawable; for example, a group of size 1 whose recycled row kept an earlier photo fails.
        assertTrue("row " + i, groups.get(i).size() > 1 || second.getDrawable() == null);
      }
    }
  }
}
