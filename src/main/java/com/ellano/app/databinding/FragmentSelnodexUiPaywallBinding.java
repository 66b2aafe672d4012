/*
 * Wraps the fragment_selnodex_ui_paywall layout. inflate builds the tree detached and optionally
 * adds it to the parent, and bind then checks the root for null and casts it. No IDs are looked
 * up, so the only ways bind can fail are a null root or a root of another type. The root and the
 * paywall field refer to one object.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnodex.ui.SelnodexPaywallView;
import com.ellano.app.R;

/**
 * Holds fragment_selnodex_ui_paywall. The layout root is the SelnodexPaywallView itself, and it has no
 * children to look up.
 */
public final class FragmentSelnodexUiPaywallBinding implements ViewBinding {
  @NonNull
  private final SelnodexPaywallView rootView;

  @NonNull
  public final SelnodexPaywallView paywall;

  private FragmentSelnodexUiPaywallBinding(@NonNull SelnodexPaywallView rootView,
      @NonNull SelnodexPaywallView paywall) {
    this.rootView = rootView;
    this.paywall = paywall;
  }

  @Override
  @NonNull
  public SelnodexPaywallView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelnodexUiPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelnodexUiPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the paywall root itself, which bind can
    // then cast directly.
    View root = inflater.inflate(R.layout.fragment_selnodex_ui_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelnodexUiPaywallBinding bind(@NonNull View rootView) {
    // This null check is the only failure that names anything, and the message is the parameter
    // name rather than a resource name, since no ID is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SelnodexPaywallView throws a ClassCastException here; otherwise this
    // same object fills both fields of the holder.
    SelnodexPaywallView paywall = (SelnodexPaywallView) rootView;

    return new FragmentSelnodexUiPaywallBinding((SelnodexPaywallView) rootView, paywall);
  }
}
