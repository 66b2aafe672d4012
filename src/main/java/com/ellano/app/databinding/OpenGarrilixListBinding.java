/*
 * Binds open_garrilix_list, a layout with a CardView root holding an ad container, a pager with
 * its page indicator, two images and an included toolbar. inflate creates the tree and passes it
 * to bind. bind looks up each child by id, wraps the toolbar include in ToolbarBinding, and reuses
 * the root itself as shareView. It then builds the binding, or throws naming the first id it could
 * not find.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;
import app.ui.binding2.ToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Binds R.layout.open_garrilix_list, whose root is a CardView. The toolbar include is wrapped in
 * its own nested binding.
 */
public final class OpenGarrilixListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final IndefinitePagerIndicator circleIndicator;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final CardView shareView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private OpenGarrilixListBinding(@NonNull CardView rootView, @NonNull LinearLayout adLayout,
      @NonNull IndefinitePagerIndicator circleIndicator, @NonNull ImageView imageView13,
      @NonNull ImageView imgViewShare, @NonNull CardView shareView,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.circleIndicator = circleIndicator;
    this.imageView13 = imageView13;
    this.imgViewShare = imgViewShare;
    this.shareView = shareView;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenGarrilixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenGarrilixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params only. Attaching is done separately, so
    // root is always the CardView from the layout.
    View root = inflater.inflate(R.layout.open_garrilix_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenGarrilixListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips to the throw, with id holding the lookup that failed. For example, if
    // circleIndicator is absent, adLayout is found, id is R.id.circleIndicator, and nothing after
    // it is checked.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      // The generic lookup is cast to IndefinitePagerIndicator on assignment, so a different view
      // class under this id throws a ClassCastException.
      IndefinitePagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }

      // shareView is the root itself, so it is taken by cast rather than looked up, and it can
      // never be missing. The same CardView object is stored as both rootView and shareView, and
      // id is left at imgViewShare's value.
      CardView shareView = (CardView) rootView;

      id = R.id.toolbar;
      // The toolbar is an include, so it is fetched as a plain View. Its children are reached
      // through ToolbarBinding, which is built from it before viewPager2 is looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, and for the earlier one, to succeed.
      return new OpenGarrilixListBinding((CardView) rootView, adLayout, circleIndicator,
          imageView13, imgViewShare, shareView, binding_toolbar, viewPager2);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
