/*
 * Gives typed access to the include_calendar_view layout: two RecyclerViews, calendarRecyclerView
 * and dayRecyclerView, and three TextViews, monthNextBtn, monthPrevBtn and monthYearTV, under a
 * LinearLayout root. Inflation always goes through bind. bind resolves all five children before
 * constructing the binding, so a caller never gets a partly filled instance. The binding installs
 * no adapters or listeners.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final RecyclerView dayRecyclerView;

  /**
   * Typed as TextView, so any TextView subclass in the layout binds here. Only TextView methods
   * are reachable without a cast.
   */
  @NonNull
  public final TextView monthNextBtn;

  @NonNull
  public final TextView monthPrevBtn;

  @NonNull
  public final TextView monthYearTV;

  private IncludeCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull RecyclerView dayRecyclerView,
      @NonNull TextView monthNextBtn, @NonNull TextView monthPrevBtn,
      @NonNull TextView monthYearTV) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.dayRecyclerView = dayRecyclerView;
    this.monthNextBtn = monthNextBtn;
    this.monthPrevBtn = monthPrevBtn;
    this.monthYearTV = monthYearTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. A null parent is fine only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.include_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCalendarViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Five lookups run in field order. If dayRecyclerView and monthYearTV are both absent, id is
      // left at R.id.dayRecyclerView and only that one is reported.
      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthNextBtn;
      TextView monthNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthNextBtn == null) {
        break missingId;
      }

      id = R.id.monthPrevBtn;
      TextView monthPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthPrevBtn == null) {
        break missingId;
      }

      id = R.id.monthYearTV;
      TextView monthYearTV = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new IncludeCalendarViewBinding((LinearLayout) rootView, calendarRecyclerView,
          dayRecyclerView, monthNextBtn, monthPrevBtn, monthYearTV);
    }
    // The exception text carries the resource name of the one id that failed, not a list of every
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
