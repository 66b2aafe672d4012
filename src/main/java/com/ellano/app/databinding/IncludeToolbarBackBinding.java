/*
 * Binds the back arrow and the title of include_toolbar_back to final fields. There is no inflate
 * method here, so bind is the only entry point and takes a root the caller has already inflated.
 */
package com.ellano.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * The views of include_toolbar_back: the back arrow and the screen title.
 */
public final class IncludeToolbarBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final TextView title;

  private IncludeToolbarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewBack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    // A missing imgViewBack stops the search before title is tried, and id still holds
    // R.id.imgViewBack for the message.
    missingId: {
      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other type fails with ClassCastException.
      return new IncludeToolbarBackBinding((LinearLayout) rootView, imgViewBack, title);
    }
    // The message carries the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
