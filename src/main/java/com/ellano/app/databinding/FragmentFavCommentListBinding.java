/*
 * Binds fragment_fav_comment_list, whose ConstraintLayout root holds a card, a RecyclerView, two
 * TextViews and a close-toolbar include. Callers either inflate the layout or pass an existing
 * root to bind. bind checks the five ids in a fixed order and wraps the toolbar in
 * CustomToolbarCloseBinding. The constructor runs only after every lookup succeeds, and the
 * binding keeps nothing beyond those view references.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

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

import com.google.android.material.card.MaterialCardView;

public final class FragmentFavCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a MaterialCardView, so if the element with this id is another
   * view type, bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  private FragmentFavCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView12, @NonNull TextView textView32,
      @NonNull CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.textView32 = textView32;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's layout params apply
    // while bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_fav_comment_list, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // The toolbar id comes from com.ellano.app.R, and the lookup compares int values, so it must
      // equal the layout's toolbar id.
      id = com.ellano.app.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      return new FragmentFavCommentListBinding((ConstraintLayout) rootView, cardView, recyclerView,
          textView12, textView32, binding_toolbar);
    }
    // id still holds the last id that was tried, and that is the missing one, because every break
    // comes right after the assignment for its own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
