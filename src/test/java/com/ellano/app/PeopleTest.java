/*
 * Exercises the screens for followed profiles, friends and compatibility against the shared
 * backend server, which is started once for the class. Most tests sign in through AppHost, add
 * profiles or state over HTTP with the token kept in AppPreferences, then launch the app on a deep
 * link or navigate with global actions. They drive views directly with performClick, find dialogs
 * by tag in the right fragment manager, wait for lists to fill, and check both the screen's texts
 * and the server's replies. Short idle periods before taps come from the screens' double-tap
 * guard, which drops a tap made within a second of a screen's start.
 */
package com.ellano.app;

import android.net.Uri;
import android.view.View;

import android.widget.Spinner;
import androidx.viewpager2.widget.ViewPager2;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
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
    // The token is read from the preferences after signedIn, under the key the app uses for it,
    // and authorizes the HTTP calls that follow.
    AppHost.signedIn(backend, email);
    String token = AppPreferences.preferences.getString("accesToken", null);
    // With no name the user follows nobody, which the onboarding test relies on.
    if (friendName != null) {
      AppHost.call(backend, "POST", "/api/follow/custom-user", token,
          "{\"name\":\"" + friendName + "\",\"surname\":\"Stone\",\"gender\":1,\"birth_date\":\"1988-03-02\","
              + "\"birth_hour\":14,\"birth_min\":10,\"relationshipTypeId\":2,\"latitude\":41.0,\"longitude\":29.0}");
    }
    // The preference says whether to show the onboarding, so it stores the opposite of
    // onboardingSeen: true gives false.
    AppPreferences.putValue(!onboardingSeen, "is_show_compatibility_onboarding");
    AppHost.bindMusicService();
    // The social page link is expected to open the harmony tab, or the compatibility onboarding
    // first when the preference asks for it.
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
      // Three idle seconds let the tap's navigation and its loading finish before the destination
      // is awaited.
      app.idle(Duration.ofSeconds(3));
      app.waitFor(() -> app.destination().equals("harmonyBetweenFragment"));
      assertTrue(app.describe(), app.texts().contains("Mia Stone"));
      // for_you_name formatted with the friend's first name must appear among the screen's texts.
      assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.for_you_name, "Mia")));
    }
  }

  @Test
  public void theFollowListChangesAProfilesRelationAndDeletesIt() {
    try (AppHost app = openHarmonyWith("people-edit@example.com", "Mia", true)) {
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
      RecyclerView followed = app.currentFragment().requireView().findViewById(R.id.followRecyclerView);
      app.waitFor(() -> followed.getChildCount() > 0);
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.editReview).performClick();
      app.waitFor(() -> app.destination().equals("evroVexShowFragment"));
      app.idle(Duration.ofSeconds(1));

      // The list opens on the public figures, none here; the friends' tab holds Mia.
      View screen = app.currentFragment().requireView();
      RecyclerView groups = screen.findViewById(R.id.rlCategory);
      RecyclerView list = screen.findViewById(R.id.listFollow);
      // Two category rows are expected; the second one is the friends' tab.
      app.waitFor(() -> groups.getChildCount() == 2);
      assertEquals(View.VISIBLE, screen.findViewById(R.id.addHarmony).getVisibility());
      groups.getChildAt(1).performClick();
      app.waitFor(() -> list.getChildCount() == 1);
      View row = list.getChildAt(0);
      assertEquals("Mia Stone", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
      // The profile was posted with relationshipTypeId 2, which this row shows as Friend.
      assertEquals("Friend", ((TextView) row.findViewById(R.id.relTextView)).getText().toString());

      // Edit: pick the partner relation from the list and save it.
      row.findViewById(R.id.txtViewEdit).performClick();
      app.idle();
      // Kept because the dialogs below are looked up from this fragment: the relation dialog in
      // its parent's fragment manager, the delete warning in its parent fragment's child manager.
      Fragment screenFragment = app.currentFragment();
      DialogFragment relation = (DialogFragment) screenFragment.getParentFragmentManager()
          .findFragmentByTag("RelationshipUpdateDialog");
      // The relationship types load when the dialog starts; the list opens once they are in.
      app.waitFor(() -> !((java.util.List<?>) ((app.evrovex.EvroVexShowDialog) relation).getViewModel().featured.getValue()).isEmpty());
      app.idle(Duration.ofSeconds(1));
      relation.requireView().findViewById(R.id.HarmonyRelationShipTextView).performClick();
      // The picker is a child of the relation dialog, so it is found in that dialog's child
      // fragment manager.
      app.waitFor(() -> relation.getChildFragmentManager().findFragmentByTag("SearchItemDialog") != null);
      DialogFragment picker = (DialogFragment) relation.getChildFragmentManager().findFragmentByTag("SearchItemDialog");
      app.idle();
      RecyclerView options = picker.requireView().findViewById(R.id.recyclerView);
      app.waitFor(() -> options.getChildCount() > 0);
      View partner = null;
      // Each visible row is a TextView; the last one reading Partner is kept. If none matches,
      // partner stays null and the click below throws.
      for (int i = 0; i < options.getChildCount(); i++) {
        if (((TextView) options.getChildAt(i)).getText().toString().equals("Partner")) {
          partner = options.getChildAt(i);
        }
      }
      partner.performClick();
      app.idle();
      relation.requireView().findViewById(R.id.btnSave).performClick();
      // Passes only once the saved relation has come back and the row shows Partner.
      app.waitFor(() -> list.getChildCount() == 1
          && ((TextView) list.getChildAt(0).findViewById(R.id.relTextView)).getText().toString().equals("Partner"));

      // Delete: confirm, and the friend leaves the list.
      app.idle(Duration.ofSeconds(1));
      list.getChildAt(0).findViewById(R.id.txtViewRemove).performClick();
      app.idle();
      DialogFragment confirm = (DialogFragment) screenFragment.requireParentFragment().getChildFragmentManager()
          .findFragmentByTag("WarningDialog");
      confirm.requireView().findViewById(R.id.btnPositive).performClick();
      app.waitFor(() -> list.getChildCount() == 0);
      String token = AppPreferences.preferences.getString("accesToken", null);
      String reply = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      // The server's own list must report no profiles left, not only the screen.
      assertTrue(reply, reply.contains("\"currentProfileCount\":0"));
    }
  }

  /**
   * A paying user (the stand-in's purchase notice, sent by the test) opens a friend from the
   * friends tab: the pair's match and readings, then the friend's biorhythm and birth chart.
   */
  @Test
  public void aFriendOpensWithItsMatchBiorhythmAndBirthChart() {
    AppHost.signedIn(backend, "people-friend@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    AppHost.call(backend, "POST", "/api/follow/custom-user", token,
        "{\"name\":\"Mia\",\"surname\":\"Stone\",\"gender\":1,\"birth_date\":\"1988-03-02\","
            + "\"birth_hour\":14,\"birth_min\":10,\"relationshipTypeId\":2,\"latitude\":41.0,\"longitude\":29.0}");
    // The user's id is read from the detail reply's response object for the purchase notice that
    // follows.
    JsonObject user = JsonParser.parseString(AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null))
        .getAsJsonObject().getAsJsonObject("response");
    // The purchase notice for premium_monthly is sent with no token and names the user by id, so
    // the app finds the user paying when it starts.
    AppHost.call(backend, "POST", "/api/integrations/selnodex-event-manual", null,
        "{\"userId\":\"" + user.get("userId").getAsString() + "\",\"productId\":\"premium_monthly\"}");
    try (AppHost app = AppHost.launch(backend, null)) {
      app.idle(Duration.ofSeconds(3));
      app.navController().navigate(R.id.action_global_socialFragment);
      app.waitFor(() -> app.destination().equals("socialFragment"));
      // The list is looked up again on every poll, so early polls return false until the view
      // exists and shows exactly one row.
      app.waitFor(() -> {
        RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
        return list != null && list.getChildCount() == 1;
      });
      app.idle(Duration.ofSeconds(2));
      ((RecyclerView) app.currentFragment().requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
      app.waitFor(() -> app.destination().equals("socialDetailFragment"));
      app.idle();

      View detail = app.currentFragment().requireView();
      app.waitFor(() -> ((TextView) detail.findViewById(R.id.txtViewName)).getText().toString().equals("Mia"));
      String match = ((TextView) detail.findViewById(R.id.txtViewCondormity)).getText().toString();
      // The match must read as digits then a percent sign, such as 72%; the same string then
      // begins the weekly sentence checked next.
      assertTrue(match, match.matches("\\d+%"));
      assertEquals(View.VISIBLE, detail.findViewById(R.id.weekCardCompalibity).getVisibility());
      assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("This week you and Mia are at " + match)));

      app.idle(Duration.ofSeconds(1));
      detail.findViewById(R.id.biyoritim).performClick();
      app.waitFor(() -> app.destination().equals("detailFriendBiyoritimFragment"));
      app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("Mia - Mia's biorhythm for ")));

      // Popping the back stack returns to the friend's detail screen, whose view is fetched again
      // before the birth chart tap.
      app.navController().popBackStack();
      app.waitFor(() -> app.destination().equals("socialDetailFragment"));
      app.idle(Duration.ofSeconds(1));
      app.currentFragment().requireView().findViewById(R.id.garriLix).performClick();
      app.waitFor(() -> app.destination().equals("detailFriendGarriLixFragment"));
      app.waitFor(() -> app.texts().contains("Mia - " + app.activity().getString(R.string.btm_birth)));
      // The chart counts as loaded once a text starting with "1st house in " appears.
      app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("1st house in ")));
    }
  }

  /** Opens the friends tab, picks "app user" in its add dialog and fills in the e-mail form. */
  private static void addAppUser(AppHost app, String email) {
    // Three idle seconds after launch pass before the global action to the friends tab is taken.
    app.idle(Duration.ofSeconds(3));
    app.navController().navigate(R.id.action_global_socialFragment);
    app.waitFor(() -> app.destination().equals("socialFragment"));
    app.idle(Duration.ofSeconds(2));
    app.currentFragment().requireView().findViewById(R.id.txtViewFriendAdd).performClick();
    app.idle();
    // The add dialog lives in the parent fragment's child fragment manager; its first row is the
    // app-user choice.
    DialogFragment kinds = (DialogFragment) app.currentFragment().requireParentFragment().getChildFragmentManager()
        .findFragmentByTag("SocialAddFriendDialog");
    ((RecyclerView) kinds.requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
    app.waitFor(() -> app.destination().equals("socialProfileFragment"));
    app.idle();
    View form = app.currentFragment().requireView();
    Spinner relation = form.findViewById(R.id.spinner);
    // Waits for the relation spinner's adapter to hold entries before selecting the first one.
    app.waitFor(() -> relation.getAdapter() != null && relation.getAdapter().getCount() > 0);
    relation.setSelection(0);
    ((TextView) form.findViewById(R.id.eTextName)).setText(email);
    app.idle(Duration.ofSeconds(1));
    // Same id as the add button on the friends tab, but this view belongs to the form.
    form.findViewById(R.id.txtViewFriendAdd).performClick();
  }

  @Test
  public void anAppUsersEmailAddsThemAndAnUnknownOneIsRefused() {
    AppHost.signedIn(backend, "people-known@example.com");
    // Two sign-ins: the first creates the account to be found, and the token read below is the one
    // left in the preferences by the second.
    AppHost.signedIn(backend, "people-adder@example.com");
    // Stored false so the compatibility onboarding is not asked for, which lets the successful add
    // be awaited on the harmony destination.
    AppPreferences.putValue(false, "is_show_compatibility_onboarding");
    String token = AppPreferences.preferences.getString("accesToken", null);
    try (AppHost app = AppHost.launch(backend, null)) {
      addAppUser(app, "people-nobody@example.com");
      // The toast uses its own view, so its text is read from the toast_text view of the latest
      // toast.
      app.waitFor(() -> ShadowToast.getLatestToast() != null && "No app user with this e-mail".equals(
          ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString()));
      // After the refusal, the server still lists no followed profiles.
      String none = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      assertTrue(none, none.contains("\"currentProfileCount\":0"));
    }
    // A second launch in the same test keeps the server's state, so the adder's empty list carries
    // over.
    try (AppHost app = AppHost.launch(backend, null)) {
      addAppUser(app, "people-known@example.com");
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
      String list = AppHost.call(backend, "GET", "/api/follow/list", token, null);
      assertTrue(list, list.contains("people-known@example.com"));
    }
  }

  @Test
  public void theCompatibilityOnboardingPagesThroughToItsEnd() {
    try (AppHost app = openHarmonyWith("people-onboarding@example.com", null, false)) {
      app.waitFor(() -> app.destination().equals("compatibilityOnboardingFragment"));
      app.idle();
      View screen = app.currentFragment().requireView();
      ViewPager2 pages = screen.findViewById(R.id.viewPager);
      app.waitFor(() -> app.texts().contains(app.activity().getString(R.string.compatibility_onboarding_title_1)));
      assertEquals(View.GONE, screen.findViewById(R.id.txtViewButton).getVisibility());
      // Runs for pages 1 and 2: page 1 must show title_2 and page 2 title_3. The button is hidden
      // on the first page and visible once the last page is reached.
      for (int page = 1; page < 3; page++) {
        pages.setCurrentItem(page);
        String title = app.activity().getString(page == 1 ? R.string.compatibility_onboarding_title_2 : R.string.compatibility_onboarding_title_3);
        app.waitFor(() -> app.texts().contains(title));
      }
      assertEquals(View.VISIBLE, screen.findViewById(R.id.txtViewButton).getVisibility());
      app.idle(Duration.ofSeconds(1));
      screen.findViewById(R.id.txtViewButton).performClick();
      // Finishing the onboarding leads on to the harmony tab.
      app.waitFor(() -> app.destination().equals("harmonyFragment"));
    }
  }
}
