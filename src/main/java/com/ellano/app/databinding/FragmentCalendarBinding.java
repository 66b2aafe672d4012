/*
 * Holds typed references to the views of the fragment_calendar layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up five required children by id, wraps the three included layouts in their own binding
 * classes, and only then creates the instance through the private constructor. If any child is
 * absent, binding stops with a NullPointerException naming that id, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than later in the fragment.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeCalendarViewBinding includeCalendar;

  @NonNull
  public final IncludeCalendarTabBinding includeCalendarMenu;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final IncludeHomeTopbarBinding topbarInclude;

  private FragmentCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeCalendarViewBinding includeCalendar,
      @NonNull IncludeCalendarTabBinding includeCalendarMenu,
      @NonNull LinearLayout linearLayout7, @NonNull RecyclerView recyclerViewInfo,
      @NonNull IncludeHomeTopbarBinding topbarInclude) {
    this.rootView = rootView;
    this.includeCalendar = includeCalendar;
    this.includeCalendarMenu = includeCalendarMenu;
    this.linearLayout7 = linearLayout7;
    this.recyclerViewInfo = recyclerViewInfo;
    this.topbarInclude = topbarInclude;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and root layout attributes that need a parent
    // to build their LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than the
    // parent; the parent, when given, still supplies the LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so when a null check breaks out of the
    // labeled block this variable still holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.include_calendar;
      View includeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendar == null) {
        break missingId;
      }
      // The included layout's root view goes to that layout's own bind, which checks that layout's
      // required children in turn and can throw the same kind of exception.
      IncludeCalendarViewBinding binding_includeCalendar = IncludeCalendarViewBinding.bind(includeCalendar);

      id = R.id.include_calendar_menu;
      View includeCalendarMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarMenu == null) {
        break missingId;
      }
      IncludeCalendarTabBinding binding_includeCalendarMenu = IncludeCalendarTabBinding.bind(includeCalendarMenu);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = R.id.topbar_include;
      View topbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (topbarInclude == null) {
        break missingId;
      }
      IncludeHomeTopbarBinding binding_topbarInclude = IncludeHomeTopbarBinding.bind(topbarInclude);

      // Reached only when all five lookups succeeded; the cast assumes the layout's top element is
      // a NestedScrollView and would throw ClassCastException otherwise.
      return new FragmentCalendarBinding((NestedScrollView) rootView, binding_includeCalendar,
          binding_includeCalendarMenu, linearLayout7, recyclerViewInfo, binding_topbarInclude);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
