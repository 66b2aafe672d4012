/*
 * Holds the views of a LinearLayout-rooted screen built around a ViewPager2, a CircleIndicator3
 * from the circleindicator library, a share image and an included back toolbar. bind finds them in
 * that order, wraps the toolbar include in its binding and throws on the first child that is
 * absent. inflate creates the tree first. The pager and the indicator come back unconnected, so
 * the caller must give the pager an adapter and link the indicator to it.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ellano.app.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * View references for R.layout.fragment_transit_content_detail: one page per transit with its indicator.
 */
public final class FragmentTransitContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager is found by id only; nothing here sets its adapter or orientation.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Because the lookup is generic, a view of another type under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final IncludeToolbarBackBinding includeToolbar;

  private FragmentTransitContentDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull CircleIndicator3 circleIndicator, @NonNull ImageView imgViewShare, @NonNull IncludeToolbarBackBinding includeToolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.circleIndicator = circleIndicator;
    this.imgViewShare = imgViewShare;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.fragment_transit_content_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitContentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The toolbar is searched last here, so if both it and viewPager are missing, the message
      // names viewPager.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBackBinding binding_includeToolbar = IncludeToolbarBackBinding.bind(includeToolbar);

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentTransitContentDetailBinding((LinearLayout) rootView, viewPager, circleIndicator, imgViewShare, binding_includeToolbar);
    }
    // Only a break reaches this line, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
