/*
 * Binds the item_affirmation_row layout, a LinearLayout root that holds one required RecyclerView.
 * inflate builds the tree, and bind looks the list up by ID before wrapping both. A missing list
 * ends in a NullPointerException naming its resource, and no partial binding is returned.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemAffirmationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAffirmation;

  private ItemAffirmationRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAffirmation) {
    this.rootView = rootView;
    this.recyclerViewAffirmation = recyclerViewAffirmation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches only on request;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_affirmation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmationRowBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its resource name.
    int id;
    // With a single lookup, the name reported when binding fails is always
    // recyclerViewAffirmation.
    missingId: {
      id = R.id.recyclerViewAffirmation;
      RecyclerView recyclerViewAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAffirmation == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the list is found, so a missing list is reported
      // first.
      return new ItemAffirmationRowBinding((LinearLayout) rootView, recyclerViewAffirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
