/*
 * Binds the item_subcription_option layout, a LinearLayout root holding an info image and two text
 * views, to typed public fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the three children by id in order and throws a NullPointerException naming
 * the first one not found.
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

public final class ItemSubcriptionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtViewRight;

  private ItemSubcriptionOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView txtView, @NonNull TextView txtViewRight) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtView = txtView;
    this.txtViewRight = txtViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout parameters from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the root is added with addView,
    // so a null parent in that case fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_subcription_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcriptionOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtViewRight;
      TextView txtViewRight = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRight == null) {
        break missingId;
      }

      return new ItemSubcriptionOptionBinding((LinearLayout) rootView, imgInfo, txtView,
          txtViewRight);
    }
    // Reached only through a break. getResourceName turns the numeric id of the failing lookup
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
