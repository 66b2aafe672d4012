/*
 * Binds fragment_follow_list_select, a ConstraintLayout with two TextView buttons, a card, a close
 * image, a RecyclerView and a title. Every field here is a direct view reference with no nested
 * binding. inflate parses the layout and calls bind, which checks the six ids in field order. The
 * object is constructed only when all six are found, and the first absent id is named in a
 * NullPointerException.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowListSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm and btnUpgrade are typed TextView, so the layout elements with these ids must be
   * TextViews or subclasses; a mismatch fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnUpgrade;

  /**
   * This is the androidx CardView, so the layout element with this id must be that type or a
   * subclass.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtViewTitle;

  private FragmentFollowListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnUpgrade, @NonNull CardView cardView,
      @NonNull ImageView imgViewClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUpgrade = btnUpgrade;
    this.cardView = cardView;
    this.imgViewClose = imgViewClose;
    this.recyclerView = recyclerView;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no parent-derived layout params, until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the value returned here is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_follow_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentFollowListSelectBinding((ConstraintLayout) rootView, btnConfirm, btnUpgrade,
          cardView, imgViewClose, recyclerView, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing id, so a missing title ends
    // with the entry txtViewTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
