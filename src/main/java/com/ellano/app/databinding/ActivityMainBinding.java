/*
 * Gives typed access to the main activity layout: its root, plus the included floating action
 * group and bottom bar, each wrapped in its own binding. inflate builds the layout and passes it
 * to bind. bind finds the two included roots by id, binds each of them, and takes the root itself
 * as main; the root must be a ConstraintLayout. A missing include throws with the name of the id
 * being looked for.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds activity_main: the root (id main), the included bottom bar and the floating action group.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainFabBinding fab;

  @NonNull
  public final IncludeBottomBarBinding includeBottomNav;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MainFabBinding fab,
      @NonNull IncludeBottomBarBinding includeBottomNav, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fab = fab;
    this.includeBottomNav = includeBottomNav;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only supplies layout params. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, and its children are reached through
      // that binding.
      MainFabBinding binding_fab = MainFabBinding.bind(fab);

      id = R.id.includeBottomNav;
      View includeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomNav == null) {
        break missingId;
      }
      IncludeBottomBarBinding binding_includeBottomNav = IncludeBottomBarBinding.bind(includeBottomNav);

      // The root itself carries the id main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rootView and main are the same object, so getRoot and the main field return one view.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_fab,
          binding_includeBottomNav, main);
    }
    // id holds the last id set before the break: R.id.fab if the fab include is missing, otherwise
    // R.id.includeBottomNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
