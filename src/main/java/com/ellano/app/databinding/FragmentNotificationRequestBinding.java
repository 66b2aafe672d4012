/*
 * Binds the fragment_notification_request layout: a ConstraintLayout root with a close ImageView
 * and four TextViews. inflate builds the tree and passes its root to bind. bind checks each id in
 * field order, stops at the first one absent and throws with its resource name, so instances only
 * exist with all five views found.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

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

public final class FragmentNotificationRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewNotification;

  @NonNull
  public final TextView txtViewSkip;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentNotificationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewClose, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewNotification, @NonNull TextView txtViewSkip,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgViewClose = imgViewClose;
    this.txtViewDesc = txtViewDesc;
    this.txtViewNotification = txtViewNotification;
    this.txtViewSkip = txtViewSkip;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-made layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_request, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if only txtViewSkip is missing, the first three lookups succeed, id becomes
      // R.id.txtViewSkip and the block is left, so txtViewTitle is never looked up.
      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewNotification;
      TextView txtViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNotification == null) {
        break missingId;
      }

      id = R.id.txtViewSkip;
      TextView txtViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSkip == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentNotificationRequestBinding((ConstraintLayout) rootView, imgViewClose,
          txtViewDesc, txtViewNotification, txtViewSkip, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
