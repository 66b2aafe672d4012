package com.ellano.app;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.preferences.AppPreferences;
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The help screens: the FAQ, the support form, what we do and the favourites. */
@RunWith(AppRunner.class)
public class HelpScreensTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** About us opens the FAQ, which lists the stand-in's questions; tapping one shows its answer. */
  @Test
  public void faqListsTheQuestionsAndOpensAnAnswer() {
    try (AppHost app = AppHost.openSignedIn(backend, "helpme@example.com", "ellano://pageName?page=contactUs")) {
      app.waitFor(() -> app.destination().equals("aboutUsFragment"));
      app.idle(Duration.ofSeconds(2));
      app.currentFragment().requireView().findViewById(R.id.faq_include).performClick();
      app.waitFor(() -> app.destination().equals("faqFragment"));
      app.waitFor(() -> app.texts().contains("How do I add a friend?"));
      assertTrue(app.texts().toString(), app.texts().contains("How is my chart calculated?"));
      String answer = "Open the compatibility tab and add a friend by e-mail. They approve the request in their notifications.";
      assertFalse(app.texts().contains(answer));

      View row = row(app, "How do I add a friend?");
      assertNotNull(app.describe(), row);
      row.performClick();
      app.idle();
      assertTrue(app.texts().toString(), app.texts().contains(answer));
      row.performClick();
      app.idle();
      assertFalse(app.texts().contains(answer));
    }
  }

  /**
   * The profile tab's favourites entry lists what the user marked; tapping a card's heart unmarks
   * it on the stand-in and drops the row.
   */
  @Test
  public void favouritesListTheMarkedCardAndUnmarkIt() {
    AppHost.signedIn(backend, "fan@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    String marked = AppHost.call(backend, "POST", "/api/user/favourite", token, "{\"contentId\":501}");
    assertTrue(marked, marked.contains("\"isFavourite\":true"));
    try (AppHost app = openProfile(token)) {
      app.idle(Duration.ofSeconds(1));
      RecyclerView menu = app.currentFragment().requireView().findViewById(R.id.recyclerViewProfileOption);
      View favourites = rowWithText(menu, R.id.textLabel, "Fav comment");
      assertNotNull(app.describe(), favourites);
      favourites.performClick();
      app.waitFor(() -> app.destination().equals("favCommentFragment"));
      app.waitFor(() -> app.texts().contains("Light the next step, not the whole road."));

      RecyclerView list = app.currentFragment().requireView().findViewById(R.id.recyclerView);
      View card = rowWithText(list, R.id.txtViewDate, "Light the next step, not the whole road.");
      card.findViewById(R.id.imgViewHearth).performClick();
      app.waitFor(() -> AppHost.call(backend, "GET", "/api/user/favourites", token, null).contains("\"contents\":[]"));
      app.idle();
      assertEquals(0, list.getAdapter().getItemCount());
      assertFalse(app.texts().contains("Light the next step, not the whole road."));
    }
  }

  /**
   * About us opens the support form: a malformed e-mail is refused with a toast; with a good
   * address, a category (the second pick lists only its own subjects), a subject and a message the
   * stand-in takes the ticket as "category - subject", its thanks show and the form closes.
   */
  @Test
  public void supportFormRefusesABadAddressThenSendsTheMessage() {
    try (AppHost app = AppHost.openSignedIn(backend, "asker@example.com", "ellano://pageName?page=contactUs")) {
      app.waitFor(() -> app.destination().equals("aboutUsFragment"));
      app.idle(Duration.ofSeconds(2));
      app.currentFragment().requireView().findViewById(R.id.contactus_include).performClick();
      app.waitFor(() -> app.destination().equals("supportFragment"));
      app.waitFor(() -> app.currentFragment().getView() != null
          && app.currentFragment().getView().findViewById(R.id.eTextMail) != null);
      Fragment form = app.currentFragment();
      View view = form.requireView();
      ((EditText) view.findViewById(R.id.eTextMail)).setText("asker-at-example");
      ((EditText) view.findViewById(R.id.eTextMsg)).setText("The chart shows the wrong city.");
      app.idle(Duration.ofSeconds(1));
      view.findViewById(R.id.btnSave).performClick();
      app.idle();
      assertEquals("Mail check", AccountEntryTest.toast());

      ((EditText) view.findViewById(R.id.eTextMail)).setText("asker@example.com");
      pick(app, form, view.findViewById(R.id.eTextSubject), "Account");
      pick(app, form, view.findViewById(R.id.eTextSubject), "Premium");
      assertEquals(2, pick(app, form, view.findViewById(R.id.eTextSubSubject), "I want to cancel"));
      app.idle(Duration.ofSeconds(1));
      view.findViewById(R.id.btnSave).performClick();
      assertEquals("Premium - I want to cancel", ((SupportFragmentBinding) form).getViewModel().requestBody.get("subject"));
      app.waitFor(() -> "Thank you, we received your message".equals(AccountEntryTest.toast()));
      app.waitFor(() -> app.destination().equals("aboutUsFragment"));
    }
  }

  /** Taps a field that opens the item picker and picks the item with the given text; gives the picker's item count. */
  private static int pick(AppHost app, Fragment form, View field, String text) {
    app.idle(Duration.ofSeconds(1));
    field.performClick();
    Fragment host = form.requireParentFragment();
    app.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("SearchItemDialog") != null);
    DialogFragment picker = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("SearchItemDialog");
    app.idle();
    RecyclerView options = picker.requireView().findViewById(R.id.recyclerView);
    app.waitFor(() -> options.getChildCount() > 0);
    View item = null;
    for (int i = 0; i < options.getChildCount(); i++) {
      if (((TextView) options.getChildAt(i)).getText().toString().equals(text)) {
        item = options.getChildAt(i);
      }
    }
    assertNotNull(text, item);
    item.performClick();
    app.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("SearchItemDialog") == null);
    return options.getAdapter().getItemCount();
  }

  /** Starts signed in on the profile tab, with the user stored as the home tab stores it. */
  private static AppHost openProfile(String token) {
    String reply = AppHost.call(backend, "GET", "/api/user/v3/get-detail", token, null);
    JsonObject user = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("response");
    AppPreferences.putValue(user.toString(), "userDataVo");
    AppHost.bindMusicService();
    AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=profile"));
    app.waitFor(() -> app.destination().equals("profileFragment"));
    return app;
  }

  /** The row of a list whose text view (by id) reads the given text. */
  static View rowWithText(RecyclerView list, int textId, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      TextView view = child.findViewById(textId);
      if (view != null && text.contentEquals(view.getText())) {
        return child;
      }
    }
    return null;
  }

  /** The FAQ row whose question reads the given text. */
  private static View row(AppHost app, String question) {
    return rowWithText(app.currentFragment().requireView().findViewById(R.id.recyclerView), R.id.txtView, question);
  }
}
