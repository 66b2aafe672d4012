package com.ellano.app;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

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
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    return app;
  }

  @Test
  public void astrologersTabListsTheQuestionTypesOfTheBackendsAstrologers() {
    try (AppHost app = openAstrologersTab("tab@example.com")) {
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerViewTeldetra);
      app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
      assertTrue(app.texts().toString(), list.getAdapter().getItemCount() > 1);
    }
  }
}
