/*
 * Binds fragment_between_you_two and nests two other bindings, the toolbar and the tab bar, each
 * built by calling that binding's bind on the include's root. bind walks the views in layout
 * order, toolbar first, and stops at the first missing one. The pictures and names for the left
 * and right sides are checked between the two nested bindings. The resulting object only keeps the
 * references and does not fill in images or names.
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
 * Binding for R.layout.fragment_between_you_two: the toolbar, the user (left) and the other person
 * (right) with their names, and the tab bar over the pair's pages.
 */
public final class FragmentBetweenYouTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are reached through this
   * field.
   */
  @NonNull
  public final CustomToolbarCloseBlackBinding toolbar;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final TextView textViewLeftName;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final TextView textViewRightName;

  @NonNull
  public final IncludeTabbarBinding includeTabBar;

  /**
   * Private, so instances come only from bind, which has checked every argument for null
   * beforehand.
   */
  private FragmentBetweenYouTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarCloseBlackBinding toolbar, @NonNull ImageView imageViewLeft,
      @NonNull TextView textViewLeftName, @NonNull ImageView imageViewRight,
      @NonNull TextView textViewRightName, @NonNull IncludeTabbarBinding includeTabBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageViewLeft = imageViewLeft;
    this.textViewLeftName = textViewLeftName;
    this.imageViewRight = imageViewRight;
    this.textViewRightName = textViewRightName;
    this.includeTabBar = includeTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetweenYouTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_between_you_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetweenYouTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the id on the include for the toolbar, and the lookup returns the include's root
      // view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining checks, so it is dropped if a later
      // view turns out to be missing.
      CustomToolbarCloseBlackBinding binding_toolbar = CustomToolbarCloseBlackBinding.bind(toolbar);

      id = R.id.imageViewLeft;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.textViewLeftName;
      TextView textViewLeftName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeftName == null) {
        break missingId;
      }

      // Example: if only the right image is missing, the checks for toolbar, left image and left
      // name pass, id becomes R.id.imageViewRight, the break skips the rest and the message names
      // imageViewRight.
      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.textViewRightName;
      TextView textViewRightName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRightName == null) {
        break missingId;
      }

      id = R.id.includeTabBar;
      View includeTabBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTabBar == null) {
        break missingId;
      }
      IncludeTabbarBinding binding_includeTabBar = IncludeTabbarBinding.bind(includeTabBar);

      return new FragmentBetweenYouTwoBinding((LinearLayout) rootView, binding_toolbar,
          imageViewLeft, textViewLeftName, imageViewRight, textViewRightName, binding_includeTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
