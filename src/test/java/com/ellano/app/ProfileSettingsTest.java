/*
 * Exercises the screens reached from the profile tab: the avatar picker and the profile update
 * form. Each test signs in, stores the current user from the backend in AppPreferences under
 * userDataVo, and opens the profile tab by deep link; the form tests then tap its options row.
 * Saves are checked by reading the user again from get-detail through user(). Some tests first
 * post detail updates straight to the backend, so the form opens with that state.
 */
package com.ellano.app;

import android.net.Uri;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.AppPreferences;
import com.ellano.app.model.settingsData.OptionsData;
import com.ellano.app.model.settingsData.OptionsType;
import settings.OptionsAdapter;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.ellano.app.model.SearchItemData;
import com.ellano.app.model.SearchType;
import com.ellano.app.model.mapper.UserEntityToVoMapper;
import com.ellano.app.model.userData.UserEntity;
import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile's own screens reached from the profile tab, against the backend stand-in. */
@RunWith(AppRunner.class)
public class ProfileSettingsTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in, stores the user as the home tab does after loading it, and opens the profile tab. */
  private static AppHost openProfile(String email) {
    AppHost.signedIn(backend, email);
    // Stored as the raw response JSON, whereas openProfileFormSignedIn stores a mapped object
    // through saveObject.
    AppPreferences.putValue(user(), "userDataVo");
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"));
    app.waitFor(() -> app.destination().equals("profileFragment"));
    app.idle(Duration.ofSeconds(1));
    return app;
  }

  /** The signed-in user as the stand-in gives it now. */
  private static String user() {
    String token = AppPreferences.preferences.getString("accesToken", null);
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    // Keeps only the response object from get-detail and serialises it back to a string, which
    // callers parse again or store.
    return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response").toString();
  }

  @Test
  public void pickingAnAvatarSavesIt() {
    try (AppHost app = openProfile("avatar-pick@example.com")) {
      View avatar = app.currentFragment().requireView().findViewById(R.id.imgAvatar);
      // Waits until a listener is attached, because performClick on a view without one does
      // nothing.
      app.waitFor(avatar::hasOnClickListeners);
      avatar.performClick();
      app.waitFor(() -> app.currentFragment() instanceof
          com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding);
      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      // At least two children are needed, because the second avatar is the one picked.
      app.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1);
      app.idle(Duration.ofSeconds(1));
      // Picks the second avatar; the assertion below expects the saved photo URL to contain
      // /avatar/2.
      list.getChildAt(1).performClick();
      app.currentFragment().requireView().findViewById(R.id.txtViewSet).performClick();
      app.waitFor(() -> app.destination().equals("profileFragment"));
      JsonObject saved = JsonParser.parseString(user()).getAsJsonObject();
      assertTrue(saved.toString(), saved.get("photoUrl").getAsString().contains("/avatar/2."));
    }
  }

  /** Signs in, opens the profile tab and there its profile settings, the profile form. */
  private static AppHost openProfileForm(String email) {
    AppHost.signedIn(backend, email);
    return openProfileFormSignedIn();
  }

  private static AppHost openProfileFormSignedIn() {
    // Maps the get-detail response through UserEntity and UserEntityToVoMapper, so the form reads
    // a saved object; this must run after signing in, because user() needs the stored token.
    AppPreferences.saveObject(new UserEntityToVoMapper().map(new Gson().fromJson(user(), UserEntity.class)), "userDataVo");
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"));
    app.waitFor(() -> app.destination().equals("profileFragment"));
    app.idle(Duration.ofSeconds(1));
    openProfileSetting(app);
    return app;
  }

  /** Taps the profile tab's profile-settings option. */
  private static void openProfileSetting(AppHost app) {
    RecyclerView options = app.currentFragment().requireView().findViewById(R.id.optionsRecyclerView);
    java.util.List<OptionsData> items = ((OptionsAdapter) options.getAdapter()).getList();
    // Stops at the first PROFILE_SETTING row; the list must contain one, or get runs past the end
    // and throws.
    int row = 0;
    while (items.get(row).getType() != OptionsType.PROFILE_SETTING) row++;
    // The scroll comes first because findViewHolderForAdapterPosition returns null for rows that
    // are not laid out.
    options.scrollToPosition(row);
    app.idle();
    options.findViewHolderForAdapterPosition(row).itemView.performClick();
    app.waitFor(() -> app.currentFragment() instanceof ProfileUpdateFragment);
  }

  private static TextView nameField(AppHost app) {
    return ((ProfileUpdateFragment) app.currentFragment()).getBinding().spinnerOne.editText;
  }

  @Test
  public void aChangedNameIsSavedAndShownBack() {
    try (AppHost app = openProfileForm("profile-edit@example.com")) {
      assertEquals("Ada", nameField(app).getText().toString());
      nameField(app).setText("Grace");
      ((ProfileUpdateFragment) app.currentFragment()).getBinding().titleText.performClick();
      app.waitFor(() -> app.destination().equals("profileFragment"));
      assertEquals("Grace", JsonParser.parseString(user()).getAsJsonObject().get("name").getAsString());
      app.idle(Duration.ofSeconds(1));
      // Reopens the form from the profile tab to check that the saved name is shown back.
      openProfileSetting(app);
      assertEquals("Grace", nameField(app).getText().toString());
    }
  }

  @Test
  public void aBlankSurnameIsRefusedAndNotSaved() {
    try (AppHost app = openProfileForm("profile-blank@example.com")) {
      ((ProfileUpdateFragment) app.currentFragment()).getBinding().spinnerTwo.editText.setText("");
      ((ProfileUpdateFragment) app.currentFragment()).getBinding().titleText.performClick();
      app.idle(Duration.ofSeconds(2));
      assertEquals(app.activity().getString(R.string.check_surname), AccountEntryTest.toast());
      // The backend still holds the earlier surname, so nothing was saved.
      assertEquals("Lane", JsonParser.parseString(user()).getAsJsonObject().get("surname").getAsString());
    }
  }

  @Test
  public void aNewBirthPlaceIsNotSavedWithTheOldPlacesIds() {
    AppHost.signedIn(backend, "profile-place@example.com");
    // Gives the account stored birth city and country ids first, so the test can check they are
    // left out of the request once another place is chosen.
    AppHost.call(backend, "POST", "/api/user/v2/detail", AppPreferences.preferences.getString("accesToken", null),
        "{\"birth_city\":2,\"birth_country\":1}");
    try (AppHost app = openProfileFormSignedIn()) {
      ProfileUpdateFragment form = (ProfileUpdateFragment) app.currentFragment();
      // Calls the form's search callback directly with a city result, as picking Paris from the
      // search list would.
      form.onSearchItemSelected(new SearchItemData(SearchType.QUERY_CITY, 0, "Paris, France", 0, 2.3522, 48.8566));
      form.getBinding().titleText.performClick();
      app.waitFor(() -> app.destination().equals("profileFragment"));
      // Reads the parameters of the update request from the view model after the save has returned
      // to the profile tab.
      java.util.Map<String, Object> sent = form.getUserUpdateViewModel().getValue().params;
      assertEquals("Paris, France", sent.get("placeName"));
      assertTrue(sent.toString(), !sent.containsKey("birth_city") && !sent.containsKey("birth_country"));
    }
  }

  @Test
  public void birthRowsAreLockedOnceNoUpdatesRemain() {
    AppHost.signedIn(backend, "profile-locked@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    // Three birth date changes in a row; after them, the form is expected to open with its birth
    // rows locked.
    for (String date : new String[] {"16/08/1990", "17/08/1990", "18/08/1990"}) {
      AppHost.call(backend, "POST", "/api/user/v2/detail", token, "{\"birth_date\":\"" + date + "\"}");
    }
    try (AppHost app = openProfileFormSignedIn()) {
      app.ui.binding2.FormBinding2 form = ((ProfileUpdateFragment) app.currentFragment()).getBinding();
      String locked = app.activity().getString(R.string.warning_change_info_not);
      // All three birth rows must be disabled, and two of them must show the warning text.
      assertTrue(!form.fieldTwo.rootView.isEnabled() && !form.fieldThree.rootView.isEnabled() && !form.fieldOne.rootView.isEnabled());
      assertEquals(locked, form.fieldTwo.txtTitleWarning.getText().toString());
      assertEquals(locked, form.fieldOne.txtTitleWarning.getText().toString());
    }
  }
}
