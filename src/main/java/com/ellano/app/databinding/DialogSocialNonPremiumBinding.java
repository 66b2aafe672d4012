/*
 * Wraps the dialog_social_non_premium layout with a reference to its ConstraintLayout root and
 * nothing else. bind performs no child lookups, so it accepts any ConstraintLayout.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.R;

public final class DialogSocialNonPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSocialNonPremiumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialNonPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialNonPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_social_non_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialNonPremiumBinding bind(@NonNull View rootView) {
    // Because there are no child lookups to fail, this explicit check is the only guard, so a null
    // root is reported as "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new DialogSocialNonPremiumBinding((ConstraintLayout) rootView);
  }
}
