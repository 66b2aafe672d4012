/*
 * Binds the transit card layout, whose root must be a LinearLayout and which mixes four plain text
 * views with four nested bindings. bind looks up the children in a fixed order and binds each
 * included view through its own class as soon as it is found. Only after all eight lookups succeed
 * does it cast the root and call the private constructor. A missing id at this level ends in a
 * NullPointerException naming that id.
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

/**
 * Binds include_home_transit_card and four nested bindings: cardAffilate, cardSelvitec,
 * cardCalendarButton and transitSelect. Each nested bind validates its own children, so a failure
 * there surfaces from the nested class with the inner id.
 */
public final class IncludeHomeTransitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allShowTransit;

  @NonNull
  public final IncludeHomeAffilateBinding cardAffilate;

  @NonNull
  public final IncludeNewSelvitecBinding cardSelvitec;

  @NonNull
  public final IncludeHomeCalendarBinding cardCalendarButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTransit;

  @NonNull
  public final IncludeTransitSelectCardBinding transitSelect;

  private IncludeHomeTransitCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allShowTransit, @NonNull IncludeHomeAffilateBinding cardAffilate,
      @NonNull IncludeNewSelvitecBinding cardSelvitec,
      @NonNull IncludeHomeCalendarBinding cardCalendarButton, @NonNull TextView dateTextView,
      @NonNull TextView textViewDesc, @NonNull TextView textViewTransit,
      @NonNull IncludeTransitSelectCardBinding transitSelect) {
    this.rootView = rootView;
    this.allShowTransit = allShowTransit;
    this.cardAffilate = cardAffilate;
    this.cardSelvitec = cardSelvitec;
    this.cardCalendarButton = cardCalendarButton;
    this.dateTextView = dateTextView;
    this.textViewDesc = textViewDesc;
    this.textViewTransit = textViewTransit;
    this.transitSelect = transitSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeTransitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTransitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns this layout's LinearLayout root rather than the
    // parent; addView does the attaching when requested.
    View root = inflater.inflate(R.layout.include_home_transit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTransitCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the constructor and reaches the throw with id set to the failed lookup. If
    // allShowTransit is present but card_affilate is not, the message names card_affilate and none
    // of the nested binds have run.
    missingId: {
      id = R.id.allShowTransit;
      TextView allShowTransit = ViewBindings.findChildViewById(rootView, id);
      if (allShowTransit == null) {
        break missingId;
      }

      // The field names are camelCase but these layout ids use underscores, so the message for
      // this lookup names card_affilate, not cardAffilate.
      id = R.id.card_affilate;
      View cardAffilate = ViewBindings.findChildViewById(rootView, id);
      if (cardAffilate == null) {
        break missingId;
      }
      // IncludeHomeAffilateBinding.bind casts this view to ConstraintLayout and requires
      // descTextView and titleTextView inside it.
      IncludeHomeAffilateBinding binding_cardAffilate = IncludeHomeAffilateBinding.bind(cardAffilate);

      id = R.id.card_selvitec;
      View cardSelvitec = ViewBindings.findChildViewById(rootView, id);
      if (cardSelvitec == null) {
        break missingId;
      }
      // IncludeNewSelvitecBinding.bind casts this view to CardView, so the view with id
      // card_selvitec must be a CardView.
      IncludeNewSelvitecBinding binding_cardSelvitec = IncludeNewSelvitecBinding.bind(cardSelvitec);

      id = R.id.card_calendar_button;
      View cardCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendarButton == null) {
        break missingId;
      }
      // IncludeHomeCalendarBinding.bind casts this view to LinearLayout and requires a
      // textViewDesc inside it.
      IncludeHomeCalendarBinding binding_cardCalendarButton = IncludeHomeCalendarBinding.bind(cardCalendarButton);

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTransit;
      TextView textViewTransit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransit == null) {
        break missingId;
      }

      id = R.id.transitSelect;
      // The last include is bound here, after the three text views, so a missing text view is
      // reported before IncludeTransitSelectCardBinding.bind ever runs.
      View transitSelect = ViewBindings.findChildViewById(rootView, id);
      if (transitSelect == null) {
        break missingId;
      }
      IncludeTransitSelectCardBinding binding_transitSelect = IncludeTransitSelectCardBinding.bind(transitSelect);

      // Reached only after every lookup and nested bind has succeeded; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new IncludeHomeTransitCardBinding((LinearLayout) rootView, allShowTransit,
          binding_cardAffilate, binding_cardSelvitec, binding_cardCalendarButton, dateTextView,
          textViewDesc, textViewTransit, binding_transitSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
