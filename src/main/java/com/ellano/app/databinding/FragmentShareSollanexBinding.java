/*
 * Gives typed access to the four views of fragment_share_sollanex. inflate builds the tree and
 * calls bind. bind checks the card image, title, description and mark in that order and throws on
 * the first one absent, so a successful return means all four fields are non-null. The image field
 * is a Material ShapeableImageView, so bind's lookup for it is typed to that class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the shareable picture of a celestial card in the fragment_share_sollanex layout: the card
 * image, its title and description and the app's mark. All are required.
 */
public final class FragmentShareSollanexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to ShapeableImageView at assignment, so a plain ImageView under this
   * id would fail there with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageSollanex;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView downloadImageView;

  private FragmentShareSollanexBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageSollanex, @NonNull TextView titleTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageView downloadImageView) {
    this.rootView = rootView;
    this.imageSollanex = imageSollanex;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.downloadImageView = downloadImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSollanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled here instead of by the inflater, so bind always receives the layout
    // root itself rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_share_sollanex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSollanexBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.imageSollanex;
      ShapeableImageView imageSollanex = ViewBindings.findChildViewById(rootView, id);
      if (imageSollanex == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.downloadImageView;
      ImageView downloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }
      // Example: if only the description is missing, id is R.id.descriptionTextView at the break,
      // the downloadImageView lookup never runs and the message gives the description's resource
      // name.
      return new FragmentShareSollanexBinding((LinearLayout) rootView, imageSollanex,
          titleTextView, descriptionTextView, downloadImageView);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException
    // itself if the id is not among this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
