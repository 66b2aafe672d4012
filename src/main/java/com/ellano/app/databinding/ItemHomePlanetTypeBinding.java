/*
 * Binds a single-text row layout with a LinearLayout root: inflate creates the row and delegates
 * to bind, which resolves txtTabName by id and throws if it is absent, so a returned binding
 * always holds both views.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/** A view binding for {@code item_home_planet_type.xml} layouts. */
public final class ItemHomePlanetTypeBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView txtTabName;

  private ItemHomePlanetTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTabName) {
    this.rootView = rootView;
    this.txtTabName = txtTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlanetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlanetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that the inflater returns the row's root, which
    // bind needs; the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.item_home_planet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePlanetTypeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtTabName;
      TextView txtTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtTabName == null) {
        break missingId;
      }

      return new ItemHomePlanetTypeBinding((LinearLayout) rootView, txtTabName);
    }
    // Reached only when txtTabName was not found; getResourceName turns the int id into its
    // qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
