/*
 * Inflates or wraps the spinner_dropdown_layout row, exposing two text views and a plain View
 * under a LinearLayout root. inflate passes the new tree to bind, which resolves textView,
 * txtViewPrice and view in that order and throws with the first missing ID's resource name.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtViewPrice;

  /**
   * This is declared as a plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View view;

  private SpinnerDropdownLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView txtViewPrice, @NonNull View view) {
    this.rootView = rootView;
    this.textView = textView;
    this.txtViewPrice = txtViewPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtViewPrice;
      TextView txtViewPrice = ViewBindings.findChildViewById(rootView, R.id.txtViewPrice);
      if (txtViewPrice == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all three references are
      // non-null, matching their @NonNull annotations.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new SpinnerDropdownLayoutBinding((LinearLayout) rootView, textView, txtViewPrice,
          view);
    }
    // If txtViewPrice is absent, the block exits with id still R.id.txtViewPrice, and view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
