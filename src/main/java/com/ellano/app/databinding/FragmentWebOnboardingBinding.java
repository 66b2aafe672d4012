/*
 * Binds a ConstraintLayout-rooted layout with an image view, two text views and four included
 * sub-layouts, three of which share one binding type. bind finds seven ids in field order, wraps
 * each include as soon as its root is found, and builds the holder only when all are present. Both
 * inflate overloads end in bind. The three text-image includes use the same binding class, so each
 * field holds its own instance, bound from a different include root.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

/** The views of fragment_web_onboarding that the web onboarding screen reads. */
public final class FragmentWebOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewChartImage;

  /**
   * One of three IncludeTextImageviewBinding fields; this one was bound from the view with id
   * R.id.includeMoon.
   */
  @NonNull
  public final IncludeTextImageviewBinding includeMoon;

  @NonNull
  public final IncludeTextImageviewBinding includeSun;

  /**
   * The third instance of the same include type, bound from the view with id R.id.includeYukselen.
   */
  @NonNull
  public final IncludeTextImageviewBinding includeYukselen;

  /**
   * This is a different toolbar binding type from the back toolbar used by the transit screens,
   * and it is found under R.id.toolbar.
   */
  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView txtViewPassword;

  private FragmentWebOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewChartImage, @NonNull IncludeTextImageviewBinding includeMoon,
      @NonNull IncludeTextImageviewBinding includeSun,
      @NonNull IncludeTextImageviewBinding includeYukselen,
      @NonNull IncludeNewCloseToolbarBinding toolbar, @NonNull TextView txtViewName,
      @NonNull TextView txtViewPassword) {
    this.rootView = rootView;
    this.imgViewChartImage = imgViewChartImage;
    this.includeMoon = includeMoon;
    this.includeSun = includeSun;
    this.includeYukselen = includeYukselen;
    this.toolbar = toolbar;
    this.txtViewName = txtViewName;
    this.txtViewPassword = txtViewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.fragment_web_onboarding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewChartImage;
      ImageView imgViewChartImage = ViewBindings.findChildViewById(rootView, id);
      if (imgViewChartImage == null) {
        break missingId;
      }

      id = R.id.includeMoon;
      View includeMoon = ViewBindings.findChildViewById(rootView, id);
      if (includeMoon == null) {
        break missingId;
      }
      // The same bind is called three times, for includeMoon here and for includeSun and
      // includeYukselen next, and each call is given a different root view.
      IncludeTextImageviewBinding binding_includeMoon = IncludeTextImageviewBinding.bind(includeMoon);

      id = R.id.includeSun;
      View includeSun = ViewBindings.findChildViewById(rootView, id);
      if (includeSun == null) {
        break missingId;
      }
      IncludeTextImageviewBinding binding_includeSun = IncludeTextImageviewBinding.bind(includeSun);

      id = R.id.includeYukselen;
      View includeYukselen = ViewBindings.findChildViewById(rootView, id);
      if (includeYukselen == null) {
        break missingId;
      }
      IncludeTextImageviewBinding binding_includeYukselen = IncludeTextImageviewBinding.bind(includeYukselen);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after all three text-image includes were found, so a missing includeSun stops
      // the search before the toolbar is looked up.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txtViewPassword;
      TextView txtViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPassword == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new FragmentWebOnboardingBinding((ConstraintLayout) rootView, imgViewChartImage,
          binding_includeMoon, binding_includeSun, binding_includeYukselen, binding_toolbar,
          txtViewName, txtViewPassword);
    }
    // id names the first missing child, for example R.id.txtViewPassword when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
