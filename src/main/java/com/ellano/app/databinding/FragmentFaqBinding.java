/*
 * Binds fragment_faq, a LinearLayout holding a RecyclerView and a close-toolbar include. inflate
 * delegates to bind, which looks up the list first and then the toolbar, and wraps the toolbar in
 * CustomToolbarCloseBinding. The object is built only if both views are found; otherwise bind
 * throws a NullPointerException with the missing id's resource name.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The list is checked first, so when both views are absent the error names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Read from com.ellano.app.R; the toolbar is found only when the layout's id has this same int
      // value.
      id = com.ellano.app.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      // The root cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentFaqBinding((LinearLayout) rootView, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
