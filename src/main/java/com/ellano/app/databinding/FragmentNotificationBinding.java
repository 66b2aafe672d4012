/*
 * Binds the fragment_notification layout, a ConstraintLayout holding a LinearLayout card, a
 * RecyclerView and an included close toolbar. inflate creates the tree and hands it to bind. bind
 * finds the three children in order and wraps the toolbar in its own binding. If a child is
 * missing, bind throws with the first missing id, so a returned instance has all fields set.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RecyclerView recyclerView,
      @NonNull IncludeNewCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind runs on the layout's own root. addView then
    // attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // The lookup's result is typed to match this local, so a view with this id that is not a
      // LinearLayout fails with a ClassCastException instead of yielding null.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are reached through this nested binding, not through fields
      // here.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      // Expects the root of this layout; a view of another type that merely contains these ids
      // fails the cast.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, cardView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
