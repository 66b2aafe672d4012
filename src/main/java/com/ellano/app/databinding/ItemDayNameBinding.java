/*
 * Gives typed access to the single text view in the item_day_name layout, whose root is a
 * ConstraintLayout. inflate builds the layout and bind looks up cellDayText by id. If that view is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemDayNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellDayText;

  private ItemDayNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellDayText) {
    this.rootView = rootView;
    this.cellDayText = cellDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false returns the item root with the parent's layout params. When
    // attachToParent is true, the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_day_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cellDayText;
      TextView cellDayText = ViewBindings.findChildViewById(rootView, id);
      if (cellDayText == null) {
        break missingId;
      }

      // Reached only when cellDayText was found. The root cast then requires the layout's root to
      // be a ConstraintLayout.
      return new ItemDayNameBinding((ConstraintLayout) rootView, cellDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
