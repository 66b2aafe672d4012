/*
 * Binds a card layout whose ConstraintLayout root holds an image and four texts, exposing each as
 * a final non-null field. The root is also exposed as constLayout. bind serves both inflate
 * methods: it finds the image, casts the root, then finds the four texts. It either returns a full
 * binding or throws naming the first child that is absent. Because lookups stop at the first null,
 * later children are never searched once one is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBirthCarthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass with this id is accepted.
   */
  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final TextView txtViewHouse;

  @NonNull
  public final TextView txtViewHouses;

  @NonNull
  public final TextView txtViewNext;

  @NonNull
  public final TextView txtViewTitle;

  private ItemHomeBirthCarthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleImageView, @NonNull ConstraintLayout constLayout,
      @NonNull TextView txtViewHouse, @NonNull TextView txtViewHouses,
      @NonNull TextView txtViewNext, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constLayout = constLayout;
    this.txtViewHouse = txtViewHouse;
    this.txtViewHouses = txtViewHouses;
    this.txtViewNext = txtViewNext;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBirthCarthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the view detached with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBirthCarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only when asked, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_birth_carth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBirthCarthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the root cast, so a missing image is reported as a
      // NullPointerException even when the root has the wrong type.
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // The root becomes constLayout. A non-ConstraintLayout root throws ClassCastException here,
      // but only after the image lookup has succeeded.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      // The texts are checked as txtViewHouse, txtViewHouses, txtViewNext, txtViewTitle. For
      // example, with only txtViewNext absent, id holds R.id.txtViewNext after the break and
      // txtViewTitle is never searched.
      id = R.id.txtViewHouse;
      TextView txtViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHouse == null) {
        break missingId;
      }

      id = R.id.txtViewHouses;
      TextView txtViewHouses = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHouses == null) {
        break missingId;
      }

      id = R.id.txtViewNext;
      TextView txtViewNext = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNext == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // rootView and constLayout receive the same object, so getRoot() and constLayout return one
      // view.
      return new ItemHomeBirthCarthBinding((ConstraintLayout) rootView, circleImageView,
          constLayout, txtViewHouse, txtViewHouses, txtViewNext, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
