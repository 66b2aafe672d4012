/*
 * Gives typed access to the fragment_selnodex_ui_base_paywall layout. The inflate overloads build
 * the tree detached, add it to the parent only when asked, and pass it to bind. bind finds the
 * animated image by ID and casts the root only after that lookup succeeds. The image is a
 * GifImageView from the pl.droidsonroids.gif library, so the field exposes that type directly.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds fragment_selnodex_ui_base_paywall. It has a RelativeLayout root with one required
 * GifImageView child.
 */
public final class FragmentSelnodexUiBasePaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView splashGif;

  private FragmentSelnodexUiBasePaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView splashGif) {
    this.rootView = rootView;
    this.splashGif = splashGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelnodexUiBasePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelnodexUiBasePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the returned view as the RelativeLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_selnodex_ui_base_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelnodexUiBasePaywallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup is still stored in id so that a missing view produces the same named
      // error as in the larger bindings.
      id = R.id.splashGif;
      GifImageView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after the child
      // lookup has succeeded.
      return new FragmentSelnodexUiBasePaywallBinding((RelativeLayout) rootView, splashGif);
    }
    // A missing splashGif produces a message ending in id/splashGif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
