/*
 * Gives typed access to the item_white_text_button layout, whose single TextView is the root
 * itself. bind casts that root and stores it twice, as rootView and as txtViewBtn.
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

public final class ItemWhiteTextButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtViewBtn;

  private ItemWhiteTextButtonBinding(@NonNull TextView rootView, @NonNull TextView txtViewBtn) {
    this.rootView = rootView;
    this.txtViewBtn = txtViewBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_white_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteTextButtonBinding bind(@NonNull View rootView) {
    // Checked by hand since no findChildViewById call runs here; a null root fails immediately
    // with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView txtViewBtn = (TextView) rootView;

    return new ItemWhiteTextButtonBinding((TextView) rootView, txtViewBtn);
  }
}
