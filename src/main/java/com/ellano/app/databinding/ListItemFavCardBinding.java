/*
 * Binds the list_item_fav_card layout, whose root is a MaterialCardView holding a heart image and
 * date and info text views. bind treats the root as the card itself, then looks up the image and
 * the two text views by id in order. All three must be present, or a NullPointerException names
 * the first missing one. The inflate overloads inflate the layout and route the root through bind.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemFavCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: the card is the layout's root, so it is exposed both through
   * getRoot() and through this field.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgViewHearth;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewInfo;

  private ListItemFavCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgViewHearth,
      @NonNull TextView txtViewDate, @NonNull TextView txtViewInfo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewHearth = imgViewHearth;
    this.txtViewDate = txtViewDate;
    this.txtViewInfo = txtViewInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_fav_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The card needs no lookup because it is the root. A root of another type throws
      // ClassCastException here, before any id is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imgViewHearth;
      ImageView imgViewHearth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHearth == null) {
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

      return new ListItemFavCardBinding((MaterialCardView) rootView, cardView, imgViewHearth,
          txtViewDate, txtViewInfo);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, it
    // is R.id.txtViewDate if the image exists but the date text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
