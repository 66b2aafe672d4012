/*
 * Wraps an inflated layout whose root is a LinearLayout holding two text views and an image view,
 * so callers get typed fields instead of repeated id lookups. Either inflate overload creates the
 * view tree and passes it to bind. bind finds every child once and builds a holder whose fields
 * never change. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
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
 * Binding for fragment_share_text, the card drawn into a shared image: the category's icon, the
 * title and the text, under a LinearLayout root.
 */
public final class FragmentShareTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final TextView titleTextView;

  private FragmentShareTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imgViewIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imgViewIcon = imgViewIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_share_text, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views in field order and names the first absent one in the thrown exception. */
  @NonNull
  public static FragmentShareTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break id holds exactly the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new FragmentShareTextBinding((LinearLayout) rootView, descriptionTextView,
          imgViewIcon, titleTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/titleTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
