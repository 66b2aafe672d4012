/*
 * Wraps the custom_toolbar layout in typed references to its ConstraintLayout root and three
 * ImageView children. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and only then calls the private constructor. All fields are final and
 * set once, so an instance always holds every view. If any child is missing, bind throws a
 * NullPointerException that names that id, and no object is created.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imgViewNotRead;

  @NonNull
  public final ImageView imgViewNotification;

  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull ImageView imgViewNotRead,
      @NonNull ImageView imgViewNotification) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imgViewNotRead = imgViewNotRead;
    this.imgViewNotification = imgViewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while this method decides about
    // attaching. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found. Reaching the return means all three lookups succeeded.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgViewNotRead;
      ImageView imgViewNotRead = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNotRead == null) {
        break missingId;
      }

      id = R.id.imgViewNotification;
      ImageView imgViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNotification == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomToolbarBinding((ConstraintLayout) rootView, imageView14, imgViewNotRead,
          imgViewNotification);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
