/*
 * Inflates or wraps the open_image_dialog layout and holds typed, non-null references to its
 * guideline, four image views and the included share layout. Callers either use inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already have.
 * bind looks up each child by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. An instance therefore only exists once every reference is
 * found.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgTextIcon;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final ImageView photoView;

  /**
   * This is the binding of the included layout rather than a raw view, so that layout's children
   * are reached through its fields.
   */
  @NonNull
  public final IncludeShareImageBinding shareView;

  private OpenImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull ImageView imgTextIcon, @NonNull ImageView imgViewClose,
      @NonNull ImageView imgViewShare, @NonNull ImageView photoView,
      @NonNull IncludeShareImageBinding shareView) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.imgTextIcon = imgTextIcon;
    this.imgViewClose = imgViewClose;
    this.imgViewShare = imgViewShare;
    this.photoView = photoView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view. Attaching is left to the next step, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.open_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgTextIcon;
      ImageView imgTextIcon = ViewBindings.findChildViewById(rootView, R.id.imgTextIcon);
      if (imgTextIcon == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, R.id.imgViewClose);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, R.id.imgViewShare);
      if (imgViewShare == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, R.id.photoView);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, R.id.shareView);
      if (shareView == null) {
        break missingId;
      }
      // The included layout's root is found under its include ID and then wrapped by
      // IncludeShareImageBinding.bind before the outer binding is built.
      IncludeShareImageBinding binding_shareView = IncludeShareImageBinding.bind(shareView);

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new OpenImageDialogBinding((ConstraintLayout) rootView, guideline3, imgTextIcon,
          imgViewClose, imgViewShare, photoView, binding_shareView);
    }
    // id always holds the ID whose lookup came back null, because each step sets it before
    // searching. For example, if both imgViewClose and photoView are absent, the block is left at
    // imgViewClose and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
