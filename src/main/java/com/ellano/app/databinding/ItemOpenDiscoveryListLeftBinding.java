/*
 * Binds a list row whose root is a MaterialCardView holding a circular icon, a second image and
 * two text views. inflate creates the tree from R.layout.item_open_discovery_list_left and hands
 * its root to bind. bind casts the root to obtain cardView, resolves the four children by id, and
 * throws on the first missing one; otherwise it builds the binding.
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

/** A view binding for {@code item_open_discovery_list_left.xml} layouts. */
public final class ItemOpenDiscoveryListLeftBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull public final MaterialCardView cardView;

  @NonNull public final CircleImageView imgViewIcon;

  @NonNull public final ImageView imgViewIcon2;

  @NonNull public final TextView txtViewDesc;

  @NonNull public final TextView txtViewTitle;

  private ItemOpenDiscoveryListLeftBinding(@NonNull MaterialCardView rootView,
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
  public static ItemOpenDiscoveryListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDiscoveryListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout params from the parent while
    // the inflater still returns the row itself; a true attachToParent then relies on a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_open_discovery_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDiscoveryListLeftBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // if children are also missing.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // Holds the id of the lookup in progress so that the error path below can name whichever child
    // was not found.
    int id;
    missingId: {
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

      return new ItemOpenDiscoveryListLeftBinding((MaterialCardView) rootView, cardView, imgViewIcon,
          imgViewIcon2, txtViewDesc, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
