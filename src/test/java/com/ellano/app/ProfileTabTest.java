/*
 * Drives the profile tab in the test runner against a BackendServer that is started once for the
 * class and shared by both tests. Each test goes through openProfile, which signs in, copies the
 * user detail from the server into AppPreferences and launches the profile link. The tests then
 * read the list behind the options RecyclerView's adapter to see which option types are offered.
 * The second test sets a Remote Config value before launching and clears it in finally, so the
 * value does not carry into later tests.
 */
package com.ellano.app;

import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.recyclerview.widget.RecyclerView;

import app.preferences.AppPreferences;
import com.ellano.app.model.settingsData.OptionsData;
import com.ellano.app.model.settingsData.OptionsType;
import java.util.ArrayList;
import java.util.List;
import settings.OptionsAdapter;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertTrue;

/** The profile tab, against the backend stand-in. */
@RunWith(AppRunner.class)
public class ProfileTabTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /**
   * Signs in as a returning user: the user the stand-in gives is stored as the home tab stores it
   * after loading it, then the app starts from the profile tab's link.
   */
  private static AppHost openProfile(String email) {
    AppHost.signedIn(backend, email);
    // The key is spelled "accesToken", exactly as written here; the token comes from the sign-in
    // done on the line above.
    String token = AppPreferences.preferences.getString("accesToken", null);
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    // The user is the "response" object of the reply, and it is stored as JSON text under
    // "userDataVo", so the profile tab finds a loaded user without the home tab having run.
    JsonObject user = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response");
    AppPreferences.putValue(user.toString(), "userDataVo");
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"));
    // Returns only once navigation has reached profileFragment, so callers can look up that
    // fragment's views straight away.
    app.waitFor(() -> app.destination().equals("profileFragment"));
    return app;
  }

  @Test
  public void profileTabGreetsTheSignedInUserAndOffersPremiumWhileUnpaid() {
    try (AppHost app = openProfile("profile-tab@example.com")) {
      // Lets posted work settle before the screen texts are read.
      app.idle();
      assertTrue(app.texts().toString(), app.texts().contains("Hello Ada"));
      // Unpaid, the options offer the premium membership and the redeem code.
      RecyclerView options = app.currentFragment().requireView().findViewById(R.id.optionsRecyclerView);
      // Reads the types from the adapter's list rather than from the rows on screen, so options
      // scrolled out of view still count.
      List<OptionsType> types = new ArrayList<>();
      for (OptionsData item : ((OptionsAdapter) options.getAdapter()).getList()) {
        types.add(item.getType());
      }
      assertTrue(types.toString(), types.contains(OptionsType.SUBSCRIPTION) && types.contains(OptionsType.REDEEM_CODE));
    }
  }

  @Test
  public void whatWeDoIsOfferedWhenRemoteConfigEnablesItAndShowsItsText() {
    // Set before openProfile so that the flag is already in place when the tab builds its options;
    // the finally block puts back an empty map.
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.singletonMap("enable_what_is_new", "true"));
    try (AppHost app = openProfile("profile-what@example.com")) {
      app.idle();
      RecyclerView options = app.currentFragment().requireView().findViewById(R.id.optionsRecyclerView);
      List<OptionsData> list = ((OptionsAdapter) options.getAdapter()).getList();
      // Stays -1 when no WHAT_WE_DO item exists; if there are several, the loop keeps the last
      // match.
      int row = -1;
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getType() == OptionsType.WHAT_WE_DO) row = i;
      }
      assertTrue(list.toString(), row >= 0);
      app.idle(Duration.ofSeconds(1));
      // findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
      // row is scrolled into view and idled before the click.
      options.scrollToPosition(row);
      app.idle();
      options.findViewHolderForAdapterPosition(row).itemView.performClick();
      app.waitFor(() -> app.destination().equals("whatWeDoFragment"));
      // The description can be filled after the navigation ends, so the test waits on non-empty
      // text and not on the destination alone.
      app.waitFor(() -> {
        TextView description = app.currentFragment().requireView().findViewById(R.id.textViewDescription);
        return description != null && description.getText().length() > 0;
      });
    } finally {
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(Collections.emptyMap());
    }
  }
}
