package com.ellano.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binding for item_special_open_planet_content: the special-content button of a general card and
 * the button that fades in once the text is scrolled.
 */
public final class ItemSpecialOpenPlanetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView specialContentButton;

  @NonNull
  public final ImageView fab;

  private ItemSpecialOpenPlanetContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView specialContentButton, @NonNull ImageView fab) {
    this.rootView = rootView;
    this.specialContentButton = specialContentButton;
    this.fab = fab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Looks up the two views in order and names the first absent one in the thrown exception. */
  @NonNull
  public static ItemSpecialOpenPlanetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.specialContentButton;
      TextView specialContentButton = ViewBindings.findChildViewById(rootView, id);
      if (specialContentButton == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ItemSpecialOpenPlanetContentBinding((LinearLayout) rootView, specialContentButton, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
