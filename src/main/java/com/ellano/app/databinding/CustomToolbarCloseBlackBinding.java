/*
 * Wraps the custom_toolbar_close_black layout in typed references to a ConstraintLayout root, two
 * ImageViews and a TextView named title. Besides its own inflate path,
 * FragmentDiscoveryDetailBinding.bind calls bind on the view with id closeToolbar, so this class
 * also binds that toolbar when it is embedded in a larger layout. Each instance is complete: bind
 * either finds all three children or throws.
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

public final class CustomToolbarCloseBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final TextView title;

  private CustomToolbarCloseBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull ImageView imgViewClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imgViewClose = imgViewClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarCloseBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the inflated root is added to
   * it directly.
   */
  @NonNull
  public static CustomToolbarCloseBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_close_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarCloseBlackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in order imageView14, imgViewClose, title, and the first miss ends the
    // search. If imgViewClose and title are both absent, only imgViewClose is reported.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById returns the view typed to the variable, so title must be a TextView or a
      // subclass in the layout, or the assignment fails with ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // When this is reached from an embedding layout, rootView is the embedded view, and that
      // view too must be a ConstraintLayout.
      return new CustomToolbarCloseBlackBinding((ConstraintLayout) rootView, imageView14,
          imgViewClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
