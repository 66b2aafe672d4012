/*
 * Wraps fragment_login_splash so callers reach the name text and the inner FrameLayout directly.
 * inflate builds the tree, and bind checks that both views exist, name first, then gifLayout.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds fragment_login_splash, shown after a login: the user's name and the layout shown on the
 * way to home.
 */
public final class FragmentLoginSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtViewName;

  /**
   * Typed as a FrameLayout, not an image view, so whatever it displays is content placed inside
   * it.
   */
  @NonNull
  public final FrameLayout gifLayout;

  private FragmentLoginSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView txtViewName,
      @NonNull FrameLayout gifLayout) {
    this.rootView = rootView;
    this.txtViewName = txtViewName;
    this.gifLayout = gifLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name is checked first, so if both views are missing the message names txtViewName.
      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.gifLayout;
      FrameLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      // Both views were found; the root is cast to FrameLayout, so a different root type fails
      // with ClassCastException.
      return new FragmentLoginSplashBinding((FrameLayout) rootView, txtViewName, gifLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
