package com.ellano.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The help screens: the FAQ, the support form, what we do and the favourites. */
@RunWith(AppRunner.class)
public class HelpScreensTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** About us opens the FAQ, which lists the stand-in's questions; tapping one shows its answer. */
  @Test
  public void faqListsTheQuestionsAndOpensAnAnswer() {
    try (AppHost app = AppHost.openSignedIn(backend, "helpme@example.com", "ellano://pageName?page=contactUs")) {
      app.waitFor(() -> app.destination().equals("aboutUsFragment"));
      app.idle(Duration.ofSeconds(2));
      app.currentFragment().requireView().findViewById(R.id.faq_include).performClick();
      app.waitFor(() -> app.destination().equals("faqFragment"));
      app.waitFor(() -> app.texts().contains("How do I add a friend?"));
      assertTrue(app.texts().toString(), app.texts().contains("How is my chart calculated?"));
      String answer = "Open the compatibility tab and add a friend by e-mail. They approve the request in their notifications.";
      assertFalse(app.texts().contains(answer));

      View row = row(app, "How do I add a friend?");
      assertNotNull(app.describe(), row);
      row.performClick();
      app.idle();
      assertTrue(app.texts().toString(), app.texts().contains(answer));
      row.performClick();
      app.idle();
      assertFalse(app.texts().contains(answer));
    }
  }

  /** The FAQ row whose question reads the given text. */
  private static View row(AppHost app, String question) {
    RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      TextView text = child.findViewById(R.id.txtView);
      if (text != null && question.contentEquals(text.getText())) {
        return child;
      }
    }
    return null;
  }
}
