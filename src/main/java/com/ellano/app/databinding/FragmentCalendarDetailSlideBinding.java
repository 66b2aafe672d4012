/*
 * Binds the fragment_calendar_detail_slide layout, whose ConstraintLayout root holds a ViewPager2,
 * a CircleIndicator3, a LinearLayout and three included layouts. inflate builds the view tree and
 * calls bind. bind resolves six children in a fixed order and wraps each include in its binding
 * class. It constructs the instance only after every lookup has succeeded, so it never returns a
 * partly filled binding. The first absent id ends binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentCalendarDetailSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final IncludeCalendarTabBinding includeCalendarMenu;

  @NonNull
  public final IncludeNewCloseToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Typed with the share-text fragment layout's binding, because that layout is included here
   * rather than shown as its own fragment.
   */
  @NonNull
  public final FragmentShareTextBinding shareLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCalendarDetailSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicator,
      @NonNull IncludeCalendarTabBinding includeCalendarMenu,
      @NonNull IncludeNewCloseToolbarBinding includeToolbar,
      @NonNull LinearLayout linearLayout7, @NonNull FragmentShareTextBinding shareLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.includeCalendarMenu = includeCalendarMenu;
    this.includeToolbar = includeToolbar;
    this.linearLayout7 = linearLayout7;
    this.shareLayout = shareLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDetailSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDetailSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the ConstraintLayout root is what bind receives; any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_calendar_detail_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDetailSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // Uses the same binding type as the calendar fragment's menu, but this layout names the
      // include includeCalendarMenu rather than include_calendar_menu, and the lookup must match
      // the spelling in this layout.
      id = R.id.includeCalendarMenu;
      View includeCalendarMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarMenu == null) {
        break missingId;
      }
      IncludeCalendarTabBinding binding_includeCalendarMenu = IncludeCalendarTabBinding.bind(includeCalendarMenu);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarBinding binding_includeToolbar = IncludeNewCloseToolbarBinding.bind(includeToolbar);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // The share layout's own bind checks its children; a child missing there throws from inside
      // that call instead of breaking out of this block.
      FragmentShareTextBinding binding_shareLayout = FragmentShareTextBinding.bind(shareLayout);

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentCalendarDetailSlideBinding((ConstraintLayout) rootView, circleIndicator,
          binding_includeCalendarMenu, binding_includeToolbar, linearLayout7, binding_shareLayout,
          viewPager2);
    }
    // Only reached by a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
