/*
 * Collects the views of a LinearLayout-rooted screen: an included back toolbar, two RecyclerViews
 * and two text views. bind finds each child by id in field order and wraps the toolbar include in
 * its own binding. It returns a holder only when all five are present. The RecyclerViews come back
 * exactly as inflated, with no adapter or layout manager set here, so callers have to configure
 * both before any items appear.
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

/**
 * View references for R.layout.fragment_transit: the back toolbar, the transit type tabs and today's date.
 */
public final class FragmentTransitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made from the include's root; the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBackBinding includeToolbar;

  /**
   * The lookup is generic, so if a view that is not a RecyclerView has this id, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlTransitMenu;

  @NonNull
  public final TextView textViewDate;

  /** What the chosen kind of transit means. */
  @NonNull
  public final TextView textViewSubTitle;

  /** The transits of the chosen kind. */
  @NonNull
  public final RecyclerView rlTransitContent;

  private FragmentTransitBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding includeToolbar, @NonNull RecyclerView rlTransitMenu, @NonNull TextView textViewDate,
      @NonNull TextView textViewSubTitle, @NonNull RecyclerView rlTransitContent) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rlTransitMenu = rlTransitMenu;
    this.textViewDate = textViewDate;
    this.textViewSubTitle = textViewSubTitle;
    this.rlTransitContent = rlTransitContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_transit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rlTransitMenu is searched, so it is built even when a later
      // lookup fails.
      IncludeToolbarBackBinding binding_includeToolbar = IncludeToolbarBackBinding.bind(includeToolbar);

      id = R.id.rlTransitMenu;
      RecyclerView rlTransitMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlTransitMenu == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // If the date is found but this text view is absent, the message names textViewSubTitle, and
      // rlTransitContent is never looked up.
      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.rlTransitContent;
      RecyclerView rlTransitContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTransitContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTransitBinding((LinearLayout) rootView, binding_includeToolbar, rlTransitMenu, textViewDate,
          textViewSubTitle, rlTransitContent);
    }
    // id holds the first failed lookup, which becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
