package com.ellano.app;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The friends tab (follow list with the public-figure carousel), signed in, against the stand-in. */
@RunWith(AppRunner.class)
public class FriendsTest {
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
   * Signs in, starts the app and opens the friends tab through the app's global action to it (the
   * one its server pop-up uses; no screen in the build links to it otherwise).
   */
  private static AppHost openFriendsTab(String email) {
    AppHost.signedIn(backend, email);
    AppHost app = AppHost.launch(backend, null);
    app.idle(Duration.ofSeconds(3));
    app.navController().navigate(R.id.action_global_socialFragment);
    app.waitFor(() -> app.destination().equals("socialFragment"));
    // The first tap is taken only a second after the clock's start.
    app.idle(Duration.ofSeconds(2));
    return app;
  }

  private static RecyclerView carousel(AppHost app) {
    return app.currentFragment().requireView().findViewById(R.id.carouselRv);
  }

  /** Taps the carousel's figure at the given place and confirms the question it asks. */
  private static void addFigure(AppHost app, int place) {
    app.waitFor(() -> carousel(app).getAdapter() != null && carousel(app).getAdapter().getItemCount() > place);
    // The carousel shows one figure at a time; it is swiped on to the one wanted.
    carousel(app).scrollToPosition(place);
    app.idle();
    carousel(app).findViewHolderForAdapterPosition(place).itemView.findViewById(R.id.imgViewIcon).performClick();
    app.idle();
    Fragment host = app.currentFragment().requireParentFragment();
    DialogFragment dialog =
        (DialogFragment) host.getChildFragmentManager().findFragmentByTag("WarningDialog");
    dialog.requireView().findViewById(R.id.btnPositive).performClick();
    app.idle(Duration.ofSeconds(2));
  }

  private static String friendNames(AppHost app) {
    RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.append(((TextView) list.getChildAt(i).findViewById(R.id.txtViewName)).getText()).append(';');
    }
    return names.toString();
  }

  private static String toastText() {
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
    return toast.getText().toString();
  }

  private static int friendCount(AppHost app) {
    RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  @Test
  public void aPublicFigureTappedInTheCarouselJoinsTheFollowList() {
    try (AppHost app = openFriendsTab("friends-carousel@example.com")) {
      View empty = app.currentFragment().requireView().findViewById(R.id.nonFriendLl);
      app.waitFor(() -> empty.getVisibility() == View.VISIBLE);

      addFigure(app, 0);

      app.waitFor(() -> friendNames(app).contains("Alma Reed"));
      assertEquals("Alma Reed;", friendNames(app));
      // The empty list's placeholder goes once the list has a friend.
      assertEquals(View.GONE, empty.getVisibility());
    }
  }

  @Test
  public void aFigureBeyondThePlansLimitIsRefusedWithTheServersMessage() {
    try (AppHost app = openFriendsTab("friends-limit@example.com")) {
      // The unpaid plan takes three public figures.
      for (int i = 0; i < 3; i++) addFigure(app, i);
      app.waitFor(() -> friendCount(app) == 3);

      addFigure(app, 3);

      app.waitFor(() -> "You reached the limit of 3 public figures".equals(toastText()));
      assertEquals(3, friendCount(app));
    }
  }

  /**
   * Four public figures added while paid stay on the list after the subscription ends; the free
   * plan takes three, so a tap on the list asks which to keep, and the choice goes to the server.
   */
  @Test
  public void overThePlansLimitTheSelectDialogSendsTheProfilesToKeep() {
    AppHost.signedIn(backend, "friends-select@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    String user = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null)
        .replaceAll(".*\"userId\":\"([^\"]+)\".*", "$1");
    AppHost.call(backend, "POST", "/api/integrations/selnodex-event-manual", token,
        "{\"userId\":\"" + user + "\",\"productId\":\"premium_monthly\"}");
    AppHost.call(backend, "POST", "/api/follow/public-figure", token, "{\"userIds\":[\"p1\",\"p2\",\"p3\",\"p4\"]}");
    AppHost.call(backend, "POST", "/api/account/cancel-premium", token, "{}");
    java.util.List<String> before = followIds(token);
    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle(Duration.ofSeconds(3));
      app.navController().navigate(R.id.action_global_socialFragment);
      app.waitFor(() -> app.destination().equals("socialFragment"));
      app.idle(Duration.ofSeconds(2));
      app.waitFor(() -> friendCount(app) == 4);

      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      list.getChildAt(0).performClick();
      app.idle();
      // Turning the device rebuilds the screen; the dialog, made from the tab's list, closes.
      app.controller.recreate();
      app.waitFor(() -> friendCount(app) == 4);
      app.idle(Duration.ofSeconds(2));
      list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      list.getChildAt(0).performClick();
      app.idle();
      DialogFragment dialog = (DialogFragment) app.currentFragment().requireParentFragment()
          .getChildFragmentManager().findFragmentByTag("WarningDialog");
      RecyclerView choices = dialog.requireView().findViewById(R.id.recyclerView);
      assertEquals(4, choices.getAdapter().getItemCount());
      // The last two are kept.
      for (int place = 2; place < 4; place++) {
        choices.scrollToPosition(place);
        app.idle();
        final int p = place;
        app.waitFor(() -> choices.findViewHolderForAdapterPosition(p) != null);
        choices.findViewHolderForAdapterPosition(place).itemView.performClick();
        // A tap within a second of the last one is not taken.
        app.idle(Duration.ofMillis(1100));
      }
      dialog.requireView().findViewById(R.id.btnConfirm).performClick();
      app.waitFor(() -> !dialog.isAdded());

      // The two chosen now lead the list, within the plan's limit.
      assertEquals(java.util.Arrays.asList(before.get(2), before.get(3), before.get(0), before.get(1)), followIds(token));
    }
  }

  private static java.util.List<String> followIds(String token) {
    java.util.List<String> ids = new java.util.ArrayList<>();
    com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(
        AppHost.call(backend, "GET", "/api/follow/list", token, null)).getAsJsonObject();
    for (com.google.gson.JsonElement e : reply.getAsJsonObject("response").getAsJsonArray("followings")) {
      ids.add(e.getAsJsonObject().get("id").getAsString());
    }
    return ids;
  }
}
