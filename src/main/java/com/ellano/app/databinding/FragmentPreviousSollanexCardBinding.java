/*
 * Provides typed access to a LinearLayout-rooted layout holding a RecyclerView and an included
 * close toolbar. inflate creates the tree and passes it to bind, which resolves the list before
 * the toolbar and wraps the toolbar's root in IncludeNewCloseToolbarBinding.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_previous_sollanex_card. bind fills both fields or throws.
 */
public final class FragmentPreviousSollanexCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rLViewCard;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  private FragmentPreviousSollanexCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rLViewCard, @NonNull IncludeNewCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rLViewCard = rLViewCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousSollanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousSollanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_previous_sollanex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousSollanexCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is resolved first; if both it and the toolbar are missing, the exception names
      // rLView_card.
      id = R.id.rLView_card;
      RecyclerView rLViewCard = ViewBindings.findChildViewById(rootView, id);
      if (rLViewCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's views are reached through this nested binding, not through fields
      // of this class.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      // Requires a LinearLayout root; any other root type fails the cast with ClassCastException.
      return new FragmentPreviousSollanexCardBinding((LinearLayout) rootView, rLViewCard,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
