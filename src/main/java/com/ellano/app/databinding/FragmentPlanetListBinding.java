/*
 * Gives typed access to the fragment_planet_list layout: a LinearLayout root holding an included
 * chart-elements sub-layout and a RecyclerView. inflate builds the tree and delegates to bind,
 * which resolves both children by id or throws with the name of the first one missing.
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

public final class FragmentPlanetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeChartElementsBinding element;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPlanetListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeChartElementsBinding element, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.element = element;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the value returned stays the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_planet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names element.
      id = R.id.element;
      View element = ViewBindings.findChildViewById(rootView, id);
      if (element == null) {
        break missingId;
      }
      IncludeChartElementsBinding binding_element = IncludeChartElementsBinding.bind(element);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentPlanetListBinding((LinearLayout) rootView, binding_element, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
