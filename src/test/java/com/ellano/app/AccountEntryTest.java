/*
 * Robolectric tests that drive the app's entry screens against one BackendServer, which is started
 * before the class and stopped after it. Each test seeds the server through AppHost.call, opens
 * the app with AppHost.launch inside try-with-resources so it is closed, then moves through
 * Compose screens by their semantics nodes. root walks down to the Compose host view, collect
 * gathers matching nodes, and click, press and setText invoke their accessibility actions.
 * Navigation is checked by polling app.destination() with waitFor, and messages are checked
 * through toast(). firstOpenDone stores the first-open flag and a device id before launch.
 */
package com.ellano.app;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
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
import org.robolectric.shadows.ShadowToast;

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

/** Entering the app: register, the notification prompt, passwords, profile completion, custom profiles. */
@RunWith(AppRunner.class)
public class AccountEntryTest {
  /**
   * Shared by every test in the class, so accounts persist across tests; each test signs up its
   * own e-mail address.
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
  public void restartComposeMainDispatcher() throws ReflectiveOperationException {
    // Runs before every test, ahead of any launch in it; a reflective failure here fails the test
    // before it starts.
    AppHost.restartComposeMainDispatcher();
  }

  /** A taken e-mail is refused with the stand-in's message; a new one signs up with the stored referral code. */
  @Test
  public void registerRefusesATakenEmailThenSignsUpWithTheStoredReferralCode() {
    // This account exists only so the first register attempt below hits an address that is already
    // taken.
    AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"taken@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    // A second account acts as the referrer; token() pulls its session token out of the sign-up
    // reply.
    String referrerToken = token(AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"referrer@example.com\",\"password\":\"secret12\",\"token\":\"\"}"));
    String link = AppHost.call(backend, "GET", "/api/user/referral-link", referrerToken, null);
    // Keeps only the code after /invite/: a link ending in /invite/AB12 gives AB12. Without a
    // match, replaceAll returns the whole link unchanged.
    String code = link.replaceAll(".*/invite/([A-Z0-9]+).*", "$1");
    firstOpenDone();
    // Saved before launch, so the referral code is already stored when the register form is sent;
    // the invitedUserCount check at the end shows it went with the sign-up.
    AppPreferences.putValue(code, "user_referrer_code");

    try (AppHost app = AppHost.launch(backend, null)) {
      openRegister(app);
      // Done before the successful registration, which navigates to this destination.
      standInWhileOut(app, R.id.profileCompleteFragment);
      // The first attempt ticks the terms box, so the refusal that follows is the error toast, not
      // a form check.
      fillRegisterForm(app, "taken@example.com", true);
      click(app, app.activity().getString(R.string.register_mail));
      app.waitFor(() -> "An account with this e-mail already exists".equals(toast()));
      assertEquals("registerFragment", app.destination());

      // agree is false because the box stays ticked from the first attempt; pressing a toggle
      // again would untick it.
      fillRegisterForm(app, "new.member@example.com", false);
      click(app, app.activity().getString(R.string.register_mail));
      app.waitFor(() -> app.destination().equals("profileCompleteFragment"));
      assertTrue(AppPreferences.INSTANCE.isLoggedIn());
      String referrer = AppHost.call(backend, "GET", "/api/user/v3/get-detail", referrerToken, null);
      // The referrer's detail counts one invited user only if the new sign-up carried the stored
      // code; the reply is the failure message.
      assertTrue(referrer, referrer.contains("\"invitedUserCount\":1"));
    }
  }

  @Test
  public void emailLoginWithoutNotificationPermissionAsksForItThenGoesHome() {
    // Clearing the login flag after signing in makes the app start at onboarding, so the e-mail
    // login form is used.
    AppHost.signedIn(backend, "prompted@example.com");
    AppPreferences.INSTANCE.setUserLogin(false);
    android.app.Application context = RuntimeEnvironment.getApplication();
    // Notifications are off in the shadow NotificationManager, which sends the login to
    // notificationRequestFragment instead of home.
    shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    try (AppHost app = AppHost.launch(backend, null)) {
      // Six seconds of idle time let the splash finish before onboarding is expected.
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      click(app, app.activity().getString(R.string.have_account));
      app.waitFor(() -> app.destination().equals("loginFragment"));
      standInWhileOut(app, R.id.homeFragment);
      List<SemanticsNode> fields = new ArrayList<>();
      // Text fields are the nodes with a SetText action, in depth-first order: index 0 is the
      // e-mail, 1 the password.
      collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
      setText(fields.get(0), "prompted@example.com");
      setText(fields.get(1), "secret12");
      app.idle();
      click(app, app.activity().getString(R.string.login_email));
      app.waitFor(() -> app.destination().equals("notificationRequestFragment"));

      // The person allows notifications in the system prompt the screen's button opens.
      shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
      // The permission was granted just before this click, so the request the button starts is
      // already answered and the app moves on to home.
      app.currentFragment().requireView().findViewById(R.id.txtViewNotification).performClick();
      app.waitFor(() -> app.destination().equals("homeFragment"));
      assertTrue(AppPreferences.INSTANCE.isLoggedIn());
    }
  }

  /** Forgot password e-mails a code for the account; the reset link with that code as its token sets a new password. */
  @Test
  public void forgotPasswordSendsACodeAndTheResetLinkSetsANewPassword() {
    AppHost.call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"forgetful@example.com\",\"password\":\"secret12\",\"token\":\"\"}");
    firstOpenDone();
    // The real System.out is kept so the finally block can put it back even when a wait fails.
    java.io.PrintStream out = System.out;
    java.io.ByteArrayOutputStream mail = new java.io.ByteArrayOutputStream();
    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("onboardingFragment"));
      click(app, app.activity().getString(R.string.have_account));
      app.waitFor(() -> app.destination().equals("loginFragment"));
      click(app, app.activity().getString(R.string.forget_password));
      app.waitFor(() -> app.destination().equals("forgetPasswordFragment"));

      List<SemanticsNode> fields = new ArrayList<>();
      collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
      setText(fields.get(0), "forgetful@example.com");
      app.idle();
      // The stand-in "e-mails" the code by printing it.
      System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
        // Each byte goes to both the console and the mail buffer, so output still shows while the
        // code is captured.
        @Override public void write(int b) {
          out.write(b);
          mail.write(b);
        }
      }, true));
      click(app, app.activity().getString(R.string.send));
      app.waitFor(() -> "A reset code has been sent to your e-mail".equals(toast()));
      app.waitFor(() -> app.destination().equals("loginFragment"));
    } finally {
      // Restored before the captured text is read; otherwise later output would keep going into
      // this buffer.
      System.setOut(out);
    }
    String code = mail.toString().replaceAll("(?s).*reset code for forgetful@example.com: (\\S+).*", "$1");

    // A fresh launch with a deep link carrying the code as its token opens the reset screen
    // directly.
    try (AppHost app = AppHost.launch(backend, android.net.Uri.parse("ellano://resetPassword?token=" + code))) {
      app.waitFor(() -> app.destination().equals("resetPasswordFragment"));
      List<SemanticsNode> fields = new ArrayList<>();
      collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
      // The three fields in order are the e-mail, the new password and its repeat.
      setText(fields.get(0), "forgetful@example.com");
      setText(fields.get(1), "newsecret3");
      setText(fields.get(2), "newsecret3");
      app.idle();
      click(app, app.activity().getString(R.string.send));
      app.waitFor(() -> "Your password has been reset".equals(toast()));
      app.waitFor(() -> app.destination().equals("loginFragment"));
    }
    // A direct login with the new password shows the reset reached the server; a reply holding a
    // token means it worked.
    String login = AppHost.call(backend, "POST", "/api/account/login", null,
        "{\"email\":\"forgetful@example.com\",\"password\":\"newsecret3\",\"token\":\"\"}");
    assertTrue(login, login.contains("\"token\":\""));
  }

  /** The contact link opens About us with the app's version; its FAQ row opens the FAQ. */
  @Test
  public void aboutUsShowsTheVersionAndOpensTheFaq() {
    // openSignedIn signs the user in and launches on the contactUs deep link in one step.
    try (AppHost app = AppHost.openSignedIn(backend, "curious@example.com", "ellano://pageName?page=contactUs")) {
      app.waitFor(() -> app.destination().equals("aboutUsFragment"));
      // The screen's texts are the failure message, so a failed check shows what was visible.
      assertTrue(app.texts().toString(), app.texts().contains("2.4.3"));
      standInWhileOut(app, R.id.faqFragment);
      app.idle(Duration.ofSeconds(2));
      // The click goes to the view with id faq_include on the current screen.
      app.currentFragment().requireView().findViewById(R.id.faq_include).performClick();
      app.waitFor(() -> app.destination().equals("faqFragment"));
    }
  }

  /** The text of the last toast (the app's toasts carry their text in a custom view). */
  static String toast() {
    // Without a custom view, ShadowToast's plain text is returned; with one, the toast_text child
    // gives the text, or null if that child is absent.
    android.widget.Toast toast = ShadowToast.getLatestToast();
    if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
    android.widget.TextView text = toast.getView().findViewById(R.id.toast_text);
    return text == null ? null : text.getText().toString();
  }

  private static String token(String reply) {
    // The leading .* is greedy, so the last token field is taken: {"token":"abc"} gives abc; with
    // no token field, or a reply spread over lines, the whole reply comes back.
    return reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
  }

  /**
   * After these two writes the splash leads to onboarding, as the tests that call this expect.
   */
  private static void firstOpenDone() {
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
  }

  /** Splash, the onboarding slides, then "Register". */
  private static void openRegister(AppHost app) {
    // The splash needs six seconds of idle time before onboarding shows.
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("onboardingFragment"));
    click(app, app.activity().getString(R.string.title_register));
    app.waitFor(() -> app.destination().equals("registerFragment"));
  }

  /** E-mail, password twice and the terms box. */
  private static void fillRegisterForm(AppHost app, String email, boolean agree) {
    List<SemanticsNode> fields = new ArrayList<>();
    // Fields in depth-first order: the e-mail, the password and its repeat.
    collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
    setText(fields.get(0), email);
    setText(fields.get(1), "secret12");
    setText(fields.get(2), "secret12");
    app.idle();
    // Without agree the terms box is left as it is, since pressing a toggle flips it.
    if (!agree) return;
    List<SemanticsNode> boxes = new ArrayList<>();
    // The first toggleable node on the screen is taken as the terms box.
    collect(root(app), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()), boxes);
    press(app, boxes.get(0));
  }

  /**
   * While a destination's screen is still out of the build (build/kept-out.txt), a blank fragment
   * stands in for it, so the test can see the app arrive there.
   */
  static void standInWhileOut(AppHost app, int destinationId) {
    // destinationId must be a fragment destination in the graph; the cast and getClassName rely on
    // it.
    FragmentNavigator.Destination destination =
        (FragmentNavigator.Destination) app.navController().getGraph().findNode(destinationId);
    try {
      // Class.forName only checks that the destination's class loads; when it does, the graph is
      // left as it is.
      Class.forName(destination.getClassName());
    } catch (ClassNotFoundException e) {
      // Otherwise the destination shows a plain Fragment under the same id, so navigating there
      // still lands and app.destination() can report it.
      destination.setClassName(Fragment.class.getName());
    }
  }

  static SemanticsNode root(AppHost app) {
    View view = app.currentFragment().requireView();
    // Follows first children from the fragment's view to the Compose host implementing
    // ViewRootForTest; each level on the way must be a ViewGroup, or the cast fails.
    while (!(view instanceof ViewRootForTest)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    // The unmerged tree keeps a button and the text inside it as separate nodes, which shows
    // relies on.
    return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
  }

  /** Clicks the clickable element that shows the text (a button, not a field's label). */
  static void click(AppHost app, String text) {
    List<SemanticsNode> found = new ArrayList<>();
    // A clickable node that also takes text is a field, so it is left out; shows also searches
    // children, so a button whose label sits in a child node matches.
    collect(root(app), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
        && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
        && shows(n, text), found);
    assertFalse("no " + text + " in " + app.texts(), found.isEmpty());
    // The last match in depth-first order is pressed, so when one clickable node wraps another
    // showing the same text, the inner one gets the click.
    press(app, found.get(found.size() - 1));
  }

  static void press(AppHost app, SemanticsNode node) {
    AccessibilityAction<Function0<Boolean>> action =
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    // The action runs on the UI thread; idle() then lets the recomposition and any navigation it
    // causes run.
    app.activity().runOnUiThread(() -> action.getAction().invoke());
    app.idle();
  }

  static void setText(SemanticsNode field, String text) {
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
    // An AnnotatedString with no span or paragraph styles carries the plain text. No idle follows,
    // so callers call app.idle() after filling their fields.
    action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
  }

  static boolean shows(SemanticsNode node, String text) {
    // getOrElseNullable gives null when the node has no Text property, where get would throw.
    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (texts != null) {
      for (AnnotatedString t : texts) {
        // Only an exact match of a whole text entry counts, not a substring.
        if (t.getText().equals(text)) return true;
      }
    }
    for (SemanticsNode child : node.getChildren()) {
      if (shows(child, text)) return true;
    }
    return false;
  }

  static void collect(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match, List<SemanticsNode> out) {
    // Pre-order: a node is added before its children, which fixes the field indexes and the match
    // click presses.
    if (match.test(node)) out.add(node);
    for (SemanticsNode child : node.getChildren()) collect(child, match, out);
  }
}
