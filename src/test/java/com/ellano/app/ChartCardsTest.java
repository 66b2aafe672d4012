package com.ellano.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The birth chart, celestial card, report and calendar day screens, against the backend stand-in. */
@RunWith(AppRunner.class)
public class ChartCardsTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHost.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  private static boolean anyStartsWith(AppHost app, String prefix) {
    for (String text : app.texts()) {
      if (text.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** Opens the birth chart by its link and waits until the planets page lists the chart's planets. */
  private static AppHost openBirthChart(String email) {
    AppHost app = AppHost.openSignedIn(backend, email, "ellano://pageName?page=garriLix");
    app.waitFor(() -> app.destination().equals("fragmentGarriLix"));
    app.waitFor(() -> anyStartsWith(app, "Sun in "));
    return app;
  }

  @Test
  public void birthChartShowsPlanetsAndHousesAndAsksAnAstrologer() {
    try (AppHost app = openBirthChart("chart-pages@example.com")) {
      View root = app.currentFragment().requireView();
      root.findViewById(R.id.garriLix_chip_houses).performClick();
      app.waitFor(() -> anyStartsWith(app, "1st house in "));
      app.idle(Duration.ofSeconds(2));
      root.findViewById(R.id.txtViewAsk).performClick();
      app.waitFor(() -> app.destination().equals("ralterexFragment"));
    }
  }

  @Test
  public void lockedChartEntryStaysShutWhileUnpaid() {
    try (AppHost app = openBirthChart("chart-locked@example.com")) {
      RecyclerView planets = null;
      for (RecyclerView list : recyclers(app.currentFragment().requireView())) {
        if (list.getId() == R.id.recyclerView && list.getChildCount() > 0) {
          planets = list;
          break;
        }
      }
      assertTrue(app.describe(), planets != null);
      app.idle(Duration.ofSeconds(2));
      planets.getChildAt(0).performClick();
      app.idle(Duration.ofSeconds(1));
      assertFalse(app.describe(), app.destination().equals("openGarriLixList"));
    }
  }

  private static java.util.List<RecyclerView> recyclers(View view) {
    java.util.List<RecyclerView> out = new java.util.ArrayList<>();
    if (view instanceof RecyclerView) {
      out.add((RecyclerView) view);
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.addAll(recyclers(group.getChildAt(i)));
      }
    }
    return out;
  }
}
