/*
 * Binds the item_daily_card layout: a ConstraintLayout root that contains a MaterialCardView, two
 * image views and two text views, all required. inflate produces the tree and hands it to bind,
 * which looks the five descendants up by ID in declaration order and constructs the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing
 * resource, so the public fields are non-null on any instance a caller holds.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDailyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imgViewHearth;

  @NonNull
  public final TextView txtViewGenel;

  @NonNull
  public final TextView txtViewYour1;

  private ItemDailyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView37,
      @NonNull ImageView imgViewHearth, @NonNull TextView txtViewGenel,
      @NonNull TextView txtViewYour1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView37 = imageView37;
    this.imgViewHearth = imgViewHearth;
    this.txtViewGenel = txtViewGenel;
    this.txtViewYour1 = txtViewYour1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachment is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order decides the report: with cardView and imageView37 found but imgViewHearth absent, id
    // is left at R.id.imgViewHearth when the break leaves this block, and txtViewGenel and
    // txtViewYour1 are never looked up.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imgViewHearth;
      ImageView imgViewHearth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHearth == null) {
        break missingId;
      }

      id = R.id.txtViewGenel;
      TextView txtViewGenel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGenel == null) {
        break missingId;
      }

      id = R.id.txtViewYour1;
      TextView txtViewYour1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewYour1 == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child is found.
      return new ItemDailyCardBinding((ConstraintLayout) rootView, cardView, imageView37,
          imgViewHearth, txtViewGenel, txtViewYour1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
