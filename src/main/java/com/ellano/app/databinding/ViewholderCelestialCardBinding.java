/*
 * Inflates or wraps the viewholder_celestial_card layout, a CardView holding a ShapeableImageView
 * and three text views. inflate creates the tree and sends it to bind. bind fetches the four
 * children in order under the root and throws naming the first one not found. getRoot then returns
 * the card with its concrete type.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewholderCelestialCardBinding implements ViewBinding {
  /**
   * This is kept private, and getRoot exposes it narrowed to CardView so that callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtViewDetail;

  private ViewholderCelestialCardBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView textView26,
      @NonNull TextView textViewTitle, @NonNull TextView txtViewDetail) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView26 = textView26;
    this.textViewTitle = textViewTitle;
    this.txtViewDetail = txtViewDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCelestialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCelestialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the card root that
    // bind expects. addView is only reached when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_celestial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCelestialCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic lookup casts to ShapeableImageView, so a different view class under this ID
      // throws ClassCastException rather than being reported as a missing view.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewDetail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, R.id.txtViewDetail);
      if (txtViewDetail == null) {
        break missingId;
      }

      return new ViewholderCelestialCardBinding((CardView) rootView, imageView, textView26,
          textViewTitle, txtViewDetail);
    }
    // Example: if only txtViewDetail is absent, three lookups pass, id is then R.id.txtViewDetail,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
