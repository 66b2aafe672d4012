/*
 * Binds fragment_gif_splash, a RelativeLayout holding a GifImageView from the pl.droidsonroids.gif
 * package and two TextViews. inflate delegates to bind, which checks the three ids in field order.
 * bind constructs the binding only if all three are present; otherwise it names the first missing
 * id in a NullPointerException.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentGifSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout element with this id must be a GifImageView or a subclass, or the typed lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView splashGif;

  @NonNull
  public final TextView txtSplashName;

  @NonNull
  public final TextView txtView;

  private FragmentGifSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView splashGif, @NonNull TextView txtSplashName, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.splashGif = splashGif;
    this.txtSplashName = txtSplashName;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by addView below, so bind gets the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gif_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.splash_gif;
      // splash_gif is checked first, so it is the id reported when every view is absent.
      GifImageView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.txtSplashName;
      TextView txtSplashName = ViewBindings.findChildViewById(rootView, id);
      if (txtSplashName == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails with
      // ClassCastException.
      return new FragmentGifSplashBinding((RelativeLayout) rootView, splashGif, txtSplashName,
          txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
