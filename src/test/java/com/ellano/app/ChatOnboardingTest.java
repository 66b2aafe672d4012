package com.ellano.app;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Collections;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** The AI chat's onboarding, opened from the bottom bar's consultant tab when Remote Config makes it the chat tab. */
@RunWith(AppRunner.class)
public class ChatOnboardingTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @After
  public void clearRemoteConfig() {
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.emptyMap());
  }

  /**
   * With the consultant tab set to the AI chat, the tab is titled for it and opens the onboarding:
   * the header, the picture's title, the description and the ask button, which opens the chat.
   */
  @Test
  public void chatTabOpensTheOnboardingWhoseAskButtonOpensTheChat() {
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(
        Collections.singletonMap("ralterex_tab", "{\"type\":\"sollanex\"}"));
    try (AppHost app = AppHost.openSignedIn(backend, "chat-onboarding@example.com", "ellano://pageName?page=home")) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      app.idle(Duration.ofSeconds(1));
      View tab = app.activity().bottomNav.findViewById(R.id.ralterexFragment);
      assertTrue(app.describe(), app.activity().bottomNav.getMenu().findItem(R.id.ralterexFragment).getTitle()
          .toString().equals(app.activity().getString(R.string.sollanex)));
      tab.performClick();
      app.waitFor(() -> app.destination().equals("chatOnboardingFragment"));
      app.waitFor(() -> app.texts().contains(app.activity().getString(R.string.ask_sollanex_long)));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.your_guide_to_stars)));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.chat_onboarding_description)));

      ChatTest.tap(app, app.activity().getString(R.string.ask_sollanex));
      app.waitFor(() -> app.destination().equals("chatFragment"));
    }
  }
}
