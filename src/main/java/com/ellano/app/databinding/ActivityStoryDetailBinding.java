/*
 * Wraps the inflated activity_story_detail tree so callers reach its one pager through a typed
 * field instead of a lookup. inflate only creates the view tree and then hands it to bind, which
 * does the lookup and the check, so both routes end in bind.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ellano.app.R;

/**
 * activity_story_detail: a LinearLayout root holding the story pager viewPager.
 */
public final class ActivityStoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStoryDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching, and it makes the call return the root itself rather than the parent; attachment
    // happens only in the step below, so the root is added once.
    View root = inflater.inflate(R.layout.activity_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryDetailBinding bind(@NonNull View rootView) {
    int id = R.id.viewPager;
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    // A null here means the layout lacks the view, so the id becomes its full resource name for
    // the message and an exception is thrown instead of returning a binding with a null field.
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
    // ClassCastException.
    return new ActivityStoryDetailBinding((LinearLayout) rootView, viewPager);
  }
}
