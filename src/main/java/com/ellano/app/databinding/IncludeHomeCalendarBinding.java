/*
 * Wraps the include_home_calendar layout, whose root must be a LinearLayout, and exposes its
 * single textViewDesc text view. With only one child to check, bind uses a plain if rather than a
 * labeled block: it either throws a NullPointerException naming textViewDesc or builds the
 * binding.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDesc;

  private IncludeHomeCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDesc) {
    this.rootView = rootView;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_calendar, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCalendarBinding bind(@NonNull View rootView) {
    int id = R.id.textViewDesc;
    TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
    if (textViewDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if rootView is not a LinearLayout;
    // IncludeHomeTransitCardBinding meets this rule when it binds its card_calendar_button view
    // here.
    return new IncludeHomeCalendarBinding((LinearLayout) rootView, textViewDesc);
  }
}
