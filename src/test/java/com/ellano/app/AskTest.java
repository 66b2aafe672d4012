package com.ellano.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ellano.app.model.astrologyData.TeldetraDataKt;
import com.selnodex.Selnodex;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The paid ask forms: from an astrologer's package to the form, the purchase and the question. */
@RunWith(AppRunner.class)
public class AskTest {
  private static final int NATAL_ANALYSIS = 5;

  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    // The stand-in answers a question after this many seconds (30 unless set).
    System.setProperty("backend.answerDelaySeconds", "1");
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** A view of the screen on show, or null while that screen has no such view yet. */
  private static View view(AppHost app, int id) {
    View root = app.currentFragment() == null ? null : app.currentFragment().getView();
    return root == null ? null : root.findViewById(id);
  }

  /** The first shown row of a list whose texts hold the given text, or null. */
  static View rowWith(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (textsOf(row).contains(text)) {
        return row;
      }
    }
    return null;
  }

  private static String textsOf(View view) {
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) {
      out.append(((TextView) view).getText()).append('|');
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.append(textsOf(group.getChildAt(i)));
      }
    }
    return out.toString();
  }

  /**
   * Signed in, from the astrologers tab to the first question type, Mira's detail and the natal
   * analysis package of her packages; gives the app on the natal analysis form.
   */
  private static AppHost openNatalForm(String email) {
    return openForm(email, 3, "Mira", NATAL_ANALYSIS, "fragment_ask_natalanaliz");
  }

  /**
   * Signed in, from the astrologers tab's row of listType to the given astrologer's detail
   * and the package of the given question type; gives the app on that type's form.
   */
  private static AppHost openForm(String email, int listType, String astrologer, int questionType, String destination) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=teldetra");
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    RecyclerView types = (RecyclerView) view(app, R.id.recyclerViewTeldetra);
    app.waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
    itemWith(app, types, TeldetraDataKt.getQuestionTypeTitle(listType, app.activity())).performClick();
    app.waitFor(() -> app.destination().equals("selectRalterexFragment"));
    app.waitFor(() -> view(app, R.id.selectTeldetraRl) != null
        && rowWith((RecyclerView) view(app, R.id.selectTeldetraRl), astrologer) != null);
    rowWith((RecyclerView) view(app, R.id.selectTeldetraRl), astrologer).findViewById(R.id.textViewDetail).performClick();
    app.waitFor(() -> app.destination().equals("selectTeldetraDetailFragment"));
    String title = TeldetraDataKt.getQuestionTypeTitle(questionType, app.activity());
    app.waitFor(() -> view(app, R.id.recyclerViewPackage) != null
        && ((RecyclerView) view(app, R.id.recyclerViewPackage)).getChildCount() > 0);
    itemWith(app, (RecyclerView) view(app, R.id.recyclerViewPackage), title).performClick();
    app.waitFor(() -> app.destination().equals(destination) && view(app, R.id.include_teldetra) != null
        || app.destination().equals(destination) && view(app, R.id.includeTeldetra) != null);
    return app;
  }

  /** The item of a list whose texts hold the given text, scrolled to and laid out. */
  private static View itemWith(AppHost app, RecyclerView list, String text) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      app.idle();
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
      if (holder != null && textsOf(holder.itemView).contains(text)) {
        return holder.itemView;
      }
    }
    throw new AssertionError("no item shows " + text + ": " + app.texts());
  }

  /** Opens the picker of a form row and picks its first item. */
  private static void pickFirst(AppHost app, int rowId) {
    view(app, rowId).findViewById(R.id.textViewItem).performClick();
    app.idle();
    Fragment form = app.currentFragment();
    app.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("SearchItemDialog") != null);
    DialogFragment dialog = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("SearchItemDialog");
    RecyclerView items = dialog.requireView().findViewById(R.id.recyclerView);
    app.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
    items.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.idle();
  }

  /** Opens the city search of a form row, types the city and picks the first place found. */
  private static void pickCity(AppHost app, int rowId, String city) {
    view(app, rowId).findViewById(R.id.textViewItem).performClick();
    app.idle();
    Fragment form = app.currentFragment();
    app.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("SearchItemDialog") != null);
    DialogFragment dialog = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("SearchItemDialog");
    ((EditText) dialog.requireView().findViewById(R.id.searchText)).setText(city);
    RecyclerView places = dialog.requireView().findViewById(R.id.recyclerView);
    app.waitFor(() -> places.findViewHolderForAdapterPosition(0) != null);
    places.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.idle();
  }

  /** Fills the natal analysis form: a subject, its first question and a question text; then asks. */
  private static void fillAndAsk(AppHost app, String question) {
    pickFirst(app, R.id.includeSubject);
    pickFirst(app, R.id.includeQuestion);
    EditText text = (EditText) view(app, R.id.includeTextQuestion).findViewById(R.id.textViewQuestion);
    text.setText(question);
    view(app, R.id.selectButton).findViewById(R.id.selectText).performClick();
    app.idle();
  }

  private static String questionsOnBackend() {
    String token = AppPreferences.preferences.getString("accesToken", null);
    return AppHost.call(backend, "GET", "/api/ralterex/questions", token, null);
  }

  /** Unpaid (the paywall SDK stand-in sells nothing), the purchase fails and no question is sent. */
  @Test
  public void anUnpaidNatalAnalysisShowsThePaymentFailureAndSendsNoQuestion() {
    try (AppHost app = openNatalForm("natal-unpaid@example.com")) {
      TextView name = (TextView) view(app, R.id.includeTeldetra).findViewById(R.id.txtViewName);
      assertTrue(app.texts().toString(), name.getText().toString().startsWith("Mira"));
      fillAndAsk(app, "What does my chart say about my path?");
      app.idle(Duration.ofSeconds(1));

      TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
      assertEquals(app.activity().getString(R.string.payment_could_not_be_received), toast.getText().toString());
      assertEquals("fragment_ask_natalanaliz", app.destination());
      assertFalse(questionsOnBackend(), questionsOnBackend().contains("What does my chart say"));
    }
  }

  /** Paid (set by this test, reset after), the question is posted and the success screen opens. */
  @Test
  public void aPaidNatalAnalysisPostsTheQuestionAndShowsTheSuccessScreen() {
    try (AppHost app = openNatalForm("natal-paid@example.com")) {
      Selnodex.INSTANCE.setPaidForTest(true);
      try {
        fillAndAsk(app, "Which planets shape my career?");
        app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
      } finally {
        Selnodex.INSTANCE.setPaidForTest(false);
      }
      assertTrue(questionsOnBackend(), questionsOnBackend().contains("Which planets shape my career?"));
    }
  }

  /** Fills a subject, its first question and a question text of a form with snake-case row ids; then asks. */
  private static void fillAndAskRows(AppHost app, String question) {
    pickFirst(app, R.id.include_subject);
    pickFirst(app, R.id.include_question);
    EditText text = (EditText) view(app, R.id.include_text_question).findViewById(R.id.textViewQuestion);
    text.setText(question);
    view(app, R.id.select_button).findViewById(R.id.selectText).performClick();
    app.idle();
  }

  /** Paid (set by this test, reset after), each other ask form posts its question and shows the success screen. */
  @Test
  public void paidAskFormsPostTheirQuestions() {
    Selnodex.INSTANCE.setPaidForTest(true);
    try {
      try (AppHost app = openForm("eleksiyon-paid@example.com", 6, "Ada", 6, "fragment_ask_eleksiyon")) {
        fillAndAskRows(app, "Which day suits the opening?");
        app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
      }
      assertTrue(questionsOnBackend(), questionsOnBackend().contains("Which day suits the opening?"));

      try (AppHost app = openForm("astrokartografi-paid@example.com", 7, "Ada", 7, "fragment_ask_astrokartografi")) {
        ((EditText) view(app, R.id.include_text_area).findViewById(R.id.textViewQuestion)).setText("Lisbon or Oslo");
        fillAndAskRows(app, "Where would I thrive?");
        app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
      }
      String asked = questionsOnBackend();
      assertTrue(asked, asked.contains("Where would I thrive?"));

      try (AppHost app = openForm("question-paid@example.com", 3, "Mira", 3, "askRalterexFragment")) {
        pickCity(app, R.id.include_city, "Izmir");
        fillAndAskRows(app, "Is this a good time to move?");
        app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
      }
      assertTrue(questionsOnBackend(), questionsOnBackend().contains("Is this a good time to move?"));

      try (AppHost app = openForm("year-paid@example.com", 1, "Mira", 1, "fragment_ask_year")) {
        pickCity(app, R.id.include_city, "Izmir");
        pickCity(app, R.id.include_city_last_birthday, "Ankara");
        fillAndAskRows(app, "What will next year bring?");
        app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
      }
      assertTrue(questionsOnBackend(), questionsOnBackend().contains("What will next year bring?"));

      try (AppHost app = openForm("relationship-paid@example.com", 2, "Leon", 2, "askRelationShip")) {
        pickCity(app, R.id.includeCity, "Izmir");
        view(app, R.id.includePartnerDate).performClick();
        app.idle();
        Fragment host = app.currentFragment().getParentFragment();
        app.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog)
            ((DialogFragment) host.getChildFragmentManager().findFragmentByTag("DatePickerDialog")).getDialog();
        date.updateDate(1990, 2, 5);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        ((android.widget.CheckBox) view(app, R.id.checkBox)).setChecked(true);
        view(app, R.id.selectButton).findViewById(R.id.selectText).performClick();
        app.idle();
        app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
      }
      assertTrue(questionsOnBackend(), questionsOnBackend().contains("\"type\":2"));
    } finally {
      Selnodex.INSTANCE.setPaidForTest(false);
    }
  }

  /**
   * Paid, an annual forecast asked with a subject but without a question or its text is refused
   * by the backend: the failure screen opens and no question is kept.
   */
  @Test
  public void aRefusedQuestionOpensTheFailureScreen() {
    Selnodex.INSTANCE.setPaidForTest(true);
    try (AppHost app = openForm("year-refused@example.com", 1, "Mira", 1, "fragment_ask_year")) {
      pickCity(app, R.id.include_city, "Izmir");
      pickCity(app, R.id.include_city_last_birthday, "Ankara");
      pickFirst(app, R.id.include_subject);
      view(app, R.id.select_button).findViewById(R.id.selectText).performClick();
      app.waitFor(() -> app.destination().equals("askUnSuccessRalterexFragment"));
    } finally {
      Selnodex.INSTANCE.setPaidForTest(false);
    }
    assertFalse(questionsOnBackend(), questionsOnBackend().contains("\"ralterex\""));
  }

  /** The picker dialog the form's parent shows under the given tag, once it is there. */
  private static android.app.Dialog pickerDialog(AppHost app) {
    Fragment host = app.currentFragment().getParentFragment();
    app.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null
        && ((DialogFragment) host.getChildFragmentManager().findFragmentByTag("DatePickerDialog")).getDialog() != null);
    return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag("DatePickerDialog")).getDialog();
  }

  /**
   * Paid, the four rectification steps take the birth date, time and its interval, then life
   * events, and the last step buys the package and posts the request.
   */
  @Test
  public void aPaidRectificationPostsItsFourSteps() {
    Selnodex.INSTANCE.setPaidForTest(true);
    try (AppHost app = openForm("rectification-paid@example.com", 4, "Ada", 4, "fragment_ask_rektifikasyon")) {
      app.idle(Duration.ofSeconds(1));
      view(app, R.id.include_birthdate).performClick();
      app.idle();
      android.app.DatePickerDialog date = (android.app.DatePickerDialog) pickerDialog(app);
      date.updateDate(1990, 7, 15);
      date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
      app.idle();
      view(app, R.id.include_birthtime).performClick();
      app.idle();
      android.app.TimePickerDialog time = (android.app.TimePickerDialog) pickerDialog(app);
      time.updateTime(8, 30);
      time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
      app.idle();
      view(app, R.id.include_time_between).performClick();
      app.idle();
      org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
      app.idle();
      ((EditText) view(app, R.id.include_marriageDate).findViewById(R.id.textViewQuestion)).setText("2015");
      view(app, R.id.continue_button).findViewById(R.id.selectText).performClick();
      app.waitFor(() -> app.destination().equals("fragment_ask_rektifikasyon2") && view(app, R.id.include_children_birthDate) != null);

      ((EditText) view(app, R.id.include_children_birthDate).findViewById(R.id.textViewQuestion)).setText("2018");
      view(app, R.id.continue_button).findViewById(R.id.selectText).performClick();
      app.waitFor(() -> app.destination().equals("fragment_ask_rektifikasyon3") && view(app, R.id.include_job_change_details) != null);
      view(app, R.id.continue_button).findViewById(R.id.selectText).performClick();
      app.waitFor(() -> app.destination().equals("fragment_ask_rektifikasyon4") && view(app, R.id.include_life_turning_points) != null);
      ((EditText) view(app, R.id.include_life_turning_points).findViewById(R.id.textViewQuestion)).setText("A move in 2020");
      view(app, R.id.select_button).findViewById(R.id.selectText).performClick();
      app.waitFor(() -> app.destination().equals("askSuccessRalterexFragment"));
    } finally {
      Selnodex.INSTANCE.setPaidForTest(false);
    }
    assertTrue(questionsOnBackend(), questionsOnBackend().contains("\"type\":4"));
  }

  /** My questions lists an answered question with its astrologer; a tap on it opens the answer. */
  @Test
  public void myQuestionsListsAnAnsweredQuestionAndOpensItsAnswer() throws InterruptedException {
    AppHost.signedIn(backend, "my-questions@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    AppHost.call(backend, "POST", "/api/ralterex/v2/question", token,
        "{\"type\":5,\"ralterexId\":\"a1\",\"question\":\"Is my chart balanced?\"}");
    Thread.sleep(1500);

    AppHost.bindMusicService();
    try (AppHost app = AppHost.launch(backend, Uri.parse("ellano://pageName?page=question"))) {
      app.waitFor(() -> app.destination().equals("questionFragment") && view(app, R.id.recyclerView_question) != null
          && ((RecyclerView) view(app, R.id.recyclerView_question)).getChildCount() > 0);
      View row = ((RecyclerView) view(app, R.id.recyclerView_question)).getChildAt(0);
      assertTrue(textsOf(row), textsOf(row).contains("Mira"));
      assertTrue(textsOf(row), textsOf(row).contains(TeldetraDataKt.getQuestionTypeTitle(NATAL_ANALYSIS, app.activity())));
      app.idle(Duration.ofSeconds(1));
      row.findViewById(R.id.txtViewInfoDate).performClick();
      app.waitFor(() -> app.destination().equals("answerFragment") && view(app, R.id.txtViewShowQuestion) != null
          && ((TextView) view(app, R.id.txtViewShowQuestion)).getText().length() > 0);
      assertEquals("Is my chart balanced?", ((TextView) view(app, R.id.txtViewShowQuestion)).getText().toString());
    }
  }

  /** A question sent earlier and answered by the stand-in opens, from its link, with its answer. */
  @Test
  public void anAnsweredQuestionOpensWithItsAnswerFromItsLink() throws InterruptedException {
    AppHost.signedIn(backend, "answer@example.com");
    String token = AppPreferences.preferences.getString("accesToken", null);
    String reply = AppHost.call(backend, "POST", "/api/ralterex/v2/question", token,
        "{\"type\":5,\"ralterexId\":\"a1\",\"question\":\"Will I move abroad?\"}");
    int id = Integer.parseInt(reply.replaceAll(".*\"id\":(\\d+).*", "$1"));
    Thread.sleep(1500);

    AppHost.bindMusicService();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ellano://pageName?page=answerQuestion"));
    link.putExtra("id", id);
    try (AppHost app = AppHost.launchIntent(backend, link)) {
      app.waitFor(() -> app.destination().equals("answerFragment") && view(app, R.id.ralterexCommand) != null
          && ((TextView) view(app, R.id.ralterexCommand)).getText().length() > 0);
      assertEquals("Will I move abroad?", ((TextView) view(app, R.id.txtViewShowQuestion)).getText().toString());
      assertTrue(app.texts().toString(), ((TextView) view(app, R.id.txtViewRalterexName)).getText().toString().startsWith("Mira"));
    }
  }
}
