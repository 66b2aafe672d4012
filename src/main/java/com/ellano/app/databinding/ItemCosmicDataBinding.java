/*
 * Gives typed access to the item_cosmic_data layout: a round image and a text view inside a
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind finds the two
 * children by id and reuses the root as the constLayout field. A missing child stops bind with a
 * NullPointerException that names the first absent id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCosmicDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final RelativeLayout constLayout;

  @NonNull
  public final TextView txtViewContent;

  private ItemCosmicDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull RelativeLayout constLayout,
      @NonNull TextView txtViewContent) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constLayout = constLayout;
    this.txtViewContent = txtViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCosmicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCosmicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done separately below, so the
    // returned binding always wraps the item root.
    View root = inflater.inflate(R.layout.item_cosmic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCosmicDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // constLayout is the root itself, cast to RelativeLayout. A root of another type fails here
      // with a ClassCastException, after circleImageView has been found.
      RelativeLayout constLayout = (RelativeLayout) rootView;

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      return new ItemCosmicDataBinding((RelativeLayout) rootView, circleImageView, constLayout,
          txtViewContent);
    }
    // The message names only the first id that was missing; any children after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
