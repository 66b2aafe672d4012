/*
 * Binds the list_item_fav_dodont layout: a LinearLayout root containing a card, description,
 * embrace and avoid text views, a date text view, a favourite image and a share layout. inflate
 * produces the view tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves seven children by id in a fixed order, alphabetical by field name, and constructs the
 * binding only after every one is found. The first missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ListItemFavDodontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avoidTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final CardView doDontCardView;

  @NonNull
  public final TextView embraceTextView;

  @NonNull
  public final ImageView favImageView;

  /**
   * Exposed as a LinearLayout, so callers can attach listeners or add children to the share
   * section directly.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView txtViewDate;

  private ListItemFavDodontBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avoidTextView, @NonNull TextView descriptionTextView,
      @NonNull CardView doDontCardView, @NonNull TextView embraceTextView,
      @NonNull ImageView favImageView, @NonNull LinearLayout shareLayout,
      @NonNull TextView txtViewDate) {
    this.rootView = rootView;
    this.avoidTextView = avoidTextView;
    this.descriptionTextView = descriptionTextView;
    this.doDontCardView = doDontCardView;
    this.embraceTextView = embraceTextView;
    this.favImageView = favImageView;
    this.shareLayout = shareLayout;
    this.txtViewDate = txtViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavDodontBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavDodontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, which bind needs in
    // order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_fav_dodont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavDodontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avoidTextView;
      TextView avoidTextView = ViewBindings.findChildViewById(rootView, id);
      if (avoidTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.doDontCardView;
      // findChildViewById is generic, so the result is cast to CardView by the assignment. A view
      // with this id of another type throws ClassCastException here rather than breaking out.
      CardView doDontCardView = ViewBindings.findChildViewById(rootView, id);
      if (doDontCardView == null) {
        break missingId;
      }

      id = R.id.embraceTextView;
      TextView embraceTextView = ViewBindings.findChildViewById(rootView, id);
      if (embraceTextView == null) {
        break missingId;
      }

      id = R.id.favImageView;
      ImageView favImageView = ViewBindings.findChildViewById(rootView, id);
      if (favImageView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      return new ListItemFavDodontBinding((LinearLayout) rootView, avoidTextView,
          descriptionTextView, doDontCardView, embraceTextView, favImageView, shareLayout,
          txtViewDate);
    }
    // Because lookups run in order, a layout lacking both favImageView and txtViewDate reports
    // only favImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
