/*
 * Drives the app's sign-in flows under AppRunner against a backend server that the whole class
 * shares, started once before the first test and stopped after the last. Each test seeds
 * AppPreferences, launches the app through AppHost in a try-with-resources block, and walks from
 * the splash and onboarding to the login screen with openLogin. On that Compose screen it works
 * through the semantics tree: root finds the Compose host view, collect gathers matching nodes,
 * and click and setText invoke their accessibility actions. The Google and Facebook tests answer
 * the sign-in activity request themselves through the shadow activity, while the e-mail test first
 * creates its account over HTTP.
 */
package com.ellano.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.preferences.AppPreferences;
import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in jobs: from the onboarding slides into the e-mail login, its routing and its refusal. */
@RunWith(AppRunner.class)
public class LoginTest {
  /**
   * Held for the whole class, so accounts that one test creates on the server remain there for the
   * later tests.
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

  @Before
  public void restartCompose() throws ReflectiveOperationException {
    // Resets Compose's main dispatcher through AppHost before every test, because each test
    // launches a new app; the helper works by reflection, hence the declared
    // ReflectiveOperationException.
    AppHost.restartComposeMainDispatcher();
  }

  @Test
  public void googleSignInOfANewAccountGoesToProfileCompletion() {
    // Written before the launch so that the app finds both values when it starts; every test in
    // this class puts the same pair before launching.
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    // A null link starts the app from its usual entry; closing the AppHost at the end of the block
    // shuts the app down even when an assertion fails.
    try (AppHost app = AppHost.launch(backend, null)) {
      openLogin(app);
      app.idle(Duration.ofSeconds(1));
      click(app, app.activity().getString(R.string.login_google));
      // Robolectric records activities started for a result instead of running them, so the test
      // takes the pending request here and answers it itself further down.
      ShadowActivity.IntentForResult request = shadowOf(app.activity()).getNextStartedActivityForResult();
      // The intent's string is the failure message, so a wrong target shows what was actually
      // started.
      assertTrue(String.valueOf(request.intent), request.intent.getComponent().getClassName().contains("SignInHubActivity"));
      // It asks for an ID token for the app's web client.
      SignInConfiguration config = request.intent.getBundleExtra("config").getParcelable("config");
      // The requested server client id must equal the app's default_web_client_id resource, which
      // is what the ID token is issued for.
      assertEquals(app.activity().getString(R.string.default_web_client_id), config.zba().getServerClientId());

      // The sign-in host hands back the chosen account with its ID token.
      GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "google-id-token-1", "ada.g@example.com",
          "Ada", "Ada", "Lane", null, Long.MAX_VALUE / 2000, "g-1", new java.util.HashSet<>());
      // The extras carry the account and a success Status; receiveResult hands them to the
      // activity with RESULT_OK as though the sign-in activity had returned them.
      Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
      shadowOf(app.activity()).receiveResult(request.intent, Activity.RESULT_OK, data);
      // A fresh account has no profile yet, so the app is expected to route to profile completion
      // rather than home.
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      assertTrue(AppPreferences.INSTANCE.isLoggedIn());

      // Backed out of the form and signed out, the login screen then waits for the user.
      Fragment form = app.currentFragment();
      // Pressing back on the form opens a confirmation dialog that is attached under the form's
      // parent fragment, which is why the lookup starts there; its positive button signs the user
      // out.
      app.activity().getOnBackPressedDispatcher().onBackPressed();
      AccountSettingsTest.dialogOf(app, form.requireParentFragment()).requireView().findViewById(R.id.btnPositive).performClick();
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      // Waited for rather than asserted, so the logged-in flag has time to change even if it
      // changes after the screen does.
      app.waitFor(() -> !AppPreferences.INSTANCE.isLoggedIn());
      click(app, app.activity().getString(R.string.have_account));
      app.waitFor(() -> app.destination().equals("loginFragment"));
      // Two more idle seconds let any pending navigation run, so the final assertion shows that
      // the login screen stays put and waits for the user.
      app.idle(Duration.ofSeconds(2));
      assertEquals("loginFragment", app.destination());
    }
  }

  @Test
  public void facebookSignInOfANewAccountGoesToProfileCompletion() {
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    try (AppHost app = AppHost.launch(backend, null)) {
      openLogin(app);
      app.idle(Duration.ofSeconds(1));
      click(app, app.activity().getString(R.string.login_face));
      ShadowActivity.IntentForResult request = shadowOf(app.activity()).getNextStartedActivityForResult();
      // Only the end of the class name is checked, so the Facebook activity's package does not
      // matter.
      assertTrue(String.valueOf(request.intent), request.intent.getComponent().getClassName().endsWith("FacebookActivity"));

      // The login host answers the request it was given with an access token.
      LoginClient.Request loginRequest =
          request.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
      // The token reuses the request's application id and permissions, so the result built from it
      // answers exactly the request the app sent.
      AccessToken token = new AccessToken("fb-access-token-1", loginRequest.getApplicationId(), "fb-1",
          loginRequest.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
      // createTokenResult wraps the token as a successful result for that request, under the extra
      // key the login fragment reads.
      Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(loginRequest, token));
      shadowOf(app.activity()).receiveResult(request.intent, Activity.RESULT_OK, data);
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      assertTrue(AppPreferences.INSTANCE.isLoggedIn());
    }
  }

  @Test
  public void emailLoginOfACompletedProfileGoesHome() {
    // The account and its full profile exist on the server before the launch, so the app starts
    // signed out while real credentials are waiting.
    registeredWithProfile("login.home@example.com");
    // Granted through Robolectric's shadow application, so the app finds the notification
    // permission already given.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    try (AppHost app = AppHost.launch(backend, null)) {
      openLogin(app);
      // Must run before login, since navigation reads the destination's class name at the moment
      // it navigates.
      standInWhileOut(app, R.id.homeFragment);

      login(app, "login.home@example.com", "secret12");
      app.waitFor(() -> app.destination().equals("homeFragment"));
      assertTrue(AppPreferences.INSTANCE.isLoggedIn());
      // The preference defaults to false here, so this passes only if the login flow wrote true.
      assertTrue(AppPreferences.preferences.getBoolean("userUpdateLogin", false));
    }
  }

  /** An account on the stand-in whose profile is complete; the app itself is not signed in. */
  private static void registeredWithProfile(String email) {
    String reply = AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"" + email + "\",\"password\":\"secret12\",\"token\":\"\"}");
    // The greedy pattern keeps only the captured token: a reply {"a":1,"token":"abc","b":2}
    // becomes abc. If there is no token key the pattern does not match and the whole reply is
    // returned; since . does not match line breaks, a reply that spans several lines is not
    // reduced either.
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    // Sent with the signup token, so the profile belongs to the new account and counts as
    // complete.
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
      // Class.forName only checks that the class can be loaded; when it cannot, the destination is
      // pointed at the plain Fragment class so navigation builds an empty fragment and the
      // destination name still changes.
      Class.forName(destination.getClassName());
    } catch (ClassNotFoundException e) {
      destination.setClassName(Fragment.class.getName());
    }
  }

  /** Splash, the onboarding slides, then "I have an account". */
  private static void openLogin(AppHost app) {
    // Six idle seconds let the splash screen run its course before the onboarding destination is
    // awaited.
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("onboardingFragment"));
    click(app, app.activity().getString(R.string.have_account));
    app.waitFor(() -> app.destination().equals("loginFragment"));
  }

  private static void login(AppHost app, String email, String password) {
    List<SemanticsNode> fields = new ArrayList<>();
    // Fields are the nodes offering SetText, gathered in tree order, so the first is taken as the
    // e-mail field and the second as the password; a screen with fewer than two fields throws
    // IndexOutOfBoundsException.
    collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
    setText(fields.get(0), email);
    setText(fields.get(1), password);
    // Idles so that the typed values reach the screen's state before the login button is pressed.
    app.idle();
    click(app, app.activity().getString(R.string.login_email));
  }

  private static SemanticsNode root(AppHost app) {
    View view = app.currentFragment().requireView();
    // Follows the first child at each level until it reaches the view that implements
    // ViewRootForTest; a level that is not a ViewGroup throws ClassCastException.
    while (!(view instanceof ViewRootForTest)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    // The unmerged root keeps each node's own actions and texts instead of folding them into their
    // parents, which click and setText rely on.
    return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
  }

  /** Clicks the clickable element that shows the text (a button, not a field's label). */
  @SuppressWarnings("unchecked")
  private static void click(AppHost app, String text) {
    List<SemanticsNode> found = new ArrayList<>();
    // Nodes that also offer SetText are skipped, so a text field whose label matches is never
    // clicked.
    collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
        && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
        && shows(n, text), found);
    // The failure message lists the screen's visible texts, so a missing label shows what was
    // there instead.
    assertFalse("no " + text + " in " + app.texts(), found.isEmpty());
    AccessibilityAction<Function0<Boolean>> action =
        found.get(found.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    // The action runs on the UI thread, and the idle that follows lets the click's effects settle
    // before the caller goes on.
    app.activity().runOnUiThread(() -> action.getAction().invoke());
    app.idle();
  }

  @SuppressWarnings("unchecked")
  private static void setText(SemanticsNode field, String text) {
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
    // The AnnotatedString is built with two empty annotation lists, so the field receives plain
    // text.
    action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
  }

  private static boolean shows(SemanticsNode node, String text) {
    // getOrElseNullable returns null when the node has no Text property; the property is a list,
    // so every entry is compared.
    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (texts != null) {
      for (AnnotatedString t : texts) {
        if (t.getText().equals(text)) return true;
      }
    }
    // Searches children too, so a clickable node whose label sits in a child text node still
    // counts as showing the text.
    for (SemanticsNode child : node.getChildren()) {
      if (shows(child, text)) return true;
    }
    return false;
  }

  /**
   * Pre-order walk: a node is tested before its children, and the output keeps that order.
   */
  private static void collect(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match, List<SemanticsNode> out) {
    if (match.test(node)) out.add(node);
    for (SemanticsNode child : node.getChildren()) collect(child, match, out);
  }
}
