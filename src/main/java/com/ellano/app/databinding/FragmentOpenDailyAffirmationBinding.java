/*
 * Binds the fragment_open_daily_affirmation layout, a ConstraintLayout with image views, a
 * FrameLayout, three TextViews and an included share layout. inflate creates the tree and calls
 * bind. bind looks up eight children in the order of the fields, wraps the share include in its
 * own binding, and only builds an instance once all are found. Otherwise it throws with the name
 * of the first absent id.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOpenDailyAffirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewShare;

  /**
   * The included layout's inner views are reached through this binding's own fields, not declared
   * here.
   */
  @NonNull
  public final IncludeShareImageBinding shareView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private FragmentOpenDailyAffirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgViewClose, @NonNull ImageView imgViewShare,
      @NonNull IncludeShareImageBinding shareView, @NonNull TextView textViewDate,
      @NonNull TextView textViewDesc, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.background = background;
    this.frameLayout = frameLayout;
    this.imgViewClose = imgViewClose;
    this.imgViewShare = imgViewShare;
    this.shareView = shareView;
    this.textViewDate = textViewDate;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDailyAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is a detached root without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDailyAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_open_daily_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDailyAffirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      // Each lookup's result is typed to its local, so a view with this id of the wrong class
      // throws a ClassCastException instead of counting as missing.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }

      id = R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }
      // If a later TextView lookup fails, this nested binding is discarded with the exception.
      IncludeShareImageBinding binding_shareView = IncludeShareImageBinding.bind(shareView);

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOpenDailyAffirmationBinding((ConstraintLayout) rootView, background,
          frameLayout, imgViewClose, imgViewShare, binding_shareView, textViewDate, textViewDesc,
          textViewTitle);
    }
    // Example: if background, frameLayout and imgViewClose are found but imgViewShare is not, id
    // holds R.id.imgViewShare, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
