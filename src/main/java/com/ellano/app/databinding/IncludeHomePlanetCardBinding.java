/*
 * Wraps the include_home_planet_card layout, whose root must be a ConstraintLayout, and exposes
 * the ViewPager2 and RecyclerView found inside it. Both inflate overloads finish in bind, which
 * checks each child in turn. It then either builds the binding or throws a NullPointerException
 * with the name of the first missing id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;

public final class IncludeHomePlanetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 planetViewPager;

  @NonNull
  public final RecyclerView rlPlanetType;

  private IncludeHomePlanetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 planetViewPager, @NonNull RecyclerView rlPlanetType) {
    this.rootView = rootView;
    this.planetViewPager = planetViewPager;
    this.rlPlanetType = rlPlanetType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomePlanetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomePlanetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout's root for bind; when attaching is
    // requested, addView does it right after.
    View root = inflater.inflate(R.layout.include_home_planet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomePlanetCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // planetViewPager is looked up before rlPlanetType, so a layout missing both reports
    // planetViewPager. A break lands on the throw after the block.
    missingId: {
      id = R.id.planetViewPager;
      ViewPager2 planetViewPager = ViewBindings.findChildViewById(rootView, id);
      if (planetViewPager == null) {
        break missingId;
      }

      id = R.id.rlPlanetType;
      RecyclerView rlPlanetType = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanetType == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException, not the NullPointerException below, if
      // the root is another view type.
      return new IncludeHomePlanetCardBinding((ConstraintLayout) rootView, planetViewPager,
          rlPlanetType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
