/*
 * Binds a RelativeLayout-rooted row that holds three text views. The inflate overloads build the
 * view tree and hand its root to bind. bind resolves subtitleTextView, titleAllTransit and
 * titleTextView in that order, stops at the first one that is missing and reports it, and
 * constructs the binding only when all three exist.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/** A view binding for {@code item_home_weekly.xml} layouts. */
public final class ItemHomeWeeklyBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView subtitleTextView;

  @NonNull public final TextView titleAllTransit;

  @NonNull public final TextView titleTextView;

  private ItemHomeWeeklyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleAllTransit,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.titleAllTransit = titleAllTransit;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeeklyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is named when several are missing: if both subtitleTextView
      // and titleTextView are absent, id still holds R.id.subtitleTextView at the break, so only
      // that one appears in the message.
      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleAllTransit;
      TextView titleAllTransit = ViewBindings.findChildViewById(rootView, id);
      if (titleAllTransit == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new ItemHomeWeeklyBinding((RelativeLayout) rootView, subtitleTextView, titleAllTransit,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
