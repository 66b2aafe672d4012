/*
 * Wraps the views of the include_new_close_toolbar_info layout: a ConstraintLayout root holding
 * two ImageView children, imgViewClose and imgViewInfo, and the TextView toolbarTxtViewTitle.
 * Callers either inflate the layout through one of the inflate overloads, which always end in
 * bind, or pass an already inflated root straight to bind. bind resolves all three children once
 * and stores them in final fields, so later access needs no further lookups.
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

public final class IncludeNewCloseToolbarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final TextView toolbarTxtViewTitle;

  private IncludeNewCloseToolbarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewClose, @NonNull ImageView imgViewInfo,
      @NonNull TextView toolbarTxtViewTitle) {
    this.rootView = rootView;
    this.imgViewClose = imgViewClose;
    this.imgViewInfo = imgViewInfo;
    this.toolbarTxtViewTitle = toolbarTxtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static IncludeNewCloseToolbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewCloseToolbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become params of the parent's type;
    // attaching is done by hand below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_new_close_toolbar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewCloseToolbarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first child not found; if
    // imgViewClose exists but imgViewInfo does not, the message names imgViewInfo.
    missingId: {
      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imgViewInfo;
      ImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.toolbarTxtViewTitle;
      TextView toolbarTxtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTxtViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeNewCloseToolbarInfoBinding((ConstraintLayout) rootView, imgViewClose,
          imgViewInfo, toolbarTxtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
