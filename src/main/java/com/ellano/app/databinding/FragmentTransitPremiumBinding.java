/*
 * Gives typed access to a LinearLayout-rooted layout with an included back toolbar, three text
 * views, two image views and a second include wrapped as IncludeContentPremiumBinding. bind checks
 * seven ids in field order, builds the two nested bindings as their roots are found, and throws on
 * the first id that is absent. inflate creates the tree and calls bind. No text, image or
 * visibility is set here; the fields only reference the views.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

/**
 * View references for R.layout.fragment_transit_premium: the dates and images of one transit under the premium cover.
 */
public final class FragmentTransitPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBackBinding includeToolbar;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewTitleMostIntenseDate;

  @NonNull
  public final ImageView planet1;

  @NonNull
  public final ImageView angle;

  /**
   * Despite its boolean-like name, this is a nested view binding built from the include's root,
   * not a flag.
   */
  @NonNull
  public final IncludeContentPremiumBinding isPremiumView;

  private FragmentTransitPremiumBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding includeToolbar, @NonNull TextView textViewStartDate, @NonNull TextView textViewEndDate, @NonNull TextView textViewTitleMostIntenseDate, @NonNull ImageView planet1, @NonNull ImageView angle, @NonNull IncludeContentPremiumBinding isPremiumView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.textViewStartDate = textViewStartDate;
    this.textViewEndDate = textViewEndDate;
    this.textViewTitleMostIntenseDate = textViewTitleMostIntenseDate;
    this.planet1 = planet1;
    this.angle = angle;
    this.isPremiumView = isPremiumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_transit_premium, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeToolbar;
      // The toolbar is searched first, so a missing toolbar is reported even when every other view
      // is also missing.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBackBinding binding_includeToolbar = IncludeToolbarBackBinding.bind(includeToolbar);

      id = R.id.textViewStartDate;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      // For example, if the toolbar and both dates are found but this view is absent, the message
      // names textViewTitleMostIntenseDate, and planet1, angle and isPremiumView are never
      // searched.
      id = R.id.textViewTitleMostIntenseDate;
      TextView textViewTitleMostIntenseDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMostIntenseDate == null) {
        break missingId;
      }

      id = R.id.planet1;
      ImageView planet1 = ViewBindings.findChildViewById(rootView, id);
      if (planet1 == null) {
        break missingId;
      }

      id = R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.isPremiumView;
      View isPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (isPremiumView == null) {
        break missingId;
      }
      // Wrapped only after the six earlier lookups succeeded, so this nested bind never runs when
      // any of them failed.
      IncludeContentPremiumBinding binding_isPremiumView = IncludeContentPremiumBinding.bind(isPremiumView);

      // The cast throws ClassCastException if the root is not a LinearLayout; the arguments follow
      // the constructor order exactly.
      return new FragmentTransitPremiumBinding((LinearLayout) rootView, binding_includeToolbar, textViewStartDate, textViewEndDate, textViewTitleMostIntenseDate, planet1, angle, binding_isPremiumView);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
