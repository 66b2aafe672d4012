/*
 * Exposes the tab-label RecyclerView and the ViewPager2 of include_tabbar as final fields. inflate
 * produces the views and calls bind. bind requires both ids under the root and throws a
 * NullPointerException naming the first one absent.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;

/**
 * Binding for R.layout.include_tabbar: a row of tab labels over the pager whose pages they pick.
 */
public final class IncludeTabbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id recyclerView. Nothing in this binding links it to viewPager2, so keeping the
   * labels and the pages in step is left to the code that uses it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeTabbarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the explicit addView controls attachment;
    // with attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.include_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabbarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the missing view's id, e.g. R.id.viewPager2 if the recycler view exists
    // but the pager does not.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new IncludeTabbarBinding((LinearLayout) rootView, recyclerView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
