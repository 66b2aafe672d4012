/*
 * Binds a list row whose LinearLayout root holds a name text and a type text. The root is also
 * exposed as the public linearLayout field. bind does the work for both inflate methods: it casts
 * the root, finds the two texts by id and throws a NullPointerException naming the first absent
 * one. Otherwise the private constructor stores the root and the two texts.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; see bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView txtViewType;

  private ItemFriendListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtViewName, @NonNull TextView txtViewType) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtViewName = txtViewName;
    this.txtViewType = txtViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is detached and has default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through the explicit addView, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as linearLayout, so a root that is not a LinearLayout throws
      // ClassCastException before either text is looked up.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // If txtViewName is absent, id still names it when the block is left, and txtViewType is not
      // searched.
      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txtViewType;
      TextView txtViewType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearLayout, so getRoot() and linearLayout
      // refer to one view.
      return new ItemFriendListBinding((LinearLayout) rootView, linearLayout, txtViewName,
          txtViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
