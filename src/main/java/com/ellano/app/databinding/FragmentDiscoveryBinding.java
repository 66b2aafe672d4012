/*
 * Inflates the fragment_discovery layout and exposes its views as typed final fields. Either
 * inflate overload parses the layout and hands the root to bind. bind looks up each required child
 * by id in a fixed order, wraps the toolbar include in IncludeHomeTopbarBinding, and only then
 * calls the private constructor. A binding therefore exists only when every view was found. The
 * first absent id aborts with a NullPointerException that names it.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  /**
   * Holds a nested binding over the included top bar's subtree rather than a plain View, so the
   * top bar's children are reached through this object.
   */
  @NonNull
  public final IncludeHomeTopbarBinding toolbar;

  private FragmentDiscoveryBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline5, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView12, @NonNull IncludeHomeTopbarBinding toolbar) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which is
    // what bind expects, rather than the parent. Attaching happens separately below, and when
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // This id is read from com.ellano.app.R rather than the app's R; lookup compares int values, so
      // it succeeds only when the layout's toolbar id has this same value.
      id = com.ellano.app.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHomeTopbarBinding binding_toolbar = IncludeHomeTopbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new FragmentDiscoveryBinding((NestedScrollView) rootView, guideline5, recyclerView,
          textView12, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
