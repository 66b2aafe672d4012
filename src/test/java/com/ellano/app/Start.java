package com.ellano.app;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start command (README): launches the app as Android would, against the backend stand-in,
 * and prints the screen it shows. With -Dstart.link=ellano://pageName?page=... it opens that link
 * for a user who is already signed in (the app follows its links only then). With
 * -Dstart.config=stubs/remote-config.json, Remote Config answers with the console's values from
 * that file (README, Start).
 * Run it with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppRunner.class)
public class Start {

  @Test
  public void start() {
    BackendServer backend = AppHost.startBackend();
    String link = System.getProperty("start.link", "");
    if (!link.isEmpty()) {
      AppHost.signedIn(backend, "start@example.com");
      AppHost.bindMusicService();
    }
    try (AppHost app = AppHost.launch(backend, link.isEmpty() ? null : Uri.parse(link))) {
      app.idle(Duration.ofSeconds(6));
      app.waitFor(() -> !app.destination().equals("splashFragment"));
      System.out.println("screen: " + app.destination());
      for (String text : app.texts()) {
        System.out.println("  " + text);
      }
    } finally {
      backend.stop();
    }
  }
}
