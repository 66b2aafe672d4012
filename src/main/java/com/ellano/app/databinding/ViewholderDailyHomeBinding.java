/*
 * Binds viewholder_daily_home: a LinearLayout root with four TextViews, three ImageViews, a
 * CardView and a nested LinearLayout. Both inflate overloads end in bind, which resolves all nine
 * children by ID in alphabetical field order. It constructs the binding only after every lookup
 * succeeds. On the first null it jumps past the constructor and throws with that child's resource
 * name, so a binding with a null field is never returned.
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

public final class ViewholderDailyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avoidTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Found as a child rather than taken from the root, because this layout's root is a
   * LinearLayout; doDontCardView is a separate view inside it.
   */
  @NonNull
  public final CardView doDontCardView;

  @NonNull
  public final TextView embraceTextView;

  @NonNull
  public final ImageView favImageView;

  @NonNull
  public final ImageView imgEllanoText;

  @NonNull
  public final ImageView shareImageView;

  /**
   * A LinearLayout nested inside the root. It is a different object from getRoot(), even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView titleTextView;

  private ViewholderDailyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avoidTextView, @NonNull TextView descriptionTextView,
      @NonNull CardView doDontCardView, @NonNull TextView embraceTextView,
      @NonNull ImageView favImageView, @NonNull ImageView imgEllanoText,
      @NonNull ImageView shareImageView, @NonNull LinearLayout shareLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.avoidTextView = avoidTextView;
    this.descriptionTextView = descriptionTextView;
    this.doDontCardView = doDontCardView;
    this.embraceTextView = embraceTextView;
    this.favImageView = favImageView;
    this.imgEllanoText = imgEllanoText;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDailyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDailyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only contributes layout parameters. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_daily_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDailyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching. A null result breaks out with id still
      // naming that view, which the code after the block reports.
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

      id = R.id.imgEllanoText;
      ImageView imgEllanoText = ViewBindings.findChildViewById(rootView, id);
      if (imgEllanoText == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      // The root itself is never matched here, because the lookup searches only the root's
      // descendants, so shareLayout must be an inner LinearLayout.
      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type, even after every child lookup has passed.
      return new ViewholderDailyHomeBinding((LinearLayout) rootView, avoidTextView,
          descriptionTextView, doDontCardView, embraceTextView, favImageView, imgEllanoText,
          shareImageView, shareLayout, titleTextView);
    }
    // For example, a layout without titleTextView fails with "Missing required view with ID:
    // com.ellano.app:id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
