/*
 * Binds a section layout whose ConstraintLayout root holds a "see all" text, a title text and a
 * ViewPager2. Callers get it either by inflating the layout or by passing an inflated view to
 * bind. bind resolves the three children by id and returns a binding only when all are present.
 * The pager is handed over as found; no adapter or page state is set up here.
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

public final class ItemDiscoveryWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtViewSeeAll;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemDiscoveryWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtViewSeeAll, @NonNull TextView txtViewTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.txtViewSeeAll = txtViewSeeAll;
    this.txtViewTitle = txtViewTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the result is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the addView below when the
    // caller asks for it, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryWeeklyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is txtViewSeeAll, txtViewTitle, viewPager. The first null breaks out with id
      // still naming that child, so later ones are not searched.
      id = R.id.txtViewSeeAll;
      TextView txtViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeeAll == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup is typed by the assignment, so a view with this id that is not a
      // ViewPager2 throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view's root is not a
      // ConstraintLayout.
      return new ItemDiscoveryWeeklyBinding((ConstraintLayout) rootView, txtViewSeeAll,
          txtViewTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
