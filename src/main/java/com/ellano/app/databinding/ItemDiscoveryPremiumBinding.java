/*
 * Binds a card layout whose root is a MaterialCardView holding an icon, a description text and a
 * title text, exposing each as a final, non-null field. Both inflate methods funnel into bind,
 * which finds the three children by id in a fixed order and throws on the first one that is
 * absent. On success the private constructor stores the root twice: once as the value returned by
 * getRoot and once as the public cardView field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemDiscoveryPremiumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewTitle;

  private ItemDiscoveryPremiumBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgViewIcon,
      @NonNull TextView txtViewDesc, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewIcon = imgViewIcon;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the inflated root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_premium, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root cast rather than a looked-up child, so cardView and getRoot() return
      // the same object. A root that is not a MaterialCardView fails here with ClassCastException
      // before any child is searched.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups run as icon, description, title. Whichever is missing first leaves its id in the
      // id variable for the exception message.
      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new ItemDiscoveryPremiumBinding((MaterialCardView) rootView, cardView, imgViewIcon,
          txtViewDesc, txtViewTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException says which child
    // view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
