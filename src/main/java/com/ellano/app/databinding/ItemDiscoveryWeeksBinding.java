/*
 * Binds a layout whose ConstraintLayout root holds a title text and a ViewPager2, with both
 * exposed as final non-null fields. Inflating goes through bind, which needs both children to be
 * present and throws a NullPointerException naming the first missing one. Only the pager reference
 * is handed out; filling it with pages is left to the caller.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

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

public final class ItemDiscoveryWeeksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemDiscoveryWeeksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtViewTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.txtViewTitle = txtViewTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_discovery_weeks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryWeeksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the title is absent the block is left at once with id naming txtViewTitle, and the
      // pager is never looked up.
      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a ConstraintLayout; it
      // runs only after both lookups succeed.
      return new ItemDiscoveryWeeksBinding((ConstraintLayout) rootView, txtViewTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
