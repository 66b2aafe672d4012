/*
 * Binds the include_daily_social_card layout, whose root is a MaterialCardView containing two
 * ConstraintLayouts and three TextViews. The inflate overloads create the tree and pass it to
 * bind. bind takes the root as cardViewDailly, then resolves the five children in a fixed order.
 * It throws on the first absent one, so a returned binding has all six view fields set. Because
 * cardViewDailly is the root itself, it and getRoot() return the same object.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.card.MaterialCardView;

public final class IncludeDailySocialCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled from the root, not from a child lookup: it is the same instance that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cardViewDailly;

  @NonNull
  public final ConstraintLayout clDailyComment;

  @NonNull
  public final ConstraintLayout clMustWarning;

  @NonNull
  public final TextView txtViewDailyToday;

  @NonNull
  public final TextView txtViewForyou;

  @NonNull
  public final TextView txtViewWarning;

  private IncludeDailySocialCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewDailly, @NonNull ConstraintLayout clDailyComment,
      @NonNull ConstraintLayout clMustWarning, @NonNull TextView txtViewDailyToday,
      @NonNull TextView txtViewForyou, @NonNull TextView txtViewWarning) {
    this.rootView = rootView;
    this.cardViewDailly = cardViewDailly;
    this.clDailyComment = clDailyComment;
    this.clMustWarning = clMustWarning;
    this.txtViewDailyToday = txtViewDailyToday;
    this.txtViewForyou = txtViewForyou;
    this.txtViewWarning = txtViewWarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDailySocialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached card with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDailySocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes layout params. Attachment is done
    // by addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.include_daily_social_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDailySocialCardBinding bind(@NonNull View rootView) {
    // The cast precedes all lookups, so a root that is not a MaterialCardView fails with
    // ClassCastException before any child is checked.
    MaterialCardView cardViewDailly = (MaterialCardView) rootView;
    int id;
    // The five children are checked in the order written, and the first miss ends the block. For
    // example, if clMustWarning and txtViewWarning are both absent, only clMustWarning is named.
    missingId: {
      id = R.id.clDailyComment;
      ConstraintLayout clDailyComment = ViewBindings.findChildViewById(rootView, id);
      if (clDailyComment == null) {
        break missingId;
      }

      id = R.id.clMustWarning;
      ConstraintLayout clMustWarning = ViewBindings.findChildViewById(rootView, id);
      if (clMustWarning == null) {
        break missingId;
      }

      id = R.id.txtViewDailyToday;
      TextView txtViewDailyToday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDailyToday == null) {
        break missingId;
      }

      id = R.id.txtViewForyou;
      TextView txtViewForyou = ViewBindings.findChildViewById(rootView, id);
      if (txtViewForyou == null) {
        break missingId;
      }

      id = R.id.txtViewWarning;
      TextView txtViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWarning == null) {
        break missingId;
      }

      // rootView appears twice, as the card root and as cardViewDailly, so the two fields share
      // one object.
      return new IncludeDailySocialCardBinding((MaterialCardView) rootView, cardViewDailly,
          clDailyComment, clMustWarning, txtViewDailyToday, txtViewForyou, txtViewWarning);
    }
    // getResourceName yields the readable id, so the message reads "Missing required view with ID:
    // com.ellano.app:id/clDailyComment" when that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
