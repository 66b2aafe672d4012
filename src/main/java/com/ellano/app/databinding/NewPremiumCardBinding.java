/*
 * Turns the new_premium_card layout into an object holding typed references to its banner image
 * and four text views, with a ConstraintLayout as root. Callers either call inflate, which creates
 * the view tree and passes it to bind, or call bind directly on a tree they already hold. Both
 * paths end in the private constructor, so each field is assigned once and is non-null. bind
 * checks the five children one after another and throws on the first id it cannot find.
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

public final class NewPremiumCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView textViewBtn;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView titleTextView;

  private NewPremiumCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBanner, @NonNull TextView subtitleTextView,
      @NonNull TextView textViewBtn, @NonNull TextView textViewPrice,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
    this.subtitleTextView = subtitleTextView;
    this.textViewBtn = textViewBtn;
    this.textViewPrice = textViewPrice;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPremiumCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add is done separately below, so the value handed to
    // bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.new_premium_card, parent, false);
    // parent is only touched here, so a null parent is valid only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the lookup
    // that failed. For example, if textViewBtn is absent, the first two lookups succeed, id is
    // R.id.textViewBtn when the break fires, and textViewPrice and titleTextView are never
    // checked.
    missingId: {
      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.textViewBtn;
      TextView textViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast ends in a ClassCastException.
      return new NewPremiumCardBinding((ConstraintLayout) rootView, imageViewBanner,
          subtitleTextView, textViewBtn, textViewPrice, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
