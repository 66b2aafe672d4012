/*
 * Wraps the welcome_fragment layout in a typed holder exposing a CircleIndicator3, two TextViews
 * and a ViewPager2. inflate builds the tree under a ConstraintLayout root, attaches it to the
 * parent only when asked, and passes the root to bind. bind resolves the four children in turn and
 * returns a binding only when every one is found; otherwise it throws NullPointerException naming
 * the first missing id.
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

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final TextView txtViewButton;

  @NonNull
  public final TextView txtViewSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  private WelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull TextView txtViewButton,
      @NonNull TextView txtViewSkip, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.txtViewButton = txtViewButton;
    this.txtViewSkip = txtViewSkip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, so bind always receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.circleIndicator;
      // findChildViewById searches the views under rootView, not rootView itself, and its return
      // type is taken from the variable, so a view with this id but a different class fails with
      // ClassCastException rather than returning null.
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.txtViewButton;
      TextView txtViewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewButton == null) {
        break missingId;
      }

      id = R.id.txtViewSkip;
      TextView txtViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSkip == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root cast expects a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new WelcomeFragmentBinding((ConstraintLayout) rootView, circleIndicator, txtViewButton,
          txtViewSkip, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
