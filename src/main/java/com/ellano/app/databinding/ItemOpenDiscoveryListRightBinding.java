/*
 * Binds the right-hand card row: a MaterialCardView root containing a circular icon, a plain image
 * and two text views, inflated from R.layout.item_open_discovery_list_right. Both inflate
 * overloads end in bind, which casts the root to get cardView and then resolves the four children
 * in order, failing fast on the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

/** A view binding for {@code item_open_discovery_list_right.xml} layouts. */
public final class ItemOpenDiscoveryListRightBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final MaterialCardView rootView;

  /**
   * Not looked up by id: it is the root itself, so cardView and getRoot() return the same view.
   */
  @NonNull public final MaterialCardView cardView;

  @NonNull public final CircleImageView imgViewIcon;

  @NonNull public final ImageView imgViewIcon2;

  @NonNull public final TextView txtViewDesc;

  @NonNull public final TextView txtViewTitle;

  private ItemOpenDiscoveryListRightBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CircleImageView imgViewIcon,
      @NonNull ImageView imgViewIcon2, @NonNull TextView txtViewDesc, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewIcon = imgViewIcon;
    this.imgViewIcon2 = imgViewIcon2;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenDiscoveryListRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDiscoveryListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_discovery_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDiscoveryListRightBinding bind(@NonNull View rootView) {
    // Because the cast comes first, a root that is not a MaterialCardView fails here with
    // ClassCastException before any child lookup runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      // If imgViewIcon is found but imgViewIcon2 is not, id holds R.id.imgViewIcon2 when the break
      // happens and the message names that entry; txtViewDesc and txtViewTitle are then never
      // searched.
      id = R.id.imgViewIcon;
      CircleImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.imgViewIcon2;
      ImageView imgViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon2 == null) {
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

      return new ItemOpenDiscoveryListRightBinding((MaterialCardView) rootView, cardView, imgViewIcon,
          imgViewIcon2, txtViewDesc, txtViewTitle);
    }
    // getResourceName turns the int id into its qualified resource name, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
