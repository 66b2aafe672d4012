/*
 * Binds an upgrade card whose MaterialCardView root holds an icon, a description and a title,
 * giving typed access through final public fields. Inflation always goes through bind, which
 * checks the three children by id and throws a NullPointerException naming the first one it cannot
 * find. The root is stored both for getRoot and as the public cardView field, so the two are the
 * same view.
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

public final class ItemDiscoveryUpgradeBinding implements ViewBinding {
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

  private ItemDiscoveryUpgradeBinding(@NonNull MaterialCardView rootView,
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
  public static ItemDiscoveryUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built with default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives correct layout parameters and
    // leaves attaching to the explicit addView below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discovery_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first makes a wrong root type fail with ClassCastException before any
      // child lookup. The cast result becomes cardView, which is identical to rootView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Each assignment to id comes before its lookup, so the id left after a break always belongs
      // to the child that was null.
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

      return new ItemDiscoveryUpgradeBinding((MaterialCardView) rootView, cardView, imgViewIcon,
          txtViewDesc, txtViewTitle);
    }
    // Builds the message from the resource name of the failing id, for example the name of
    // txtViewDesc when the icon was found but the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
