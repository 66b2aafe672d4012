/*
 * Wraps the include_transit_select_card layout in typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up three TextViews by id and returns them with the
 * LinearLayout root. Both routes fail with a NullPointerException naming the first absent id.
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

public final class IncludeTransitSelectCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewToday;

  @NonNull
  public final TextView textViewTomorrow;

  @NonNull
  public final TextView textViewYesterday;

  private IncludeTransitSelectCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewToday, @NonNull TextView textViewTomorrow,
      @NonNull TextView textViewYesterday) {
    this.rootView = rootView;
    this.textViewToday = textViewToday;
    this.textViewTomorrow = textViewTomorrow;
    this.textViewYesterday = textViewYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTransitSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTransitSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_transit_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTransitSelectCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.textViewToday;
      TextView textViewToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday == null) {
        break missingId;
      }

      id = R.id.textViewTomorrow;
      TextView textViewTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTomorrow == null) {
        break missingId;
      }

      id = R.id.textViewYesterday;
      TextView textViewYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textViewYesterday == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeTransitSelectCardBinding((LinearLayout) rootView, textViewToday,
          textViewTomorrow, textViewYesterday);
    }
    // id holds the first unresolved id: if textViewTomorrow is absent, the message names it and
    // textViewYesterday is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
