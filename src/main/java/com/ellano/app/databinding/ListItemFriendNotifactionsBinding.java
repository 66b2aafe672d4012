/*
 * Binds the views of the list_item_friend_notifactions layout (a LinearLayout root holding a
 * barrier, a card and four text views) to typed fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child id in a fixed order and
 * either builds the holder or throws, naming the first id not found. The holder keeps only view
 * references set once at construction.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemFriendNotifactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView txtViewCancel;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewInfo;

  @NonNull
  public final TextView txtViewOk;

  /**
   * Private so every instance comes through bind, after each lookup has returned a non-null view.
   */
  private ListItemFriendNotifactionsBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier2, @NonNull MaterialCardView cardView,
      @NonNull TextView txtViewCancel, @NonNull TextView txtViewDate,
      @NonNull TextView txtViewInfo, @NonNull TextView txtViewOk) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.cardView = cardView;
    this.txtViewCancel = txtViewCancel;
    this.txtViewDate = txtViewDate;
    this.txtViewInfo = txtViewInfo;
    this.txtViewOk = txtViewOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendNotifactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendNotifactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent, while the actual attach is left to the next step.
    View root = inflater.inflate(R.layout.list_item_friend_notifactions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so on a missing view the root is already in parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ListItemFriendNotifactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that resource, skipping
    // the return and reaching the throw; for example, if txtViewDate is absent, id equals
    // R.id.txtViewDate and the message names it.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtViewCancel;
      TextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      TextView txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewOk;
      TextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ListItemFriendNotifactionsBinding((LinearLayout) rootView, barrier2, cardView,
          txtViewCancel, txtViewDate, txtViewInfo, txtViewOk);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
