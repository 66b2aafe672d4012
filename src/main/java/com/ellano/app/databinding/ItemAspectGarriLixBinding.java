/*
 * Wraps the item_aspect_birth_chart layout in typed fields: three ImageViews and two TextViews
 * looked up by id, plus constLayout, which is the ConstraintLayout root itself rather than a
 * child. inflate builds the tree and passes it to bind. bind either returns a full binding or
 * throws a NullPointerException naming the first id it did not find.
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

public final class ItemAspectGarriLixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ImageView circleImageView2;

  @NonNull
  public final ImageView circleImageView3;

  /**
   * Same object as rootView, so getRoot() and constLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private ItemAspectGarriLixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleImageView, @NonNull ImageView circleImageView2,
      @NonNull ImageView circleImageView3, @NonNull ConstraintLayout constLayout,
      @NonNull TextView txtViewContent, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.constLayout = constLayout;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectGarriLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectGarriLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_aspect_birth_chart; bind below expects every one of its ids to be in this
    // layout.
    View root = inflater.inflate(R.layout.item_aspect_birth_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so lookups and error handling live in one place.
    return bind(root);
  }

  @NonNull
  public static ItemAspectGarriLixBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Ids are checked in field order, so with circleImageView2 and txtViewTitle both missing, the
    // message names circleImageView2.
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      ImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.circleImageView3;
      ImageView circleImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView3 == null) {
        break missingId;
      }

      // constLayout needs no lookup because it is the root; a root of another type throws
      // ClassCastException here, before the two TextView lookups run.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constLayout.
      return new ItemAspectGarriLixBinding((ConstraintLayout) rootView, circleImageView,
          circleImageView2, circleImageView3, constLayout, txtViewContent, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
