/*
 * Exposes the include_calendar_toolbar_arrow layout: a title TextView and three ImageViews,
 * imgViewClose, imgViewLeft and imgViewRight, under a ConstraintLayout. Both inflate overloads
 * funnel into bind. bind finds the four children in a fixed order and stops at the first one that
 * is absent. The resulting object holds only the root and the four view references and attaches no
 * listeners to them.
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

public final class IncludeCalendarToolbarArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeCalendarToolbarArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewClose, @NonNull ImageView imgViewLeft,
      @NonNull ImageView imgViewRight, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgViewClose = imgViewClose;
    this.imgViewLeft = imgViewLeft;
    this.imgViewRight = imgViewRight;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCalendarToolbarArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCalendarToolbarArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. The explicit addView
    // below then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_calendar_toolbar_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCalendarToolbarArrowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order close, left, right, title. When several are absent, only the
      // first in this order is reported; with left and title both gone, the message names
      // imgViewLeft.
      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imgViewLeft;
      ImageView imgViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.imgViewRight;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new IncludeCalendarToolbarArrowBinding((ConstraintLayout) rootView, imgViewClose,
          imgViewLeft, imgViewRight, txtViewTitle);
    }
    // getResourceName turns the id of the failed lookup into a name of the form
    // package:id/imgViewLeft for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
