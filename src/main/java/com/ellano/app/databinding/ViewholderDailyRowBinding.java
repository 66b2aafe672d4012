/*
 * Wraps the viewholder_daily_row layout in a typed holder: inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind, which looks up the one RecyclerView
 * child and stores both in final fields. bind either returns a fully populated binding or throws
 * NullPointerException naming the absent view's resource.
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

public final class ViewholderDailyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCircleSign;

  private ViewholderDailyRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCircleSign) {
    this.rootView = rootView;
    this.recyclerViewCircleSign = recyclerViewCircleSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDailyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDailyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the parent supply layout params while
    // attachment stays under attachToParent's control; if that flag is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_daily_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDailyRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.recyclerViewCircleSign;
      RecyclerView recyclerViewCircleSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCircleSign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderDailyRowBinding((LinearLayout) rootView, recyclerViewCircleSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
