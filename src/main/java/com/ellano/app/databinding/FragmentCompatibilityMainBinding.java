/*
 * Gives typed access to fragment_compatibility_main, a FrameLayout holding a toolbar, an info
 * icon, two included sections and a loading overlay. bind looks up each view under the root in
 * that order, turns the two includes into their own bindings on the spot and throws naming the
 * first id not found. inflate only builds the tree before calling bind. The class stores the views
 * and does not show or hide the overlay or the sections.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds fragment_compatibility_main, the harmony tab: toolbar with the info icon, the avatar
 * header, the follow list section and the loading overlay over them.
 */
public final class FragmentCompatibilityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The generic lookup's result is cast to androidx Toolbar at assignment, so a view of another
   * type under this id fails there rather than later.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final IncludeHarmonyAddedBinding includeShowHarmony;

  @NonNull
  public final IncludeHarmonyListBinding includeHarmonyList;

  /**
   * Kept as a plain FrameLayout reference; its visibility is not changed here.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  private FragmentCompatibilityMainBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView imgViewInfo, @NonNull IncludeHarmonyAddedBinding includeShowHarmony,
      @NonNull IncludeHarmonyListBinding includeHarmonyList, @NonNull FrameLayout loadingOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgViewInfo = imgViewInfo;
    this.includeShowHarmony = includeShowHarmony;
    this.includeHarmonyList = includeHarmonyList;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompatibilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compatibility_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibilityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgViewInfo;
      ImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.includeShowHarmony;
      // The include's root view is fetched untyped and handed to IncludeHarmonyAddedBinding.bind
      // only after the null check.
      View includeShowHarmony = ViewBindings.findChildViewById(rootView, id);
      if (includeShowHarmony == null) {
        break missingId;
      }
      IncludeHarmonyAddedBinding binding_includeShowHarmony =
          IncludeHarmonyAddedBinding.bind(includeShowHarmony);

      id = R.id.includeHarmonyList;
      View includeHarmonyList = ViewBindings.findChildViewById(rootView, id);
      if (includeHarmonyList == null) {
        break missingId;
      }
      IncludeHarmonyListBinding binding_includeHarmonyList =
          IncludeHarmonyListBinding.bind(includeHarmonyList);

      // Checked last: if the overlay is the only view missing, the two nested bindings are already
      // built and are discarded when the exception is thrown.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type getRoot returns.
      return new FragmentCompatibilityMainBinding((FrameLayout) rootView, toolbar, imgViewInfo,
          binding_includeShowHarmony, binding_includeHarmonyList, loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
