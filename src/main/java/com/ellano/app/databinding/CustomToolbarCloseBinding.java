/*
 * Builds a typed holder for an already inflated custom_toolbar_close view after checking that both
 * child views exist. There is no inflate method, so an instance comes only from calling bind on a
 * view the caller already has.
 */
package com.ellano.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * The views of custom_toolbar_close: the back arrow and the screen title.
 */
public final class CustomToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final TextView title;

  private CustomToolbarCloseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgViewBack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of the labeled block when the view is absent, so
    // the code after the block sees the id of the first missing view; a missing title, for
    // example, leaves id equal to R.id.title.
    missingId: {
      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException.
      return new CustomToolbarCloseBinding((ConstraintLayout) rootView, imgViewBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
