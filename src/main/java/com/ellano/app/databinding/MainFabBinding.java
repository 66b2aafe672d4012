/*
 * Turns an already inflated fab group into typed references to its card, icon, background
 * container and two texts. Unlike the item bindings there is no inflate, so the caller passes the
 * existing group root to bind. bind checks the five ids in order. It returns a binding only when
 * all of them are found under a ConstraintLayout root; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ellano.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds the floating action group of activity_main (the layout with id fab): the card fab, its
 * gradient container, icon, title and description.
 */
public final class MainFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fab;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private MainFabBinding(@NonNull ConstraintLayout rootView, @NonNull CardView fab,
      @NonNull ImageView imgView, @NonNull LinearLayout llBackground,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fab = fab;
    this.imgView = imgView;
    this.llBackground = llBackground;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout group, not the card. The cast needs a ConstraintLayout,
   * and a search starting from the card would only look through the card's children, not the card
   * itself.
   */
  @NonNull
  public static MainFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The group and the card share the id fab; the lookup searches the group's children, so it
      // finds the card.
      id = R.id.fab;
      CardView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The remaining views are matched anywhere below the group, since each child's own
      // findViewById searches its whole subtree. The order of the lookups only decides which
      // absent id gets reported first.
      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainFabBinding((ConstraintLayout) rootView, fab, imgView, llBackground,
          tvDescription, tvTitle);
    }
    // If only tvTitle is absent, for example, the message ends in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
