/*
 * Binds the fragment_celestial layout, a ConstraintLayout root holding a Guideline, an included
 * button layout and a FrameLayout container. inflate builds the view tree and calls bind. bind
 * finds the three children in order, wraps the include in its own binding class, and constructs
 * the instance. A missing child stops binding with a NullPointerException that names its id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentCelestialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions constraints and is not drawn, yet bind still requires it and fails
   * if the layout drops it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final IncludeCelesitalHomeButtonBinding includeCelestialButton;

  /**
   * Only the container itself is bound; views added to it at run time are not tracked by this
   * binding.
   */
  @NonNull
  public final FrameLayout randomLottieContainer;

  private FragmentCelestialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2,
      @NonNull IncludeCelesitalHomeButtonBinding includeCelestialButton,
      @NonNull FrameLayout randomLottieContainer) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.includeCelestialButton = includeCelestialButton;
    this.randomLottieContainer = randomLottieContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelestialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelestialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // casts below.
    View root = inflater.inflate(R.layout.fragment_celestial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelestialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.include_celestial_button;
      View includeCelestialButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCelestialButton == null) {
        break missingId;
      }
      // The include is bound through IncludeCelesitalHomeButtonBinding, whose bind checks the
      // included layout's own children and may throw on its own.
      IncludeCelesitalHomeButtonBinding binding_includeCelestialButton = IncludeCelesitalHomeButtonBinding.bind(includeCelestialButton);

      id = R.id.random_lottie_container;
      FrameLayout randomLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (randomLottieContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentCelestialBinding((ConstraintLayout) rootView, guideline2,
          binding_includeCelestialButton, randomLottieContainer);
    }
    // Only reached through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
