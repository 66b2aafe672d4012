/*
 * Binds the include_edittext layout: a LinearLayout root holding an EditText, eTextName, and a
 * TextView, txtViewTitle. Inflation feeds bind. bind resolves eTextName first and then
 * txtViewTitle, and throws naming the first id it cannot find. A returned binding therefore always
 * has both fields set.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eTextName;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText eTextName,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.eTextName = eTextName;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the addView that follows, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup ran last. When both views are missing, the error names eTextName,
    // because it is checked first.
    missingId: {
      id = R.id.eTextName;
      EditText eTextName = ViewBindings.findChildViewById(rootView, id);
      if (eTextName == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new IncludeEdittextBinding((LinearLayout) rootView, eTextName, txtViewTitle);
    }
    // The message carries the resource name, e.g. com.ellano.app:id/txtViewTitle, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
