/*
 * Binds the include_celesital_splash_button layout: a LinearLayout root and three TextViews,
 * exposed as final fields. Inflation always ends in bind. bind resolves the children in a fixed
 * order and fails fast on the first absent one, so a returned object always has every field set.
 * The same bind path serves views that were inflated elsewhere.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeCelesitalSplashButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView txtViewDetail;

  @NonNull
  public final TextView whoIsCelestial;

  private IncludeCelesitalSplashButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView26, @NonNull TextView txtViewDetail,
      @NonNull TextView whoIsCelestial) {
    this.rootView = rootView;
    this.textView26 = textView26;
    this.txtViewDetail = txtViewDetail;
    this.whoIsCelestial = whoIsCelestial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCelesitalSplashButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCelesitalSplashButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that attaching happens only through the explicit addView. A
    // non-null parent is still needed for its layout params whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_celesital_splash_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCelesitalSplashButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found. If both txtViewDetail and whoIsCelestial are missing, txtViewDetail is reported.
    missingId: {
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txtViewDetail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      id = R.id.whoIsCelestial;
      TextView whoIsCelestial = ViewBindings.findChildViewById(rootView, id);
      if (whoIsCelestial == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new IncludeCelesitalSplashButtonBinding((LinearLayout) rootView, textView26,
          txtViewDetail, whoIsCelestial);
    }
    // The error turns the numeric id back into its resource name, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
