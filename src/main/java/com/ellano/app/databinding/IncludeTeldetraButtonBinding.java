/*
 * Wraps the image and the two texts of include_teldetra_button in final fields. inflate inflates
 * the layout unattached, optionally adds it to the given parent, and calls bind. bind checks
 * circleImageView, txtViewName and txtViewPrice under the root, in that order. The first id that
 * resolves to null ends binding with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds include_teldetra_button: the astrologer's picture, name and price in a row.
 */
public final class IncludeTeldetraButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView txtViewPrice;

  private IncludeTeldetraButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageView, @NonNull TextView txtViewName,
      @NonNull TextView txtViewPrice) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.txtViewName = txtViewName;
    this.txtViewPrice = txtViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeldetraButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching rather than the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_teldetra_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeldetraButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so after a break it names the view that failed; a
    // missing txtViewPrice, for instance, leaves id = R.id.txtViewPrice.
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }
      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }
      id = R.id.txtViewPrice;
      TextView txtViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrice == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeTeldetraButtonBinding((LinearLayout) rootView, circleImageView, txtViewName,
          txtViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
