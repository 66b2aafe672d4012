/*
 * Wraps the item_avatar_list layout. Its root, a CircleImageView, is also the only bound view, so
 * bind does a null check and a cast with no id lookups.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvatarListBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * Same object as the root that getRoot() returns.
   */
  @NonNull
  public final CircleImageView imgView;

  private ItemAvatarListBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarListBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs that would fail first; a null root gets a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CircleImageView.
    CircleImageView imgView = (CircleImageView) rootView;

    return new ItemAvatarListBinding((CircleImageView) rootView, imgView);
  }
}
