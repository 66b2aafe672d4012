/*
 * Wraps the item_phone_search_country layout in a typed holder; its root is a single TextView. The
 * one-argument inflate delegates with no parent, the three-argument form inflates and optionally
 * attaches, and both hand the view to bind.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.R;

public final class ItemPhoneSearchCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemPhoneSearchCountryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters here, because attaching happens on the next
    // line; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_phone_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneSearchCountryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so both fields hold one object.
    TextView textView = (TextView) rootView;

    return new ItemPhoneSearchCountryBinding((TextView) rootView, textView);
  }
}
