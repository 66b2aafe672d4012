/*
 * Wraps the inflated item_orange_text_button layout in a typed holder; the layout's root is itself
 * the one TextView. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere.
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

public final class ItemOrangeTextButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtViewBtn;

  private ItemOrangeTextButtonBinding(@NonNull TextView rootView, @NonNull TextView txtViewBtn) {
    this.rootView = rootView;
    this.txtViewBtn = txtViewBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrangeTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrangeTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets parent supply layout
    // parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orange_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrangeTextButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so txtViewBtn and getRoot() are the same object; a root that is
    // not a TextView throws ClassCastException here.
    TextView txtViewBtn = (TextView) rootView;

    return new ItemOrangeTextButtonBinding((TextView) rootView, txtViewBtn);
  }
}
