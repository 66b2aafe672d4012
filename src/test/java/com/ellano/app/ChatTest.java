package com.ellano.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import kotlin.jvm.functions.Function0;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The AI chat against the backend stand-in: its onboarding from the tab, greeting, question templates, answers, credits. */
@RunWith(AppRunner.class)
public class ChatTest {
  private static final String QUESTION = "What does my Moon sign say about me?";
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Before
  public void restartComposeMainDispatcher() throws ReflectiveOperationException {
    AppHost.restartComposeMainDispatcher();
  }

  @After
  public void clearRemoteConfig() {
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.emptyMap());
  }

  private static AppHost openChat(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=sollanexChat");
    app.waitFor(() -> app.destination().equals("chatFragment"));
    app.waitFor(() -> app.texts().contains(QUESTION));
    return app;
  }

  /** Taps the clickable composed element that shows text. */
  @SuppressWarnings("unchecked")
  private static void tap(AppHost app, String text) {
    SemanticsNode node = find(app.currentFragment().requireView().getRootView(), text);
    assertNotNull(app.describe(), node);
    AccessibilityAction<Function0<Boolean>> click =
        (AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    click.getAction().invoke();
    app.idle();
  }

  private static SemanticsNode find(View view, String text) {
    if (view instanceof ViewRootForTest) {
      SemanticsNode hit = find(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
      if (hit != null) return hit;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        SemanticsNode hit = find(((ViewGroup) view).getChildAt(i), text);
        if (hit != null) return hit;
      }
    }
    return null;
  }

  private static SemanticsNode find(SemanticsNode node, String text) {
    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (texts != null) {
      for (AnnotatedString part : texts) {
        if (part.getText().equals(text) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
      }
    }
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode hit = find(child, text);
      if (hit != null) return hit;
    }
    return null;
  }

  /**
   * One journey: the greeting, a picked question answered for one credit, then the out-of-credit
   * reply offering the paywall, which opens on the chat's paywall and its products.
   */
  @Test
  public void chatAnswersPickedQuestionsUntilCreditRunsOut() {
    try (AppHost app = openChat("chat-answer@example.com")) {
      // The seeded greeting opens the chat; the three free credits come from /api/sollanex/info.
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.chat_sollanex_first_message)));
      assertTrue(app.describe(), app.texts().contains("3"));
      tap(app, QUESTION);
      // The question shows in the conversation, the stand-in's answer follows and one credit is spent.
      app.waitFor(() -> app.texts().contains("2"));
      assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("Your natal Moon is in")));
      assertTrue(app.describe(), app.texts().stream().filter(QUESTION::equals).count() >= 2);
      for (int left = 1; left >= 0; left--) {
        tap(app, QUESTION);
        String shown = String.valueOf(left);
        app.waitFor(() -> app.texts().contains(shown));
      }
      tap(app, QUESTION);
      // The refused message shows with the unlock button that leads to the paywall.
      app.waitFor(() -> app.texts().contains("You have no chat credits left"));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.chat_sollanex_see_blurredanswer)));
      tap(app, app.activity().getString(R.string.chat_sollanex_see_blurredanswer));
      app.waitFor(() -> app.destination().equals("selnodexUiPaywall") && app.texts().contains("Keep asking the stars"));
      assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("Ten chat credits")));
      assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("Unlimited chat monthly")));
    }
  }

  /**
   * With the consultant tab set to the AI chat, the tab is titled for it and opens the onboarding:
   * the header, the picture's title, the description and the ask button, which opens the chat.
   * Tapping the tab again there opens no second copy.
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
      // Tapped again on its own screen, the tab opens no second copy: back leads home.
      tab.performClick();
      app.idle();
      app.activity().getOnBackPressedDispatcher().onBackPressed();
      app.waitFor(() -> app.destination().equals("homeFragment"));
      tab.performClick();
      app.waitFor(() -> app.destination().equals("chatOnboardingFragment"));
      app.waitFor(() -> app.texts().contains(app.activity().getString(R.string.ask_sollanex_long)));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.your_guide_to_stars)));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.chat_onboarding_description)));

      tap(app, app.activity().getString(R.string.ask_sollanex));
      app.waitFor(() -> app.destination().equals("chatFragment"));
    }
  }
}
