/*
 * Gives typed access to the fragment_premium_onboarding layout: a ConstraintLayout root holding a
 * ViewPager2, a CircleIndicator3 page indicator and a text view. inflate builds the tree first and
 * then calls bind. bind resolves the three children by id and returns a binding only when all of
 * them exist; otherwise it throws with the name of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentPremiumOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final TextView txtViewButton;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPremiumOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull TextView txtViewButton,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.txtViewButton = txtViewButton;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params. The optional attach happens afterward, so the
    // returned binding's root is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_premium_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run circleIndicator, txtViewButton, then viewPager2. The first one absent ends the
    // block with id pointing at it.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.txtViewButton;
      TextView txtViewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewButton == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentPremiumOnboardingBinding((ConstraintLayout) rootView, circleIndicator,
          txtViewButton, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
