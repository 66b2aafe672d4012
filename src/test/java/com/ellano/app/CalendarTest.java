package com.ellano.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;

import app.hilt.ui.HiltBaseFragment;
import backend.BackendServer;
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO;
import com.ellano.app.model.garrilixData.basicPlanets.PlanetInfoVO;
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO;
import com.ellano.app.presentation.viewModel.SharedDataViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The moon calendar tab, against the backend stand-in. */
@RunWith(AppRunner.class)
public class CalendarTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signs in and opens the calendar tab by its link, waiting until the month grid and categories are shown. */
  private static AppHost openCalendar(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=calendar");
    app.idle(Duration.ofSeconds(6));
    app.waitFor(() -> app.destination().equals("calendarFragment"));
    View root = app.currentFragment().requireView();
    RecyclerView grid = root.findViewById(R.id.calendarRecyclerView);
    RecyclerView categories = root.findViewById(R.id.recyclerViewMenu);
    app.waitFor(() -> grid.getAdapter() != null && categories.getAdapter() != null);
    return app;
  }

  @Test
  public void calendarTabLoadsCurrentMonthAndMovesToNext() {
    try (AppHost app = openCalendar("calendar-month@example.com")) {
      View root = app.currentFragment().requireView();
      RecyclerView grid = root.findViewById(R.id.calendarRecyclerView);
      RecyclerView categories = root.findViewById(R.id.recyclerViewMenu);
      YearMonth month = YearMonth.from(LocalDate.now());
      // Every day of the month has a cell, after the blank cells before day 1.
      assertTrue(grid.getAdapter().getItemCount() >= month.lengthOfMonth());
      assertTrue(categories.getAdapter().getItemCount() > 0);
      TextView title = root.findViewById(R.id.monthYearTV);
      String first = title.getText().toString();
      assertTrue(first, first.endsWith(String.valueOf(month.getYear())));

      root.findViewById(R.id.monthNextBtn).performClick();
      app.waitFor(() -> !title.getText().toString().equals(first));
      assertTrue(title.getText().toString().endsWith(String.valueOf(month.plusMonths(1).getYear())));
    }
  }

  @Test
  public void choosingCategoryAddsDayTypesToLegend() {
    try (AppHost app = openCalendar("calendar-category@example.com")) {
      View root = app.currentFragment().requireView();
      RecyclerView categories = root.findViewById(R.id.recyclerViewMenu);
      RecyclerView legend = root.findViewById(R.id.recycler_view_info);
      RecyclerView grid = root.findViewById(R.id.calendarRecyclerView);
      // Without a category only the empty-day and eclipse rows are explained.
      assertEquals(2, legend.getAdapter().getItemCount());
      // A month that starts on the week's first day has no blank cells: go on to one that has.
      YearMonth month = YearMonth.from(LocalDate.now());
      while (grid.getAdapter().getItemCount() == month.lengthOfMonth()) {
        RecyclerView.Adapter<?> shown = grid.getAdapter();
        root.findViewById(R.id.monthNextBtn).performClick();
        app.waitFor(() -> grid.getAdapter() != shown);
        month = month.plusMonths(1);
      }
      int blanks = grid.getAdapter().getItemCount() - month.lengthOfMonth();
      app.idle();
      RecyclerView.ViewHolder first = categories.findViewHolderForAdapterPosition(0);
      first.itemView.performClick();
      app.idle();
      // A chosen category marks its days as positive or challenging, so those rows join the legend.
      assertEquals(4, legend.getAdapter().getItemCount());
      // The grid is bound again for the category; the cells before day 1 still show no day.
      TextView lastBlank = grid.findViewHolderForAdapterPosition(blanks - 1).itemView.findViewById(R.id.cellDayText);
      assertEquals("", lastBlank.getText().toString());
    }
  }

  @Test
  public void tappedCategoryTakesTheHighlight() {
    try (AppHost app = openCalendar("calendar-highlight@example.com")) {
      RecyclerView categories = app.currentFragment().requireView().findViewById(R.id.recyclerViewMenu);
      int black = app.activity().getColor(R.color.black);
      categories.scrollToPosition(1);
      app.waitFor(() -> categories.findViewHolderForAdapterPosition(1) != null);
      categories.findViewHolderForAdapterPosition(1).itemView.performClick();
      app.idle();
      assertEquals(black, title(categories, 1).getCurrentTextColor());
      categories.scrollToPosition(0);
      app.waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
      assertTrue(title(categories, 0).getCurrentTextColor() != black);
    }
  }

  /** A chart that comes in while the calendar shows the user, as a profile update brings it, joins its signs on the header. */
  @Test
  public void headerJoinsSunRisingAndMoonOnceTheChartIsIn() {
    try (AppHost app = AppHost.openSignedIn(backend, "calendar-header@example.com", "ellano://pageName?page=home")) {
      app.waitFor(() -> app.destination().equals("homeFragment"));
      app.activity().bottomNav.findViewById(R.id.calendarFragment).performClick();
      app.waitFor(() -> app.currentFragment() instanceof HiltBaseFragment);
      SharedDataViewModel shared = ((HiltBaseFragment) app.currentFragment()).getSharedDataViewModel();
      TextView label = app.currentFragment().requireView().findViewById(R.id.txtViewName);
      app.waitFor(() -> label.getText().toString().equals("-"));
      shared.getNatalChartLiveData().setValue(new NatalChartVO(
          new PlanetsVO(sign("Virgo"), sign("Mercury"), sign("Aries"), sign("Leo")), ""));
      app.idle();
      assertEquals("Leo, Virgo, Aries", label.getText().toString());
    }
  }

  private static PlanetInfoVO sign(String name) {
    return new PlanetInfoVO(name, name, name, "", "", "", "");
  }

  private static TextView title(RecyclerView categories, int position) {
    return categories.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtViewTitle);
  }
}
