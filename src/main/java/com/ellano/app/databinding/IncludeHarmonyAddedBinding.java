/*
 * Holds the two avatar ImageViews of an inflated include_harmony_added layout. inflate builds the
 * layout and delegates to bind. bind finds the left image and then the right one, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds include_harmony_added: the two avatars of the harmony header, the user on the left and
 * the added person on the right.
 */
public final class IncludeHarmonyAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  private IncludeHarmonyAddedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImageView, @NonNull ImageView rightImageView) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHarmonyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.include_harmony_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHarmonyAddedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only path to the throw: success returns from inside it, while a
    // missing view breaks out with id still set to that view's id, e.g. R.id.rightImageView when
    // only the left image exists.
    missingId: {
      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      return new IncludeHarmonyAddedBinding((LinearLayout) rootView, leftImageView, rightImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
