package com.ellano.app;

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
  private static View rowWith(RecyclerView list, String text) {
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
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=teldetra");
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    RecyclerView types = (RecyclerView) view(app, R.id.recyclerViewTeldetra);
    app.waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
    types.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.waitFor(() -> app.destination().equals("selectRalterexFragment"));
    app.waitFor(() -> view(app, R.id.selectTeldetraRl) != null
        && rowWith((RecyclerView) view(app, R.id.selectTeldetraRl), "Mira") != null);
    rowWith((RecyclerView) view(app, R.id.selectTeldetraRl), "Mira").findViewById(R.id.textViewDetail).performClick();
    app.waitFor(() -> app.destination().equals("selectTeldetraDetailFragment"));
    String natalTitle = TeldetraDataKt.getQuestionTypeTitle(NATAL_ANALYSIS, app.activity());
    app.waitFor(() -> view(app, R.id.recyclerViewPackage) != null
        && ((RecyclerView) view(app, R.id.recyclerViewPackage)).getChildCount() > 0);
    RecyclerView packages = (RecyclerView) view(app, R.id.recyclerViewPackage);
    View natal = null;
    for (int i = 0; natal == null && i < packages.getAdapter().getItemCount(); i++) {
      packages.scrollToPosition(i);
      app.idle();
      RecyclerView.ViewHolder holder = packages.findViewHolderForAdapterPosition(i);
      if (holder != null && textsOf(holder.itemView).contains(natalTitle)) {
        natal = holder.itemView;
      }
    }
    natal.performClick();
    app.waitFor(() -> app.destination().equals("fragment_ask_natalanaliz") && view(app, R.id.includeTeldetra) != null);
    return app;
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
}
