/*
 * Binds a suggestion card whose MaterialCardView root holds two images and three texts. One image
 * is a CircleImageView from the hdodenhof library and the other is a plain ImageView. The inflate
 * methods and bind share one path: inflate without attaching, optionally add the view to the
 * parent, then resolve each child by id. bind checks five children in a fixed order and builds the
 * binding only when all five are present; otherwise it throws naming the first missing id. The
 * root is also exposed as cardView, so both references point to one view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverySuggestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircleImageView imgViewIcon;

  @NonNull
  public final ImageView imgViewIcon2;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtViewTitle2;

  private ItemDiscoverySuggestionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CircleImageView imgViewIcon,
      @NonNull ImageView imgViewIcon2, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewTitle, @NonNull TextView txtViewTitle2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewIcon = imgViewIcon;
    this.imgViewIcon2 = imgViewIcon2;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
    this.txtViewTitle2 = txtViewTitle2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the attachToParent flag decides separately
    // whether the view is added. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_discovery_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverySuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast doubles as the root-type check: a root other than MaterialCardView throws
      // ClassCastException before any lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imgViewIcon;
      // The generic lookup infers CircleImageView from the assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      CircleImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      // The order of lookups is imgViewIcon, imgViewIcon2, txtViewDesc, txtViewTitle,
      // txtViewTitle2. If only txtViewTitle were absent, id would hold R.id.txtViewTitle when the
      // block is left, and txtViewTitle2 would never be searched.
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

      id = R.id.txtViewTitle2;
      TextView txtViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast a second time and stored
      // both as rootView and as cardView.
      return new ItemDiscoverySuggestionBinding((MaterialCardView) rootView, cardView, imgViewIcon,
          imgViewIcon2, txtViewDesc, txtViewTitle, txtViewTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
