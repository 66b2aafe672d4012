package com.ellano.app;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** Friends, followed profiles and the compatibility screens behind the harmony tab, against the stand-in. */
@RunWith(AppRunner.class)
public class PeopleTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in, adds the given custom profile to the user's list and opens the harmony tab. */
  private static AppHost openHarmonyWith(String email, String friendName, boolean onboardingSeen) {
    AppHost.signedIn(backend, email);
    String token = AppPreferences.preferences.getString("accesToken", null);
    if (friendName != null) {
      AppHost.call(backend, "POST", "/api/follow/custom-user", token,
          "{\"name\":\"" + friendName + "\",\"surname\":\"Stone\",\"gender\":1,\"birth_date\":\"1988-03-02\","
              + "\"birth_hour\":14,\"birth_min\":10,\"relationshipTypeId\":2,\"latitude\":41.0,\"longitude\":29.0}");
    }
    AppPreferences.putValue(!onboardingSeen, "is_show_compatibility_onboarding");
    AppHost.bindMusicService();
    return AppHost.launch(backend, Uri.parse("ellano://pageName?page=social"));
  }

  @Test
  public void tappingAFollowedProfileOpensTheCompatibilityOfThePair() {
    try (AppHost app = openHarmonyWith("people-detail@example.com", "Mia", true)) {
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.followRecyclerView);
      app.waitFor(() -> list.getChildCount() > 0);
      // A tap within a second of the screen's start is taken as a double tap and dropped.
      app.idle(Duration.ofSeconds(1));
      list.getChildAt(0).performClick();
      app.idle(Duration.ofSeconds(3));
      app.waitFor(() -> app.destination().equals("harmonyBetweenFragment"));
      assertTrue(app.describe(), app.texts().contains("Mia Stone"));
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.for_you_name, "Mia")));
    }
  }
}
