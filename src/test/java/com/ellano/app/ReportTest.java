package com.ellano.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reports (RAG): from the astrologers tab's report list to a report's information page. */
@RunWith(AppRunner.class)
public class ReportTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  private static View view(AppHost app, int id) {
    View root = app.currentFragment() == null ? null : app.currentFragment().getView();
    return root == null ? null : root.findViewById(id);
  }

  /** The row of a list whose title is the given text, or null while none is shown. */
  private static View rowTitled(RecyclerView list, String title) {
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.title);
      if (text != null && title.contentEquals(text.getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /**
   * With the reports switched on in the remote settings, the astrologers tab lists the stand-in's
   * reports; a report opens its information page with its title, description and contents.
   */
  @Test
  public void aReportFromTheAstrologersTabShowsItsInformation() {
    try (AppHost app = AppHost.openSignedIn(backend, "report-info@example.com", "ellano://pageName?page=home")) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      FirebaseRemoteConfig.getInstance().setValueForTest("is_open_rag", "true");
      app.idle(Duration.ofSeconds(1));
      app.activity().findViewById(R.id.ralterexFragment).performClick();
      app.waitFor(() -> app.destination().equals("ralterexFragment"));
      app.waitFor(() -> rowTitled((RecyclerView) view(app, R.id.recyclerViewRagReport), "Personal year report") != null);

      rowTitled((RecyclerView) view(app, R.id.recyclerViewRagReport), "Personal year report").performClick();
      app.waitFor(() -> app.destination().equals("fragmentReportInformation"));
      app.waitFor(() -> app.texts().contains("A written report on the twelve months ahead."));

      assertEquals("Personal year report", ((TextView) view(app, R.id.footerText)).getText().toString());
      assertEquals(app.activity().getString(R.string.report_information),
          ((TextView) view(app, R.id.toolbar).findViewById(R.id.title)).getText().toString());
      RecyclerView contents = (RecyclerView) view(app, R.id.recyclerView);
      app.waitFor(() -> contents.getChildCount() == 3);
      assertTrue(app.texts().toString(), app.texts().contains("Key dates"));
    } finally {
      FirebaseRemoteConfig.getInstance().setValueForTest("is_open_rag", null);
    }
  }
}
