/*
 * Gives access to the include_sollanex_chat layout through its LinearLayout root alone. Both
 * inflate overloads end in bind, which only checks the root for null and casts it; no child view
 * is looked up.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.R;

/**
 * Binds include_sollanex_chat, exposing only its root.
 */
public final class IncludeSollanexChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeSollanexChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSollanexChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSollanexChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sollanex_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSollanexChatBinding bind(@NonNull View rootView) {
    // With no child lookup to touch the view, this check is the only guard against binding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation of the layout: a root that is not a LinearLayout throws
    // ClassCastException.
    return new IncludeSollanexChatBinding((LinearLayout) rootView);
  }
}
