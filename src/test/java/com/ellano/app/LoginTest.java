package com.ellano.app;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.preferences.AppPreferences;
import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in jobs: from the onboarding slides into the e-mail login, its routing and its refusal. */
@RunWith(AppRunner.class)
public class LoginTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void emailLoginOfACompletedProfileGoesHome() {
    registeredWithProfile("login.home@example.com");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    try (AppHost app = AppHost.launch(backend, null)) {
      openLogin(app);
      standInWhileOut(app, R.id.homeFragment);

      login(app, "login.home@example.com", "secret12");
      app.waitFor(() -> app.destination().equals("homeFragment"));
      assertTrue(AppPreferences.INSTANCE.isLoggedIn());
      assertTrue(AppPreferences.preferences.getBoolean("userUpdateLogin", false));
    }
  }

  /** An account on the stand-in whose profile is complete; the app itself is not signed in. */
  private static void registeredWithProfile(String email) {
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"" + email + "\",\"password\":\"secret12\",\"token\":\"\"}");
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    AppHost.call(backend, "POST", "/api/user/detail", token,
        "{\"name\":\"Ada\",\"surname\":\"Lane\",\"gender\":2,\"birth_date\":\"1990-08-15\","
            + "\"birth_hour\":8,\"birth_min\":30,\"latitude\":38.4,\"longitude\":27.1}");
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
  }

  /**
   * While a destination's screen is still out of the build (build/kept-out.txt), a blank fragment
   * stands in for it, so the test can see the app arrive there.
   */
  private static void standInWhileOut(AppHost app, int destinationId) {
    FragmentNavigator.Destination destination =
        (FragmentNavigator.Destination) app.navController().getGraph().findNode(destinationId);
    try {
      Class.forName(destination.getClassName());
    } catch (ClassNotFoundException e) {
      destination.setClassName(Fragment.class.getName());
    }
  }

  /** Splash, the onboarding slides, then "I have an account". */
  private static void openLogin(AppHost app) {
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("onboardingFragment"));
    click(app, app.activity().getString(R.string.have_account));
    app.waitFor(() -> app.destination().equals("loginFragment"));
  }

  private static void login(AppHost app, String email, String password) {
    List<SemanticsNode> fields = new ArrayList<>();
    collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
    setText(fields.get(0), email);
    setText(fields.get(1), password);
    app.idle();
    click(app, app.activity().getString(R.string.login_email));
  }

  private static SemanticsNode root(AppHost app) {
    View view = app.currentFragment().requireView();
    while (!(view instanceof ViewRootForTest)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
  }

  /** Clicks the clickable element that shows the text (a button, not a field's label). */
  @SuppressWarnings("unchecked")
  private static void click(AppHost app, String text) {
    List<SemanticsNode> found = new ArrayList<>();
    collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
        && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
        && shows(n, text), found);
    assertFalse("no " + text + " in " + app.texts(), found.isEmpty());
    AccessibilityAction<Function0<Boolean>> action =
        found.get(found.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    app.activity().runOnUiThread(() -> action.getAction().invoke());
    app.idle();
  }

  @SuppressWarnings("unchecked")
  private static void setText(SemanticsNode field, String text) {
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
    action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
  }

  private static boolean shows(SemanticsNode node, String text) {
    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (texts != null) {
      for (AnnotatedString t : texts) {
        if (t.getText().equals(text)) return true;
      }
    }
    for (SemanticsNode child : node.getChildren()) {
      if (shows(child, text)) return true;
    }
    return false;
  }

  private static void collect(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match, List<SemanticsNode> out) {
    if (match.test(node)) out.add(node);
    for (SemanticsNode child : node.getChildren()) collect(child, match, out);
  }
}
