package com.ellano.app;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selnodex.Selnodex;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.preferences.AppPreferences;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reports (RAG): from the astrologers tab's report list to a report's information page. */
@RunWith(AppRunner.class)
public class ReportTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  private static View view(AppHost app, int id) {
    View root = app.currentFragment() == null ? null : app.currentFragment().getView();
    return root == null ? null : root.findViewById(id);
  }

  /** The row of a list whose title is the given text, or null while none is shown. */
  private static View rowTitled(RecyclerView list, String title) {
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.title);
      if (text != null && title.contentEquals(text.getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /**
   * Signed in, with the reports switched on in the remote settings (as the console would), from
   * the astrologers tab's report list to the personal year report's information page.
   */
  private static AppHost openReportInformation(String email) {
    return openReportInformation(email, "Personal year report", "A written report on the twelve months ahead.");
  }

  private static AppHost openReportInformation(String email, String title, String description) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=home");
    app.waitFor(() -> app.destination().equals("homeFragment"));
    // The report form is filled from the profile home loads; a person opens it once home is up.
    app.waitFor(() -> new androidx.lifecycle.ViewModelProvider(app.activity())
        .get(com.ellano.app.presentation.viewModel.SharedDataViewModel.class).getUserVoLiveData().getValue() != null);
    FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(java.util.Collections.singletonMap("is_open_rag", "true"));
    app.idle(Duration.ofSeconds(1));
    app.activity().findViewById(R.id.ralterexFragment).performClick();
    app.waitFor(() -> app.destination().equals("ralterexFragment"));
    app.waitFor(() -> rowTitled((RecyclerView) view(app, R.id.recyclerViewRagReport), title) != null);
    rowTitled((RecyclerView) view(app, R.id.recyclerViewRagReport), title).performClick();
    app.waitFor(() -> app.destination().equals("fragmentReportInformation") && app.texts().contains(description));
    return app;
  }

  /** From the information page to the report's form, which the profile fills. */
  private static void openForm(AppHost app) {
    view(app, R.id.clickButton).performClick();
    app.waitFor(() -> app.destination().equals("fragmentRagDetail") && view(app, R.id.includeName) != null);
    app.idle(Duration.ofSeconds(1));
  }

  private static String reportsOnBackend() {
    String token = AppPreferences.preferences.getString("accesToken", null);
    return AppHost.call(backend, "GET", "/api/rag/user-reports", token, null);
  }

  /**
   * The astrologers tab lists the stand-in's reports; a report opens its information page with
   * its title, description and contents, and its button opens the form filled from the profile.
   */
  @Test
  public void aReportOpensItsInformationAndItsFormFilledFromTheProfile() {
    try (AppHost app = openReportInformation("report-info@example.com")) {
      assertEquals("Personal year report", ((TextView) view(app, R.id.footerText)).getText().toString());
      assertEquals(app.activity().getString(R.string.report_information),
          ((TextView) view(app, R.id.toolbar).findViewById(R.id.title)).getText().toString());
      RecyclerView contents = (RecyclerView) view(app, R.id.recyclerView);
      app.waitFor(() -> contents.getChildCount() == 3);
      assertTrue(app.texts().toString(), app.texts().contains("Key dates"));

      openForm(app);
      EditText name = view(app, R.id.includeName).findViewById(R.id.editText);
      EditText surname = view(app, R.id.includeSurname).findViewById(R.id.editText);
      assertEquals("Ada", name.getText().toString());
      assertEquals("Lane", surname.getText().toString());
    } finally {
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(java.util.Collections.emptyMap());
    }
  }

  /**
   * Unpaid (the paywall SDK stand-in sells nothing), buying shows the payment failure and orders
   * no report; paid (set by this test, reset after), the report is ordered and the success page
   * opens; back from it, the questions list shows the report being prepared.
   */
  @Test
  public void aReportIsOrderedOnlyOnceItIsPaidFor() {
    try (AppHost app = openReportInformation("report-buy@example.com")) {
      openForm(app);
      View buy = view(app, R.id.selectButton);
      buy.performClick();
      app.idle(Duration.ofSeconds(1));
      TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
      assertEquals(app.activity().getString(R.string.payment_could_not_be_received), toast.getText().toString());
      assertEquals("fragmentRagDetail", app.destination());
      assertFalse(reportsOnBackend(), reportsOnBackend().contains("\"reportId\":1"));

      Selnodex.INSTANCE.setPaidForTest(true);
      try {
        buy.performClick();
        app.waitFor(() -> app.destination().equals("fragmentRagSuccess"));
      } finally {
        Selnodex.INSTANCE.setPaidForTest(false);
      }
      assertTrue(reportsOnBackend(), reportsOnBackend().contains("\"reportId\":1"));

      // Back from the success page, the questions list shows the ordered report while it is prepared.
      app.activity().getOnBackPressedDispatcher().onBackPressed();
      app.waitFor(() -> app.destination().equals("questionFragment") && view(app, R.id.recyclerView_rag) != null
          && ((RecyclerView) view(app, R.id.recyclerView_rag)).getChildCount() > 0);
      assertTrue(app.texts().toString(), app.texts().contains(app.activity().getString(R.string.getting_ready)));
    } finally {
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(java.util.Collections.emptyMap());
    }
  }

  /** Opens the picker of a form row and picks the item with the given text. */
  private static void pick(AppHost app, int rowId, String tag, String item) {
    view(app, rowId).performClick();
    app.idle();
    androidx.fragment.app.FragmentManager dialogs = app.currentFragment().requireParentFragment().getChildFragmentManager();
    app.waitFor(() -> dialogs.findFragmentByTag(tag) != null && ((DialogFragment) dialogs.findFragmentByTag(tag)).getView() != null);
    RecyclerView items = ((DialogFragment) dialogs.findFragmentByTag(tag)).requireView().findViewById(R.id.recyclerView);
    app.waitFor(() -> AskTest.rowWith(items, item) != null);
    AskTest.rowWith(items, item).performClick();
    app.idle();
  }

  /**
   * A two-person report: the first page is filled from the profile, the second takes the other
   * person's name, birth date and time, gender, city and relationship; paid (set by this test,
   * reset after), the report is ordered for both and the success page opens.
   */
  @Test
  public void aTwoPersonReportTakesTheSecondPersonAndIsOrdered() {
    try (AppHost app = openReportInformation("report-two@example.com", "Compatibility report",
        "A written comparison of two birth charts.")) {
      view(app, R.id.clickButton).performClick();
      app.waitFor(() -> app.destination().equals("fragmentRagSecondDetail") && view(app, R.id.includeName) != null);
      app.idle(Duration.ofSeconds(1));
      assertEquals("Ada", ((EditText) view(app, R.id.includeName).findViewById(R.id.editText)).getText().toString());
      view(app, R.id.selectButton).performClick();
      app.waitFor(() -> app.destination().equals("fragmentRagSecondDetailNextPage") && view(app, R.id.includeName) != null);
      app.idle(Duration.ofSeconds(1));

      ((EditText) view(app, R.id.includeName).findViewById(R.id.editText)).setText("Ben");
      ((EditText) view(app, R.id.includeSurname).findViewById(R.id.editText)).setText("Cole");
      view(app, R.id.includeBirthDate).performClick();
      app.idle();
      DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
      date.updateDate(1991, 2, 4);
      date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      app.idle();
      view(app, R.id.includeBirthTime).performClick();
      app.idle();
      TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
      time.updateTime(9, 5);
      time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      app.idle();
      pick(app, R.id.includeGender, "GenderDialog", "Male");
      view(app, R.id.includeCity).performClick();
      app.idle();
      androidx.fragment.app.FragmentManager dialogs = app.currentFragment().requireParentFragment().getChildFragmentManager();
      app.waitFor(() -> dialogs.findFragmentByTag("SearchItemDialog") != null
          && ((DialogFragment) dialogs.findFragmentByTag("SearchItemDialog")).getView() != null);
      View cityDialog = ((DialogFragment) dialogs.findFragmentByTag("SearchItemDialog")).requireView();
      ((EditText) cityDialog.findViewById(R.id.searchText)).setText("Izmir");
      RecyclerView cities = cityDialog.findViewById(R.id.recyclerView);
      app.waitFor(() -> cities.getChildCount() > 0);
      cities.getChildAt(0).performClick();
      app.idle();
      pick(app, R.id.includeRelationship, "GenderDialog", "Partner");
      assertEquals("Partner", ((TextView) view(app, R.id.includeRelationship).findViewById(R.id.textViewItem)).getText().toString());

      Selnodex.INSTANCE.setPaidForTest(true);
      try {
        view(app, R.id.selectButton).performClick();
        app.waitFor(() -> app.destination().equals("fragmentRagSuccess"));
      } finally {
        Selnodex.INSTANCE.setPaidForTest(false);
      }
      String reports = reportsOnBackend();
      assertTrue(reports, reports.contains("\"reportId\":2") && reports.contains("\"secondUserFullName\":\"Ben Cole\""));
    } finally {
      FirebaseRemoteConfig.getInstance().setFetchedValuesForTest(java.util.Collections.emptyMap());
    }
  }
}
