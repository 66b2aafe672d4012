/*
 * Wraps the item_transit_menu layout in a holder for its inner LinearLayout ll and its title text.
 * inflate creates the view unattached, adds it to parent only when asked, and then calls bind.
 * bind needs both ids under a LinearLayout root and otherwise throws a NullPointerException naming
 * the first absent id.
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

/**
 * View references for R.layout.item_transit_menu: one transit type tab.
 */
public final class ItemTransitMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtViewTitle;

  private ItemTransitMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitMenuBinding bind(@NonNull View rootView) {
    int id;
    // ll is checked first, so if both views are absent the error names only ll, because the block
    // breaks before the second lookup. The message then ends in "id/ll".
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new ItemTransitMenuBinding((LinearLayout) rootView, ll, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
