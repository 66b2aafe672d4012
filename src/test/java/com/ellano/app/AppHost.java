package com.ellano.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.ellano.app.presentation.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.preferences.AppPreferences;
import app.resources2.ServiceProvider;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the tests and the start command: runs the backend stand-in on this
 * machine, points the app at it, launches MainActivity as Android would, and reads what the screen
 * shows. Outbound HTTP that isn't for this machine goes to a proxy here that answers nothing.
 */
public final class AppHost implements AutoCloseable {
  public final BackendServer backend;
  public final ActivityController<MainActivity> controller;

  private AppHost(BackendServer backend, ActivityController<MainActivity> controller) {
    this.backend = backend;
    this.controller = controller;
  }

  /**
   * Compose keeps one main-thread dispatcher for the life of the JVM. Robolectric empties the main
   * looper and makes a new Choreographer between tests, so a dispatch the dispatcher had posted is
   * lost while it still counts it as posted, and nothing composes again. Like a fresh process, a
   * test that composes after another starts it anew: bound to this test's Choreographer, with
   * nothing counted as posted.
   */
  public static void restartComposeMainDispatcher() throws ReflectiveOperationException {
    androidx.compose.ui.platform.AndroidUiDispatcher dispatcher = (androidx.compose.ui.platform.AndroidUiDispatcher)
        androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
    android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
    setField(dispatcher, "choreographer", choreographer);
    setField(dispatcher.getFrameClock(), "choreographer", choreographer);
    setField(dispatcher, "scheduledTrampolineDispatch", false);
    setField(dispatcher, "scheduledFrameDispatch", false);
    dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
  }

  private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
    java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    field.set(target, value);
  }

  /** Starts the backend stand-in and sets the app's base URL and the local proxy. */
  public static BackendServer startBackend() {
    BackendServer backend = BackendServer.start(0);
    System.setProperty(ServiceProvider.BASE_URL_SETTING, backend.baseUrl());
    for (String scheme : new String[] {"http", "https"}) {
      System.setProperty(scheme + ".proxyHost", "127.0.0.1");
      System.setProperty(scheme + ".proxyPort", String.valueOf(backend.port()));
    }
    System.setProperty("http.nonProxyHosts", "localhost|127.*");
    return backend;
  }

  /**
   * Signs a new user up on the backend stand-in and completes the profile, then keeps the session
   * the way the app's sign-in does, so the next launch starts signed in.
   */
  public static void signedIn(BackendServer backend, String email) {
    String reply = call(backend, "POST", "/api/account/signup", null,
        "{\"email\":\"" + email + "\",\"password\":\"secret12\",\"token\":\"\"}");
    String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    call(backend, "POST", "/api/user/detail", token,
        "{\"name\":\"Ada\",\"surname\":\"Lane\",\"gender\":2,\"birth_date\":\"1990-08-15\","
            + "\"birth_hour\":8,\"birth_min\":30,\"latitude\":38.4,\"longitude\":27.1}");
    AppPreferences.putValue(false, "first_open_lng");
    AppPreferences.putValue("test-device", "device_id");
    AppPreferences.putValue(token, "accesToken");
    AppPreferences.INSTANCE.setUserLogin(true);
    AppPreferences.INSTANCE.setUserUpdateLogin(true);
  }

  /** One plain HTTP call to the backend stand-in; gives the reply body. */
  public static String call(BackendServer backend, String method, String path, String token, String body) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path.substring(1)).openConnection();
      c.setRequestMethod(method);
      c.setRequestProperty("Content-Type", "application/json");
      c.setRequestProperty("DeviceID", "test-device");
      if (token != null) {
        c.setRequestProperty("Authorization", "bearer " + token);
      }
      if (body != null) {
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Launches the app with the launcher intent, or with the given deep link; the player's service is
   * bound first, as home connects to it once a user is signed in.
   */
  public static AppHost launch(BackendServer backend, Uri deepLink) {
    bindMusicService();
    Intent intent = new Intent(Intent.ACTION_MAIN);
    if (deepLink != null) {
      intent = new Intent(Intent.ACTION_VIEW, deepLink);
    }
    return launchIntent(backend, intent);
  }

  /** Launches the app with the given intent, as a notification or another app hands it over. */
  public static AppHost launchIntent(BackendServer backend, Intent intent) {
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, intent).setup();
    AppHost host = new AppHost(backend, controller);
    host.idle();
    return host;
  }

  /** Starts the app from a link for a signed-in user, with the player's service bound. */
  public static AppHost openSignedIn(BackendServer backend, String email, String link) {
    signedIn(backend, email);
    bindMusicService();
    return launch(backend, Uri.parse(link));
  }

  /**
   * Android hands a media browser the binder of the app's MusicService when it binds; Robolectric
   * binds only to a service it is given, so the service is created and its binder registered. Call
   * before launch where a screen connects to the player; destroy the controller after the test.
   */
  public static org.robolectric.android.controller.ServiceController<com.ellano.app.service.exoPlayer.MusicService> bindMusicService() {
    android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
    // Once per application: a test's later calls get the service already bound.
    if (boundApplication == context) {
      return boundService;
    }
    org.robolectric.android.controller.ServiceController<com.ellano.app.service.exoPlayer.MusicService> controller =
        Robolectric.buildService(com.ellano.app.service.exoPlayer.MusicService.class).create();
    android.os.IBinder binder = controller.get().onBind(
        new Intent(androidx.media.MediaBrowserServiceCompat.SERVICE_INTERFACE));
    shadowOf(context).setComponentNameAndServiceForBindService(
        new android.content.ComponentName(context, com.ellano.app.service.exoPlayer.MusicService.class), binder);
    boundApplication = context;
    boundService = controller;
    return controller;
  }

  private static android.app.Application boundApplication;
  private static org.robolectric.android.controller.ServiceController<com.ellano.app.service.exoPlayer.MusicService> boundService;

  public MainActivity activity() {
    return controller.get();
  }

  /** Runs the main thread's due work, then lets the clock on by the given time. */
  public void idle(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  public void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main thread until the condition holds, giving background requests time to land. */
  public void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out; the screen shows " + describe());
      }
      idle(Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  public NavController navController() {
    NavHostFragment host = (NavHostFragment) activity().getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    return host.getNavController();
  }

  /** The resource name of the current destination, e.g. "splashFragment". */
  public String destination() {
    NavDestination destination = navController().getCurrentDestination();
    return destination == null ? "" : activity().getResources().getResourceEntryName(destination.getId());
  }

  /** The fragment on screen in the navigation host. */
  public Fragment currentFragment() {
    NavHostFragment host = (NavHostFragment) activity().getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The texts a person sees: the current screen's visible text views and composed texts. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    Fragment fragment = currentFragment();
    View root = fragment != null && fragment.getView() != null ? fragment.getView()
        : activity().findViewById(android.R.id.content);
    collect(root, out);
    return out;
  }

  public String describe() {
    return destination() + " " + texts();
  }

  private static void collect(View view, List<String> out) {
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof ViewRootForTest) {
      collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        out.add(text.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  private static void collect(SemanticsNode node, List<String> out) {
    List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (text != null) {
      for (AnnotatedString part : text) {
        out.add(part.getText());
      }
    }
    for (SemanticsNode child : node.getChildren()) {
      collect(child, out);
    }
  }

  @Override
  public void close() {
    controller.pause().stop().destroy();
  }

}
