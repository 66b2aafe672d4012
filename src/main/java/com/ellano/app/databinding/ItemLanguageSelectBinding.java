/*
 * Binds a layout made of one MaterialCheckBox and nothing else: the root view is also the checkBox
 * field, so bind performs no id lookup and cannot fail on a missing child.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.R;

import com.google.android.material.checkbox.MaterialCheckBox;

/** A view binding for {@code item_language_select.xml} layouts. */
public final class ItemLanguageSelectBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final MaterialCheckBox rootView;

  @NonNull public final MaterialCheckBox checkBox;

  private ItemLanguageSelectBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the checkbox itself, not the
    // parent.
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming the parameter,
    // before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkBox and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    MaterialCheckBox checkBox = (MaterialCheckBox) rootView;

    return new ItemLanguageSelectBinding((MaterialCheckBox) rootView, checkBox);
  }
}
