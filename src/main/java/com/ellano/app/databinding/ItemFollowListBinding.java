/*
 * Keeps the name text and the avatar image of one item_follow_list row in final fields. inflate
 * inflates the row unattached and defers to bind. bind looks up textView and then imgViewAvatar
 * under the root, and throws a NullPointerException naming the first id it cannot resolve.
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
 * Binds item_follow_list, one followed profile of the harmony tab: its name and avatar.
 */
public final class ItemFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imgViewAvatar;

  private ItemFollowListBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imgViewAvatar) {
    this.rootView = rootView;
    this.textView = textView;
    this.imgViewAvatar = imgViewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing attachToParent true with a null parent is
    // not supported.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the failing id out of the block; a row
    // lacking the avatar, for example, reports the resource name of R.id.imgViewAvatar.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imgViewAvatar;
      ImageView imgViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAvatar == null) {
        break missingId;
      }

      return new ItemFollowListBinding((LinearLayout) rootView, textView, imgViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
