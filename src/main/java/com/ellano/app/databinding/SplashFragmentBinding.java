/*
 * Inflates or wraps the splash_fragment layout and exposes two RelativeLayout sections, a
 * GifImageView and three text views under a RelativeLayout root. inflate builds the tree and hands
 * it to bind. bind searches for each of the six children in a fixed order and throws at the first
 * absent one, naming its resource.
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

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingSplash;

  @NonNull
  public final GifImageView splashGif;

  @NonNull
  public final TextView txtSplashName;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final RelativeLayout welcomeSplash;

  private SplashFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingSplash, @NonNull GifImageView splashGif,
      @NonNull TextView txtSplashName, @NonNull TextView txtView, @NonNull TextView txtViewDesc,
      @NonNull RelativeLayout welcomeSplash) {
    this.rootView = rootView;
    this.loadingSplash = loadingSplash;
    this.splashGif = splashGif;
    this.txtSplashName = txtSplashName;
    this.txtView = txtView;
    this.txtViewDesc = txtViewDesc;
    this.welcomeSplash = welcomeSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated layout itself, which is
    // what bind needs. Attaching is a separate addView call on parent.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingSplash;
      RelativeLayout loadingSplash = ViewBindings.findChildViewById(rootView, R.id.loadingSplash);
      if (loadingSplash == null) {
        break missingId;
      }

      id = R.id.splashGif;
      // The GIF view is fetched by the same generic lookup, so a layout that places a different
      // view class under this ID throws ClassCastException at this assignment.
      GifImageView splashGif = ViewBindings.findChildViewById(rootView, R.id.splashGif);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.txtSplashName;
      TextView txtSplashName = ViewBindings.findChildViewById(rootView, R.id.txtSplashName);
      if (txtSplashName == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, R.id.txtView);
      if (txtView == null) {
        break missingId;
      }

      // This ID matches txtViewDesc in ViewholderGarrilixBinding. Lookups stay under one root,
      // so the two layouts do not clash.
      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, R.id.txtViewDesc);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.welcomeSplash;
      // welcomeSplash is checked last. If loadingSplash is missing, the block exits at the first
      // step and none of the other five views is searched.
      RelativeLayout welcomeSplash = ViewBindings.findChildViewById(rootView, R.id.welcomeSplash);
      if (welcomeSplash == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed.
      return new SplashFragmentBinding((RelativeLayout) rootView, loadingSplash, splashGif,
          txtSplashName, txtView, txtViewDesc, welcomeSplash);
    }
    // The message names the ID that was held when the block was left. For example, it names
    // package:id/splashGif if the GIF view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
