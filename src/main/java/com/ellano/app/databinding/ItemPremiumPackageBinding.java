/*
 * Binds the item_premium_package layout and exposes its ConstraintLayout root twice, as getRoot()
 * and as cl, plus an image and two text views. inflate builds the tree and delegates to bind. bind
 * looks up the three children by id in order and throws a NullPointerException naming the first
 * one that is missing.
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

public final class ItemPremiumPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView txtViewPrice;

  @NonNull
  public final TextView txtViewTitle;

  private ItemPremiumPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView itemImage, @NonNull TextView txtViewPrice, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.itemImage = itemImage;
    this.txtViewPrice = txtViewPrice;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The following addView does the attaching, not the inflater, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_premium_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cl is not looked up; it is the root cast to ConstraintLayout, so cl and getRoot() are the
      // same object. A root of another type throws ClassCastException before any child lookup.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Order matters only for the error: if itemImage is present but both text views are missing,
      // id is R.id.txtViewPrice when the break happens.
      id = R.id.txtViewPrice;
      TextView txtViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrice == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new ItemPremiumPackageBinding((ConstraintLayout) rootView, cl, itemImage, txtViewPrice,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
