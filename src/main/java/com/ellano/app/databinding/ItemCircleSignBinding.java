/*
 * Gives typed access to the item_circle_sign layout: an image and a text view inside a
 * LinearLayout root. Both inflate overloads pass the inflated root to bind. bind looks up the two
 * children by id and uses the root itself as the constLayout field. The first absent child causes
 * a NullPointerException that names its id.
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

public final class ItemCircleSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final LinearLayout constLayout;

  @NonNull
  public final TextView txtViewContent;

  private ItemCircleSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleImageView,
      @NonNull LinearLayout constLayout, @NonNull TextView txtViewContent) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constLayout = constLayout;
    this.txtViewContent = txtViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so bind is always
    // given the item root.
    View root = inflater.inflate(R.layout.item_circle_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // Despite its name, constLayout is the root cast to LinearLayout, not a child found by id.
      // It and rootView are the same object.
      LinearLayout constLayout = (LinearLayout) rootView;

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      return new ItemCircleSignBinding((LinearLayout) rootView, circleImageView, constLayout,
          txtViewContent);
    }
    // Reached only through a break. It turns the failing numeric id into a readable resource name,
    // for example package:id/txtViewContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
