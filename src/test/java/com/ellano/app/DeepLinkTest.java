/*
 * Tests the ways into the app from outside, each under Robolectric. The cases cover a cold start
 * with or without a link URI, a push message handed straight to the notification service, and the
 * launcher shortcut XML. One backend server is started before the first test, shared by all of
 * them and stopped after the last. Each app run is opened in try-with-resources so it is closed
 * before the next one, and most cases advance the clock and then poll until the navigation
 * destination matches.
 */
package com.ellano.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.ellano.app.utils.notificationUtil.FirebaseNotificationService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.xmlpull.v1.XmlPullParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ways in from outside the app: push messages and launcher shortcuts; and the forced-update
 * dialog, which stays shut while remote config's build number is not above the app's.
 */
@RunWith(AppRunner.class)
public class DeepLinkTest {
  /**
   * Set once in startBackend and read by every test, so tests that sign in use distinct e-mails to
   * keep their accounts apart.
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

  @Test
  public void theDefaultBuildNumberIsNotAboveTheAppsSoNoUpdateDialogStopsTheStart() {
    try (AppHost app = AppHost.launch(backend, null)) {
      // With the value pinned to 0, the start compares 0 against the app's build number, and the
      // null dialog check shows that no update prompt appears.
      assertEquals(0L, FirebaseRemoteConfig.getInstance().getLong("and_build_number"));
      assertNull(ShadowDialog.getLatestDialog());
      // Advances the clock six seconds so delayed start steps run; waitFor then polls until the
      // language screen is the destination.
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("selectLanguageFragment"));
    }
  }

  @Test
  public void storyLinksWithoutAnIdOpenHome() {
    for (String page : new String[] {"storyMain", "story"}) {
      try (AppHost app = AppHost.openSignedIn(backend, page + "-link@example.com", "ellano://pageName?page=" + page)) {
        app.waitFor(() -> app.destination().equals("homeFragment"));
      }
    }
  }

  @Test
  public void aLinkStartThatOpensNoScreenGoesOnFromTheSplash() {
    // Signed out, the link waits for sign-in and the start goes on as from the launcher.
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=calendar"))) {
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> app.destination().equals("selectLanguageFragment"));
    }
    // Signed in, the store link opens the store, and a paywall link without a type opens nothing.
    for (String page : new String[] {"store", "premium"}) {
      try (AppHost app = AppHost.openSignedIn(backend, page + "-start@example.com", "ellano://pageName?page=" + page)) {
        app.idle(Duration.ofSeconds(6));
        app.waitFor(() -> app.destination().equals("homeFragment"));
      }
    }
  }

  @Test
  public void aBackendPushNamingAPageOpensTheAppWithThatPagesLink() {
    // create() runs the service's onCreate before the message is delivered; destroy() at the end
    // releases it.
    ServiceController<FirebaseNotificationService> controller =
        Robolectric.buildService(FirebaseNotificationService.class).create();
    FirebaseNotificationService service = controller.get();
    // Only data entries are set: push_type picks the backend path, deeplink names the page and url
    // travels on into the link.
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
        .addData("push_type", "backend")
        .addData("title", "Your week")
        .addData("message", "New reading")
        .addData("deeplink", "webView")
        .addData("url", "http://localhost/week")
        .build());

    NotificationManager manager = RuntimeEnvironment.getApplication()
        .getSystemService(NotificationManager.class);
    // Reads the notification posted with id 0 and no tag, so the assertion also fixes that id.
    Notification shown = shadowOf(manager).getNotification(0);
    assertEquals("Your week", shown.extras.getString(Notification.EXTRA_TITLE));
    // The saved intent is the one wrapped in the content PendingIntent; its deepLink extra is
    // parsed back into host, page and url.
    Intent open = shadowOf(shown.contentIntent).getSavedIntent();
    Uri link = Uri.parse(open.getStringExtra("deepLink"));
    assertEquals("pageName", link.getHost());
    assertEquals("webView", link.getQueryParameter("page"));
    assertEquals("http://localhost/week", link.getQueryParameter("url"));
    controller.destroy();
  }

  @Test
  public void theLauncherShortcutsCarryTheExtrasTheAppReads() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    List<String> extras = new ArrayList<>();
    // The parser is closed by try-with-resources. The loop walks pull events to END_DOCUMENT and
    // collects the android:value attribute of each extra tag in document order.
    try (XmlResourceParser parser = context.getResources().getXml(R.xml.shortcuts)) {
      for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
        if (e == XmlPullParser.START_TAG && parser.getName().equals("extra")) {
          extras.add(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "value"));
        }
      }
    }
    // List equality checks both the count and the order of the shortcut extras.
    assertEquals(List.of("werehereforyou", "discount_paywall"), extras);
  }
}
