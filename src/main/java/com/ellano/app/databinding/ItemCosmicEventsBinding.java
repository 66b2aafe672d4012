/*
 * Gives typed access to the item_cosmic_events layout: a heading text view and a RecyclerView
 * inside a ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the list and the heading by id before building the binding. If either is
 * missing, a NullPointerException naming that id is thrown.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemCosmicEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCircleSign;

  @NonNull
  public final TextView txtViewCosmic;

  private ItemCosmicEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCircleSign, @NonNull TextView txtViewCosmic) {
    this.rootView = rootView;
    this.recyclerViewCircleSign = recyclerViewCircleSign;
    this.txtViewCosmic = txtViewCosmic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCosmicEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCosmicEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cosmic_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCosmicEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewCircleSign;
      // A view with this id that is not a RecyclerView fails with a ClassCastException at this
      // assignment, not with the missing-view error below.
      RecyclerView recyclerViewCircleSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCircleSign == null) {
        break missingId;
      }

      id = R.id.txtViewCosmic;
      TextView txtViewCosmic = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCosmic == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a ConstraintLayout is
      // reported here instead.
      return new ItemCosmicEventsBinding((ConstraintLayout) rootView, recyclerViewCircleSign,
          txtViewCosmic);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
