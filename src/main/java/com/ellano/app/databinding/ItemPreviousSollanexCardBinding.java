/*
 * Wraps the item_previous_sollanex_card layout in a typed holder over its ConstraintLayout root.
 * Callers get the holder either from an inflate overload, which builds and optionally attaches the
 * tree before calling bind, or from bind on an existing view. bind fills the fields by searching
 * children by id in declaration order and turns the first failed search into a
 * NullPointerException carrying the resource name.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for item_previous_sollanex_card. All five child views are required, including a
 * ShapeableImageView.
 */
public final class ItemPreviousSollanexCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgViewCard;

  @NonNull
  public final ShapeableImageView imgViewCelestial;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView textViewCardTitle;

  private ItemPreviousSollanexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView imgViewCard,
      @NonNull ShapeableImageView imgViewCelestial, @NonNull TextView readMore,
      @NonNull TextView textViewCardTitle) {
    this.rootView = rootView;
    this.description = description;
    this.imgViewCard = imgViewCard;
    this.imgViewCelestial = imgViewCelestial;
    this.readMore = readMore;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousSollanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousSollanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the new root layout parameters from parent without
    // adding it. The addView below attaches it only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.item_previous_sollanex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousSollanexCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fully qualified R here is the same class as the imported R used by the later lookups.
      id = com.ellano.app.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgViewCard;
      ImageView imgViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCard == null) {
        break missingId;
      }

      id = R.id.imgViewCelestial;
      // findChildViewById is generic, so its result is cast to ShapeableImageView on assignment; a
      // view with this id of another type throws ClassCastException instead of breaking out.
      ShapeableImageView imgViewCelestial = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCelestial == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      return new ItemPreviousSollanexCardBinding((ConstraintLayout) rootView, description, imgViewCard,
          imgViewCelestial, readMore, textViewCardTitle);
    }
    // If readMore is absent, id still holds R.id.readMore from the step that broke, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
