/*
 * Wraps the include_new_close_toolbar layout, whose root must be a ConstraintLayout, and exposes
 * its close image and title text view. inflate routes to bind, which checks imgViewClose and then
 * toolbarTxtViewTitle. It either builds the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class IncludeNewCloseToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final TextView toolbarTxtViewTitle;

  private IncludeNewCloseToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewClose, @NonNull TextView toolbarTxtViewTitle) {
    this.rootView = rootView;
    this.imgViewClose = imgViewClose;
    this.toolbarTxtViewTitle = toolbarTxtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewCloseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given parent-derived layout parameters,
    // so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewCloseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off inside inflate so the call returns this layout's root for bind; the
    // parent is only used for layout parameters.
    View root = inflater.inflate(R.layout.include_new_close_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewCloseToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With imgViewClose present and toolbarTxtViewTitle absent, the break leaves id set to
    // toolbarTxtViewTitle and the throw reports that name.
    missingId: {
      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.toolbarTxtViewTitle;
      TextView toolbarTxtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTxtViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new IncludeNewCloseToolbarBinding((ConstraintLayout) rootView, imgViewClose,
          toolbarTxtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
