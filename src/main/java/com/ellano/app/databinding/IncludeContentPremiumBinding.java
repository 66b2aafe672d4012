/*
 * Binds the include_content_premium layout, whose root is a BlurView holding one TextView,
 * premiumBtn. bind takes the root as blurView, then looks up premiumBtn. It throws a
 * NullPointerException naming the id if premiumBtn is absent. rootView and blurView always refer
 * to the same BlurView instance.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import eightbitlab.com.blurview.BlurView;

public final class IncludeContentPremiumBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView premiumBtn;

  private IncludeContentPremiumBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull TextView premiumBtn) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.premiumBtn = premiumBtn;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_content_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentPremiumBinding bind(@NonNull View rootView) {
    // The root serves as blurView with no lookup. The cast comes first, so a non-BlurView root
    // throws ClassCastException before premiumBtn is checked.
    BlurView blurView = (BlurView) rootView;

    int id;
    missingId: {
      // Only premiumBtn is looked up; a miss breaks out with id still set to R.id.premiumBtn.
      id = R.id.premiumBtn;
      TextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      // The same root object fills both rootView and blurView.
      return new IncludeContentPremiumBinding((BlurView) rootView, blurView, premiumBtn);
    }
    // Turns the recorded id into its resource name for the error message, e.g.
    // com.ellano.app:id/premiumBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
