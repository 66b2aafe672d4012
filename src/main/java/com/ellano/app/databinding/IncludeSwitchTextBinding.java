/*
 * Gives typed access to the include_switch_text layout: a SwitchCompat and a text view on a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind finds both
 * children by id and returns the binding, or it throws if either is missing.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeSwitchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchNot;

  @NonNull
  public final TextView txtViewLeft;

  private IncludeSwitchTextBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchNot, @NonNull TextView txtViewLeft) {
    this.rootView = rootView;
    this.switchNot = switchNot;
    this.txtViewLeft = txtViewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSwitchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSwitchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added to parent afterwards only when
    // requested; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_switch_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSwitchTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // switchNot is checked first, so if both views are missing the exception names switchNot; id
    // is set before each search for that reason.
    missingId: {
      id = R.id.switchNot;
      // The found view is assigned as SwitchCompat, so a view of another class under this id
      // throws ClassCastException.
      SwitchCompat switchNot = ViewBindings.findChildViewById(rootView, id);
      if (switchNot == null) {
        break missingId;
      }

      id = R.id.txtViewLeft;
      TextView txtViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout root is another type.
      return new IncludeSwitchTextBinding((LinearLayout) rootView, switchNot, txtViewLeft);
    }
    // The missing id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
